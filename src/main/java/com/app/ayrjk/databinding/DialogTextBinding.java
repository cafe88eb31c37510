/*
 * Binds the dialog_text layout, with a ConstraintLayout root, two buttons, a divider View and an
 * AppCompatTextView for the body text. inflate builds the view tree and delegates to bind. bind
 * locates the four children by ID and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing one. Callers set text and click handlers through
 * the fields and display getRoot.
 */
package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.app.main.R;

public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final View line;

  /**
   * subTitle is typed as AppCompatTextView, and a plain TextView with this ID would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView subTitle;

  private DialogTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull View line, @NonNull AppCompatTextView subTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.line = line;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the ConstraintLayout root expected by the
    // cast in bind.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the code after this block can report exactly
    // which child was absent.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogTextBinding((ConstraintLayout) rootView, button1, button2, line, subTitle);
    }
    // Converts the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
