/*
 * Binds item_video_sniff, a card showing content, name and size texts with an image. bind resolves
 * the four children beneath the root and builds the holder only when all exist; otherwise it
 * throws, naming the first one missing.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;

public final class ItemVideoSniffBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  private final MaterialCardView rootView;
  public final TextView content;
  public final ImageView image;
  public final TextView name;
  public final TextView size;

  private ItemVideoSniffBinding(MaterialCardView rootView, TextView content, ImageView image, TextView name, TextView size) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemVideoSniffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoSniffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only when attachToParent is true; a
    // null parent in that case fails on addView.
    View root = inflater.inflate(R.layout.item_video_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoSniffBinding bind(View rootView) {
    int id;
    // The order is content, image, name, size; id always holds the id last tried, which after a
    // break is the missing one.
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
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      // The root cast requires a MaterialCardView at the top of the layout.
      return new ItemVideoSniffBinding((MaterialCardView) rootView, content, image, name, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
