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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.app.main.R;

public final class ActivityLanzouFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityLanzouFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull TextView content, @NonNull MaterialCardView contentCard, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.contentCard = contentCard;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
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

    MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, R.id.cardTwo);
    if (cardTwo == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.cardTwo);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, R.id.contentCard);
    if (contentCard == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.contentCard);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
    if (srl == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.srl);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ActivityLanzouFolderBinding((LinearLayout) rootView, back, cardOne, cardTwo, content, contentCard, rv, srl);
  }
}
