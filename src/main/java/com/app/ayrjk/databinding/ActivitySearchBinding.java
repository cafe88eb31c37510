package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull EditText searchEdit, @NonNull TextView searchText, @NonNull MaterialButton switchButton, @NonNull MaterialCardView switchCard, @NonNull FrameLayout switchLayout, @NonNull RecyclerView switchRv, @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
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
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {

    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    if (appBarLayout == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.appBarLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.searchEdit);
    if (searchEdit == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.searchEdit);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView searchText = ViewBindings.findChildViewById(rootView, R.id.searchText);
    if (searchText == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.searchText);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialButton switchButton = ViewBindings.findChildViewById(rootView, R.id.switchButton);
    if (switchButton == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.switchButton);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, R.id.switchCard);
    if (switchCard == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.switchCard);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, R.id.switchLayout);
    if (switchLayout == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.switchLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView switchRv = ViewBindings.findChildViewById(rootView, R.id.switchRv);
    if (switchRv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.switchRv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
    if (tabs == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.tabs);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
    if (viewpager == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ActivitySearchBinding((CoordinatorLayout) rootView, appBarLayout, searchEdit, searchText, switchButton, switchCard, switchLayout, switchRv, tabs, viewpager);
  }
}
