/*
 * Binds the views of R.layout.activity_sport to typed final fields, so callers need no
 * findViewById calls. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up ten child views by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. When all ten are found, it builds the binding through the
 * private constructor. No method changes a field after construction.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.AntiShakeButton;

/**
 * The constructor is private and bind only reaches it after every lookup has returned non-null, so
 * each public field of a returned binding is non-null.
 */
public final class ActivitySportBinding implements ViewBinding {
  public final ImageView btnFinish;

  public final AntiShakeButton btnPause;

  public final ImageView btnSportRecordHistory;

  public final AntiShakeButton btnStart;

  public final AntiShakeButton btnStop;

  public final LinearLayout llSportControl;

  public final MapView mapView;

  public final TextView tvDistance;

  public final TextView tvDuration;

  public final TextView tvPace;

  /**
   * This is the value getRoot returns. bind casts the view it is given to LinearLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  private ActivitySportBinding(LinearLayout rootView, ImageView btnFinish,
      AntiShakeButton btnPause, ImageView btnSportRecordHistory, AntiShakeButton btnStart,
      AntiShakeButton btnStop, LinearLayout llSportControl, MapView mapView, TextView tvDistance,
      TextView tvDuration, TextView tvPace) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPause = btnPause;
    this.btnSportRecordHistory = btnSportRecordHistory;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.llSportControl = llSportControl;
    this.mapView = mapView;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvPace = tvPace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without layout params from a parent and is left
   * detached.
   */
  public static ActivitySportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This always passes false and attaches by hand below, so during inflation parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout. The ids are checked in the order written
   * here, so if btnStop and tvPace were both absent, the message would name only btnStop.
   */
  public static ActivitySportBinding bind(View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_finish;
      ImageView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPause;
      AntiShakeButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_sport_record_history;
      ImageView btnSportRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnSportRecordHistory == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AntiShakeButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      AntiShakeButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.ll_sport_control;
      LinearLayout llSportControl = ViewBindings.findChildViewById(rootView, id);
      if (llSportControl == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivitySportBinding((LinearLayout) rootView, btnFinish, btnPause,
          btnSportRecordHistory, btnStart, btnStop, llSportControl, mapView, tvDistance, tvDuration,
          tvPace);
    }
    // getResourceName returns the "package:type/name" form, e.g.
    // "com.dorvador.smartbracelet:id/tvPace".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so code using the
    // binding needs no null checks on its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
