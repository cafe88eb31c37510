// Stands in for AgentWeb (com.just.agentweb, not served by any registry here): a WebView page placed
// in a parent ViewGroup, with a thin progress line, back navigation and the callers' clients.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Goes back one page when the WebView can; returns whether it did. */
    public boolean back() {
        WebView webView = webCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor = -1;
        private WebView webView;
        private WebChromeClient chromeClient;
        private WebViewClient webClient;
        private DefaultWebClient.OpenOtherPageWays ways;
        private boolean interceptUnknown;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webClient = client;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.ways = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            interceptUnknown = true;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public Builder createAgentWeb() {
            if (webView == null) {
                webView = new AgentWebView(activity);
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (webClient == null) {
                webClient = new DefaultWebClient();
            }
            webClient.ways = ways;
            webClient.interceptUnknown = interceptUnknown;
            webView.setWebViewClient(webClient);
            if (chromeClient == null) {
                chromeClient = new WebChromeClient();
            }
            webView.setWebChromeClient(chromeClient);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (indicatorColor != -1) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setProgressTintList(android.content.res.ColorStateList.valueOf(indicatorColor));
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density)));
                chromeClient.indicator = bar;
            }
            parent.addView(frame, params);
            agentWeb = new AgentWeb(new WebCreator(webView));
            return this;
        }

        /**
         * Does nothing in this stub and hands back the same builder, so go() only loads the url
         * into the WebView that createAgentWeb() already set up; in AgentWeb, ready() also runs
         * the page's setup before go().
         */
        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                agentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return agentWeb;
        }
    }
}
