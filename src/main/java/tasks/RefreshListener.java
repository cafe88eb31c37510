/*
 * Forwards pull-to-refresh to AppListFragment's static onRefresh, together with the fragment and
 * binding this listener was built with.
 */
package tasks;

import androidx.annotation.NonNull;

import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.app.ayrjk.fragment.AppListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of an AppListFragment catalogue tab.
 */
public final class RefreshListener implements OnRefreshListener {
    public final AppListFragment owner;
    public final FragmentAppListBinding binding;

    public RefreshListener(AppListFragment owner, FragmentAppListBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The cast means this listener must be attached to a SmartRefreshLayout. The handler is
        // static, so owner and binding are passed to it explicitly.
        AppListFragment.onRefresh(owner, binding, (SmartRefreshLayout) refreshLayout);
    }
}
