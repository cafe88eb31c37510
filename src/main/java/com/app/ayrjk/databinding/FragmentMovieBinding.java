/*
 * Binds the fragment_movie layout, whose root element is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate inflates the layout and passes the root to bind. bind checks only for rv,
 * because srl is the root itself and needs no lookup. getRoot and srl therefore return the same
 * object.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.app.main.R;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * srl and rootView always refer to the same SmartRefreshLayout instance, so refresh settings on
   * srl apply to the root view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  private FragmentMovieBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout srl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the SmartRefreshLayout itself, which bind casts twice.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only rv is searched below the root, and the refresh layout comes from the root cast
      // instead.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The same cast is passed for both rootView and srl. It throws a ClassCastException if the
      // layout's root is not a SmartRefreshLayout.
      return new FragmentMovieBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, rv);
    }
    // Names the missing child, which can only be rv, in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
