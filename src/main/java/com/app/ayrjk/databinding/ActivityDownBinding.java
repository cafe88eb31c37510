/*
 * Holds typed references to the four required views of activity_down under a LinearLayout root: a
 * back ImageView, a card, a TextView named empty and a RecyclerView. bind looks each one up by ID
 * and throws for the first one missing.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ActivityDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final MaterialCardView cardOne;
  @NonNull
  public final TextView empty;
  @NonNull
  public final RecyclerView rv;

  /**
   * Parameters follow field order, while bind searches rv before empty; only the lookup order
   * affects which missing ID is reported.
   */
  private ActivityDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView cardOne, @NonNull TextView empty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.empty = empty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form that BaseActivity.inflateBinding finds by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, and addView attaches it when
    // that is asked for.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back, cardOne, rv, empty: with both rv and empty missing, the message names
    // rv.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityDownBinding((LinearLayout) rootView, back, cardOne, empty, rv);
    }
    // Thrown as a NullPointerException carrying the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
