/*
 * Builds the home screen from static data held on FirstActivity: header texts, a banner carousel,
 * a grid of tools and a notice line. onInitView fills the texts, styles the cards and wires the
 * share and search buttons. lazyLoad builds the banner items and the tools adapter. A tool click
 * opens either the in-app BrowserActivity or an external intent, depending on one of the item's
 * fields.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.FirstActivity;
import com.app.main.SearchAppActivity;
import com.app.ayrjk.adapter.BannerAdapter;
import com.app.ayrjk.adapter.HomeToolsAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentOneBinding;
import model.BannerItem;
import net.CardStyler;

import java.util.ArrayList;
import java.util.HashMap;

public class OneFragment extends BaseFragment<FragmentOneBinding> {


    @Override
    public void lazyLoad() {
        // Any exception, such as a null FirstActivity list, is printed and leaves the rest of this
        // screen unfilled.
        try {
            ArrayList<BannerItem> mBanners = new ArrayList<>();
            for(int i = 0 ; i < FirstActivity.banner.size() ; i++) {
                BannerItem banner = new BannerItem();
                // Each field is read under a decoded key; String.valueOf turns a missing key into
                // the text "null".
                banner.title = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 66)));
                banner.subtitle = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 66)));
                banner.image = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 66)));
                banner.link = String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("", 66)));
                mBanners.add(banner);
                binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(mBanners);
            }
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            BaseAdapter adapter = new HomeToolsAdapter(FirstActivity.homeTools);
            // The adapter hands back its row as a plain map, so it is cast to HashMap for the
            // handler.
            adapter.setOnItemClickListener((view, position, map) -> handleItemClick(view, (HashMap<String, Object>) map, position));
            binding.rv.setAdapter(adapter);
            binding.gdtz.setContent(String.valueOf(FirstActivity.config.get(stringDecrypt("", 66))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleItemClick(View v, HashMap<String, Object> item, int position) {
        // If the item's field equals the decoded constant, the link opens in BrowserActivity with
        // two extras. Otherwise the item's field is parsed as a Uri and sent with a decoded
        // action.
        if (String.valueOf(item.get(stringDecrypt("", 66))).equals(stringDecrypt("", 66))) {
            Intent intent = new Intent(v.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 66), String.valueOf(item.get(stringDecrypt("", 66))));
            intent.putExtra(stringDecrypt("", 66), String.valueOf(item.get(stringDecrypt("", 66))));
            startActivity(intent);
        } else
        try {
            Uri uri = Uri.parse(String.valueOf(item.get(stringDecrypt("", 66))));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 66));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a config value as text through a system chooser built with decoded action, extra key,
     * type and title.
     */
    private void shareApp(View v) {
        Intent intent = new Intent();
        intent.setAction(stringDecrypt("", 66));
        intent.putExtra(stringDecrypt("", 66), String.valueOf(FirstActivity.config.get(stringDecrypt("", 66))));
        intent.setType(stringDecrypt("", 66));
        startActivity(Intent.createChooser(intent, stringDecrypt("", 66)));
    }

    private void openSearch(View v) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity activity) {
        // Each header text is read from FirstActivity.config under a decoded key.
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 66))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 66))));
        binding.text.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 66))));
        CardStyler.style(context, binding.cardOne, 12, 12, 0, 0);
        CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
        binding.iconCard.setOnClickListener(v -> shareApp(v));
        binding.searchCard.setOnClickListener(v -> openSearch(v));
    }

    // Decodes a hex-like encoded string: each byte is chained with the previous one by XOR.
    public static String stringDecrypt(String charBlob, int hackKey) {
        try {
            int byteLength = charBlob.length() / 2;
            char[] chars = charBlob.toCharArray();
            byte[] bytes = new byte[byteLength];
            for (int i = 0; i < byteLength; i++) {
                bytes[i] = (byte) ((getB(chars[i * 2]) << 4) | getB(chars[i * 2 + 1]));
            }
            // With key 66 the modulator is 66 ^ 86 = 20, and the first byte uses seed 4 instead of
            // MusicTwoFragment's 125.
            byte byteModulator = (byte) (hackKey ^ 86);
            byte byteSeed = (byte) 4;
            bytes[0] = (byte) (byteSeed ^ bytes[0]);
            for (int i = 1; i < byteLength; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ byteModulator);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static int getB(char ch) {
        // Returns -1 for a character not found in target.
        return target.indexOf(ch);
    }

    private static final String target = "";
}
