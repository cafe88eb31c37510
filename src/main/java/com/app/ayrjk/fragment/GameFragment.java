/*
 * Loads a paged game list from a URL template passed in the fragment arguments and keeps the rows
 * for the recycler view. A refresh resets the page to 1 and starts a TaskRunnable on a new
 * single-thread executor. The first-page request hands its raw response to GameListLoadTask on
 * that same executor. Load-more requests fetch the next page and parse it here into maps that are
 * appended to listmap. The static entry points near the end let the listener and task classes
 * reach the private loaders and the two row lists.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.tasks.GameListLoadTask;
import tasks.GameLoadMoreListener;
import tasks.GameRefreshListener;
import tasks.RetryAction;
import com.app.main.TaskRunnable;
import com.app.main.UiUpdateRunnable;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.google.android.material.snackbar.Snackbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest;
import net.CardStyler;
import net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {

    /**
     * Template read from the arguments; each request substitutes the current page number for a
     * placeholder token in it.
     */
    private String url;
    /**
     * Rows from every page loaded so far; loadNextPage appends to it and getListMap hands out this
     * same list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest next-page response only; it is cleared at the start of each successful
     * response.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * One-based page counter: reset by refreshPages, raised before each next-page request and
     * lowered on failure, so a failed request for page 3 leaves it at 2 and the next pull asks for
     * page 3 again.
     */
    private int page = 1;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity mActivity) {
        // A cache of 9999 keeps nearly every off-screen item view instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments url stays null, and both loaders call url.replace on it.
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 112));
        }
        binding.srl.setOnRefreshListener(new GameRefreshListener(this, binding));

        binding.srl.setOnLoadMoreListener(new GameLoadMoreListener(this, binding));
        // A delay of 0 starts the refresh as soon as the view is set up, so the first page does
        // not wait for lazyLoad, which is empty.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void loadFirstPage(FragmentMovieBinding binding, ExecutorService single) {
        HttpRequest httpRequest = new HttpRequest();
        // String.replace substitutes every occurrence of the token, not just the first.
        httpRequest.url = url.replace(stringDecrypt("", 112), String.valueOf(page));
        httpRequest.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        httpRequest.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        httpRequest.build().enqueue(new ResponseCallback<String>(1) {
            @Override
            public void onSuccess(int code, String data) {
                // The refresh indicator stops before parsing, so rows can appear after the spinner
                // has gone.
                binding.srl.finishRefresh(true);
                GameListLoadTask task = new GameListLoadTask(GameFragment.this, data, binding);
                // Parsing runs on the executor passed in by the refresh path, so it runs after
                // earlier tasks queued there and off the UI thread.
                single.execute(task);

            }

            @Override
            public void onFailure(Exception e) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void loadNextPage(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        page++;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url.replace(stringDecrypt("", 112), String.valueOf(page));
        httpRequest.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        httpRequest.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        httpRequest.build().enqueue(new ResponseCallback<String>(1) {
            @Override
            public void onSuccess(int code, String data) {
                // Here the binding root is the refresh layout, so load-more is ended on it
                // directly.
                binding.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    // Two nested between calls narrow the response to the list section, which is
                    // then split into one string per item.
                    String gamelist = CardStyler.between(data, decryptString(""), decryptString(""));
                    String gamecate = CardStyler.between(gamelist, decryptString(""), decryptString(""));
                    String[] list = gamecate.split(decryptString(""));

                    for (String string : list) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Each item yields three fields; the second is extracted with nested
                        // between calls and then has a substring replaced.
                        map.put(decryptString(""), CardStyler.between(string, decryptString(""), decryptString("")));
                        map.put(decryptString(""), CardStyler.between(CardStyler.between(string, decryptString(""), decryptString("")), decryptString(""), decryptString("")).replace(decryptString(""), decryptString("")));

                        map.put(decryptString(""), CardStyler.between(CardStyler.between(string, decryptString(""), decryptString("")), decryptString(""), decryptString("")));
                        morelistmap.add(map);
                    }
                    // addAll runs only after the whole loop, so an exception during parsing leaves
                    // listmap without any row from this page.
                    listmap.addAll(morelistmap);
                    // The list update is posted through runOnUiThread so the views are changed on
                    // the main thread.
                    context.runOnUiThread(new UiUpdateRunnable(4, GameFragment.this, binding));
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse error a long Snackbar is shown whose action runs RetryAction with
                    // the binding.
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), decryptString(""), Snackbar.LENGTH_LONG);
                    snackbar.setAction(decryptString(""), new RetryAction(binding));
                    snackbar.show();
                }

            }

            @Override
            public void onFailure(Exception e) {
                page--;
                binding.getRoot().finishLoadMore(false);
            }

            // Decodes an obfuscated string literal
            private String decryptString(String s) {
                // Inside this callback, decryptString calls resolve to this inner method, not to
                // the outer static one. It uses a fixed key of 86 and a first-byte mask of 0x36
                // instead of a seed.
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) 86;
                    byte current = (byte) (bytes[0] ^ 0x36);
                    bytes[0] = current;
                    for (int i = 1; i < length; i++) {
                        current = (byte) (current ^ bytes[i] ^ key);
                        bytes[i] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void refreshPages(FragmentMovieBinding binding, RefreshLayout srl) {
        page = 1;
        // Each refresh creates its own single-thread executor, so the tasks given to it run one at
        // a time in the order they were queued.
        ExecutorService single = Executors.newSingleThreadExecutor();
        single.execute(new TaskRunnable(this, binding, single, 1));
    }

    // Decodes an obfuscated string literal
    public static String stringDecrypt(String s, int seed) {
        // Each pair of characters becomes one byte: the lookup index of the first gives the high
        // nibble and that of the second the low nibble. The bytes are then unchained with XOR. Any
        // exception is printed and the catch's fallback literal is returned.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With the seed 112 used in this class the key is 0x70 ^ 0x27 = 0x57.
            byte key = (byte) (seed ^ 0x27);
            byte current = (byte) (bytes[0] ^ 0x62);
            bytes[0] = current;
            // Each output byte is the previous output XOR the input XOR the key; for example,
            // inputs 0x63 and 0x10 give 0x63 ^ 0x62 = 0x01, then 0x01 ^ 0x10 ^ 0x57 = 0x46.
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptString(String s) {
        return stringDecrypt(s, 112);
    }

    // Entry points used by the listener and task classes
    public static void onLoadMore(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.loadNextPage(binding, refreshLayout);
    }

    /**
     * Returns the field itself, so callers see later clears and additions.
     */
    public static ArrayList getMoreListMap(GameFragment fragment) {
        return fragment.morelistmap;
    }

    public static void onLoadFirstPage(GameFragment fragment, FragmentMovieBinding binding, ExecutorService service) {
        fragment.loadFirstPage(binding, service);
    }

    public static ArrayList getListMap(GameFragment fragment) {
        return fragment.listmap;
    }

    public static void onRefresh(GameFragment fragment, FragmentMovieBinding binding, SmartRefreshLayout layout) {
        fragment.refreshPages(binding, layout);
    }

}
