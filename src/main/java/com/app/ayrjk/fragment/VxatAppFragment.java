/*
 * Shows a paged list of entries fetched over HTTP and parsed from response text by slicing between
 * text markers. doRefresh resets to page 1, rebuilds listmap and installs a fresh VxatAppAdapter
 * over it. doLoadMore fetches the next page into morelistmap, appends it to listmap and notifies
 * the existing adapter of the inserted range. The static methods let outside listener and helper
 * classes reach the private list and request methods. onInitView must run before any request,
 * because it restores the path segment used in every URL.
 */
package com.app.ayrjk.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import tasks.ItemClickListener;
import tasks.LoadMoreListener;
import com.app.main.BrowserActivity;
import com.app.main.RefreshListener;
import com.app.ayrjk.adapter.VxatAppAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentVxatAppBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest;
import net.CardStyler;
import net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    /**
     * Every row currently shown; the adapter built in doRefresh holds this same list, so rows
     * appended by doLoadMore appear once the inserted range is notified.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Only the rows parsed from the latest load-more page; cleared on each load so its size gives
     * the count of inserted rows.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * Path segment spliced into each request URL, read back from the arguments in onInitView.
     */
    private String string;

    /**
     * One-based page number: reset by doRefresh, advanced by doLoadMore and rolled back when a
     * load-more fails.
     */
    private int page = 1;

    /**
     * The framework re-creates fragments through this constructor, after which string comes only
     * from the arguments Bundle.
     */
    public VxatAppFragment() {
    }

    /**
     * Storing string under the "string" key lets onInitView restore it after re-creation.
     */
    public VxatAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from iz
    public static String stringDecrypt(String ir,int iz) {try {
// Two input characters make one byte, so an odd trailing character is ignored; an input of length
// 7 yields 3 bytes.
int iv=ir.length()/2;
                char[] ia = ir.toCharArray();
byte[] ib = new byte[iv];
        for (int i=0; i<iv; i++) {
            // Each character's position in the lookup alphabet is a nibble: the first becomes the
            // high four bits, the second the low four.
            ib[i] = (byte) (("".indexOf(ia[i << 1]) << 4) |"".indexOf(ia[(i << 1) + 1]));
        }
// With iz = 18 (0x12), k is 0x12 ^ 0x40 = 0x52.
byte k = (byte) (iz ^ 0x40);
ib[0] = (byte) (ib[0] ^ 0x77);
for (int i = 1; i < iv; i++) {
   // ib[i - 1] has already been decoded on the previous pass, so each byte is unmasked with the
   // plain previous byte.
   ib[i] = (byte) (ib[i] ^ ib[i - 1] ^ k);
}
        return new String(ib,"");
    } catch (Exception ie) {
        ie.printStackTrace();
        return "";
    }}

    /**
     * Returns the live list itself, so callers see later changes.
     */
    public static ArrayList getListmap(VxatAppFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Static bridge so refresh listeners outside this class can run the private doRefresh.
     */
    public static void refresh(VxatAppFragment fragment, FragmentVxatAppBinding binding, SmartRefreshLayout layout) {
        fragment.doRefresh(binding, layout);
    }

    public static ArrayList getMorelistmap(VxatAppFragment fragment) {
        return fragment.morelistmap;
    }

    public static void loadMore(VxatAppFragment fragment, FragmentVxatAppBinding binding, RefreshLayout refreshLayout) {
        fragment.doLoadMore(binding, refreshLayout);
    }

private void doRefresh(FragmentVxatAppBinding binding, RefreshLayout refreshLayout) {
    page = 1;
    HttpRequest request = new HttpRequest();
    // URL is decoded prefix, string, decoded separator and page, so the first request ends in "1".
    request.url =stringDecrypt("",18) + string + stringDecrypt("",18) + page;
    request.build().enqueue(new ResponseCallback(1) {
        @SuppressLint("SimpleDateFormat")
        @Override
        public final void onSuccess(int code, Object response) {
            String responseStr = (String) response;
            // The refresh is marked finished and successful before parsing, so a parse failure
            // does not leave the refresh indicator running.
            binding.srl.finishRefresh(true);
            try {
                listmap.clear();
                String listText;
                listText = CardStyler.between(CardStyler.between(responseStr, decodeRefresh(""), decodeRefresh("")), decodeRefresh(""), "");
                // split drops trailing empty strings, so this is zero only when listText holds
                // nothing but separators; an empty listText still gives one item.
                String[] items = listText.split(decodeRefresh(""));
                if (items.length == 0) {
                    return;
                }
                for (String s : items) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(decodeRefresh(""), CardStyler.between(s, decodeRefresh(""), decodeRefresh("")));
                    map.put(decodeRefresh(""), CardStyler.between(s, decodeRefresh(""), decodeRefresh("")));
                    map.put(decodeRefresh(""), CardStyler.between(s, decodeRefresh(""), decodeRefresh("")));
                    // The fourth entry joins two extracted pieces with a decoded separator between
                    // them.
                    map.put(decodeRefresh(""), CardStyler.between(s, decodeRefresh(""), decodeRefresh("")) + decodeRefresh("") + CardStyler.between(s, decodeRefresh(""), decodeRefresh("")));
                    listmap.add(map);
                }
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // Each refresh builds a new adapter over listmap and attaches its click listener.
                BaseAdapter adapter = new VxatAppAdapter(listmap);
                adapter.setOnItemClickListener(new ItemClickListener(1));
                binding.rv.setAdapter(adapter);
            } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        // Same hex/XOR-chain decoding as stringDecrypt, with this callback's own key
        public static String decodeRefresh(String ir) {try {
int iv=ir.length()/2;
                char[] ia = ir.toCharArray();
byte[] ib = new byte[iv];
        for (int i=0; i<iv; i++) {
            ib[i] = (byte) (("".indexOf(ia[i << 1]) << 4) |"".indexOf(ia[(i << 1) + 1]));
        }
// The key and first-byte mask here are fixed constants rather than derived from a parameter.
byte k = (byte) 123;
ib[0] = (byte) (ib[0] ^ 0x4a);
for (int i = 1; i < iv; i++) {
   ib[i] = (byte) (ib[i] ^ ib[i - 1] ^ k);
}
        return new String(ib,"");
    } catch (Exception ie) {
        ie.printStackTrace();
        return "";
    }}

        @Override
        public final void onFailure(Exception e) {
            // Failure ends the refresh as unsuccessful and leaves listmap and the adapter
            // unchanged.
            binding.srl.finishRefresh(false);
        }
    });
}
private void doLoadMore(FragmentVxatAppBinding binding, RefreshLayout refreshLayout) {
    // The page advances before the request; onFailure undoes this.
    page++;
    HttpRequest request = new HttpRequest();
    request.url = stringDecrypt("",18) + string + stringDecrypt("",18) + page;
    request.build().enqueue(new ResponseCallback(1) {
        @SuppressLint("SimpleDateFormat")
        @Override
        public final void onSuccess(int code, Object response) {
            String responseStr = (String) response;
            binding.srl.finishLoadMore(true);
            try {
                morelistmap.clear();
                String listText;
                listText = CardStyler.between(CardStyler.between(responseStr, decodeLoadMore(""), decodeLoadMore("")), decodeLoadMore(""), "");
                String[] items = listText.split(decodeLoadMore(""));
                if (items.length == 0) {
                    return;
                }
                for (String s : items) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(decodeLoadMore(""), CardStyler.between(s, decodeLoadMore(""), decodeLoadMore("")));
                    map.put(decodeLoadMore(""), CardStyler.between(s, decodeLoadMore(""), decodeLoadMore("")));
                    map.put(decodeLoadMore(""), CardStyler.between(s, decodeLoadMore(""), decodeLoadMore("")));
                    map.put(decodeLoadMore(""), CardStyler.between(s, decodeLoadMore(""), decodeLoadMore("")) + decodeLoadMore("") + CardStyler.between(s, decodeLoadMore(""), decodeLoadMore("")));
                    morelistmap.add(map);
                }
                // The insertion starts at the old size: with 20 rows shown and 10 new, it covers
                // positions 20 to 29.
                listmap.addAll(morelistmap);
                binding.rv.setItemViewCacheSize(listmap.size());
                // If no adapter is set yet, requireNonNull throws a NullPointerException, which
                // the catch below handles.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Same hex/XOR-chain decoding as stringDecrypt, with this callback's own key
        public static String decodeLoadMore(String ir) {try {
int iv=ir.length()/2;
                char[] ia = ir.toCharArray();
byte[] ib = new byte[iv];
        for (int i=0; i<iv; i++) {
            ib[i] = (byte) (("".indexOf(ia[i << 1]) << 4) |"".indexOf(ia[(i << 1) + 1]));
        }
byte k = (byte) 75;
ib[0] = (byte) (ib[0] ^ 0x49);
for (int i = 1; i < iv; i++) {
   ib[i] = (byte) (ib[i] ^ ib[i - 1] ^ k);
}
        return new String(ib,"");
    } catch (Exception ie) {
        ie.printStackTrace();
        return "";
    }}

        @Override
        public final void onFailure(Exception e) {
            // Rolling back means the next load-more asks for the same page again.
            page--;
            binding.srl.finishLoadMore(false);
        }
    });
}

    // Opens the app's page in the in-app browser.
    public static void onItemClick(View view, HashMap map, int position) {
        Intent intent = new Intent(view.getContext(), BrowserActivity.class);
        // String.valueOf turns a missing map entry into the text "null" rather than failing.
        intent.putExtra(stringDecrypt("", 18), String.valueOf(map.get(stringDecrypt("", 18))));
        view.getContext().startActivity(intent);
    }

    @Override
    public void lazyLoad() {
        // The first visible load starts a refresh through the refresh layout.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("string");
        // A cache this large keeps item views attached instead of recycling them; doLoadMore
        // resizes it to the row count.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new RefreshListener(2, this, binding));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(2, this, binding));
    }


}
