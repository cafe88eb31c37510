/*
 * Forwards every click to LanzouFolderActivity.showMoreMenu, so target must be a
 * LanzouFolderActivity; kind is kept, but each value takes the default branch.
 */
package com.app.main;

import android.view.View;

/**
 * Click of LanzouFolderActivity's description card: opens the description sheet.
 */
public final class ContentCardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContentCardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default -> LanzouFolderActivity.showMoreMenu((LanzouFolderActivity) target, view);
        }
    }
}
