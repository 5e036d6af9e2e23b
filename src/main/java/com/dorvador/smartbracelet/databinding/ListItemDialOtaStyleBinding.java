/*
 * Typed holder for the list_item_dial_ota_style layout, exposing its tv_dial_ota_style BLTextView.
 * The inflate overloads create the view tree and always finish in bind. bind looks the text view
 * up under the root, casts the root to ConstraintLayout and stores both. A missing child ends in a
 * NullPointerException that names its resource id.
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

import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ListItemDialOtaStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvDialOtaStyle;

  private ListItemDialOtaStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvDialOtaStyle) {
    this.rootView = rootView;
    this.tvDialOtaStyle = tvDialOtaStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDialOtaStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialOtaStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the optional addView below
    // does the attaching and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_dial_ota_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialOtaStyleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means tv_dial_ota_style was absent, and id still holds that id for
    // the error message.
    missingId: {
      id = R.id.tv_dial_ota_style;
      BLTextView tvDialOtaStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialOtaStyle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ListItemDialOtaStyleBinding((ConstraintLayout) rootView, tvDialOtaStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
