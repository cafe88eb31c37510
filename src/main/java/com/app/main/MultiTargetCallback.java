/*
 * Routes three callback interfaces through one object whose kind picks the behavior. Tab titles go
 * to SearchActivity for kind 0 and to TwoFragment otherwise. List clicks open a game page for kind
 * 1 and start music playback otherwise. Player listener events are ignored. Target holds the
 * screen or fragment that the chosen branch casts to, so kind and target must be paired
 * consistently when the object is built.
 */
package com.app.main;

import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.fragment.GameFragment;
import com.app.ayrjk.fragment.TwoFragment;
import com.app.music.activity.MusicActivity;
import com.app.music.fragment.MusicListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import musicservice.MediaBrowserHelper;
import musicservice.MediaControllerHelper;

import net.CardStyler;

import com.google.android.exoplayer2.util.ListenerSet;

public final class MultiTargetCallback
        implements TabLayoutMediator.TabConfigurationStrategy,
        BaseAdapter.OnItemClickListener, ListenerSet.Event {
    public final int kind;
    public final Object target;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 0 -> SearchActivity.bindSecondTabTitle((SearchActivity) target, tab, position);
            default -> TwoFragment.invokeSetTabTitle((TwoFragment) target, tab, position);
        }

    }


    @Override
    public final void invoke(Object listener) {
        // No player event of this app arrives here, so every kind does nothing.
        switch (kind) {
            case 4 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object param) {
        switch (kind) {
            case 1 -> {
                GameFragment me = (GameFragment) target;
                HashMap<String, String> map = (HashMap<String, String>) param;
                Intent intent = new Intent();
                // The extra is a decoded prefix plus a field of the fragment's own list entry at
                // position, not of the clicked param, so that list and the adapter must stay in
                // the same order.
                intent.putExtra(GameFragment.decryptString("091d04"), GameFragment.decryptString("14061a1e19530f1a421a1a434d0a181c595a110b") + ((HashMap) GameFragment.getListMap(me).get(position)).get(GameFragment.decryptString("091d04")));
                intent.setClass(me.context, GameBrowserActivity.class);
                me.startActivity(intent);
            }
            default -> {
                MusicListFragment me = (MusicListFragment) target;
                HashMap<String, Object> map = (HashMap<String, Object>) param;
                // The whole music list, not just the clicked song, becomes the playback queue, and
                // position then marks where in it to start.
                ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
                for (HashMap<String, String> info : MusicListFragment.getMusicList(me)) {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    // String.valueOf turns a missing key into the text "null" instead of failing.
                    builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(info.get("SONGNAME")));
                    builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(info.get("ARTIST")));
                    builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, CardStyler.replace(String.valueOf(info.get("MUSICRID")), "MUSIC_", ""));
                    MediaMetadataCompat metadata = builder.build();
                    mediaItems.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                }
                // The queue, play list and start position are all stored before the play command
                // is sent; changing this order would send play() while the old values are still in
                // place.
                MediaBrowserHelper.getInstance().mediaItems = mediaItems;
                MusicActivity.playList = MusicListFragment.getMusicList(me);
                MediaBrowserHelper.getInstance().position = position;
                // The controller singleton must already hold a controller, because it is
                // dereferenced directly here.
                MediaControllerHelper.getInstance().controller.getTransportControls().play();
            }
        }
    }

    public MultiTargetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
