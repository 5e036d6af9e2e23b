/*
 * Maps the activity_blood_oxygen layout, rooted at a LinearLayout, to twelve typed fields. These
 * are seven TextViews, two Flow helpers, a plain View, a LineChartView, and the common_header
 * include wrapped in CommonHeaderBinding. inflate creates the tree and defers to bind. bind looks
 * up the ids one by one in the order the fields are declared, binds the include as soon as its
 * view is found, and constructs the object only when nothing is missing. The first absent id ends
 * bind with a NullPointerException carrying its resource name.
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

public final class ActivityBloodOxygenBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartTestBloodOxygen;

  /**
   * Stores the binding built from the common_header view, not the view itself; the header's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final CommonHeaderBinding commonHeader;

  @NonNull
  public final Flow flowDate;

  @NonNull
  public final Flow flowLayout;

  /**
   * Held only as a View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View lineChartBg;

  @NonNull
  public final LineChartView lineChartBloodOxygen;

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

  /**
   * Receives views that bind has already checked for null; nothing else calls this constructor.
   */
  private ActivityBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnStartTestBloodOxygen, @NonNull CommonHeaderBinding commonHeader,
      @NonNull Flow flowDate, @NonNull Flow flowLayout, @NonNull View lineChartBg,
      @NonNull LineChartView lineChartBloodOxygen, @NonNull TextView tvDate,
      @NonNull TextView tvDateDynamics, @NonNull TextView tvHealthDetailApple,
      @NonNull TextView tvHealthDetailAppleDesc, @NonNull TextView tvHealthDetailSportsDesc,
      @NonNull TextView tvSportsHealthTipsLabel) {
    this.rootView = rootView;
    this.btnStartTestBloodOxygen = btnStartTestBloodOxygen;
    this.commonHeader = commonHeader;
    this.flowDate = flowDate;
    this.flowLayout = flowLayout;
    this.lineChartBg = lineChartBg;
    this.lineChartBloodOxygen = lineChartBloodOxygen;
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // the parent, and bind would search that tree instead.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If the tree has the start TextView and common_header but no flow_date, the header is still
    // bound before the block is left with id equal to R.id.flow_date.
    missingId: {
      id = R.id.btn_start_test_blood_oxygen;
      TextView btnStartTestBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTestBloodOxygen == null) {
        break missingId;
      }

      id = R.id.common_header;
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      // CommonHeaderBinding.bind runs on the found view right away, so a failure inside the header
      // surfaces before flow_date and the remaining ids are looked up.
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

      id = R.id.line_chart_blood_oxygen;
      LineChartView lineChartBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBloodOxygen == null) {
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

      // The root is cast to LinearLayout only here, after all twelve lookups have succeeded;
      // another root type throws ClassCastException.
      return new ActivityBloodOxygenBinding((LinearLayout) rootView, btnStartTestBloodOxygen,
          binding_commonHeader, flowDate, flowLayout, lineChartBg, lineChartBloodOxygen, tvDate,
          tvDateDynamics, tvHealthDetailApple, tvHealthDetailAppleDesc, tvHealthDetailSportsDesc,
          tvSportsHealthTipsLabel);
    }
    // getResourceName converts the id left by the break into its full resource name, which becomes
    // part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
