/*
 * Typed holder for the pop_add_device layout, exposing two TextViews under a LinearLayout root.
 * The inflate overloads build the tree and always end in bind. bind finds btn_add_device and then
 * btn_scan_add_device, and returns a holder only when both exist. Otherwise it throws a
 * NullPointerException naming the id that was missing.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;

public final class PopAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final TextView btnScanAddDevice;

  private PopAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddDevice,
      @NonNull TextView btnScanAddDevice) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnScanAddDevice = btnScanAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built standalone, with no container layout
    // params, and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's result as the layout's own root for bind. The parent
    // only shapes layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // If btn_add_device is absent, the break skips the second lookup, and id still names
    // btn_add_device in the thrown message.
    missingId: {
      id = R.id.btn_add_device;
      TextView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_scan_add_device;
      TextView btnScanAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAddDevice == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a LinearLayout.
      return new PopAddDeviceBinding((LinearLayout) rootView, btnAddDevice, btnScanAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
