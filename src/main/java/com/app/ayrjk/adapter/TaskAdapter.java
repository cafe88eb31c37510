/*
 * Binds string-keyed maps to task rows with an image, a name label and a content label, all read
 * from the map under keys produced by stringDecrypt. The image is requested through Glide as a
 * Drawable, with CrossFade, a centre crop and immediate priority.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemTaskBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import util.CrossFade;

public class TaskAdapter extends BaseAdapter<HashMap<String, Object>> {

    public TaskAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemTaskBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> ltm, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemTaskBinding bd = (ItemTaskBinding) itemViewBinding;
        // No override() is given, so Glide sizes the request to bd.image rather than to the source
        // image.
        CrossFade.apply(300, true, Glide.with(this.context).as(Drawable.class).load(String.valueOf(ltm.get(stringDecrypt("", 23)))).centerCrop().priority(Priority.IMMEDIATE)).into(bd.image);
        bd.name.setText(String.valueOf(ltm.get(stringDecrypt("", 23))));
        // String.valueOf shows a missing entry as the text "null".
        bd.content.setText(String.valueOf(ltm.get(stringDecrypt("", 23))));
    }

    @Override

    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // The position itself is returned, so every row has its own view type.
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
            // 23 ^ 96 = 119. Each byte after the first is XORed with 119 and with the previous
            // decoded byte.
            k = k ^ 96;
            bytes[0] = (byte) (bytes[0] ^ 29);
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
            //解密部分结束
        } catch (Exception e) {
            e.printStackTrace();
            // Any decoding failure is printed, and the caller gets an empty string instead of an
            // exception.
            return "";
        }
    }
}
