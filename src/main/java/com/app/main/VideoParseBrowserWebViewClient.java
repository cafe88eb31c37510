/*
 * Client for the video-parse browser's WebView that keeps the agentweb base handling of link loads
 * and does nothing when a page starts.
 */
package com.app.main;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class VideoParseBrowserWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(
            WebView view, WebResourceRequest request) {
        // Defers to the agentweb base client, so link loads behave as the library decides.
        return super.shouldOverrideUrlLoading(view, request);
    }

    // Deliberately does nothing when a page starts loading.
    @Override
    public final void onPageStarted(final WebView view, String url, Bitmap favicon) {
    }


}
