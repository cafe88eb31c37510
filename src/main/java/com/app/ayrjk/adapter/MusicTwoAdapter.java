/*
 * Binds string-keyed maps to rows with a name label, a content label and an image. The content
 * label shows a stored list as text. The image is loaded through Glide from a URL read from the
 * map, with CrossFade applied. Map keys come from stringDecrypt, whose chained XOR uses this
 * file's own constants.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemMusicTwoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import json.Json;
import util.CrossFade;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> ltm, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicTwoBinding bd = (ItemMusicTwoBinding) itemViewBinding;
        bd.name.setText(String.valueOf(ltm.get(stringDecrypt("", 67))));
        // Round-trips the stored value through the parser to read it back as a list
        ArrayList items = Json.getInstance().fromJson(Json.getInstance().toJson(ltm.get(stringDecrypt("", 67))), new TypeToken<ArrayList<String>>() {
        }.getType());
        // The raw ArrayList is copied into a String array so that Arrays.toString renders it with
        // brackets and comma-space separators, e.g. [a, b].
        bd.content.setText(Arrays.toString(items.toArray(new String[0])));
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is decoded at
        // its source size rather than the view's before centerCrop is applied.
        CrossFade.apply(300, true, Glide.with(context).load(String.valueOf(ltm.get(stringDecrypt("", 67)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(bd.image);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return position;
    }
    public static String stringDecrypt(String m, int k) {
        try {
            int s = m.length() / 2;
            char[] H = m.toCharArray();
            byte[] c = new byte[s];
            for (int i = 0; i < s; i++) {
                int n = i * 2;
                c[i] = (byte) ("".indexOf(H[n]) << 4 | "".indexOf(H[n + 1]));
            }
            //解密部分
            byte[] bytes = c;
            // With k = 67 this gives 67 ^ 67 = 0, so the loop below XORs each byte only with the
            // previous decoded byte.
            k = k ^ 67;
            bytes[0] = (byte) (bytes[0] ^ 60);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
            //解密部分结束
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while decoding is printed, and the caller gets an empty string instead
            // of an exception.
            return "";
        }
    }
}
