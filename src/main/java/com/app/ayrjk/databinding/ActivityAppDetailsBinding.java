/*
 * Holds typed references to the views of the activity_app_details layout under a FrameLayout root.
 * inflate builds the layout and hands it to bind, which looks up fourteen required views by ID.
 * bind either returns a binding holding all fourteen or throws naming the first one it could not
 * find. The private constructor only stores what bind found.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final MaterialCardView bottom;
  @NonNull
  public final MaterialCardView cardOne;
  @NonNull
  public final MaterialCardView cardTwo;
  @NonNull
  public final TextView content;
  @NonNull
  public final MaterialButton download;
  /**
   * Typed as plain View, so a view of any class with the ID hot satisfies bind.
   */
  @NonNull
  public final View hot;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView info;
  @NonNull
  public final ImageView infoImage;
  @NonNull
  public final TextView name;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView size;
  @NonNull
  public final WebView webview;

  /**
   * bind passes the views by position in this order, so a view added here must go into the same
   * slot of bind's constructor call.
   */
  private ActivityAppDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull MaterialCardView bottom, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull TextView content, @NonNull MaterialButton download, @NonNull View hot, @NonNull ImageView image, @NonNull TextView info, @NonNull ImageView infoImage, @NonNull TextView name, @NonNull RecyclerView rv, @NonNull TextView size, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.download = download;
    this.hot = hot;
    this.image = image;
    this.info = info;
    this.infoImage = infoImage;
    this.name = name;
    this.rv = rv;
    this.size = size;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent-derived layout params and is not attached.
    // BaseActivity.inflateBinding calls this one-argument form by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The addView below attaches it, and the layout root is what gets bound in both cases.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so a break leaves id naming
    // the missing view.
    missingId: {
      // Lookup order decides which ID is reported. If both cardOne and rv are absent, the
      // exception names cardOne because it is checked earlier.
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
      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }
      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }
      id = R.id.hot;
      View hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      // Reached only when all fourteen views were found. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ActivityAppDetailsBinding((FrameLayout) rootView, back, bottom, cardOne, cardTwo, content, download, hot, image, info, infoImage, name, rv, size, webview);
    }
    // getResourceName gives the full package:type/entry name for the message, and callers see a
    // NullPointerException for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
