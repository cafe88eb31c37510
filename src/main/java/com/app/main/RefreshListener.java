/*
 * Routes a pull-to-refresh gesture to the static refresh method of the list's owner. kind picks
 * the method, and owner, binding and the layout are cast to the types that method expects.
 */
package com.app.main;

import androidx.annotation.NonNull;

import com.app.ayrjk.databinding.FragmentVxatAppBinding;
import com.app.ayrjk.fragment.VxatAppFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of a list: kind 1 reloads a LanzouFolderActivity folder, any other kind a
 * VxatAppFragment page (owner and binding of that fragment).
 */
public final class RefreshListener implements OnRefreshListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    /**
     * binding stays null here; the kind 1 branch never reads it.
     */
    public RefreshListener(int kind, Object owner) {
        this(kind, owner, null);
    }

    public RefreshListener(int kind, Object owner, Object binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            // A wrong owner type for the kind ends in a ClassCastException on the first refresh.
            case 1 -> LanzouFolderActivity.refresh((LanzouFolderActivity) owner, (SmartRefreshLayout) refreshLayout);
            default -> VxatAppFragment.refresh((VxatAppFragment) owner, (FragmentVxatAppBinding) binding, (SmartRefreshLayout) refreshLayout);
        }
    }
}
