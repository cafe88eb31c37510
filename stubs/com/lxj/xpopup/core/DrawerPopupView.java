// Stands in for XPopup's DrawerPopupView (com.lxj.xpopup.core): a popup that opens as a full-height
// drawer at the left side unless popupInfo names another.
package com.lxj.xpopup.core;

import android.content.Context;

import popup.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (popupInfo.popupPosition == null) {
            popupInfo.popupPosition = PopupPosition.Left;
        }
        return super.show();
    }
}
