/*
 * Creates or edits one AlarmData model and sends it to TelroToBleManager when saved. initData
 * takes the model from the intent, or builds a default one with the id passed in, then fills the
 * views from it. It also binds the seven weekday toggles to the model's alarmCycle array.
 * initViews wires two lazy pickers that write hour, minute and reminder interval back into the
 * same model. The pickers and click handlers all read the lateinit model, so it must be assigned
 * before any of them is used.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ActivityUpdateAlarmBinding
import com.dorvador.smartbracelet.equipment.ext.getTimeString
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.AlarmData

/**
 * 闹钟设置/编辑
 */
class UpdateAlarmActivity : BaseViewBindingActivity<ActivityUpdateAlarmBinding>() {

    // 新加入的闹钟
    private var isAddNewAlarmClock = false

    // 闹钟
    private lateinit var mAlarmClockModel: AlarmData

    //时间
    private val hourStringList: MutableList<String> = arrayListOf<String>().apply {
        // Builds "00" to "23" so that each entry's index equals its hour, which lets the picker's
        // selected index be stored as the hour unchanged.
        for (i in 0 until 24) {
            if (i < 10) {
                add("0$i")
            } else {
                add("$i")
            }
        }
    }

    private val minuteStringList: MutableList<String> = arrayListOf<String>().apply {
        // Same scheme for minutes: "00" to "59", where index equals minute.
        for (i in 0 until 60) {
            if (i < 10) {
                add("0$i")
            } else {
                add("$i")
            }
        }
    }

    // 提醒间隔
    private val repeatIntervalStringList: MutableList<String> by lazy {
        arrayListOf<String>().apply {
            // Nine entries from 10 to 90 minutes, so index i stands for (i + 1) * 10; for example,
            // index 2 shows "30" followed by the minute string.
            repeat(9) {
                val interval = "${(it + 1) * 10}" + getString(R.string.minute)
                add(interval)
            }
        }
    }

    //选择时间
    private val timeOptionsPickerView: OptionsPickerView<String> by lazy {
        // Because list index equals value, picking options1 = 7 and option2 = 5 stores 07:05
        // directly and refreshes the time label.
        OptionsPickerBuilder(this) { options1: Int, option2: Int, _, _ ->
            mAlarmClockModel.alarmHour = options1
            mAlarmClockModel.alarmMinute = option2
            mContentViewBinding.tvAlarmSettingTime.text = mAlarmClockModel.getTimeString()
        }.setCancelText(getString(R.string.mine_cancel))
            .setCancelColor(getCompatColor(R.color.c333333))
            .setSubmitColor(getCompatColor(R.color.c333333))
            .setSubmitText(getString(R.string.mine_confirm)).build<String>().apply {
                // Two independent columns, hours and minutes; the third column is left empty with
                // null.
                setNPicker(hourStringList, minuteStringList, null)
            }
    }

    // 选择提醒间隔
    private val repeatOptionsPickerView: OptionsPickerView<String> by lazy {
        OptionsPickerBuilder(this) { options1, _, _, _ ->
            val interval = (options1 + 1) * 10
            mAlarmClockModel.reminderLater = interval
            mContentViewBinding.tvAlarmSettingRepeatInterval.text =
                "$interval${getString(R.string.minute)}"
        }.setCancelText(getString(R.string.mine_cancel))
            .setCancelColor(getCompatColor(R.color.c333333))
            .setSubmitColor(getCompatColor(R.color.c333333))
            .setSubmitText(getString(R.string.mine_confirm)).build<String>().apply {
                setPicker(repeatIntervalStringList)
            }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityUpdateAlarmBinding {
        return ActivityUpdateAlarmBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra gives null here, which marks the screen as adding a new alarm rather
        // than editing one.
        val alarmClockModel =
            intent.getSerializableExtra("alarmClockModel") as AlarmData?
        if (alarmClockModel == null) {
            isAddNewAlarmClock = true
            // Falls back to 0 when the caller passes no id.
            val newAlarmId = intent.getIntExtra("newAlarmId", 0)
            L.d(TAG, "newAlarmId $newAlarmId")
            // A new alarm starts switched off, with no weekdays, at 00:00 and a 10-minute
            // reminder.
            mAlarmClockModel = AlarmData(
                alarmIndex = newAlarmId,
                switch = false,
                alarmCycle = arrayOf(false, false, false, false, false, false, false).toBooleanArray(),
                vibrationMode = 0,
                alarmHour = 0,
                alarmMinute = 0,
                reminderLater = 10
            )
        } else {
            mAlarmClockModel = alarmClockModel
        }

        // Raises values below 10 so the picker preselection reminderLater / 10 - 1 is at least 0;
        // a value of 5 would otherwise give -1.
        if (mAlarmClockModel.reminderLater < 10) {
            mAlarmClockModel.reminderLater = 10
        }
        mContentViewBinding.run {
            tvAlarmSettingTime.text = mAlarmClockModel.getTimeString()

            // alarmCycle index 0 is Monday through index 6 for Sunday. The states are set before
            // the listeners are attached, so this initial fill writes nothing back.
            rbMon.isChecked = mAlarmClockModel.alarmCycle[0]
            rbTue.isChecked = mAlarmClockModel.alarmCycle[1]
            rbWed.isChecked = mAlarmClockModel.alarmCycle[2]
            rbThu.isChecked = mAlarmClockModel.alarmCycle[3]
            rbFri.isChecked = mAlarmClockModel.alarmCycle[4]
            rbSat.isChecked = mAlarmClockModel.alarmCycle[5]
            rbSun.isChecked = mAlarmClockModel.alarmCycle[6]

            tvAlarmSettingRepeatInterval.text = "${mAlarmClockModel.reminderLater}" + getString(R.string.minute)

            // Each toggle writes straight into the model's array, changing it in place; the same
            // object is the one later sent on save.
            rbMon.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[0] = isChecked
            }
            rbTue.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[1] = isChecked
            }
            rbWed.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[2] = isChecked
            }
            rbThu.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[3] = isChecked
            }
            rbFri.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[4] = isChecked
            }
            rbSat.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[5] = isChecked
            }
            rbSun.setOnCheckedChangeListener { buttonView, isChecked ->
                mAlarmClockModel.alarmCycle[6] = isChecked
            }
        }
    }

    override fun initViews() {
        mContentViewBinding.run {

            tvAlarmSettingTime.setOnClickListener {
                timeOptionsPickerView.apply {
                    // Opens the time picker on the model's current hour and minute.
                    setSelectOptions(mAlarmClockModel.alarmHour, mAlarmClockModel.alarmMinute)
                }.show()
            }
            tvAlarmSettingRepeatInterval.setOnClickListener {
                repeatOptionsPickerView.setSelectOptions(
                    mAlarmClockModel.reminderLater / 10 - 1
                )
                repeatOptionsPickerView.show()
            }
            btnSave.setOnClickListener {
                run {
                    // Save goes ahead only if at least one weekday is selected; the first true
                    // entry triggers a single add or edit.
                    for (i in mAlarmClockModel.alarmCycle.indices) {
                        if (mAlarmClockModel.alarmCycle[i]) {
                            if (isAddNewAlarmClock) {
                                TelroToBleManager.addAlarm(mAlarmClockModel)
                            } else {
                                TelroToBleManager.editAlarm(mAlarmClockModel)
                            }
                            // After sending, the screen closes, and the return skips the toast
                            // below.
                            finish()
                            return@setOnClickListener
                        }
                    }

                    // Reached only when no weekday is checked, so nothing is sent and the screen
                    // stays open.
                    ToastManager.show(getString(R.string.alarm_select_weekday_toast))
                }
            }
            newHeader.ivRight.visibility = View.INVISIBLE
            newHeader.tvTitle.setText(R.string.device_alarm_settings)
            newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
            newHeader.ivLeft.setOnClickListener { finish() }
        }
    }

    override fun statusBarColor(): Int =
        ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val headerLayoutParams = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        // 状态栏高度,增加的高度(包含状态栏和原来的高度)
        if (headerLayoutParams.height > 0) {
            headerLayoutParams.height = headerLayoutParams.height + statusBarHeight
        }
        // Top padding equal to the status bar height pushes the header content below the status
        // bar.
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }
}
