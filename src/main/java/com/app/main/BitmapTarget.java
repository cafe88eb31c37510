/*
 * Glide target that shows a loaded bitmap in an image view of BuyerWelfareActivity and animates
 * the layout change. setResource starts an AutoTransition on the activity root and posts an
 * ImageUpdateTask to the UI thread, which calls showBitmap to set the image.
 */
package com.app.main;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

public final class BitmapTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final BuyerWelfareActivity owner;

    public BitmapTarget(BuyerWelfareActivity activity, AppCompatImageView imageView) {
        super(imageView);
        this.owner = activity;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        // A null bitmap leaves the view as it was.
        if (bitmap != null) {
            TransitionManager.beginDelayedTransition(owner.binding.getRoot(), new AutoTransition());
            owner.runOnUiThread(new ImageUpdateTask(0, this, bitmap));
        }
    }

    // Entry point used by ImageUpdateTask
    public static void showBitmap(BitmapTarget target, Bitmap bitmap) {
        target.getView().setImageBitmap(bitmap);
    }
}
