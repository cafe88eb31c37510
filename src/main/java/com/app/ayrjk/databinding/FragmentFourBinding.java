/*
 * Binds the fragment_four layout: a LinearLayout root holding three MaterialCardView cards, a
 * RecyclerView and two text views. The fragment gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or from bind on an already inflated view. bind checks the
 * six children in declaration order and throws a NullPointerException naming the first missing ID,
 * so the fields are never null afterwards. Callers then attach click listeners to the cards, fill
 * the list and set the texts through these fields.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  /**
   * itemThree follows a different naming pattern from cardOne and cardTwo but has the same type,
   * and it is looked up by its own ID, R.id.itemThree.
   */
  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final RecyclerView rv;

  /**
   * subtitle is lowercase here, so it maps to R.id.subtitle, a different ID from the subTitle used
   * in the dialog bindings.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentFourBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView itemThree,
      @NonNull RecyclerView rv,
      @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.itemThree = itemThree;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that root is the layout's LinearLayout, not the
    // container.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so an early break reports that step's ID. For example,
    // if only rv is missing, the message names rv after the three cards were found.
    missingId: {
      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }
      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }
      id = R.id.itemThree;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only with all six children present. The cast needs a LinearLayout root.
      return new FragmentFourBinding((LinearLayout) rootView, cardOne, cardTwo, itemThree, rv, subtitle, title);
    }
    // Resolves the int ID to a name such as package:id/title for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
