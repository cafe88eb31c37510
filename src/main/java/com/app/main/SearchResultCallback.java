/*
 * Handles a search reply by adding its results to the SearchAppActivity's list and then showing
 * them on the UI thread. The body is parsed into a map, and the list under one decoded key is
 * rebuilt by a Gson round trip. That list is appended with addAll, so results collect across
 * replies instead of replacing earlier ones. A failed request posts SearchFailureRunnable to the
 * UI thread.
 */
package com.app.main;


import com.google.gson.JsonSyntaxException;

import net.CardStyler;
import net.ResponseCallback;

public final class SearchResultCallback extends ResponseCallback {
    public final SearchAppActivity source;

    public SearchResultCallback(SearchAppActivity activity) {
        super(1);
        this.source = activity;
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static final String decryptString(String string) {
        try {
            // Same scheme as AppSearchSuccessCallback.decryptString, but it uses 0x40 for the
            // first byte and 15 as the chained mask, so literals can't be swapped between the two.
            // Empty input gives an empty string.
            int keySize = string.length() / 2;
            char[] cipherBytes = string.toCharArray();
            byte[] keyBytes = new byte[keySize];
            for (int i = 0; i < keySize; i++) {
                keyBytes[i] = (byte) ((("0123456789abcdef".indexOf(cipherBytes[i * 2]) << 4) | "0123456789abcdef".indexOf(cipherBytes[(i * 2) + 1])) & 0xFF);
            }
            byte mask = (byte) 15;
            byte previous = (byte) (keyBytes[0] ^ 0x40);
            keyBytes[0] = previous;
            for (int i = 1; i < keySize; i++) {
                previous = (byte) (previous ^ keyBytes[i] ^ mask);
                keyBytes[i] = previous;
            }
            String decryptedString = new String(keyBytes, "UTF-8");
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onFailure(Exception exception) {
        this.source.runOnUiThread(new SearchFailureRunnable());
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        SearchAppActivity activity = this.source;
        try {
            CardStyler.loadingDialog.dismiss();
            SearchAppActivity.setMap(activity, json.Json.getInstance().fromJson(str, new ResultMapTypeToken().getType()));
            SearchAppActivity.setList(activity, json.Json.getInstance().fromJson(json.Json.getInstance().toJson(SearchAppActivity.getMap(activity).get(decryptString("341e1203"))), new ResultListTypeToken().getType()));
            SearchAppActivity.getListmap(activity).addAll(SearchAppActivity.getList(activity));
        } catch (JsonSyntaxException | NullPointerException exception) {
            exception.printStackTrace();
        }
        // Runs whether or not parsing failed, since syntax and null errors above are only printed,
        // so showResults shows whatever the list already holds.
        activity.runOnUiThread(() -> SearchAppActivity.showResults(this));
    }
}
