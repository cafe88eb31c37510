/*
 * Wraps the activity_search layout: a CoordinatorLayout root with nine required children, among
 * them an app bar, a search field and text, a group of switch views, tabs and a ViewPager2.
 * inflate builds the tree and calls bind, which looks each child up by ID in a fixed sequence.
 * bind records the current ID before each search and builds the holder only when no lookup came
 * back null. The first missing child ends the search with a NullPointerException naming its
 * resource.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * No nullness annotations are present here, but bind reaches the constructor only after every
   * lookup returned non-null, so each field is set.
   */
  private final CoordinatorLayout rootView;
  public final AppBarLayout appBarLayout;
  public final EditText searchEdit;
  public final TextView searchText;
  public final MaterialButton switchButton;
  public final MaterialCardView switchCard;
  public final FrameLayout switchLayout;
  public final RecyclerView switchRv;
  public final TabLayout tabs;
  public final ViewPager2 viewpager;

  /**
   * Private, so the only path to an instance is bind, called directly or through inflate.
   */
  private ActivitySearchBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, EditText searchEdit, TextView searchText, MaterialButton switchButton, MaterialCardView switchCard, FrameLayout switchLayout, RecyclerView switchRv, TabLayout tabs, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.switchButton = switchButton;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A non-null parent is used only to give
   * the root suitable layout params before the optional attachment.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run appBarLayout, searchEdit, searchText, switchButton, switchCard, switchLayout,
      // switchRv, tabs, viewpager. The first one that returns null decides which ID is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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
      id = R.id.switchButton;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }
      id = R.id.switchCard;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }
      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }
      id = R.id.switchRv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }
      // A root that is not a CoordinatorLayout fails this cast with ClassCastException, after all
      // nine lookups have succeeded.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout, searchEdit, searchText, switchButton, switchCard, switchLayout, switchRv, tabs, viewpager);
    }
    // Only reached via break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
