/*
 * Shows string-keyed maps as selectable cards with a name and a content label, and highlights one
 * position. setSelection stores the chosen index and rebinds every row. onBindView gives the
 * matching position a 2 dp stroke and every other position none. It also reapplies the
 * theme-resolved card and text colours on each bind.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemSwitchListBinding;
import com.app.main.R;

import java.util.ArrayList;
import java.util.HashMap;

import net.CardStyler;
import theme.ThemeColors;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * setSelection call. A value outside the list highlights nothing.
     */
    private int selected = 0;


    public SwitchListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        this.selected = selected;
        // The whole list is rebound because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding itemViewBinding, HashMap<String, Object> ltm, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemSwitchListBinding bd = (ItemSwitchListBinding) itemViewBinding;
        bd.name.setText(String.valueOf(ltm.get(stringDecrypt("", 25))));
        bd.content.setText(String.valueOf(ltm.get(stringDecrypt("", 25))));
        bd.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context, 2130903335, R.color.md_theme_surface));
        bd.getRoot().setStrokeColor(ContextCompat.getColor(context, R.color.md_theme_primary));
        // The width is set in both cases on every bind so that a reused card does not keep an
        // earlier highlight. The primary stroke colour set above shows only where the width is
        // non-zero.
        bd.getRoot().setStrokeWidth(position == selected ? CardStyler.dp(context, 2) : 0);
        bd.name.setTextColor(ThemeColors.resolveColor(context, 2130903313, R.color.md_theme_onSurface));
        bd.content.setTextColor(ThemeColors.resolveColor(context, 2130903313, R.color.md_theme_onSurface));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return position;
    }
    /**
     * This passes k = 0, so the key mix below becomes 0 ^ 104 = 104, whereas calls with 25 give 25
     * ^ 104 = 113.
     */
    public static String decryptString(String m) {
        return stringDecrypt(m, 0);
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
            k = k ^ 104;
            bytes[0] = (byte) (bytes[0] ^ 42);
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
