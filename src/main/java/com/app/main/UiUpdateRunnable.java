/*
 * Dispatches UI and loading work by caseId. Case 0 starts the keyword request whose AtlasCallback
 * posts MultiTaskRunnable. Case 1 loads a bitmap into BuyerWelfareActivity's image view. Case 4
 * announces appended GameFragment items to its adapter. The other cases forward to static helpers
 * on GameSearchActivity, ShortVideoAdapter and TwoFragment. first and second are cast per case, so
 * callers must pass the matching types.
 */
package com.app.main;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.app.ayrjk.adapter.ShortVideoAdapter;
import com.app.ayrjk.databinding.FragmentMovieBinding;
import com.app.ayrjk.databinding.FragmentTwoBinding;
import com.app.ayrjk.databinding.ItemShortVideoBinding;
import com.app.ayrjk.fragment.GameFragment;
import com.app.ayrjk.fragment.TwoFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import http.HttpRequest;
import util.StringCodec;

import java.util.HashMap;
import java.util.Objects;

public final class UiUpdateRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public UiUpdateRunnable(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                AtlasActivity atlasActivity = (AtlasActivity) first;
                String keyword = (String) second;
                HttpRequest req = new HttpRequest();
                // The url is built the same way as in ShortVideoRunnable: a decoded substring is
                // stripped, a decoded prefix is prepended, and the result goes through
                // StringCodec.decode.
                req.url = StringCodec.decode(AtlasActivity.decode("76071b1f") + keyword.replace(AtlasActivity.decode("42"), ""));
                // The unmodified keyword travels with the callback so the added list item can use
                // it.
                req.build().enqueue(new AtlasCallback(atlasActivity, keyword));
                return;
            case 1:
                BuyerWelfareActivity activity = (BuyerWelfareActivity) first;
                HashMap map = (HashMap) second;
                // Glide.with on the activity context ties the load to that activity's lifecycle.
                RequestBuilder<Bitmap> asBitmap = Glide.with(activity.context).asBitmap();
                String key;
                try {
                    // The same hex-and-running-XOR scheme as AtlasCallback.decodeString, inlined
                    // with first-byte mask 0x59 and key 0x24, yields the map key for the image
                    // url.
                    String hex = "30202e36233a";
                    byte key1 = 0x24;
                    int len = hex.length() / 2;
                    char[] hexChars = hex.toCharArray();
                    byte[] b = new byte[len];

                    for (int x = 0; x < len; x++) {
                        int index = x * 2;
                        int hi = "0123456789abcdef".indexOf(hexChars[index]);
                        int lo = "0123456789abcdef".indexOf(hexChars[index + 1]);
                        b[x] = (byte) ((hi << 4) | lo);
                    }

                    b[0] = (byte)(b[0] ^ 0x59);
                    byte acc = b[0];

                    for (int y = 1; y < len; y++) {
                        acc = (byte)(acc ^ b[y] ^ key1);
                        b[y] = acc;
                    }

                    key = new String(b, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    key = "";
                }

                // The memory cache is skipped so each load decodes again, while
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
                RequestBuilder<Bitmap> requestBuilder = asBitmap.load(map.get(key))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The bitmap goes to a BitmapTarget bound to the activity's image view.
                requestBuilder.into(new BitmapTarget(activity, activity.binding.img));
                return;
            case 2:
                GameSearchActivity.search((GameSearchActivity) first, (String) second);
                return;
            case 3:
                ShortVideoAdapter.setCoverBitmap((ItemShortVideoBinding) first, (Bitmap) second);
                return;
            case 4:
                // Case 4 expects the GameFragment and its FragmentMovieBinding.
                GameFragment fragment = (GameFragment) first;
                FragmentMovieBinding binding = (FragmentMovieBinding) second;
                RecyclerView.Adapter adapter = binding.rv.getAdapter();
                // Fails at once with NullPointerException if the RecyclerView has no adapter yet.
                Objects.requireNonNull(adapter);
                // Inserts only the appended tail. With 30 items in listmap and 10 in
                // morelistmap, positions 20 to 29 are notified. This needs morelistmap's items to
                // sit at the end of listmap.
                adapter.notifyItemRangeInserted(GameFragment.getListMap(fragment).size() - GameFragment.getMoreListMap(fragment).size(), GameFragment.getMoreListMap(fragment).size());
                return;
            default:
                // Every caseId above 4 falls through to this call, not only 5.
                TwoFragment.invokeLoadLanzouTabs((TwoFragment) first, (FragmentTwoBinding) second);
                return;
        }
    }
}
