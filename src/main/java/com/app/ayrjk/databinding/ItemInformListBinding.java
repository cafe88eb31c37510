/*
 * Binds the item_inform_list card layout: a MaterialCardView root containing a date text, an icon
 * card, an image and a name text, all resolved from the app's R ids. inflate inflates the layout
 * and passes the root to bind, which looks up each child in turn and throws a NullPointerException
 * naming the first missing id. stringDecrypt supplies that message's prefix; once built, the
 * binding only exposes the resolved views.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInformListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  private ItemInformListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView date,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.date = date;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; addView then attaches it when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_inform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformListBinding bind(@NonNull View rootView) {

    // The root must be a MaterialCardView, else ClassCastException; cardview and rootView are the
    // same view.
    MaterialCardView cardview = (MaterialCardView) rootView;

    // Children are resolved as date, iconCard, imageview1, name, and the first absent one stops
    // bind with an exception.
    AppCompatTextView date = ViewBindings.findChildViewById(rootView, R.id.date);
    if (date == null) {
      // getResourceName expands the id to its full resource name for the message, or throws
      // Resources.NotFoundException if these resources lack it.
      String resourceName = rootView.getResources().getResourceName(R.id.date);
      throw new NullPointerException(stringDecrypt("", 109).concat(resourceName));
    }

    MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, R.id.iconCard);
    if (iconCard == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.iconCard);
      throw new NullPointerException(stringDecrypt("", 109).concat(resourceName));
    }

    AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, R.id.imageview1);
    if (imageview1 == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.imageview1);
      throw new NullPointerException(stringDecrypt("", 109).concat(resourceName));
    }

    AppCompatTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException(stringDecrypt("", 109).concat(resourceName));
    }

    return new ItemInformListBinding((MaterialCardView) rootView, cardview, date, iconCard,
        imageview1, name);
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
      // Key 109 (0x6D) gives secondKey 0x6D ^ 0x49 = 0x24.
      byte secondKey = (byte) (key ^ 0x49);
      // Byte zero has nothing to chain from, so it is unmasked with the constant 0x2E alone.
      byte last = (byte) (b[0] ^ 0x2e);
      b[0] = last;
      // Each later byte is XORed with the already decoded previous byte and 0x24; for inputs x0,
      // x1 the second output is x0 ^ 0x2E ^ x1 ^ 0x24.
      for (int i = 1; i < num; i++) {
        last = (byte) (last ^ b[i] ^ secondKey);
        b[i] = last;
      }
      return new String(b, "");
    } catch (Exception e) {
      // Any error during decoding is printed and swallowed, returning an empty string so bind can
      // still throw its NullPointerException.
      e.printStackTrace();
      return "";
    }
  }
}
