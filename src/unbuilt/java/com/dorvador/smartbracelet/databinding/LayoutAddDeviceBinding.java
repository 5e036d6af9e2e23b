/*
 * Binds the layout_add_device layout, whose root is itself the RecyclerView, so the binding's root
 * and its rvAddDevice field refer to the same object. The inflate overloads inflate the layout,
 * add it to the parent only on request, and pass the result to bind, which performs no child
 * lookups.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvador.smartbracelet.R;

public final class LayoutAddDeviceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAddDevice;

  private LayoutAddDeviceBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAddDevice) {
    this.rootView = rootView;
    this.rvAddDevice = rvAddDevice;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDeviceBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message "rootView" instead of
    // a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done because the root is the list itself; a root of any other type throws
    // a ClassCastException here.
    RecyclerView rvAddDevice = (RecyclerView) rootView;

    return new LayoutAddDeviceBinding((RecyclerView) rootView, rvAddDevice);
  }
}
