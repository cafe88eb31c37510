/*
 * Binds each sniffed-audio row: the name is a file name guessed from a stored URL and the content
 * line is a size built from a stored number. Keys and replacement strings come from stringDecrypt
 * at run time.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemAudioSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;

import net.CardStyler;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Each position returns its own type value, so no two rows share a view type.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAudioSniffBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, final int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemAudioSniffBinding binding = (ItemAudioSniffBinding) viewBinding;
        // guessFileName gets no content disposition or MIME type, so the name is derived from the
        // URL text alone.
        binding.name.setText(URLUtil.guessFileName(String.valueOf(item.get(stringDecrypt("", 109))), null, null));
        // After one substring replacement the value must parse as a double or
        // NumberFormatException escapes; Math.round then gives a long, so "1234.6" becomes 1235
        // before CardStyler.formatSize formats it.
        binding.content.setText(CardStyler.formatSize(Math.round(Double.parseDouble(String.valueOf(item.get(stringDecrypt("", 109))).replace(stringDecrypt("", 109), stringDecrypt("", 109))))));
    }
    public static String stringDecrypt(String encodedString, int key) {
        try {
            byte[] data = new byte[encodedString.length() / 2];
            char[] chars = encodedString.toCharArray();

            for (int i = 0; i < data.length; i++) {
                int index = i * 2;
                data[i] = (byte) (("".indexOf(chars[index]) << 4) | "".indexOf(chars[index + 1]));
            }

            // With key 109 (0x6D), 0x6D ^ 0x3C gives 0x51 as the per-byte key; the rest matches
            // AppListAdapter.stringDecrypt apart from the first-byte constant.
            byte decryptionKey = (byte) (key ^ 0x3C); // 使用密钥进行异或运算
            data[0] ^= 0x4D;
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
