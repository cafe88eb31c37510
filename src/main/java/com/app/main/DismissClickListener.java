/*
 * Forwards every click to LanzouFolderActivity.dismissDialog, so dialog must be a
 * BottomSheetDialog. Unlike the sibling listeners, the constructor takes the target before kind,
 * and every kind value goes to the default branch.
 */
package com.app.main;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Close button of LanzouFolderActivity's description sheet.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Object dialog;
    public final int kind;

    public DismissClickListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default -> LanzouFolderActivity.dismissDialog((BottomSheetDialog) dialog, view);
        }
    }
}
