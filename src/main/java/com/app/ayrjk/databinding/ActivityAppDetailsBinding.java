package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView content;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final View hot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView size;

  @NonNull
  public final WebView webview;

  private ActivityAppDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView bottom, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull TextView content, @NonNull MaterialButton download, @NonNull View hot, @NonNull ImageView image, @NonNull TextView info, @NonNull ImageView infoImage, @NonNull TextView name, @NonNull RecyclerView rv, @NonNull TextView size, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.download = download;
    this.hot = hot;
    this.image = image;
    this.info = info;
    this.infoImage = infoImage;
    this.name = name;
    this.rv = rv;
    this.size = size;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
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

    MaterialCardView bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
    if (bottom == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.bottom);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
    if (info == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.info);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView size = ViewBindings.findChildViewById(rootView, R.id.size);
    if (size == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.size);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialButton download = ViewBindings.findChildViewById(rootView, R.id.download);
    if (download == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.download);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    View hot = ViewBindings.findChildViewById(rootView, R.id.hot);
    if (hot == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.hot);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView infoImage = ViewBindings.findChildViewById(rootView, R.id.infoImage);
    if (infoImage == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.infoImage);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
    if (webview == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ActivityAppDetailsBinding((FrameLayout) rootView, back, bottom, cardOne, cardTwo, content, download, hot, image, info, infoImage, name, rv, size, webview);
  }
}
