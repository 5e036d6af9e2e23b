/*
 * Binds R.layout.activity_update_alarm, a BLLinearLayout screen with a save button, an included
 * header, seven CheckBox fields and two TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the ids in a fixed order, wraps the header in a
 * NewHeaderBinding, and either returns a fully populated binding or throws with the first missing
 * id's resource name.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;

public final class ActivityUpdateAlarmBinding implements ViewBinding {
  public final BLTextView btnSave;

  public final NewHeaderBinding newHeader;

  public final CheckBox rbFri;

  public final CheckBox rbMon;

  public final CheckBox rbSat;

  public final CheckBox rbSun;

  public final CheckBox rbThu;

  public final CheckBox rbTue;

  public final CheckBox rbWed;

  public final TextView tvAlarmSettingRepeatInterval;

  public final TextView tvAlarmSettingTime;

  /**
   * bind casts the given view to BLLinearLayout, so any other root type fails with
   * ClassCastException.
   */
  private final BLLinearLayout rootView;

  private ActivityUpdateAlarmBinding(BLLinearLayout rootView, BLTextView btnSave,
      NewHeaderBinding newHeader, CheckBox rbFri, CheckBox rbMon, CheckBox rbSat, CheckBox rbSun,
      CheckBox rbThu, CheckBox rbTue, CheckBox rbWed, TextView tvAlarmSettingRepeatInterval,
      TextView tvAlarmSettingTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.newHeader = newHeader;
    this.rbFri = rbFri;
    this.rbMon = rbMon;
    this.rbSat = rbSat;
    this.rbSun = rbSun;
    this.rbThu = rbThu;
    this.rbTue = rbTue;
    this.rbWed = rbWed;
    this.tvAlarmSettingRepeatInterval = tvAlarmSettingRepeatInterval;
    this.tvAlarmSettingTime = tvAlarmSettingTime;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateAlarmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateAlarmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This always inflates detached and attaches by hand. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported, because each failed lookup leaves the labeled block at
   * once.
   */
  public static ActivityUpdateAlarmBinding bind(View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.new_header;
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // Binding the header here means a failure inside NewHeaderBinding.bind is raised before any
      // CheckBox is looked up.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      // The CheckBox ids are checked in the alphabetical order of their names (fri, mon, sat, sun,
      // thu, tue, wed), not in weekday order. If both rb_mon and rb_sun were missing, the message
      // would name rb_mon.
      id = R.id.rb_fri;
      CheckBox rbFri = ViewBindings.findChildViewById(rootView, id);
      if (rbFri == null) {
        break missingId;
      }

      id = R.id.rb_mon;
      CheckBox rbMon = ViewBindings.findChildViewById(rootView, id);
      if (rbMon == null) {
        break missingId;
      }

      id = R.id.rb_sat;
      CheckBox rbSat = ViewBindings.findChildViewById(rootView, id);
      if (rbSat == null) {
        break missingId;
      }

      id = R.id.rb_sun;
      CheckBox rbSun = ViewBindings.findChildViewById(rootView, id);
      if (rbSun == null) {
        break missingId;
      }

      id = R.id.rb_thu;
      CheckBox rbThu = ViewBindings.findChildViewById(rootView, id);
      if (rbThu == null) {
        break missingId;
      }

      id = R.id.rb_tue;
      CheckBox rbTue = ViewBindings.findChildViewById(rootView, id);
      if (rbTue == null) {
        break missingId;
      }

      id = R.id.rb_wed;
      CheckBox rbWed = ViewBindings.findChildViewById(rootView, id);
      if (rbWed == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_repeat_interval;
      TextView tvAlarmSettingRepeatInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingRepeatInterval == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting_time;
      TextView tvAlarmSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSettingTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The seven CheckBox parameters share one
      // type, so their order here must match the constructor's, or the fields would be silently
      // swapped.
      return new ActivityUpdateAlarmBinding((BLLinearLayout) rootView, btnSave, binding_newHeader,
          rbFri, rbMon, rbSat, rbSun, rbThu, rbTue, rbWed, tvAlarmSettingRepeatInterval,
          tvAlarmSettingTime);
    }
    // Reported as the full resource name, e.g. "com.dorvador.smartbracelet:id/rb_wed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
