/*
 * Turns the activity_music_kg layout, rooted in a CoordinatorLayout, into an object holding twelve
 * child views: two cards, two AppCompatImageViews, two text views, a LinearLayout, a SeekBar, a
 * RecyclerView, a MaterialButton, a tab strip and a text input field. Both inflate methods end in
 * bind, which checks the twelve in a fixed order and throws naming the first that is absent, so
 * the object is built only when all are present.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMusicKgBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final MaterialCardView bottom;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final TextView nameOne;
  @NonNull
  public final TextView nameTwo;
  @NonNull
  public final AppCompatImageView play;
  @NonNull
  public final MaterialCardView playCard;
  @NonNull
  public final LinearLayout playLayout;
  /**
   * A SeekBar, which is a ProgressBar subclass, so both progress and seek APIs are available on
   * it.
   */
  @NonNull
  public final SeekBar progressBar;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final MaterialButton search;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final TextInputEditText textInputEditText1;

  /**
   * Private: bind calls it once all twelve views were found.
   */
  private ActivityMusicKgBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView bottom, @NonNull AppCompatImageView icon, @NonNull TextView nameOne, @NonNull TextView nameTwo, @NonNull AppCompatImageView play, @NonNull MaterialCardView playCard, @NonNull LinearLayout playLayout, @NonNull SeekBar progressBar, @NonNull RecyclerView rv, @NonNull MaterialButton search, @NonNull TabLayout tabs, @NonNull TextInputEditText textInputEditText1) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.icon = icon;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.search = search;
    this.tabs = tabs;
    this.textInputEditText1 = textInputEditText1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicKgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the add below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_music_kg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicKgBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, and a null result breaks out with it unchanged.
    // If bottom through playCard are found but playLayout is not, the error names playLayout and
    // the remaining five views are never searched.
    missingId: {
      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.nameOne;
      TextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }
      id = R.id.nameTwo;
      TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }
      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }
      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }
      id = R.id.playLayout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      // The generic lookup casts to SeekBar, so a view with this ID of another type throws
      // ClassCastException instead of breaking out.
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.search;
      MaterialButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }
      // Reached only when all twelve lookups succeed; the root must be a CoordinatorLayout for
      // this cast.
      return new ActivityMusicKgBinding((CoordinatorLayout) rootView, bottom, icon, nameOne, nameTwo, play, playCard, playLayout, progressBar, rv, search, tabs, textInputEditText1);
    }
    // Gives the message the ID's resource name, in package:id/entry form, rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
