package com.app.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The tests' server on 127.0.0.1, which the app reaches through app.server, with the tests' waits on the main
 * looper and the reset of the configuration that FirstActivity keeps in statics.
 */
public class LocalSite {
    private static final Object[] NONE = {404, "text/plain", "none".getBytes(StandardCharsets.UTF_8)};
    private final Map<String, Object[]> routes = new ConcurrentHashMap<>();
    /** Each request as "METHOD /path?query", and its body, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    public final String base;
    private final HttpServer server;

    public LocalSite() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            Object[] r = routes.getOrDefault(exchange.getRequestMethod() + " " + path, routes.getOrDefault(path, NONE));
            if (r[1] != null) {
                exchange.getResponseHeaders().set("Content-Type", (String) r[1]);
            }
            byte[] body = (byte[]) r[2];
            exchange.sendResponseHeaders((Integer) r[0], body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", base);
    }

    /** Answers "/path" for every method, or "METHOD /path" for that one; a null type sends no content type. */
    public void route(String key, int status, String type, String body) {
        route(key, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public void route(String key, int status, String type, byte[] body) {
        routes.put(key, new Object[]{status, type, body});
    }

    public void stop() {
        System.clearProperty("app.server");
        server.stop(0);
    }

    /** A short while for answers that should not come (or that are already on their way). */
    public static void settle() {
        int[] n = {0};
        idleUntil(() -> ++n[0] > 15);
    }

    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) {
        idleUntil(done);
        assertTrue(done.getAsBoolean());
    }

    /** Lays the list out and clicks its row i. */
    public static void clickRow(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Records each range that the adapter reports inserted, as "start+count". */
    public static List<String> insertions(RecyclerView.Adapter<?> adapter) {
        List<String> ranges = new CopyOnWriteArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                ranges.add(start + "+" + count);
            }
        });
        return ranges;
    }

    /** Empties what FirstActivity loaded from the configuration (kept in statics across tests). */
    public static void resetConfig() {
        FirstActivity.config = new HashMap<>();
        for (List<?> list : List.of(FirstActivity.inform, FirstActivity.fourItem, FirstActivity.shortvideo_api, FirstActivity.atlas_api,
                FirstActivity.lanzou, FirstActivity.task, FirstActivity.app_top, FirstActivity.banner, FirstActivity.movies_api,
                FirstActivity.movies, FirstActivity.homeTools, FirstActivity.hotTools)) {
            list.clear();
        }
    }
}
