/*
 * Closes the dialog, then checks a runtime permission whose name is a decoded string. If the
 * permission is missing it asks for it; otherwise it queues a download of the given url through
 * Aria into a timestamped file and shows a Snackbar. Every string literal goes through
 * ShortVideoParseCallback.decode first.
 */
package com.app.main;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.FileUtil;
import permission.PermissionHelper;
import util.StringCodec;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * The context and binding are reached through owner.owner.
     */
    public final ShortVideoParseCallback owner;
    public final AlertDialog dialog;
    public final String url;

    public DownloadClickListener(ShortVideoParseCallback owner, AlertDialog dialog, String url) {
        this.owner = owner;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed first, so it closes whether or not the permission is granted.
        dialog.dismiss();
        if (!PermissionHelper.hasPermission(owner.owner.context, ShortVideoParseCallback.decode("3c2f2a363d262d6a7e35373f243a203a262160432c2f2f26223a3a3d2c31373c2f2d332c273b3d332622"))) {
            // No download is queued on this path, so the user has to tap again after granting.
            MainActivity.getPermission(owner.owner.context);
        } else {
            // A decoded substring is stripped from url, a decoded prefix is prepended, and the
            // result goes through StringCodec.decode before Aria loads it; Aria's own permission
            // check and occupied-path check are skipped.
            Aria.download(owner.owner.context).load(StringCodec.decode(ShortVideoParseCallback.decode("353c2024") + url.replace(ShortVideoParseCallback.decode("01"), "")))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(ShortVideoParseCallback.decode("b56f014f6b13"))
                    .setFilePath(FileUtil.getDownloadDir() + ShortVideoParseCallback.decode("72") + owner.owner.getString(R.string.app_name) + ShortVideoParseCallback.decode("72e76f014f6b139e591f2d212a62") + new SimpleDateFormat(ShortVideoParseCallback.decode("1520456020607e20")).format(new Date()) + ShortVideoParseCallback.decode("73633d64"))
                    .create();
            Snackbar snackbar = Snackbar.make(owner.owner.binding.getRoot(), ShortVideoParseCallback.decode("b8722574712c7e4f0a654d18747c13437520784d3f5f6929"), Snackbar.LENGTH_LONG);
            // The action button reuses BackClickListener with code 2 and the same owner.
            snackbar.setAction(ShortVideoParseCallback.decode("b84c24487b1e"), new BackClickListener(2, owner));
            snackbar.show();
        }
    }
}
