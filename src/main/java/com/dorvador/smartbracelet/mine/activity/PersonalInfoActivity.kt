/*
 * Shows and edits the wearer's profile and display settings: gender, birthday, height, weight,
 * 12/24-hour time and metric or imperial units. Each change is saved in SmartBraceletKV and also
 * pushed to the bracelet through TelroToBleManager. initData must run first: it closes the screen
 * if DeviceInfoManger lacks personalInfoData, deviceUnitData or timeUnitData, and otherwise turns
 * their values into list indexes that the rows and pickers share. onClick opens a lazily built
 * picker seeded with the current index, and each picker callback updates that index, mutates the
 * matching DeviceInfoManger object in place, sends it and redraws the row. Height and weight
 * always travel as centimetre and kilogram values; the imperial string arrays only supply labels
 * for the same index.
 */
package com.dorvador.smartbracelet.mine.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ThreadPoolManager
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.R
import com.dorvador.smartbracelet.SmartBraceletApp
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R as CommonR
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityPersonalInfoBinding
import com.dorvador.smartbracelet.equipment.enumu.WristbandGenderEnum
import com.dorvador.smartbracelet.event.UpdateGenderEvent
import com.dorvador.smartbracelet.event.UpdateUnitEvent
import com.dorvador.smartbracelet.ext.generateDefaultStyleOptionsPickerView
import com.dorvador.smartbracelet.ext.generateDefaultStyleTimePickerView
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.DeviceUnitData
import com.telroto.sdk.model.PersonalInfoData
import com.telroto.sdk.model.TimeUnitData
import com.telroto.sdk.model.WeatherUnitData
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Implements View.OnClickListener itself so every row registered in initViews goes through the
 * single onClick dispatcher, which branches on the view id.
 */
class PersonalInfoActivity : BaseViewBindingActivity<ActivityPersonalInfoBinding>(),
    View.OnClickListener {

    /**
     * Position matters: index 0 is metric and 1 is imperial, matching how initData sets unitIndex
     * and how the unit picker callback branches.
     */
    private val unitList: MutableList<String> by lazy { mutableListOf(
        "cm,kg",
        "ft-in,lb",
    ) }
    /**
     * Kilogram values 20 through 150 inclusive, 131 entries, so index 0 is 20 kg and index 50 is
     * 70 kg; the lb labels are picked by the same index, and the kg value at that index is what
     * gets saved and sent.
     */
    private val personWeightListKG = (20..150).toList()
    private val personWeightListLB by lazy { resources.getStringArray(R.array.person_weight_lb) }
    /**
     * Centimetre values 100 through 230 inclusive, 131 entries, so heightIndex 70 means 170 cm;
     * the ft-in labels share heightIndex in the same way.
     */
    private val personHeightListCM = (100..230).toList()
    private val personHeightListFT by lazy { resources.getStringArray(R.array.person_height_ft) }

    /**
     * Gender 0 is male and time system 0 is 12-hour, matching the order of genderList and
     * timeSystemList; the set...String helpers index their lists with these fields directly.
     */
    private var genderIndex = 0
    private var timeSystemIndex = 0
    private var unitIndex = 0
    private var heightIndex = 0     //  身高索引
    private var weightIndex = 0     //  体重索引

    //  单位切换弹窗
    private val optionsPickerViewUnit: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(
            this,
            unitList,
            { options1, options2, options3, v ->
                unitIndex = options1
                // Index 0 selects metric with Celsius weather, and any other index selects
                // imperial with Fahrenheit; the KV flag decides which height and weight pickers
                // onClick opens.
                if (unitIndex == 0) {
                    //  公制
                    SmartBraceletKV.setDeviceMetric(true)
                    // apply changes the shared deviceUnitData object before it is sent, so
                    // DeviceInfoManger already reports the new unit when setUnitString(true) makes
                    // refreshHeight and refreshWeight read it below.
                    TelroToBleManager.setDeviceUnit(DeviceInfoManger.deviceUnitData!!.apply {
                        deviceUnit = DeviceUnitData.DeviceUnit.METRIC
                    })
                    TelroToBleManager.setWeatherUnit(WeatherUnitData(WeatherUnitData.WeatherUnit.CELSIUS))
                } else {
                    //  英制
                    SmartBraceletKV.setDeviceMetric(false)
                    TelroToBleManager.setDeviceUnit(DeviceInfoManger.deviceUnitData!!.apply {
                        deviceUnit = DeviceUnitData.DeviceUnit.IMPERIAL
                    })
                    TelroToBleManager.setWeatherUnit(WeatherUnitData(WeatherUnitData.WeatherUnit.FAHRENHEIT))
                }
                // Redraws height and weight with their existing indexes, so only the labels switch
                // between cm/kg and ft-in/lb; no personal-info command is sent because sendCommand
                // stays false.
                setUnitString(true)
                // Notifies observers that the unit changed; the event carries an empty string as
                // payload.
                DorvadorObservable.update(UpdateUnitEvent(""))
            },
            CommonR.string.unit
        )
    }

    private val timeSystemList: MutableList<String> by lazy { mutableListOf(
        "12",
        "24",
    ) }
    //  时间制式切换弹窗
    private val optionsPickerViewTimeSystem: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(
            this,
            timeSystemList,
            { options1, options2, options3, v ->
                timeSystemIndex = options1
                // Position 0 holds "12", so it maps to HOUR_12; the shared timeUnitData is mutated
                // in place and then sent.
                if (timeSystemIndex == 0) {
                    //  12小时制
                    TelroToBleManager.setTimeUnit(DeviceInfoManger.timeUnitData!!.apply {
                        timeUnit = TimeUnitData.TimeUnit.HOUR_12
                    })
                } else {
                    //  24小时制
                    TelroToBleManager.setTimeUnit(DeviceInfoManger.timeUnitData!!.apply {
                        timeUnit = TimeUnitData.TimeUnit.HOUR_24
                    })
                }
                setTimeSystemString()
            },
            CommonR.string.time_system
        )
    }
    /**
     * One Calendar reused by the birthday picker: onClick loads the current birthday into it
     * before showing, and each selection overwrites it.
     */
    private val calendar by lazy { Calendar.getInstance() }
    //  生日切换弹窗
    private val timePickerView by lazy {
        generateDefaultStyleTimePickerView(
            this,
            OnTimeSelectListener { date, view ->
                this.date = date!!
                calendar.time = date
                // Only the computed age goes to the bracelet; the birthday itself is kept locally
                // as a formatted string, the same format initData parses back.
                val age = getAge(date)
                TelroToBleManager.setPersonalInfo(DeviceInfoManger.personalInfoData!!.apply {
                    this.age = age
                })
                SmartBraceletKV.saveUserAge(age)
                val dateFormat = DateFormatter.getDateFormatStyle1Date(date)
                SmartBraceletKV.saveUserBirthday(dateFormat)
                mContentViewBinding.tvBirthdayValue.text = dateFormat
            },
            CommonR.string.mine_birthday,
            calendarStartDate = Calendar.getInstance().apply {
                // The earliest selectable birthday is today moved back 100 years.
                val year = get(Calendar.YEAR)
                set(Calendar.YEAR, year - 100)
            }
        )
    }
    private val genderList:MutableList<String> by lazy { mutableListOf(
        getString(CommonR.string.mine_male),
        getString(CommonR.string.mine_female)
    ) }

    //  性别切换弹窗
    private val optionsPickerViewGender: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(
            this,
            genderList,
            { options1, options2, options3, v ->
                genderIndex = options1
                // Index 0 saves "MALE", sends MALE and broadcasts UpdateGenderEvent(MALE); any
                // other index does the same with the female values.
                if (genderIndex == 0) {
                    //  男
                    SmartBraceletKV.saveUserGender("MALE")
                    TelroToBleManager.setPersonalInfo(DeviceInfoManger.personalInfoData!!.apply {
                        sex = PersonalInfoData.Sex.MALE
                    })
                    DorvadorObservable.update(
                        UpdateGenderEvent(WristbandGenderEnum.MALE)
                    )
                } else {
                    //  女
                    SmartBraceletKV.saveUserGender("FEMALE")
                    TelroToBleManager.setPersonalInfo(DeviceInfoManger.personalInfoData!!.apply {
                        sex = PersonalInfoData.Sex.FEMALE
                    })
                    DorvadorObservable.update(
                        UpdateGenderEvent(WristbandGenderEnum.FEMALE)
                    )
                }
                setGenderString()
            },
            CommonR.string.mine_select_sex
        )
    }


    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityPersonalInfoBinding =
        ActivityPersonalInfoBinding.inflate(layoutInflater)

    /**
     * Every row goes to onClick; the header's back arrow just finishes the activity.
     */
    override fun initViews() {
        mContentViewBinding.llAvatar.setOnClickListener(this)
        mContentViewBinding.llNickName.setOnClickListener(this)
        mContentViewBinding.llGender.setOnClickListener(this)
        mContentViewBinding.llBirthday.setOnClickListener(this)
        mContentViewBinding.llHeight.setOnClickListener(this)
        mContentViewBinding.llWeight.setOnClickListener(this)
        mContentViewBinding.llTimeSystem.setOnClickListener(this)
        mContentViewBinding.llUnit.setOnClickListener(this)

        mContentViewBinding.newHeader.ivRight.visibility = View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(CommonR.string.person_info_new)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
    }

    /**
     * Pads the header by the status bar height, and if its layout height is a fixed positive size
     * grows it by the same amount, e.g. a 48 px header with a 24 px status bar becomes 72 px with
     * 24 px top padding. For wrap or match sizes only the padding is added.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        // 更新前置view的高度
        val lp = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        lp.takeIf { it.height > 0 }?.apply {
            height += statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(
            0,
            statusBarHeight,
            0,
            0,
        )
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, R.attr.device_bg_gradient_start_color)
    }

    /**
     * Assigned in initData and by the birthday picker; being lateinit, it throws if read before
     * initData assigns it.
     */
    private lateinit var date: Date
    override fun initData() {
        // The index mapping and the later non-null accesses depend on all three SDK objects, so
        // without any one of them the screen closes at once.
        if (DeviceInfoManger.personalInfoData == null
            || DeviceInfoManger.deviceUnitData == null
            || DeviceInfoManger.timeUnitData == null
        ) {
            finish()
            return
        }
        // Any sex other than MALE is shown as female, any time unit other than HOUR_12 as 24-hour,
        // and any device unit other than METRIC as imperial.
        genderIndex = if (DeviceInfoManger.personalInfoData!!.sex == PersonalInfoData.Sex.MALE) {
            0
        }   else {
            1
        }
        timeSystemIndex = if (DeviceInfoManger.timeUnitData!!.timeUnit == TimeUnitData.TimeUnit.HOUR_12) {
            0
        }   else {
            1
        }
        unitIndex = if (DeviceInfoManger.deviceUnitData!!.deviceUnit == DeviceUnitData.DeviceUnit.METRIC) {
            0
        }   else {
            1
        }
        // indexOf returns -1 for a stored value outside the list, e.g. a height of 90;
        // refreshHeight then falls back to index 0 (100 cm) and saves that locally without
        // sending, since sendCommand defaults to false.
        refreshHeight(personHeightListCM.indexOf(DeviceInfoManger.personalInfoData!!.height))
        refreshWeight(personWeightListKG.indexOf(DeviceInfoManger.personalInfoData!!.weight))
        setGenderString()
        setTimeSystemString()
        setUnitString()
        // With no saved birthday the row shows today's date in the same format, and parsing that
        // string gives the Date used to seed the picker.
        val birthday: String = SmartBraceletKV.getUserBirthday().takeIf {
            !TextUtils.isEmpty(it)
        } ?: run {   DateFormatter.getDateFormatStyle1Date(Date())}
        date = DateFormatter.parseDateFormatStyle1Date(birthday)!!
        mContentViewBinding.tvBirthdayValue.text = birthday
    }

    /**
     * Runs on every return to this screen, so edits made in SetNickNameActivity or
     * SetAvatarActivity appear; the avatar flag, file check and decode happen on the thread pool,
     * and only setImageBitmap is posted back to the UI thread.
     */
    override fun onResume() {
        super.onResume()
        mContentViewBinding.tvNickName.text = SmartBraceletKV.getUserNickName()
        ThreadPoolManager.threadPool.execute {
            val hasSetAvatar = SmartBraceletKV.hasSetAvatar()
            if (hasSetAvatar) {
                val avatarFilename = "${SmartBraceletApp.getInstance().getAppCacheDir()}/avatar.jpg"
                if (File(avatarFilename).exists()) {
                    runOnUiThread {
                        mContentViewBinding.ivAvatar.setImageBitmap(BitmapFactory.decodeFile(avatarFilename))
                    }
                }
            }
        }
    }

    private fun setGenderString() {
        mContentViewBinding.tvGenderValue.text = genderList[genderIndex]
    }
    private fun setTimeSystemString() {
        mContentViewBinding.tvTimeSystemValue.text = timeSystemList[timeSystemIndex]
    }
    /**
     * Only the unit picker passes true; initData leaves it false because it has already refreshed
     * height and weight itself.
     */
    private fun setUnitString(needRefreshHeightWeight: Boolean = false) {
        mContentViewBinding.tvUnitValue.text = unitList[unitIndex]
        if (needRefreshHeightWeight) {
            refreshHeight(heightIndex)
            refreshWeight(weightIndex)
        }
    }

    /**
     * Turns -1 into 0, saves the cm value locally on every call, shows either "<cm><unit>" or the
     * ft-in label at the same index depending on deviceUnitData, and writes the cm value into
     * personalInfoData and sends it only when sendCommand is true. Both height pickers pass true,
     * so an ft-in choice still sends centimetres.
     */
    private fun refreshHeight(index:Int, sendCommand: Boolean = false) {
        heightIndex = if (index == -1) 0 else index
        SmartBraceletKV.saveUserHeight(personHeightListCM[heightIndex])
        mContentViewBinding.tvHeight.text = if (DeviceInfoManger.deviceUnitData?.deviceUnit == DeviceUnitData.DeviceUnit.METRIC) {
            "${personHeightListCM[heightIndex]}${getString(CommonR.string.mine_cm_unit)}"
        }   else {
            personHeightListFT[heightIndex]
        }
        if (sendCommand) {
            TelroToBleManager.setPersonalInfo(DeviceInfoManger.personalInfoData!!.apply {
                this.height = personHeightListCM[heightIndex]
            })
        }
    }

    /**
     * Same flow as refreshHeight: for example, choosing index 50 in either weight picker saves and
     * sends 70 kg, and the lb array only provides the label shown in imperial mode.
     */
    private fun refreshWeight(index: Int, sendCommand: Boolean = false) {
        weightIndex = if (index == -1) 0 else index
        SmartBraceletKV.saveUserWeight(personWeightListKG[weightIndex])
        mContentViewBinding.tvWeight.text = if (DeviceInfoManger.deviceUnitData?.deviceUnit == DeviceUnitData.DeviceUnit.METRIC) {
            "${personWeightListKG[weightIndex]}${getString(CommonR.string.mine_kg_unit)}"
        }   else {
            personWeightListLB[weightIndex]
        }
        if (sendCommand) {
            TelroToBleManager.setPersonalInfo(DeviceInfoManger.personalInfoData!!.apply {
                this.weight = personWeightListKG[weightIndex]
            })
        }
    }

    /**
     * Avatar and nickname open their own screens at any time; every other row needs a connected
     * bracelet and otherwise only shows a toast.
     */
    override fun onClick(v: View?) {

        if ((v?.id == R.id.ll_avatar || v?.id == R.id.ll_nick_name)
            || SmartBraceletBleManager.isConnected()) {
            when (v?.id) {
                R.id.ll_avatar -> {
                    startActivity(Intent(this, SetAvatarActivity::class.java))
                }
                R.id.ll_nick_name -> {
                    startActivity(Intent(this, SetNickNameActivity::class.java))
                }
                R.id.ll_gender -> {
                    optionsPickerViewGender.setSelectOptions(genderIndex)
                    optionsPickerViewGender.show()
                }
                R.id.ll_birthday -> {
                    // Loading the stored birthday into the shared calendar first makes the picker
                    // open on it rather than on its last scroll position.
                    calendar.time = date
                    timePickerView.setDate(calendar)
                    timePickerView.show()
                }
                R.id.ll_height -> {
                    // The picker is chosen by SmartBraceletKV.isDeviceMetric(), while the row text
                    // follows deviceUnitData. The unit picker callback sets both together.
                    if (SmartBraceletKV.isDeviceMetric()) {
                        // heightIndex is a position shared by both height pickers, so either
                        // picker opens on the current height.
                        optionsPickerViewHeightCM.setSelectOptions(heightIndex)
                        optionsPickerViewHeightCM.show()
                    }   else {
                        optionsPickerViewHeightFT.setSelectOptions(heightIndex)
                        optionsPickerViewHeightFT.show()
                    }
                }
                R.id.ll_weight -> {
                    if (SmartBraceletKV.isDeviceMetric()) {
                        optionsPickerViewWeightKg.setSelectOptions(weightIndex)
                        optionsPickerViewWeightKg.show()
                    }   else {
                        optionsPickerViewWeightLB.setSelectOptions(weightIndex)
                        optionsPickerViewWeightLB.show()
                    }
                }
                R.id.ll_time_system -> {
                    optionsPickerViewTimeSystem.setSelectOptions(timeSystemIndex)
                    optionsPickerViewTimeSystem.show()
                }
                R.id.ll_unit -> {
                    optionsPickerViewUnit.setSelectOptions(unitIndex)
                    optionsPickerViewUnit.show()
                }
            }
        }   else {
            ToastManager.show(getString(CommonR.string.mine_bluetooth_unconnect))
        }


    }

    //  身高切换弹窗
    private val optionsPickerViewHeightCM: OptionsPickerView<Int> by lazy {
        // The picker's position goes straight to refreshHeight as the new index, so position and
        // heightIndex always coincide.
        generateDefaultStyleOptionsPickerView(
            this,
            personHeightListCM,
            { options1, options2, options3, v ->
                refreshHeight(options1, true)
            },
            CommonR.string.mine_height
        )
    }

    private val optionsPickerViewHeightFT: OptionsPickerView<String> by lazy {
        // toList turns the string-array resource into the list the picker needs; the chosen
        // position is then used as an index into personHeightListCM.
        generateDefaultStyleOptionsPickerView(
            this,
            personHeightListFT.toList(),
            { options1, options2, options3, v ->
                refreshHeight(options1, true)
            },
            CommonR.string.mine_height
        )
    }

    //  体重切换弹窗
    private val optionsPickerViewWeightKg: OptionsPickerView<Int> by lazy {
        generateDefaultStyleOptionsPickerView(
            this,
            personWeightListKG,
            { options1, options2, options3, v ->
                refreshWeight(options1, true)
            },
            CommonR.string.mine_weight
        )
    }

    private val optionsPickerViewWeightLB: OptionsPickerView<String> by lazy {
        // As with height, the lb position is used as the kilogram index, so the weight sent to the
        // bracelet is always in kg.
        generateDefaultStyleOptionsPickerView(
            this,
            personWeightListLB.toList(),
            { options1, options2, options3, v ->
                refreshWeight(options1, true)
            },
            CommonR.string.mine_weight
        )
    }

    /**
     * 获取年龄
     */
    fun getAge(birthDay: Date): Int {
        // Counts whole years: the year difference, minus one if this year's birthday has not yet
        // come. With today 10 May 2024: born 20 May 2000 gives 24-1=23 (same month, day 10 < 20);
        // 1 March 2000 gives 24; 15 August 2000 gives 23. Calendar.MONTH is zero-based, but only
        // the comparison matters here.
        val now = Calendar.getInstance()
        val yearNow = now.get(Calendar.YEAR)
        val monthNow = now.get(Calendar.MONTH)
        val dayNow = now.get(Calendar.DAY_OF_MONTH)

        val calendar = Calendar.getInstance()
        calendar.time = birthDay
        val yearBirth = calendar.get(Calendar.YEAR)
        val monthBirth = calendar.get(Calendar.MONTH)
        val dayBirth = calendar.get(Calendar.DAY_OF_MONTH)

        var age = yearNow - yearBirth

        // An earlier month always subtracts a year; in the same month only an earlier day does, so
        // on the birthday itself the full difference is kept.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayNow < dayBirth) age--
            } else {
                age--
            }
        }
        return age
    }

}
