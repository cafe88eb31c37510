package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import net.CardStyler;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** Job 6: the API's video url plays; "next" fetches another; the dialog downloads it with Aria or copies it. */
@RunWith(RobolectricTestRunner.class)
public class RandomBeautiesActivityTest {

    private final AtomicInteger served = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean api = ex.getRequestURI().getPath().equals("/");
            byte[] body = (api ? "{\"\":\"" + base + "/v/" + served.incrementAndGet() + ".mp4\"}" : "").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(api ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", base);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("app.server");
        FirstActivity.config = new HashMap<>();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Object playerUrl(RandomBeautiesActivity activity) throws Exception {
        Field f = BaseVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return f.get(activity.binding.videoview);
    }

    @Test
    public void fetchedUrlPlaysNextFetchesAnotherAndDialogDownloadsAndCopies() throws Exception {
        RandomBeautiesActivity activity = Robolectric.buildActivity(RandomBeautiesActivity.class).setup().get();
        waitFor(() -> !CardStyler.loadingDialog.isShowing());
        assertEquals(base + "/v/1.mp4", playerUrl(activity));
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        waitFor(() -> served.get() >= 2 && !CardStyler.loadingDialog.isShowing());
        String next = base + "/v/" + served.get() + ".mp4";
        assertEquals(next, playerUrl(activity));

        HashMap<String, Object> texts = new HashMap<>();
        texts.put("", "Save");
        FirstActivity.config.put("", texts);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        activity.onOptionsItemSelected(new RoboMenuItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(next, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> findTask(activity, next) != null);
        assertTrue(findTask(activity, next).getFilePath().startsWith(net.FileUtil.getDownloadDir()));
    }

    private DownloadEntity findTask(RandomBeautiesActivity activity, String url) {
        List<DownloadEntity> tasks = Aria.download(activity).getTaskList();
        if (tasks != null) {
            for (DownloadEntity task : tasks) {
                if (url.equals(task.getUrl())) {
                    return task;
                }
            }
        }
        return null;
    }
}
