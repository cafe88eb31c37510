/*
 * Shows each row as a name and an image. Both come from the row's map under keys rebuilt by
 * stringDecrypt: the text through String.valueOf, and the image through Glide with center-crop,
 * immediate priority and CrossFade.apply.
 */
package com.app.ayrjk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemInformBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;

import util.CrossFade;

public class InformListAdapter extends BaseAdapter<HashMap<String,Object>> {

    public InformListAdapter(ArrayList<HashMap<String,Object>> _data) {
        super(_data);

    }

    @Override
    public int getItemViewType(int position,HashMap<String,Object> _data) {
        // All rows share type 0 and one binding class.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemInformBinding.class;
    }

    @Override
    public void onBindView(ViewBinding _binding, HashMap<String,Object> _data, int _position, int itemType ,ArrayList<HashMap<String,Object>> _datalist) {
        ItemInformBinding binding = (ItemInformBinding) _binding;

        // The text is set before the image request starts, so the name appears while the image is
        // still loading.
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("",38))));
        CrossFade.apply(300, true , Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("",38)))).centerCrop()
.priority(Priority.IMMEDIATE)).into(binding.image);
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
            byte keyByte = (byte) (length ^ 47);
            byte tempByte = (byte) (124 ^ temps[0]);
            temps[0] = tempByte;
            for (int i2 = 1;i2 < totalLength; i2++) {
                tempByte = (byte) (tempByte ^ temps[i2] ^ keyByte);
                // Each decoded byte is written back into the same array and reused as the chain
                // value for the next step, so no second buffer is needed.
                temps[i2] = tempByte;
            }
            return new String(temps, "");
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
