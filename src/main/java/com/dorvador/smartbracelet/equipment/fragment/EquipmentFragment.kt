/*
 * Shows the paired bracelet's connection, battery and feature switches, and lets the user change
 * them or open the related setting screens. In onResume, the stored last-connected MAC decides
 * between the bound and unbound layouts. The dial-history list is rebuilt from the database, and
 * refreshData then copies the battery, switch and reminder data cached in DeviceInfoManger into
 * the views. Every click goes through onClick: connecting, unbinding and adding a device work
 * while disconnected, and every other action needs a live connection. The two reminder pickers and
 * the reminder toggles share index fields that map a list position to a period in minutes, which
 * is then sent through TelroToBleManager.setIntervalReminder.
 */
package com.dorvador.smartbracelet.equipment.fragment

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.base.adapter.IMultiType
import com.dorvador.base.adapter.MultiRecyclerAdapter
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.jumpActivity
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.L
import com.dorvador.base.util.MainThreadHandler
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.R as AppR
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.databinding.FragmentNewEquipmentBinding
import com.dorvador.smartbracelet.equipment.activity.AddContactActivity
import com.dorvador.smartbracelet.equipment.activity.AlarmSettingActivity
import com.dorvador.smartbracelet.equipment.activity.CardPackActivity
import com.dorvador.smartbracelet.equipment.activity.ContactListActivity
import com.dorvador.smartbracelet.equipment.activity.DeviceInformationActivity
import com.dorvador.smartbracelet.equipment.activity.DialManageActivity
import com.dorvador.smartbracelet.equipment.activity.FindDeviceActivity
import com.dorvador.smartbracelet.equipment.activity.PushSettingActivity
import com.dorvador.smartbracelet.equipment.activity.WeatherPushActivity
import com.dorvador.smartbracelet.event.RefreshDataEvent
import com.dorvador.smartbracelet.ext.generateDefaultStyleOptionsPickerView
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.mine.dialog.ConfirmDialog
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.DeviceInfoManger

/**
 * 设备Fragment
 */
class EquipmentFragment : BaseViewBindingFragment<FragmentNewEquipmentBinding>(), View.OnClickListener {
    /**
     * Position in both intervalTimeValueList and longSeatReminderTimeList. The picker sets it, or
     * refreshLongSitReminderInterval sets it by matching the device's period. The toggle handler
     * reuses it, so switching the reminder on or off resends the period last chosen. It starts at
     * 0, meaning 10 minutes, until device data is read.
     */
    private var longSeatReminderTimeIndex: Int = 0
    /**
     * Same role as the long-sit index but for the drink-water reminder, kept separately even
     * though both pickers use one label list.
     */
    private var drinkWaterReminderTimeIndex: Int = 0
    /**
     * Set when remote photo mode is started here or through openAppPhoto, and cleared by the next
     * onResume, which stops remote photo mode once.
     */
    private var startTakePhoto: Boolean = false
    /**
     * Shared by reference with dialHistoryAdapter, so onResume clears and refills this same list
     * and never replaces it; otherwise the adapter would keep showing the old items.
     */
    private val dialHistoryList = mutableListOf<IMultiType>()

    /**
     * Lazy because requireActivity() is only valid after attachment; it is first touched in
     * onResume, when it is attached to rvDialHistory.
     */
    private val dialHistoryAdapter by lazy {
        MultiRecyclerAdapter(
            requireActivity() as AppCompatActivity, dialHistoryList
        )
    }


    // 无表盘历史记录的item
    private val noDialHistoryItem = NoDialHistoryItem(false)
    /**
     * The false instance stands alone when there is no history or no bound device; the true
     * instance is appended after real histories as an add tile.
     */
    private val addDialItem = NoDialHistoryItem(true)

    /**
     * Placeholder dial entry whose layout comes from the flag: true gives list_item_dial_add and
     * false gives list_item_dial_none. A click on either goes through gotoDialManageActivity, so
     * the connection check still applies.
     */
    private inner class NoDialHistoryItem(val hasDialHistory: Boolean) : IMultiType {
        override fun getItemLayoutRes(): Int {
            return if (hasDialHistory) AppR.layout.list_item_dial_add else AppR.layout.list_item_dial_none
        }

        override fun onItemClick(activity: AppCompatActivity, itemView: View, position: Int) {
            gotoDialManageActivity()
        }

        // Both placeholder layouts are static, so there is nothing to bind per position.
        override fun convert(
            activity: AppCompatActivity,
            viewHolder: CommonViewHolder,
            position: Int
        ) {

        }
    }

    private val mBluetoothManager: BluetoothManager by lazy {
        requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentNewEquipmentBinding {
        return FragmentNewEquipmentBinding.inflate(layoutInflater)
    }

    /**
     * Every clickable view is wired to this fragment, and onClick tells them apart by view id.
     */
    override fun initViews() {
        mViewBinding.newHeader.ivLeft.isInvisible = true
        mViewBinding.newHeader.ivRight.isInvisible = true
        mViewBinding.newHeader.tvTitle.setText(R.string.device)
        mViewBinding.newHeader.tvTitle.setTextColor(requireContext().getCompatColor(AppR.color.text_primary))

        mViewBinding.toggleIncoming.setOnClickListener(this)
        mViewBinding.toggleBrightenScreen.setOnClickListener(this)
        mViewBinding.toggleLongSeatReminder.setOnClickListener(this)
        mViewBinding.toggleDrinkWaterReminder.setOnClickListener(this)
        mViewBinding.tvDataSync.setOnClickListener(this)
        mViewBinding.tvPushSetting.setOnClickListener(this)
        mViewBinding.tvLongSeatReminderTimeValue.setOnClickListener(this)
        mViewBinding.tvDrinkWaterReminderTimeValue.setOnClickListener(this)
        mViewBinding.tvPushSetting.setOnClickListener(this)
        mViewBinding.tvWeatherPush.setOnClickListener(this)
        mViewBinding.tvAlarmSetting.setOnClickListener(this)
        mViewBinding.tvFindSetting.setOnClickListener(this)
        mViewBinding.tvDeviceInfo.setOnClickListener(this)
        mViewBinding.tvShakePhoto.setOnClickListener(this)
        mViewBinding.tvCardPack.setOnClickListener(this)
        mViewBinding.tvAddContact.setOnClickListener(this)
        mViewBinding.btnAddContact.setOnClickListener(this)
        mViewBinding.btnAddDevice.setOnClickListener(this)
        mViewBinding.btnAddDevice2.setOnClickListener(this)
        mViewBinding.btnUnbindDevice.setOnClickListener(this)
        mViewBinding.btnConnectBluetooth30.setOnClickListener(this)
    }

    /**
     * Only a header with a fixed positive height grows by the status bar height; wrap_content and
     * match_parent are negative constants and are left alone. Example: a 150 px header with a 60
     * px status bar becomes 210 px, and the 60 px top padding keeps the title below the status
     * bar.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (height > 0) height += statusBarHeight
        }
        mViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Public and returns early if the binding is not yet inflated, so it is safe to call before
     * the view exists. Disconnecting also resets the battery level to 0. Name and MAC are shown in
     * both cases and are empty after an unbind.
     */
    fun refreshConnectState(connected: Boolean) {
        if (!isViewBindingInit()) return
        if (connected) {
            mViewBinding.ivBluetoothState.setImageResource(AppR.drawable.ic_bluetooth_connected)
            ImageViewCompat.setImageTintList(
                mViewBinding.ivBluetoothState, ColorStateList.valueOf(
                    ThemeAttrParser.getThemeAttrColor(requireContext(), AppR.attr.brand)
                )
            )
        } else {
            mViewBinding.ivBatteryLevel.setImageLevel(0)
            mViewBinding.ivBluetoothState.setImageResource(AppR.drawable.ic_bluetooth_disconnect)
            ImageViewCompat.setImageTintList(
                mViewBinding.ivBluetoothState,
                ColorStateList.valueOf(requireContext().getCompatColor(AppR.color.text_primary))
            )
        }
        mViewBinding.tvDeviceName.text = SmartBraceletKV.getLastConnectName()
        mViewBinding.tvDeviceMac.text = SmartBraceletKV.getLastConnectMac()
    }

    /**
     * Does nothing unless the view exists and the bracelet is connected. Card-pack and add-contact
     * visibility follow the device's capability flags, and both are hidden when device info is
     * missing.
     */
    fun refreshData() {
        if (!isViewBindingInit() || !SmartBraceletBleManager.isConnected()) return
        refreshBattery()
        refreshFuncState()

        mViewBinding.tvCardPack.isVisible = DeviceInfoManger.getDeviceInfoData()?.supportCardWallet == true
        mViewBinding.btnAddContact.isVisible = DeviceInfoManger.getDeviceInfoData()?.supportContact == true
    }

    /**
     * Labels are index-aligned with intervalTimeValueList, for example index 3 is "60" followed by
     * the localized minute word. Both pickers and both label setters read this list.
     */
    private val longSeatReminderTimeList by lazy {
        val timeString = getString(R.string.minute)
        mutableListOf<String>().apply {
            add("10${timeString}")
            add("20${timeString}")
            add("30${timeString}")
            add("60${timeString}")
            add("90${timeString}")
            add("120${timeString}")
            add("180${timeString}")
        }
    }

    /**
     * Reminder periods in minutes; a picker position is looked up here before it is sent to the
     * device, for example position 4 sends 90.
     */
    private val intervalTimeValueList = mutableListOf(10, 20, 30, 60, 90, 120, 180)

    /**
     * Built on first tap. On confirm, it stores the chosen position, then rewrites the cached
     * long-sit reminder to cover 00:00–23:59 on all seven days with the chosen period and sends
     * it. With no cached reminder, only the label changes and nothing is sent.
     */
    private val optionsPickerView: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(requireContext(),
            longSeatReminderTimeList,
            { options1, _, _, _ ->
                longSeatReminderTimeIndex = options1

                val longSitReminder = DeviceInfoManger.getLongSitReminder()
                if (longSitReminder != null) {
                    longSitReminder.startHour = 0
                    longSitReminder.startMinute = 0
                    longSitReminder.endHour = 23
                    longSitReminder.endMinute = 59
                    longSitReminder.weeks = booleanArrayOf(true, true, true, true, true, true, true)
                    // The on/off switch is left as cached; only the schedule and period are
                    // rewritten here.
                    longSitReminder.period = intervalTimeValueList[longSeatReminderTimeIndex]
                    TelroToBleManager.setIntervalReminder(longSitReminder)
                }

                setLongSeatReminderTimeString()
            },
            R.string.device_longsit_amind
        )
    }

    /**
     * Same flow as the long-sit picker, applied to the cached drink-water reminder and its own
     * index.
     */
    private val drinkWaterOptionsPickerView: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(requireContext(),
            longSeatReminderTimeList,
            { options1, _, _, _ ->
                drinkWaterReminderTimeIndex = options1
                val drink = DeviceInfoManger.getDrinkWaterReminder()
                if (drink != null) {
                    drink.startHour = 0
                    drink.startMinute = 0
                    drink.endHour = 23
                    drink.endMinute = 59
                    drink.weeks = booleanArrayOf(true, true, true, true, true, true, true)
                    drink.period = intervalTimeValueList[drinkWaterReminderTimeIndex]
                    TelroToBleManager.setIntervalReminder(drink)
                }

                setDrinkWaterReminderTimeString()
            },
            R.string.drink_water_reminder
        )
    }

    /**
     * 刷新电量信息
     */
    fun refreshBattery() {
        // The battery percentage is mapped onto a level drawable in tens: 87 gives level 8 and 100
        // gives level 10. Missing battery data shows level 0.
        if (!isViewBindingInit() || !SmartBraceletBleManager.isConnected()) return
        val battery = DeviceInfoManger.getBattery()?.battery ?: 0
        mViewBinding.ivBatteryLevel.setImageLevel(battery / 10)
    }

    /**
     * 刷新功能开关状态
     */
    private fun refreshFuncState() {
        // Each group is updated only when its data is cached; otherwise that toggle keeps its
        // previous state. The incoming-call switch is read from local storage, not from the
        // device.
        if (!isViewBindingInit() || !SmartBraceletBleManager.isConnected()) return
        val manger = DeviceInfoManger.getDeviceSwitchData()
        manger?.let {
            mViewBinding.toggleBrightenScreen.isChecked = it.raiseHandBrightenScreenSwitch
        }

        val longSit = DeviceInfoManger.getLongSitReminder()
        longSit?.let {
            mViewBinding.toggleLongSeatReminder.isChecked = it.switch
            refreshLongSitReminderInterval(it.period)
        }

        val drink = DeviceInfoManger.getDrinkWaterReminder()
        drink?.let {
            mViewBinding.toggleDrinkWaterReminder.isChecked = it.switch
            refreshDrinkWaterReminderInterval(it.period)
        }

        mViewBinding.toggleIncoming.isChecked = SmartBraceletKV.isEnabledIncomingCall()
    }

    /**
     * Looks for the position whose minutes equal the device's period. If the period is not in the
     * list (for example 45), the index keeps its previous value and the label shows that older
     * choice.
     */
    private fun refreshLongSitReminderInterval(intervalTime: Int) {
        val size = intervalTimeValueList.size
        for (i in 0 until size) {
            if (intervalTimeValueList[i] == intervalTime) {
                longSeatReminderTimeIndex = i
                break
            }
        }
        setLongSeatReminderTimeString()
    }

    /**
     * The index must be within 0..6, the size of longSeatReminderTimeList.
     */
    private fun setLongSeatReminderTimeString() {
        mViewBinding.tvLongSeatReminderTimeValue.text =
            longSeatReminderTimeList[longSeatReminderTimeIndex]
    }

    private fun refreshDrinkWaterReminderInterval(intervalTime: Int) {
        val size = intervalTimeValueList.size
        for (i in 0 until size) {
            if (intervalTimeValueList[i] == intervalTime) {
                drinkWaterReminderTimeIndex = i
                break
            }
        }
        setDrinkWaterReminderTimeString()
    }

    private fun setDrinkWaterReminderTimeString() {
        mViewBinding.tvDrinkWaterReminderTimeValue.text =
            longSeatReminderTimeList[drinkWaterReminderTimeIndex]
    }

    /**
     * Assumes a non-null view. Toggles are flipped here by hand, and the new checked state is what
     * gets stored or sent.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            AppR.id.btn_connect_bluetooth30 -> {
                val intent = Intent()
                intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                // NEW_TASK opens the system Bluetooth settings screen as a separate task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireActivity().startActivity(intent)
            }

            // Confirming deletes this MAC's history row, then clears the stored MAC and name. An
            // empty MAC is what onResume reads as unbound. The layout switches to add-device mode,
            // and an unbind is sent only while connected.
            AppR.id.btn_unbind_device -> {
                val tipDialog = ConfirmDialog()
                tipDialog.setContent(requireActivity().getString(R.string.delete_device_tips))
                tipDialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        val lastConnectMac = SmartBraceletKV.getLastConnectMac()
                        AppDatabaseHelper.getConnectedDeviceHistoryDao().deleteDevice(lastConnectMac)

                        SmartBraceletKV.saveLastConnectMac("")
                        SmartBraceletKV.saveLastConnectName("")
                        mViewBinding.btnAddDevice.isVisible = true
                        mViewBinding.flAddDevice.isVisible = true
                        mViewBinding.btnUnbindDevice.isVisible = false
                        if (SmartBraceletBleManager.isConnected()) SmartBraceletBleManager.unBindDevice()
                        // The delay is chosen when this is posted: 200 ms after an unbind sent on
                        // a live link, otherwise 0, so disconnect always runs after the unbind
                        // call.
                        MainThreadHandler.postDelayed({
                            SmartBraceletBleManager.disconnectDevice()
                        }, if (SmartBraceletBleManager.isConnected()) 200 else 0)
                    }

                    override fun onCancelClick() {

                    }
                })
                tipDialog.show(requireActivity().supportFragmentManager, "ConfirmDialog")
            }

            AppR.id.btn_add_device, AppR.id.btn_add_device2 -> {
                val intent = Intent(requireActivity(), AddDeviceActivity::class.java)
                requireActivity().startActivity(intent)
            }


            else -> {
                // Every action below needs a live connection; without one, a toast is shown and
                // the click is dropped.
                if (!SmartBraceletBleManager.isConnected()) {
                    ToastManager.show(getString(R.string.mine_bluetooth_unconnect))
                    return
                }
                when (v.id) {
                    // Stored only in local storage; nothing is sent to the bracelet here.
                    AppR.id.toggle_incoming -> {
                        mViewBinding.toggleIncoming.isChecked =
                            !mViewBinding.toggleIncoming.isChecked
                        SmartBraceletKV.enableIncomingCall(mViewBinding.toggleIncoming.isChecked)
                    }

                    // When switch data is cached, the new state is written into it and sent.
                    // Otherwise a fresh read is requested and logged, the toggle stays flipped and
                    // nothing is sent.
                    AppR.id.toggle_brighten_screen -> {
                        mViewBinding.toggleBrightenScreen.isChecked =
                            !mViewBinding.toggleBrightenScreen.isChecked
                        val manger = DeviceInfoManger.getDeviceSwitchData()
                        if (manger != null) {
                            manger.raiseHandBrightenScreenSwitch =
                                mViewBinding.toggleBrightenScreen.isChecked
                            TelroToBleManager.setDeviceSwitchSetting(manger)
                        } else TelroToBleManager.getDeviceSwitchSetting()
                            .apply { L.d(TAG, "获取DeviceSwitch数据失败，无法设置抬手亮屏") }
                    }

                    // Sends the new on/off state together with the all-day, every-day schedule and
                    // the period at longSeatReminderTimeIndex. When no reminder is cached, it
                    // requests one instead.
                    AppR.id.toggle_long_seat_reminder -> {
                        mViewBinding.toggleLongSeatReminder.isChecked =
                            !mViewBinding.toggleLongSeatReminder.isChecked
                        val data = DeviceInfoManger.getLongSitReminder()
                        if (data != null) {
                            data.switch = mViewBinding.toggleLongSeatReminder.isChecked
                            data.startHour = 0
                            data.startMinute = 0
                            data.endHour = 23
                            data.endMinute = 59
                            data.weeks = booleanArrayOf(true, true, true, true, true, true, true)
                            data.period = intervalTimeValueList[longSeatReminderTimeIndex]
                            TelroToBleManager.setIntervalReminder(data)
                        } else SmartBraceletBleManager.getLongSitRemind()
                            .apply { L.d(TAG, "获取久坐提醒数据失败，无法设置久坐提醒") }
                    }

                    // Same as the long-sit toggle, using the drink-water reminder and its own
                    // index.
                    AppR.id.toggle_drink_water_reminder -> {
                        mViewBinding.toggleDrinkWaterReminder.isChecked =
                            !mViewBinding.toggleDrinkWaterReminder.isChecked
                        val drinkWaterReminder = DeviceInfoManger.getDrinkWaterReminder()
                        if (drinkWaterReminder != null) {
                            drinkWaterReminder.switch = mViewBinding.toggleDrinkWaterReminder.isChecked;
                            drinkWaterReminder.startHour = 0
                            drinkWaterReminder.startMinute = 0
                            drinkWaterReminder.endHour = 23
                            drinkWaterReminder.endMinute = 59
                            drinkWaterReminder.weeks = booleanArrayOf(true, true, true, true, true, true, true)
                            drinkWaterReminder.period = intervalTimeValueList[drinkWaterReminderTimeIndex]
                            TelroToBleManager.setIntervalReminder(drinkWaterReminder);
                        } else SmartBraceletBleManager.getDrinkRemind()
                            .apply { L.d(TAG, "获取喝水提醒数据失败，无法设置喝水提醒") }
                    }

                    // The flag makes the next onResume stop remote photo mode once the user comes
                    // back.
                    AppR.id.tv_shake_photo -> {
                        startTakePhoto = true
                        TelroToBleManager.startRemotePhoto()
                    }

                    // Preselects the current position so the picker opens on the period being
                    // shown.
                    AppR.id.tv_long_seat_reminder_time_value -> {
                        optionsPickerView.setSelectOptions(longSeatReminderTimeIndex)
                        optionsPickerView.show()
                    }

                    AppR.id.btn_add_contact -> {
                        requireActivity().jumpActivity<ContactListActivity>()
                    }

                    AppR.id.btn_add_dial -> {
                        gotoDialManageActivity()
                    }

                    AppR.id.tv_add_contact -> {
                        activity?.jumpActivity<AddContactActivity>()
                    }

                    AppR.id.tv_drink_water_reminder_time_value -> {
                        drinkWaterOptionsPickerView.setSelectOptions(drinkWaterReminderTimeIndex)
                        drinkWaterOptionsPickerView.show()
                    }

                    // Only publishes RefreshDataEvent(true) to observers; this fragment does no
                    // syncing itself.
                    AppR.id.tv_data_sync -> {
                        DorvadorObservable.update(
                            RefreshDataEvent(
                                true
                            )
                        )
                    }

                    AppR.id.tv_push_setting -> {
                        activity?.jumpActivity<PushSettingActivity>()
                    }

                    AppR.id.tv_weather_push -> {
                        activity?.jumpActivity<WeatherPushActivity>()
                    }

                    AppR.id.tv_alarm_setting -> {
                        activity?.jumpActivity<AlarmSettingActivity>()
                    }

                    AppR.id.tv_find_setting -> {
                        activity?.jumpActivity<FindDeviceActivity>()
                    }

                    AppR.id.tv_device_info -> {
                        activity?.jumpActivity<DeviceInformationActivity>()
                    }

                    AppR.id.tv_card_pack -> {
                        activity?.jumpActivity<CardPackActivity>()
                    }
                }
            }
        }
    }

    /**
     * Public and also reached from the placeholder dial items; it applies the same connection
     * guard as onClick.
     */
    fun gotoDialManageActivity() {
        if (!SmartBraceletBleManager.isConnected()) {
            ToastManager.show(getString(R.string.mine_bluetooth_unconnect))
            return
        }
        activity?.jumpActivity<DialManageActivity>()
    }

    /**
     * Only sets the flag, so that the next onResume stops remote photo mode.
     */
    fun openAppPhoto() {
        startTakePhoto = true
    }

    /**
     * Order matters: remote photo mode is stopped first, then connection state, then the bound or
     * unbound layout from the stored MAC, then the dial list, and device data last.
     */
    override fun onResume() {
        super.onResume()
        if (startTakePhoto) {
            startTakePhoto = false
            TelroToBleManager.stopRemotePhoto()
        }

        refreshConnectState(SmartBraceletBleManager.isConnected())
        val isUnbindDevice = TextUtils.isEmpty(SmartBraceletKV.getLastConnectMac())
        mViewBinding.flAddDevice.isVisible = isUnbindDevice
        mViewBinding.btnAddDevice.isVisible = isUnbindDevice
        mViewBinding.btnUnbindDevice.isVisible = !isUnbindDevice

        // Examples: no history gives the single "none" item; two histories give two items plus the
        // add tile; three or more give only the histories.
        dialHistoryList.clear()
        // The adapter is attached only once, and later resumes reuse it.
        if (mViewBinding.rvDialHistory.adapter == null) {
            mViewBinding.rvDialHistory.adapter = dialHistoryAdapter
        }
        if (!isUnbindDevice) {
            // Rows from queryAll are added straight into the list, so they have to implement
            // IMultiType.
            val dialHistories = AppDatabaseHelper.getUsedDialHistoryDao().queryAll(SmartBraceletKV.getLastConnectMac())
            if (dialHistories.isEmpty()) {
                dialHistoryList.add(noDialHistoryItem)
            } else {
                dialHistoryList.addAll(dialHistories)
                if (dialHistories.size < 3) {
                    dialHistoryList.add(addDialItem)
                }
            }
        } else dialHistoryList.add(noDialHistoryItem)
        // The whole list is replaced each time, so a full refresh is used.
        dialHistoryAdapter.notifyDataSetChanged()
        // Does nothing while disconnected, so the battery, toggles and labels keep their previous
        // values.
        refreshData()
    }

    override fun initData() {
    }

}
