/*
 * Builds a notice list from a JSON array passed in the fragment arguments and opens the tapped
 * entry. If a field of the entry matches a decoded marker, the entry's fields go as extras to
 * BrowserActivity; otherwise one field is parsed as a URI and started with a decoded intent
 * action. All keys and values it compares are produced by stringDecrypt.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.ayrjk.adapter.InformListAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentInformBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class InformFragment extends BaseFragment<FragmentInformBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    /**
     * Nothing is deferred; the list is built immediately in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentInformBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no adapter is set and the list stays empty.
        if (getArguments()!=null){
            String string = getArguments().getString(stringDecrypt("", 123));
            listmap = new Gson().fromJson(string, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter adapter = new InformListAdapter(listmap);
            // The listener hands over view, position and item, and they are reordered here, with
            // the item cast back to a row map.
            adapter.setOnItemClickListener((v, position, t) -> onItemClick(v, (HashMap<String, Object>) t, position));
            binding.rv.setAdapter(adapter);
        }

    }

    private void onItemClick(View v, HashMap<String, Object> t, int position) {
        // String.valueOf turns a missing field into "null", so a row without it takes the URI
        // branch.
        if (String.valueOf(t.get(stringDecrypt("", 123))).equals(stringDecrypt("", 123))) {
            Intent intent = new Intent(v.getContext(), BrowserActivity.class);

            intent.putExtra(stringDecrypt("", 123), String.valueOf(t.get(stringDecrypt("", 123))));
            intent.putExtra(stringDecrypt("", 123), String.valueOf(t.get(stringDecrypt("", 123))));
            this.startActivity(intent);
        } else {

            // Parse or launch failures, such as no activity handling the intent, are caught and
            // logged, so a bad row does nothing.
            try {
                Uri uri = Uri.parse(String.valueOf(t.get(stringDecrypt("", 123))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 123));
                intent.setData(uri);
                this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }





    }
    /**
     * Static entry point that forwards to the private handler of the given fragment instance.
     */
    public static void onItemClick(InformFragment fragment, View v, HashMap<String, Object> t, int position) {
        fragment.onItemClick(v, t, position);
    }

    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            byte[] chars = new byte[len];
            //每两个相邻的十六进制字符解析为一个字节
            char[] cs = str.toCharArray();
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                chars[i] = (byte) (("".indexOf(cs[idx]) << 4) | "".indexOf(cs[idx + 1]));
            }
            //对称解密
            byte k = (byte) (key ^ 0x1e);
            // Same scheme as HlxSqAppFragment.stringDecrypt with other constants: k is key XOR
            // 0x1E (0x65 for key 123) and the first byte is XORed with 'S'.
            chars[0] = (byte) (chars[0] ^ 'S');
            for (int i = 1; i < len; i++) {
                chars[i] = (byte) (chars[i] ^ k ^ chars[i - 1]);
            }
            return new String(chars, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
