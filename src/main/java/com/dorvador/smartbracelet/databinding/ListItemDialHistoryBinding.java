/*
 * Binds a dial history item: a ConstraintLayout root holding two ShapeableImageViews, one a plain
 * image and one a circle image. Both inflate overloads lead to bind. bind resolves the two images
 * by id and constructs the binding only when both exist. It otherwise throws a
 * NullPointerException naming the first id not found.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvador.smartbracelet.R;

public final class ListItemDialHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDialHistory;

  @NonNull
  public final ShapeableImageView ivDialHistoryCircle;

  private ListItemDialHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDialHistory,
      @NonNull ShapeableImageView ivDialHistoryCircle) {
    this.rootView = rootView;
    this.ivDialHistory = ivDialHistory;
    this.ivDialHistoryCircle = ivDialHistoryCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the item. addView runs only for a true flag and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_dial_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The plain image is resolved before the circle image, so an item missing both reports
      // iv_dial_history.
      id = R.id.iv_dial_history;
      ShapeableImageView ivDialHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDialHistory == null) {
        break missingId;
      }

      id = R.id.iv_dial_history_circle;
      ShapeableImageView ivDialHistoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDialHistoryCircle == null) {
        break missingId;
      }

      // Both children share the ShapeableImageView type, so swapping these arguments would still
      // compile but mix up the two fields. The root must be a ConstraintLayout for the cast.
      return new ListItemDialHistoryBinding((ConstraintLayout) rootView, ivDialHistory,
          ivDialHistoryCircle);
    }
    // For example, if iv_dial_history is found and iv_dial_history_circle is not, id holds
    // R.id.iv_dial_history_circle when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
