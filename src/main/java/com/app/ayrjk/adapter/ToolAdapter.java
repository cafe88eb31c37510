/*
 * Binds string-keyed maps to tool rows. Each row has name and content labels, an icon Drawable
 * stored directly in the map, and a two-colour diagonal gradient behind the row built from one map
 * string. A bad colour string only skips the gradient, because the labels and icon are already set
 * by then.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemHomeOneToolBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ToolAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeOneToolBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> ltm, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemHomeOneToolBinding bd = (ItemHomeOneToolBinding) itemViewBinding;
        bd.name.setText(String.valueOf(ltm.get(stringDecrypt("", 124))));
        bd.content.setText(String.valueOf(ltm.get(stringDecrypt("", 124))));
        // The stored value must be a Drawable or null. Null clears the icon, and any other type
        // throws a ClassCastException outside the try below.
        bd.icon.setImageDrawable((Drawable) ltm.get(stringDecrypt("", 124)));
        try {
        // The string is split, and its first two parts are parsed as colours running from top-left
        // to bottom-right. Fewer than two parts, or an unparseable colour, throws a
        // RuntimeException that the catch absorbs, leaving musicBack's background unchanged.
        bd.musicBack.setBackground(new GradientDrawable(GradientDrawable.Orientation.TL_BR,new int[]{Color.parseColor(String.valueOf(ltm.get(stringDecrypt("", 124)))
        .split(stringDecrypt("", 124))[0]), Color.parseColor(String.valueOf(ltm.get(stringDecrypt("", 124)))
        .split(stringDecrypt("", 124))[1])}));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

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
            // 124 ^ 14 = 114. That value is chained, with the previous decoded byte, into each
            // byte after the first.
            k = k ^ 14;
            bytes[0] = (byte) (bytes[0] ^ 64);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
            //解密部分结束
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
