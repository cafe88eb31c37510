/*
 * Passes the string-array payload and the stored name, which ShowVideoRunnable uses as its url, to
 * the UI thread, and drops failures. It also supplies the hex-and-XOR decoder that
 * ShowVideoRunnable and BackClickListener call.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;

import net.ResponseCallback;

/**
 * Response callback for ShortVideoActivity's GET answer that hands the result to ShowVideoRunnable on the UI
 * thread.
 */
public final class ShortVideoParseCallback extends ResponseCallback {
    public final ShortVideoActivity owner;
    public final String name;

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(int ii, Object obj) {
        String[] array = (String[]) obj;
        ShowVideoRunnable tasks = new ShowVideoRunnable(this, array, name);
        ((Activity) owner.context).runOnUiThread(tasks);
    }

    public ShortVideoParseCallback(ShortVideoActivity owner, String name) {
        super(0);
        this.owner = owner;
        this.name = name;
    }

    /**
     * Reads each pair of lowercase hex digits as one byte. It unmasks the first byte with v, and
     * every later byte with k and the already unmasked byte before it, then reads the result as
     * UTF-8. An odd final digit is ignored, and empty input fails on data[0] and returns an empty
     * string.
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
            byte k = 32;
            byte v = 93;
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
