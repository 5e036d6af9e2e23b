/*
 * Typed holder for the list_item_switch_device layout, exposing five children under a
 * BLLinearLayout root: two ImageViews and three TextViews. Both inflate overloads create the view
 * tree and finish in bind. bind looks up each child in turn and constructs the holder only when
 * all five exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ListItemSwitchDeviceBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView btnUnbindDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceSelected;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Called only from bind, after all five lookups have succeeded, so each field is assigned a
   * non-null view exactly once.
   */
  private ListItemSwitchDeviceBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView btnUnbindDevice, @NonNull ImageView ivDevice,
      @NonNull ImageView ivDeviceSelected, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.btnUnbindDevice = btnUnbindDevice;
    this.ivDevice = ivDevice;
    this.ivDeviceSelected = ivDeviceSelected;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root rather than the parent because attachToRoot is false.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSwitchDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_unbind_device, iv_device, iv_device_selected,
    // tv_device_address, tv_device_name. For example, if iv_device_selected is missing, id stays
    // at that value, the error names it, and the two address and name lookups are skipped.
    missingId: {
      id = R.id.btn_unbind_device;
      TextView btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_selected;
      ImageView ivDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSelected == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Assumes the layout's root element is a BLLinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ListItemSwitchDeviceBinding((BLLinearLayout) rootView, btnUnbindDevice, ivDevice,
          ivDeviceSelected, tvDeviceAddress, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
