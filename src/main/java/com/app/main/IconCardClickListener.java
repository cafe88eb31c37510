/*
 * Forwards every click to BrowserActivity.dispatchIconCardClick with target cast to
 * BrowserActivity; whatever kind holds, the default branch runs.
 */
package com.app.main;

import android.view.View;

/**
 * Click of BrowserActivity's icon card (opens the switch card).
 */
public final class IconCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IconCardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default -> BrowserActivity.dispatchIconCardClick((BrowserActivity) target, view);
        }
    }
}
