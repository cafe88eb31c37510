/*
 * Binds the item_home_one_tool layout, a MaterialCardView root holding a content text, an icon, a
 * musicBack view and a name text, to final fields. inflate inflates the layout and calls bind, and
 * bind can also wrap an existing view. bind resolves all four children and throws naming the first
 * missing id.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View musicBack;

  @NonNull
  public final TextView name;

  /**
   * Private. bind is the only caller and passes only views that were found.
   */
  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView content,
      @NonNull ImageView icon,
      @NonNull View musicBack,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.musicBack = musicBack;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent provides layout params, then attaches with addView.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, icon, musicBack, name. The first null breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // musicBack is typed as plain View, so any view type with this id satisfies the lookup. Only
      // its absence causes the throw.
      id = R.id.musicBack;
      View musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The root is cast to MaterialCardView, so a different root type throws ClassCastException.
      return new ItemHomeOneToolBinding((MaterialCardView) rootView, content, icon, musicBack, name);
    }
    // Turns the failing id into its resource name, for example one ending in id/musicBack when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
