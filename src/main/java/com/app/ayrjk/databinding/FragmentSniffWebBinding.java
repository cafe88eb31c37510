/*
 * Wraps the fragment_sniff_web layout, whose root is a FrameLayout that is also exposed as web, so
 * both fields share one object.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.app.main.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final FrameLayout web;

  private FragmentSniffWebBinding(FrameLayout rootView, FrameLayout web) {
    this.rootView = rootView;
    this.web = web;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSniffWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSniffWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSniffWebBinding bind(View rootView) {
    // bind searches nothing and cannot report a missing view. It only casts, so a non-FrameLayout
    // root throws ClassCastException.
    FrameLayout web = (FrameLayout) rootView;
    return new FragmentSniffWebBinding((FrameLayout) rootView, web);
  }
}
