/*
 * Routes a tap on a folder list item to one of three destinations, chosen from values in the
 * item's map. When one key holds a decoded value and a second key's value lacks a decoded marker,
 * it opens the item's link through an implicit Intent. When the marker is present, it opens
 * another LanzouFolderActivity whose address is built from the current one. Otherwise it opens
 * AppDetailsActivity with several item fields and the whole list serialized to JSON.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ayrjk.base.BaseAdapter;

import java.util.HashMap;

import json.Json;
import net.CardStyler;

/**
 * Item click of a Lanzou folder list: target must be the LanzouFolderCallback that set the list, or
 * the cast throws.
 */
public final class ItemOpenHandler implements BaseAdapter.OnItemClickListener {
    /**
     * Kept as Object and only cast when a click arrives.
     */
    public final Object target;

    public ItemOpenHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(View v, int position, Object data) {
        LanzouFolderCallback callback = (LanzouFolderCallback) target;
        HashMap map = (HashMap) data;
        // String.valueOf turns a missing value into the text "null", so the equals and contains
        // calls never see a null.
        boolean typeMatches = String.valueOf(map.get(LanzouFolderCallback.decode("6e707975"))).equals(LanzouFolderCallback.decode("7371736a"));
        LanzouFolderActivity host = callback.owner;
        if (typeMatches && !String.valueOf(map.get(LanzouFolderCallback.decode("69776e62"))).contains(LanzouFolderCallback.decode("fb1a7b093567392b77"))) {
            // Any failure to start the activity, such as no app handling the action, is only
            // printed, so the tap shows no visible result.
            try {
                Intent intent = new Intent();
                intent.setAction(LanzouFolderCallback.decode("7c65607c776c67202d6d707b61703025687d776c6b2a12756678"));
                intent.setData(Uri.parse(String.valueOf(map.get(LanzouFolderCallback.decode("686d74")))));
                host.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (String.valueOf(map.get(LanzouFolderCallback.decode("69776e62"))).contains(LanzouFolderCallback.decode("fb1a7b093567392b77"))) {
            Intent intent = new Intent(host.context, LanzouFolderActivity.class);
            LanzouFolderActivity activity = host;
            // The new address is a decoded prefix, plus the text between two decoded delimiters in
            // the current activity's address, plus the delimiter, plus one value from the tapped
            // item.
            intent.putExtra(LanzouFolderCallback.decode("686d74"), LanzouFolderCallback.decode("75766a6e") + CardStyler.between(activity.getIntent().getStringExtra(LanzouFolderCallback.decode("686d74")), LanzouFolderCallback.decode("75766a6e"), LanzouFolderCallback.decode("3327666828")) + LanzouFolderCallback.decode("3327666828") + map.get(LanzouFolderCallback.decode("7467")));
            // An integer extra is carried forward unchanged, defaulting to 0 when absent.
            intent.putExtra(LanzouFolderCallback.decode("6d75767077776c6b"), activity.getIntent().getIntExtra(LanzouFolderCallback.decode("6d75767077776c6b"), 0));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(host.context, AppDetailsActivity.class);
            // A decoded substring is removed from one item value before it is passed on.
            intent.putExtra(LanzouFolderCallback.decode("6977777263"), String.valueOf(map.get(LanzouFolderCallback.decode("736566625054676a"))).replace(LanzouFolderCallback.decode("33257b71"), ""));
            intent.putExtra(LanzouFolderCallback.decode("6e707975"), String.valueOf(map.get(LanzouFolderCallback.decode("6e707975"))));
            intent.putExtra(LanzouFolderCallback.decode("69776e62"), String.valueOf(map.get(LanzouFolderCallback.decode("69776e62"))));
            intent.putExtra(LanzouFolderCallback.decode("746e666c68"), LanzouFolderCallback.decode("75766a6e69237f6a2c6e666c682133726a7f7f6a6a2b276668282c6e666c68202c60662a") + map.get(LanzouFolderCallback.decode("746066")));
            LanzouFolderActivity activity = host;
            // Unlike the other extras, the trailing value is read from the host's item list at
            // position, so position must index that list.
            intent.putExtra(LanzouFolderCallback.decode("686d74"), LanzouFolderCallback.decode("75766a6e") + CardStyler.between(activity.getIntent().getStringExtra(LanzouFolderCallback.decode("686d74")), LanzouFolderCallback.decode("75766a6e"), LanzouFolderCallback.decode("3327666828")) + LanzouFolderCallback.decode("3327666828") + ((HashMap) LanzouFolderActivity.getItemList(activity).get(position)).get(LanzouFolderCallback.decode("7467")));
            // The details screen receives the entire current list, not only the tapped item.
            intent.putExtra(LanzouFolderCallback.decode("716f706d"), Json.getInstance().toJson(LanzouFolderActivity.getItemList(activity)));
            intent.putExtra(LanzouFolderCallback.decode("6d75767077776c6b"), activity.getIntent().getIntExtra(LanzouFolderCallback.decode("6d75767077776c6b"), 0));
            activity.startActivity(intent);
        }
    }
}
