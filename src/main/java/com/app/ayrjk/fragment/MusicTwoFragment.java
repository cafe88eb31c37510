/*
 * Shows a paged list of songs fetched with form POST requests and plays a chosen song in a dialog.
 * refresh goes back to page one and installs a new adapter. loadMore appends the next page and
 * notifies the adapter already on the list, so it relies on refresh having set one. A single
 * MediaPlayer, created in onInitView, is reused for every song. A Handler-driven runnable copies
 * the playback position into the dialog's slider once a second while the tracking flag allows it.
 */
package com.app.ayrjk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.MusicTwoAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentMusicTwoBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.FormPostRequest;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import json.Json;
import net.ResponseCallback;
import tasks.ItemClickListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Every row loaded so far; loadMore appends each new page here before notifying the adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently loaded page, whose size gives the inserted range in loadMore.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Page sent with each request: 1 after refresh, raised before each load-more and lowered again
     * on failure. For example, 1 becomes 2 for a load; if that load fails it drops back to 1, so
     * the next attempt asks for page 2 again.
     */
    private int pageNo = 1;

    private String string;
    public MusicTwoFragment() {
    }

    /**
     * The value is also put into the arguments so it survives when the system recreates the
     * fragment through the no-argument constructor; onInitView reads it back from there.
     */
    public MusicTwoFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    private MediaPlayer mediaPlayer;
    private Slider seekBar;

    /**
     * Bound to the looper of the thread that creates the fragment, so the runnable and its slider
     * updates run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        this.mediaPlayer = new MediaPlayer();
        // Both swipe gestures on the refresh layout go through the two request methods below.
        binding.srl.setOnRefreshListener(refreshLayout -> refresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
    }

    private void refresh(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageNo = 1;
        FormPostRequest request = new FormPostRequest();
        request.url = stringDecrypt("", 13);
        request.addParam(stringDecrypt("", 13), stringDecrypt("", 13));
        request.addParam(stringDecrypt("", 13), String.valueOf(pageNo));
        request.addParam(stringDecrypt("", 13), stringDecrypt("", 13));
        request.addParam(stringDecrypt("", 13), string);
        request.build().enqueue(new ResponseCallback(1) {

            @Override
            public void onSuccess(int state, Object response) {
                String content = (String) response;
                // The refresh indicator is stopped before parsing, so it also stops when the
                // content fails to parse.
                binding.getRoot().finishRefresh(true);
                try {
                    // A JSON syntax error or null pointer here is caught below and only printed.
                    listmap = Json.getInstance().fromJson(content, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new MusicTwoAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemClickListener(0, MusicTwoFragment.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                binding.getRoot().finishRefresh(false);
            }

        });
    }

    private void loadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        pageNo++;
        FormPostRequest request = new FormPostRequest();
        request.url = stringDecrypt("", 13);
        request.addParam(stringDecrypt("", 13), stringDecrypt("", 13));
        request.addParam(stringDecrypt("", 13), String.valueOf(pageNo));
        request.addParam(stringDecrypt("", 13), stringDecrypt("", 13));
        request.addParam(stringDecrypt("", 13), string);
        request.build().enqueue(new ResponseCallback(1) {

            @Override
            public void onSuccess(int state, Object response) {
                String content = (String) response;
                // Stopping the load-more indicator first means it always ends on success, even if
                // the content is bad.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap = Json.getInstance().fromJson(content, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // The insertion range starts at the old size. For example, 20 rows plus a page
                    // of 10 gives 30 rows, and the notice covers positions 20 to 29.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // requireNonNull throws if refresh never set an adapter; the catch below takes
                    // that null pointer.
                    Objects.requireNonNull(binding.rv.getAdapter())
                            .notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception exception) {
                // Undoes the increment so the failed page is requested again on the next
                // load-more.
                pageNo--;
                binding.getRoot().finishLoadMore(false);
            }

        });
    }

    /**
     * Treats the millisecond count as a Date offset and formats it with the decoded pattern; it
     * serves as the slider's value label.
     */
    private String formatTime (int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat(stringDecrypt("", 13));
        return format.format(date);
    }

    /**
     * False while the user drags the slider, so the runnable does not move the thumb out from
     * under the finger.
     */
    private boolean tracking = true;

    /**
     * Reposts itself every 1000 ms whether or not playback is running; only the dialog's dismiss
     * listener stops the loop.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long curTime = mediaPlayer.getCurrentPosition();
                if (tracking) {
                    seekBar.setValue((int) curTime);
                }
            }
            handler.postDelayed(this, 1000);
        }

    };

    /**
     * Static bridge that lets the label lambda reach the private formatter.
     */
    public static String formatTimeOf(MusicTwoFragment fragment, int milliseconds) {
        return fragment.formatTime(milliseconds);
    }

    /**
     * Reads the name and the URL from the clicked row under decoded keys; String.valueOf turns a
     * missing key into the text "null".
     */
    public static void onItemClick(MusicTwoFragment fragment, View view, HashMap map, int position) {
        fragment.showPlayer(String.valueOf(map.get(stringDecrypt("", 13))), String.valueOf(map.get(stringDecrypt("", 13))));
    }

    // Plays the song in a dialog whose slider follows and seeks the playback.
    private void showPlayer(String name, String url) {
        // Each dialog gets a fresh slider, and the field is replaced so the runnable always
        // updates the newest one.
        seekBar = new Slider(context);
        seekBar.setLabelFormatter(value -> formatTimeOf(this, (int) value));
        seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider slider) {
                tracking = false;
            }

            @Override
            public void onStopTrackingTouch(Slider slider) {
                // The seek happens only on release, so dragging does not seek on every move.
                mediaPlayer.seekTo((int) slider.getValue());
                tracking = true;
            }
        });
        new MaterialAlertDialogBuilder(context)
                .setTitle(name)
                .setView(seekBar)
                .setOnDismissListener(dialog -> {
                    // Dismissing stops the polling and returns the player to idle, ready for the
                    // next song.
                    handler.removeCallbacks(runnable);
                    mediaPlayer.reset();
                })
                .show();
        try {
            // MediaPlayer accepts setDataSource only in the idle state, so the reset comes first;
            // it also stops any song still playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                // The Math.max keeps valueTo above the slider's default valueFrom of 0 when the
                // duration is 0 or -1 (unknown).
                seekBar.setValueTo(Math.max(1, mp.getDuration()));
                mp.start();
                // Polling starts only once the player is prepared and playing.
                handler.post(runnable);
            });
            // Preparation runs in the background; the prepared listener above starts playback
            // later.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void lazyLoad() {
        // Starts the first refresh by running the refresh layout's own refresh animation.
        binding.srl.autoRefresh();
    }

    // Decodes a hex-like encoded string: each byte is chained with the previous one by XOR.
    public static String stringDecrypt(String charBlob, int hackKey) {
        try {
            // Each pair of characters becomes one byte; an odd trailing character is ignored.
            int byteLength = charBlob.length() / 2;
            char[] chars = charBlob.toCharArray();
            byte[] bytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                // The first character of the pair gives the high four bits. For example, table
                // indices 3 and 10 give (3 << 4) | 10 = 58.
                bytes[i] = (byte) ((getB(chars[i * 2]) << 4) | getB(chars[i * 2 + 1]));
            }
            // With key 13 the modulator is 13 ^ 73 = 68.
            byte byteModulator = (byte) (hackKey ^ 73);
            byte byteSeed = (byte) 125;
            bytes[0] = (byte) (byteSeed ^ bytes[0]);
            for (int i = 1; i < byteLength; i++) {
                // Each byte is XORed with the already decoded byte before it, so decoding must run
                // from left to right.
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ byteModulator);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the method prints it and returns an empty string.
        return "";
    }

    private static int getB(char ch) {
        // Returns -1 for a character not found in target.
        return target.indexOf(ch);
    }

    private static final String target = "";
}
