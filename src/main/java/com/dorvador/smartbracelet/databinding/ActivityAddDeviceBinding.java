/*
 * Holds typed references to the add-device layout's views: a scan button, an included header, a
 * radar scan view and a list. Callers get an instance from inflate, which inflates the layout and
 * then delegates to bind, or from bind on a view that is already inflated. bind looks up each
 * required child by ID and stops at the first missing one with a NullPointerException that names
 * it, so a constructed binding never holds a null view.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.RadarScanView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScanAddDevice;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final RecyclerView rvAddDevice;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnScanAddDevice, @NonNull NewHeaderBinding newHeader, @NonNull RadarScanView radarView, @NonNull RecyclerView rvAddDevice) {
    this.rootView = rootView;
    this.btnScanAddDevice = btnScanAddDevice;
    this.newHeader = newHeader;
    this.radarView = radarView;
    this.rvAddDevice = rvAddDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build fitting layout
    // params from it; the view joins the parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. If the radar view is absent, id is R.id.radarView at the break, so the message
    // below names that resource.
    missingId: {
      id = R.id.btn_scan_add_device;
      TextView btnScanAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAddDevice == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header is an included layout, so its root is wrapped in its own binding and callers
      // reach its children through newHeader.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.radarView;
      RadarScanView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rv_add_device;
      RecyclerView rvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvAddDevice == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast.
      return new ActivityAddDeviceBinding((LinearLayout) rootView, btnScanAddDevice, binding_newHeader, radarView, rvAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
