/*
 * Binds the item_audio_sniff layout, a MaterialCardView root with two text views. bind requires
 * both and reports the first one missing.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;

public final class ItemAudioSniffBinding implements ViewBinding {
  private final MaterialCardView rootView;
  public final TextView content;
  public final TextView name;

  private ItemAudioSniffBinding(MaterialCardView rootView, TextView content, TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemAudioSniffBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAudioSniffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, then addView attaches.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAudioSniffBinding bind(View rootView) {
    int id;
    // content is checked before name. If both are missing, the exception names content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // A root that is not a MaterialCardView throws ClassCastException here instead of a
      // missing-view error.
      return new ItemAudioSniffBinding((MaterialCardView) rootView, content, name);
    }
    // getResourceName maps the id back to its name, so the message ends in id/content or id/name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
