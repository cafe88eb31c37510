/*
 * Binds the views of the activity_video_parse_browser layout to typed, non-null fields, so callers
 * can skip repeated findViewById lookups. There are two ways to get an instance. Call inflate,
 * which builds the layout and passes its root to bind, or call bind on a root that is already
 * inflated. bind looks up each required child in a fixed order. It either builds the object or
 * throws, naming the first ID it could not find. getRoot then returns the LinearLayout that the
 * caller puts on screen.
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
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVideoParseBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tipHide;
  @NonNull
  public final LinearLayout tipLayout;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final LinearLayout web;

  /**
   * The constructor stays private, so every instance comes from bind, and by then all fields have
   * already been checked for null.
   */
  private ActivityVideoParseBrowserBinding(@NonNull LinearLayout rootView, @NonNull TextView tipHide, @NonNull LinearLayout tipLayout, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout web) {
    this.rootView = rootView;
    this.tipHide = tipHide;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent,
    // so the caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent only supplies layout params. Inflating with attach
    // true would return the parent instead of the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_video_parse_browser, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoParseBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup being tried. Breaking out of this block therefore
    // leaves the ID of the first missing view for the error message below.
    missingId: {
      id = R.id.tipHide;
      TextView tipHide = ViewBindings.findChildViewById(rootView, id);
      if (tipHide == null) {
        break missingId;
      }
      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }
      return new ActivityVideoParseBrowserBinding((LinearLayout) rootView, tipHide, tipLayout, toolbar, web);
    }
    // getResourceName turns the int ID into its full resource name, such as package:id/tipHide, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
