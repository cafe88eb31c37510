/*
 * Shows a paged list that can come from any of several source URLs passed in as str. A refresh
 * fetches the selected source page with GET, pulls form values and folder entries from the HTML,
 * then posts those values to a derived URL and leaves the reply to RefreshCallback. Load-more
 * repeats the GET and posts again with the page number raised, handled by LoadMoreCallback. A
 * failed refresh shows the retry panel and moves strposition to the next source, wrapping at the
 * end; the sx button opens a dialog to pick a source by hand.
 */
package com.app.ayrjk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.main.R;
import com.app.ayrjk.base.BaseFragment;
import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.FormPostRequest;
import http.HttpRequest;
import net.CardStyler;
import net.ResponseCallback;

public class MultiSourceAppListFragment extends BaseFragment<FragmentAppListBinding>{
    /**
     * Source URLs; strposition indexes the one in use.
     */
    private ArrayList<String> str;
    private int position;
    /**
     * Form values read on refresh and posted unchanged on every later request; page is kept as
     * text and stepped up or back by parsing it.
     */
    private String type, fid, uid, page, reply, title, keyword, upvote;
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows in display order: app_top entries first, then folder entries, then fetched items; list
     * keeps only the fetched items.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Index into str of the source in use; failures advance it, and the dialog sets it directly.
     */
    private int strposition = 0;
    public MultiSourceAppListFragment() {
    }

    /**
     * Values go into the argument Bundle as well as the fields because Android recreates fragments
     * through the no-argument constructor and only the arguments survive; onInitView reads them
     * back from there.
     */
    public MultiSourceAppListFragment(ArrayList<String> str, int position, ArrayList<HashMap<String, Object>> app_top){
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("str", str);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", app_top);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding self, FragmentActivity activity) {
        str = requireArguments().getStringArrayList("str");
        position = requireArguments().getInt("position");
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
        // Keeps up to 9999 off-screen item views cached, so rows scrolled back into view are
        // reused without rebinding.
        self.rv.setItemViewCacheSize(9999);
        // Refresh reloads from whichever source strposition points at when the gesture fires.
        self.srl.setOnRefreshListener(refreshLayout -> {
            makeHttpRequest(str.get(strposition));
        });
        self.srl.setOnLoadMoreListener(refreshLayout -> {
            try {
                // Page is raised before the request goes out and failure paths call previousPage
                // to undo it, so "3" becomes "4" and back to "3". A non-numeric page throws
                // NumberFormatException here and no request is sent.
                page = String.valueOf(Integer.valueOf(page) + 1);
                HttpRequest builder = new HttpRequest();
                builder.url = str.get(strposition);
                builder.addHeader(stringDecrypt("", 37), WebSettings.getDefaultUserAgent(requireContext()));
                builder.build().enqueue(new ResponseCallback(1) {
                    @SuppressLint("NewApi")
                    @Override
                    public void onSuccess(int code, Object html) {
                        prepareData(code, html);
                    }

                    private void prepareData(int code, Object h) {
                        String html = (String) h;
                        try {
                            // requireContext throws if the fragment is detached by the time the
                            // answer arrives; the catch below then ends load-more as failed
                            // instead of using a lost context.
                            requireContext();
                            CardStyler.between(html, decodeLoadMore(""), decodeLoadMore(""));
                            FormPostRequest builder = new FormPostRequest();
                            // The post URL is built from fixed parts around a piece cut from the
                            // current source URL, so the post target depends on which source is
                            // selected.
                            builder.url = decodeLoadMore("") + CardStyler.between(str.get(strposition), decodeLoadMore(""), decodeLoadMore(""))
                                    + decodeLoadMore("");
                            builder.addHeader(decodeLoadMore(""), WebSettings.getDefaultUserAgent(context));
                            // The same eight values found at refresh time are sent again; only
                            // page differs between load-more calls.
                            builder.addParam(decodeLoadMore(""), type);
                            builder.addParam(decodeLoadMore(""), fid);
                            builder.addParam(decodeLoadMore(""), uid);
                            builder.addParam(decodeLoadMore(""), page);
                            builder.addParam(decodeLoadMore(""), reply);
                            builder.addParam(decodeLoadMore(""), title);
                            builder.addParam(decodeLoadMore(""), keyword);
                            builder.addParam(decodeLoadMore(""), upvote);
                            builder.build().enqueue(new LoadMoreCallback(MultiSourceAppListFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.srl.finishLoadMore(false);
                        }
                    }

                    // Decodes a hex string whose bytes are chained with XOR.
                    public static String decodeLoadMore(String str) {
                        try {
                            // Two characters make one byte, so an odd last character is ignored;
                            // each pair gives the high and low four bits from the characters'
                            // positions in a lookup string.
                            char[] crr = str.toCharArray();
                            int len = crr.length / 2;
                            byte[] brr = new byte[len];
                            for (int i2 = 0; i2 < len; i2++) {
                                brr[i2] = (byte) (("".indexOf(crr[i2 * 2]) << 4) | "".indexOf(crr[(i2 * 2) + 1]));
                            }
                            // Byte 0 is XORed with a fixed constant; each later byte with b and
                            // the byte before it, which has already been decoded in place, so a
                            // change to one byte alters the decoding of every following byte.
                            byte b = (byte) 74;
                            byte[] array = brr;
                            array[0] = (byte) (array[0] ^ 0x65);
                            for (int index = 1; index < len; index++) {
                                array[index] = (byte) (array[index] ^ b ^ array[index - 1]);
                            }
                            return new String(array, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // Rolls back the page increment so the next pull asks for the same page
                        // again.
                        previousPage(MultiSourceAppListFragment.this);
                        binding.srl.finishLoadMore(false);
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        // Starts the first load through the refresh listener.
        self.srl.autoRefresh();
        self.sx.setOnClickListener(v -> {
            xuan(strposition);
        });
    }
    public void makeHttpRequest(String str1) {
        // All three lists are cleared before the request, so a refresh starts from nothing but the
        // pinned app_top rows.
        this.listmap.clear();
        this.list.clear();
        this.folder.clear();
        this.listmap.addAll(this.app_top);
        try {
            HttpRequest builder = new HttpRequest();
            builder.url = str.get(strposition);
            builder.addHeader(stringDecrypt("", 37), WebSettings.getDefaultUserAgent(requireContext()));
            builder.build().enqueue(new ResponseCallback(1) {
                @Override
                public void onSuccess(int code, Object h) {
                    String html = (String) h;
                    try {
                        requireContext();
                        // Most later fields are cut from this section of the page; page, title and
                        // keyword are instead found in the full page after a marker built from
                        // plainText.
                        String plainText = CardStyler.between(html, decodeRefresh(""), decodeRefresh(""));
                        type = CardStyler.between(plainText, decodeRefresh(""), decodeRefresh(""));
                        fid = CardStyler.between(plainText, decodeRefresh(""), decodeRefresh(""));
                        uid = CardStyler.between(plainText, decodeRefresh(""), decodeRefresh(""));
                        page = CardStyler.between(html, CardStyler.between(plainText, decodeRefresh(""), decodeRefresh("")) + decodeRefresh(""), decodeRefresh(""));
                        reply = CardStyler.between(plainText, decodeRefresh(""), decodeRefresh(""));
                        title = CardStyler.between(html, CardStyler.between(plainText, decodeRefresh(""), decodeRefresh("")) + decodeRefresh(""), decodeRefresh(""));
                        keyword = CardStyler.between(html, CardStyler.between(plainText, decodeRefresh(""), decodeRefresh("")) + decodeRefresh(""), decodeRefresh(""));
                        upvote = CardStyler.between(plainText, decodeRefresh(""), decodeRefresh(""));
                        // Folder parsing has its own try, so a malformed folder section loses only
                        // the folders, not the list request.
                        try {
                            if (html.contains(decodeRefresh(""))) {
                                String folderText = CardStyler.between(html, decodeRefresh(""), "");
                                String[] folders = folderText.split(decodeRefresh(""));
                                if (folders.length != 0) {
                                    for (String entry : folders) {
                                        HashMap<String, Object> map1 = new HashMap<>();
                                        map1.put(decodeRefresh(""), CardStyler.between(entry, decodeRefresh(""), decodeRefresh("")));
                                        map1.put(decodeRefresh(""), CardStyler.between(entry, decodeRefresh(""), decodeRefresh("")));
                                        map1.put(decodeRefresh(""), CardStyler.between(entry, decodeRefresh(""), decodeRefresh("")));
                                        // Each split piece becomes a four-key row whose last key
                                        // always holds one fixed value; these rows follow app_top
                                        // in listmap.
                                        map1.put(decodeRefresh(""), decodeRefresh(""));
                                        folder.add(map1);
                                    }
                                    listmap.addAll(folder);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        FormPostRequest builder = new FormPostRequest();
                        builder.url = decodeRefresh("") + CardStyler.between(str.get(strposition), decodeRefresh(""), decodeRefresh(""))
                                + decodeRefresh("");
                        builder.addHeader(decodeRefresh(""), WebSettings.getDefaultUserAgent(context));
                        builder.addParam(decodeRefresh(""), type);
                        builder.addParam(decodeRefresh(""), fid);
                        builder.addParam(decodeRefresh(""), uid);
                        builder.addParam(decodeRefresh(""), page);
                        builder.addParam(decodeRefresh(""), reply);
                        builder.addParam(decodeRefresh(""), title);
                        builder.addParam(decodeRefresh(""), keyword);
                        builder.addParam(decodeRefresh(""), upvote);
                        builder.build().enqueue(new RefreshCallback(MultiSourceAppListFragment.this));
                    } catch (Exception e) {
                        // Any exception while reading the page or building the post, including
                        // requireContext on a detached fragment, is handled like a network
                        // failure.
                        e.printStackTrace();
                        binding.srl.finishRefresh(false);
                        binding.layout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.INVISIBLE);
                        // Rotates to the next source, so with three sources the index runs 0, 1,
                        // 2, 0 and the next refresh tries a different source.
                        strposition = strposition + 1;
                        if (strposition >= str.size()) {
                            strposition = 0;
                        }
                    }

                }

                // Decodes a hex string whose bytes are chained with XOR.
                public static String decodeRefresh(String str) {
                    try {
                        char[] crr = str.toCharArray();
                        int len = crr.length / 2;
                        byte[] brr = new byte[len];
                        for (int i2 = 0; i2 < len; i2++) {
                            brr[i2] = (byte) (("".indexOf(crr[i2 * 2]) << 4) | "".indexOf(crr[(i2 * 2) + 1]));
                        }
                        // Same steps as decodeLoadMore, with different constants.
                        byte b = (byte) 92;
                        byte[] array = brr;
                        array[0] = (byte) (array[0] ^ 3);
                        for (int index = 1; index < len; index++) {
                            array[index] = (byte) (array[index] ^ b ^ array[index - 1]);
                        }
                        return new String(array, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // Shows the retry panel in place of the list and moves to the next source,
                    // just as the parse-failure path does.
                    binding.srl.finishRefresh(false);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.INVISIBLE);
                    strposition = strposition + 1;
                    if (strposition >= str.size()) {
                        strposition = 0;
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or enqueuing the GET, such as requireContext
            // when detached.
            e.printStackTrace();
            binding.srl.finishRefresh(false);
            binding.layout.setVisibility(View.VISIBLE);
            binding.rv.setVisibility(View.INVISIBLE);
            strposition = strposition + 1;
            if (strposition >= str.size()) {
                strposition = 0;
            }
        }
    }

    /**
     * Static accessors give the callbacks in this package read and write access to private state.
     */
    public static ArrayList<String> getSources(MultiSourceAppListFragment fragment) {
        return fragment.str;
    }

    public static int getSelectedIndex(MultiSourceAppListFragment fragment) {
        return fragment.strposition;
    }

    public static int getPosition(MultiSourceAppListFragment fragment) {
        return fragment.position;
    }

    public static ArrayList<HashMap<String, Object>> getItemList(MultiSourceAppListFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList<HashMap<String, Object>> getList(MultiSourceAppListFragment fragment) {
        return fragment.list;
    }

    public static void previousPage(MultiSourceAppListFragment fragment) {
        // Integer.parseInt on a non-numeric or null page throws NumberFormatException to the
        // caller.
        fragment.page = String.valueOf(Integer.parseInt(fragment.page) - 1);
    }

    /**
     * Repeats the failure steps above for callbacks: stop the refresh as failed, show the retry
     * panel, and advance the source index with wrap-around.
     */
    public static void onListFailure(MultiSourceAppListFragment fragment) {
        fragment.binding.srl.finishRefresh(false);
        fragment.binding.layout.setVisibility(View.VISIBLE);
        fragment.binding.rv.setVisibility(View.INVISIBLE);
        fragment.strposition = fragment.strposition + 1;
        if (fragment.strposition >= fragment.str.size()) {
            fragment.strposition = 0;
        }
    }

    @Override
    public void lazyLoad() {

    }

    // Decodes a hex string whose bytes are chained with XOR, keyed by i.
    public static String stringDecrypt(String str, int i) {
        try {
            char[] crr = str.toCharArray();
            int len = crr.length / 2;
            byte[] brr = new byte[len];
            for (int i2 = 0; i2 < len; i2++) {
                brr[i2] = (byte) (("".indexOf(crr[i2 * 2]) << 4) | "".indexOf(crr[(i2 * 2) + 1]));
            }
            // The chaining key is i ^ 0xe, so i = 37 gives 37 ^ 14 = 43; byte 0 uses the fixed
            // 0x26 instead, and each decoded byte feeds the next one.
            byte b = (byte) (i ^ 0xe);
            byte[] array = brr;
            array[0] = (byte) (array[0] ^ 0x26);
            for (int index = 1; index < len; index++) {
                array[index] = (byte) (array[index] ^ b ^ array[index - 1]);
            }
            return new String(array, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void xuan(int pos) {
        // Builds a single-choice dialog with one numbered label per source, so index 0 shows 1,
        // and with pos preselected.
        String[] sortArr = new String[str.size()];
        String[] sortOriginalArr = new String[str.size()];
        for (int i = 0; i < str.size(); i++) {
            sortArr[i] = stringDecrypt("", 37) + (i + 1);
            sortOriginalArr[i] = str.get(i);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 37), (dialog1, which) -> {
                    AlertDialog alertDialog1 = (AlertDialog) dialog1;
                    // getCheckedItemPosition is -1 when nothing is checked, in which case
                    // confirming does nothing.
                    int position = alertDialog1.getListView().getCheckedItemPosition();
                    if (position != -1) {
                        binding.layout.setVisibility(View.GONE);
                        binding.srl.autoRefresh();
                        // strposition takes the chosen index, which makeHttpRequest reads when a
                        // refresh runs.
                        strposition = position;
                        binding.srl.autoRefresh(0);
                    }
                })
                .setNegativeButton(stringDecrypt("", 37), (dialog1, which) -> dialog1.dismiss())
                .setSingleChoiceItems(sortArr, pos , null)
                .setCancelable(false)
                .create();
        dialog.setTitle(stringDecrypt("", 37));
        dialog.show();
        Window window = dialog.getWindow();
        // The window exists once show has run, so requireNonNull does not throw here.
        WindowManager.LayoutParams params = Objects.requireNonNull(window).getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Width is nine tenths of the screen, divided before multiplying: 1080 px gives 108 × 9 =
        // 972, and 1085 px also gives 972.
        params.width = (screenWidth / 10) * 9;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.AnimDown);
    }

}
