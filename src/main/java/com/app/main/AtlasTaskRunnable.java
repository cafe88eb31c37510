/*
 * Runs one of two background jobs chosen by kind. Kind 0 fetches data for an AtlasActivity and a
 * path, and every other kind hands a pending task's key and value to its TaskQueue.
 */
package com.app.main;

import http.HttpRequest;
import task.TaskQueue;
import util.StringCodec;

/**
 * 图集任务
 */
public final class AtlasTaskRunnable implements Runnable {
    /**
     * 切换器
     */
    public final int kind;
    /**
     * 行为的目标
     */
    public final Object target;
    /**
     * 额外的字段
     */
    public final Object extra;

    public AtlasTaskRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            /*
             * 切换器等于 0 。
             */
            case 0:
                AtlasActivity activity = (AtlasActivity) target;
                String path = (String) extra;
                HttpRequest httpRequest = new HttpRequest();
                // The URL is a decoded prefix plus the path with every occurrence of a decoded
                // fragment removed, all run through StringCodec.decode. The callback still
                // receives the unmodified path.
                httpRequest.url = StringCodec.decode(AtlasActivity.decode("7e031f1b") + path.replace(AtlasActivity.decode("4a"), ""));
                httpRequest.build().enqueue(new AtlasResultCallback(activity, path));
                break;
            default:
                TaskQueue.PendingTask callback = (TaskQueue.PendingTask) target;
                TaskQueue queue = (TaskQueue) extra;
                queue.process(callback.key, callback.value);
                break;
        }
    }
}
