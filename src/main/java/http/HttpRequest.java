package http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import call.HttpCall;

/**
 * GET request of the app's small HTTP wrapper: params become the query string, headers are sent as given.
 */
public class HttpRequest {

    public String url;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, String> params = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    public HttpCall build() {
        return new HttpCall(this);
    }

    public String method() {
        return "GET";
    }

    /** Url to open: the resolved url, with the params as query string on GET. */
    public String target() {
        String u = resolve(url);
        if (params.isEmpty() || !method().equals("GET")) {
            return u;
        }
        return u + (u.contains("?") ? "&" : "?") + encodedParams();
    }

    public String encodedParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /** Resolves against the system property app.server when set: blank -> base, relative -> base + path. */
    public static String resolve(String url) {
        String base = System.getProperty("app.server");
        if (base == null || base.isEmpty()) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (url == null || url.trim().isEmpty()) {
            return base;
        }
        int scheme = url.indexOf("://");
        if (scheme > 0 && url.substring(0, scheme).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            // absolute url: keep its path and query, take scheme://host:port from app.server
            int path = url.indexOf('/', scheme + 3);
            return path < 0 ? base : base + url.substring(path);
        }
        return url.startsWith("/") ? base + url : base + "/" + url;
    }
}
