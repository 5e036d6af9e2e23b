/*
 * Binds the activity_blood_pressure layout, a LinearLayout root, to twelve typed fields. These are
 * seven TextViews, two Flow helpers, a plain View, a LineChartView, and the common_header include
 * held as a CommonHeaderBinding. The inflate overloads produce the tree and call bind. bind walks
 * the ids in a fixed order, stops at the first one not found, and otherwise passes every view to
 * the private constructor. A missing view therefore never yields a partly filled instance; it
 * yields a NullPointerException whose message names that id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartTestBloodPressure;

  /**
   * Holds the binding produced by CommonHeaderBinding.bind for the common_header view, so the
   * header's children are reached through that binding's fields.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final Flow flowDate;

  @NonNull
  public final Flow flowLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineChartBg;

  @NonNull
  public final LineChartView lineChartBloodPressure;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDynamics;

  @NonNull
  public final TextView tvHealthDetailApple;

  @NonNull
  public final TextView tvHealthDetailAppleDesc;

  @NonNull
  public final TextView tvHealthDetailSportsDesc;

  @NonNull
  public final TextView tvSportsHealthTipsLabel;

  private ActivityBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStartTestBloodPressure, @NonNull CommonHeaderBinding commonHeader,
      @NonNull Flow flowDate, @NonNull Flow flowLayout, @NonNull View lineChartBg,
      @NonNull LineChartView lineChartBloodPressure, @NonNull TextView tvDate,
      @NonNull TextView tvDateDynamics, @NonNull TextView tvHealthDetailApple,
      @NonNull TextView tvHealthDetailAppleDesc, @NonNull TextView tvHealthDetailSportsDesc,
      @NonNull TextView tvSportsHealthTipsLabel) {
    this.rootView = rootView;
    this.btnStartTestBloodPressure = btnStartTestBloodPressure;
    this.commonHeader = commonHeader;
    this.flowDate = flowDate;
    this.flowLayout = flowLayout;
    this.lineChartBg = lineChartBg;
    this.lineChartBloodPressure = lineChartBloodPressure;
    this.tvDate = tvDate;
    this.tvDateDynamics = tvDateDynamics;
    this.tvHealthDetailApple = tvHealthDetailApple;
    this.tvHealthDetailAppleDesc = tvHealthDetailAppleDesc;
    this.tvHealthDetailSportsDesc = tvHealthDetailSportsDesc;
    this.tvSportsHealthTipsLabel = tvSportsHealthTipsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent, which
    // is the tree bind must search.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Suppose everything through line_chart_bg is found but line_chart_blood_pressure is not: the
    // block is left with id equal to R.id.line_chart_blood_pressure, and tv_date and later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_start_test_blood_pressure;
      TextView btnStartTestBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTestBloodPressure == null) {
        break missingId;
      }

      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // The header is bound the moment its view is found, so an exception from
      // CommonHeaderBinding.bind happens before flow_date and the rest are checked.
      CommonHeaderBinding binding_commonHeader = CommonHeaderBinding.bind(commonHeader);

      id = R.id.flow_date;
      Flow flowDate = ViewBindings.findChildViewById(rootView, id);
      if (flowDate == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.line_chart_bg;
      View lineChartBg = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBg == null) {
        break missingId;
      }

      id = R.id.line_chart_blood_pressure;
      LineChartView lineChartBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBloodPressure == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_dynamics;
      TextView tvDateDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDynamics == null) {
        break missingId;
      }

      id = R.id.tv_health_detail_apple;
      TextView tvHealthDetailApple = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDetailApple == null) {
        break missingId;
      }

      id = R.id.tv_health_detail_apple_desc;
      TextView tvHealthDetailAppleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDetailAppleDesc == null) {
        break missingId;
      }

      id = R.id.tv_health_detail_sports_desc;
      TextView tvHealthDetailSportsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDetailSportsDesc == null) {
        break missingId;
      }

      id = R.id.tv_sports_health_tips_label;
      TextView tvSportsHealthTipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsHealthTipsLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ActivityBloodPressureBinding((LinearLayout) rootView, btnStartTestBloodPressure,
          binding_commonHeader, flowDate, flowLayout, lineChartBg, lineChartBloodPressure, tvDate,
          tvDateDynamics, tvHealthDetailApple, tvHealthDetailAppleDesc, tvHealthDetailSportsDesc,
          tvSportsHealthTipsLabel);
    }
    // Only a break reaches this line. getResourceName turns the id of the first missing view into
    // its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
