/*
 * Click listener with two actions chosen by caseIndex, with its fields cast per case. Index 0
 * closes an alert dialog and starts PlayerActivity from the VideoParseBrowserActivity held by the
 * owning callback. It passes the parsed play URL, the toolbar title and a boolean set to false
 * under decoded extra keys. Any other index forwards the sheet-edit binding, the bottom sheet
 * dialog and the view to MusicActivity.onSheetEditApply.
 */
package com.app.main;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.app.ayrjk.databinding.DialogSheetEditBinding;
import com.app.movie.activity.PlayerActivity;
import com.app.music.activity.MusicActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PlayerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object dialog;
    public final Object owner;
    public final Object payload;

    public PlayerClickListener(Object owner, Object dialog, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                VideoParseBrowserCallback listener = (VideoParseBrowserCallback) owner;
                AppCompatDialog appDialog = (AlertDialog) dialog;
                parse.VideoParseInfo info = (parse.VideoParseInfo) payload;
                // The dialog is dismissed first, so it is closed even if building the intent or
                // startActivity throws.
                appDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra(VideoParseBrowserCallback.stringDecrypt("4a2039"), info.getPlayUrl());
                String key = VideoParseBrowserCallback.stringDecrypt("4b3a3a3f2e");
                VideoParseBrowserActivity activity = listener.activity;
                intent.putExtra(key, activity.binding.toolbar.getTitle());
                intent.putExtra(VideoParseBrowserCallback.stringDecrypt("563d38223834"), false);
                intent.setClass(activity.context, PlayerActivity.class);
                activity.startActivity(intent);
                return;
            default:
                MusicActivity.onSheetEditApply((MusicActivity) owner, (DialogSheetEditBinding) dialog, (BottomSheetDialog) payload, view);
                return;
        }
    }
}
