package http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import net.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private HttpServer server;
    private String base;
    private final AtomicReference<String> query = new AtomicReference<>();

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", ex -> {
            query.set(ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "hello 世界".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, 4);
            try (OutputStream out = ex.getResponseBody()) {
                out.write("root".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/broken", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", base);
    }

    @After
    public void tearDown() {
        System.clearProperty("app.server");
        server.stop(0);
    }

    /** Enqueues the request (optionally from a worker thread) and waits for the callback on the main looper. */
    private Object[] run(HttpRequest request, int kind, boolean fromWorker) throws Exception {
        Object[] seen = new Object[3];
        ResponseCallback<Object> cb = new ResponseCallback<Object>(kind) {
            @Override
            public void onSuccess(int code, Object result) {
                seen[0] = result;
                seen[2] = Thread.currentThread() == Looper.getMainLooper().getThread();
            }

            @Override
            public void onFailure(Exception e) {
                seen[1] = e;
                seen[2] = Thread.currentThread() == Looper.getMainLooper().getThread();
            }
        };
        if (fromWorker) {
            Thread t = new Thread(() -> request.build().enqueue(cb));
            t.start();
            t.join();
        } else {
            request.build().enqueue(cb);
        }
        for (int i = 0; i < 200 && seen[2] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertSame(Boolean.TRUE, seen[2]);
        return seen;
    }

    @Test
    public void bodyReachesOnSuccessOnMainThread() throws Exception {
        HttpRequest request = new HttpRequest();
        request.url = "/page";
        request.addParam("q", "a b");
        assertEquals("hello 世界", run(request, 1, false)[0]);
        assertEquals("GET q=a+b ", query.get());
    }

    @Test
    public void typeAndLengthFromWorkerThread() throws Exception {
        HttpRequest request = new HttpRequest();
        request.url = "/page";
        assertArrayEquals(new String[]{"video/mp4", "12"}, (String[]) run(request, 0, true)[0]);
    }

    @Test
    public void formPostSendsFields() throws Exception {
        FormPostRequest request = new FormPostRequest();
        request.url = "page";
        request.addParam("k", "v");
        assertEquals("hello 世界", run(request, 1, true)[0]);
        assertEquals("POST null k=v", query.get());
    }

    @Test
    public void serverErrorAndUnreachableReachOnFailure() throws Exception {
        HttpRequest failing = new HttpRequest();
        failing.url = "/broken";
        assertTrue(run(failing, 1, false)[1] instanceof IOException);
        System.clearProperty("app.server");
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        String dead = "http://127.0.0.1:" + closed.getLocalPort() + "/page";
        closed.close();
        HttpRequest unreachable = new HttpRequest();
        unreachable.url = dead;
        assertNotNull(run(unreachable, 1, false)[1]);
    }

    @Test
    public void appServerResolvesBlankAndRelativeUrls() throws Exception {
        HttpRequest blank = new HttpRequest();
        blank.url = "";
        assertEquals("root", run(blank, 1, false)[0]);
        HttpRequest relative = new HttpRequest();
        relative.url = "page?x=1";
        assertEquals("hello 世界", run(relative, 1, false)[0]);
        assertEquals("GET x=1 ", query.get());
    }
}
