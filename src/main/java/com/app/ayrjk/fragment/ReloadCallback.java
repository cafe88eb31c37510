/*
 * Handles a load-more response for AppListFragment. The page's items, found under a key decoded by
 * AppListFragment.stringDecrypt, are appended to both of the owner's lists, and the existing
 * adapter is told to redraw. On a parse error or a failed request, the owner's page is stepped
 * back with previousPage and load-more ends as failed.
 */
package com.app.ayrjk.fragment;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.Json;
import net.ResponseCallback;

/**
 * Answer of a catalogue tab's load-more request: appends the next page's items to the shown list.
 */
public final class ReloadCallback extends ResponseCallback<String> {
    public final AppListFragment owner;

    public ReloadCallback(AppListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String result) {
        try {
            HashMap<String, Object> map = Json.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> list = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(AppListFragment.stringDecrypt("", 28))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            AppListFragment.getList(owner).addAll(list);
            AppListFragment.getItemList(owner).addAll(list);
            // Relies on the adapter attached by an earlier load; if it is null, the
            // NullPointerException is caught and sent to onFailure.
            owner.binding.rv.getAdapter().notifyDataSetChanged();
            owner.binding.srl.finishLoadMore();
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            // Parse errors take the same path as network failures.
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppListFragment.previousPage(owner);
        owner.binding.srl.finishLoadMore(false);
    }
}
