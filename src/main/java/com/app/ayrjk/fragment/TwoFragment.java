/*
 * Builds a screen with one tab for each entry in FirstActivity.lanzou, plus header cards for
 * downloads and search. onInitView fills the header, wires the two card listeners and starts a
 * task on a background executor. loadLanzouTabs adds an AppListFragment and a title for each
 * entry, then posts the pager refresh to the UI thread, where setupViewPager attaches the adapter
 * and tab mediator. The static invoke methods are the only way other classes can reach these
 * private steps.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.main.MultiTargetCallback;
import com.app.main.SearchAppActivity;
import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentTwoBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {
    /**
     * Pages in tab order, filled only by loadLanzouTabs; the list is empty until that runs.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Labels kept parallel to mFragments; setTabTitle reads them by pager position.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Replaced with a new adapter each time setupViewPager runs.
     */
    private ViewPager2Adapter mAdapter;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(
            Bundle savedInstanceState, FragmentTwoBinding twoFragmentBinding, FragmentActivity activity) {
        // String.valueOf shows the text null when the config lookup yields null.
        twoFragmentBinding.
                title.setText(String.valueOf(
                FirstActivity.config.
                        get(stringDecrypt("", 27))));
        twoFragmentBinding.
                subtitle.setText(String.valueOf(
                FirstActivity.config.
                        get(stringDecrypt("", 27))));
        net.CardStyler.style(context, twoFragmentBinding.cardOne, 12, 12, 0, 0);
        net.CardStyler.style(context, twoFragmentBinding.cardTwo, 24, 24, 24, 24);

        // The task runs off the main thread, which is why loadLanzouTabs hands the pager update to
        // runOnUiThread.
        Executors.newSingleThreadExecutor().execute(new com.app.main.UiUpdateRunnable(5, this, twoFragmentBinding));
        /**
         * 跳转相关
         */
        twoFragmentBinding.iconCard.setOnClickListener(new com.app.main.ViewActionListener(5, this));
        // Both card listeners get this fragment, whose private openDownloads and openSearch are
        // reachable only through the static invoke methods.
        twoFragmentBinding.searchCard.setOnClickListener(new com.app.main.SearchCardListener(5, this));

    }

    /**
     * 加载Lanzou中的数据
     */
    private void loadLanzouTabs(FragmentTwoBinding twoFragmentBinding) {
        // Each lanzou entry adds one page and one title, and the loop index is passed to the page
        // as count. An empty lanzou list leaves the pager with no tabs.
        for (int count = 0; count < FirstActivity.lanzou.size(); ++count) {
            // The entry's value is written to JSON and read back as a list of string-to-string
            // maps. This gives the page a typed list whatever shape Gson first parsed it into. The
            // anonymous TypeToken subclass keeps the generic type, which erasure would otherwise
            // lose. Data that cannot be read as that type makes fromJson throw, and nothing here
            // catches it.
            mFragments.add(new AppListFragment(String.valueOf(
                    FirstActivity.lanzou.get(count).get(stringDecrypt("", 27))), count,
                    new Gson
                            ().fromJson(new Gson
                                    ().toJson(FirstActivity.lanzou.
                                    get(count).get(stringDecrypt("", 27))),
                            new TypeToken<ArrayList<HashMap<String, String>>>() {}.getType())));
            // The title is added right after its page so the two lists stay the same length and
            // order.
            titles.add(String.valueOf(FirstActivity.lanzou.get(count).get(stringDecrypt("", 27))));
        }
        //更新adapter
        context.
                runOnUiThread(new tasks.PagerRefreshTask
                        (1, this, twoFragmentBinding));
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void openSearch(View view) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    /**
     * The adapter wraps mFragments as it stands now, so every lanzou page must already be added.
     */
    private void setupViewPager(FragmentTwoBinding twoFragmentBinding) {
        mAdapter = new ViewPager2Adapter(context, mFragments);
        twoFragmentBinding.viewpager.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        twoFragmentBinding.viewpager.setOffscreenPageLimit(2);

        // attach() creates one tab per adapter item and asks the callback for each tab's text.
        new TabLayoutMediator(twoFragmentBinding.tabs, twoFragmentBinding.viewpager, new MultiTargetCallback(2, this)).attach();
    }

    /**
     * A position at or past titles.size() makes get throw IndexOutOfBoundsException.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Same nibble decoding and chained XOR as in the other fragments: the first byte is XORed with
     * 0x50, and each later byte with the previous decoded byte and key2 ^ 0x19. With key2 27 the
     * mask is 0x02, so bytes 0x51, 0x20 decode to 0x01, then 0x01 ^ 0x20 ^ 0x02 = 0x23. Empty
     * input fails at byteArray[0], and any exception is printed before the fallback string is
     * returned.
     */
    public static String stringDecrypt(String data2, int key2) {

        try {
            // 将十六进制字符串转为byte数组
            byte[] byteArray = new byte[data2.length() / 2];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte)
                        ("".
                                indexOf(data2.charAt(2 * i)) << 4 |
                                "".indexOf(data2.charAt(2 * i + 1)));
            }

            byte jia = (byte) (key2 ^ 0x19);
            byte original = (byte) (0x50 ^ byteArray[0]);

            byteArray[0] = original;

            for (int i = 1; i < byteArray.length; i++) {

                byte pre = byteArray[i];
                byte out = (byte) (original ^ pre ^ jia);
                byteArray[i] = out;
                original = out;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void invokeSetupViewPager(TwoFragment fragment, FragmentTwoBinding binding) {
        fragment.setupViewPager(binding);
    }

    public static void invokeOpenDownloads(TwoFragment fragment, View view) {
        fragment.openDownloads(view);
    }

    public static void invokeLoadLanzouTabs(TwoFragment fragment, FragmentTwoBinding binding) {
        fragment.loadLanzouTabs(binding);
    }

    public static void invokeSetTabTitle(TwoFragment fragment, TabLayout.Tab tab, int position) {
        fragment.setTabTitle(tab, position);
    }

    public static void invokeOpenSearch(TwoFragment fragment, View view) {
        fragment.openSearch(view);
    }

}
