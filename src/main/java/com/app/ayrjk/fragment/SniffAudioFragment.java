/*
 * Lists audio resources found by the sniffing page and plays a tapped one in a dialog with a seek
 * slider. Items can arrive through addItem before the view exists and wait in listmap. Each play
 * call builds a new slider and dialog but reuses the one MediaPlayer. While audio plays, the
 * progress runnable on the main looper keeps the slider in step; closing the dialog or destroying
 * the fragment stops it.
 */
package com.app.ayrjk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.tasks.ActionRouter;
import com.app.ayrjk.adapter.AudioSniffAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentSniffBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class SniffAudioFragment extends BaseFragment<FragmentSniffBinding> {

    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private AudioSniffAdapter adapter;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Points at the slider of the most recent dialog; progress writes to it, so it must be set
     * before progress is posted.
     */
    private Slider slider;

    // Moves the slider along with the playing audio once a second.
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                // Clamped to the upper bound because Slider rejects values outside its range.
                slider.setValue(Math.min(mediaPlayer.getCurrentPosition(), slider.getValueTo()));
            }
            // Reposts itself every second, even while paused, until removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffBinding binding, FragmentActivity activity) {
        adapter = new AudioSniffAdapter(listmap);
        // Each item's URL is read under a key decoded by SniffWebFragment.decryptString.
        adapter.setOnItemClickListener((view, position, item) -> play(String.valueOf(((HashMap) item).get(SniffWebFragment.decryptString("")))));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Each time the tab is lazily loaded, the list goes back to its first item.
        binding.rv.scrollToPosition(0);
    }

    // Adds one sniffed resource; the list shows it at once when the page is already created.
    public void addItem(HashMap<String, Object> map) {
        listmap.add(map);
        if (adapter != null) {
            adapter.notifyItemInserted(listmap.size() - 1);
        }
    }

    // Plays the audio in a dialog whose slider follows and seeks the playback.
    private void play(String url) {
        slider = new Slider(context);
        slider.setLabelFormatter(new ActionRouter(2, this));
        slider.addOnChangeListener((s, value, fromUser) -> {
            if (fromUser) {
                // Only user drags seek; updates from progress also fire this listener and must not
                // seek the player.
                mediaPlayer.seekTo((int) value);
            }
        });
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle(URLUtil.guessFileName(url, null, null))
                .setView(slider)
                .setOnDismissListener(d -> {
                    // Stops the ticks, then resets the player so the next play call can set a new
                    // source.
                    handler.removeCallbacks(progress);
                    mediaPlayer.reset();
                })
                .show();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                // getDuration can be -1 or 0 when the length is unknown; a floor of 1 keeps the
                // slider range valid.
                slider.setValueTo(Math.max(1, mp.getDuration()));
                mp.start();
                handler.post(progress);
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            // Closing the dialog also resets the player through its dismiss listener.
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed first, or progress would call isPlaying on a released player.
        handler.removeCallbacks(progress);
        mediaPlayer.release();
        super.onDestroy();
    }

    public static String formatTime(SniffAudioFragment fragment, float value) {
        // Treats the value as milliseconds and drops hours; in a time zone with a whole-hour
        // offset, 3,725,000 ms (1 h 2 min 5 s) shows as 02:05.
        return new SimpleDateFormat("mm:ss", Locale.getDefault()).format(new Date((long) value));
    }
}
