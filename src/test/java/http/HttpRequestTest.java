/*
 * Tests HttpRequest and FormPostRequest against a LocalSite that records each request line in
 * asked and each body in bodies. The run helper enqueues a built request, from the test thread or
 * a worker. It then idles the main looper until a ResponseCallback fires, asserting the callback
 * ran on the main thread. The callback kind picks the result: as the assertions show, 1 yields the
 * body text and 0 a content-type and length pair.
 */
package http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.app.main.LocalSite;

import net.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private LocalSite site;

    @Before
    public void setUp() throws IOException {
        site = new LocalSite();
        // "hello 世界" is 12 UTF-8 bytes: six for "hello " and three for each of the two CJK
        // characters. The length test expects "12" from this.
        site.route("/page", 200, "video/mp4", "hello 世界");
        site.route("/", 200, null, "root");
        site.route("/broken", 500, null, "");
    }

    @After
    public void tearDown() {
        site.stop();
    }

    /** Enqueues the request (optionally from a worker thread) and waits for the callback on the main looper. */
    private Object[] run(HttpRequest request, int kind, boolean fromWorker) throws Exception {
        // Slot 0 holds the result, slot 1 the error, and slot 2 whether the callback ran on the
        // main thread. Slot 2 stays null until a callback runs, so it doubles as the done flag.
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
            // join makes the enqueue finish on the worker before the looper is idled. A
            // main-thread callback then shows the result was posted back.
            t.join();
        } else {
            request.build().enqueue(cb);
        }
        LocalSite.idleUntil(() -> seen[2] != null);
        assertSame(Boolean.TRUE, seen[2]);
        return seen;
    }

    @Test
    public void bodyReachesOnSuccessOnMainThread() throws Exception {
        HttpRequest request = new HttpRequest();
        request.url = "/page";
        request.addParam("q", "a b");
        assertEquals("hello 世界", run(request, 1, false)[0]);
        // The space in "a b" is form-encoded as +.
        assertEquals("GET /page?q=a+b", site.asked.get(0));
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
        // No leading slash, yet the request must still reach /page.
        request.url = "page";
        request.addParam("k", "v");
        assertEquals("hello 世界", run(request, 1, true)[0]);
        assertEquals("POST /page", site.asked.get(0));
        assertEquals("k=v", site.bodies.get(0));
    }

    @Test
    public void serverErrorAndUnreachableReachOnFailure() throws Exception {
        HttpRequest failing = new HttpRequest();
        failing.url = "/broken";
        assertTrue(run(failing, 1, false)[1] instanceof IOException);
        System.clearProperty("app.server");
        // Port 0 lets the system pick a free port. Closing the socket leaves that port with
        // nothing listening, so the request must fail.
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
        // Index 1, because the blank request was recorded first. The relative url is sent under /
        // with its query.
        assertEquals("GET /page?x=1", site.asked.get(1));
    }
}
