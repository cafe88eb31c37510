package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemMusicOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView singer;

  @NonNull
  public final TextView song;

  private ItemMusicOneBinding(@NonNull MaterialCardView rootView, @NonNull TextView singer, @NonNull TextView song) {
    this.rootView = rootView;
    this.singer = singer;
    this.song = song;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicOneBinding bind(@NonNull View rootView) {

    TextView singer = ViewBindings.findChildViewById(rootView, R.id.singer);
    if (singer == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.singer);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView song = ViewBindings.findChildViewById(rootView, R.id.song);
    if (song == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.song);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ItemMusicOneBinding((MaterialCardView) rootView, singer, song);
  }
}
