package com.app.main;

import android.view.View;

import com.app.ayrjk.base.BaseAdapter;

import java.util.HashMap;

/**
 * Item click of BrowserActivity's switch list; extra is the list's titles.
 */
public final class LoadMoreListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LoadMoreListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            default -> BrowserActivity.dispatchSwitchItemClick((BrowserActivity) target, (String[]) extra, view, (HashMap) item, position);
        }
    }
}
