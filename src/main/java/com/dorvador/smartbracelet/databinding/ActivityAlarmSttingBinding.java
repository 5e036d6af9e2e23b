/*
 * Holds typed references to the alarm settings layout's views: an included header and the list of
 * alarm clocks. inflate inflates the layout and hands it to bind, and bind can also wrap a view
 * that is already inflated. Lookups run in a fixed order, and the first ID that cannot be found
 * ends the bind with a NullPointerException carrying that ID's resource name.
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ActivityAlarmSttingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final RecyclerView rvAlarmClock;

  private ActivityAlarmSttingBinding(@NonNull LinearLayout rootView, @NonNull NewHeaderBinding newHeader, @NonNull RecyclerView rvAlarmClock) {
    this.rootView = rootView;
    this.newHeader = newHeader;
    this.rvAlarmClock = rvAlarmClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the inflater use parent to create fitting layout
    // params; the view is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_stting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSttingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        // Breaking here leaves id as R.id.new_header, so the exception below reports the header as
        // missing and rv_alarm_clock is never looked up.
        break missingId;
      }
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.rv_alarm_clock;
      RecyclerView rvAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmClock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here.
      return new ActivityAlarmSttingBinding((LinearLayout) rootView, binding_newHeader, rvAlarmClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
