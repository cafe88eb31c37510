package net;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; run on a worker thread.
 */
public class ClearImageCacheTask implements Runnable {

    private final Context context;

    public ClearImageCacheTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
