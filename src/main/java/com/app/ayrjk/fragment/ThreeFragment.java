/*
 * Builds a screen whose pager starts with a fixed tool tab and then adds one tab for each entry in
 * FirstActivity.inform, with tabs and pages kept in step by a TabLayoutMediator. onInitView fills
 * the header, adds the first tab and starts a task on a background executor. loadInformTabs
 * appends the inform pages and then posts the pager refresh to the UI thread, where setupViewPager
 * builds the adapter. The static invoke methods are the only way other classes can reach these
 * private steps.
 */
package com.app.ayrjk.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.FirstActivity;
import com.app.main.MusicKgCallback;
import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentThreeBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ThreeFragment
        extends BaseFragment<FragmentThreeBinding> {
    /**
     * Pages in tab order. Index 0 is the ToolFragment added in onInitView, and later entries come
     * from loadInformTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Labels kept parallel to fragments. setTabTitle reads this list by the pager position, so
     * adding to one list without the other shifts every later label.
     */
    private List<String> titles = new ArrayList<>();

    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(
            Bundle savedInstanceState, FragmentThreeBinding threeFragmentBinding, FragmentActivity activity) {
        // String.valueOf shows the text null when the config lookup yields null, instead of
        // throwing.
        threeFragmentBinding.
                title.setText(
                String.valueOf(FirstActivity.config.
                        get(stringDecrypt("", 122))));
        threeFragmentBinding.
                subtitle.setText(
                String.valueOf(FirstActivity.config.
                        get(stringDecrypt("", 122))));
        net.CardStyler.style(context, threeFragmentBinding.cardOne, 12, 12, 0, 0);
        net.CardStyler.style(context, threeFragmentBinding.cardTwo, 24, 24, 24, 24);
        /**
         * 初始化Tab栏
         */
        titles.add(stringDecrypt("", 122));
        // The first title and first page are added together, so both lists start with matching
        // entries at index 0.
        fragments.add(new ToolFragment());

        // The task runs on a fresh single-thread executor, off the main thread. Views may only be
        // touched on the UI thread, which is why loadInformTabs posts its update through
        // runOnUiThread.
        Executors.newSingleThreadExecutor().execute(
                new tasks.BackgroundLoadTask(0, this, threeFragmentBinding));
        threeFragmentBinding.iconCard.setOnClickListener(
                new com.app.main.IconCardListener(2, this));
    }


    private void loadInformTabs(FragmentThreeBinding threeFragmentBinding) {
        // Each inform entry adds one InformFragment and one title after the fixed first tab. An
        // empty inform list leaves only that first tab.
        for (int count = 0; count < FirstActivity.inform.size(); count++) {

            Bundle bundle = new Bundle();
            // Gson serialises the entry's value to JSON, so the page receives it as a plain string
            // in its arguments.
            bundle.putString(stringDecrypt("", 122),
                    new Gson().toJson
                            (FirstActivity.inform.get(count).get(stringDecrypt("", 122))));

            Fragment informFragment = new InformFragment();
            informFragment.setArguments(bundle);
            fragments.add(informFragment);
            titles.add(String.
                    valueOf(FirstActivity.inform.get(count).
                            get(stringDecrypt("", 122))));
        }
        //更新adapter
        context.
                runOnUiThread(new tasks.PagerUpdateTask
                        (1, this, threeFragmentBinding));
    }

    /**
     * 主线程内执行更新ViewPager中的数据
     */
    private void setupViewPager(FragmentThreeBinding threeFragmentBinding) {
        // The adapter wraps the fragments list as it stands now, so all pages must be added before
        // this runs.
        ViewPager2Adapter pagerAdapter = new ViewPager2Adapter(context, fragments);
        threeFragmentBinding.viewpager.setAdapter(pagerAdapter);
        threeFragmentBinding.viewpager.setOffscreenPageLimit(3);

        // attach() creates one tab per adapter item and asks the callback for each tab's text.
        new TabLayoutMediator(threeFragmentBinding.tabs, threeFragmentBinding.viewpager, new MusicKgCallback(4, this)).attach();
    }

    /**
     * Has the same (tab, position) shape as the mediator's per-tab configuration. A position at or
     * past titles.size() makes get throw IndexOutOfBoundsException.
     */
    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Maps each pair of input characters to one byte, using each character's index in a lookup
     * alphabet as the high and low nibble. It then undoes a chained XOR: the first byte is XORed
     * with 0x4c, and each later byte with the previous decoded byte and key2 ^ 0x78. With key2 122
     * the mask is 0x02, so bytes 0x4d, 0x10 decode to 0x01, then 0x01 ^ 0x10 ^ 0x02 = 0x13. An odd
     * trailing character is ignored. Empty input fails at byteArray[0]; any exception is printed
     * and the fallback string is returned.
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

            byte jia = (byte) (key2 ^ 0x78);
            byte original = (byte) (0x4c ^ byteArray[0]);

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

    public static void invokeClearImageCache(ThreeFragment fragment, View view) {
        fragment.clearImageCache(view);
    }

    public static void invokeLoadInformTabs(ThreeFragment fragment, FragmentThreeBinding binding) {
        fragment.loadInformTabs(binding);
    }

    public static void invokeSetTabTitle(ThreeFragment fragment, TabLayout.Tab tab, int position) {
        fragment.setTabTitle(tab, position);
    }

    public static void invokeSetupViewPager(ThreeFragment fragment, FragmentThreeBinding binding) {
        fragment.setupViewPager(binding);
    }


    /**
     * The clearing task runs on its own new thread, so this call returns at once.
     */
    private void clearImageCache(View view) {
        Thread thread = new Thread(new net.ClearImageCacheTask(context));
        thread.start();
    }

}
