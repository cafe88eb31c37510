/*
 * Receives the result of a request for one path and hands the returned string array to the owning
 * AtlasActivity on its UI thread through an AddDataRunnable. It also carries a static string
 * decoder that other classes call.
 */
package com.app.main;

import net.ResponseCallback;

/**
 * 图集请求回调
 */
public final class AtlasResultCallback extends ResponseCallback {

    public final String path;

    public final AtlasActivity owner;

    public AtlasResultCallback(AtlasActivity owner, String path) {
        super(0);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onSuccess(int i, Object o) {
        String[] d = (String[]) o;
        // The response object must be a String array. runOnUiThread moves the add step onto the
        // activity's UI thread, whatever thread delivered the response, and the path goes along
        // with the data.
        owner.runOnUiThread(new AddDataRunnable(this, path, d, 0));
    }

    /**
     * 解密字符串。
     *
     * @param encoded 被编码后的字符串文本。
     * @return 被解码/解密后的结果。
     */
    public static String decodeString(String encoded) {
        // Reads the input as lowercase hex pairs, e.g. "a3" becomes (10 << 4) | 3 = 163, stored as
        // byte -93, and a trailing odd character is ignored. The first byte is XORed with a fixed
        // key, and each later byte with the already decoded previous byte XOR a constant, so the
        // bytes must be handled in order. Any exception, including input too short for a first
        // byte, is printed and yields an empty string.
        try {
            // 将十六进制字符串转换为字节数组
            int byteLength = encoded.length() / 2;
            byte[] byteArray = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                int index = i * 2;
                int b1 = "0123456789abcdef".indexOf(encoded.charAt(index)) << 4;
                int b2 = "0123456789abcdef".indexOf(encoded.charAt(index + 1));
                byteArray[i] = (byte) (b1 | b2);
            }

            // 进行XOR解密
            byte key = 0x64;
            byteArray[0] ^= key;
            for (int i = 1; i < byteLength; i++) {
                byteArray[i] ^= byteArray[i - 1] ^ 0x75;
            }

            // 将解密后的字节数组转换为字符串
            return new String(byteArray, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return ""; // 如果解密失败，返回空字符串
        }
    }

}
