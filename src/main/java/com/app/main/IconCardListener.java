/*
 * Forwards every click to ThreeFragment.invokeClearImageCache, so target must be a ThreeFragment;
 * kind is kept, but any value takes the default branch.
 */
package com.app.main;

import android.view.View;

import com.app.ayrjk.fragment.ThreeFragment;

/**
 * Click of ThreeFragment's icon card (runs net.ClearImageCacheTask).
 */
public final class IconCardListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IconCardListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default -> ThreeFragment.invokeClearImageCache((ThreeFragment) target, view);
        }
    }
}
