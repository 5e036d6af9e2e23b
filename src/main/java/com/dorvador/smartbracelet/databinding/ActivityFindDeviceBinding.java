/*
 * Wraps the find-device layout: two BLTextView fields and a nested header binding. Inflating goes
 * through bind, which resolves btn_cancel, btn_find and new_header in that order. bind stops at
 * the first absent id; otherwise it builds the instance through the private constructor with every
 * field set.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityFindDeviceBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Declared as BLTextView, so the view found under btn_cancel must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BLTextView btnCancel;

  @NonNull
  public final BLTextView btnFind;

  @NonNull
  public final NewHeaderBinding newHeader;

  private ActivityFindDeviceBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnCancel, @NonNull BLTextView btnFind,
      @NonNull NewHeaderBinding newHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFind = btnFind;
    this.newHeader = newHeader;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. addView then attaches the root when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_find_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDeviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BLTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_find;
      BLTextView btnFind = ViewBindings.findChildViewById(rootView, id);
      if (btnFind == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header is bound last here, after both BLTextView fields are confirmed present.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      return new ActivityFindDeviceBinding((BLLinearLayout) rootView, btnCancel, btnFind,
          binding_newHeader);
    }
    // id still holds the last id assigned before the break. For example, it is btn_find when
    // btn_cancel was found and btn_find was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
