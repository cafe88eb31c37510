package net;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; run on a worker thread.
 */
public class BackgroundTask implements Runnable {

    private final Context context;

    public BackgroundTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
