/*
 * One object can serve either role. Every kind takes the default branch, so which static method
 * runs depends only on which interface the caller invokes.
 */
package com.app.main;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.ayrjk.base.BaseAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/**
 * Item click of BrowserActivity's switch list (extra is the list's titles); load more of LanzouFolderActivity's list.
 */
public final class LoadMoreListener implements BaseAdapter.OnItemClickListener, OnLoadMoreListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public LoadMoreListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Load-more form: it sets kind 1 and a null extra, which onItemClick would pass on as null
     * titles.
     */
    public LoadMoreListener(Object target) {
        this(1, target, null);
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        switch (kind) {
            // Here target must be a BrowserActivity and item a HashMap.
            default -> BrowserActivity.dispatchSwitchItemClick((BrowserActivity) target, (String[]) extra, view, (HashMap) item, position);
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout layout) {
        switch (kind) {
            // Here target must be a LanzouFolderActivity.
            default -> LanzouFolderActivity.loadMore((LanzouFolderActivity) target, layout);
        }
    }
}
