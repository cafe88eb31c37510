/*
 * Receives a VideoParser result for VideoParseBrowserActivity. On success it closes the loading
 * dialog and shows the parsed url in a dialog with three buttons, whose handlers
 * ResultDialogShowListener attaches once the dialog shows. On failure it closes the loading dialog
 * and shows a short toast.
 */
package com.app.main;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.CardStyler;
import parse.VideoParseInfo;
import parse.VideoParser;

public final class VideoParseBrowserCallback implements VideoParser.Callback {
   public final VideoParseBrowserActivity activity;
    public VideoParseBrowserCallback(final VideoParseBrowserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onParseSucceeded(VideoParseInfo videoParseResult) {
        CardStyler.loadingDialog.dismiss();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity.context);
        // Null listeners here; the dialog's Button views exist only after show, when
        // ResultDialogShowListener sets their click listeners.
        builder.setNeutralButton(stringDecrypt(""), null);
        builder.setNegativeButton(stringDecrypt(""), null);
        builder.setPositiveButton(stringDecrypt(""), null);
        AlertDialog dialog = builder.create();
        dialog.setTitle(stringDecrypt(""));
        dialog.setMessage(videoParseResult.getUrl());
        // Must be set before show(), or the button listeners would never be attached.
        dialog.setOnShowListener(new ResultDialogShowListener(this, dialog, videoParseResult, 0));
        dialog.show();
    }

    @Override
    public final void onParseFailed() {
        CardStyler.loadingDialog.dismiss();
        Toast.makeText(activity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    public static String stringDecrypt(String encryptedHex) {
        try {
            int len = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] encrypted = new byte[len];

            String hexStr = "";

            // Two characters are combined into each byte: the high nibble from the first and the
            // low nibble from the second.
            for (int i = 0; i < len; i++) {
                byte high = (byte) (hexStr.indexOf(chars[i * 2]) << 4);
                byte low = (byte) (hexStr.indexOf(chars[i * 2 + 1]));
                encrypted[i] = (byte) (high | low);
            }

            byte key1 = (byte) 39;
            byte previous = (byte) (encrypted[0] ^ 0x3f);
            encrypted[0] = previous;
            for (int i = 1; i < len; i++) {
                // Each later byte is XORed with 39 and with the previous decoded byte. For raw
                // bytes 0x50 and 0x20, the first becomes 0x50^0x3F = 0x6F and the second
                // 0x6F^0x20^0x27 = 0x68.
                previous = (byte) (previous ^ encrypted[i] ^ key1);
                encrypted[i] = previous;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
