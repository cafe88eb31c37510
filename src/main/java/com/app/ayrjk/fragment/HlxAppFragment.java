/*
 * Shows a paged list of app entries in a pull-to-refresh RecyclerView, fetching JSON pages over
 * HTTP and opening a tapped entry in the in-app browser. onInitView reads the "string" argument
 * and wires the refresh and load-more listeners, and lazyLoad then starts the first refresh.
 * refreshApps resets the page offset, replaces listmap and installs a new adapter. loadMoreApps
 * moves the offset on by 20, appends to listmap and notifies the adapter already set, so a refresh
 * must have installed one first. Request URLs, JSON keys and extra names come from stringDecrypt
 * and decodeKey each time they are used.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.HlxAppAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentMusicTwoBinding;
import com.app.main.BrowserActivity;
import app.tasks.AppItemClickListener;
import http.HttpRequest;
import net.ResponseCallback;
import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Rows on screen: a refresh replaces this list and hands it to a new adapter, and load-more
     * appends to that same list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    private String string;

    public HlxAppFragment() {
    }

    /**
     * The value is also put in the arguments bundle, because a fragment the framework recreates
     * comes back through the no-argument constructor and onInitView reads it from there.
     */
    public HlxAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * 加载更多歌单的数据
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList();
    /**
     * Offset of the last requested page, in steps of 20. It is set back to 0 on refresh.
     */
    private int pageOffset = 0;
    private MediaPlayer mediaPlayer;
    //播放音乐的实时进度
    private Slider seekBar;
    //是否可以继续滚动进度条
    private boolean tracking = true;
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                //获取得到当前播放的实时时间
                long time = mediaPlayer.getCurrentPosition();
                //若允许更新进度条
                if (tracking) {
                    //Seekbar实时进度为当前播放时间
                    seekBar.setValue((int) time);
                }
            }

            //每隔一秒读取一次mediaPlayer的播放进度
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 获取歌单的数据
     */
    private void refreshApps(FragmentMusicTwoBinding binding, @NonNull RefreshLayout refreshLayout) {
        pageOffset = 0;
        HttpRequest httpRequest = new HttpRequest();
        // No offset in this URL, so a refresh always loads the first page.
        httpRequest.url = stringDecrypt("",50)+ string;
        httpRequest.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onFailure(Exception exception) {
                // On failure listmap and the adapter are left as they were, and only the refresh
                // indicator is stopped.
                binding.getRoot().finishRefresh(false);
            }

            @Override
            public void onSuccess(int id, Object object) {
                String res = (String) object;
                // The indicator is finished before parsing, so a malformed body still ends the
                // refresh but keeps the old rows.
                binding.getRoot().finishRefresh(true);
                try {
                    //解析返回的数据
                    HashMap<String, Object> map = new Gson().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    //取出列表部分
                    JsonElement jsonElement = new Gson().toJsonTree(map.get(decodeKey()));
                    Gson gson = new Gson();
                    //解析内容，返回指定格式
                    listmap = gson.fromJson(jsonElement, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // Refresh adapter with listmap data
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new HlxAppAdapter(listmap);
                    adapter.setOnItemClickListener(new AppItemClickListener());
                    binding.rv.setAdapter(adapter);

                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

            // Reads 16 characters as 8 bytes, taking each character's index in hexDigits as a
            // nibble. It XORs the first byte with 0x75, then XORs each later byte with the
            // previous, already decoded byte and with key 105 (103 + 2). Example: if the hex step
            // gives 0x75 and 0x00, the result is 0x00 and 0x69. Any exception, such as input that
            // is too short or an unknown charset, is printed and "" is returned.
            public static String decodeKey() {
                try {

                    char[] hexChars = "".toCharArray();
                    byte[] bytes = new byte[8];
                    String hexDigits = "";
                    for (int i = 0; i < 8; i++) {
                        int highIndex = hexDigits.indexOf(hexChars[2 * i]);
                        int lowIndex = hexDigits.indexOf(hexChars[2 * i + 1]);
                        bytes[i] = (byte) ((highIndex << 4) | lowIndex);
                    }
                    byte key = (byte) (103 + 2);
                    bytes[0] ^= 0x75;

                    for (int i = 1; i < bytes.length; i++) {
                        // The chain reads bytes[i - 1] after it has changed, so the loop has to
                        // run in ascending order.
                        bytes[i] ^= bytes[i - 1] ^ key;
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    /**
     * 加载更多的数据
     */
    private void loadMoreApps(FragmentMusicTwoBinding binding, @NonNull RefreshLayout refreshLayout) {
        // The offset moves on before the request is sent, and onFailure undoes this so a retry
        // asks for the same page.
        pageOffset = pageOffset + 20;
        HttpRequest httpRequest = new HttpRequest();
        // Built as a decoded prefix, the offset, a decoded separator and the argument string.
        httpRequest.url = stringDecrypt("",50) + pageOffset + stringDecrypt("",50) + string;

        httpRequest.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onFailure(Exception exception) {
                pageOffset = pageOffset - 20;
                binding.getRoot().finishLoadMore(false);
            }

            @Override
            public void onSuccess(int id, Object object) {
                String res = (String) object;

                binding.getRoot().finishLoadMore(true);
                try {
                    //json数据解析
                    HashMap<String, Object> map = new Gson().fromJson(res, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    JsonElement jsonElement = new Gson().toJsonTree(map.get(decodeKey()));
                    Gson gson = new Gson();

                    //获取歌单更多数据
                    morelistmap = gson.fromJson(jsonElement, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(morelistmap);

                    // Notify the RecyclerView adapter that data has changed
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The inserted range starts at the new size minus the added count. With 20
                    // rows and 20 more, that gives start 20 and count 20. If no adapter is set
                    // yet, requireNonNull throws, and the catch below handles it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());


                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

            // Same scheme as the refresh callback's decodeKey, but with 0x11 for the first byte
            // and 102 as the chain key.
            public static String decodeKey() {
                try {
                    // 密钥的16进制字符数组形式
                    char[] hexChars = "".toCharArray();
                    byte[] bytes = new byte[8];
                    String hexDigits = "";

                    // 解码过程
                    for (int i = 0; i < 8; i++) {
                        int highIndex = hexDigits.indexOf(hexChars[2 * i]);
                        int lowIndex = hexDigits.indexOf(hexChars[2 * i + 1]);
                        bytes[i] = (byte) ((highIndex << 4) | lowIndex);
                    }

                    // 解密密钥
                    byte key = (byte) (100 + 2);
                    bytes[0] ^= 0x11;

                    for (int i = 1; i < bytes.length; i++) {
                        bytes[i] ^= bytes[i - 1] ^ key;
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }


    // Opens the app's page in the in-app browser.
    public static void onItemClick(View view, HashMap map, int position) {
        Intent intent = new Intent(view.getContext(), BrowserActivity.class);
        // The extra name and the map key are both decoded. String.valueOf turns a missing value
        // into "null" rather than failing.
        intent.putExtra(stringDecrypt("", 50), String.valueOf(map.get(stringDecrypt("", 50))));
        view.getContext().startActivity(intent);
    }

    @Override
    public void lazyLoad() {

        // autoRefresh fires the refresh listener set in onInitView, so onInitView must run first.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // requireArguments throws IllegalStateException when the fragment was built without a
        // bundle.
        string = requireArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        //刷新加载
        binding.srl.setOnRefreshListener(refreshLayout -> refreshApps(binding, refreshLayout));
        //加载更多
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreApps(binding, refreshLayout));


    }

    private String formatTime(int i) {
        Date date = new Date(i);
        SimpleDateFormat fm = new SimpleDateFormat(stringDecrypt("",50));
        return fm.format(date);
    }

    /**
     * Takes the length from the input: half the character count, with any odd last character
     * ignored. Pairs of characters become nibbles through hexDigits, the first byte is XORed with
     * 1, and each later byte with its decoded predecessor and key ^ 0x78.
     */
    public static String stringDecrypt(String s,int key) {
        try {
            char[] hexChars = s.toCharArray();
            int bytesLength = hexChars.length / 2;
            byte[] bytes = new byte[bytesLength];
            String hexDigits = "";
            for (int i = 0; i < bytesLength; i++) {
                int highIndex = hexDigits.indexOf(hexChars[2 * i]);
                int lowIndex = hexDigits.indexOf(hexChars[2 * i + 1]);
                bytes[i] = (byte) ((highIndex << 4) | lowIndex);
            }
            // For the key 50 used everywhere here, 0x32 ^ 0x78 gives 0x4A, which is 74.
            byte i = (byte) (key ^ 0x78);
            bytes[0] ^= 1;

            for (int j = 1; j < bytes.length; j++) {
                bytes[j] ^= bytes[j - 1] ^ i;
            }

            // The charset is looked up by name, and an unsupported name throws an exception that
            // ends in the catch below.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
