package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView state;

  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull TextView name, @NonNull ProgressBar progress, @NonNull TextView size, @NonNull TextView state) {
    this.rootView = rootView;
    this.name = name;
    this.progress = progress;
    this.size = size;
    this.state = state;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView state = ViewBindings.findChildViewById(rootView, R.id.state);
    if (state == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.state);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView size = ViewBindings.findChildViewById(rootView, R.id.size);
    if (size == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.size);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progress == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.progress);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemDownBinding((MaterialCardView) rootView, name, progress, size, state);
  }
}
