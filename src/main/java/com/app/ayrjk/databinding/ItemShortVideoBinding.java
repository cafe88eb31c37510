/*
 * Binds item_short_video: a root MaterialCardView holding content, name and size TextViews, an
 * image view and a second, nested card named playCard. bind checks the five children and only then
 * builds the holder, so a returned binding has every field set.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemShortVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;
  @NonNull
  public final TextView content;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView name;
  /**
   * A child card distinct from rootView; ViewBindings.findChildViewById searches the root's
   * children, so this is never the root itself.
   */
  @NonNull
  public final MaterialCardView playCard;
  @NonNull
  public final TextView size;

  private ItemShortVideoBinding(@NonNull MaterialCardView rootView, @NonNull TextView content, @NonNull ImageView image, @NonNull TextView name, @NonNull MaterialCardView playCard, @NonNull TextView size) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView means bind always receives the newly
    // inflated card, never the parent.
    View root = inflater.inflate(R.layout.item_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in the order content, image, name, playCard, size; a missing view ends the
    // block early with id naming it, so a layout without size fails only after the first four
    // succeed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      // Requires the layout root to be a MaterialCardView.
      return new ItemShortVideoBinding((MaterialCardView) rootView, content, image, name, playCard, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
