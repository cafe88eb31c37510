/*
 * Binds the item_image_one card layout: a MaterialCardView root plus an icon card, an image and a
 * title text, exposed as public final fields. inflate creates the tree and delegates to bind,
 * which resolves every child by id and stops at the first one missing, throwing a
 * NullPointerException whose message is a prefix from stringDecrypt joined to the id's resource
 * name. Once built, the binding only holds references; it keeps no other state.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemImageOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemImageOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params; the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(com.app.main.R.layout.item_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOneBinding bind(@NonNull View rootView) {

    // cardview is the root itself, cast; a root of any other type fails here with
    // ClassCastException before any child lookup.
    MaterialCardView cardview = (MaterialCardView) rootView;

    // Children are checked in the order iconCard, image, title, so when several are missing only
    // the first in that order is named in the exception.
    MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, com.app.main.R.id.iconCard);
    if (iconCard == null) {
      // getResourceName turns the numeric id into its package:type/entry name for the message; an
      // id unknown to these resources would throw Resources.NotFoundException instead.
      String resourceName = rootView.getResources().getResourceName(com.app.main.R.id.iconCard);
      throw new NullPointerException(stringDecrypt("", 105).concat(resourceName));
    }

    AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException(stringDecrypt("", 105).concat(resourceName));
    }

    AppCompatTextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
    if (title == null) {
      String resourceName = rootView.getResources().getResourceName(androidx.media.R.id.title);
      throw new NullPointerException(stringDecrypt("", 105).concat(resourceName));
    }

    return new ItemImageOneBinding((MaterialCardView) rootView, cardview, iconCard, image, title);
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
      // Key 105 (0x69) gives secondKey 0x69 ^ 0x62 = 0x0B.
      byte secondKey = (byte) (key ^ 0x62);
      byte last = (byte) (b[0] ^ 0x52);
      b[0] = last;
      // Chained XOR: b[i] becomes b[i-1] ^ b[i] ^ 0x0B, using the already decoded previous byte,
      // so the loop order cannot be changed.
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
