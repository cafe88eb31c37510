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

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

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

    private final List<String> asked = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String apiBody = ":";
    private ShortVideoActivity activity;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            asked.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            byte[] body = (path.equals("/api") ? apiBody : "clip").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", path.equals("/:") ? "video/mp4" : "text/html");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        FirstActivity.shortvideo_api = new ArrayList<>();
        FirstActivity.shortvideo_api.add(new HashMap<>());
        activity = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("app.server");
        FirstActivity.shortvideo_api = new ArrayList<>();
        FirstActivity.config.clear();
    }

    private void search(String text) throws Exception {
        // The API's url, method, params and headers are hidden config strings (blank), so the test hands them
        // to the request step the search button leads to.
        Method m = ShortVideoActivity.class.getDeclaredMethod("getVideoUrl", String.class, String.class, HashMap.class, HashMap.class, String.class);
        m.setAccessible(true);
        m.invoke(activity, "/api?text=", "", new HashMap<String, String>(), new HashMap<String, String>(), text);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Object playerUrl() throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return f.get(activity.binding.videoview);
    }

    @Test
    public void answeredLinkIsProbedAndPlayed() throws Exception {
        search("share text");
        waitFor(() -> activity.binding.linear.getVisibility() == View.VISIBLE && asked.size() >= 4);
        assertTrue(asked.toString(), asked.contains("GET /api?text=share+text"));
        assertTrue(asked.toString(), asked.contains("POST /api?text="));
        assertTrue(asked.toString(), asked.contains("GET /:"));
        assertEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertTrue(String.valueOf(playerUrl()).endsWith(":"));
        assertFalse(CardStyler.loadingDialog.isShowing());

        // the download dialog's copy button puts the link on the clipboard url-encoded
        FirstActivity.config.put(ShortVideoParseCallback.decode("b97c134375207879257e6d1d"), new HashMap<>());
        activity.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        String clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertFalse(clip.contains(":"));
        assertTrue(URLDecoder.decode(clip, "UTF-8").endsWith(":"));
    }

    @Test
    public void answerWithoutLinkPlaysNothing() throws Exception {
        apiBody = "";
        search("share text");
        waitFor(() -> asked.size() >= 4);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(View.VISIBLE, activity.binding.linear.getVisibility());
        assertNull(playerUrl());
    }

    @Test
    public void emptyTextShowsTheFieldError() {
        activity.binding.fab.performClick();
        assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
    }

    @Test
    public void backLeavesFullScreenFirst() {
        activity.binding.videoview.startFullScreen();
        activity.onBackPressed();
        assertFalse(activity.binding.videoview.isFullScreen());
        assertFalse(activity.isFinishing());
    }
}
