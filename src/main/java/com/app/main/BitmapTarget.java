package com.app.main;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.ayrjk.databinding.ActivityBuyerWeifareBinding;

/**
 * Shows a loaded bitmap on the buyer welfare screen with an animated layout change.
 */
public final class BitmapTarget extends image.ImageViewBitmapTarget {
    public final BuyerWelfareActivity$1 owner;

    public BitmapTarget(BuyerWelfareActivity$1 buyerWelfareActivity_1, AppCompatImageView imageView) {
        super(imageView);
        this.owner = buyerWelfareActivity_1;
    }

    @Override
    public final void setResource(Bitmap bitmap) {
        Runnable imageUpdateTask;
        // A null bitmap is ignored and the view keeps its current image.
        if (bitmap != null) {
            BuyerWelfareActivity$1 owner = this.owner;
            TransitionManager.beginDelayedTransition(((ActivityBuyerWeifareBinding) owner.this$0.binding).getRoot(), new AutoTransition());
            BuyerWelfareActivity buyerWelfareActivity = owner.this$0;
            // The transition is begun before the update is posted, so it captures the change that
            // ImageUpdateTask branch 0 makes on the UI thread.
            imageUpdateTask = new ImageUpdateTask(0, this, bitmap);
            buyerWelfareActivity.runOnUiThread(imageUpdateTask);
        }
    }
}
