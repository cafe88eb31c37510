/*
 * Binds the item_down layout, a MaterialCardView root holding a name, a state, a size text and a
 * ProgressBar, to final fields. inflate inflates the layout and defers to bind. bind looks up each
 * child once and throws naming the first id it cannot find.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;
  @NonNull
  public final TextView name;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final TextView size;
  @NonNull
  public final TextView state;

  /**
   * Private, so the only way in is through bind, after all four lookups succeed.
   */
  private ItemDownBinding(@NonNull MaterialCardView rootView, @NonNull TextView name, @NonNull ProgressBar progress, @NonNull TextView size, @NonNull TextView state) {
    this.rootView = rootView;
    this.name = name;
    this.progress = progress;
    this.size = size;
    this.state = state;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches manually. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked as name, state, size, progress, which differs from the constructor's
    // order. If state and progress are both absent, state is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      // The progress bar is required. A layout without it fails here after the three text views
      // were found.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemDownBinding((MaterialCardView) rootView, name, progress, size, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
