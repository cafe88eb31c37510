/*
 * Hosts an embedded AgentWeb page whose URL comes from an intent extra, with styled cards and a
 * collapsible switch panel. initActivity builds everything in one pass: bar styling, card styling,
 * the web view, a download handler and the switch list. It must run before onBackPressed, which
 * reads mAgentWeb. A download opens a three-choice dialog: queue the file through Aria and open
 * DownActivity, hand the URL to another app through an Intent, or copy it to the clipboard.
 * Listener objects built with this activity call back through the static dispatch methods, whose
 * private handlers show or hide the switch panel and animate between switchCard and iconCard.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.ayrjk.adapter.SwitchListAdapter;
import com.app.ayrjk.base.BaseActivity;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.ActivityBrowserBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import net.CardStyler;
import net.FileUtil;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    // Decodes a hex-encoded, xor-chained string
    public static String stringDecrypt(String hex, int key) {
        try {
            // Each output byte uses two input characters, so an odd trailing character is ignored.
            int len = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] encrypted = new byte[len];
            for (int i = 0; i < len; i++) {
                // The index of each character in the lookup string supplies four bits: the first
                // of the pair forms the high nibble and the second the low nibble.
                encrypted[i] = (byte) ((("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1])));
            }
            byte k = (byte) key;
            byte k3 = (byte) (k ^ 0x77);
            // Only the first byte is unmasked with a fixed constant; each later byte is xored with
            // its already-decoded predecessor and k3, so decoding has to run left to right in
            // place.
            encrypted[0] = (byte) (encrypted[0] ^ 0x5a);
            for (int i2 = 1; i2 < len; i2++) {
                encrypted[i2] = (byte) ((encrypted[i2] ^ encrypted[i2 - 1]) ^ k3);
            }
            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and swallowed, so callers get an empty string rather than an
            // exception.
            return "";
        }
    }


    /**
     * Assigned only in initActivity; onBackPressed and the download listener both reach the web
     * view through it.
     */
    public AgentWeb mAgentWeb;
    /**
     * Both overrides defer to the AgentWeb defaults, and onPageStarted is left empty, so no custom
     * work runs when a page starts.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.keyboardEnable(true);
        immersionBar.statusBarDarkFont(false);
        // Dark navigation icons are requested for every uiMode value except exactly 33, so any
        // other combination of mode bits is treated as light.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        // Each listener object receives this activity and routes back through the static dispatch
        // methods further down.
        binding.back.setOnClickListener(new BrowserBackClickListener(1, this));
        CardStyler.style(context, binding.cardOne, 18, 18, 0, 0);
        CardStyler.style(context, binding.cardTwo, 24, 24, 24, 24);
        binding.title.setText(getIntent().getStringExtra(stringDecrypt("", 117)));
        // The web view fills binding.scroll and shows a progress indicator in the purple color.
        // Links to other pages open directly, unknown URL schemes are intercepted, and the start
        // URL is read from an intent extra.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator(getResources().getColor(R.color.purple)).setWebChromeClient(mWebChromeClient).setWebViewClient(mWebViewClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT).interceptUnkownUrl().createAgentWeb().ready().go(getIntent().getStringExtra(stringDecrypt("", 117)));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // No download starts on its own; each download request opens the chooser dialog built
        // below.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, length) -> {
            // The buttons are registered with null listeners so that they exist; their real
            // handlers are attached in the show listener.
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 117), null).setNegativeButton(stringDecrypt("", 117), null).setNeutralButton(stringDecrypt("", 117), null).create();
            alertDialog.setTitle(stringDecrypt("", 117));
            alertDialog.setMessage(stringDecrypt("", 117));
            // getButton returns the buttons only once the dialog is showing. Attaching click
            // listeners directly also bypasses the automatic dismiss, which is why each handler
            // calls dismiss itself.
            alertDialog.setOnShowListener(dialogInterface -> {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                positiveButton.setOnClickListener(view -> {
                    alertDialog.dismiss();
                    // The file goes under the download directory, in a subfolder built around
                    // R.string.gold6, with the name from downloadFileName. The intent extra rides
                    // along as the task's extend field, and the permission and occupied-path
                    // checks are skipped.
                    Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(getIntent().getStringExtra(stringDecrypt("", 117))).setFilePath(FileUtil.getDownloadDir() + stringDecrypt("", 117) + getString(R.string.gold6) + stringDecrypt("", 117) + downloadFileName(url, contentDisposition, mimetype)).create();
                    startActivity(new Intent(context, DownActivity.class));
                });
                negativeButton.setOnClickListener(view -> {
                    alertDialog.dismiss();
                    // A failure to parse the URL or start the activity is only logged, so the
                    // dialog closes without any user feedback.
                    try {
                        Uri webPage = Uri.parse(url);
                        Intent browser = new Intent();
                        browser.setAction(stringDecrypt("", 117));
                        browser.setData(webPage);
                        startActivity(browser);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                neutralButton.setOnClickListener(view -> {
                    alertDialog.dismiss();
                    context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 117), url));
                    Toast.makeText(context, stringDecrypt("", 117), Toast.LENGTH_SHORT).show();
                });
            });
            alertDialog.show();
            WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
            // Integer division runs first: a 1080-pixel-wide screen gives 108 * 9 = 972, while
            // 1075 gives 107 * 9 = 963.
            layoutParams.width = (getResources().getDisplayMetrics().widthPixels / 10) * 9;
            alertDialog.getWindow().setAttributes(layoutParams);
        });
        // Three titles pair with three empty messages, so the loop count of 3 has to match the
        // length of both arrays.
        String[] title = {stringDecrypt("", 117), stringDecrypt("", 117), stringDecrypt("", 117)};
        String[] msg = {"", "", ""};
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 117), title[i]);
            map.put(stringDecrypt("", 117), msg[i]);
            list.add(map);
        }
        BaseAdapter listAdapter = new SwitchListAdapter(list);
        // The title array goes to the item listener so that the click handler can compare it with
        // the clicked map.
        listAdapter.setOnItemClickListener(new LoadMoreListener(0, this, title));
        binding.switchRv.setAdapter(listAdapter);
        binding.switchLayout.setOnClickListener(new NextClickListener(0, this));
        binding.iconCard.setOnClickListener(new IconCardClickListener(0, this));
        initData();
    }

    private void initData() {
    }

    /**
     * Reduces the guessed name to its last path segment after percent-decoding; for example, a
     * decoded guess of "docs/report.pdf" yields "report.pdf".
     */
    private static String downloadFileName(String url, String contentDisposition, String mimetype) {
        String guessed = URLUtil.guessFileName(url, contentDisposition, mimetype);
        String name = new File(URLDecoder.decode(guessed)).getName();
        // If decoding leaves no usable name (empty, "." or ".."), the last segment of the
        // undecoded guess is used instead.
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return new File(guessed).getName();
        }
        return name;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Collapses the panel in the same way as onSwitchLayoutClick, animating from switchCard back
     * to iconCard.
     */
    private void onSwitchItemClick(String[] title, View view, HashMap map, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        CoordinatorLayout root = binding.getRoot();
        CardStyler.animate(root, binding.switchCard, binding.iconCard);
        // The comparison results are not used
        title[0].equals(map.get(stringDecrypt("", 117)));
        title[1].equals(map.get(stringDecrypt("", 117)));
    }

    private void onSwitchLayoutClick(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        CoordinatorLayout root = binding.getRoot();
        CardStyler.animate(root, binding.switchCard, binding.iconCard);
    }

    /**
     * The reverse of the collapse: it makes switchLayout visible and animates from iconCard to
     * switchCard.
     */
    private void onIconCardClick(View view) {
        binding.switchLayout.setVisibility(View.VISIBLE);
        CoordinatorLayout root = binding.getRoot();
        CardStyler.animate(root, binding.iconCard, binding.switchCard);
    }

    // Entry points used by the listener classes
    public static void dispatchIconCardClick(BrowserActivity activity, View view) {
        activity.onIconCardClick(view);
    }

    public static void dispatchSwitchItemClick(BrowserActivity activity, String[] title, View view, HashMap map, int position) {
        activity.onSwitchItemClick(title, view, map, position);
    }

    public static void dispatchBackClick(BrowserActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchSwitchLayoutClick(BrowserActivity activity, View view) {
        activity.onSwitchLayoutClick(view);
    }


    @Override
    public void onBackPressed() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }
}
