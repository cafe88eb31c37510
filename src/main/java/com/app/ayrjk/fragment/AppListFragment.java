/*
 * Shows a pull-to-refresh list whose rows are fixed entries passed in, followed by entries cut
 * from a fetched web page. The data comes from form posts whose parameters are scraped from that
 * page. onInitView restores its arguments, wires the refresh, load-more and retry listeners, and
 * starts a refresh; refreshData runs a LoadTask on a background executor. loadData clears the
 * lists, fetches the page at str, pulls out eight form values and folder entries, then posts the
 * form and hands the reply to ListCallback. loadMore raises the page number, repeats the post and
 * hands the reply to ReloadCallback, lowering the number again on network failure. Static
 * accessors let outside callbacks and tasks read and replace the fragment's lists and maps.
 */
package com.app.ayrjk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import tasks.LoadMoreListener;
import tasks.LoadTask;
import tasks.RefreshListener;
import tasks.UiTask;
import com.app.main.RetryClickListener;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.FormPostRequest;
import http.HttpRequest;
import net.CardStyler;
import net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

/**
 * Holds the list state that the external callbacks read and replace through the static accessors
 * below.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows for display: rebuilt on each loadData with app_top first, then the parsed folder
     * entries; getItemList returns this same instance.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Entries parsed from the fetched page during the current load, each a map with four keys.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Entries placed at the top of listmap on every load, before anything parsed from the page.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    private HashMap<String, Object> detail = new HashMap<>();
    private ArrayList<HashMap<String, Object>> detailList = new ArrayList<>();
    /**
     * Address of the page fetched by both loadData and loadMore; a segment of it is also cut out
     * to build the POST address.
     */
    private String str;
    private int position;
    private String type;
    private String fid;
    private String uid;
    /**
     * Kept as text but treated as a number: loadMore parses and increments it, previousPage
     * decrements it, so it must hold digits before either runs.
     */
    private String page;
    private String reply;
    private String title;
    private String keyword;
    private String upvote;

    /**
     * A no-argument constructor lets the framework recreate the fragment; onInitView then rebuilds
     * the fields from the arguments bundle.
     */
    public AppListFragment() {
    }

    /**
     * Besides setting the fields, copies the values into the arguments bundle so they survive
     * recreation; app_top must be serializable, which ArrayList of HashMap is.
     */
    public AppListFragment(String str, int position, ArrayList<HashMap<String, Object>> app_top) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        Bundle arguments = new Bundle();
        arguments.putString("str", str);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", app_top);
        setArguments(arguments);
    }

    /**
     * Does nothing; the first load starts from autoRefresh in onInitView instead.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // Reads back from the arguments rather than trusting the fields, which are unset when the
        // no-argument constructor was used.
        str = requireArguments().getString("str");
        position = requireArguments().getInt("position");
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
        // Keeps up to 9999 off-screen item views cached instead of rebinding them on scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new RefreshListener(this, binding));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(0, this, binding));
        binding.sx.setOnClickListener(new RetryClickListener(4, binding));
        // autoRefresh(0) starts a refresh with no delay, which performs the first load through the
        // refresh listener.
        binding.srl.autoRefresh(0);
    }

    /**
     * refreshLayout is not used; each call creates a new single-thread executor to run the
     * LoadTask off the main thread.
     */
    private void refreshData(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        Executors.newSingleThreadExecutor().execute(new LoadTask(0, this, binding));
    }

    /**
     * Static bridges such as this one let the listener and task classes reach the private
     * refreshData, loadMore and loadData.
     */
    public static void onRefresh(AppListFragment fragment, FragmentAppListBinding binding, SmartRefreshLayout refreshLayout) {
        fragment.refreshData(binding, refreshLayout);
    }

    public static void onLoadMore(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMore(binding, refreshLayout);
    }

    public static void startLoad(AppListFragment fragment, FragmentAppListBinding binding) {
        fragment.loadData(binding);
    }

    public static void onRetryClick(FragmentAppListBinding binding, View view) {
        showRetry(binding, view);
    }

    /**
     * Hides binding.layout and triggers a refresh, so the whole load starts over.
     */
    private static void showRetry(FragmentAppListBinding binding, View view) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    /**
     * The getters return the live field, not a copy, and the setters replace the field outright,
     * so callbacks share state with the fragment.
     */
    public static HashMap getMap(AppListFragment fragment) {
        return fragment.map;
    }

    public static void setMap(AppListFragment fragment, HashMap map) {
        fragment.map = map;
    }

    public static ArrayList getList(AppListFragment fragment) {
        return fragment.list;
    }

    public static void setList(AppListFragment fragment, ArrayList list) {
        fragment.list = list;
    }

    public static HashMap getDetail(AppListFragment fragment) {
        return fragment.detail;
    }

    public static void setDetail(AppListFragment fragment, HashMap detail) {
        fragment.detail = detail;
    }

    public static ArrayList getDetailList(AppListFragment fragment) {
        return fragment.detailList;
    }

    public static void setDetailList(AppListFragment fragment, ArrayList detailList) {
        fragment.detailList = detailList;
    }

    public static String getStr(AppListFragment fragment) {
        return fragment.str;
    }

    public static ArrayList<HashMap<String, Object>> getItemList(AppListFragment fragment) {
        return fragment.listmap;
    }

    public static int getPosition(AppListFragment fragment) {
        return fragment.position;
    }

    /**
     * Undoes the increment made in loadMore; Integer.parseInt throws NumberFormatException if page
     * is null or not numeric.
     */
    public static void previousPage(AppListFragment fragment) {
        fragment.page = String.valueOf(Integer.parseInt(fragment.page) - 1);
    }

    private void loadData(FragmentAppListBinding binding) {
        // Clearing before refilling stops repeated refreshes from stacking duplicate rows.
        listmap.clear();
        list.clear();
        folder.clear();
        listmap.addAll(app_top);

        var req = new HttpRequest();
        req.url = str;
        // Sends the device WebView's default user agent string as a header.
        req.addHeader(stringDecrypt("", 28), WebSettings.getDefaultUserAgent(requireContext()));
        req.build().enqueue(new ResponseCallback(1) {
            @Override
            public void onSuccess(int code, Object result) {
                // This local str shadows the field; the page address is reached below as
                // AppListFragment.this.str.
                String str = (String) result;
                try {
                    // requireContext throws IllegalStateException once the fragment is detached,
                    // which skips parsing and lands in the catch block.
                    requireContext();
                    // paramText is one section of the page; most form values below are cut from it
                    // with CardStyler.between.
                    var paramText = CardStyler.between(str, decodeListText(""), decodeListText(""));
                    type = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    fid = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    uid = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    // Two-step lookup: first a name is read from paramText, then the value is
                    // found in the whole page right after that name plus a fixed suffix; title and
                    // keyword use the same pattern.
                    String value = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    value = CardStyler.between(str, value + decodeListText(""), decodeListText(""));
                    page = value;
                    reply = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    value = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    value = CardStyler.between(str, value + decodeListText(""), decodeListText(""));
                    title = value;
                    value = CardStyler.between(paramText, decodeListText(""), decodeListText(""));
                    value = CardStyler.between(str, value + decodeListText(""), decodeListText(""));
                    keyword = value;
                    upvote = CardStyler.between(paramText, decodeListText(""), decodeListText(""));

                    // A nested try so that a failure while parsing folders still lets the form
                    // post go ahead.
                    try {
                        if (str.contains(decodeListText(""))) {
                            var folders = CardStyler.between(str, decodeListText(""), "").split(decodeListText(""));
                            if (folders.length != 0) {
                                for (String obj : folders) {
                                    // Each piece of the split text becomes one map: three values
                                    // cut from the piece and one fixed value.
                                    var item = new HashMap<String, Object>();
                                    item.put(decodeListText(""), CardStyler.between(obj, decodeListText(""), decodeListText("")));
                                    item.put(decodeListText(""), CardStyler.between(obj, decodeListText(""), decodeListText("")));
                                    item.put(decodeListText(""), CardStyler.between(obj, decodeListText(""), decodeListText("")));
                                    item.put(decodeListText(""), decodeListText(""));
                                    folder.add(item);
                                }
                                listmap.addAll(folder);
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // The POST address joins a base, a segment cut from the page address and a
                    // suffix; loadMore builds the same address.
                    var url = decodeListText("");
                    var req = new FormPostRequest();
                    req.url = url + CardStyler.between(AppListFragment.this.str, decodeListText(""), decodeListText("")) + decodeListText("");
                    req.addHeader(decodeListText(""), WebSettings.getDefaultUserAgent(context));
                    // The eight form values are sent in this order; loadMore repeats it with only
                    // page changed.
                    req.addParam(decodeListText(""), type);
                    req.addParam(decodeListText(""), fid);
                    req.addParam(decodeListText(""), uid);
                    req.addParam(decodeListText(""), page);
                    req.addParam(decodeListText(""), reply);
                    req.addParam(decodeListText(""), title);
                    req.addParam(decodeListText(""), keyword);
                    req.addParam(decodeListText(""), upvote);
                    req.build().enqueue(new ListCallback(AppListFragment.this));
                } catch (Exception exception) {
                    exception.printStackTrace();
                    context.runOnUiThread(new UiTask(0, binding));
                }
            }

            // Decodes an obfuscated hex string.
            public static String decodeListText(String hex) {
                try {
                    // Every two characters make one byte, taking the high and low nibble from
                    // their positions in the lookup string; an odd last character is ignored.
                    int len = hex.length() / 2;
                    char[] chars = hex.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                    }
                    // The first byte is XORed with a constant; each later byte is XORed with 79
                    // and with the byte before it, already decoded, so decoding must run left to
                    // right.
                    bytes[0] ^= 0x37;
                    for (int i2 = 1; i2 < len; i2++) {
                        bytes[i2] = (byte) (bytes[i2] ^ 79 ^ bytes[i2 - 1]);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception e) {
                context.runOnUiThread(new UiTask(0, binding));
            }
        });
    }

    private void loadMore(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        try {
            // Parsing page throws NumberFormatException if no load has set it yet; the catch at
            // the end then skips the request entirely.
            var page = Integer.parseInt(this.page);
            // The increment happens before the request so the post carries the next page number;
            // onFailure lowers it again.
            this.page = String.valueOf(page + 1);

            var req = new HttpRequest();
            req.url = str;
            req.addHeader(stringDecrypt("", 28), WebSettings.getDefaultUserAgent(requireContext()));
            req.build().enqueue(new ResponseCallback(1) {
                @Override
                @SuppressLint("NewApi")
                public void onSuccess(int code, Object result) {
                    String str = (String) result;
                    try {
                        requireContext();
                        CardStyler.between(str, decodePageText(""), decodePageText(""));
                        var url = decodePageText("");
                        var req = new FormPostRequest();
                        req.url = url + CardStyler.between(AppListFragment.this.str, decodePageText(""), decodePageText("")) + decodePageText("");
                        req.addHeader(decodePageText(""), WebSettings.getDefaultUserAgent(context));
                        req.addParam(decodePageText(""), type);
                        req.addParam(decodePageText(""), fid);
                        req.addParam(decodePageText(""), uid);
                        // Names the field explicitly, because the local page here is the int
                        // before the increment.
                        req.addParam(decodePageText(""), AppListFragment.this.page);
                        req.addParam(decodePageText(""), reply);
                        req.addParam(decodePageText(""), title);
                        req.addParam(decodePageText(""), keyword);
                        req.addParam(decodePageText(""), upvote);
                        req.build().enqueue(new ReloadCallback(AppListFragment.this));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // finishLoadMore(false) ends the loading indicator and marks the attempt
                        // as failed.
                        binding.srl.finishLoadMore(false);
                    }
                }

                // Decodes an obfuscated hex string.
                public static String decodePageText(String hex) {
                    try {
                        int len = hex.length() / 2;
                        char[] chars = hex.toCharArray();
                        byte[] bytes = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int pos = i * 2;
                            bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
                        }
                        // Same decoding scheme as decodeListText, but with first-byte constant
                        // 0x5b and chaining constant 62.
                        bytes[0] ^= 0x5b;
                        for (int i2 = 1; i2 < len; i2++) {
                            bytes[i2] = (byte) (bytes[i2] ^ 62 ^ bytes[i2 - 1]);
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A network failure rolls the page back, so the next load-more asks for the
                    // same page again.
                    previousPage(AppListFragment.this);
                    binding.srl.finishLoadMore(false);
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    // Decodes an obfuscated hex string; the key selects the chaining mask.
    public static String stringDecrypt(String hex, int key) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // The key sets the chaining mask: key 28 gives 0x1C ^ 0x63 = 0x7F, so each byte after
            // the first is XORed with 127 and with the decoded byte before it.
            byte mask = (byte) (key ^ 0x63);
            bytes[0] ^= 0x23;
            for (int i2 = 1; i2 < len; i2++) {
                bytes[i2] = (byte) (bytes[i2] ^ mask ^ bytes[i2 - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
