/*
 * Collects nine required views of the activity_short_video layout under a CoordinatorLayout root.
 * They include two buttons, a floating action button, a text input with its layout, a toolbar and
 * a video view. Both inflate overloads funnel into bind, which searches for each child by ID,
 * stops at the first one absent and throws a NullPointerException naming it. The private
 * constructor runs only when every search succeeds, so a returned holder never carries a null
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
import com.app.main.R;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityShortVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final MaterialButton button1;
  @NonNull
  public final MaterialButton button2;
  @NonNull
  public final CollapsingToolbarLayout ctl;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final LinearLayout linear;
  @NonNull
  public final TextInputEditText textInputEditText;
  /**
   * textInputLayout1 and textInputEditText are distinct fields found by separate IDs. bind does
   * not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final VideoView videoview;

  private ActivityShortVideoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull CollapsingToolbarLayout ctl, @NonNull FloatingActionButton fab, @NonNull LinearLayout linear, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout1, @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout1 = textInputLayout1;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false avoids attaching during inflation, while still using parent, when
    // non-null, to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent. The one-argument overload passes null with false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then searches, so the labeled break leaves id pointing at the
    // missing view for the message below.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }
      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }
      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }
      // The root is cast last, so a root that is not a CoordinatorLayout throws ClassCastException
      // even though every child was found.
      return new ActivityShortVideoBinding((CoordinatorLayout) rootView, button1, button2, ctl, fab, linear, textInputEditText, textInputLayout1, toolbar, videoview);
    }
    // Builds the error message from the resource name of the failed ID. For example, a missing
    // video view is reported under a resource name ending in videoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
