/*
 * Gives typed, named access to every view of one fragment layout whose root is a BLLinearLayout.
 * The inflate overloads build the view tree from R.layout.fragment_new_equipment and pass its root
 * to bind. bind looks up each required child by resource id in a fixed order, wraps the nested
 * header in its own NewHeaderBinding, and hands everything to the private constructor. Because
 * every field is final and set only there, a binding exists only once all lookups have succeeded.
 * If any child is absent, bind throws instead, and the message names the first id it could not
 * find.
 */
package com.dorvador.smartbracelet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dorvador.smartbracelet.R;
import com.dorvador.smartbracelet.view.AntiShakeButton;
import com.dorvador.smartbracelet.view.ToggleButton;

/**
 * Instances are immutable after construction. The public fields can be read directly from fragment
 * code, while the root stays behind getRoot.
 */
public final class FragmentNewEquipmentBinding implements ViewBinding {
  /**
   * Kept private and typed as BLLinearLayout, so getRoot can return the narrower type without a
   * cast by the caller.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AntiShakeButton btnAddContact;

  @NonNull
  public final AntiShakeButton btnAddDevice;

  /**
   * Unlike btnAddDevice, this one is a BLTextView rather than an AntiShakeButton, so only
   * TextView-level members are available on it.
   */
  @NonNull
  public final BLTextView btnAddDevice2;

  @NonNull
  public final AntiShakeButton btnConnectBluetooth30;

  @NonNull
  public final AntiShakeButton btnUnbindDevice;

  @NonNull
  public final BLFrameLayout flAddDevice;

  @NonNull
  public final ImageView ivBatteryLevel;

  @NonNull
  public final ImageView ivBluetoothState;

  @NonNull
  public final BLLinearLayout llDeviceManagement;

  @NonNull
  public final BLLinearLayout llHaveDevice;

  /**
   * Holds a nested binding object rather than a view. Its own fields give access to the views
   * inside the header, whose root is found by R.id.new_header.
   */
  @NonNull
  public final NewHeaderBinding newHeader;

  @NonNull
  public final RecyclerView rvDialHistory;

  /**
   * ToggleButton is the class imported from the app's own view package, not
   * android.widget.ToggleButton, and so are the other three toggle fields.
   */
  @NonNull
  public final ToggleButton toggleBrightenScreen;

  @NonNull
  public final ToggleButton toggleDrinkWaterReminder;

  @NonNull
  public final ToggleButton toggleIncoming;

  @NonNull
  public final ToggleButton toggleLongSeatReminder;

  @NonNull
  public final AntiShakeButton tvAddContact;

  @NonNull
  public final AntiShakeButton tvAlarmSetting;

  @NonNull
  public final AntiShakeButton tvCardPack;

  @NonNull
  public final AntiShakeButton tvDataSync;

  @NonNull
  public final AntiShakeButton tvDeviceInfo;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceScreen;

  @NonNull
  public final AntiShakeButton tvDrinkWaterReminderTimeValue;

  @NonNull
  public final AntiShakeButton tvFindSetting;

  @NonNull
  public final AntiShakeButton tvLongSeatReminderTimeValue;

  @NonNull
  public final AntiShakeButton tvPushSetting;

  @NonNull
  public final AntiShakeButton tvShakePhoto;

  @NonNull
  public final AntiShakeButton tvWeatherPush;

  private FragmentNewEquipmentBinding(@NonNull BLLinearLayout rootView,
      @NonNull AntiShakeButton btnAddContact, @NonNull AntiShakeButton btnAddDevice,
      @NonNull BLTextView btnAddDevice2, @NonNull AntiShakeButton btnConnectBluetooth30,
      @NonNull AntiShakeButton btnUnbindDevice, @NonNull BLFrameLayout flAddDevice,
      @NonNull ImageView ivBatteryLevel, @NonNull ImageView ivBluetoothState,
      @NonNull BLLinearLayout llDeviceManagement, @NonNull BLLinearLayout llHaveDevice,
      @NonNull NewHeaderBinding newHeader, @NonNull RecyclerView rvDialHistory,
      @NonNull ToggleButton toggleBrightenScreen, @NonNull ToggleButton toggleDrinkWaterReminder,
      @NonNull ToggleButton toggleIncoming, @NonNull ToggleButton toggleLongSeatReminder,
      @NonNull AntiShakeButton tvAddContact, @NonNull AntiShakeButton tvAlarmSetting,
      @NonNull AntiShakeButton tvCardPack, @NonNull AntiShakeButton tvDataSync,
      @NonNull AntiShakeButton tvDeviceInfo, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceScreen,
      @NonNull AntiShakeButton tvDrinkWaterReminderTimeValue,
      @NonNull AntiShakeButton tvFindSetting,
      @NonNull AntiShakeButton tvLongSeatReminderTimeValue,
      @NonNull AntiShakeButton tvPushSetting, @NonNull AntiShakeButton tvShakePhoto,
      @NonNull AntiShakeButton tvWeatherPush) {
    this.rootView = rootView;
    this.btnAddContact = btnAddContact;
    this.btnAddDevice = btnAddDevice;
    this.btnAddDevice2 = btnAddDevice2;
    this.btnConnectBluetooth30 = btnConnectBluetooth30;
    this.btnUnbindDevice = btnUnbindDevice;
    this.flAddDevice = flAddDevice;
    this.ivBatteryLevel = ivBatteryLevel;
    this.ivBluetoothState = ivBluetoothState;
    this.llDeviceManagement = llDeviceManagement;
    this.llHaveDevice = llHaveDevice;
    this.newHeader = newHeader;
    this.rvDialHistory = rvDialHistory;
    this.toggleBrightenScreen = toggleBrightenScreen;
    this.toggleDrinkWaterReminder = toggleDrinkWaterReminder;
    this.toggleIncoming = toggleIncoming;
    this.toggleLongSeatReminder = toggleLongSeatReminder;
    this.tvAddContact = tvAddContact;
    this.tvAlarmSetting = tvAlarmSetting;
    this.tvCardPack = tvCardPack;
    this.tvDataSync = tvDataSync;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceScreen = tvDeviceScreen;
    this.tvDrinkWaterReminderTimeValue = tvDrinkWaterReminderTimeValue;
    this.tvFindSetting = tvFindSetting;
    this.tvLongSeatReminderTimeValue = tvLongSeatReminderTimeValue;
    this.tvPushSetting = tvPushSetting;
    this.tvShakePhoto = tvShakePhoto;
    this.tvWeatherPush = tvWeatherPush;
  }

  /**
   * Narrows ViewBinding's View return type to BLLinearLayout through a covariant override.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater creates no layout
   * params for the root, so the caller must supply them when adding it to a container.
   */
  @NonNull
  public static FragmentNewEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, and attachment is done by hand below. With true,
    // inflate would return the parent instead of the layout root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_new_equipment, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because the addView call
    // dereferences it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_new_equipment. The cast in the final constructor call
   * throws ClassCastException if it is not a BLLinearLayout.
   */
  @NonNull
  public static FragmentNewEquipmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before every lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this block, which skips the successful return and falls
    // through to the exception below.
    missingId: {
      id = R.id.btn_add_contact;
      // The generic return type is inferred from the local variable. If the view with this id were
      // of another class, the implicit cast at this assignment would throw ClassCastException
      // rather than yield null.
      AntiShakeButton btnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (btnAddContact == null) {
        break missingId;
      }

      id = R.id.btn_add_device;
      AntiShakeButton btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_add_device2;
      BLTextView btnAddDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice2 == null) {
        break missingId;
      }

      id = R.id.btn_connect_bluetooth30;
      AntiShakeButton btnConnectBluetooth30 = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectBluetooth30 == null) {
        break missingId;
      }

      id = R.id.btn_unbind_device;
      AntiShakeButton btnUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbindDevice == null) {
        break missingId;
      }

      id = R.id.fl_add_device;
      BLFrameLayout flAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (flAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_battery_level;
      ImageView ivBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLevel == null) {
        break missingId;
      }

      id = R.id.iv_bluetooth_state;
      ImageView ivBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothState == null) {
        break missingId;
      }

      id = R.id.ll_device_management;
      BLLinearLayout llDeviceManagement = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceManagement == null) {
        break missingId;
      }

      id = R.id.ll_have_device;
      BLLinearLayout llHaveDevice = ViewBindings.findChildViewById(rootView, id);
      if (llHaveDevice == null) {
        break missingId;
      }

      id = R.id.new_header;
      // Fetched as a plain View because it is the root of an included layout. Its own binding is
      // created from it next.
      View newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so NewHeaderBinding.bind always receives a found view.
      // That nested bind performs its own lookups and can fail on its own ids.
      NewHeaderBinding binding_newHeader = NewHeaderBinding.bind(newHeader);

      id = R.id.rv_dial_history;
      RecyclerView rvDialHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvDialHistory == null) {
        break missingId;
      }

      id = R.id.toggle_brighten_screen;
      ToggleButton toggleBrightenScreen = ViewBindings.findChildViewById(rootView, id);
      if (toggleBrightenScreen == null) {
        break missingId;
      }

      id = R.id.toggle_drink_water_reminder;
      ToggleButton toggleDrinkWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (toggleDrinkWaterReminder == null) {
        break missingId;
      }

      id = R.id.toggle_incoming;
      ToggleButton toggleIncoming = ViewBindings.findChildViewById(rootView, id);
      if (toggleIncoming == null) {
        break missingId;
      }

      id = R.id.toggle_long_seat_reminder;
      ToggleButton toggleLongSeatReminder = ViewBindings.findChildViewById(rootView, id);
      if (toggleLongSeatReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      AntiShakeButton tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_alarm_setting;
      AntiShakeButton tvAlarmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSetting == null) {
        break missingId;
      }

      id = R.id.tv_card_pack;
      AntiShakeButton tvCardPack = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPack == null) {
        break missingId;
      }

      id = R.id.tv_data_sync;
      AntiShakeButton tvDataSync = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSync == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      AntiShakeButton tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_drink_water_reminder_time_value;
      AntiShakeButton tvDrinkWaterReminderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterReminderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_find_setting;
      AntiShakeButton tvFindSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSetting == null) {
        break missingId;
      }

      id = R.id.tv_long_seat_reminder_time_value;
      AntiShakeButton tvLongSeatReminderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSeatReminderTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_push_setting;
      AntiShakeButton tvPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSetting == null) {
        break missingId;
      }

      id = R.id.tv_shake_photo;
      AntiShakeButton tvShakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_weather_push;
      AntiShakeButton tvWeatherPush = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherPush == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument passed here is non-null.
      // Argument order must match the constructor's parameter order exactly, since many share a
      // type and a swap would still compile.
      return new FragmentNewEquipmentBinding((BLLinearLayout) rootView, btnAddContact, btnAddDevice,
          btnAddDevice2, btnConnectBluetooth30, btnUnbindDevice, flAddDevice, ivBatteryLevel,
          ivBluetoothState, llDeviceManagement, llHaveDevice, binding_newHeader, rvDialHistory,
          toggleBrightenScreen, toggleDrinkWaterReminder, toggleIncoming, toggleLongSeatReminder,
          tvAddContact, tvAlarmSetting, tvCardPack, tvDataSync, tvDeviceInfo, tvDeviceMac,
          tvDeviceName, tvDeviceScreen, tvDrinkWaterReminderTimeValue, tvFindSetting,
          tvLongSeatReminderTimeValue, tvPushSetting, tvShakePhoto, tvWeatherPush);
    }
    // Converts the integer id into its full resource name. For example, if tv_card_pack were
    // absent, id would equal R.id.tv_card_pack and this would yield
    // com.dorvador.smartbracelet:id/tv_card_pack. An id unknown to the resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with that resource name, so
    // the missing view can be identified from the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
