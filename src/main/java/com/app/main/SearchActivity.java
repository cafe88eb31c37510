/*
 * Hosts a search screen where the category picked from a switch list decides which set of result
 * pages a tabbed pager shows for the typed query. Typing updates a label next to the field, and
 * emptying the field collapses the results. Tapping that label or pressing the keyboard's search
 * action hides the keyboard and calls switchTab with the current category label and query.
 * switchTab clears the shared titles and fragments lists, refills them for the matching category,
 * installs a new pager adapter and attaches a TabLayoutMediator whose title callbacks read titles
 * by position. The web sniffing page is kept in a field so back presses can walk its history and
 * it can be destroyed with the activity.
 */
package com.app.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.adapter.SwitchListAdapter;
import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ActivitySearchBinding;
import com.app.ayrjk.fragment.HlxAppFragment;
import com.app.ayrjk.fragment.HlxSqAppFragment;
import com.app.ayrjk.fragment.MusicOneFragment;
import com.app.ayrjk.fragment.MusicTwoFragment;
import com.app.ayrjk.fragment.SniffAudioFragment;
import com.app.ayrjk.fragment.SniffImageFragment;
import com.app.ayrjk.fragment.SniffVideoFragment;
import com.app.ayrjk.fragment.SniffWebFragment;
import com.app.ayrjk.fragment.StickerFragment;
import com.app.ayrjk.fragment.VxatAppFragment;
import com.app.ayrjk.fragment.WallFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.CardStyler;

/**
 * binding comes from BaseActivity, typed to the search layout; each fragment field is assigned
 * only inside the switchTab branch for its category and otherwise keeps the instance it last held.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Pages for the pager, rebuilt by switchTab; the page at index i pairs with the title at index
     * i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Read through titles.get(position) by the tab title callbacks, so it must be filled before
     * the mediator attaches and hold at least as many entries as fragments.
     */
    private List<String> titles = new ArrayList<>();
    public WallFragment wallFragment1, wallFragment2;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    /**
     * Read by onBackPressed and onDestroy; switchTab never resets it, so it stays non-null after
     * the category changes.
     */
    public SniffWebFragment sniffWebFragment;
    public StickerFragment stickerFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;

    private void initData() {

    }

    /**
     * Exposes the layout binding to callers outside the activity.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Makes the status bar transparent and enables keyboard-aware padding; dark status and
        // navigation icons are chosen whenever the raw uiMode differs from 33, so any extra uiMode
        // bits also give dark icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.md_theme_background)
                .keyboardEnable(true)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();

        // Keeps the label beside the field in step with the text; an empty field also collapses
        // the result area.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Decodes a hex string XOR-chained with a fixed key
            public String decryptText(String encoded) {
                try {
                    // Reads two characters per byte: the first gives the high nibble from its
                    // position in the lookup string, the second the low nibble; an odd trailing
                    // character is dropped by the integer division.
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                    }
                    // Unlike stringDecrypt, the chain key here is fixed rather than taken from a
                    // mode argument.
                    byte key = (byte) 117;
                    // The first byte is unmasked with its own constant; each later byte is XORed
                    // with the already decoded previous byte and the key, so bytes must be decoded
                    // in order from the start.
                    bytes[0] = (byte) (103 ^ bytes[0]);
                    for (int i2 = 1; i2 < length; i2++) {
                        bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ key);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(decryptText(""));
                    // Animates the app bar change caused by hiding the tabs and pager below.
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    // Non-empty text only swaps the label; the results are not refreshed until the
                    // label is tapped or search is pressed.
                    binding.searchText.setText(decryptText(""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Six category entries are built from three parallel arrays; index k of each array belongs
        // to entry k.
        final String[] names = new String[]{stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47)};
        final String[] leftTexts = new String[]{stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47)};
        final String[] rightTexts = new String[]{stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47), stringDecrypt("", 47)};

        ArrayList<HashMap<String, Object>> searchItems = new ArrayList<>();
        // The bound 6 must match the arrays' length; resizing any array needs this bound changed
        // too.
        for (int index = 0; index < 6; index++) {

            HashMap<String, Object> items = new HashMap<>();
            // Each map holds the name and the two texts under decoded keys, which the adapter and
            // the click handler read back.
            items.put(stringDecrypt("", 47), names[index]);
            items.put(stringDecrypt("", 47), leftTexts[index]);
            items.put(stringDecrypt("", 47), rightTexts[index]);

            searchItems.add(items);
        }

        BaseAdapter list_adapter = new SwitchListAdapter(searchItems);
        // Picking a category closes the switch panel, puts a value on the switch button and a hint
        // in the field, marks the row as selected, then reruns the search for the new category
        // with the current text.
        list_adapter.setOnItemClickListener((v, position, object) -> {
            HashMap item = (HashMap) object;

            binding.switchLayout.setVisibility(View.INVISIBLE);
            CardStyler.animate(binding.getRoot(), binding.switchCard, binding.switchButton);
            binding.switchButton.setText(String.valueOf(item.get(stringDecrypt("", 47))));
            binding.searchEdit.setHint(String.valueOf(item.get(stringDecrypt("", 47))));
            ((SwitchListAdapter) list_adapter).setSelection(position);

            // Runs the search at once, so with an empty field this only hides the results.
            switchTab(String.valueOf(item.get(stringDecrypt("", 47))), String.valueOf(binding.searchEdit.getText()));

        });

        binding.switchRv.setAdapter(list_adapter);

        // Tapping the backdrop closes the panel without changing the category; CardStyler.animate
        // gets the card first and the button second, the reverse of opening.
        binding.switchLayout.setOnClickListener(v -> {

            binding.switchLayout.setVisibility(View.INVISIBLE);
            CardStyler.animate(binding.getRoot(), binding.switchCard, binding.switchButton);

        });

        binding.switchButton.setOnClickListener(v -> {

            // Hides the keyboard before the panel opens so it does not cover the list.
            InputMethodManager inputMethodManager = v.getContext().getSystemService(InputMethodManager.class);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            binding.switchLayout.setVisibility(View.VISIBLE);
            CardStyler.animate(binding.getRoot(), binding.switchButton, binding.switchCard);

        });

        binding.searchText.setOnClickListener(view -> {
            // The label acts as a button: when it shows one decoded text it starts the search,
            // otherwise it behaves like back.
            if (binding.searchText.getText().equals(stringDecrypt("", 47))) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {

                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 47));
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }

                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
            } else {
                // Any other label routes through onBackPressed, which may step back in the web
                // page instead of closing.
                onBackPressed();
            }

        });

        binding.searchEdit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Checks the label, not the field; switchTab still hides the results if the field
                // itself is empty.
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {

                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 47));
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });

        // Builds the pages once at start from whatever the button and field hold, which hides the
        // result area if the field starts empty.
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));

        initData();

    }

    @Override
    public void onBackPressed() {

        // Back goes through the WebView history only in the sniff category with the web page
        // (pager index 0) showing and history to go back to; every other case finishes the
        // activity.
        if (binding.switchButton.getText().equals(stringDecrypt("", 47))) {
            if (sniffWebFragment != null) {
                if (binding.viewpager.getCurrentItem() == 0) {
                    if (sniffWebFragment.mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                        sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onDestroy() {

        // Destroys the kept web view before the base teardown; only the most recently built sniff
        // page is reached, because the field holds a single instance.
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }

        super.onDestroy();

    }

    /**
     * The four title callbacks have the same body; each category passes its own to
     * TabLayoutMediator, and all of them read the shared titles list by position.
     */
    private void setFirstTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setThirdTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setFourthTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setSecondTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * Static form of the backdrop click handler, acting on the given activity.
     */
    public static void onSwitchCloseClick(SearchActivity activity, View view) {
        activity.binding.switchLayout.setVisibility(View.INVISIBLE);
        CardStyler.animate(activity.binding.getRoot(), activity.binding.switchCard, activity.binding.switchButton);
    }

    /**
     * Static forwarders to the private title setters for the given activity.
     */
    public static void bindSecondTabTitle(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity.setSecondTabTitle(tab, position);
    }

    public static void bindThirdTabTitle(SearchActivity activity, TabLayout.Tab tab, int position) {
        activity.setThirdTabTitle(tab, position);
    }

    // Decodes a hex string XOR-chained with a key derived from mode
    public static String stringDecrypt(String encoded, int mode) {
        // Same decoding as the watcher's decryptText, except the chain key is mode XOR 92 and the
        // first byte is masked with 18; with mode 47 the key is 47 ^ 92 = 115.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte key = (byte) (mode ^ 92);
            bytes[0] = (byte) (18 ^ bytes[0]);
            for (int i2 = 1; i2 < length; i2++) {
                bytes[i2] = (byte) (bytes[i2 - 1] ^ bytes[i2] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Errors are printed and turned into an empty string, so callers never receive an
            // exception from here.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Rebuilds the result pages for category label str and query str2.
     */
    private void switchTab(String str, String str2) {
        // Both lists are cleared first so titles and pages from the previous category do not stay
        // at the head of the lists.
        titles.clear();
        this.fragments.clear();
        // An empty query leaves both lists empty and hides the tabs and pager.
        if (TextUtils.isEmpty(str2)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
            return;
        }
        binding.tabs.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.VISIBLE);

        if (str.equals(stringDecrypt("", 47))) {
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));


            // Only the web page receives the query; the image, video and audio pages are built
            // without it.
            sniffWebFragment = new SniffWebFragment(str2);
            sniffImageFragment = new SniffImageFragment();
            sniffVideoFragment = new SniffVideoFragment();
            sniffAudioFragment = new SniffAudioFragment();

            fragments.add(sniffWebFragment);
            fragments.add(sniffImageFragment);
            fragments.add(sniffVideoFragment);
            fragments.add(sniffAudioFragment);
            ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
            // Sets the offscreen limit to the page count, 4 here, so every page stays created
            // while switching tabs.
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.viewpager.setAdapter(viewPager2Adapter);
            // Swiping is turned off for this category, so pages change only through the tabs and
            // horizontal drags reach the page content.
            binding.viewpager.setUserInputEnabled(false);

            // The mediator labels each tab through the callback and must be attached after
            // setAdapter so it sees the new page count.
            new TabLayoutMediator(binding.tabs, binding.viewpager, this::setFirstTabTitle)
                    .attach();
        }

        // In the music category both pages get the query and swiping is allowed.
        if (str.equals(stringDecrypt("", 47))) {
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));


            musicOneFragment = new MusicOneFragment(str2);
            musicTwoFragment = new MusicTwoFragment(str2);

            fragments.add(musicOneFragment);
            fragments.add(musicTwoFragment);
            ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.viewpager.setAdapter(viewPager2Adapter);
            binding.viewpager.setUserInputEnabled(true);

            new TabLayoutMediator(binding.tabs, binding.viewpager, this::setSecondTabTitle)
                    .attach();
        }

        if (str.equals(stringDecrypt("", 47))) {
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));


            // The two wall pages differ only in the boolean flag; the sticker page comes third.
            wallFragment1 = new WallFragment(str2, false);
            wallFragment2 = new WallFragment(str2, true);
            stickerFragment = new StickerFragment(str2);

            fragments.add(wallFragment1);
            fragments.add(wallFragment2);
            fragments.add(stickerFragment);
            ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.viewpager.setAdapter(viewPager2Adapter);
            binding.viewpager.setUserInputEnabled(true);

            new TabLayoutMediator(binding.tabs, binding.viewpager, this::setThirdTabTitle)
                    .attach();
        }

        // Three app list pages, each built with the query and swipeable.
        if (str.equals(stringDecrypt("", 47))) {
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));
            titles.add(stringDecrypt("", 47));

            vxatAppFragment = new VxatAppFragment(str2);
            hlxAppFragment = new HlxAppFragment(str2);
            hlxSqAppFragment = new HlxSqAppFragment(str2);

            fragments.add(vxatAppFragment);
            fragments.add(hlxAppFragment);
            fragments.add(hlxSqAppFragment);
            ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(SearchActivity.this, fragments);
            binding.viewpager.setOffscreenPageLimit(fragments.size());
            binding.viewpager.setAdapter(viewPager2Adapter);
            binding.viewpager.setUserInputEnabled(true);

            new TabLayoutMediator(binding.tabs, binding.viewpager, this::setFourthTabTitle)
                    .attach();
        }

    }

}
