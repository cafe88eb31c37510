/*
 * An off-screen WebView that loads a page with JavaScript and DOM storage enabled and returns its
 * rendered HTML through HtmlCallback. A main-frame error during the load is remembered and turns
 * the finish into an empty result; otherwise a script reads the page's outerHTML and passes it
 * back through the onHtml bridge. Results are posted to the main looper before the callback runs.
 */
package html;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Headless WebView: loads a page and hands its rendered HTML (or "" when the page fails) to the callback on the
 * main thread.
 */
public class HtmlLoader extends WebView {

    public interface HtmlCallback {
        void onResult(String html);
    }

    private HtmlCallback htmlCallback;
    private boolean failed;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public HtmlLoader(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The bridge name must match the window.HtmlLoader object the script in onPageFinished
        // calls.
        addJavascriptInterface(this, "HtmlLoader");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Cleared for each new load so an earlier failure does not mark this page.
                failed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of images, scripts or sub-frames do not fail the page.
                if (request.isForMainFrame()) {
                    failed = true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (failed) {
                    deliver("");
                } else {
                    view.loadUrl("javascript:window.HtmlLoader.onHtml(document.documentElement.outerHTML);");
                }
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    @JavascriptInterface
    public void onHtml(String html) {
        deliver(html);
    }

    private void deliver(String html) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The callback is read when the post runs, so with none set the result is dropped.
            if (htmlCallback != null) {
                htmlCallback.onResult(html);
            }
        });
    }
}
