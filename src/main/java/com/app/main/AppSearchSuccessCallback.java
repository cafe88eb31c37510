/*
 * Handles the reply to an app search request. The JSON body is parsed into a map stored on the
 * SearchAppActivity, and the list under one decoded key becomes the activity's list of maps. That
 * list is shown in the activity's list view through an AppListAdapter with a slide-in animation.
 * decryptString turns the hex literals into the key strings. A failed request only closes the
 * shared loading dialog.
 */
package com.app.main;

import android.view.Gravity;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.AppListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;

import json.Json;
import net.CardStyler;
import net.ResponseCallback;

public final class AppSearchSuccessCallback extends ResponseCallback {
    public final SearchAppActivity source;

    public AppSearchSuccessCallback(SearchAppActivity activity) {
        super(1);
        this.source = activity;
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static final String decryptString(String string) {
        try {
            // Two hex digits make one byte, so an odd trailing character is ignored. An empty
            // input makes keySize zero, the keyBytes[0] access below throws, and the catch returns
            // an empty string.
            int keySize = string.length() / 2;
            char[] cipherBytes = string.toCharArray();
            byte[] keyBytes = new byte[keySize];
            for (int i = 0; i < keySize; i++) {
                keyBytes[i] = (byte) ((("0123456789abcdef".indexOf(cipherBytes[i * 2]) << 4) | "0123456789abcdef".indexOf(cipherBytes[(i * 2) + 1])) & 0xFF);
            }
            byte mask = (byte) 16;
            // The first byte is XORed with 0x2b, and each later byte with the previous decoded
            // byte and 0x10, so the bytes must be decoded in order from the start.
            byte previous = (byte) (keyBytes[0] ^ 0x2b);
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
        CardStyler.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        CardStyler.loadingDialog.dismiss();
        SearchAppActivity activity = this.source;
        SearchAppActivity.setMap(activity, Json.getInstance().fromJson(str, new MapTypeToken().getType()));
        Gson parser = Json.getInstance();
        Gson serializer = Json.getInstance();
        // The value under the decoded key is serialized back to JSON and parsed again, so Gson
        // builds it as the list-of-maps type instead of the generic objects from the first parse.
        SearchAppActivity.setListmap(activity, parser.fromJson(serializer.toJson(SearchAppActivity.getMap(activity).get(decryptString("420d0118"))), new ArrayListMapTypeToken().getType()));
        TransitionManager.beginDelayedTransition(activity.binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
        AppListAdapter appListAdapter = new AppListAdapter(SearchAppActivity.getListmap(activity));
        appListAdapter.setOnItemClickListener(new SearchResultLauncher(SearchAppActivity.getPosition(this.source), this));
        activity.binding.rv.setAdapter(appListAdapter);
    }
}
