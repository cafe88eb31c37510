/*
 * Lists rows with a rank number. When a row's more button is tapped, it sends an HTTP request
 * built from the activity's current state. onBindView fills the name and content lines from the
 * row's map, numbers rows from one and colors both texts through ThemeColors. The reply goes to
 * MusicDownloadCallback along with the listener and the row's data. setSelection tracks one
 * highlighted position.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.MusicDownloadCallback;
import com.app.main.MusicKgActivity;
import com.app.main.MusicKgListCallback;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemMusicBangListBinding;
import com.app.main.R;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import net.CardStyler;
import theme.ThemeColors;

public class MusicKgAdapter extends BaseAdapter<HashMap<String,Object>> {
    /**
     * Set through setOnMoreClickListener and read at bind time, so only rows bound after it is set
     * get a click handler.
     */
    private OnMoreClickListener onMoreClickListener;

    /**
     * -1 means that no row is selected.
     */
    private int selected = -1;
    /**
     * This interface declares no methods; onBindView casts whatever is set to MusicKgListCallback,
     * so any other implementation throws ClassCastException on tap.
     */
    public interface OnMoreClickListener {

    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selection) {
        if (selected != selection) {
            // The old row is refreshed before the field changes and the new row after it, so both
            // rows rebind; an unchanged value skips the work.
            notifyItemChanged(selected);
            this.selected = selection;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }
    public MusicKgAdapter(ArrayList<HashMap<String,Object>> _data) {
        super(_data);

    }

    @Override
    public int getItemViewType(int position,HashMap<String,Object> _data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String,Object> _data, int _position, int itemType ,ArrayList<HashMap<String,Object>> _datalist) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) _binding;

        binding.name.setText(String.valueOf(_data.get(stringDecrypt("",55))));
        binding.content.setText(String.valueOf(_data.get(stringDecrypt("",55))));
        // Rows are numbered from one: position 0 shows "1".
        binding.text.setText(String.valueOf(_position + 1));
        binding.name.setTextColor(ThemeColors.resolveColor(context,
                2130903313, R.color.md_theme_onSurface));
        binding.content.setTextColor(ThemeColors.resolveColor(context,
                2130903313, R.color.md_theme_onSurface));
        if (onMoreClickListener != null) {
            binding.more.setOnClickListener(view -> {
                MusicKgListCallback callback = (MusicKgListCallback) onMoreClickListener;
                MusicKgActivity activity = callback.outer;
                CardStyler.showLoading(activity.context);
                HttpRequest request = new HttpRequest();
                // The URL is built at tap time, so it uses the activity's type selection and text
                // field as they are at that moment; the row number is position plus one, captured
                // when the row was bound.
                request.url = MusicKgListCallback.stringDecrypt("")
                        + MusicKgActivity.getTypes(activity)[MusicKgActivity.getTypeIndex(activity)]
                        + MusicKgListCallback.stringDecrypt("") + (_position + 1)
                        + MusicKgListCallback.stringDecrypt("")
                        + Uri.encode(String.valueOf(activity.binding.textInputEditText1.getText()));
                // The request runs asynchronously, and MusicDownloadCallback receives both the
                // listener and this row's map to handle the reply.
                request.build().enqueue(new MusicDownloadCallback(callback, _data));
            });
        }
    }
    public static String stringDecrypt(String input,int length) {
        try {
            int inputLength = input.length();
            int totalLength = inputLength / 2;
            //把十六进制转成Byte数组
            char[] chars = input.toCharArray();
            byte[] temps = new byte[totalLength];
            for (int i = 0; i < totalLength; i ++) {
                int j = i * 2;
                int byteValue = "".indexOf(chars[j]) << 4 | "".indexOf(chars[j + 1]);
                temps[i] = (byte) byteValue;
            }
            //xor + ^解密
            byte keyByte = (byte) (length ^ 36);
            byte tempByte = (byte) (16 ^ temps[0]);
            temps[0] = tempByte;
            // This is the same chained XOR as in the other adapters, but with this class's own key
            // and seed constants, so fragments meant for another adapter do not decode here.
            for (int i2 = 1;i2 < totalLength; i2++) {
                tempByte = (byte) (tempByte ^ temps[i2] ^ keyByte);
                temps[i2] = tempByte;
            }
            return new String(temps, "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
