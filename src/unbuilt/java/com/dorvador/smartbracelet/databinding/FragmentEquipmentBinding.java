/*
 * Holds typed references to the 40 required views of the fragment_equipment layout, whose root is
 * a ScrollView: nine Flow helpers, three ImageViews, four ToggleImageButtons and twenty-four
 * TextViews. Both inflate overloads inflate the layout detached, optionally attach it, then pass
 * the root to bind. bind looks each id up in a fixed order and builds the binding through the
 * private constructor only when all 40 are found; otherwise it throws a NullPointerException
 * naming the first missing id. Every field is final, so a binding never changes which views it
 * points to.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.common.view.ToggleImageButton;

public final class FragmentEquipmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is named after a layout id in camelCase (flow_battery becomes
   * flowBattery) and is filled from that id in bind. Because bind only constructs after every
   * lookup succeeds, none is null on an existing binding.
   */
  @NonNull
  public final Flow flowBattery;

  @NonNull
  public final Flow flowBrightenScreen;

  @NonNull
  public final Flow flowDeviceInfo;

  @NonNull
  public final Flow flowDeviceState;

  @NonNull
  public final Flow flowDrinkWaterReminder;

  @NonNull
  public final Flow flowDrinkWaterReminderTime;

  @NonNull
  public final Flow flowIncoming;

  @NonNull
  public final Flow flowLongSeatReminder;

  @NonNull
  public final Flow flowLongSeatReminderTime;

  /**
   * ivDeviceBatteryValue and tvDeviceBatteryValue are separate views with separate ids
   * (iv_device_battery_value and tv_device_battery_value). Setting one does not affect the other.
   */
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBatteryValue;

  @NonNull
  public final ImageView ivEquipmentBg;

  /**
   * ToggleImageButton is a project view type. The four toggle fields are typed to it, so the
   * layout must declare those ids with that class or a subclass.
   */
  @NonNull
  public final ToggleImageButton toggleBrightenScreen;

  @NonNull
  public final ToggleImageButton toggleDrinkWaterReminder;

  @NonNull
  public final ToggleImageButton toggleIncoming;

  @NonNull
  public final ToggleImageButton toggleLongSeatReminder;

  /**
   * Label and value views for the reminder times are independent fields, for example
   * tvDrinkWaterReminderTimeLabel and tvDrinkWaterReminderTimeValue; the binding keeps no link
   * between them.
   */
  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvAlarmSetting;

  @NonNull
  public final TextView tvBrightenScreenLabel;

  @NonNull
  public final TextView tvDataSync;

  @NonNull
  public final TextView tvDeviceBatteryValue;

  @NonNull
  public final TextView tvDeviceBluetoothState;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceScreen;

  @NonNull
  public final TextView tvDeviceSettingLabel;

  @NonNull
  public final TextView tvDialManagementLabel;

  @NonNull
  public final TextView tvDrinkWaterReminderLabel;

  @NonNull
  public final TextView tvDrinkWaterReminderTimeLabel;

  @NonNull
  public final TextView tvDrinkWaterReminderTimeValue;

  @NonNull
  public final TextView tvFindSetting;

  @NonNull
  public final TextView tvIncomingLabel;

  @NonNull
  public final TextView tvLongSeatReminderLabel;

  @NonNull
  public final TextView tvLongSeatReminderTimeLabel;

  @NonNull
  public final TextView tvLongSeatReminderTimeValue;

  @NonNull
  public final TextView tvPushSetting;

  @NonNull
  public final TextView tvShakePhoto;

  @NonNull
  public final TextView tvSwitchDevice;

  @NonNull
  public final TextView tvWeatherPush;

  /**
   * Private, so every instance comes from bind, which has already checked all 40 views for null.
   * Parameter order matches the field list and the argument list at the end of bind. A new view
   * needs a field, a parameter, an assignment and a lookup added consistently.
   */
  private FragmentEquipmentBinding(@NonNull ScrollView rootView, @NonNull Flow flowBattery,
      @NonNull Flow flowBrightenScreen, @NonNull Flow flowDeviceInfo,
      @NonNull Flow flowDeviceState, @NonNull Flow flowDrinkWaterReminder,
      @NonNull Flow flowDrinkWaterReminderTime, @NonNull Flow flowIncoming,
      @NonNull Flow flowLongSeatReminder, @NonNull Flow flowLongSeatReminderTime,
      @NonNull ImageView ivDevice, @NonNull ImageView ivDeviceBatteryValue,
      @NonNull ImageView ivEquipmentBg, @NonNull ToggleImageButton toggleBrightenScreen,
      @NonNull ToggleImageButton toggleDrinkWaterReminder, @NonNull ToggleImageButton toggleIncoming,
      @NonNull ToggleImageButton toggleLongSeatReminder, @NonNull TextView tvAddContact,
      @NonNull TextView tvAlarmSetting, @NonNull TextView tvBrightenScreenLabel,
      @NonNull TextView tvDataSync, @NonNull TextView tvDeviceBatteryValue,
      @NonNull TextView tvDeviceBluetoothState, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvDeviceMac, @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceScreen,
      @NonNull TextView tvDeviceSettingLabel, @NonNull TextView tvDialManagementLabel,
      @NonNull TextView tvDrinkWaterReminderLabel,
      @NonNull TextView tvDrinkWaterReminderTimeLabel,
      @NonNull TextView tvDrinkWaterReminderTimeValue, @NonNull TextView tvFindSetting,
      @NonNull TextView tvIncomingLabel, @NonNull TextView tvLongSeatReminderLabel,
      @NonNull TextView tvLongSeatReminderTimeLabel,
      @NonNull TextView tvLongSeatReminderTimeValue, @NonNull TextView tvPushSetting,
      @NonNull TextView tvShakePhoto, @NonNull TextView tvSwitchDevice,
      @NonNull TextView tvWeatherPush) {
    this.rootView = rootView;
    this.flowBattery = flowBattery;
    this.flowBrightenScreen = flowBrightenScreen;
    this.flowDeviceInfo = flowDeviceInfo;
    this.flowDeviceState = flowDeviceState;
    this.flowDrinkWaterReminder = flowDrinkWaterReminder;
    this.flowDrinkWaterReminderTime = flowDrinkWaterReminderTime;
    this.flowIncoming = flowIncoming;
    this.flowLongSeatReminder = flowLongSeatReminder;
    this.flowLongSeatReminderTime = flowLongSeatReminderTime;
    this.ivDevice = ivDevice;
    this.ivDeviceBatteryValue = ivDeviceBatteryValue;
    this.ivEquipmentBg = ivEquipmentBg;
    this.toggleBrightenScreen = toggleBrightenScreen;
    this.toggleDrinkWaterReminder = toggleDrinkWaterReminder;
    this.toggleIncoming = toggleIncoming;
    this.toggleLongSeatReminder = toggleLongSeatReminder;
    this.tvAddContact = tvAddContact;
    this.tvAlarmSetting = tvAlarmSetting;
    this.tvBrightenScreenLabel = tvBrightenScreenLabel;
    this.tvDataSync = tvDataSync;
    this.tvDeviceBatteryValue = tvDeviceBatteryValue;
    this.tvDeviceBluetoothState = tvDeviceBluetoothState;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceScreen = tvDeviceScreen;
    this.tvDeviceSettingLabel = tvDeviceSettingLabel;
    this.tvDialManagementLabel = tvDialManagementLabel;
    this.tvDrinkWaterReminderLabel = tvDrinkWaterReminderLabel;
    this.tvDrinkWaterReminderTimeLabel = tvDrinkWaterReminderTimeLabel;
    this.tvDrinkWaterReminderTimeValue = tvDrinkWaterReminderTimeValue;
    this.tvFindSetting = tvFindSetting;
    this.tvIncomingLabel = tvIncomingLabel;
    this.tvLongSeatReminderLabel = tvLongSeatReminderLabel;
    this.tvLongSeatReminderTimeLabel = tvLongSeatReminderTimeLabel;
    this.tvLongSeatReminderTimeValue = tvLongSeatReminderTimeValue;
    this.tvPushSetting = tvPushSetting;
    this.tvShakePhoto = tvShakePhoto;
    this.tvSwitchDevice = tvSwitchDevice;
    this.tvWeatherPush = tvWeatherPush;
  }

  /**
   * The ScrollView return type narrows ViewBinding's View, so callers get ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so layout parameters
    // declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent so the inflated root itself is returned and can be
    // bound. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups in bind search below the inflated root, not the parent, so attaching does not change
    // what is found.
    return bind(root);
  }

  /**
   * Accepts any ScrollView whose subtree contains all 40 ids, not only one produced by inflate
   * here.
   */
  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order: flows, images, toggles, then text views. Only the first
      // missing id is reported, so a layout lacking both flow_battery and tv_weather_push fails
      // naming flow_battery.
      id = R.id.flow_battery;
      Flow flowBattery = ViewBindings.findChildViewById(rootView, id);
      if (flowBattery == null) {
        break missingId;
      }

      id = R.id.flow_brighten_screen;
      Flow flowBrightenScreen = ViewBindings.findChildViewById(rootView, id);
      if (flowBrightenScreen == null) {
        break missingId;
      }

      id = R.id.flow_device_info;
      Flow flowDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowDeviceInfo == null) {
        break missingId;
      }

      id = R.id.flow_device_state;
      Flow flowDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (flowDeviceState == null) {
        break missingId;
      }

      id = R.id.flow_drink_water_reminder;
      Flow flowDrinkWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (flowDrinkWaterReminder == null) {
        break missingId;
      }

      id = R.id.flow_drink_water_reminder_time;
      Flow flowDrinkWaterReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (flowDrinkWaterReminderTime == null) {
        break missingId;
      }

      id = R.id.flow_incoming;
      Flow flowIncoming = ViewBindings.findChildViewById(rootView, id);
      if (flowIncoming == null) {
        break missingId;
      }

      id = R.id.flow_long_seat_reminder;
      Flow flowLongSeatReminder = ViewBindings.findChildViewById(rootView, id);
      if (flowLongSeatReminder == null) {
        break missingId;
      }

      id = R.id.flow_long_seat_reminder_time;
      Flow flowLongSeatReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (flowLongSeatReminderTime == null) {
        break missingId;
      }

      // Locals declared inside the labeled block are out of scope after it, so the failure path
      // can use only id.
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_battery_value;
      ImageView ivDeviceBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBatteryValue == null) {
        break missingId;
      }

      id = R.id.iv_equipment_bg;
      ImageView ivEquipmentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEquipmentBg == null) {
        break missingId;
      }

      // Assigning the generic result to ToggleImageButton inserts a cast. An id that exists with a
      // different view class throws ClassCastException here instead of being reported as missing.
      id = R.id.toggle_brighten_screen;
      ToggleImageButton toggleBrightenScreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleBrightenScreen == null) {
        break missingId;
      }

      id = R.id.toggle_drink_water_reminder;
      ToggleImageButton toggleDrinkWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (toggleDrinkWaterReminder == null) {
        break missingId;
      }

      id = R.id.toggle_incoming;
      ToggleImageButton toggleIncoming = ViewBindings.findChildViewById(rootView, id);
      if (toggleIncoming == null) {
        break missingId;
      }

      id = R.id.toggle_long_seat_reminder;
      ToggleImageButton toggleLongSeatReminder = ViewBindings.findChildViewById(rootView, id);
      if (toggleLongSeatReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting;
      TextView tvAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSetting == null) {
        break missingId;
      }

      id = R.id.tv_brighten_screen_label;
      TextView tvBrightenScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightenScreenLabel == null) {
        break missingId;
      }

      id = R.id.tv_data_sync;
      TextView tvDataSync = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSync == null) {
        break missingId;
      }

      // tv_device_battery_value is a distinct id from iv_device_battery_value looked up earlier,
      // and both must exist in the layout.
      id = R.id.tv_device_battery_value;
      TextView tvDeviceBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_device_bluetooth_state;
      TextView tvDeviceBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBluetoothState == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_screen;
      TextView tvDeviceScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceScreen == null) {
        break missingId;
      }

      id = R.id.tv_device_setting_label;
      TextView tvDeviceSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_dial_management_label;
      TextView tvDialManagementLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialManagementLabel == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_reminder_label;
      TextView tvDrinkWaterReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterReminderLabel == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_reminder_time_label;
      TextView tvDrinkWaterReminderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterReminderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_reminder_time_value;
      TextView tvDrinkWaterReminderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterReminderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_find_setting;
      TextView tvFindSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSetting == null) {
        break missingId;
      }

      id = R.id.tv_incoming_label;
      TextView tvIncomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingLabel == null) {
        break missingId;
      }

      id = R.id.tv_long_seat_reminder_label;
      TextView tvLongSeatReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSeatReminderLabel == null) {
        break missingId;
      }

      id = R.id.tv_long_seat_reminder_time_label;
      TextView tvLongSeatReminderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSeatReminderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_long_seat_reminder_time_value;
      TextView tvLongSeatReminderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSeatReminderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      TextView tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_shake_photo;
      TextView tvShakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_switch_device;
      TextView tvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevice == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 40 views were found.
      id = R.id.tv_weather_push;
      TextView tvWeatherPush = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherPush == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ScrollView. Arguments are matched to parameters
      // by position, and the compiler checks only types, so swapping two TextViews here would
      // still compile but bind the wrong views to the fields.
      return new FragmentEquipmentBinding((ScrollView) rootView, flowBattery, flowBrightenScreen,
          flowDeviceInfo, flowDeviceState, flowDrinkWaterReminder, flowDrinkWaterReminderTime,
          flowIncoming, flowLongSeatReminder, flowLongSeatReminderTime, ivDevice,
          ivDeviceBatteryValue, ivEquipmentBg, toggleBrightenScreen, toggleDrinkWaterReminder,
          toggleIncoming, toggleLongSeatReminder, tvAddContact, tvAlarmSetting,
          tvBrightenScreenLabel, tvDataSync, tvDeviceBatteryValue, tvDeviceBluetoothState,
          tvDeviceInfo, tvDeviceMac, tvDeviceName, tvDeviceScreen, tvDeviceSettingLabel,
          tvDialManagementLabel, tvDrinkWaterReminderLabel, tvDrinkWaterReminderTimeLabel,
          tvDrinkWaterReminderTimeValue, tvFindSetting, tvIncomingLabel, tvLongSeatReminderLabel,
          tvLongSeatReminderTimeLabel, tvLongSeatReminderTimeValue, tvPushSetting, tvShakePhoto,
          tvSwitchDevice, tvWeatherPush);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no cause; the message is the only record of which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
