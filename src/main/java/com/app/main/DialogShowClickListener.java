/*
 * Dispatches a click by caseId. With 0 and 1, the dialog and view are forwarded to static handlers
 * on MainActivity and NewsActivity. Any other value builds a three-button Material dialog whose
 * title and message come from an entry in FirstActivity.config. It then attaches
 * DialogOnShowListener with the replace string, shows the dialog and widens it to nine tenths of
 * the screen.
 */
package com.app.main;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import json.Json;

import java.util.HashMap;

public final class DialogShowClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DialogShowClickListener(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                MainActivity.onPermissionClick((Context) first, (AlertDialog) second, view);
                return;
            case 1:
                NewsActivity.onCopyClick((NewsActivity) first, (AlertDialog) second, view);
                return;
            default:
                // Cases other than 0 and 1 expect a ShortVideoParseCallback and a String.
                ShortVideoParseCallback callback = (ShortVideoParseCallback) first;
                String replace = (String) second;
                // The config entry is written to JSON and parsed back with MapTypeToken's type,
                // giving a HashMap to read the title and message from.
                HashMap res = Json.getInstance().fromJson(Json.getInstance().toJson(FirstActivity.config.get(ShortVideoParseCallback.decode("b97c134375207879257e6d1d"))), new MapTypeToken().getType());
                // All three buttons are created with null listeners.
                AlertDialog dialog = new MaterialAlertDialogBuilder(callback.owner.context).setPositiveButton(ShortVideoParseCallback.decode("bb5a1069590c747c13437520"), null).setNegativeButton(ShortVideoParseCallback.decode("bb731a476f0f4d5c116c7c13437520"), null).setNeutralButton(ShortVideoParseCallback.decode("b86109484d1e7f5a0d78480b"), null).create();
                // String.valueOf shows the text "null" for a missing entry instead of throwing.
                dialog.setTitle(String.valueOf(res.get(ShortVideoParseCallback.decode("b879257e6d1d5166074e6b1a"))));
                dialog.setMessage(String.valueOf(res.get(ShortVideoParseCallback.decode("b879257e6d1d524323406b37"))));
                // The listener is set before show() so it runs when the dialog appears.
                dialog.setOnShowListener(new DialogOnShowListener(callback, dialog, replace));
                dialog.show();
                // Window attributes are changed after show(). Integer division comes first: 1080
                // px wide gives 108 * 9 = 972 px.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = (callback.owner.getResources().getDisplayMetrics().widthPixels / 10) * 9;
                dialog.getWindow().setAttributes(params);
                return;
        }
    }
}
