/*
 * Wraps the device-information layout: a nested header binding plus four TextViews whose ids end
 * in _value. Either inflate overload builds the tree and calls bind. bind checks each required id
 * in turn and constructs the binding only when all are found, so the public fields are never null
 * after a successful bind. A missing view ends in a NullPointerException that names the resource.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;

public final class ActivityDeviceInformationBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvDeviceHardwareValue;

  @NonNull
  public final TextView tvDeviceMacValue;

  @NonNull
  public final TextView tvDeviceModelValue;

  @NonNull
  public final TextView tvDeviceSoftwareValue;

  private ActivityDeviceInformationBinding(@NonNull BLLinearLayout rootView,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvDeviceHardwareValue,
      @NonNull TextView tvDeviceMacValue, @NonNull TextView tvDeviceModelValue,
      @NonNull TextView tvDeviceSoftwareValue) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.tvDeviceHardwareValue = tvDeviceHardwareValue;
    this.tvDeviceMacValue = tvDeviceMacValue;
    this.tvDeviceModelValue = tvDeviceModelValue;
    this.tvDeviceSoftwareValue = tvDeviceSoftwareValue;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. When it is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_device_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header is wrapped before the value views are looked up, so a fault inside the header
      // layout surfaces from NewHeaderBinding.bind first.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_device_hardware_value;
      TextView tvDeviceHardwareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHardwareValue == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so on a break it holds exactly the id that failed.
      // Here, a missing MAC view leaves tv_device_mac_value in id.
      id = R.id.tv_device_mac_value;
      TextView tvDeviceMacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMacValue == null) {
        break missingId;
      }

      id = R.id.tv_device_model_value;
      TextView tvDeviceModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelValue == null) {
        break missingId;
      }

      id = R.id.tv_device_software_value;
      TextView tvDeviceSoftwareValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSoftwareValue == null) {
        break missingId;
      }

      return new ActivityDeviceInformationBinding((BLLinearLayout) rootView, binding_newHeader,
          tvDeviceHardwareValue, tvDeviceMacValue, tvDeviceModelValue, tvDeviceSoftwareValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
