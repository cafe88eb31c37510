/*
 * Binds string-keyed maps to short-video rows with a name, a formatted size, a content label, a
 * play card and a cover image. Two checks each test a map value for a substring. The first match
 * loads the cover through Glide and hides the play card. The second shows the play card and loads
 * the cover as a Bitmap on a background thread, then posts it to the UI thread. loadCoverImage and
 * setCoverBitmap split that second path into its load step and its view step.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemShortVideoBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import net.CardStyler;
import util.CrossFade;

public class ShortVideoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ShortVideoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemShortVideoBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> ltm, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemShortVideoBinding bd = (ItemShortVideoBinding) itemViewBinding;
        bd.name.setText(String.valueOf(ltm.get(stringDecrypt("", 58))));
        // The value is parsed as a double after a replace, rounded to a long and formatted by
        // CardStyler.formatSize. Text that still isn't numeric throws a NumberFormatException,
        // which nothing here catches.
        bd.size.setText(CardStyler.formatSize(Math.round(Double.parseDouble(String.valueOf(ltm.get(stringDecrypt("", 58))).replace(stringDecrypt("", 58), stringDecrypt("", 58))))));
        if (String.valueOf(ltm.get(stringDecrypt("", 58)))
        .contains(stringDecrypt("", 58))) {
            bd.content.setText(stringDecrypt("", 58));
            // INVISIBLE hides the card but keeps its space in the layout.
            bd.playCard.setVisibility(View.INVISIBLE);
            CrossFade.apply(300, true, Glide.with(context).load(String.valueOf(ltm.get(stringDecrypt("", 58))))
            .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(bd.image);
        }
        // This is a separate if, not an else. When both checks match, both blocks run and this
        // block's content text and VISIBLE play card win. When neither matches, these views keep
        // whatever they showed for the row last bound to them.
        if (String.valueOf(ltm.get(stringDecrypt("", 58)))
        .contains(stringDecrypt("", 58))) {
            bd.content.setText(stringDecrypt("", 58));
            bd.playCard.setVisibility(View.VISIBLE);
            // Load the bitmap in the background and show it on the UI thread
            Executors.newCachedThreadPool().execute(() -> {
                Bitmap bitmap = CardStyler.loadBitmap(String.valueOf(ltm.get(stringDecrypt("", 58))));
                ((Activity) context).runOnUiThread(() -> bd.image.setImageBitmap(bitmap));
            });
        }
    }

    // The same two steps as the lambda above, under the names that AddDataRunnable and UiUpdateRunnable call
    public static void loadCoverImage(ShortVideoAdapter adapter, HashMap<String, Object> ltm, ItemShortVideoBinding bd) {
        // loadBitmap runs on the calling thread, and only setCoverBitmap is posted to the UI
        // thread. adapter.context must be an Activity, or the cast throws a ClassCastException.
        Bitmap bitmap = CardStyler.loadBitmap(String.valueOf(ltm.get(stringDecrypt("", 58))));
        ((Activity) adapter.context).runOnUiThread(() -> setCoverBitmap(bd, bitmap));
    }

    /**
     * This touches a view, so it must run on the UI thread, as loadCoverImage arranges.
     */
    public static void setCoverBitmap(ItemShortVideoBinding bd, Bitmap bitmap) {
        bd.image.setImageBitmap(bitmap);
    }

    @Override

    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        // Every position gets its own view type value.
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
            // 58 ^ 56 = 2. That value is chained, with the previous decoded byte, through every
            // byte after the first.
            k = k ^ 56;
            bytes[0] = (byte) (bytes[0] ^ 69);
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
