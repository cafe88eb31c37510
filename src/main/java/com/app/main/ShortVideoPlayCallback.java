/*
 * Has the same shape as ShortVideoParseCallback but serves the play answer. The string-array
 * payload and stored name go to a kind-0 TaskRunnable on the owner's UI thread, and failures are
 * dropped. Its decode uses its own two mask bytes, so a string meant for one class's decode gives
 * different bytes from the other's.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;

import net.ResponseCallback;

/**
 * Response callback for ShortVideoActivity's POST answer that moves the result onto the UI thread.
 */
public final class ShortVideoPlayCallback extends ResponseCallback {
    public final ShortVideoActivity owner;
    public final String name;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(int ii, Object obj) {
        String[] array = (String[]) obj;
        TaskRunnable tasks = new TaskRunnable(this,array, name, 0);
        ((Activity) owner.context).runOnUiThread(tasks);
    }

    public ShortVideoPlayCallback(ShortVideoActivity owner, String name) {
        super(0);
        this.owner = owner;
        this.name = name;
    }

    /**
     * Follows the same steps as ShortVideoParseCallback.decode with k 0x72 and v 0x36;
     * ViewSwitchClickListener kind 4 relies on this variant.
     */
    public static String decode(String encrypted) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int high = "0123456789abcdef".indexOf(chars[p]) << 4;
                int low = "0123456789abcdef".indexOf(chars[p + 1]);
                data[i] = (byte) (high | low);
            }
            byte k = 0x72;
            byte v = 0x36;
            data[0] = (byte) (data[0] ^ v);
            for (int i = 1; i < len; i++) {
                data[i] = (byte) (data[i] ^ k ^ data[i - 1]);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception exc) {
    }
}
