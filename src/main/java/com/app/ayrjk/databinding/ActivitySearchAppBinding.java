/*
 * Gives typed access to six required views of the activity_search_app layout, under a LinearLayout
 * root. Callers can inflate, which builds the tree and forwards it, or call bind on an existing
 * tree. bind checks each ID in turn and builds the holder only if all are present. A missing view
 * surfaces at once as a NullPointerException with that view's resource name, not later as a null
 * field.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

/**
 * Field order differs from lookup order: the RecyclerView is declared third but searched for last
 * in bind.
 */
public final class ActivitySearchAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final MaterialCardView cardOne;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final EditText searchEdit;
  @NonNull
  public final TextView searchText;
  @NonNull
  public final MaterialCardView switchCard;

  private ActivitySearchAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView cardOne, @NonNull RecyclerView rv, @NonNull EditText searchEdit, @NonNull TextView searchText, @NonNull MaterialCardView switchCard) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.rv = rv;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.switchCard = switchCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by the addView below, and only when
    // that is asked for.
    View root = inflater.inflate(R.layout.activity_search_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAppBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on break it names the lookup that returned null.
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
      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }
      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }
      id = R.id.switchCard;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }
      // Checked last, so if this view and an earlier one are both missing, the message names the
      // earlier one.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      return new ActivitySearchAppBinding((LinearLayout) rootView, back, cardOne, rv, searchEdit, searchText, switchCard);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not found in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
