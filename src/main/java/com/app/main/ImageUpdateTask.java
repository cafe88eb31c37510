package com.app.main;

import android.graphics.Bitmap;

import com.app.ayrjk.adapter.VideoSniffAdapter;
import com.app.ayrjk.databinding.ItemVideoSniffBinding;

/**
 * Puts a loaded bitmap on screen, posted to the UI thread: kind 0 through a BitmapTarget, any other
 * kind on a sniffed video row (its binding).
 */
public final class ImageUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Bitmap bitmap;

    public ImageUpdateTask(int kind, Object target, Bitmap bitmap) {
        this.kind = kind;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> BitmapTarget.showBitmap((BitmapTarget) target, bitmap);
            default -> VideoSniffAdapter.applyBitmap((ItemVideoSniffBinding) target, bitmap);
        }
    }
}
