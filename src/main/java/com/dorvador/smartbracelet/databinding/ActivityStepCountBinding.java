/*
 * Binds R.layout.activity_step_count, a BLLinearLayout screen with an included header, a step
 * progress view, a line chart, date controls, several text values and ConstraintLayout Flow
 * helpers. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * eighteen ids in a fixed order and wraps the header in a NewHeaderBinding as soon as it is found.
 * At the first id that cannot be resolved, bind throws with that id's resource name. Otherwise
 * bind builds the binding through the private constructor, whose fields are final and set once.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.view.StepProgressView;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Created only through bind, which reaches the private constructor only after every lookup has
 * succeeded, so every public field is non-null.
 */
public final class ActivityStepCountBinding implements ViewBinding {
  public final View divider1;

  public final Flow flowStepCalories;

  public final Flow flowStepDistance;

  public final Flow flowStepInfo;

  public final ImageView ivNextDate;

  public final ImageView ivPreviousDate;

  public final LineChartView lineChartStepCount;

  public final BLLinearLayout llStep;

  public final NewHeaderBinding newHeader;

  public final StepProgressView stepProgress;

  public final TextView ttvStepTotalLabel;

  public final TextView tvDate;

  public final TextView tvStepCalories;

  public final TextView tvStepCaloriesLabel;

  public final TextView tvStepCountValue;

  public final TextView tvStepDistance;

  public final TextView tvStepDistanceLabel;

  public final TextView tvStepTotal;

  /**
   * bind casts the given view to BLLinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  private final BLLinearLayout rootView;

  private ActivityStepCountBinding(BLLinearLayout rootView, View divider1,
      Flow flowStepCalories, Flow flowStepDistance, Flow flowStepInfo, ImageView ivNextDate,
      ImageView ivPreviousDate, LineChartView lineChartStepCount, BLLinearLayout llStep,
      NewHeaderBinding newHeader, StepProgressView stepProgress, TextView ttvStepTotalLabel,
      TextView tvDate, TextView tvStepCalories, TextView tvStepCaloriesLabel,
      TextView tvStepCountValue, TextView tvStepDistance, TextView tvStepDistanceLabel,
      TextView tvStepTotal) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.flowStepCalories = flowStepCalories;
    this.flowStepDistance = flowStepDistance;
    this.flowStepInfo = flowStepInfo;
    this.ivNextDate = ivNextDate;
    this.ivPreviousDate = ivPreviousDate;
    this.lineChartStepCount = lineChartStepCount;
    this.llStep = llStep;
    this.newHeader = newHeader;
    this.stepProgress = stepProgress;
    this.ttvStepTotalLabel = ttvStepTotalLabel;
    this.tvDate = tvDate;
    this.tvStepCalories = tvStepCalories;
    this.tvStepCaloriesLabel = tvStepCaloriesLabel;
    this.tvStepCountValue = tvStepCountValue;
    this.tvStepDistance = tvStepDistance;
    this.tvStepDistanceLabel = tvStepDistanceLabel;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  public static ActivityStepCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStepCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is only used for layout params during inflation; attaching happens by hand below.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked top to bottom, so only the first missing one is reported. For example, if both
   * tv_date and tv_step_total were absent, the message would name tv_date.
   */
  public static ActivityStepCountBinding bind(View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // The lookup type is plain View, so this lookup fails only if the id is absent, not because
      // of the divider's class.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Flow helpers are found by id like ordinary views, and a missing one aborts the bind just
      // the same.
      id = R.id.flow_step_calories;
      Flow flowStepCalories = ViewBindings.findChildViewById(rootView, id);
      if (flowStepCalories == null) {
        break missingId;
      }

      id = R.id.flow_step_distance;
      Flow flowStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (flowStepDistance == null) {
        break missingId;
      }

      id = R.id.flow_step_info;
      Flow flowStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowStepInfo == null) {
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

      id = R.id.line_chart_step_count;
      LineChartView lineChartStepCount = ViewBindings.findChildViewById(rootView, id);
      if (lineChartStepCount == null) {
        break missingId;
      }

      id = R.id.ll_step;
      BLLinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header binding is created at this point, so any failure inside NewHeaderBinding.bind
      // occurs before step_progress and the later ids are checked.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.step_progress;
      StepProgressView stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.ttv_step_total_label;
      TextView ttvStepTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (ttvStepTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_step_calories;
      TextView tvStepCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCalories == null) {
        break missingId;
      }

      id = R.id.tv_step_calories_label;
      TextView tvStepCaloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCaloriesLabel == null) {
        break missingId;
      }

      id = R.id.tv_step_count_value;
      TextView tvStepCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCountValue == null) {
        break missingId;
      }

      id = R.id.tv_step_distance;
      TextView tvStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_step_distance_label;
      TextView tvStepDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The argument order must match the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new ActivityStepCountBinding((BLLinearLayout) rootView, divider1, flowStepCalories,
          flowStepDistance, flowStepInfo, ivNextDate, ivPreviousDate, lineChartStepCount, llStep,
          binding_newHeader, stepProgress, ttvStepTotalLabel, tvDate, tvStepCalories,
          tvStepCaloriesLabel, tvStepCountValue, tvStepDistance, tvStepDistanceLabel, tvStepTotal);
    }
    // Produces the full resource name, e.g. "com.dorvador.smartbracelet:id/tv_date", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means no half-filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
