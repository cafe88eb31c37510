/*
 * One class serves two roles: it configures tabs for SearchActivity's TabLayoutMediator and it
 * acts as the song-selection listener of MusicListFragment's adapter. Tab setup is passed on to
 * SearchActivity.bindThirdTabTitle. For a selected song, MUSIC_ in its MUSICRID value is replaced
 * by an empty string through CardStyler.replace. The result goes as an id to CardStyler.loadCover,
 * together with the hosting MusicActivity's root view.
 */
package com.app.main;

import androidx.fragment.app.FragmentActivity;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicAdapter;
import com.app.music.fragment.MusicListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import net.CardStyler;

/**
 * index is not read. The tab and music callbacks ignore it and cast owner
 * directly, so owner must match whichever interface the instance is registered as.
 */
public final class SearchCallbacks implements TabLayoutMediator.TabConfigurationStrategy, MusicAdapter.OnMusicSelectedListener {
    public final int index;
    public final Object owner;

    public SearchCallbacks(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        SearchActivity.bindThirdTabTitle((SearchActivity) this.owner, tab, position);
    }

    @Override // com.app.music.adapter.MusicAdapter.OnMusicSelectedListener
    public final void onMusicSelected(HashMap hashMap) {
        MusicListFragment musicListFragment = (MusicListFragment) this.owner;
        FragmentActivity activity = musicListFragment.context;
        // A missing MUSICRID key becomes the text "null" through String.valueOf.
        String musicId = CardStyler.replace(String.valueOf(hashMap.get("MUSICRID")), "MUSIC_", "");
        FragmentActivity requireActivity = musicListFragment.requireActivity();
        // The fragment's activity must be a MusicActivity; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        CardStyler.loadCover(activity, musicId, ((MusicActivity) requireActivity).getBinding().getRoot());
    }
}
