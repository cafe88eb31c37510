/*
 * Routes UI callbacks to fragment-specific code: one instance acts as a list item click listener,
 * a pull-to-refresh listener or a slider label formatter, and forwards each call to the fragment
 * held in payload. For item clicks, kind 0 turns the clicked map row into an Intent and starts one
 * of three screens from the owning fragment. Every other kind rebuilds the music queue from the
 * fragment's playlist, stores it and the clicked position in the shared MediaBrowserHelper
 * singleton and MusicActivity.playList, and then sends play to the media controller.
 */
package app.tasks;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.main.AppDetailsActivity;
import com.app.main.LanzouFolderActivity;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.AppListFragment;
import com.app.ayrjk.fragment.HcWallFragment;
import com.app.ayrjk.fragment.SniffAudioFragment;
import com.app.ayrjk.adapter.SwitchListAdapter;
import com.app.ayrjk.fragment.ListCallback;
import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import musicservice.MediaBrowserHelper;
import musicservice.MediaControllerHelper;

import json.Json;
import net.CardStyler;

/**
 * One object serving several callback interfaces. kind picks the branch only in onItemClick.
 * onRefresh and getFormattedValue ignore kind and always cast payload to their own fragment
 * type, so payload must match the callback the instance is registered for.
 */
public final class ActionRouter
        implements BaseAdapter.OnItemClickListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        com.google.android.material.slider.LabelFormatter {

    /**
     * Fixed at construction; 0 selects the app list branch of onItemClick, and every other value
     * selects the music branch.
     */
    public final int kind;
    /**
     * Held as Object and cast again on each callback, so a payload of the wrong type fails only
     * when that callback fires.
     */
    public final Object payload;

    public ActionRouter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Passes the refresh layout unchanged to HcWallFragment's static handler; a payload of any
        // other type throws ClassCastException here.
        HcWallFragment.onRefresh((HcWallFragment) payload, refreshLayout);
    }

    @Override
    public final String getFormattedValue(float offset) {
        // offset is the slider value being labelled; the label text is exactly what
        // SniffAudioFragment.formatTime returns for it.
        return SniffAudioFragment.formatTime((SniffAudioFragment) payload, offset);
    }

    /**
     * kind 0 expects an AppListFragment ListCallback payload, and any other kind a
     * MusicListFragment. kind 0 casts item to HashMap, so there a non-map item throws
     * ClassCastException.
     */
    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            case 0:
                ListCallback host = (ListCallback) payload;
                HashMap e = (HashMap) item;
                // String.valueOf turns a missing key into "null", so a missing field fails these
                // checks instead of throwing. The second branch tests the same field for the same
                // marker, so a row containing the marker always opens the folder screen, whatever
                // the first field holds.
                if (String.valueOf(e.get(SwitchListAdapter.decryptString("751b121e"))).equals(SwitchListAdapter.decryptString("681a1801")) && !String.valueOf(e.get(SwitchListAdapter.decryptString("721c0509"))).contains(SwitchListAdapter.decryptString("e07110625e0c52401c"))) {
                    // If starting the external activity fails, for example because nothing handles
                    // the action, the error is only logged and the click does nothing.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(SwitchListAdapter.decryptString("670e0b171c070c4b46061b100a1b5b4e03161c070041791e0d13"));
                        // The Uri comes from one field of the row; when that key is missing, the
                        // parsed text is the literal "null".
                        intent.setData(Uri.parse(String.valueOf(e.get(SwitchListAdapter.decryptString("73061f")))));
                        host.owner.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else if (String.valueOf(e.get(SwitchListAdapter.decryptString("721c0509"))).contains(SwitchListAdapter.decryptString("e07110625e0c52401c"))) {
                    Intent intent = new Intent(host.owner.requireContext(), LanzouFolderActivity.class);
                    // The extra takes the text between two fixed markers in the fragment's page
                    // string, wraps it in the same markers again, and appends one field of the
                    // clicked row.
                    intent.putExtra(SwitchListAdapter.decryptString("73061f"), SwitchListAdapter.decryptString("6e1d0105") + CardStyler.between(AppListFragment.getStr(host.owner), SwitchListAdapter.decryptString("6e1d0105"), SwitchListAdapter.decryptString("284c0d0343")) + SwitchListAdapter.decryptString("284c0d0343") + e.get(SwitchListAdapter.decryptString("6f0c")));
                    intent.putExtra(SwitchListAdapter.decryptString("761e1d1b1c1c0700"), AppListFragment.getPosition(host.owner));
                    host.owner.startActivity(intent);
                } else {
                    Intent intent = new Intent(host.owner.requireContext(), AppDetailsActivity.class);
                    // replace removes every occurrence of the fixed substring, not only a trailing
                    // one.
                    intent.putExtra(SwitchListAdapter.decryptString("721c1c1908"), String.valueOf(e.get(SwitchListAdapter.decryptString("680e0d093b3f0c01"))).replace(SwitchListAdapter.decryptString("284e101a"), ""));
                    intent.putExtra(SwitchListAdapter.decryptString("751b121e"), String.valueOf(e.get(SwitchListAdapter.decryptString("751b121e"))));
                    intent.putExtra(SwitchListAdapter.decryptString("721c0509"), String.valueOf(e.get(SwitchListAdapter.decryptString("721c0509"))));
                    intent.putExtra(SwitchListAdapter.decryptString("6f050d0703"), SwitchListAdapter.decryptString("6e1d01050248140147050d07034a58190114140101404c0d034347050d07034b470b0d41") + e.get(SwitchListAdapter.decryptString("6f0b0d")));
                    // The appended field comes from the fragment's item list at position, not from
                    // the clicked row e, so position must index the same list the adapter shows.
                    intent.putExtra(SwitchListAdapter.decryptString("73061f"), SwitchListAdapter.decryptString("6e1d0105") + CardStyler.between(AppListFragment.getStr(host.owner), SwitchListAdapter.decryptString("6e1d0105"), SwitchListAdapter.decryptString("284c0d0343")) + SwitchListAdapter.decryptString("284c0d0343") + AppListFragment.getItemList(host.owner).get(position).get(SwitchListAdapter.decryptString("6f0c")));
                    // The whole list is serialized to JSON through the Json singleton and passed
                    // as a single string extra.
                    intent.putExtra(SwitchListAdapter.decryptString("6a041b06"), Json.getInstance().toJson(AppListFragment.getList(host.owner)));
                    intent.putExtra(SwitchListAdapter.decryptString("761e1d1b1c1c0700"), AppListFragment.getPosition(host.owner));
                    host.owner.startActivity(intent);
                }
                return;
            default:
                MusicListFragment fragment = (MusicListFragment) payload;
                ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
                // Each song map becomes metadata with a display title, subtitle and media id taken
                // from its "name", "artist" and "id" keys; a missing key becomes "null".
                for (HashMap song : MusicListFragment.getPlayList(fragment)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(song.get("name")));
                    builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(song.get("artist")));
                    builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(song.get("id")));
                    // Only the description of the built metadata is kept, and FLAG_PLAYABLE marks
                    // every item as playable.
                    MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(builder.build().getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
                    mediaItems.add(mediaItem);
                }
                // The queue and the clicked position are written to the shared helper before
                // play() is sent. position indexes mediaItems, which keeps the playlist's order.
                MediaBrowserHelper.getInstance().mediaItems = mediaItems;
                MusicActivity.playList = MusicListFragment.getPlayList(fragment);
                MediaBrowserHelper.getInstance().position = position;
                MediaControllerHelper.getInstance().controller.getTransportControls().play();
                return;
        }
    }
}
