package com.app.ayrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.app.main.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEdit;

  private ActivityTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull MaterialButton button, @NonNull MaterialButton button1, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo, @NonNull TextView content, @NonNull ImageView img, @NonNull TextView name, @NonNull RecyclerView rv, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.button1 = button1;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.img = img;
    this.name = name;
    this.rv = rv;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    if (back == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.back);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialButton button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
    if (button1 == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.button1);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, R.id.cardOne);
    if (cardOne == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.cardOne);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, R.id.cardTwo);
    if (cardTwo == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.cardTwo);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    EditText searchEdit = ViewBindings.findChildViewById(rootView, R.id.searchEdit);
    if (searchEdit == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.searchEdit);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ActivityTaskBinding((LinearLayout) rootView, back, button, button1, cardOne, cardTwo, content, img, name, rv, searchEdit);
  }
}
