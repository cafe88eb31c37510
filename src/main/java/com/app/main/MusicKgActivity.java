package com.app.main;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityMusicKgBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import net.CardStyler;

/**
 * Song lists of the rank types and of the search box. A row plays through one MediaPlayer (see
 * SongInfoCallback / PreparedListener), its more button downloads it (MusicKgAdapter).
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {
    // Server address of the lists; hidden like every address of the app.
    private static final String LIST_URL = "";
    // The rank types of the list server and the file suffix of each type (hidden texts).
    private final String[] types = {"", ""};
    private final String[] suffixes = {"", ""};
    private int typeIndex;
    private int suffixIndex;
    private HashMap<String, Object> dataMap;
    private ArrayList<HashMap<String, Object>> musicList;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressRunnable = this::updateProgress;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        for (int i = 0; i < types.length; i++) {
            binding.tabs.addTab(binding.tabs.newTab());
        }
        binding.tabs.addOnTabSelectedListener(new TypeListener());
        binding.search.setOnClickListener(new NavClickListener(1, this));
        binding.textInputEditText1.setOnEditorActionListener((v, actionId, event) -> {
            loadList();
            return true;
        });
        binding.progressBar.setOnSeekBarChangeListener(new SeekListener());
        loadList();
    }

    /** Fetches the list of the selected type for the text of the search box. */
    private void loadList() {
        CardStyler.showLoading(context);
        HttpRequest request = new HttpRequest();
        request.url = LIST_URL + types[typeIndex] + Uri.encode(String.valueOf(binding.textInputEditText1.getText()));
        request.build().enqueue(new MusicKgListCallback(this));
    }

    private void updateProgress() {
        binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
        handler.postDelayed(progressRunnable, 1000);
    }

    public static void handleClick(MusicKgActivity activity, View view) {
        activity.loadList();
    }

    /** The song row of the player bar works as its play/pause button once the song is prepared. */
    public static void togglePlayback(MusicKgActivity activity, HashMap map) {
        activity.binding.playCard.performClick();
    }

    public static void setDataMap(MusicKgActivity activity, HashMap<String, Object> dataMap) {
        activity.dataMap = dataMap;
    }

    public static HashMap<String, Object> getDataMap(MusicKgActivity activity) {
        return activity.dataMap;
    }

    public static void setMusicList(MusicKgActivity activity, ArrayList<HashMap<String, Object>> musicList) {
        activity.musicList = musicList;
    }

    public static ArrayList<HashMap<String, Object>> getMusicList(MusicKgActivity activity) {
        return activity.musicList;
    }

    public static String[] getTypes(MusicKgActivity activity) {
        return activity.types;
    }

    public static int getTypeIndex(MusicKgActivity activity) {
        return activity.typeIndex;
    }

    public static String[] getSuffixes(MusicKgActivity activity) {
        return activity.suffixes;
    }

    public static int getSuffixIndex(MusicKgActivity activity) {
        return activity.suffixIndex;
    }

    public static MediaPlayer getMediaPlayer(MusicKgActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(MusicKgActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicKgActivity activity) {
        return activity.progressRunnable;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }

    /** Selecting a rank type reloads the list; downloads of that type take its suffix. */
    private final class TypeListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            typeIndex = tab.getPosition();
            suffixIndex = tab.getPosition();
            loadList();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /** Dragging the progress bar seeks the song. */
    private final class SeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            handler.removeCallbacks(progressRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.seekTo(seekBar.getProgress());
                handler.post(progressRunnable);
            }
        }
    }
}
