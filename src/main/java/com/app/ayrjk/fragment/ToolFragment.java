/*
 * Shows a list of ten tool entries and opens a matching activity when one is tapped. onInitView
 * builds one map per entry, holding decoded text fields plus a drawable, and hands the list to a
 * ToolAdapter whose item clicks go through an ItemClickCallback. onToolItemClick reads the tapped
 * entry's title field and compares it against ten decoded names. All keys, values and names come
 * from stringDecrypt, so the keys written by putAndDecrypt must decode to the same text that
 * onToolItemClick reads back.
 */
package com.app.ayrjk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.BuyerWelfareActivity;
import com.app.main.GameActivity;
import com.app.main.MusicKgActivity;
import com.app.main.NewsActivity;
import com.app.main.QqBindingActivity;
import com.app.main.R;
import com.app.main.RandomBeautiesActivity;
import com.app.main.ShortVideoActivity;
import com.app.main.VideoParseActivity;
import com.app.ayrjk.adapter.ToolAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentToolBinding;
import com.app.movie.activity.MovieActivity;
import com.app.music.activity.MusicActivity;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ToolFragment
        extends BaseFragment<FragmentToolBinding>
{
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(
            Bundle savedInstanceState, FragmentToolBinding toolFragmentBinding, FragmentActivity activity) {
        // One map per tool entry, in the order the maps are added below.
        ArrayList<HashMap<String, Object>> imageItemList =
                new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        // The nested calls run from the innermost outward. The innermost putAndDecrypt stores the
        // stringDecrypt result under its decoded key and returns its next text. That text becomes
        // the value for the middle call, whose result becomes the value for the outer call, and
        // the outer call's result becomes the key for the drawable. Each map therefore ends up
        // with three text entries and one drawable entry. If two decoded keys are equal, the later
        // put replaces the earlier value.
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.one_36_36));
        imageItemList.add(map);
        // A new map is needed for each entry, because the list holds references; refilling the
        // same map would change items already added.
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.one_38_38));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.tool_four));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.tool_five));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.one_6_6));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.tool_two));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.three_2_2));
        imageItemList.add(map);

        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.tool_three));
        // Entries eight to ten follow the same four-entry pattern, so the adapter sees a uniform
        // map shape for every position.
        imageItemList.add(map);

        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.special_2));
        imageItemList.add(map);
        map = new HashMap<>();
        map.put(putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                putAndDecrypt("", 126, map,
                stringDecrypt("", 126), "", 126), "", 126), "", 126),
                ContextCompat.getDrawable(context, R.drawable.tool_six));
        imageItemList.add(map);


        BaseAdapter toolAdapter =
                new ToolAdapter(imageItemList);

        // The adapter reports clicks through this callback, and the fragment itself is passed to
        // it. Because onToolItemClick is private, it can only be reached from outside through
        // invokeOnToolItemClick.
        toolAdapter.setOnItemClickListener(new tasks.ItemClickCallback(1, this));
        // The RecyclerView can keep up to 999 off-screen item views before recycling any. With ten
        // entries, views that scroll away are reused as they are rather than rebound.
        toolFragmentBinding.
                rv.setItemViewCacheSize(999);
        toolFragmentBinding.rv.
                setAdapter(toolAdapter);
    }

    /**
     * Only the map's title field is used to pick the target; view and position are not read.
     */
    private void onToolItemClick(View view, HashMap items, int position) {
        // String.valueOf turns a missing field into the text null, which then matches no branch,
        // so the tap does nothing.
        String title = String.valueOf(items.get(stringDecrypt("", 126)));
        // These are independent ifs, not else-ifs, so every branch whose decoded name equals the
        // title starts its activity. The names must stay distinct for a tap to open a single
        // screen.
        if ((title.
                equals(stringDecrypt("", 126)))) {
            // startActivity here is the fragment's own method, so the fragment must be attached
            // when a click arrives.
            startActivity(new Intent(context, MusicActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, MusicKgActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, MovieActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, VideoParseActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, ShortVideoActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, NewsActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, BuyerWelfareActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, RandomBeautiesActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            startActivity(new Intent(context, QqBindingActivity.class));
        }
        if ((title.
                equals(stringDecrypt("", 126)))) {
            // If no decoded name matches the title, none of the ten branches runs and the tap has
            // no effect.
            startActivity(new Intent(context, GameActivity.class));
        }
    }

    /** Puts value under the decoded key and returns the next decoded text. */
    private static String putAndDecrypt(String key, int keyShift, HashMap map, String value, String next, int nextShift) {
        map.put(stringDecrypt(key, keyShift), value);
        // Decoded after the put, so the returned text does not depend on what was stored.
        return stringDecrypt(next, nextShift);
    }

    /**
     * Same nibble decoding and chained XOR as in the other fragments, but with different
     * constants: the first byte is XORed with 0x2e, and each later byte with the previous decoded
     * byte and key2 ^ 0x2f. With key2 126 the mask is 0x51, so bytes 0x2f, 0x00 decode to 0x01,
     * then 0x01 ^ 0x00 ^ 0x51 = 0x50. Empty input fails at byteArray[0], and any exception is
     * printed before the fallback string is returned.
     */
    public static String stringDecrypt(String data2, int key2) {

        try {
            // 将十六进制字符串转为byte数组
            byte[] byteArray = new byte[data2.length() / 2];
            for (int i = 0; i < byteArray.length; i++) {
                byteArray[i] = (byte)
                        ("".
                                indexOf(data2.charAt(2 * i)) << 4 |
                                "".indexOf(data2.charAt(2 * i + 1)));
            }

            byte jia = (byte) (key2 ^ 0x2f);
            byte original = (byte) (0x2e ^ byteArray[0]);

            byteArray[0] = original;

            for (int i = 1; i < byteArray.length; i++) {

                byte pre = byteArray[i];
                byte out = (byte) (original ^ pre ^ jia);
                byteArray[i] = out;
                original = out;
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The only route into the private click handler from another class.
     */
    public static void invokeOnToolItemClick(ToolFragment fragment, View view, HashMap items, int position) {
        fragment.onToolItemClick(view, items, position);
    }

}
