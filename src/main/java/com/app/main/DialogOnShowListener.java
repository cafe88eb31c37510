package com.app.main;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Wires the three buttons of the parsed short-video dialog once it is shown: positive downloads the
 * video, negative opens it in another app, neutral copies its link.
 */
public final class DialogOnShowListener implements DialogInterface.OnShowListener {
    public final ShortVideoParseCallback callback;
    public final AlertDialog dialog;
    public final String url;

    public DialogOnShowListener(ShortVideoParseCallback callback, AlertDialog dialog, String url) {
        this.callback = callback;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DownloadClickListener(callback, dialog, url));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogActionListener(callback, dialog, url, 0));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new ClipCopyClickListener(callback, dialog, url, 0));
    }
}
