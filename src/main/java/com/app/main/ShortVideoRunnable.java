/*
 * Each instance is bound at construction to a caseId, an activity and a string; caseIds other than
 * 0 do nothing.
 */
package com.app.main;

import http.HttpRequest;
import util.StringCodec;

/**
 * Dispatcher for short-video work. Case 0 starts a play request.
 */
public final class ShortVideoRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ShortVideoRunnable(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ShortVideoActivity activity = (ShortVideoActivity) first;
                HttpRequest req = new HttpRequest();
                // A decoded substring is stripped from the input, a decoded prefix is prepended,
                // and the result goes through StringCodec.decode to form the request url.
                req.url = StringCodec.decode(ShortVideoActivity.stringDecrypt("07302c28", 90) + ((String) second).replace(ShortVideoActivity.stringDecrypt("33", 90), ""));
                // The request runs asynchronously, and the callback gets the original string, not
                // the stripped one.
                req.build().enqueue(new ShortVideoPlayCallback(activity, (String) second));
                return;
        }
    }
}
