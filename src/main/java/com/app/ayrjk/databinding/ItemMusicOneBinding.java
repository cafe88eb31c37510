/*
 * Binds item_music_one, a card with singer and song TextViews, returning a holder whose root and
 * fields stay fixed after construction.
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

public final class ItemMusicOneBinding implements ViewBinding {
  private final MaterialCardView rootView;
  public final TextView singer;
  public final TextView song;

  private ItemMusicOneBinding(MaterialCardView rootView, TextView singer, TextView song) {
    this.rootView = rootView;
    this.singer = singer;
    this.song = song;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemMusicOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMusicOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take the parent's layout params for the
    // root; attaching is done separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere, as long as both ids exist beneath its root.
   */
  public static ItemMusicOneBinding bind(View rootView) {
    int id;
    // singer is checked before song, so when both are missing the exception names singer.
    missingId: {
      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }
      id = R.id.song;
      TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }
      // Casting requires the root to be a MaterialCardView.
      return new ItemMusicOneBinding((MaterialCardView) rootView, singer, song);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
