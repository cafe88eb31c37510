/*
 * Dialog click listener that passes the dialog and the clicked button or item value to
 * SearchAppActivity when index is 0, and to VideoParseActivity otherwise.
 */
package com.app.main;

import android.content.DialogInterface;

import com.app.ayrjk.base.BaseActivity;

public final class DialogOnClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity self;

    /**
     * The activity comes first and the index second, the reverse of the view listeners.
     */
    public DialogOnClickListener(BaseActivity baseActivity, int i) {
        this.index = i;
        this.self = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                SearchAppActivity.onDialogClick((SearchAppActivity) this.self, dialogInterface, i);
                break;
            default:
                VideoParseActivity.onSourceSelected((VideoParseActivity) this.self, dialogInterface, i);
                break;
        }
    }
}
