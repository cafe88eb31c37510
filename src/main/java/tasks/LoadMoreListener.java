/*
 * Shares one load-more listener between two list screens. It picks the handler from kind and casts
 * owner and binding to match that handler.
 */
package tasks;

import androidx.annotation.NonNull;

import com.app.ayrjk.databinding.FragmentAppListBinding;
import com.app.ayrjk.databinding.FragmentVxatAppBinding;
import com.app.ayrjk.fragment.AppListFragment;
import com.app.ayrjk.fragment.VxatAppFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of a list: kind 0 an AppListFragment catalogue tab, any other kind a VxatAppFragment.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public LoadMoreListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // kind 0 needs an AppListFragment with a FragmentAppListBinding, and any other value needs
        // a VxatAppFragment with a FragmentVxatAppBinding. A mismatched pair fails with
        // ClassCastException only when the user first pulls up.
        switch (kind) {
            case 0 -> AppListFragment.onLoadMore((AppListFragment) owner, (FragmentAppListBinding) binding, refreshLayout);
            default -> VxatAppFragment.loadMore((VxatAppFragment) owner, (FragmentVxatAppBinding) binding, refreshLayout);
        }
    }
}
