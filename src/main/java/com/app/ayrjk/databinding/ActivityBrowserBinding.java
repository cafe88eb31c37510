/*
 * Holds typed references to nine required views of the activity_browser layout under a
 * CoordinatorLayout root. They are a back ImageView, four MaterialCardViews, a title, a
 * FrameLayout and a RecyclerView named with switch, and a LinearLayout named scroll. inflate and
 * bind work as in the other bindings: bind returns a binding only when every view is found, and
 * otherwise throws naming the first missing ID.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView iconCard;

  /**
   * Bound as LinearLayout. If the layout gives that ID to a view of another class, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final RecyclerView switchRv;

  @NonNull
  public final TextView title;

  /**
   * bind supplies the views in this parameter order, so a type change here must match the lookup
   * in bind.
   */
  private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView iconCard,
      @NonNull LinearLayout scroll,
      @NonNull MaterialCardView switchCard,
      @NonNull FrameLayout switchLayout,
      @NonNull RecyclerView switchRv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.iconCard = iconCard;
    this.scroll = scroll;
    this.switchCard = switchCard;
    this.switchLayout = switchLayout;
    this.switchRv = switchRv;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, as used when the root becomes an activity's content view; the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's layout params. Attaching happens below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. The order is back, cardOne, cardTwo, iconCard, scroll,
    // switchCard, switchLayout, switchRv, title, so for a layout missing both iconCard and title
    // the message names iconCard.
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
      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }
      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }
      id = R.id.scroll;
      LinearLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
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
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when no lookup returned null; a root that is not a CoordinatorLayout fails
      // this cast.
      return new ActivityBrowserBinding((CoordinatorLayout) rootView, back, cardOne, cardTwo, iconCard, scroll, switchCard, switchLayout, switchRv, title);
    }
    // The NullPointerException carries the missing view's resource name, so a mismatch between
    // layout and binding fails right at inflate time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
