/*
 * Binds item_wall_two, which has the same shape as item_wall_one, a card wrapping one image, but
 * its own layout resource.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;

public final class ItemWallTwoBinding implements ViewBinding {
  private final MaterialCardView rootView;
  public final ImageView image;

  private ItemWallTwoBinding(MaterialCardView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemWallTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWallTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching, then added to parent only if attachToParent is true;
    // parent may not be null then.
    View root = inflater.inflate(R.layout.item_wall_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWallTwoBinding bind(View rootView) {
    int id;
    // A missing image leaves the block through the break, and the resource name of its id goes
    // into the thrown NullPointerException.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // A root that is not a MaterialCardView throws ClassCastException here.
      return new ItemWallTwoBinding((MaterialCardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
