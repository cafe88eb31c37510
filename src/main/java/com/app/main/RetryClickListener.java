/*
 * Forwards a retry click to AppListFragment.
 */
package com.app.main;

import android.view.View;

import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.app.ayrjk.fragment.AppListFragment;

/**
 * Click of the retry button of an AppListFragment catalogue tab.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Every kind takes this branch. target must be the fragment's binding, not the
            // fragment itself.
            default -> AppListFragment.onRetryClick((FragmentAppListBinding) target, view);
        }
    }
}
