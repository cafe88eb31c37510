/*
 * Runs one request built from an HttpRequest on a shared pool of daemon threads and hands the
 * outcome to a ResponseCallback on the main thread. enqueue opens the connection and calls
 * execute, which configures and sends the request and then reads either headers only or the whole
 * body, depending on the callback's kind. The connection is always disconnected on the worker
 * thread. Any exception, including a status outside 2xx, is delivered as onFailure.
 */
package call;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;
import net.ResponseCallback;

/**
 * A built request; enqueue runs it on a worker thread and delivers the result on the main thread.
 */
public class HttpCall {

    /**
     * A cached pool adds a thread when all are busy and reuses idle ones, and daemon threads do
     * not keep the process alive for pending calls.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "http-call");
        t.setDaemon(true);
        return t;
    });

    private final HttpRequest request;

    public HttpCall(HttpRequest request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void enqueue(ResponseCallback cb) {
        EXECUTOR.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.target()).openConnection();
                try {
                    // The result is fully read before this returns, so the callback never needs
                    // the connection; the status read next is the one already received inside
                    // execute.
                    Object result = execute(conn, cb.kind);
                    int code = conn.getResponseCode();
                    new Handler(Looper.getMainLooper()).post(() -> cb.onSuccess(code, result));
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                // Errors from building the URL, sending, a non-2xx status or reading all end here,
                // after the finally block has disconnected.
                new Handler(Looper.getMainLooper()).post(() -> cb.onFailure(e));
            }
        });
    }

    /**
     * Header entries with a null or empty key are skipped, POST sends encodedParams as a UTF-8
     * form body, and any status outside 200 to 299 throws an IOException naming the status and
     * URL. kind 0 returns {content type, content length} without reading the body, with a length
     * of -1 when it is unknown; any other kind returns the body as text.
     */
    private Object execute(HttpURLConnection conn, int kind) throws IOException {
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(request.method());
        for (Map.Entry<String, String> e : request.headers.entrySet()) {
            if (e.getKey() != null && !e.getKey().isEmpty()) {
                conn.setRequestProperty(e.getKey(), e.getValue());
            }
        }
        if (request.method().equals("POST")) {
            byte[] body = request.encodedParams().getBytes(StandardCharsets.UTF_8);
            conn.setDoOutput(true);
            // This is set after the header loop, so it replaces any Content-Type given in
            // request.headers.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }
        int code = conn.getResponseCode();
        if (code < 200 || code > 299) {
            throw new IOException("HTTP " + code + " " + conn.getURL());
        }
        if (kind == 0) {
            return new String[]{conn.getContentType(), String.valueOf(conn.getContentLengthLong())};
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) != -1; ) {
                buf.write(b, 0, n);
            }
            // Bytes are collected first and decoded once, so a multibyte character split across
            // two 8192-byte reads still decodes correctly.
            return buf.toString("UTF-8");
        }
    }
}
