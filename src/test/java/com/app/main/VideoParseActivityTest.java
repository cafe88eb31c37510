/*
 * Drives VideoParseActivity through a single parse line placed in FirstActivity.movies_api before
 * each launch. The parse helper types a link, presses the fab and reads the private webView of the
 * VideoParser singleton by reflection. It checks that this WebView loaded the line prefix followed
 * by the link. Tests then feed resource loads to that WebView's client, or advance the main
 * looper's clock. Finally they inspect the player's private mUrl, the layout visibility and the
 * loading dialog.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.CardStyler;
import parse.VideoParser;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** Job 1: a pasted link is parsed by the WebView sniffer on the chosen line, and the player gets the media url. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {

    private static final String LINE = "http://127.0.0.1:1/line?url=";
    private static final String LINK = "https://v.example.com/play/42.html";
    private VideoParseActivity activity;

    /**
     * Reads a private field declared exactly on type. getDeclaredField does not search
     * superclasses, so fields of BaseVideoView are read through that class rather than through
     * VideoView.
     */
    static Object field(Class<?> type, Object target, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Before
    public void launch() {
        HashMap<String, Object> line = new HashMap<>();
        line.put("", LINE);
        FirstActivity.movies_api = new ArrayList<>();
        FirstActivity.movies_api.add(line);
        FirstActivity.movies = new ArrayList<>();
        // VideoParser.instance is a static singleton, so it is cleared here as well as in clear.
        // The parse helper then reads the instance created by the fab press.
        VideoParser.instance = null;
        activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
    }

    @After
    public void clear() {
        VideoParser.instance = null;
        LocalSite.resetConfig();
    }

    private WebView parse(String link) throws Exception {
        activity.binding.textInputEditText.setText(link);
        activity.binding.fab.performClick();
        WebView web = (WebView) field(VideoParser.class, VideoParser.instance, "webView");
        assertEquals(LINE + LINK, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    @Test
    public void parsedLinkPlays() throws Exception {
        WebView web = parse(LINK);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A script load comes first and the playlist second. The player must end on the .m3u8 url
        // with its query string kept.
        client.onLoadResource(web, "http://127.0.0.1:1/static/app.js");
        client.onLoadResource(web, "http://127.0.0.1:1/hls/42/index.m3u8?sign=1");
        // Runs the work posted to the main looper before the player is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:1/hls/42/index.m3u8?sign=1", field(BaseVideoView.class, activity.binding.videoview, "mUrl"));
        assertEquals(View.VISIBLE, activity.binding.layout.getVisibility());
        assertFalse(CardStyler.loadingDialog.isShowing());
        activity.binding.button1.performClick();
        assertEquals("http://127.0.0.1:1/hls/42/index.m3u8?sign=1", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void parseThatSeesNoMediaTimesOut() throws Exception {
        parse(LINK);
        // Advances the paused main looper's clock by 51 seconds with no media resource reported. A
        // timeout within that span must close the dialog and leave the player without a url.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertFalse(CardStyler.loadingDialog.isShowing());
        assertEquals(View.GONE, activity.binding.layout.getVisibility());
        assertEquals(null, field(BaseVideoView.class, activity.binding.videoview, "mUrl"));
    }

    @Test
    public void backLeavesFullScreenFirst() {
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyLinkShowsTheFieldError() {
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
        // An empty field must stop before any VideoParser is created.
        assertEquals(null, VideoParser.instance);
    }

    @Test
    public void scaleDrawerSetsThePlayer() throws Exception {
        activity.findViewById(R.id.scale).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout4).performClick();
        assertEquals(VideoView.SCREEN_SCALE_MATCH_PARENT, field(BaseVideoView.class, activity.binding.videoview, "mCurrentScreenScaleType"));
    }
}
