/*
 * Wraps the fragment_sniff layout, whose root view is itself the RecyclerView, so root and rv are
 * one object.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.main.R;

public final class FragmentSniffBinding implements ViewBinding {
  private final RecyclerView rootView;
  public final RecyclerView rv;

  private FragmentSniffBinding(RecyclerView rootView, RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentSniffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSniffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSniffBinding bind(View rootView) {
    // No child lookup and no missing-view error path. bind only casts, and a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;
    return new FragmentSniffBinding((RecyclerView) rootView, rv);
  }
}
