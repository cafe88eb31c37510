package com.app.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.ayrjk.databinding.ActivityFirstBinding;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = "<html>no config here</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("app.server");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static AlertDialog picker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getListView() != null ? (AlertDialog) dialog : null;
    }

    @Test
    public void unusableAnswerShowsLinePickerAndPickRequestsAgain() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        await(() -> picker() != null);
        AlertDialog picker = picker();
        assertEquals(1, requests.get());
        assertEquals(5, picker.getListView().getCount());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> requests.get() == 2 && picker() != null && picker() != picker);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void fiveFailuresCloseTheApp() throws Exception {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        for (int n = 1; n < 5; n++) {
            int expected = n;
            await(() -> requests.get() == expected && picker() != null);
            AlertDialog picker = picker();
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> picker() != picker);
        }
        await(activity::isFinishing);
        assertEquals(5, requests.get());
    }

    @Test
    public void splashButtonOpensMainActivity() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ActivityFirstBinding binding = activity.binding;
        binding.materialbutton1.setOnClickListener(new ItemFourClickListener(1, activity));
        binding.materialbutton1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
