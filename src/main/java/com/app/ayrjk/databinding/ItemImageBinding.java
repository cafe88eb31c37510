/*
 * Wraps the item_image layout, whose root is a MaterialCardView holding one looked-up image child,
 * so callers get typed fields instead of repeated view lookups. inflate builds the view tree and
 * hands it to bind; bind can also be called on a root inflated elsewhere. If the child is missing,
 * bind throws a NullPointerException naming it rather than returning a partial binding, and
 * stringDecrypt builds that message's prefix.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, while
    // attachToRoot stays false; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.app.main.R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {

    // The root must itself be a MaterialCardView or this cast throws ClassCastException; cardview1
    // and rootView end up as the same object.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException(stringDecrypt("", 75).concat(resourceName));
    }

    return new ItemImageBinding((MaterialCardView) rootView, cardview1, image);
  }

  public static String stringDecrypt(String source, int key) {
    try {
      int num = source.length() / 2;
      char[] c = source.toCharArray();
      byte[] b = new byte[num];
      // two hex-like characters per byte
      for (int i = 0; i < num; i++) {
        int pos = i * 2;
        int high = "".indexOf(c[pos]) << 4;
        b[i] = (byte) ("".indexOf(c[pos + 1]) | high);
      }
      // With key 75 (0x4B), secondKey is 0x4B ^ 0x6E = 0x25.
      byte secondKey = (byte) (key ^ 0x6e);
      byte last = (byte) (b[0] ^ 0x40);
      b[0] = last;
      // Each output is the previous output XOR the next input XOR secondKey, so decoding runs
      // strictly left to right; for inputs x0, x1, x2 the third result is x0 ^ 0x40 ^ x1 ^ x2, the
      // two 0x25 terms cancelling.
      for (int i = 1; i < num; i++) {
        last = (byte) (last ^ b[i] ^ secondKey);
        b[i] = last;
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
