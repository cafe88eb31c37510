/*
 * Performs one of several small jobs picked by kind, casting target and extra to the types that
 * job needs. Kind 0 starts a parse request for a ShortVideoActivity, and kind 1 fills an app list
 * RecyclerView. Kind 2 does nothing, and any other kind refreshes a BannerViewPager with a list.
 */
package com.app.main;

import com.app.ayrjk.adapter.AppListAdapter;
import com.app.ayrjk.base.BaseAdapter;
import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.app.ayrjk.fragment.ListCallback;
import com.app.ayrjk.fragment.AppListFragment;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import app.tasks.ActionRouter;
import http.HttpRequest;
import util.StringCodec;

/**
 * 列表数据任务
 */
public final class ListTaskRunnable implements Runnable {
    /**
     * 任务切换器
     */
    public final int kind;
    /**
     * 目标对象
     */
    public final Object target;
    /**
     * 传递的参数
     */
    public final Object extra;

    public ListTaskRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            /*
             * 切换器为 0 。
             */
            case 0:
                // The original url, not the altered one sent in the request, is what
                // ShortVideoParseCallback receives.
                ShortVideoActivity activity = (ShortVideoActivity) target;
                String url = (String) extra;

                HttpRequest request = new HttpRequest();
                // Every occurrence of the decoded fragment is removed from url before the prefix
                // is added and the whole is passed through StringCodec.decode.
                request.url = StringCodec.decode(ShortVideoActivity.stringDecrypt("474d5155", 90) + url.replace(ShortVideoActivity.stringDecrypt("73", 90), ""));
                request.build().enqueue(new ShortVideoParseCallback(activity, url));
                break;
            /*
             * 切换器为 1 。
             */
            case 1:
                // Builds a fresh adapter over the fragment's item list on every run and routes
                // item clicks through ActionRouter kind 0 with this callback.
                ListCallback callback = (ListCallback) target;
                FragmentAppListBinding bind = (FragmentAppListBinding) extra;
                BaseAdapter adapter = new AppListAdapter(AppListFragment.getItemList(callback.owner));
                adapter.setOnItemClickListener(new ActionRouter(0, callback));
                bind.rv.setAdapter(adapter);
                break;
            /*
             * 切换器为 2 。
             */
            case 2:
                // Kind 2 does nothing.
                break;
            // Negative kinds and kinds above 2 land here. Target must be a BannerViewPager and
            // extra its new data list.
            default:
                ((BannerViewPager) target).refreshData((List) extra);
                break;

        }
    }
}
