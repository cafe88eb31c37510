package com.app.main;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import parse.VideoParseInfo;

/**
 * Wires the buttons of VideoParseBrowserActivity's parse-result dialog when it shows (kind 0, the only
 * kind): positive plays the url in PlayerActivity, negative opens it outside, neutral copies it.
 */
public final class ResultDialogShowListener implements DialogInterface.OnShowListener {
    public final VideoParseBrowserCallback owner;
    public final AlertDialog dialog;
    public final VideoParseInfo info;
    public final int kind;

    public ResultDialogShowListener(VideoParseBrowserCallback owner, AlertDialog dialog, VideoParseInfo info, int kind) {
        this.owner = owner;
        this.dialog = dialog;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new PlayerClickListener(owner, dialog, info, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(0, owner, info));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogActionListener(owner, dialog, info, 1));
    }
}
