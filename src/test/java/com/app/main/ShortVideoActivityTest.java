/*
 * Tests ShortVideoActivity's link extraction with LocalSite. Setup routes /api to answer ":" and
 * routes /: to a video/mp4 body. It adds one empty entry to FirstActivity.shortvideo_api and
 * builds the activity. search calls the private getVideoUrl by reflection with a url, a method,
 * params, headers and the share text. Each link in an answer is probed on the server, and only one
 * with a video content type reaches the player. The player's address is read from BaseVideoView's
 * private mUrl field.
 */
package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import net.CardStyler;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** Job 5: the share text goes to the API; each link of the answer is probed (kind 0) and a video one plays. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoActivityTest {

    private LocalSite site;
    private ShortVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        site = new LocalSite();
        // The API answer ":" leads to a probe of /:, which is served as video, so that link is the
        // one that plays.
        site.route("/api", 200, "text/html", ":");
        site.route("/:", 200, "video/mp4", "clip");
        FirstActivity.shortvideo_api.add(new HashMap<>());
        activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        site.stop();
        LocalSite.resetConfig();
    }

    private void search(String text) throws Exception {
        // The API's url, method, params and headers are hidden config strings (blank), so the test hands them
        // to the request step the search button leads to.
        Method m = ShortVideoActivity.class.getDeclaredMethod("getVideoUrl", String.class, String.class, HashMap.class, HashMap.class, String.class);
        m.setAccessible(true);
        // The url is relative to the server, and the params and headers maps are empty.
        m.invoke(activity, "/api?text=", "", new HashMap<String, String>(), new HashMap<String, String>(), text);
    }

    private Object playerUrl() throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return f.get(activity.binding.videoview);
    }

    @Test
    public void answeredLinkIsProbedAndPlayed() throws Exception {
        // the GET and POST branches both start (their markers are hidden); only the GET answer's link is a video
        site.route("POST /api", 200, "text/html", "-");
        site.route("/-", 200, "text/html", "page");
        search("share text");
        // Four requests: the GET and POST to /api, then one probe per answered link; the layout
        // holding the player turns visible once a video is found.
        LocalSite.idleUntil(() -> activity.binding.linear.getVisibility() == View.VISIBLE && site.asked.size() >= 4);
        // The share text is form-encoded into the query, each space becoming a plus.
        assertTrue(site.asked.toString(), site.asked.contains("GET /api?text=share+text"));
        assertTrue(site.asked.toString(), site.asked.contains("POST /api?text="));
        assertTrue(site.asked.toString(), site.asked.contains("GET /:"));
        assertTrue(site.asked.toString(), site.asked.contains("GET /-"));
        assertEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertTrue(String.valueOf(playerUrl()).endsWith(":"));
        assertFalse(CardStyler.loadingDialog.isShowing());

        // the download dialog's copy button puts the link on the clipboard url-encoded
        FirstActivity.config.put(ShortVideoParseCallback.decode("b97c134375207879257e6d1d"), new HashMap<>());
        activity.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        String clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link has its colon percent-encoded; decoding it as UTF-8 restores the
        // original ending.
        assertFalse(clip.contains(":"));
        assertTrue(URLDecoder.decode(clip, "UTF-8").endsWith(":"));
    }

    @Test
    public void answerWithoutLinkPlaysNothing() throws Exception {
        // An empty answer gives no link to probe, so nothing may be played.
        site.route("/api", 200, "text/html", "");
        search("share text");
        LocalSite.idleUntil(() -> site.asked.size() >= 4);
        // Settling after the requests lets any late work run, so a player that started late would
        // still be caught.
        LocalSite.settle();
        assertNotEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertNull(playerUrl());
    }

    @Test
    public void emptyTextShowsTheFieldError() {
        // Pressing the fab with no text sets an error on the input layout instead of searching.
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
    }

    @Test
    public void backLeavesFullScreenFirst() {
        // In full screen, back only leaves full screen and keeps the activity open.
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
    }
}
