/*
 * Binds image rows into an ItemWallTwoBinding layout. Each image address is a map value followed
 * by a decoded suffix, and it is loaded by Glide without downsampling at original size through
 * CrossFade.apply.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemWallTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class WallTwoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WallTwoAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType,
            ArrayList<HashMap<String, Object>> list) {
        ItemWallTwoBinding binding = (ItemWallTwoBinding) viewBinding;

        // String concatenation makes a missing map value into the text null in front of the suffix
        // instead of throwing.
        RequestBuilder request = Glide.with(context)
                .load(map.get(stringDecrypt("", 5)) + stringDecrypt("", 5));
        // Turning off downsampling together with the original-size override keeps every pixel of
        // the source image. Only the raw RequestBuilder type forces the nested casts.
        util.CrossFade.apply(300, true,
                (RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.set(DownsampleStrategy.OPTION,
                        DownsampleStrategy.NONE)).override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // The position doubles as the view type, so no two rows report the same type.
        return position;
    }

    public static String stringDecrypt(String str, int keys) {
        // 每两个字符还原成一个字节，再按密钥链式异或还原出字符串
        try {
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] tmp = new byte[len];

            for (int i = 0; i < len; ++i) {
                tmp[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | ("".indexOf(ch[i * 2 + 1])));
            }

            // With keys 5 the chain key is 33 ^ 5 = 36, and the first byte is unmasked with 0x77.
            byte k = (byte) (33 ^ keys);
            byte m = (byte) (tmp[0] ^ 0x77);
            tmp[0] = m;

            for (int i = 1; i < len; i++) {
                // Each output byte feeds the next one, so bytes must be restored strictly in order
                // from index 1 upward.
                m = (byte) (m ^ tmp[i] ^ k);
                tmp[i] = m;
            }
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
