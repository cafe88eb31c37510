/*
 * Binds the item_app_list layout, a MaterialCardView root with an image and four text views, to
 * typed final fields. Both inflate overloads funnel into bind. bind checks every child and either
 * returns a full instance or throws naming the first missing id.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;
  @NonNull
  public final TextView content;
  @NonNull
  public final ImageView imageview1;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView size;
  @NonNull
  public final TextView st;

  /**
   * Private. Only bind calls it, and its argument order differs from the order bind looks views
   * up.
   */
  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull TextView content, @NonNull ImageView imageview1, @NonNull TextView name, @NonNull TextView size, @NonNull TextView st) {
    this.rootView = rootView;
    this.content = content;
    this.imageview1 = imageview1;
    this.name = name;
    this.size = size;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent layout params are still applied, then attaches via addView.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageview1, name, size, content, st, not the field order. If both name and
    // st are missing, the message names name because it is checked first.
    missingId: {
      id = R.id.imageview1;
      ImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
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
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.st;
      TextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }
      // The root is cast to MaterialCardView, so a differently rooted layout throws
      // ClassCastException.
      return new ItemAppListBinding((MaterialCardView) rootView, content, imageview1, name, size, st);
    }
    // The failed id becomes its resource name, for example one ending in id/st when only st is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
