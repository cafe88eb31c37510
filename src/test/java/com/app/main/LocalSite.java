package com.app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Server on 127.0.0.1 for the tests of the other tools: path -> answer; the app reaches it through app.server. */
public class LocalSite {
    private final Map<String, Object[]> routes = new ConcurrentHashMap<>();
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalSite() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            Object[] r = routes.getOrDefault(exchange.getRequestURI().getPath(), new Object[]{404, "text/plain", "none".getBytes()});
            exchange.getResponseHeaders().set("Content-Type", (String) r[1]);
            byte[] body = (byte[]) r[2];
            exchange.sendResponseHeaders((Integer) r[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void route(String path, int status, String type, String body) {
        route(path, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public void route(String path, int status, String type, byte[] body) {
        routes.put(path, new Object[]{status, type, body});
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
    }
}
