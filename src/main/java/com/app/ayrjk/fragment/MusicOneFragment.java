/*
 * Searches one music source for the query passed at construction and lists the results, sending
 * row taps to SearchResultHandler. The query is read back from the fragment arguments, and a
 * refresh sends the request; a refresh starts by itself on the first lazy load. Each successful
 * response replaces listmap and attaches a new adapter. A single song's answer reaches openSong,
 * which shows a dialog and streams the song through the fragment's one MediaPlayer. That player is
 * reset before each song and when its dialog closes, and it is released when the fragment is
 * destroyed.
 */
package com.app.ayrjk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.MusicOneAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentMusicTwoBinding;
import com.app.main.SearchResultHandler;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import json.Json;
import net.ResponseCallback;

public class MusicOneFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Replaced as a whole by each successful search, never appended to.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * One player per fragment, shared by every openSong call; after onDestroy has released it, it
     * must not be used.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private String string;

    /**
     * Lets the framework re-create the fragment; in that case the query comes only from the
     * arguments.
     */
    public MusicOneFragment() {
    }

    public MusicOneFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Overwrites the field, which is null when the framework used the no-argument constructor.
        string = requireArguments().getString("string");
        // Caches up to 9999 off-screen item views, so rows are kept bound instead of being rebound
        // as they scroll back.
        binding.rv.setItemViewCacheSize(9999);
        // Every result arrives in one response, so there is no paging; only pull-to-refresh is
        // enabled.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshListener(refreshLayout -> search(binding, refreshLayout));
    }

    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    private void search(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        HttpRequest request = new HttpRequest();
        request.url = decryptString("") + string;
        request.build().enqueue(new ResponseCallback<String>(1) {
            @Override
            public void onSuccess(int code, String response) {
                // The refresh is ended as successful before parsing, so a malformed body still
                // ends it that way and leaves the old list on screen.
                binding.srl.finishRefresh(true);
                try {
                    HashMap<String, Object> map = Json.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // Round-trips the value through JSON to turn Gson's generic object under the
                    // decoded key into typed maps.
                    listmap = Json.getInstance().fromJson(Json.getInstance().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Animates the change from the old adapter's rows to the new ones.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new MusicOneAdapter(listmap);
                    adapter.setOnItemClickListener(new SearchResultHandler(1, MusicOneFragment.this));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Marks the refresh as failed; the previous list stays shown.
                binding.srl.finishRefresh(false);
            }
        });
    }

    // Shows the found song's detail and plays it until the dialog is closed.
    public static void openSong(MusicOneFragment fragment, HashMap<String, Object> song) {
        // Title, message and audio URL come from decoded keys of the song map; String.valueOf
        // turns a missing key into the text "null".
        new MaterialAlertDialogBuilder(fragment.context)
                .setTitle(String.valueOf(song.get(decryptString(""))))
                .setMessage(String.valueOf(song.get(decryptString(""))))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> fragment.mediaPlayer.reset())
                .show();
        try {
            // Clears any earlier song so that setDataSource is accepted again.
            fragment.mediaPlayer.reset();
            fragment.mediaPlayer.setDataSource(String.valueOf(song.get(decryptString(""))));
            // prepareAsync returns at once, and playback begins only in the prepared callback.
            fragment.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            fragment.mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // A bad URL leaves the dialog open with no sound.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key
    public static String decryptString(String str) {
        try {
            // Each two characters form one byte: the first gives the high four bits and the second
            // the low four, each as its position in the lookup string. An odd trailing character
            // is ignored.
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] tmp = new byte[len];
            for (int i = 0; i < len; i++) {
                tmp[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            byte k = (byte) 57;
            // Only the first byte uses its own mask. Each later byte is XORed with k and with the
            // decoded byte before it, so an error carries into every byte after it; for example a
            // raw 0x00 after a decoded 0x41 gives 0x41 ^ 0x39 = 0x78.
            tmp[0] = (byte) (tmp[0] ^ 0x1c);
            for (int i = 1; i < len; i++) {
                tmp[i] = (byte) (tmp[i] ^ tmp[i - 1] ^ k);
            }
            // Any exception while decoding is printed and turned into an empty string, so callers
            // get a blank rather than a crash.
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
