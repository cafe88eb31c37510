/*
 * Turns one list response into rows for MultiSourceAppListFragment. The items under a decoded key
 * are appended to both of the owner's lists. A new AppListAdapter over the item list is attached,
 * the list is shown in place of the other panel, and the refresh is finished. Parse errors go
 * through onFailure, so MultiSourceAppListFragment.onListFailure handles both bad bodies and
 * failed requests. decodeString reverses the hex, XOR-chained encoding used for the key.
 */
package com.app.ayrjk.fragment;

import android.view.View;

import com.app.ayrjk.adapter.AppListAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.main.SearchResultListener;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.Json;
import net.ResponseCallback;

/**
 * Answer of MultiSourceAppListFragment's list request: adds the items to the shown list and lists them
 * (item clicks go to SearchResultListener); a failure shows the retry panel and moves to the next source.
 */
public final class RefreshCallback extends ResponseCallback<String> {
    /**
     * Gives access to the owner's binding and, through its static accessors, to its two lists.
     */
    public final MultiSourceAppListFragment owner;

    public RefreshCallback(MultiSourceAppListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String result) {
        try {
            HashMap<String, Object> map = Json.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> items = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Both lists only grow, so items from earlier successful responses stay and new ones
            // follow them.
            MultiSourceAppListFragment.getList(owner).addAll(items);
            MultiSourceAppListFragment.getItemList(owner).addAll(items);
            BaseAdapter adapter = new AppListAdapter(MultiSourceAppListFragment.getItemList(owner));
            // The listener is given this callback, through which it can reach the owner.
            adapter.setOnItemClickListener(new SearchResultListener(1, this));
            owner.binding.rv.setAdapter(adapter);
            owner.binding.rv.setVisibility(View.VISIBLE);
            owner.binding.layout.setVisibility(View.GONE);
            // Reached only when parsing and binding have all succeeded.
            owner.binding.srl.finishRefresh();
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            // A malformed body or a missing key takes the same path as a network failure.
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        MultiSourceAppListFragment.onListFailure(owner);
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String str) {
        try {
            char[] crr = str.toCharArray();
            int len = crr.length / 2;
            byte[] brr = new byte[len];
            for (int i = 0; i < len; i++) {
                brr[i] = (byte) (("".indexOf(crr[i * 2]) << 4) | "".indexOf(crr[(i * 2) + 1]));
            }
            // The first byte is unmasked with a constant. Each later one is XORed with 0x5b and
            // the already decoded byte before it, so decoding must run from front to back.
            brr[0] = (byte) (brr[0] ^ 0x61);
            for (int i = 1; i < len; i++) {
                brr[i] = (byte) (brr[i] ^ 0x5b ^ brr[i - 1]);
            }
            return new String(brr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
