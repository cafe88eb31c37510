/*
 * Loads an HTML page through HtmlLoader and shows its items in a two-column staggered grid. A
 * refresh, started by lazyLoad or by the ActionRouter listener, calls reload, which builds the
 * page URL from decoded pieces, the category string and the page number. The HTML result is passed
 * through the static onHtmlResult entry point to handleResult. handleResult parses the items into
 * maps and installs a new adapter on each call.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.tasks.ActionRouter;
import tasks.WallHtmlCallback;
import com.app.ayrjk.adapter.HcWallAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentWallBinding;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import net.CardStyler;
import html.HtmlLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Cleared and refilled on each non-empty result; the adapter is built on this list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * reload sets it to 1 and inserts it into the URL.
     */
    private int page = 1;
    private String string;
    private HtmlLoader webView;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; string
     * is then restored from the arguments.
     */
    public HcWallFragment() {
    }

    public HcWallFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        // Stored under the "string" key so onInitView can read it back after recreation.
        arguments.putString("string", string);
        setArguments(arguments);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity mActivity) {
        // requireArguments throws IllegalStateException if no arguments were set.
        string = requireArguments().getString("string");
        webView = new HtmlLoader(context);
        binding.rv.setItemViewCacheSize(9999);

        binding.srl.setOnRefreshListener(new ActionRouter(1, this));

        webView.setHtmlCallback(new WallHtmlCallback(0, this, binding));


    }


    @Override
    public void lazyLoad() {
        // The first load starts only when BaseFragment calls lazyLoad, not in onInitView.
        binding.srl.autoRefresh();
    }


    private boolean handleResult(FragmentWallBinding binding, String htmlString) {
        // TextUtils.isEmpty treats null as empty too, so either case ends the refresh as failed
        // and leaves the list unchanged.
        if (TextUtils.isEmpty(htmlString)) {
            binding.srl.finishRefresh(false);
        } else {
            binding.srl.finishRefresh(true);
                try {
                    listmap.clear();
                    // The section after a start marker is split into one string per item.
                    String[] list = CardStyler.between(htmlString, stringDecrypt("", 53), "").split(stringDecrypt("", 53));
                    if (list.length == 0) {

                    } else {
                        for (String string : list) {
                            HashMap<String, Object> map = new HashMap<>();
                            // Each item yields three fields, each cut out between its own pair of
                            // markers.
                            map.put(stringDecrypt("", 53), CardStyler.between(string, stringDecrypt("", 53), stringDecrypt("", 53)));
                            map.put(stringDecrypt("", 53), CardStyler.between(string, stringDecrypt("", 53), stringDecrypt("", 53)));
                            map.put(stringDecrypt("", 53), CardStyler.between(string, stringDecrypt("", 53), stringDecrypt("", 53)));


                            listmap.add(map);
                        }
                    }
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is built for every result, so the grid is replaced rather than
                    // extended.
                    BaseAdapter adapter = new HcWallAdapter(listmap);
                    adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, (HashMap) item, position));
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // GAP_HANDLING_NONE stops the layout manager from moving items to fill column
                    // gaps.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);


                } catch (JsonSyntaxException | NullPointerException e) {
                    // Only JsonSyntaxException and NullPointerException are caught here; any other
                    // exception leaves this method.
                    e.printStackTrace();
                }


        }
        // Returns true whether or not the HTML was usable.
        return true;
    }

    private void reload(RefreshLayout mRefreshLayout) {
        page = 1;
        // The URL joins three decoded pieces around the category string and the page number, so at
        // page 1 the number 1 sits between the second and third pieces.
        webView.loadUrl(stringDecrypt("", 53) + string + stringDecrypt("", 53) + page + stringDecrypt("", 53));
    }


    private static void handleItemClick(View view, HashMap hashMap, int i) {

    }

    // Decodes an obfuscated string literal
    public static String stringDecrypt(String s, int seed) {
        // Same pair-to-byte and XOR chain scheme as in GameFragment, but the key is seed ^ 0x18
        // and the first-byte mask is 0x3a; the seed 53 used here gives 0x35 ^ 0x18 = 0x2D.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x18);
            byte current = (byte) (bytes[0] ^ 0x3a);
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

    // Entry points used by the listener and callback classes
    public static boolean onHtmlResult(HcWallFragment fragment, FragmentWallBinding binding, String s) {
        return fragment.handleResult(binding, s);
    }

    public static void onRefresh(HcWallFragment fragment, RefreshLayout layout) {
        fragment.reload(layout);
    }

    public static void onItemClick(View view, HashMap map, int i) {
        handleItemClick(view, map, i);
    }


}
