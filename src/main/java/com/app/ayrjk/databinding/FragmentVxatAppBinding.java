/*
 * Binds the fragment_vxat_app layout, whose SmartRefreshLayout root wraps a RecyclerView. bind
 * requires the list and reuses the root as srl.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;

public final class FragmentVxatAppBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;
  public final RecyclerView rv;
  public final SmartRefreshLayout srl;

  private FragmentVxatAppBinding(SmartRefreshLayout rootView, RecyclerView rv, SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentVxatAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVxatAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params. The manual addView then attaches,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vxat_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVxatAppBinding bind(View rootView) {
    int id;
    // The only required lookup. Without an rv descendant the block breaks and the throw names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      // srl is the root cast to SmartRefreshLayout, not a separate child, so rootView and srl are
      // always the same object.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;
      return new FragmentVxatAppBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
