/*
 * Holds typed references to the views of the activity_base_health_line_chart layout, whose root is
 * a BLLinearLayout. The inflate overloads build that tree and pass it to bind. bind looks up each
 * required child by id, wraps the included new_header view with NewHeaderBinding.bind, and only
 * then calls the private constructor, so every public field is set once and is non-null. A missing
 * child stops bind with a NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.view.MeasureProgressView;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityBaseHealthLineChartBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out with its concrete BLLinearLayout type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView btnStartTest;

  @NonNull
  public final Flow flowMeasureResult;

  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPreviousDate;

  @NonNull
  public final LineChartView lineChartMeasureHistory;

  @NonNull
  public final MeasureProgressView measureProgress;

  /**
   * Holds the binding built from the new_header view rather than that view itself.
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeasureResult;

  @NonNull
  public final TextView tvMeasureResultUnit;

  private ActivityBaseHealthLineChartBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLTextView btnStartTest, @NonNull Flow flowMeasureResult,
      @NonNull ImageView ivNextDate, @NonNull ImageView ivPreviousDate,
      @NonNull LineChartView lineChartMeasureHistory, @NonNull MeasureProgressView measureProgress,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvDate,
      @NonNull TextView tvMeasureResult, @NonNull TextView tvMeasureResultUnit) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.flowMeasureResult = flowMeasureResult;
    this.ivNextDate = ivNextDate;
    this.ivPreviousDate = ivPreviousDate;
    this.lineChartMeasureHistory = lineChartMeasureHistory;
    this.measureProgress = measureProgress;
    this.newHeader = newHeader;
    this.tvDate = tvDate;
    this.tvMeasureResult = tvMeasureResult;
    this.tvMeasureResultUnit = tvMeasureResultUnit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseHealthLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHealthLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_base_health_line_chart, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHealthLineChartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Say btn_start_test and flow_measure_result are found but iv_next_date is not: the block is
    // left with id equal to R.id.iv_next_date, and the later lookups never run.
    missingId: {
      id = R.id.btn_start_test;
      BLTextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.flow_measure_result;
      Flow flowMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (flowMeasureResult == null) {
        break missingId;
      }

      id = R.id.iv_next_date;
      ImageView ivNextDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDate == null) {
        break missingId;
      }

      id = R.id.iv_previous_date;
      ImageView ivPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousDate == null) {
        break missingId;
      }

      id = R.id.line_chart_measure_history;
      LineChartView lineChartMeasureHistory = ViewBindings.findChildViewById(rootView, id);
      if (lineChartMeasureHistory == null) {
        break missingId;
      }

      id = R.id.measure_progress;
      MeasureProgressView measureProgress = ViewBindings.findChildViewById(rootView, id);
      if (measureProgress == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, so anything NewHeaderBinding.bind throws
      // surfaces before tv_date and the later ids are checked.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_measure_result;
      TextView tvMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureResult == null) {
        break missingId;
      }

      id = R.id.tv_measure_result_unit;
      TextView tvMeasureResultUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureResultUnit == null) {
        break missingId;
      }

      // The root is cast here, after every child was found; a root that is not a BLLinearLayout
      // fails with ClassCastException.
      return new ActivityBaseHealthLineChartBinding((BLLinearLayout) rootView, btnStartTest,
          flowMeasureResult, ivNextDate, ivPreviousDate, lineChartMeasureHistory,
          measureProgress, binding_newHeader, tvDate, tvMeasureResult, tvMeasureResultUnit);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
