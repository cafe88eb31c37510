/*
 * Handles the load-more reply: the item array is parsed out and appended to both of the fragment's
 * lists, then the adapter is told to redraw; any parse error rolls the page counter back.
 */
package com.app.ayrjk.fragment;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.Json;
import net.ResponseCallback;

/**
 * Answer of MultiSourceAppListFragment's load-more request: appends the next page's items to the shown list.
 */
public final class LoadMoreCallback extends ResponseCallback<String> {
    public final MultiSourceAppListFragment owner;

    public LoadMoreCallback(MultiSourceAppListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String result) {
        try {
            // The item field is re-serialised and parsed again with a typed TypeToken, turning
            // Gson's untyped value into a list of maps. If the field is absent, toJson(null) gives
            // "null", fromJson returns null and addAll throws NullPointerException, which goes to
            // onFailure.
            HashMap<String, Object> map = Json.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> items = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(RefreshCallback.decodeString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            MultiSourceAppListFragment.getList(owner).addAll(items);
            MultiSourceAppListFragment.getItemList(owner).addAll(items);
            owner.binding.rv.getAdapter().notifyDataSetChanged();
            owner.binding.srl.finishLoadMore();
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Undoing the increment made before the request lets the next pull retry the same page;
        // finishLoadMore(false) reports failure to the layout.
        MultiSourceAppListFragment.previousPage(owner);
        owner.binding.srl.finishLoadMore(false);
    }
}
