/*
 * Turns the activity_music layout, rooted in a CoordinatorLayout, into an object holding four
 * AppCompatImageViews, two text views, a ViewPager2 and a tab strip. Both inflate methods end in
 * bind, which looks up the eight children in order and builds the object only if every one is
 * found; otherwise it throws with the first missing ID's name. The fields are public and final, so
 * callers reach the views directly.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final AppCompatImageView edit;
  @NonNull
  public final TextView name;
  @NonNull
  public final AppCompatImageView next;
  @NonNull
  public final AppCompatImageView play;
  @NonNull
  public final AppCompatImageView search;
  @NonNull
  public final ViewPager2 sheetViewpager;
  @NonNull
  public final TextView singer;
  @NonNull
  public final TabLayout tabs;

  /**
   * Private: only bind calls it, after every argument was found non-null.
   */
  private ActivityMusicBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView edit, @NonNull TextView name, @NonNull AppCompatImageView next, @NonNull AppCompatImageView play, @NonNull AppCompatImageView search, @NonNull ViewPager2 sheetViewpager, @NonNull TextView singer, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.edit = edit;
    this.name = name;
    this.next = next;
    this.play = play;
    this.search = search;
    this.sheetViewpager = sheetViewpager;
    this.singer = singer;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching is the next step and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. With edit, name and next present but play
    // absent, the block is left with id equal to R.id.play, and search through tabs are never
    // looked up.
    missingId: {
      id = R.id.edit;
      AppCompatImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.play;
      // play, next and edit share the type AppCompatImageView, so only their IDs tell them apart
      // here; the type check alone would not catch swapped IDs.
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }
      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.sheetViewpager;
      ViewPager2 sheetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sheetViewpager == null) {
        break missingId;
      }
      id = R.id.singer;
      TextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The cast to CoordinatorLayout runs last, after all eight children were found.
      return new ActivityMusicBinding((CoordinatorLayout) rootView, edit, name, next, play, search, sheetViewpager, singer, tabs);
    }
    // Reached only by a break; the resource name, in package:id/entry form, replaces the raw
    // integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
