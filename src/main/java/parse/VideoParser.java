/*
 * Finds a playable media url by loading url in a hidden WebView and watching every request the
 * page makes. start drops any earlier WebView and timer, arms the overall timeout and loads url.
 * Resource events reach onResource on the main thread, and the first url that matches MEDIA ends
 * the run through finish. finish releases the WebView before reporting, so each run calls at most
 * one callback method. url, callback and the timeouts must be set before start, because start
 * reads them.
 */
package parse;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

/**
 * Video sniffer: a hidden WebView loads {@link #url} (a parse line followed by the video page link) and
 * reports the first media url the page requests. It fails when no media url was seen {@link #loadTimeout} ms
 * after the page finished loading, or {@link #timeout} ms after {@link #start()}.
 */
public class VideoParser {

    public static VideoParser instance;
    public static String userAgent;

    /**
     * Matches a media extension, case-insensitive, followed by ?, #, &, / or the end of the url:
     * "/v/a.M3U8?t=1" matches, "/a.mp4x" does not.
     */
    private static final Pattern MEDIA = Pattern.compile("(?i)\\.(m3u8|mp4|flv|m4v|webm|mkv|mov)([?#&/]|$)");

    public long timeout = 50000L;
    public long loadTimeout = 15000L;
    public Callback callback;
    public String url;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared runnable lets removeCallbacks cancel whichever timeout is pending.
     */
    private final Runnable failure = () -> finish(null);
    private WebView webView;

    public interface Callback {
        void onParseSucceeded(VideoParseInfo info);

        void onParseFailed();
    }

    public VideoParser(Activity activity) {
        // Only the application context is kept, so the WebView never holds on to the activity.
        this.context = activity.getApplicationContext();
    }

    public void start() {
        // A second start cancels the first run without any callback for it.
        release();
        final WebView view = new WebView(context);
        webView = view;
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        view.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest request) {
                // This callback runs on a WebView background thread, so the url is handed to the
                // main thread; main-frame requests are skipped, so the page itself does not count.
                if (!request.isForMainFrame()) {
                    handler.post(() -> onResource(view, request.getUrl().toString()));
                }
                return null;
            }

            @Override
            public void onLoadResource(WebView v, String resource) {
                onResource(view, resource);
            }

            @Override
            public void onPageFinished(WebView v, String page) {
                // The check ignores late events from a WebView that is already released. Each
                // finished page cancels the pending timer and arms the shorter loadTimeout in
                // place of the overall one.
                if (webView == view) {
                    handler.removeCallbacks(failure);
                    handler.postDelayed(failure, loadTimeout);
                }
            }
        });
        handler.postDelayed(failure, timeout);
        view.loadUrl(url);
    }

    private void onResource(WebView view, String resource) {
        // shouldInterceptRequest and onLoadResource can both report the same url, but after the
        // first match webView is null, so the second report is ignored.
        if (webView == view && resource != null && !resource.equals(url) && MEDIA.matcher(resource).find()) {
            finish(resource);
        }
    }

    private void finish(String mediaUrl) {
        // Releasing first clears webView, so later resource events are ignored, and a callback may
        // call start again without the old run getting in the way.
        release();
        if (callback == null) {
            return;
        }
        if (mediaUrl != null) {
            callback.onParseSucceeded(new VideoParseInfo(mediaUrl));
        } else {
            callback.onParseFailed();
        }
    }

    private void release() {
        handler.removeCallbacks(failure);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
