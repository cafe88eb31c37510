package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ActivityDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView rv;

  private ActivityDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView cardOne, @NonNull TextView empty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    if (back == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.back);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, R.id.cardOne);
    if (cardOne == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.cardOne);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
    if (empty == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.empty);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ActivityDownBinding((LinearLayout) rootView, back, cardOne, empty, rv);
  }
}
