/*
 * Binds the views of the fragment_new_health layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind searches the root's children for 33 ids in a fixed order, wraps the new_header view
 * in its own NewHeaderBinding and casts the root to BLLinearLayout. It stops at the first id it
 * cannot find and throws a NullPointerException naming that resource. Otherwise every field is set
 * once through the private constructor and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

/**
 * Instances come only from bind, because the constructor is private, so every object of this class
 * has all 33 references non-null.
 */
public final class FragmentNewHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, already
   * cast to BLLinearLayout.
   */
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The five cl* containers are assigned to ConstraintLayout locals in bind, so if the layout
   * declares one of these ids on a view of another type, bind fails with a ClassCastException at
   * that lookup instead of the missing-view NullPointerException.
   */
  @NonNull
  public final ConstraintLayout clBloodOxygen;

  @NonNull
  public final ConstraintLayout clBloodPressure;

  @NonNull
  public final ConstraintLayout clHeartRate;

  @NonNull
  public final ConstraintLayout clSleep;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final FlexboxLayout flexboxMeasure;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; here it is only
   * looked up and stored like any other view.
   */
  @NonNull
  public final Flow flowDate;

  @NonNull
  public final ImageView ivNextDate;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivPreviousDate;

  @NonNull
  public final BLLinearLayout llMenstrual;

  /**
   * Holds a nested binding rather than a View: the header's own views are read through this
   * object's fields, and the header's root view through newHeader.getRoot().
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final TextView tvBloodOxygenLabel;

  @NonNull
  public final TextView tvBloodOxygenUnit;

  @NonNull
  public final TextView tvBloodOxygenValue;

  @NonNull
  public final TextView tvBloodPressureLabel;

  @NonNull
  public final TextView tvBloodPressureUnit;

  @NonNull
  public final TextView tvBloodPressureValue;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  /**
   * Typed as BLTextView rather than TextView, so the layout must use that subclass for
   * tv_enable_notification or bind throws a ClassCastException.
   */
  @NonNull
  public final BLTextView tvEnableNotification;

  @NonNull
  public final TextView tvHeartRateLabel;

  @NonNull
  public final TextView tvHeartRateUnit;

  @NonNull
  public final TextView tvHeartRateValue;

  @NonNull
  public final TextView tvSleepHourUnit;

  @NonNull
  public final TextView tvSleepHourValue;

  @NonNull
  public final TextView tvSleepLabel;

  @NonNull
  public final TextView tvSleepMinuteUnit;

  @NonNull
  public final TextView tvSleepMinuteValue;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepLabel;

  /**
   * Every parameter after rootView is positional and many share the type TextView, so two swapped
   * arguments here or in the call inside bind still compile and silently point fields at the wrong
   * views.
   */
  private FragmentNewHealthBinding(@NonNull BLLinearLayout rootView,
      @NonNull ConstraintLayout clBloodOxygen, @NonNull ConstraintLayout clBloodPressure,
      @NonNull ConstraintLayout clHeartRate, @NonNull ConstraintLayout clSleep,
      @NonNull ConstraintLayout clStep, @NonNull FlexboxLayout flexboxMeasure,
      @NonNull Flow flowDate, @NonNull ImageView ivNextDate, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivPreviousDate, @NonNull BLLinearLayout llMenstrual,
      @NonNull NewHeaderBinding newHeader, @NonNull TextView tvBloodOxygenLabel,
      @NonNull TextView tvBloodOxygenUnit, @NonNull TextView tvBloodOxygenValue,
      @NonNull TextView tvBloodPressureLabel, @NonNull TextView tvBloodPressureUnit,
      @NonNull TextView tvBloodPressureValue, @NonNull TextView tvCalories, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit,
      @NonNull BLTextView tvEnableNotification, @NonNull TextView tvHeartRateLabel,
      @NonNull TextView tvHeartRateUnit, @NonNull TextView tvHeartRateValue,
      @NonNull TextView tvSleepHourUnit, @NonNull TextView tvSleepHourValue,
      @NonNull TextView tvSleepLabel, @NonNull TextView tvSleepMinuteUnit,
      @NonNull TextView tvSleepMinuteValue, @NonNull TextView tvStep,
      @NonNull TextView tvStepLabel) {
    this.rootView = rootView;
    this.clBloodOxygen = clBloodOxygen;
    this.clBloodPressure = clBloodPressure;
    this.clHeartRate = clHeartRate;
    this.clSleep = clSleep;
    this.clStep = clStep;
    this.flexboxMeasure = flexboxMeasure;
    this.flowDate = flowDate;
    this.ivNextDate = ivNextDate;
    this.ivPersonal = ivPersonal;
    this.ivPreviousDate = ivPreviousDate;
    this.llMenstrual = llMenstrual;
    this.newHeader = newHeader;
    this.tvBloodOxygenLabel = tvBloodOxygenLabel;
    this.tvBloodOxygenUnit = tvBloodOxygenUnit;
    this.tvBloodOxygenValue = tvBloodOxygenValue;
    this.tvBloodPressureLabel = tvBloodPressureLabel;
    this.tvBloodPressureUnit = tvBloodPressureUnit;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.tvCalories = tvCalories;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvEnableNotification = tvEnableNotification;
    this.tvHeartRateLabel = tvHeartRateLabel;
    this.tvHeartRateUnit = tvHeartRateUnit;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvSleepHourUnit = tvSleepHourUnit;
    this.tvSleepHourValue = tvSleepHourValue;
    this.tvSleepLabel = tvSleepLabel;
    this.tvSleepMinuteUnit = tvSleepMinuteUnit;
    this.tvSleepMinuteValue = tvSleepMinuteValue;
    this.tvStep = tvStep;
    this.tvStepLabel = tvStepLabel;
  }

  /**
   * Declared with the narrower BLLinearLayout return type so callers can use that class's methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout params written on the root element in the XML are not
   * turned into LayoutParams and nothing is attached.
   */
  @NonNull
  public static FragmentNewHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is used only to build the root's LayoutParams; attachToParent set
   * to true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentNewHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because with true the inflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view makes this call throw, so no half-filled binding is ever
    // returned.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree whose root is a BLLinearLayout holding all 33 ids
   * among its descendants.
   */
  @NonNull
  public static FragmentNewHealthBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // whose lookup returned null.
    missingId: {
      // Lookups run in the same order as the fields. For example, if both tv_date and tv_step are
      // absent, the error names tv_date, since it is checked first.
      id = R.id.cl_blood_oxygen;
      ConstraintLayout clBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (clBloodOxygen == null) {
        break missingId;
      }

      id = R.id.cl_blood_pressure;
      ConstraintLayout clBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (clBloodPressure == null) {
        break missingId;
      }

      id = R.id.cl_heart_rate;
      ConstraintLayout clHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (clHeartRate == null) {
        break missingId;
      }

      id = R.id.cl_sleep;
      ConstraintLayout clSleep = ViewBindings.findChildViewById(rootView, id);
      if (clSleep == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.flexbox_measure;
      FlexboxLayout flexboxMeasure = ViewBindings.findChildViewById(rootView, id);
      if (flexboxMeasure == null) {
        break missingId;
      }

      id = R.id.flow_date;
      Flow flowDate = ViewBindings.findChildViewById(rootView, id);
      if (flowDate == null) {
        break missingId;
      }

      id = R.id.iv_next_date;
      ImageView ivNextDate = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDate == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_previous_date;
      ImageView ivPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousDate == null) {
        break missingId;
      }

      id = R.id.ll_menstrual;
      BLLinearLayout llMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (llMenstrual == null) {
        break missingId;
      }

      id = R.id.new_header;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built next.
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever NewHeaderBinding.bind throws for the header
      // surfaces before any later missing id in this layout is reported.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.tv_blood_oxygen_label;
      TextView tvBloodOxygenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenLabel == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_unit;
      TextView tvBloodOxygenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenUnit == null) {
        break missingId;
      }

      id = R.id.tv_blood_oxygen_value;
      TextView tvBloodOxygenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenValue == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_label;
      TextView tvBloodPressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureLabel == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_unit;
      TextView tvBloodPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure_value;
      TextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_enable_notification;
      BLTextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_label;
      TextView tvHeartRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_unit;
      TextView tvHeartRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateUnit == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      TextView tvHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_hour_unit;
      TextView tvSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_sleep_hour_value;
      TextView tvSleepHourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHourValue == null) {
        break missingId;
      }

      id = R.id.tv_sleep_label;
      TextView tvSleepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_minute_unit;
      TextView tvSleepMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMinuteUnit == null) {
        break missingId;
      }

      id = R.id.tv_sleep_minute_value;
      TextView tvSleepMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMinuteValue == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_label;
      TextView tvStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a BLLinearLayout, even
      // when all 33 children were found.
      return new FragmentNewHealthBinding((BLLinearLayout) rootView, clBloodOxygen, clBloodPressure,
          clHeartRate, clSleep, clStep, flexboxMeasure, flowDate, ivNextDate, ivPersonal,
          ivPreviousDate, llMenstrual, binding_newHeader, tvBloodOxygenLabel, tvBloodOxygenUnit,
          tvBloodOxygenValue, tvBloodPressureLabel, tvBloodPressureUnit, tvBloodPressureValue,
          tvCalories, tvDate, tvDistance, tvDistanceUnit, tvEnableNotification, tvHeartRateLabel,
          tvHeartRateUnit, tvHeartRateValue, tvSleepHourUnit, tvSleepHourValue, tvSleepLabel,
          tvSleepMinuteUnit, tvSleepMinuteValue, tvStep, tvStepLabel);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the annotated @NonNull return of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
