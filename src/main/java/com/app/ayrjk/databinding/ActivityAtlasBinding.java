/*
 * Holds typed references to the four required views of the activity_atlas layout (a collapsing
 * toolbar layout, an extended FAB, a RecyclerView and a toolbar) under a CoordinatorLayout root.
 * inflate creates the layout, and bind checks every view by ID, returning a full binding or
 * throwing for the first missing one.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.app.main.R;

public final class ActivityAtlasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAtlasBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.fab = fab;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form that BaseActivity.inflateBinding calls by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root; when attaching is
    // asked for, addView does it.
    View root = inflater.inflate(R.layout.activity_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order ctl, fab, rv, toolbar. id always holds the ID of the view being
    // checked, so after a break it names the missing one.
    missingId: {
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityAtlasBinding((CoordinatorLayout) rootView, ctl, fab, rv, toolbar);
    }
    // A layout missing both fab and toolbar fails with fab's resource name, because fab is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
