/*
 * Binds a device row: a ConstraintLayout root holding two Flow helpers, four ImageViews and three
 * TextViews. Both inflate overloads end in bind. bind resolves the nine children by id in
 * declaration order and constructs the binding only when every one is present. Otherwise it throws
 * a NullPointerException whose message names the first id not found. The private constructor is
 * reached only from bind.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;

public final class ListItemDeviceSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowDeviceInfo;

  @NonNull
  public final Flow flowDeviceStateAndBattery;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBatteryValue;

  @NonNull
  public final ImageView ivDeviceBluetoothState;

  @NonNull
  public final ImageView ivDeviceConnected;

  @NonNull
  public final TextView tvDeviceBatteryValue;

  @NonNull
  public final TextView tvDeviceBluetoothState;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * The parameters share types in runs: two Flows, four ImageViews, three TextViews. A reordered
   * argument list would still compile but store views in the wrong fields, so its order must match
   * the lookups in bind.
   */
  private ListItemDeviceSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowDeviceInfo, @NonNull Flow flowDeviceStateAndBattery,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceBatteryValue,
      @NonNull ImageView ivDeviceBluetoothState, @NonNull ImageView ivDeviceConnected,
      @NonNull TextView tvDeviceBatteryValue, @NonNull TextView tvDeviceBluetoothState,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.flowDeviceInfo = flowDeviceInfo;
    this.flowDeviceStateAndBattery = flowDeviceStateAndBattery;
    this.ivDevice = ivDevice;
    this.ivDeviceBatteryValue = ivDeviceBatteryValue;
    this.ivDeviceBluetoothState = ivDeviceBluetoothState;
    this.ivDeviceConnected = ivDeviceConnected;
    this.tvDeviceBatteryValue = tvDeviceBatteryValue;
    this.tvDeviceBluetoothState = tvDeviceBluetoothState;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters resolve against it; the view is
    // added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_device_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order of the fields: Flows, then images, then texts. This order
      // decides which id is reported when several children are absent.
      id = R.id.flow_device_info;
      Flow flowDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowDeviceInfo == null) {
        break missingId;
      }

      id = R.id.flow_device_state_and_battery;
      Flow flowDeviceStateAndBattery = ViewBindings.findChildViewById(rootView, id);
      if (flowDeviceStateAndBattery == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_battery_value;
      ImageView ivDeviceBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBatteryValue == null) {
        break missingId;
      }

      id = R.id.iv_device_bluetooth_state;
      ImageView ivDeviceBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBluetoothState == null) {
        break missingId;
      }

      id = R.id.iv_device_connected;
      ImageView ivDeviceConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceConnected == null) {
        break missingId;
      }

      id = R.id.tv_device_battery_value;
      TextView tvDeviceBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_device_bluetooth_state;
      TextView tvDeviceBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBluetoothState == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. With four ImageViews and three TextViews of
      // the same type, the compiler cannot catch a swap within either group. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ListItemDeviceSwitchBinding((ConstraintLayout) rootView, flowDeviceInfo,
          flowDeviceStateAndBattery, ivDevice, ivDeviceBatteryValue, ivDeviceBluetoothState,
          ivDeviceConnected, tvDeviceBatteryValue, tvDeviceBluetoothState, tvDeviceName);
    }
    // For example, if the first six lookups succeed and tv_device_battery_value is missing, id
    // holds R.id.tv_device_battery_value. The last two lookups are skipped, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
