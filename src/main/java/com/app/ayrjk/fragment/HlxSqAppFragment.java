/*
 * Shows a paged list fetched over HTTP for the query held in string, using pull-to-refresh and
 * load-more on binding.srl. lazyLoad starts an automatic refresh. onRefresh resets offset and
 * replaces the adapter with the first page. onLoadMore steps offset by 20 and appends each later
 * page to listmap. Both callbacks parse the JSON body into a map, take the list stored under their
 * own decryptKey(), and convert it to ArrayList<HashMap>. stringDecrypt turns encoded constants
 * into URL parts and patterns.
 */
package com.app.ayrjk.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import http.HttpRequest;
import net.ResponseCallback;

import com.app.ayrjk.adapter.HlxSqAppAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Query text appended to each request URL; onInitView reloads it from the arguments, so it
     * survives re-creation through the no-argument constructor.
     */
    private String string;

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Start index of the last page requested; it is 0 after a refresh and grows by 20 per
     * load-more.
     */
    private int offset = 0;
    private MediaPlayer mediaPlayer;

    private Slider seekBar;
    private boolean seekEnabled = true;
    /**
     * Bound to the looper of the thread that builds the fragment, so runnable executes on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Once started, it pushes the playback position in milliseconds into the slider every second
     * while playing, unless seekEnabled is false.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            // Reposts itself even when nothing is playing, so the loop only ends if its callbacks
            // are removed from handler.
            handler.postDelayed(this, 1000);
        }
    };

    public HlxSqAppFragment() {
    }

    /**
     * Also copies the query into the arguments bundle, where onInitView reads it back.
     */
    public HlxSqAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        // Triggers the refresh listener set in onInitView, so the first page loads through
        // onRefresh.
        binding.srl.autoRefresh();

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("string");
        // A very large cache keeps built rows instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(binding, refreshLayout));

    }

    private void onRefresh(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // Restarting at 0 makes the next load-more request offset 20.
        offset = 0;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 123) + string;
        req.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onFailure(Exception e) {
                binding.getRoot().finishRefresh(false);
            }

            @Override
            public void onSuccess(int code, Object body) {
                String json = (String) body;
                // The refresh indicator stops before parsing, so a bad body still ends the
                // spinner; parse errors are only logged.
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> stringObjectHashMap = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // Re-serializing the nested value and parsing it again turns Gson's generic
                    // nested maps into HashMap rows.
                    listmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener((view, map, position) -> {
                    });
                    binding.rv.setAdapter(adapter);

                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // Decrypts the key under which the response holds the list
            public static String decryptKey() {
                try {
                    char[] cs = "".toCharArray();
                    byte[] bs = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        int idx = i * 2;
                        // Each pair of characters becomes one byte: the first character's position
                        // in the lookup string gives the high four bits and the second's the low
                        // four.
                        bs[i] = (byte) (("".indexOf(cs[idx]) << 4) | "".indexOf(cs[idx + 1]));
                    }
                    byte k = (byte) 22;
                    // First byte is unmasked with a fixed constant; each later byte is XORed with
                    // k and with the byte just decoded before it.
                    bs[0] = (byte) (bs[0] ^ 0x5a);
                    for (int i = 1; i < 5; i++) {
                        bs[i] = (byte) (bs[i] ^ k ^ bs[i - 1]);
                    }
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });
    }

    private void onLoadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // Advanced before the request is sent; e.g. after a refresh, the first load-more asks for
        // offset 20.
        offset += 20;
        HttpRequest req = new HttpRequest();
        req.url = stringDecrypt("", 123) + offset + stringDecrypt("", 123) + string;
        req.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onFailure(Exception e) {
                // Rolls the step back, so a retry after a failed load requests the same page
                // again.
                offset -= 20;
                binding.getRoot().finishLoadMore(false);
            }

            @Override
            public void onSuccess(int i, Object body) {
                String source = (String) body;
                binding.getRoot().finishLoadMore(true);
                try {
                    HashMap<String, Object> stringObjectHashMap = new Gson().fromJson(source, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    morelistmap = new Gson().fromJson(new Gson().toJson(stringObjectHashMap.get(decryptKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Appends the new page; the row cache is then widened to the full list size.
                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // Insertion starts at the old size: with 20 rows and 20 new ones it notifies
                    // positions 20 to 39; without an adapter from a refresh, requireNonNull throws
                    // and the catch logs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());


                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();

                }
            }

            // Decrypts the key under which the response holds the list
            public static String decryptKey() {
                try {
                    char[] cs = "".toCharArray();
                    byte[] bs = new byte[5];
                    for (int i = 0; i < 5; i++) {
                        int idx = i * 2;
                        bs[i] = (byte) (("".indexOf(cs[idx]) << 4) | "".indexOf(cs[idx + 1]));
                    }
                    // Same decoding scheme as the refresh callback's decryptKey, but with
                    // different constants.
                    byte k = (byte) 2;
                    bs[0] = (byte) (bs[0] ^ 0xe);
                    for (int i = 1; i < 5; i++) {
                        bs[i] = (byte) (bs[i] ^ k ^ bs[i - 1]);
                    }
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });


    }

    /**
     * Formats a millisecond count as a Date through a pattern obtained from stringDecrypt.
     */
    private String formatTime(int milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 123));
        return formatter.format(date);
    }

    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored.
            int len = str.length() / 2;
            byte[] chars = new byte[len];
            //每两个相邻的十六进制字符解析为一个字节
            char[] cs = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                chars[i] = (byte) (("".indexOf(cs[idx]) << 4) | "".indexOf(cs[idx + 1]));
            }
            //对称解密
            byte k = (byte) (key ^ 'f');
            // The first byte has no predecessor, so it is unmasked with a fixed 0x32.
            chars[0] = (byte) (chars[0] ^ 0x32);
            for (int i = 1; i < len; i++) {
                // k is key XOR 'f'; for key 123 that is 0x7B ^ 0x66 = 0x1D, and each byte is then
                // XORed with 0x1D and the previously decoded byte.
                chars[i] = (byte) (chars[i] ^ k ^ chars[i - 1]);
            }
            return new String(chars, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a character pair or charset name that cannot be handled, is logged
        // and yields an empty string.
        return "";
    }
}
