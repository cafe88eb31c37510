package com.app.ayrjk.fragment;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.main.LanzouFolderActivity;
import com.app.main.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppListFragmentTest {
    private HttpServer server;
    private String lastMethod;

    private void serve(int pageStatus) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastMethod = exchange.getRequestMethod();
            boolean post = lastMethod.equals("POST");
            byte[] body = (post ? "{\"\":[{\"\":\"app\"}]}" : "p").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(post ? 200 : pageStatus, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("app.server");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static AppListFragment show(FragmentActivity activity) {
        activity.setTheme(R.style.AppTheme);
        AppListFragment fragment = new AppListFragment("folder", 0, new ArrayList<>());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void tabListsFolderAndItemOpensFolderScreen() throws Exception {
        serve(200);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = show(activity);
        await(() -> fragment.binding.rv.getAdapter() != null && fragment.binding.rv.getAdapter().getItemCount() == 2);
        assertEquals("POST", lastMethod);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.binding.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LanzouFolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedPageShowsRetry() throws Exception {
        serve(500);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppListFragment fragment = show(activity);
        await(() -> fragment.binding.layout.getVisibility() == View.VISIBLE);
        fragment.binding.sx.performClick();
        assertEquals(View.GONE, fragment.binding.layout.getVisibility());
    }
}
