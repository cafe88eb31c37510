/*
 * Shows the contents of a shared folder page whose address arrives in the launching Intent. It
 * does this in two network steps. A GET of that page yields a set of form values and the folder
 * entries, then a form POST with those values is handed to a separate callback. Refresh starts
 * over from the page, while load-more bumps the page counter and repeats the POST through a
 * different callback. An optional description card can be copied from a bottom sheet. Static
 * methods expose the private fields and steps to code that holds an activity reference.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityLanzouFolderBinding;
import com.app.ayrjk.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import http.FormPostRequest;

import http.HttpRequest;

import net.CardStyler;

import net.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Page state lives in fields shared between the GET handler, the POST builder and the static
 * accessors, so the fields must be parsed by a refresh before any load-more uses them.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    /**
     * These eight strings are parsed from the fetched page in refreshData and sent back, in this
     * order, as the form parameters of every POST.
     */
    private String type;
    private String fileId;
    private String userId;
    /**
     * Page counter kept as a decimal string; loadMoreData parses it, so it must hold an integer
     * before paging starts.
     */
    private String page;
    private String reply;
    private String text;
    private String key;
    private String parentId;
    private String vip;
    private String title;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows for display; on refresh the folder entries are appended here before the POST is sent.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private HashMap<String, Object> extraMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> extraList = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Navigation icons are dark unless uiMode is exactly 33, so any other combination of mode
        // bits, not just one flag, gets dark icons.
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.black).keyboardEnable(true).statusBarDarkFont(false).navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33)).init();
        binding.back.setOnClickListener(new BackClickListener(0, this));
        CardStyler.style(context, binding.cardOne, 18, 18, 0, 0);
        CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
        binding.contentCard.setOnClickListener(new ContentCardClickListener(2, this));
    }

    /**
     * Listeners are attached before autoRefresh, which fires the refresh listener so the first
     * load happens as soon as the screen opens.
     */
    private void initData() {
        binding.srl.setOnRefreshListener(new RefreshListener(1, this));
        binding.srl.setOnLoadMoreListener(new LoadMoreListener(this));
        binding.srl.autoRefresh();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Clearing all three lists first means a refresh replaces the earlier results instead of
     * adding to them, including rows added by earlier load-more calls.
     */
    private void refreshData(RefreshLayout refreshlayout) {
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            HttpRequest r = new HttpRequest();
            r.url = getIntent().getStringExtra(LanzouFolderCallback.decode("686d74"));
            // The header value is the WebView default user agent, so the GET carries the same
            // agent string as the device's web view.
            r.addHeader(stringDecrypt("", 33), WebSettings.getDefaultUserAgent(context));
            r.build().enqueue(new ResponseCallback(1) {
                @Override
                public void onFailure(Exception e) {
                    // Only a failed GET ends the refresh here; a parse or request-building error
                    // below ends it in the catch at the bottom of onSuccess.
                    binding.srl.finishRefresh(false);
                }

                @Override
                public void onSuccess(int code, Object value) {
                    String string = (String) value;
                    try {
                        // A slice of the page is cut out first, and most form values are then read
                        // from that smaller slice rather than from the whole page.
                        String tab = CardStyler.between(string, decode(""), decode(""));
                        type = CardStyler.between(tab, decode(""), decode(""));
                        fileId = CardStyler.between(tab, decode(""), decode(""));
                        userId = CardStyler.between(tab, decode(""), decode(""));
                        // Two-step lookup: a name read from the slice, plus a fixed suffix,
                        // becomes the start marker searched for in the whole page; text and key
                        // are found the same way.
                        page = CardStyler.between(string, CardStyler.between(tab, decode(""), decode("")) + decode(""), decode(""));
                        reply = CardStyler.between(tab, decode(""), decode(""));
                        text = CardStyler.between(string, CardStyler.between(tab, decode(""), decode("")) + decode(""), decode(""));
                        key = CardStyler.between(string, CardStyler.between(tab, decode(""), decode("")) + decode(""), decode(""));
                        parentId = CardStyler.between(tab, decode(""), decode(""));
                        // The description card is shown, with a 400 ms animated layout change,
                        // only when the page contains the marker; otherwise it is removed from
                        // layout with GONE.
                        if (string.contains(decode(""))) {
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                            binding.contentCard.setVisibility(View.VISIBLE);
                            binding.content.setText(CardStyler.between(string, decode(""), decode("")));
                        } else {
                            binding.contentCard.setVisibility(View.GONE);
                        }
                        // The folder parsing has its own catch so a malformed entry list is only
                        // logged, and the POST below still goes out with the values parsed above.
                        try {
                            if (string.contains(decode(""))) {
                                String folderText = CardStyler.between(string, decode(""), "");
                                // Each split piece becomes one map with four entries: three read
                                // from the piece and a fourth that is the same constant for every
                                // entry.
                                for (String str : folderText.split(decode(""))) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put(decode(""), CardStyler.between(str, decode(""), decode("")));
                                    map.put(decode(""), CardStyler.between(str, decode(""), decode("")));
                                    map.put(decode(""), CardStyler.between(str, decode(""), decode("")));
                                    map.put(decode(""), decode(""));
                                    folder.add(map);
                                }
                                listmap.addAll(folder);
                            }
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                        FormPostRequest fr = new FormPostRequest();
                        // The POST URL is a fixed prefix, a part of the Intent's address and a
                        // fixed suffix; requireNonNull throws if the extra is missing, which lands
                        // in the catch that ends the refresh as failed.
                        fr.url = decode("") + CardStyler.between(Objects.requireNonNull(getIntent().getStringExtra(LanzouFolderCallback.decode("686d74"))), decode(""), decode("")) + decode("");
                        fr.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                        fr.addParam(decode(""), type);
                        fr.addParam(decode(""), fileId);
                        fr.addParam(decode(""), userId);
                        fr.addParam(decode(""), page);
                        fr.addParam(decode(""), reply);
                        fr.addParam(decode(""), text);
                        fr.addParam(decode(""), key);
                        fr.addParam(decode(""), parentId);
                        // The POST response is handled by LanzouFolderCallback, which receives
                        // this activity.
                        fr.build().enqueue(new LanzouFolderCallback(LanzouFolderActivity.this));
                    } catch (Exception err) {
                        err.printStackTrace();
                        binding.srl.finishRefresh(false);
                    }
                }

                // Hex-decodes the string and undoes the chained XOR.
                public String decode(String str) {
                    try {
                        // Two input characters make one byte, high nibble first, so a 6-character
                        // input gives 3 bytes and an odd final character is ignored.
                        byte[] bytes = new byte[str.length() / 2];
                        char[] strarr = str.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) ((("".indexOf(strarr[i * 2])) << 4) | "".indexOf(strarr[i * 2 + 1]));
                        }
                        // The first byte is XORed with 0x7D; each later byte is XORed with the
                        // previous decoded byte and 47. For bytes b0, b1, b2 this gives o0 =
                        // b0^0x7D, o1 = o0^b1^47, o2 = o1^b2^47, so decoding must run left to
                        // right.
                        byte o = (byte) (bytes[0] ^ 0x7D);
                        bytes[0] = o;
                        byte e_arr;
                        for (int i = 1; i < bytes.length; i++) {
                            e_arr = (byte) 47;
                            o = (byte) (((byte) (o ^ bytes[i])) ^ e_arr);
                            bytes[i] = o;
                        }
                        return new String(bytes, "");
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                    return "";
                }
            });
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Load-more reuses the values parsed by the last refresh and changes only the page number
     * before repeating the POST.
     */
    private void loadMoreData(RefreshLayout event) {
        try {
            // The counter is advanced before the request so the POST carries the next page; with
            // page "1" it becomes "2". A null or non-numeric page throws NumberFormatException
            // here, which the outer catch logs, and no request is made.
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest r = new HttpRequest();
            r.url = getIntent().getStringExtra(LanzouFolderCallback.decode("686d74"));
            r.addHeader(stringDecrypt("", 33), WebSettings.getDefaultUserAgent(context));
            r.build().enqueue(new ResponseCallback(1) {
                @Override
                public void onFailure(Exception e) {
                    // Rolls the counter back on a failed GET, so "2" returns to "1" and the next
                    // load-more asks for the same page again.
                    page = String.valueOf(Integer.parseInt(page) - 1);
                    binding.srl.finishLoadMore(false);
                }

                @Override
                public void onSuccess(int code, Object value) {
                    String string = (String) value;
                    try {
                        CardStyler.between(string, decode(""), decode(""));
                        FormPostRequest fr = new FormPostRequest();
                        // Same URL construction as the refresh POST, so both requests go to the
                        // same endpoint.
                        fr.url = decode("") + CardStyler.between(Objects.requireNonNull(getIntent().getStringExtra(LanzouFolderCallback.decode("686d74"))), decode(""), decode("")) + decode("");
                        fr.addHeader(decode(""), WebSettings.getDefaultUserAgent(context));
                        fr.addParam(decode(""), type);
                        fr.addParam(decode(""), fileId);
                        fr.addParam(decode(""), userId);
                        fr.addParam(decode(""), page);
                        fr.addParam(decode(""), reply);
                        fr.addParam(decode(""), text);
                        fr.addParam(decode(""), key);
                        fr.addParam(decode(""), parentId);
                        // Paged results go to FolderLoadCallback rather than LanzouFolderCallback.
                        fr.build().enqueue(new FolderLoadCallback(LanzouFolderActivity.this));
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }

                // Hex-decodes the string and undoes the chained XOR.
                public String decode(String str) {
                    try {
                        byte[] bytes = new byte[str.length() / 2];
                        char[] strarr = str.toCharArray();
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] = (byte) ((("".indexOf(strarr[i * 2])) << 4) | "".indexOf(strarr[i * 2 + 1]));
                        }
                        // Same scheme as the refresh decoder but with 0x79 for the first byte and
                        // 110 for the chain, so a string encoded for one decoder does not decode
                        // correctly with the other.
                        byte o = (byte) (bytes[0] ^ 0x79);
                        bytes[0] = o;
                        byte e_arr;
                        for (int i = 1; i < bytes.length; i++) {
                            e_arr = (byte) 110;
                            o = (byte) (((byte) (o ^ bytes[i])) ^ e_arr);
                            bytes[i] = o;
                        }
                        return new String(bytes, "");
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                    return "";
                }
            });
        } catch (NumberFormatException err) {
            err.printStackTrace();
        }
    }

    private static void closeDialog(BottomSheetDialog d, View v) {
        d.dismiss();
    }

    /**
     * The dialog is dismissed before the clipboard write, and the copied text is the description
     * card's current text.
     */
    private void copyContent(BottomSheetDialog d, View v) {
        d.dismiss();
        ClipboardManager c = context.getSystemService(ClipboardManager.class);
        c.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 33), binding.content.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 33), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a bottom sheet that repeats the description text with two buttons: one dismisses the
     * sheet and one copies the text.
     */
    private void openMoreMenu(View view) {
        final DialogTextBinding dialogBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.ThemeOverlay_App_BottomSheetDialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                // design_bottom_sheet is the Material bottom sheet container; requireNonNull makes
                // a missing container fail at once instead of later inside BottomSheetBehavior.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
                // Setting EXPANDED on show makes the sheet open at full height instead of its
                // collapsed peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) dialogBinding.line.getLayoutParams();
                        // The handle width follows the slide offset: offset 0 gives 40 dp, fully
                        // expanded (1) gives 80 dp, and fully hidden (-1) gives 0 dp.
                        p.width = CardStyler.dp(context, (slideOffset + 1) * 40);
                        dialogBinding.line.setLayoutParams(p);
                    }
                });
            }
        });
        dialog.show();
        // The window animation is set after show(), so getWindow() is taken from a dialog that has
        // already been shown.
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        CardStyler.style(context, dialogBinding.getRoot(), 24, 24, 0, 0);
        // The sheet's subtitle is copied from the card when the sheet is built; it does not update
        // if the card text changes while the sheet is open.
        dialogBinding.subTitle.setText(binding.content.getText().toString());
        dialogBinding.button1.setOnClickListener(new DismissClickListener(dialog, 0));
        dialogBinding.button2.setOnClickListener(new CopyClickListener(0, this, dialog));
    }

    /**
     * From here on, each static method either forwards to one private method of the given activity
     * or reads or writes one of its fields.
     */
    public static void backClick(LanzouFolderActivity _lanzouFolderActivity, View _view) {
        _lanzouFolderActivity.goBack(_view);
    }

    public static void loadMore(LanzouFolderActivity _lanzouFolderActivity, RefreshLayout event) {
        _lanzouFolderActivity.loadMoreData(event);
    }

    public static String getReply(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.reply;
    }

    /**
     * The setters replace the field reference with the caller's object; nothing is copied, so
     * later changes by the caller show up in the activity.
     */
    public static void setExtraMap(LanzouFolderActivity _lanzouFolderActivity, HashMap _extraMap) {
        _lanzouFolderActivity.extraMap = _extraMap;
    }

    public static void setPage(LanzouFolderActivity _lanzouFolderActivity, String _page) {
        _lanzouFolderActivity.page = _page;
    }

    public static void setExtraList(LanzouFolderActivity _lanzouFolderActivity, ArrayList _extraList) {
        _lanzouFolderActivity.extraList = _extraList;
    }

    public static String getPage(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.page;
    }

    public static String getFileId(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.fileId;
    }

    public static void setText(LanzouFolderActivity _lanzouFolderActivity, String _text) {
        _lanzouFolderActivity.text = _text;
    }

    public static void showMoreMenu(LanzouFolderActivity _lanzouFolderActivity, View _view) {
        _lanzouFolderActivity.openMoreMenu(_view);
    }

    /**
     * Returns the live list, which refreshData clears on every refresh, so a caller holding it
     * sees it emptied.
     */
    public static ArrayList getList(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.list;
    }

    public static void setParentId(LanzouFolderActivity _lanzouFolderActivity, String _parentId) {
        _lanzouFolderActivity.parentId = _parentId;
    }

    public static void setReply(LanzouFolderActivity _lanzouFolderActivity, String _reply) {
        _lanzouFolderActivity.reply = _reply;
    }

    public static String getUserId(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.userId;
    }

    public static void setMap(LanzouFolderActivity _lanzouFolderActivity, HashMap _map) {
        _lanzouFolderActivity.map = _map;
    }

    public static String getKey(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.key;
    }

    public static void setUserId(LanzouFolderActivity _lanzouFolderActivity, String _userId) {
        _lanzouFolderActivity.userId = _userId;
    }

    public static String getParentId(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.parentId;
    }

    public static void setFileId(LanzouFolderActivity _lanzouFolderActivity, String _fileId) {
        _lanzouFolderActivity.fileId = _fileId;
    }

    /**
     * Returns listmap, the display rows that hold the parsed folder entries after a refresh.
     */
    public static ArrayList getItemList(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.listmap;
    }

    public static String getType(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.type;
    }

    public static void setType(LanzouFolderActivity _lanzouFolderActivity, String _type) {
        _lanzouFolderActivity.type = _type;
    }

    /**
     * Takes a SmartRefreshLayout but passes it on as a RefreshLayout, which refreshData does not
     * use.
     */
    public static void refresh(LanzouFolderActivity _lanzouFolderActivity, SmartRefreshLayout refreshlayout) {
        _lanzouFolderActivity.refreshData(refreshlayout);
    }

    public static ArrayList getFolder(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.folder;
    }

    public static void setList(LanzouFolderActivity _lanzouFolderActivity, ArrayList _list) {
        _lanzouFolderActivity.list = _list;
    }

    public static HashMap getMap(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.map;
    }

    public static String getText(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.text;
    }

    public static HashMap getExtraMap(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.extraMap;
    }

    public static void setKey(LanzouFolderActivity _lanzouFolderActivity, String _key) {
        _lanzouFolderActivity.key = _key;
    }

    public static void copyText(LanzouFolderActivity _lanzouFolderActivity, BottomSheetDialog d, View v) {
        _lanzouFolderActivity.copyContent(d, v);
    }

    public static ArrayList getExtraList(LanzouFolderActivity _lanzouFolderActivity) {
        return _lanzouFolderActivity.extraList;
    }

    public static void dismissDialog(BottomSheetDialog d, View v) {
        closeDialog(d, v);
    }

    // Hex-decodes the string and undoes the chained XOR derived from the key.
    public static String stringDecrypt(String str, int key) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] strarr = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) ((("".indexOf(strarr[i * 2])) << 4) | "".indexOf(strarr[i * 2 + 1]));
            }
            byte e, o;
            // The chain byte comes from the key: with key 33 (0x21), 0x21^0x47 gives 0x66, or 102.
            e = (byte) (key ^ 0x47);
            // The first byte is XORed with 0x2A, and each later byte with the previous decoded
            // byte and the key-derived byte: o1 = o0^b1^e, o2 = o1^b2^e.
            o = (byte) (bytes[0] ^ 0x2A);
            bytes[0] = o;
            for (int i = 1; i < bytes.length; i++) {
                o = (byte) (((byte) (o ^ bytes[i])) ^ e);
                bytes[i] = o;
            }
            return new String(bytes, "");
        } catch (Exception err) {
            err.printStackTrace();
        }
        return "";
    }
}
