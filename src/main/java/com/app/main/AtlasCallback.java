/*
 * Handles the response to a keyword request: the String[] result and the keyword are posted as
 * MultiTaskRunnable case 0 to the activity's UI thread, which adds them to the list.
 * UiUpdateRunnable case 0 enqueues the request with this callback. decodeString turns a lowercase
 * hex string into UTF-8 text through a running XOR, and MultiTaskRunnable uses it to build its map
 * keys.
 */
package com.app.main;

import net.ResponseCallback;

public final class AtlasCallback extends ResponseCallback {
    public final AtlasActivity activity;
    public final String keyword;

    public AtlasCallback(AtlasActivity activity, String keyword) {
        super(0);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void onSuccess(int code, Object result) {
        // MultiTaskRunnable reads indexes 0 and 1 of this array, so it needs at least two
        // elements.
        String[] data = (String[]) result;
        // The adapter is changed from the posted runnable because Android views may only be
        // touched on the UI thread.
        this.activity.runOnUiThread(new MultiTaskRunnable(this, this.keyword, data, 0));
    }

    @Override
    public final void onFailure(Exception e) {
    }

    public static String decodeString(String hex) {
        try {
            // An odd trailing hex digit is ignored by the integer division.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] result = new byte[len];
            int i;
            for (i = 0; i < len; i++) {
                int idx = i * 2;
                int hi = "0123456789abcdef".indexOf(hexChars[idx]);
                int lo = "0123456789abcdef".indexOf(hexChars[idx + 1]);
                result[i] = (byte) ((hi << 4) | lo);
            }
            byte key = 0x33;
            // First byte XOR 0x30, then each later byte is the previous decoded byte XOR its
            // encoded byte XOR 0x33: encoded 0x31, 0x35 gives 0x01, then 0x01^0x35^0x33 = 0x07.
            result[0] = (byte)(result[0] ^ 0x30);
            byte acc = result[0];
            for (i = 1; i < len; i++) {
                acc = (byte)(acc ^ result[i] ^ key);
                result[i] = acc;
            }
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
