/*
 * Holds typed references to the device-switching screen's views: a LinearLayout root, a nested
 * common header bound through its own binding class, and a RecyclerView. Callers either inflate
 * the layout, which then binds it, or bind a view that is already inflated. In both paths, bind
 * looks up every required child by id and throws with the missing id's resource name rather than
 * returning a partly filled binding.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding;

public final class ActivityDeviceSwitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final RecyclerView rvDeviceSwitching;

  private ActivityDeviceSwitchingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeaderBinding commonHeader, @NonNull RecyclerView rvDeviceSwitching) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.rvDeviceSwitching = rvDeviceSwitching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies layout params.
    // Attaching happens by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_switching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSwitchingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found, which the exception message then reports.
    missingId: {
      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      CommonHeaderBinding binding_commonHeader = CommonHeaderBinding.bind(commonHeader);

      id = R.id.rv_device_switching;
      RecyclerView rvDeviceSwitching = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceSwitching == null) {
        break missingId;
      }

      return new ActivityDeviceSwitchingBinding((LinearLayout) rootView, binding_commonHeader,
          rvDeviceSwitching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
