/*
 * Shows each row as a title and a formatted time. One map value is printed as is; another is
 * parsed as epoch milliseconds and rendered with a SimpleDateFormat pattern. stringDecrypt
 * rebuilds both keys and the pattern on every bind.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemMusicOneBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HlxSqAppAdapter(ArrayList<HashMap<String,Object>> _data) {
        super(_data);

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
            byte keyByte = (byte) (length ^ 86);
            // The first byte is XORed only with a constant because there is no earlier byte to
            // chain from; each later byte depends on the one decoded before it.
            byte tempByte = (byte) (83 ^ temps[0]);
            temps[0] = tempByte;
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

    @Override
    public int getItemViewType(int position,HashMap<String,Object> _data) {
        // Position doubles as the type value, so no two rows share one.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicOneBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding _binding, HashMap<String,Object> _data, int _position, int itemType ,ArrayList<HashMap<String,Object>> _datalist) {
        ItemMusicOneBinding binding = (ItemMusicOneBinding) _binding;

        binding.song.setText(String.valueOf(_data.get(stringDecrypt("",65))));
        // The value must parse as a double, or NumberFormatException escapes the bind; a missing
        // key becomes the text "null", which also fails. Example: "12345.6" rounds to 12346 ms
        // after the epoch.
        Date date = new Date(Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("",65))))));
        // A new formatter is built on each bind with the default locale and time zone, so the
        // shown time follows device settings.
        DateFormat dateFormat = new SimpleDateFormat(stringDecrypt("",65));
        binding.singer.setText(dateFormat.format(date));
    }
}
