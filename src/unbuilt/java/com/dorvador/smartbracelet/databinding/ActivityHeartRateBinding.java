/*
 * Wraps the heart-rate layout, whose root is a LinearLayout, in typed fields: seven TextViews, two
 * ConstraintLayout Flow helpers, a plain View, a LineChartView and a nested CommonHeaderBinding.
 * Both inflate overloads end in bind, which looks up all twelve ids in a fixed order. bind stops
 * at the first absent id and throws with its resource name. Only a full match reaches the private
 * constructor, so every field of a returned instance is non-null.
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

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartTest;

  /**
   * A nested binding over the header's subtree, built by CommonHeaderBinding.bind, so header
   * children are reached through it rather than found again here.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is still a View,
   * so it is found by id like the rest.
   */
  @NonNull
  public final Flow flowDate;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final View lineChartBg;

  @NonNull
  public final LineChartView lineChartMeasureHistory;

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

  private ActivityHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStartTest, @NonNull CommonHeaderBinding commonHeader,
      @NonNull Flow flowDate, @NonNull Flow flowLayout, @NonNull View lineChartBg,
      @NonNull LineChartView lineChartMeasureHistory, @NonNull TextView tvDate,
      @NonNull TextView tvDateDynamics, @NonNull TextView tvHealthDetailApple,
      @NonNull TextView tvHealthDetailAppleDesc, @NonNull TextView tvHealthDetailSportsDesc,
      @NonNull TextView tvSportsHealthTipsLabel) {
    this.rootView = rootView;
    this.btnStartTest = btnStartTest;
    this.commonHeader = commonHeader;
    this.flowDate = flowDate;
    this.flowLayout = flowLayout;
    this.lineChartBg = lineChartBg;
    this.lineChartMeasureHistory = lineChartMeasureHistory;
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
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, so the inflater returns the layout root itself rather than parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Twelve lookups follow, each assigning id first. A break therefore always leaves id on the
    // view that was missing, which the code after the block turns into the error text.
    missingId: {
      id = R.id.btn_start_test;
      TextView btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so a fault inside the header layout surfaces from
      // CommonHeaderBinding.bind before flow_date and the later ids are checked.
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

      // The generic lookup returns whatever view sits under this id. If it is not a LineChartView,
      // the assignment throws ClassCastException rather than breaking out.
      id = R.id.line_chart_measure_history;
      LineChartView lineChartMeasureHistory = ViewBindings.findChildViewById(rootView, id);
      if (lineChartMeasureHistory == null) {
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

      // The root must be a LinearLayout for this cast, which runs only after every lookup above
      // has found its view.
      return new ActivityHeartRateBinding((LinearLayout) rootView, btnStartTest,
          binding_commonHeader, flowDate, flowLayout, lineChartBg, lineChartMeasureHistory,
          tvDate, tvDateDynamics, tvHealthDetailApple, tvHealthDetailAppleDesc,
          tvHealthDetailSportsDesc, tvSportsHealthTipsLabel);
    }
    // For a missing tv_date_dynamics, getResourceName returns the package:id/tv_date_dynamics
    // form, and the message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
