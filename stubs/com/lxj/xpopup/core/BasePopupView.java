// Stands in for XPopup's BasePopupView (com.lxj.xpopup.core): a view filled from getImplLayoutId()
// and shown in its own dialog; placed at the right side when popupInfo names it, else centred.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Shows the inflated view at once in a plain Dialog with no show or dismiss animation, unlike
 * XPopup, whose popups animate in and out.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (popupInfo == null) {
                popupInfo = new PopupInfo();
            }
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            onCreate();
        }
        Window window = dialog.getWindow();
        if (popupInfo.popupPosition == PopupPosition.Right) {
            window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
        return this;
    }
}
