/*
 * Binds rows of string-keyed maps to the app-list item layout: a name, a size, an optional content
 * line, a Glide thumbnail and an optional status badge. Every map key and every compared constant
 * comes from stringDecrypt at run time. All rows share one view type, so each bind must reset the
 * views it touches, which is why the badge is hidden when neither badge condition holds.
 */
package com.app.ayrjk.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemAppListBinding;
import com.app.main.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AppListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, final int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemAppListBinding binding = (ItemAppListBinding) viewBinding;
        binding.name.setText(String.valueOf(item.get(stringDecrypt("", 54))).replace(stringDecrypt("", 54), ""));
        // The value is cast, not converted, so it must be a CharSequence or null; any other type
        // throws ClassCastException here.
        binding.size.setText(((CharSequence) item.get(stringDecrypt("", 54))));
        // A value equal to the constant gets a prefix before loading; otherwise the content line
        // is filled, and a value containing the marker loads as-is with a 300 ms cross-fade while
        // any other value gets the prefix.
        if (String.valueOf(item.get(stringDecrypt("", 54))).equals(stringDecrypt("", 54))) {
            // Each prefixed load uses the same options: centre-crop, no animation, full disk
            // caching, memory cache kept, decoding capped at 200 by 200 pixels.
            Glide.with(context).load(stringDecrypt("", 54).concat(String.valueOf(item.get(stringDecrypt("", 54))))).apply(new RequestOptions().centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(200, 200)).into(binding.imageview1);
        } else {
            binding.content.setText(String.valueOf(item.get(stringDecrypt("", 54))));
            if (String.valueOf(item.get(stringDecrypt("", 54))).contains(stringDecrypt("", 54))) {
                util.CrossFade.apply(300, true, Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 54)))).centerCrop()).into(binding.imageview1);
            } else {
                Glide.with(context).load(stringDecrypt("", 54).concat(String.valueOf(item.get(stringDecrypt("", 54))))).apply(new RequestOptions().centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(200, 200)).into(binding.imageview1);
            }
        }
        // When this badge condition holds, the thumbnail is loaded again into the same ImageView;
        // Glide replaces the earlier request on that target, so this load wins.
        if (String.valueOf(item.get(stringDecrypt("", 54))).equals(stringDecrypt("", 54)) && !String.valueOf(item.get(stringDecrypt("", 54))).contains(stringDecrypt("", 54))) {
            Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 54)))).apply(new RequestOptions().centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).override(200, 200)).into(binding.imageview1);
            binding.st.setVisibility(View.VISIBLE);
            binding.st.setText(stringDecrypt("", 54));
            binding.st.postInvalidate();
            binding.st.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
        } else if (String.valueOf(item.get(stringDecrypt("", 54))).contains(stringDecrypt("", 54)) || String.valueOf(item.get(stringDecrypt("", 54))).contains(stringDecrypt("", 54))) {
            binding.st.setVisibility(View.VISIBLE);
            binding.st.setText(stringDecrypt("", 54));
            binding.st.postInvalidate();
            binding.st.setBackgroundColor(ContextCompat.getColor(context, R.color.md_theme_primary));
        } else {
            binding.st.setVisibility(View.GONE);
        }
    }
    /**
     * Reads encodedString as character pairs, each character's index in a lookup string giving
     * four bits of one byte; an odd trailing character is ignored. The first byte is XORed with a
     * fixed constant and each later one with the previous decoded byte and a key-derived byte, so
     * one bad byte spoils every byte after it. Exceptions are printed and yield an empty string.
     */
    public static String stringDecrypt(String encodedString, int key) {
        try {
            byte[] data = new byte[encodedString.length() / 2];
            char[] chars = encodedString.toCharArray();

            for (int i = 0; i < data.length; i++) {
                int index = i * 2;
                data[i] = (byte) (("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }

            // With key 54 (0x36), 0x36 ^ 0x5B gives 0x6D as the per-byte key.
            byte decryptionKey = (byte) (key ^ 0x5B); // 使用密钥进行异或运算
            data[0] ^= 0x07;
            byte previous = data[0];
            for (int i = 1; i < data.length; i++) {
                byte current = data[i];
                data[i] = (byte) (current ^ previous ^ decryptionKey); // 逐字节解密
                previous = data[i];
            }

            return new String(data, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
