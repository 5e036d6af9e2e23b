/*
 * Binds the sleep screen's layout. inflate builds R.layout.activity_sleep, and bind resolves
 * twenty-two views by id: a ColumnChartView, two dividers, four ConstraintLayout Flow helpers,
 * previous and next date images, the included header, a StepProgressView, and eleven text views
 * for the date and for the awake, deep, light, total-hour and total-minute values with their
 * labels. The lookups run in the order listed and stop at the first missing id with a
 * NullPointerException, so a constructed binding holds no null field. The root is returned typed
 * as BLLinearLayout.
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
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.view.StepProgressView;

import lecho.lib.hellocharts.view.ColumnChartView;

public final class ActivitySleepBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Chart view from the hellocharts library, found by R.id.column_chart_view; the binding only
   * holds the reference and sets no data on it.
   */
  @NonNull
  public final ColumnChartView columnChartView;

  /**
   * Typed as plain View, so a widget of any type under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Flow helpers are virtual layout helpers of ConstraintLayout rather than drawn widgets, yet
   * each still needs its id in this layout for bind to succeed.
   */
  @NonNull
  public final Flow flowSleep;

  @NonNull
  public final Flow flowSleepAwake;

  @NonNull
  public final Flow flowSleepDeep;

  @NonNull
  public final Flow flowSleepLight;

  /**
   * The previous and next date images are found by their own ids; this class attaches no click
   * handling to them.
   */
  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPreviousDate;

  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final StepProgressView sleepProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSleepAwake;

  @NonNull
  public final TextView tvSleepAwakeLabel;

  @NonNull
  public final TextView tvSleepDeep;

  @NonNull
  public final TextView tvSleepDeepLabel;

  @NonNull
  public final TextView tvSleepLight;

  @NonNull
  public final TextView tvSleepLightLabel;

  @NonNull
  public final TextView tvSleepTotalHour;

  @NonNull
  public final TextView tvSleepTotalHourLabel;

  @NonNull
  public final TextView tvSleepTotalMinute;

  @NonNull
  public final TextView tvSleepTotalMinuteLabel;

  /**
   * Private; bind passes all twenty-two views in field order, after each has been found.
   */
  private ActivitySleepBinding(@NonNull BLLinearLayout rootView,
      @NonNull ColumnChartView columnChartView, @NonNull View divider1, @NonNull View divider2,
      @NonNull Flow flowSleep, @NonNull Flow flowSleepAwake, @NonNull Flow flowSleepDeep,
      @NonNull Flow flowSleepLight, @NonNull ImageView ivNextDate, @NonNull ImageView ivPreviousDate,
      @NonNull NewHeaderBinding newHeader, @NonNull StepProgressView sleepProgress,
      @NonNull TextView tvDate, @NonNull TextView tvSleepAwake,
      @NonNull TextView tvSleepAwakeLabel, @NonNull TextView tvSleepDeep,
      @NonNull TextView tvSleepDeepLabel, @NonNull TextView tvSleepLight,
      @NonNull TextView tvSleepLightLabel, @NonNull TextView tvSleepTotalHour,
      @NonNull TextView tvSleepTotalHourLabel, @NonNull TextView tvSleepTotalMinute,
      @NonNull TextView tvSleepTotalMinuteLabel) {
    this.rootView = rootView;
    this.columnChartView = columnChartView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.flowSleep = flowSleep;
    this.flowSleepAwake = flowSleepAwake;
    this.flowSleepDeep = flowSleepDeep;
    this.flowSleepLight = flowSleepLight;
    this.ivNextDate = ivNextDate;
    this.ivPreviousDate = ivPreviousDate;
    this.newHeader = newHeader;
    this.sleepProgress = sleepProgress;
    this.tvDate = tvDate;
    this.tvSleepAwake = tvSleepAwake;
    this.tvSleepAwakeLabel = tvSleepAwakeLabel;
    this.tvSleepDeep = tvSleepDeep;
    this.tvSleepDeepLabel = tvSleepDeepLabel;
    this.tvSleepLight = tvSleepLight;
    this.tvSleepLightLabel = tvSleepLightLabel;
    this.tvSleepTotalHour = tvSleepTotalHour;
    this.tvSleepTotalHourLabel = tvSleepTotalHourLabel;
    this.tvSleepTotalMinute = tvSleepTotalMinute;
    this.tvSleepTotalMinuteLabel = tvSleepTotalMinuteLabel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the activity_sleep root itself; true would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All twenty-two lookups share one exit: any break lands after the block with id naming the
    // failed view, and only a full pass reaches the return.
    missingId: {
      id = R.id.column_chart_view;
      // The typed assignment casts the found view, so a view of a different class at this id
      // throws ClassCastException instead of the missing-view error.
      ColumnChartView columnChartView = ViewBindings.findChildViewById(rootView, id);
      if (columnChartView == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Looked up as plain View, so no cast can fail here; only a null result breaks out.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.flow_sleep;
      Flow flowSleep = ViewBindings.findChildViewById(rootView, id);
      if (flowSleep == null) {
        break missingId;
      }

      id = R.id.flow_sleep_awake;
      Flow flowSleepAwake = ViewBindings.findChildViewById(rootView, id);
      if (flowSleepAwake == null) {
        break missingId;
      }

      id = R.id.flow_sleep_deep;
      Flow flowSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (flowSleepDeep == null) {
        break missingId;
      }

      id = R.id.flow_sleep_light;
      Flow flowSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (flowSleepLight == null) {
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

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // The header binding is made mid-sequence, before sleep_progress and the text views are
      // checked, so it is created even when a later view turns out to be missing.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.sleep_progress;
      StepProgressView sleepProgress = ViewBindings.findChildViewById(rootView, id);
      if (sleepProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sleep_awake;
      TextView tvSleepAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAwake == null) {
        break missingId;
      }

      id = R.id.tv_sleep_awake_label;
      TextView tvSleepAwakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepAwakeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_deep;
      TextView tvSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_deep_label;
      TextView tvSleepDeepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDeepLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_light;
      TextView tvSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLight == null) {
        break missingId;
      }

      id = R.id.tv_sleep_light_label;
      TextView tvSleepLightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLightLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_total_hour;
      TextView tvSleepTotalHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_total_hour_label;
      TextView tvSleepTotalHourLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_total_minute;
      TextView tvSleepTotalMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalMinute == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-two views were found.
      id = R.id.tv_sleep_total_minute_label;
      TextView tvSleepTotalMinuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTotalMinuteLabel == null) {
        break missingId;
      }

      // The cast requires activity_sleep's root element to be a BLLinearLayout; a different root
      // type fails with ClassCastException even though every child was found.
      return new ActivitySleepBinding((BLLinearLayout) rootView, columnChartView, divider1, divider2,
          flowSleep, flowSleepAwake, flowSleepDeep, flowSleepLight, ivNextDate, ivPreviousDate,
          binding_newHeader, sleepProgress, tvDate, tvSleepAwake, tvSleepAwakeLabel, tvSleepDeep,
          tvSleepDeepLabel, tvSleepLight, tvSleepLightLabel, tvSleepTotalHour,
          tvSleepTotalHourLabel, tvSleepTotalMinute, tvSleepTotalMinuteLabel);
    }
    // Reached only by break; getResourceName turns the numeric id left by the failed lookup into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.dorvador.smartbracelet:id/tv_date" when
    // the date text is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
