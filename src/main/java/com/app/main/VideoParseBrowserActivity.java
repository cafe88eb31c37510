/*
 * Hosts an in-app browser built with AgentWeb that opens the URL passed in the starting Intent and
 * mirrors each page's title and address into the toolbar. The options menu offers a reload and a
 * chooser listing the entries of FirstActivity.movies_api. Confirming a choice passes that entry's
 * value to getVideoUrl, which prefixes it to the current page URL and starts the shared
 * VideoParser. Results come back through a VideoParseBrowserCallback holding this activity. Back
 * presses walk the web history before closing the screen.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.base.BaseActivity;
import com.app.ayrjk.databinding.ActivityVideoParseBrowserBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.Objects;

import net.CardStyler;
import parse.VideoParser;

public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    private AgentWeb mAgentWeb;
    /**
     * The page client is a separate class; the chrome client below only updates the toolbar.
     */
    private final WebViewClient mWebViewClient = new VideoParseBrowserWebViewClient();
    private final WebChromeClient mWebChromeClient =
            new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    binding.toolbar.setTitle(title);
                    // mAgentWeb is assigned in initActivity, and title callbacks come from the web
                    // view it creates, so the subtitle shows the address of the page whose title
                    // just arrived.
                    WebView webview = mAgentWeb.getWebCreator().getWebView();
                    binding.toolbar.setSubtitle(webview.getUrl());
                }
            };

    private void getVideoUrl(String url) {
        CardStyler.showLoading(context);
        Toast.makeText(context, stringDecrypt("", 18),Toast.LENGTH_SHORT).show();
        // The cast assumes context is this activity.
        Activity activity = (Activity) this.context;
        // One parser instance is created lazily and shared through a static field, so each call
        // reconfigures the same object and replaces its callback and URL.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser parser = VideoParser.instance;
        parser.timeout = 50000L;
        parser.loadTimeout = 15000L;
        // The user agent is stored on the class, not the instance, so it applies to every parser.
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(this.context);
        parser.callback = new VideoParseBrowserCallback(this);
        // The API value is placed in front of the current page URL without a separator: prefix P
        // and page Q give the URL PQ.
        parser.url = new StringBuilder().append(url).append(mAgentWeb.getWebCreator().getWebView().getUrl()).toString();
        parser.start();
    }

    private void onCloseClick(View finalView) {
        finish();
    }

    public static void onBrowserClick(VideoParseBrowserActivity activity, View view) {
        activity.onCloseClick(view);
    }

    private void onHideTipClick(View finalView) {
        // The transition must begin before the visibility change so that hiding the tip is
        // animated.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.tipLayout.setVisibility(View.GONE);
    }

    // Decodes an obfuscated string constant; returns "" on failure.
    public static String stringDecrypt(String encryptedHex, int key) {
        // Pairs of characters become bytes through their positions in a lookup string. Each byte
        // after the first is then XORed with the previous output and a derived key, while the
        // first is XORed with a fixed constant. Any exception returns "".
        try {
            int len = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] encrypted = new byte[len];

            String hexStr = "";

            for (int i = 0; i < len; i++) {
                byte high = (byte) (hexStr.indexOf(chars[i * 2]) << 4);
                byte low = (byte) (hexStr.indexOf(chars[i * 2 + 1]));
                encrypted[i] = (byte) (high | low);
            }

            byte key1 = (byte) (key ^ 0x29);
            byte previous = (byte) (encrypted[0] ^ 0x51);
            encrypted[0] = previous;
            for (int i = 1; i < len; i++) {
                previous = (byte) (previous ^ encrypted[i] ^ key1);
                encrypted[i] = previous;
            }

            return new String(encrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public void initActivity(final Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        // titleBar pads the toolbar by the status bar height so it is not hidden under the
        // transparent bar.
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(
                getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(
                getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        binding.toolbar.setTitle(R.string.video_parse);
        setSupportActionBar(binding.toolbar);
        // requireNonNull throws at once if the theme supplies no action bar, instead of failing
        // later on the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onCloseClick(view));
        // The builder loads the page as part of its chain through go, using the URL from a decoded
        // Intent extra; the DISALLOW and interceptUnkownUrl settings control how AgentWeb handles
        // links to other apps and unknown schemes.
        mAgentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(
                                binding.web, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(ContextCompat.getColor(context, R.color.md_theme_onPrimary))
                        .setWebView(new AgentWebView(context))
                        .setWebChromeClient(mWebChromeClient)
                        .setWebViewClient(mWebViewClient)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(this.getIntent().getStringExtra(stringDecrypt("", 18)));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.tipHide.setOnClickListener(view -> onHideTipClick(view));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // back returns true when it handled the press, for example by going back in the page
        // history, so the activity closes only when it did not.
        if (!mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 and 1 are what onOptionsItemSelected checks; both items are always shown in
        // the toolbar.
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 18))
                .setIcon(R.drawable.refresh_ic)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, stringDecrypt("", 18))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 0) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (itemId == 1) {
            // Each API entry contributes one label, in the same order as movies_api, so a list
            // position maps straight back to its entry.
            final String[] texts = new String[FirstActivity.movies_api.size()];
            for (int i = 0; i < FirstActivity.movies_api.size(); i++) {
                texts[i] = String.valueOf(FirstActivity.movies_api.get(i).get(stringDecrypt("", 18)));
            }
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(
                            stringDecrypt("", 18),
                            (di, which) -> {
                                // The dialog has no list listener, so the choice is read from the
                                // list view when the positive button is pressed; -1 means no row
                                // is checked.
                                int checkedItemPosition = ((AlertDialog) di).getListView().getCheckedItemPosition();
                                if (checkedItemPosition != -1) {
                                    getVideoUrl(String.valueOf(FirstActivity.movies_api.get(checkedItemPosition).get(stringDecrypt("", 18))));
                                }
                            })
                    .setNegativeButton(stringDecrypt("", 18), null)
                    .setSingleChoiceItems(texts, 0, null)
                    .create();
            dialog.setTitle(stringDecrypt("", 18));
            dialog.show();
        }
        // The two id checks are independent, and the super call still runs after either one.
        return super.onOptionsItemSelected(item);
    }

}
