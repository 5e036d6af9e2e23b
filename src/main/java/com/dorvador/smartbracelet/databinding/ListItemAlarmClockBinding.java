/*
 * Binds an alarm list row: a ConstraintLayout root with a Flow helper, a ToggleButton and two
 * TextViews for repeat and time. Both inflate overloads end in bind. bind resolves the four
 * children by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws with the first missing id.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.ToggleButton;

public final class ListItemAlarmClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowTime;

  @NonNull
  public final ToggleButton toggleAlarmSetting;

  @NonNull
  public final TextView tvAlarmSettingRepeat;

  @NonNull
  public final TextView tvAlarmSettingTime;

  private ListItemAlarmClockBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowTime,
      @NonNull ToggleButton toggleAlarmSetting, @NonNull TextView tvAlarmSettingRepeat,
      @NonNull TextView tvAlarmSettingTime) {
    this.rootView = rootView;
    this.flowTime = flowTime;
    this.toggleAlarmSetting = toggleAlarmSetting;
    this.tvAlarmSettingRepeat = tvAlarmSettingRepeat;
    this.tvAlarmSettingTime = tvAlarmSettingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, not by the inflater. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlarmClockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Flow is itself a View with an id, so it is bound and checked like the other children.
      id = R.id.flow_time;
      Flow flowTime = ViewBindings.findChildViewById(rootView, id);
      if (flowTime == null) {
        break missingId;
      }

      id = R.id.toggle_alarm_setting;
      ToggleButton toggleAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (toggleAlarmSetting == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_repeat;
      TextView tvAlarmSettingRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_time;
      TextView tvAlarmSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, Flow first, then toggle, repeat text and time
      // text; the cast requires a ConstraintLayout root.
      return new ListItemAlarmClockBinding((ConstraintLayout) rootView, flowTime,
          toggleAlarmSetting, tvAlarmSettingRepeat, tvAlarmSettingTime);
    }
    // For example, if flow_time and toggle_alarm_setting exist but tv_alarm_setting_repeat does
    // not, the third lookup breaks out with that id. The time lookup never runs, and the message
    // names tv_alarm_setting_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
