/*
 * Binds the select-add-action screen, whose root is a ConstraintLayout rather than the
 * BLLinearLayout used by the other bindings in this package. inflate builds
 * R.layout.activity_select_add_action, and bind resolves eight views by id: a back image, a
 * Guideline, manual and scan buttons, a RadarScanView, and title, sub and scanning labels. The
 * first missing id ends the lookup with a NullPointerException; otherwise the private constructor
 * receives all eight non-null views.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.RadarScanView;

public final class ActivitySelectAddActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A Guideline is a constraint anchor that is not drawn, but it is still a required lookup;
   * removing its id from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button manualButton;

  /**
   * RadarScanView comes from the app's view package; the binding only stores the reference.
   */
  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView scanningLabel;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView titleLabel;

  private ActivitySelectAddActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Guideline guideline, @NonNull Button manualButton,
      @NonNull RadarScanView radarView, @NonNull Button scanButton,
      @NonNull TextView scanningLabel, @NonNull TextView subLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.guideline = guideline;
    this.manualButton = manualButton;
    this.radarView = radarView;
    this.scanButton = scanButton;
    this.scanningLabel = scanningLabel;
    this.subLabel = subLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back for bind; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_select_add_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here are camel-case, unlike the underscore ids of the other layouts in this
      // package; they must match the layout's id values exactly.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = ViewBindings.findChildViewById(rootView, id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.radarView;
      RadarScanView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanningLabel;
      TextView scanningLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanningLabel == null) {
        break missingId;
      }

      id = R.id.subLabel;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivitySelectAddActionBinding((ConstraintLayout) rootView, backButton, guideline,
          manualButton, radarView, scanButton, scanningLabel, subLabel, titleLabel);
    }
    // id still holds the value from the failed lookup, e.g. R.id.radarView when the radar view is
    // absent but the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
