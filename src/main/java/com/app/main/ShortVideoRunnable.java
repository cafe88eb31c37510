package com.app.main;

import http.HttpRequest;
import model.ShortVideoList;
import shortvideo.ShortVideoCache;
import util.Defaults;
import util.StringCodec;

/**
 * Dispatcher for short-video work. Case 0 starts a play request; any other value hands a loaded
 * list to the cache holder's adapter.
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
        int i = this.caseId;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                ShortVideoActivity$2 task = (ShortVideoActivity$2) firstArg;
                task.getClass();
                HttpRequest req = new HttpRequest();
                // The decoded substring is stripped from the text, which is then appended to the
                // decoded prefix and passed through StringCodec.decode.
                req.url = StringCodec.decode(ShortVideoActivity$2.stringDecrypt("07302c28") + ((String) secondArg).replace(ShortVideoActivity$2.stringDecrypt("33"), ""));
                // The callback receives the original text, with the substring not stripped.
                req.send().enqueue(new ShortVideoPlayCallback(task, (String) secondArg));
                return;
            default:
                ShortVideoCache.Holder holder = (ShortVideoCache.Holder) firstArg;
                ShortVideoList data = (ShortVideoList) secondArg;
                holder.getClass();
                int countTotalOption = Defaults.COUNT;
                holder.adapter.setData(data);
                return;
        }
    }
}
