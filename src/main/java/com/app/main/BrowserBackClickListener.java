/*
 * Forwards every click to BrowserActivity.dispatchBackClick with target cast to BrowserActivity;
 * kind is stored, but every value reaches the one default branch.
 */
package com.app.main;

import android.view.View;

/**
 * Click of BrowserActivity's back button.
 */
public final class BrowserBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BrowserBackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default -> BrowserActivity.dispatchBackClick((BrowserActivity) target, view);
        }
    }
}
