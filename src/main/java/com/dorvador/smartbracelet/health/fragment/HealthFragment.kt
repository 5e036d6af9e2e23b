/*
 * Shows one chosen day's step, calorie, distance and sleep totals, plus heart rate, blood pressure
 * and blood oxygen figures, for the last connected bracelet, all read from the local database. The
 * selected day lives in mSelectDate. The arrows, the date picker and onResume change or reuse it
 * and then call refreshAllHistory, which updates the date label and reruns the three database
 * refreshes. Every refresh first copies mSelectDate into the shared mCalendar and then splits it
 * into year, month and day, so mCalendar always ends up holding the last day shown. refreshData
 * also hides measure cards the connected device does not support, and setUserGender chooses the
 * avatar and whether the menstrual entry is shown.
 */
package com.dorvador.smartbracelet.health.fragment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.MeasureHistoryEntry
import com.dorvador.smartbracelet.databinding.FragmentNewHealthBinding
import com.dorvador.smartbracelet.equipment.enumu.WristbandGenderEnum
import com.dorvador.smartbracelet.health.activity.BloodOxygenActivity
import com.dorvador.smartbracelet.health.activity.BloodPressureActivity
import com.dorvador.smartbracelet.health.activity.HeartRateActivity
import com.dorvador.smartbracelet.health.activity.SleepActivity
import com.dorvador.smartbracelet.health.activity.StepCountActivity
import com.dorvador.smartbracelet.main.activity.MainActivity
import com.dorvador.smartbracelet.menstrual.activity.InputMenstrualActivity
import com.dorvador.smartbracelet.view.AddDevicePop
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.DeviceUnitData
import com.telroto.sdk.util.HealthDataUtil
import java.util.Calendar
import java.util.Date

class HealthFragment : BaseViewBindingFragment<FragmentNewHealthBinding>(), View.OnClickListener {

    /**
     * Shared scratch calendar. The refreshes and the date picker overwrite its time, and the arrow
     * handlers step from whatever it holds, which is mSelectDate after the last refresh.
     */
    private val mCalendar by lazy { Calendar.getInstance() }
    /**
     * Starts as the moment the fragment is created; only its year, month and day are used by the
     * queries.
     */
    private var mSelectDate: Date = Date()
    /**
     * Built on the first tap of the add-device button while Bluetooth is on, then reused for later
     * taps.
     */
    private val mAddDevicePop by lazy {
        AddDevicePop(requireActivity())
    }

    // Date picker limited to the last three years up to today
    private val timePickerView: TimePickerView by lazy {
        TimePickerBuilder(requireActivity(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The picked date becomes the selection, and every panel and the date label reload
                // for it.
                mSelectDate = date!!
                refreshAllHistory()
            }

        })
            .setLabel("", "", "", "", "", "")
            .setCancelText(getString(R.string.mine_cancel))
            .setCancelColor(requireContext().getCompatColor(R.color.c333333))
            .setSubmitColor(requireContext().getCompatColor(R.color.c333333))
            .setRangDate(
                Calendar.getInstance()
                    .apply { set(Calendar.YEAR, get(Calendar.YEAR) - 3) },
                Calendar.getInstance()
            ).setSubmitText(getString(R.string.mine_confirm))
            .build()
    }

    /**
     * The order of the three refreshes does not matter, because each resets mCalendar from
     * mSelectDate on its own before reading it.
     */
    private fun refreshAllHistory() {
        mViewBinding.tvDate.text = DateFormatter.getDateFormatStyle1Date(mSelectDate)
        refreshStepTotal()
        refreshSleepTotal()
        refreshMeasureHistory()
    }

    /**
     * Casts the host to MainActivity, so this fragment throws ClassCastException if hosted by any
     * other activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).checkNotificationPermission()
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentNewHealthBinding {
        return FragmentNewHealthBinding.inflate(layoutInflater)
    }

    /**
     * Registers this fragment as the click handler for the header, date and card views; onClick
     * tells them apart by view id. The notification button gets its listener only in
     * refreshNotificationPermission.
     */
    override fun initViews() {
        mViewBinding.newHeader.ivLeft.visibility = View.INVISIBLE
        mViewBinding.newHeader.ivRight.setImageResource(com.dorvador.smartbracelet.R.drawable.ic24_add_device)
        mViewBinding.newHeader.ivRight.setOnClickListener(this)
        mViewBinding.newHeader.tvTitle.setText(R.string.health_head)
        mViewBinding.ivPreviousDate.setOnClickListener(this)
        mViewBinding.ivNextDate.setOnClickListener(this)
        mViewBinding.clStep.setOnClickListener(this)
        mViewBinding.clHeartRate.setOnClickListener(this)
        mViewBinding.clSleep.setOnClickListener(this)
        mViewBinding.clBloodPressure.setOnClickListener(this)
        mViewBinding.clBloodOxygen.setOnClickListener(this)
        mViewBinding.ivPreviousDate.setOnClickListener(this)
        mViewBinding.ivNextDate.setOnClickListener(this)
        mViewBinding.tvDate.setOnClickListener(this)

        mViewBinding.llMenstrual.setOnClickListener(this)
    }

    /**
     * A fixed positive header height grows by the status bar height, and top padding of the same
     * amount keeps the header content below the status bar; for example 144 px plus a 72 px bar
     * gives 216 px with 72 px padding. MATCH_PARENT and WRAP_CONTENT are negative constants, so
     * the height > 0 check leaves them unchanged.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (height > 0) {
                height += statusBarHeight
            }
        }
        mViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    /**
     * Each return to the fragment reloads the gender display, the device card visibility and the
     * selected day's figures. When a device is connected, refreshData and refreshAllHistory both
     * run the three database refreshes.
     */
    override fun onResume() {
        super.onResume()
        refreshGender()
        refreshData()
        refreshAllHistory()
    }

    override fun initData() {
    }

    /**
     * Resolved lazily from the activity's system service the first time the add-device button is
     * tapped.
     */
    private val mBluetoothManager: BluetoothManager by lazy {
        requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.dorvador.smartbracelet.R.id.iv_next_date -> {
                // Stops at the current day: if the selection is already today, the tap does
                // nothing, so the arrows never move past today.
                if (DateUtils.isToday(mSelectDate.time)) {
                    return
                }
                // Steps one day from mCalendar, which the last refresh left at mSelectDate, and
                // then makes that the new selection.
                mCalendar.add(Calendar.DAY_OF_MONTH, 1)
                mSelectDate = mCalendar.time
                refreshAllHistory()
            }

            com.dorvador.smartbracelet.R.id.iv_previous_date -> {
                // Moves back one day with no lower bound; only the picker is limited to the last
                // three years.
                mCalendar.add(Calendar.DAY_OF_MONTH, -1)
                mSelectDate = mCalendar.time
                refreshAllHistory()
            }

            com.dorvador.smartbracelet.R.id.cl_step -> {
                activity?.let { it.startActivity(Intent(it, StepCountActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.cl_sleep -> {
                activity?.let { it.startActivity(Intent(it, SleepActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.cl_heart_rate -> {
                activity?.let { it.startActivity(Intent(it, HeartRateActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.cl_blood_pressure -> {
                activity?.let { it.startActivity(Intent(it, BloodPressureActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.cl_blood_oxygen -> {
                activity?.let { it.startActivity(Intent(it, BloodOxygenActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.iv_right -> {
                // With Bluetooth off, this shows the system request to enable it instead of the
                // popup, and the user has to tap again once it is on.
                if (!mBluetoothManager.adapter.isEnabled) {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } else {
                    mAddDevicePop.showAsDropDown(mViewBinding.newHeader.ivRight)
                }
                return
            }

            com.dorvador.smartbracelet.R.id.tv_date -> {
                // Opens the picker on the currently selected day rather than on today.
                mCalendar.time = mSelectDate
                timePickerView.setDate(mCalendar)
                timePickerView.show()
            }

            com.dorvador.smartbracelet.R.id.ll_menstrual -> {
                requireActivity().let { it.startActivity(Intent(it, InputMenstrualActivity::class.java)) }
            }

            com.dorvador.smartbracelet.R.id.tv_enable_notification -> {
                // Opens the system notification listener settings; this id is only handled after
                // refreshNotificationPermission(false) has set the listener.
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            }
        }
    }

    /**
     * Does nothing until the binding exists and a bracelet is connected. If no device info is
     * available, the cards keep their earlier visibility.
     */
    fun refreshData() {
        if (!isViewBindingInit() || !SmartBraceletBleManager.isConnected()) {
            return
        }
        refreshStepTotal()
        refreshSleepTotal()
        refreshMeasureHistory()

        // The measurement area is made visible only here, so it stays as the layout defines it
        // until a connected refresh has run.
        mViewBinding.flexboxMeasure.visibility = View.VISIBLE

        DeviceInfoManger.getDeviceInfoData()?.run {
            mViewBinding.clHeartRate.visibility = if (supportHearRate) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mViewBinding.clBloodOxygen.visibility = if (supportBloodOxygen) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mViewBinding.clBloodPressure.visibility = if (supportBloodPressure) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Runs three lookups with the same MAC and day key, one per measurement type string, and fills
     * each card from the returned record. When a type has no record, its card shows "0", or "0/0"
     * for blood pressure.
     */
    fun refreshMeasureHistory() {
        if (!isViewBindingInit()) return
        mCalendar.time = mSelectDate
        // The measurement key (MeasureHistoryEntry.dayKey) takes a two-digit year, month and day,
        // for example 5 March 2024 gives 24, 3, 5.
        val year = mCalendar.get(Calendar.YEAR) % 2000
        val month = mCalendar.get(Calendar.MONTH) + 1
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        // The parts are joined with no separator, so 24, 3 and 5 are logged as "2435".
        L.d(TAG, "refreshMeasureHistory date -> " + year + month + day)
        var measureHistoryEntity =
            AppDatabaseHelper.getMeasureHistoryDao().queryDateLatest(
                SmartBraceletKV.getLastConnectMac(),
                "HeartRate",
                MeasureHistoryEntry.dayKey(year, month, day)
            )
        L.d(TAG, "refreshMeasureHistory heart rate -> " + measureHistoryEntity)
        if (measureHistoryEntity != null) {
            // Shows the heart rate value from the record returned for the "HeartRate" type.
            mViewBinding.tvHeartRateValue.text = measureHistoryEntity.heartRate.toString()
        } else {
            mViewBinding.tvHeartRateValue.text = "0"
        }
        measureHistoryEntity =
            AppDatabaseHelper.getMeasureHistoryDao().queryDateLatest(
                SmartBraceletKV.getLastConnectMac(),
                "BloodPressure",
                MeasureHistoryEntry.dayKey(year, month, day)
            )
        L.d(TAG, "refreshMeasureHistory blood pressure -> " + measureHistoryEntity)
        if (measureHistoryEntity != null) {
            // Blood pressure is shown as the bloodPressureH value, a slash, then bloodPressureL,
            // for example 120/80.
            mViewBinding.tvBloodPressureValue.text =
                measureHistoryEntity.bloodPressureH.toString() + "/" + measureHistoryEntity.bloodPressureL.toString()
        } else {
            mViewBinding.tvBloodPressureValue.text = "0/0"
        }
        measureHistoryEntity = AppDatabaseHelper.getMeasureHistoryDao().queryDateLatest(
            SmartBraceletKV.getLastConnectMac(),
            "BloodOxygen",
            MeasureHistoryEntry.dayKey(year, month, day)
        )
        L.d(TAG, "refreshMeasureHistory blood oxygen -> " + measureHistoryEntity)
        if (measureHistoryEntity != null) {
            mViewBinding.tvBloodOxygenValue.text = measureHistoryEntity.bloodOxygen.toString()
        } else {
            mViewBinding.tvBloodOxygenValue.text = "0"
        }
    }

    /**
     * Queries the step record for the last connected MAC with a two-digit year, for example 24, 3,
     * 5. Calories and distance are computed by HealthDataUtil from the stored height, weight and
     * the day's step sum. The distance unit and its label both follow isDeviceMetric.
     */
    fun refreshStepTotal() {
        if (!isViewBindingInit()) return
        mCalendar.time = mSelectDate
        val year = mCalendar.get(Calendar.YEAR) % 2000
        val month = mCalendar.get(Calendar.MONTH) + 1
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        L.d(TAG, "refreshStepTotal date -> " + year + month + day)
        val stepHistoryEntity = AppDatabaseHelper.getStepHistoryDao().query(
            SmartBraceletKV.getLastConnectMac(),
            year, month, day
        )
        L.d(TAG, "refreshStepTotal -> " + stepHistoryEntity)
        if (stepHistoryEntity != null) {
            mViewBinding.tvStep.text = stepHistoryEntity.stepSum.toString()
            mViewBinding.tvCalories.text = HealthDataUtil.getCalorieSum(
                SmartBraceletKV.getUserHeight(),
                SmartBraceletKV.getUserWeight(),
                stepHistoryEntity.stepSum
            )
            mViewBinding.tvDistance.text = if (SmartBraceletKV.isDeviceMetric()) {
                HealthDataUtil.getDistanceSum(
                    SmartBraceletKV.getUserHeight(),
                    stepHistoryEntity.stepSum,
                    DeviceUnitData.DeviceUnit.METRIC
                )
            } else {
                HealthDataUtil.getDistanceSum(
                    SmartBraceletKV.getUserHeight(),
                    stepHistoryEntity.stepSum,
                    DeviceUnitData.DeviceUnit.IMPERIAL
                )
            }
            mViewBinding.tvDistanceUnit.setText(if (SmartBraceletKV.isDeviceMetric()) {
                R.string.health_walk_unit
            } else {
                R.string.health_walk_miles_unit
            })
        } else {
            // With no step record, steps, calories and distance show "0", but the unit label is
            // still set so it matches the current unit setting.
            mViewBinding.tvStep.text = "0"
            mViewBinding.tvCalories.text = "0"
            mViewBinding.tvDistance.text = "0"
            mViewBinding.tvDistanceUnit.setText(if (SmartBraceletKV.isDeviceMetric()) {
                R.string.health_walk_unit
            } else {
                R.string.health_walk_miles_unit
            })
        }
    }

    fun refreshSleepTotal() {
        if (!isViewBindingInit()) return
        mCalendar.time = mSelectDate
        // The sleep query gets the full year, for example 2024, while the step and measurement
        // queries get 24.
        val year = mCalendar.get(Calendar.YEAR)
        val month = mCalendar.get(Calendar.MONTH) + 1
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)
        L.d(TAG, "refreshSleepTotal date -> " + year + month + day)
        val sleepHistoryEntity = AppDatabaseHelper.getSleepHistoryDao().query(
            SmartBraceletKV.getLastConnectMac(),
            year, month, day
        )
        L.d(TAG, "refreshSleepTotal -> " + sleepHistoryEntity)
        if (sleepHistoryEntity != null) {
            // getSleepTotal is split into hours and remaining minutes; for example 450 gives 7 and
            // 30.
            mViewBinding.tvSleepHourValue.text = (sleepHistoryEntity.getSleepTotal() / 60).toString()
            mViewBinding.tvSleepMinuteValue.text = (sleepHistoryEntity.getSleepTotal() % 60).toString()
        } else {
            mViewBinding.tvSleepHourValue.text = "0"
            mViewBinding.tvSleepMinuteValue.text = "0"
        }
    }

    /**
     * Skips the update until the view binding exists, because setUserGender writes to bound views.
     */
    fun refreshGender() {
        if (!isViewBindingInit()) return
        setUserGender()
    }

    private fun setUserGender() {
        // An empty stored gender falls back to MALE. Any other stored string must exactly match an
        // enum constant name, or valueOf throws IllegalArgumentException.
        val wristbandGenderEnum = if (TextUtils.isEmpty(SmartBraceletKV.getUserGender())) {
            WristbandGenderEnum.MALE
        } else {
            WristbandGenderEnum.valueOf(SmartBraceletKV.getUserGender())
        }
        // The avatar drawable comes from a theme attribute, so the active theme decides which
        // image is shown for each gender.
        mViewBinding.ivPersonal.setImageResource(
            ThemeAttrParser.getThemeAttrResId(
                requireContext(),
                if (wristbandGenderEnum == WristbandGenderEnum.MALE) {
                    com.dorvador.smartbracelet.R.attr.home_man_logo
                } else {
                    com.dorvador.smartbracelet.R.attr.home_woman_logo
                }
            )
        )
        // The menstrual entry is shown only for FEMALE; every other gender value hides it.
        mViewBinding.llMenstrual.visibility =
            if (wristbandGenderEnum == WristbandGenderEnum.FEMALE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Hides the enable-notification prompt when permission is granted. Otherwise it shows the
     * prompt and attaches the click handler that opens the settings screen.
     */
    fun refreshNotificationPermission(enabled: Boolean) {
        if (!isViewBindingInit()) return
        mViewBinding.tvEnableNotification.visibility = if (enabled) {
            View.GONE
        } else {
            mViewBinding.tvEnableNotification.setOnClickListener(this)
            View.VISIBLE
        }
    }
}
