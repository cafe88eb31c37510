package net;

/**
 * Callback of an HttpCall, always invoked on the main thread.
 * kind 1: result is the response body (String); kind 0: result is String[]{content type, content length} of the url.
 */
public abstract class ResponseCallback<T> {

    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    public void onSuccess(int code, T result) {
    }

    public void onFailure(Exception e) {
    }
}
