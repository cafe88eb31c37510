/*
 * Implements three callback interfaces in one class: caseIndex picks the behaviour, and owner is
 * cast to what that branch needs. At index 0, an item click opens a SearchAppActivity search
 * result in one of three ways, chosen by the clicked map's fields. At other indexes, an item click
 * makes a MusicOneFragment request music data over HTTP. Tab setup always delegates to
 * MusicActivity.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.MusicOneFragment;
import com.app.music.activity.MusicActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

import net.CardStyler;

public final class SearchResultHandler implements BaseAdapter.OnItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int caseIndex;
    public final Object owner;

    public SearchResultHandler(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object arg) {
        // Only case 3 uses owner, forwarding it as device info; every other index does nothing.
        switch (caseIndex) {
            case 3:
                com.google.android.exoplayer2.DeviceInfo info = (com.google.android.exoplayer2.DeviceInfo) owner;
                ((com.google.android.exoplayer2.Player.Listener) arg).onDeviceInfoChanged(info);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (caseIndex) {
            case 0: {
                SearchResultCallback callback = (SearchResultCallback) owner;
                HashMap map = (HashMap) item;
                // String.valueOf turns a missing key into the text "null", so the comparison is
                // false instead of throwing.
                boolean equals = String.valueOf(map.get(SearchResultCallback.decryptString("33151c10"))).equals(SearchResultCallback.decryptString("2e14160f"));
                SearchAppActivity activity = callback.source;
                // First branch: the type field matches and the link field lacks the decoded
                // marker. The item's URL field is then opened with an intent using a decoded
                // action, and a failing start is printed and ignored.
                if (equals && !String.valueOf(map.get(SearchResultCallback.decryptString("34120b07"))).contains(SearchResultCallback.decryptString("a67f1e6c50025c4e12"))) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(SearchResultCallback.decryptString("21000519120902454808151e041555400d1812090e4f7710031d"));
                        intent.setData(Uri.parse(String.valueOf(map.get(SearchResultCallback.decryptString("350811")))));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(map.get(SearchResultCallback.decryptString("34120b07"))).contains(SearchResultCallback.decryptString("a67f1e6c50025c4e12"))) {
                    // Reached when the type test failed or the marker is present. The first branch
                    // needs the marker absent, so this branch takes every item containing it,
                    // whatever its type. The last branch takes items without the marker whose type
                    // doesn't match.
                    Intent intent = new Intent(activity.context, LanzouFolderActivity.class);
                    String key = SearchResultCallback.decryptString("350811");
                    String prefix = SearchResultCallback.decryptString("28130f0b");
                    // The value is a decoded prefix, then the part of a config entry that
                    // CardStyler.between finds after that same prefix up to a decoded separator,
                    // then the separator, then a value from the clicked item.
                    intent.putExtra(key, prefix + CardStyler.between(String.valueOf(FirstActivity.config.get(SearchResultCallback.decryptString("a97c05777017645324796639"))), SearchResultCallback.decryptString("28130f0b"), SearchResultCallback.decryptString("6e42030d4d")) + SearchResultCallback.decryptString("6e42030d4d") + map.get(SearchResultCallback.decryptString("2902")));
                    intent.putExtra(SearchResultCallback.decryptString("301013151212090e"), 0);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity.context, AppDetailsActivity.class);
                    intent.putExtra(SearchResultCallback.decryptString("3412121706"), String.valueOf(map.get(SearchResultCallback.decryptString("2e0003073531020f"))).replace(SearchResultCallback.decryptString("6e401e14"), ""));
                    intent.putExtra(SearchResultCallback.decryptString("33151c10"), String.valueOf(map.get(SearchResultCallback.decryptString("33151c10"))));
                    intent.putExtra(SearchResultCallback.decryptString("34120b07"), String.valueOf(map.get(SearchResultCallback.decryptString("34120b07"))));
                    // This extra is a fixed decoded string plus one item field. The extras above
                    // copy item fields as text, with a decoded suffix stripped from the first.
                    intent.putExtra(SearchResultCallback.decryptString("290b03090d"), SearchResultCallback.decryptString("28130f0b0c461a0f490b03090d4456170f1a1a0f0f4e42030d4d490b03090d454905034f") + map.get(SearchResultCallback.decryptString("290503")));
                    String key = SearchResultCallback.decryptString("350811");
                    String prefix = SearchResultCallback.decryptString("28130f0b");
                    // Unlike the folder branch, the last value comes from the activity's list at
                    // position, not from the clicked item, so the list order must match the
                    // adapter's. The whole list is also sent along as JSON.
                    intent.putExtra(key, prefix + CardStyler.between(String.valueOf(FirstActivity.config.get(SearchResultCallback.decryptString("a97c05777017645324796639"))), SearchResultCallback.decryptString("28130f0b"), SearchResultCallback.decryptString("6e42030d4d")) + SearchResultCallback.decryptString("6e42030d4d") + SearchAppActivity.getListmap(activity).get(position).get(SearchResultCallback.decryptString("2902")));
                    intent.putExtra(SearchResultCallback.decryptString("2c0a1508"), json.Json.getInstance().toJson(SearchAppActivity.getListmap(activity)));
                    intent.putExtra(SearchResultCallback.decryptString("301013151212090e"), 0);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                MusicOneFragment fragment = (MusicOneFragment) owner;
                HashMap map = (HashMap) item;
                // Shows the loading dialog before sending. The URL joins a decoded base, the part
                // of an item field that CardStyler.between takes after a decoded marker with an
                // empty end marker, and a decoded suffix. MusicSearchCallback handles the reply.
                CardStyler.showLoading(fragment.context);
                http.HttpRequest request = new http.HttpRequest();
                String base = MusicOneFragment.decryptString("5c74686c227d682a2b2d766a702925652929637a77357234726f6163617e3434746961666f6061666762607679343a706e7262424531");
                request.url = base + CardStyler.between(String.valueOf(map.get(MusicOneFragment.decryptString("79706e7262797365"))), MusicOneFragment.decryptString("79706e726274"), "") + MusicOneFragment.decryptString("122674686c6b484f7d7d696e26647f3c7f7c5045316d673a386c683b3b747164353c7474683c6f27246d6f3876276e6a6c6e343435626b6e3b");
                request.build().enqueue(new com.app.ayrjk.fragment.MusicSearchCallback(fragment));
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MusicActivity.configureTab((MusicActivity) owner, tab, position);
    }
}
