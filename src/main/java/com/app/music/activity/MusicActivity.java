/*
 * Runs the music screen: a two-page sheet pager of MusicListFragment (page 0 a play list by id,
 * page 1 search results), the current song's name and artist, and play/pause and next buttons. It
 * connects to the music service in initActivity and disconnects in onDestroy, and the controller
 * callback redraws the play icon and song text whenever the session reports a change. The edit
 * sheet's handlers load the typed text into one page and switch the pager to it. The static click
 * handlers act on the shared controller that MediaControllerHelper keeps.
 */
package com.app.music.activity;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityMusicBinding;
import com.app.ayrjk.databinding.DialogSheetEditBinding;
import com.app.main.ActionClickListener;
import com.app.main.ClickDispatcher;
import com.app.main.ClipCopyClickListener;
import com.app.main.NavClickListener;
import com.app.main.PlayerClickListener;
import com.app.main.R;
import com.app.main.SearchResultHandler;
import com.app.main.ViewSwitchClickListener;
import com.app.music.fragment.MusicListFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;

import musicservice.MediaBrowserHelper;
import musicservice.MediaControllerHelper;

/**
 * Music player: the play list and the search results in the sheet pager, the current song with
 * play/pause and next. Playback runs in musicservice.MusicService through its media controller.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    // The songs the service's queue was built from (set when a song is picked).
    public static ArrayList<HashMap<String, String>> playList = new ArrayList<>();

    /**
     * Built once per activity; the pager adapter hands out these same instances, so the sheet
     * handlers call load on the pages that are shown.
     */
    private final MusicListFragment[] fragments = {MusicListFragment.newInstance(0), MusicListFragment.newInstance(1)};
    // Titles of the two pages (hidden texts).
    private final String[] titles = {"", ""};

    /**
     * Registered on the session's controller once the browser connects; it runs for each state and
     * metadata change the service publishes.
     */
    private final MediaControllerCompat.Callback callback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Only STATE_PLAYING shows the pause icon; buffering, paused, error and none all show
            // play.
            binding.play.setImageResource(state.getState() == PlaybackStateCompat.STATE_PLAYING ? R.drawable.media_pause : R.drawable.media_play);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            binding.name.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
            binding.singer.setText(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
            // A new listener is built with each new metadata, so a click on the name gets the song
            // now playing.
            binding.name.setOnClickListener(new ActionClickListener(1, MusicActivity.this, metadata));
        }
    };

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        // With two pages a limit of one keeps both alive, so the search page keeps its results
        // while the play list is shown.
        binding.sheetViewpager.setOffscreenPageLimit(1);
        binding.sheetViewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        new TabLayoutMediator(binding.tabs, binding.sheetViewpager, new SearchResultHandler(0, this)).attach();
        binding.play.setOnClickListener(new ViewSwitchClickListener(5, this));
        binding.next.setOnClickListener(new ClickDispatcher(4, this));
        binding.search.setOnClickListener(new NavClickListener(6, this));
        binding.edit.setOnClickListener(view -> showEditSheet());
        // The connection completes asynchronously, so until onConnected runs the handlers below
        // may find no controller, which they check.
        MediaBrowserHelper.getInstance().connect(this, callback);
    }

    /** The sheet whose text is searched (button1) or applied as play-list id (button2). */
    private void showEditSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogSheetEditBinding sheet = DialogSheetEditBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.close.setOnClickListener(new NavClickListener(5, dialog));
        sheet.button1.setOnClickListener(new ClipCopyClickListener(this, sheet, dialog, 1));
        sheet.button2.setOnClickListener(new PlayerClickListener(this, sheet, dialog, 1));
        dialog.show();
    }

    public ActivityMusicBinding getBinding() {
        return binding;
    }

    /**
     * Labels the tab at position from titles; position is 0 or 1, matching the two pages.
     */
    public static void configureTab(MusicActivity activity, TabLayout.Tab tab, int position) {
        tab.setText(activity.titles[position]);
    }

    public static void onSheetClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onSheetEditConfirm(MusicActivity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // Here the text is a search keyword: page 1 requests the search with it, and the pager
        // moves to that page so the results are in view.
        activity.fragments[1].load(String.valueOf(sheet.edit.getText()));
        activity.binding.sheetViewpager.setCurrentItem(1);
    }

    public static void onSheetEditApply(MusicActivity activity, DialogSheetEditBinding sheet, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        // Here the text is a play-list id: page 0 reloads that list and becomes the visible page.
        activity.fragments[0].load(String.valueOf(sheet.edit.getText()));
        activity.binding.sheetViewpager.setCurrentItem(0);
    }

    /** Play/pause of the queued song. */
    public static void onMusicClick(MusicActivity activity, View view) {
        MediaControllerCompat controller = MediaControllerHelper.getInstance().controller;
        // Without a connected controller or a picked song there is nothing to toggle, so the click
        // is ignored.
        if (controller == null || playList.isEmpty()) {
            return;
        }
        PlaybackStateCompat state = controller.getPlaybackState();
        // A missing playback state counts as not playing, so the click asks the service to play;
        // the service then resumes a paused song or starts the current queue entry.
        if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            controller.getTransportControls().pause();
        } else {
            controller.getTransportControls().play();
        }
    }

    /** Next song of the queue. */
    public static void onMusicViewClick(MusicActivity activity, View view) {
        MediaControllerCompat controller = MediaControllerHelper.getInstance().controller;
        if (controller != null) {
            // The queue is not checked here; the service ignores the skip while its queue is empty
            // and wraps from the last entry to the first.
            controller.getTransportControls().skipToNext();
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnecting first unregisters this activity's callback from the controller, so later
        // session changes no longer reach its views.
        MediaBrowserHelper.getInstance().disconnect();
        super.onDestroy();
    }
}
