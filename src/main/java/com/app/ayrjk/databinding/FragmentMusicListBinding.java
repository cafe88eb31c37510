/*
 * Binds the fragment_music_list layout: a FrameLayout root with an AppCompatImageView field named
 * layout and a RecyclerView. inflate inflates the layout and passes its root to bind. bind
 * resolves both children and throws a NullPointerException naming the first absent ID. Callers
 * fill the list through rv and use getRoot as the fragment's view.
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
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /**
   * Despite its name, layout holds an AppCompatImageView, so layout-specific calls do not apply to
   * it.
   */
  @NonNull
  public final AppCompatImageView layout;
  @NonNull
  public final RecyclerView rv;

  private FragmentMusicListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView layout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.layout = layout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is checked before rv. If both are missing, the exception names layout.
      id = R.id.layout;
      AppCompatImageView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      // The cast requires a FrameLayout root and is reached only after both children are found.
      return new FragmentMusicListBinding((FrameLayout) rootView, layout, rv);
    }
    // Converts the failed ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
