package com.app.ayrjk.fragment;

import com.app.main.ListTaskRunnable;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import json.Json;
import net.ResponseCallback;
import tasks.UiTask;

/**
 * Answer of a catalogue tab's list request: keeps the answer and its items on the fragment, adds the
 * items to the shown list and lists them (ListTaskRunnable kind 1); a failure shows the retry panel.
 */
public final class ListCallback extends ResponseCallback<String> {
    public final AppListFragment owner;

    public ListCallback(AppListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int code, String result) {
        try {
            HashMap<String, Object> map = Json.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {}.getType());
            ArrayList<HashMap<String, Object>> list = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(AppListFragment.stringDecrypt("", 28))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            AppListFragment.setMap(owner, map);
            AppListFragment.setList(owner, list);
            AppListFragment.getItemList(owner).addAll(list);
            owner.binding.srl.finishRefresh();
            new ListTaskRunnable(1, this, owner.binding).run();
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        new UiTask(0, owner.binding).run();
    }
}
