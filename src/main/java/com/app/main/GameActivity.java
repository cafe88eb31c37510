/*
 * Builds a tabbed screen of game lists. Six titles and six URL strings are decoded, and each URL
 * goes into the argument Bundle of its own GameFragment. A ViewPager2 shows these fragments, and a
 * TabLayout labels each page with the title at the same index. A toolbar search action opens
 * GameSearchActivity, and stringDecrypt supplies every displayed text and Bundle key.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.app.ayrjk.adapter.ViewPager2Adapter;
import com.app.main.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityGameBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class GameActivity extends BaseActivity<ActivityGameBinding> {

    /**
     * These three lists are index-aligned: page i shows fragments.get(i) with tab text
     * titles.get(i), so the lists must stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar mImmersionBar = ImmersionBar.with( this);
        mImmersionBar.transparentBar();

        mImmersionBar.titleBar(binding.toolbar);
        // 0x21 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES. Only that exact value turns
        // off dark status-bar text; night mode on any other UI type still gets dark icons.
        mImmersionBar.statusBarDarkFont(!( getResources().getConfiguration().uiMode == 0x00000021 ));
        mImmersionBar.navigationBarDarkIcon(!( getResources().getConfiguration().uiMode == 0x00000021 ));
        mImmersionBar.init();
        // The toolbar must be the support action bar so that onCreateOptionsMenu places the search
        // item in it.
        setSupportActionBar(binding.toolbar);


        binding.ctl.setTitle(stringDecrypt("", 26));
        binding.toolbar.setNavigationOnClickListener(view -> {
                onBackPressed();
        });


        titles.add(stringDecrypt("", 26));
        titles.add(stringDecrypt("", 26));
        titles.add(stringDecrypt("", 26));
        titles.add(stringDecrypt("", 26));
        titles.add(stringDecrypt("", 26));
        titles.add(stringDecrypt("", 26));

        urls.add(stringDecrypt(""
                , 26));
        urls.add(stringDecrypt(""
                , 26));
        urls.add(stringDecrypt(""
                , 26));
        urls.add(stringDecrypt(""
                , 26));
        urls.add(stringDecrypt(""
                , 26));
        urls.add(stringDecrypt(""
                , 26));
        // The loop runs over urls, not titles. A URL with no matching title would make
        // onTabConfigure throw IndexOutOfBoundsException, and a title with no URL is never shown.
        for (int i = 0; i < urls.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString(stringDecrypt("", 26),
                    urls.get(i));
            Fragment fragment = new GameFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager2Adapter viewPager2Adapter=new ViewPager2Adapter(this, fragments);
        // Setting the offscreen limit to the page count keeps all six fragments alive, so
        // switching tabs does not recreate them.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        // attach() links each tab to a pager position and calls onTabConfigure once for every
        // page.
        new TabLayoutMediator(binding.tab, binding.viewpager, this::onTabConfigure)
                .attach();
    }

    private void onTabConfigure(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value that onOptionsItemSelected checks for.
        menu.add(0, 0, 0, stringDecrypt("", 26)).setIcon(R.drawable.ic_search_rounded).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the only item added here; every other id goes straight to the superclass.
        if (item.getItemId()==0) {
            startActivity(new Intent(context,GameSearchActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String str,int key) {
        try {
            // Two input characters make one output byte, so a trailing odd character is ignored.
            int len = str.length()/2;
            char[] c = str.toCharArray();
            byte[] b = new byte[len];
            String k = "";
            for (int i = 0; i < len; i++) {
                // A character's index in alphabet k gives a 4-bit value: the first character of
                // the pair is the high nibble and the second is the low nibble.
                int i1 = k.indexOf(c[i*2]);
                i1 = i1 << 4;
                int i2 = k.indexOf(c[i*2+1]);
                b[i] =  (byte)(i1 | i2);
            }
            byte K_byte = (byte) key;
            // The caller's key is mixed with a constant specific to this class, so the same input
            // decodes differently in each activity.
            K_byte=(byte)(K_byte ^0x66);
            b[0] = (byte) ( b[0] ^ 0x3e);
            for(int i = 1; i < len; i++) {
                // Each byte is XORed with the already-decoded previous byte, so decoding must run
                // left to right from b[0].
                b[i] =(byte)(b[i] ^ b[i-1] ^ K_byte);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an unsupported charset name, returns an empty string instead of
            // throwing.
            return "";
        }
    }
}
