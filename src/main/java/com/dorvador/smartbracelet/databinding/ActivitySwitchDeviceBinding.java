/*
 * Binds R.layout.activity_switch_device, a BLLinearLayout screen with an add-device button, an
 * included header and a RecyclerView. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the three ids in order, binds the header through NewHeaderBinding, and
 * throws with the resource name of the first id it cannot find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivitySwitchDeviceBinding implements ViewBinding {
  public final BLTextView btnAddNewDevice;

  public final NewHeaderBinding newHeader;

  public final RecyclerView rvSwitchDevice;

  /**
   * Returned by getRoot. bind casts the given view to BLLinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  private final BLLinearLayout rootView;

  private ActivitySwitchDeviceBinding(BLLinearLayout rootView, BLTextView btnAddNewDevice,
      NewHeaderBinding newHeader, RecyclerView rvSwitchDevice) {
    this.rootView = rootView;
    this.btnAddNewDevice = btnAddNewDevice;
    this.newHeader = newHeader;
    this.rvSwitchDevice = rvSwitchDevice;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySwitchDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySwitchDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySwitchDeviceBinding bind(View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_add_new_device;
      BLTextView btnAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewDevice == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header is bound before rv_switch_device is looked up, so a failure inside
      // NewHeaderBinding.bind is raised first.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.rv_switch_device;
      RecyclerView rvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvSwitchDevice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivitySwitchDeviceBinding((BLLinearLayout) rootView, btnAddNewDevice,
          binding_newHeader, rvSwitchDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.dorvador.smartbracelet:id/rv_switch_device", so the missing view can be matched to the
    // layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
