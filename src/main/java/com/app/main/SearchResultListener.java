/*
 * Reacts to taps on search result rows and also serves as a player listener event. For kind 0 a
 * tap is passed to GameSearchActivity. For other kinds the tapped row's map decides whether to
 * view a link through an implicit intent, open LanzouFolderActivity or open AppDetailsActivity,
 * with URLs built from the source currently selected in MultiSourceAppListFragment. As a
 * ListenerSet event it hands the list held in target to each listener's onCues.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.MultiSourceAppListFragment;
import com.app.ayrjk.fragment.RefreshCallback;

import java.util.HashMap;
import java.util.List;

import json.Json;
import com.google.android.exoplayer2.Player;
import net.CardStyler;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * 搜索结果点击事件
 */
public final class SearchResultListener implements BaseAdapter.OnItemClickListener, ListenerSet.Event {
    /**
     * 切换器
     */
    public final int kind;
    /**
     * 目标
     */
    public final Object target;

    /**
     * kind picks the branch in onItemAction and decides the type of target. Kind 0 needs a
     * GameSearchActivity, any other value a RefreshCallback, and invoke needs a List. A mismatch
     * fails with ClassCastException.
     */
    public SearchResultListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        switch (kind) {
            case 0:
                // Note the argument order expected by onSearchItemClick: the row map comes before
                // its position.
                GameSearchActivity.onSearchItemClick((GameSearchActivity) target, view, (HashMap) o, position);
                break;
            default:
                RefreshCallback event = (RefreshCallback) target;
                HashMap<String, String> hashMap = (HashMap<String, String>) o;

                // String.valueOf turns a missing value into the text "null", so absent keys fail
                // the equals and contains tests instead of throwing. The branches split as
                // follows. If the marker is present, the tap goes to the folder page whatever the
                // first field holds. If the marker is absent and the first field matches, it goes
                // to the external view. If the marker is absent and the first field differs, it
                // goes to the details page.
                if (String.valueOf(hashMap.get(RefreshCallback.decodeString("182f262a"))).equals(RefreshCallback.decodeString("052e2c35")) && !(String.valueOf(hashMap.get(RefreshCallback.decodeString("1f28313d"))).contains(RefreshCallback.decodeString("8d4524566a38667428")))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(RefreshCallback.decodeString("0a3a3f232833387f72322f243e2f6f7a3722283334754d2a3927"));
                        intent.setData(Uri.parse(String.valueOf(hashMap.get(RefreshCallback.decodeString("1e322b")))));
                        event.owner.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(hashMap.get(RefreshCallback.decodeString("1f28313d"))).contains(RefreshCallback.decodeString("8d4524566a38667428"))) {
                    Intent intent = new Intent(event.owner.requireContext(), LanzouFolderActivity.class);
                    // The folder URL has four parts: a decoded prefix, the text between that
                    // prefix and a decoded end marker in the selected source string, the end
                    // marker itself, and a value from the tapped row.
                    intent.putExtra(RefreshCallback.decodeString("1e322b"), RefreshCallback.decodeString("03293531") + CardStyler.between((String) MultiSourceAppListFragment.getSources(event.owner).get(MultiSourceAppListFragment.getSelectedIndex(event.owner)), RefreshCallback.decodeString("03293531"), RefreshCallback.decodeString("4578393777")) + RefreshCallback.decodeString("4578393777") + hashMap.get(RefreshCallback.decodeString("0238")));
                    intent.putExtra(RefreshCallback.decodeString("1b2a292f28283334"), MultiSourceAppListFragment.getPosition(event.owner));
                    event.owner.startActivity(intent);
                } else {
                    Intent intent = new Intent(event.owner.requireContext(), AppDetailsActivity.class);
                    // This extra is a row field with every occurrence of a decoded fragment
                    // removed. The next two extras copy row fields as text, and the fourth is a
                    // decoded prefix plus another row value.
                    intent.putExtra(RefreshCallback.decodeString("1f28282d3c"), String.valueOf(hashMap.get(RefreshCallback.decodeString("053a393d0f0b3835"))).replace(RefreshCallback.decodeString("457a242e"), ""));
                    intent.putExtra(RefreshCallback.decodeString("182f262a"), String.valueOf(hashMap.get(RefreshCallback.decodeString("182f262a"))));
                    intent.putExtra(RefreshCallback.decodeString("1f28313d"), String.valueOf(hashMap.get(RefreshCallback.decodeString("1f28313d"))));
                    intent.putExtra(RefreshCallback.decodeString("0231393337"), RefreshCallback.decodeString("03293531367c203573313933377e6c2d3520203535747839377773313933377f733f3975") + hashMap.get(RefreshCallback.decodeString("023f39")));
                    // Unlike the folder branch, the value appended here is read from the
                    // fragment's item list at position rather than from the tapped map.
                    intent.putExtra(RefreshCallback.decodeString("1e322b"), RefreshCallback.decodeString("03293531") + CardStyler.between((String) MultiSourceAppListFragment.getSources(event.owner).get(MultiSourceAppListFragment.getSelectedIndex(event.owner)), RefreshCallback.decodeString("03293531"), RefreshCallback.decodeString("4578393777")) + RefreshCallback.decodeString("4578393777") + ((HashMap) MultiSourceAppListFragment.getItemList(event.owner).get(position)).get(RefreshCallback.decodeString("0238")));
                    // The whole list is serialized to JSON so it can travel as a String extra.
                    intent.putExtra(RefreshCallback.decodeString("07302f32"), Json.getInstance().toJson(MultiSourceAppListFragment.getList(event.owner)));
                    intent.putExtra(RefreshCallback.decodeString("1b2a292f28283334"), MultiSourceAppListFragment.getPosition(event.owner));
                    event.owner.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void invoke(Object o) {
        // ListenerSet calls this once per registered listener. Target must be a List, which is
        // passed unchanged to onCues.
        Player.Listener listener = (Player.Listener) o;
        List strings = (List) target;
        listener.onCues(strings);
    }
}
