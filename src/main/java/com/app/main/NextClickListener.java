package com.app.main;

import android.view.View;

/**
 * kind 0: BrowserActivity's switch layout was clicked (closes the switch card);
 * any other kind: FirstActivity's next button (opens MainActivity).
 */
public final class NextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NextClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> BrowserActivity.dispatchSwitchLayoutClick((BrowserActivity) target, view);
            default -> FirstActivity.onNextClick((FirstActivity) target, view);
        }
    }
}
