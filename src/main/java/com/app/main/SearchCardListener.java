/*
 * Forwards a click on TwoFragment's search card to TwoFragment.
 */
package com.app.main;

import android.view.View;

import com.app.ayrjk.fragment.TwoFragment;

/**
 * Click of TwoFragment's search card (opens the app search).
 */
public final class SearchCardListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchCardListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // kind is ignored, and target must be a TwoFragment.
            default -> TwoFragment.invokeOpenSearch((TwoFragment) target, view);
        }
    }
}
