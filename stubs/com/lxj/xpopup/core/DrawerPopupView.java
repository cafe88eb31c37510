// Stands in for XPopup's DrawerPopupView (com.lxj.xpopup.core): a popup that opens as a full-height
// drawer at the side that popupInfo names.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }
}
