/*
 * Drives VideoParseBrowserActivity end to end. The page passed in the start intent opens in the
 * AgentWeb WebView. Menu item 1, followed by the positive button of the dialog it shows, starts a
 * VideoParser on the single line placed in FirstActivity.movies_api. A media resource reported to
 * the sniffer's client then produces a result dialog. That dialog's neutral button copies the url,
 * and its positive button starts PlayerActivity.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.PlayerActivity;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import parse.VideoParser;

/** Job 2: browse a page, parse it on a chosen line, and play the result in PlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseBrowserActivityTest {

    /**
     * Same reflective reader as in VideoParseActivityTest. Here it reaches the activity's private
     * AgentWeb.
     */
    static Object field(Class<?> type, Object target, String name) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @After
    public void clear() {
        VideoParser.instance = null;
        LocalSite.resetConfig();
    }

    @Test
    public void parsedPageOpensThePlayer() throws Exception {
        String page = "http://127.0.0.1:1/watch/7.html";
        HashMap<String, Object> line = new HashMap<>();
        line.put("", "http://127.0.0.1:1/line?url=");
        FirstActivity.movies_api = new ArrayList<>();
        FirstActivity.movies_api.add(line);
        VideoParser.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseBrowserActivity.class).putExtra("", page);
        VideoParseBrowserActivity activity = Robolectric.buildActivity(VideoParseBrowserActivity.class, intent).setup().get();
        WebView browser = ((AgentWeb) field(VideoParseBrowserActivity.class, activity, "mAgentWeb")).getWebCreator().getWebView();
        assertEquals(page, shadowOf(browser).getLastLoadedUrl());
        assertTrue(shadowOf(browser).getWebViewClient() instanceof VideoParseBrowserWebViewClient);

        // clickMenuItem selects the options item whose id is 1. The idle that follows lets the
        // dialog it opens appear before its button is pressed.
        shadowOf(activity).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView sniffer = (WebView) field(VideoParser.class, VideoParser.instance, "webView");
        // The sniffer is a separate WebView from the browser. It loads the line prefix with the
        // page url appended.
        assertEquals("http://127.0.0.1:1/line?url=" + page, shadowOf(sniffer).getLastLoadedUrl());
        // This .mp4 load is the only resource reported, and the result dialog that follows must
        // show exactly that url.
        shadowOf(sniffer).getWebViewClient().onLoadResource(sniffer, "http://127.0.0.1:1/v/7.mp4");
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("http://127.0.0.1:1/v/7.mp4", ((TextView) result.findViewById(android.R.id.message)).getText().toString());
        result.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals("http://127.0.0.1:1/v/7.mp4", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the looper so any posted start has run before getNextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
    }
}
