/*
 * Shows one web page full screen. It hides the system bars, builds an AgentWeb inside binding.web,
 * loads the URL passed as an Intent extra, and tunes WebView zoom and layout so the page fits the
 * screen. Back presses step through the WebView history before closing, and the WebView is
 * destroyed with the activity. mAgentWeb is assigned only in initActivity, and onBackPressed and
 * onDestroy both dereference it.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.app.main.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityGameBrowserBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import theme.ThemeColors;

public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {
    private WebViewClient mWebViewClient = new WebViewClient() {
    };
    /**
     * Passes the page title through unchanged; the title is not shown anywhere in this activity.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public final void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };
    private AgentWeb mAgentWeb;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentBar();
        // The fullScreen flag plus hiding systemBars through the insets controller removes both
        // the status bar and the navigation bar.
        mImmersionBar.getBarParams().fullScreen = true;
        mImmersionBar.init();
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());

        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());

        // DISALLOW stops links from handing the page to other apps. The URL comes from the extra
        // whose key decodes with key 15; if that extra is missing, getStringExtra returns null.
        mAgentWeb = AgentWeb.with((Activity) context)
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(ThemeColors.resolveColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary, R.color.teal_200))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .setWebView(new AgentWebView(context))
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra(stringDecrypt("", 15)));


        // Wide viewport, overview mode and an initial scale of 1 together open the page zoomed out
        // to fit its width. Built-in zoom with hidden controls keeps pinch zoom available without
        // on-screen buttons.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
    }

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[len];
            String k = "";
            for (int i = 0; i < len; i++) {
                int i1 = k.indexOf(c[i * 2]);
                i1 = i1 << 4;
                int i2 = k.indexOf(c[i * 2 + 1]);
                b[i] = (byte) (i1 | i2);
            }
            byte K_byte = (byte) key;
            // Same decoder as in the other activities, but with its own constants (0x6f for the
            // key, 0x73 for the first byte), so encoded strings are not interchangeable between
            // classes.
            K_byte = (byte) (K_byte ^ 0x6f);
            b[0] = (byte) (b[0] ^ 0x73);
            for (int i = 1; i < len; i++) {
                // Each byte depends on the decoded byte before it, so the loop order cannot
                // change.
                b[i] = (byte) (b[i] ^ b[i - 1] ^ K_byte);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * super.onBackPressed is skipped on purpose: either the WebView goes back one page, or
     * finish() closes the screen.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb1 = mAgentWeb;
        // Destroying the WebView before super.onDestroy releases its resources while the activity
        // still exists.
        agentWeb1.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
