/*
 * Binds rows that show a name, a fixed label, a formatted size and a thumbnail into an
 * ItemVideoSniffBinding layout. Text fields are set directly from map values during binding, while
 * the thumbnail work goes to a MultiTaskRunnable on a background pool. loadAndShow reads the
 * bitmap on the calling thread and posts an ImageUpdateTask to the UI thread. The public static
 * loadThumbnail and applyBitmap give outside code a way into the private loader and setter.
 */
package com.app.ayrjk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.main.ImageUpdateTask;
import com.app.main.MultiTaskRunnable;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ItemVideoSniffBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import net.CardStyler;

public class VideoSniffAdapter extends BaseAdapter<HashMap<String, Object>> {
    public VideoSniffAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoSniffBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType,
            ArrayList<HashMap<String, Object>> list) {
        ItemVideoSniffBinding binding = (ItemVideoSniffBinding) viewBinding;
        // A new cached thread pool is created for each bind, so onBindView returns before any
        // thumbnail work finishes.
        MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(this, map, binding, 1);
        Executors.newCachedThreadPool().execute(multiTaskRunnable);
        binding.name.setText(String.valueOf(map.get(stringDecrypt("", 99))));
        binding.content.setText(stringDecrypt("", 99));

        // One substring of the map value is replaced before parsing, and a value that still isn't
        // numeric throws NumberFormatException out of onBindView. Math.round then turns, for
        // example, 1536.6 into 1537 for CardStyler.formatSize.
        double size = Double.parseDouble(String.valueOf(map.get(stringDecrypt("", 99)))
                .replace(stringDecrypt("", 99), stringDecrypt("", 99)));
        binding.size.setText(CardStyler.formatSize(Math.round(size)));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        return position;
    }

    private static void setBitmap(ItemVideoSniffBinding binding, Bitmap bitmap){
        binding.image.setImageBitmap(bitmap);
    }

    /**
     * Requires context to be an Activity, otherwise the cast throws. The bitmap is loaded on
     * whatever thread calls this, and only the view update is moved to the UI thread.
     */
    private void loadAndShow(HashMap map,ItemVideoSniffBinding binding) {
        Bitmap bmp = CardStyler.loadBitmap(String.valueOf(map.get(stringDecrypt("", 99))));
        ((Activity) context).runOnUiThread(new ImageUpdateTask(1,binding, bmp)); // 在主线程更新UI
    }
    public static void applyBitmap(ItemVideoSniffBinding binding, Bitmap bitmap) {
        setBitmap(binding, bitmap);
    }

    public static void loadThumbnail(VideoSniffAdapter adapter,HashMap map,ItemVideoSniffBinding binding) {
        adapter.loadAndShow(map,binding);
    }

    public static String stringDecrypt(String str, int keys) {
        // 每两个字符还原成一个字节，再按密钥链式异或还原出字符串
        try {
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] tmp = new byte[len];

            for (int i = 0; i < len; ++i) {
                tmp[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | ("".indexOf(ch[i * 2 + 1])));
            }

            // With keys 99 the chain key is 35 ^ 99 = 64, and the first byte is unmasked with
            // 0x4f.
            byte k = (byte) (35 ^ keys);
            byte m = (byte) (tmp[0] ^ 0x4f);
            tmp[0] = m;

            for (int i = 1; i < len; i++) {
                m = (byte) (m ^ tmp[i] ^ k);
                tmp[i] = m;
            }
            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
