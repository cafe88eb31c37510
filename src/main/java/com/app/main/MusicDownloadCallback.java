/*
 * Handles the reply to a song download request. It closes the shared loading dialog, parses the
 * body, and queues an Aria download of the URL found under a decoded key. The file name is built
 * from the download directory, the app name, two values from the song map given at construction,
 * and the activity's currently selected suffix. A Snackbar is then anchored to the bottom view. On
 * failure the callback only closes the dialog. decryptString decodes this file's string literals.
 */
package com.app.main;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import com.google.gson.JsonSyntaxException;

import json.Json;
import net.CardStyler;
import net.FileUtil;
import net.ResponseCallback;

public final class MusicDownloadCallback extends ResponseCallback {
    public final MusicKgListCallback owner;
    /**
     * This map supplies only the two values used in the file name.
     */
    public final HashMap map;

    public MusicDownloadCallback(MusicKgListCallback owner, HashMap map) {
        super(1);
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void onSuccess(int code, Object result) {
        String str = (String) result;
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        CardStyler.loadingDialog.dismiss();
        try {
            HashMap<Object, Object> musicInfo = Json.getInstance().fromJson(str, new DownloadMapTypeToken().getType());
            // The suffix index must lie within the suffix array; otherwise an
            // ArrayIndexOutOfBoundsException is thrown, and the catch below does not handle it.
            Aria.download(owner.outer.context).load(String.valueOf(musicInfo.get(decryptString("182e302c3c0a1c3128")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(decryptString("9c401a6c7d05")).setFilePath(FileUtil.getDownloadDir() + decryptString("5a") + owner.outer.getString(R.string.app_name) + decryptString("5af0401a6c7d0588") + map.get(decryptString("012b2b2e3f")) + decryptString("553b3b") + map.get(decryptString("062c313f3421")) + decryptString("5b") + MusicKgActivity.getSuffixes(owner.outer)[MusicKgActivity.getSuffixIndex(owner.outer)]).create();
            Snackbar snackbar = Snackbar.make(owner.outer.binding.getRoot(), decryptString("90643362673a68591c735b0e626a055563366e5b29497f3f"), Snackbar.LENGTH_LONG);
            // Anchoring keeps the Snackbar above the bottom view.
            snackbar.setAnchorView(owner.outer.binding.bottom);
            snackbar.setAction(decryptString("905a325e6d08"), new DownloadListClickListener(2, this));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string with a chained XOR key.
    public static String decryptString(String str) {
        try {
            // An odd trailing character is ignored, since the length is halved.
            byte[] bytes = new byte[str.length() / 2];
            char[] charArray = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // A character outside lowercase hex gives an indexOf result of -1, which yields a
                // wrong byte rather than an exception.
                bytes[i] = (byte) ((("0123456789abcdef".indexOf(charArray[i * 2]) << 4) | "0123456789abcdef".indexOf(charArray[(i * 2) + 1])) & 255);
            }
            int mask = 54;
            // With empty input the array has length 0, so this index throws, and the catch returns
            // an empty string.
            bytes[0] = (byte) (bytes[0] ^ 0x75);
            for (int i = 1; i < bytes.length; i++) {
                // Each byte after the first is XORed with mask and with the already decoded byte
                // before it.
                bytes[i] = (byte) ((bytes[i] ^ mask) ^ bytes[i - 1]);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the dialog and shows no message.
        CardStyler.loadingDialog.dismiss();
    }
}
