/*
 * Collects a user's gender, birthday, height and weight through picker dialogs, stores them and
 * then opens the main screen. initData first writes defaults into the shared
 * DeviceInfoManger.personalInfoData and shows them. Each picker callback then updates three
 * things: the matching index field, that shared object, and the label on screen. Saving reads the
 * index fields, not the shared object, and writes them to SmartBraceletKV. Saving is refused until
 * a birthday has been picked.
 */
package com.dorvador.smartbracelet.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.util.DateFormatter
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivitySetPersonalInfoBinding
import com.dorvador.smartbracelet.ext.generateDefaultStyleOptionsPickerView
import com.dorvador.smartbracelet.ext.generateDefaultStyleTimePickerView
import com.dorvador.smartbracelet.main.activity.MainActivity
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.PersonalInfoData
import java.util.Calendar
import java.util.Date

class SetPersonalInfoActivity : BaseViewBindingActivity<ActivitySetPersonalInfoBinding>(),
    View.OnClickListener {
    /**
     * Index into genderList, so 0 maps to MALE and 1 to FEMALE wherever the index is converted.
     */
    private var genderIndex = 0 //男,女
    private var heightIndex = 0 //100cm-230cm
    private var weightIndex = 0 //20kg-150kg

    /**
     * Stays empty until the birthday picker is confirmed; the save button checks this to tell
     * whether a birthday was chosen.
     */
    private var mUserBirthday: String = "";

    /**
     * Index i holds i + 20, so the 131 entries cover 20 to 150 kg; index 45 is 65 kg.
     */
    private val personWeightListKG: List<Int> = ArrayList<Int>(131).apply {
        for (i in 0 until 131) {
            add(i + 20)
        }
    }
    /**
     * Built on first tap; the selected position is passed straight to refreshWeight as a list
     * index.
     */
    private val optionsPickerViewWeightKg: OptionsPickerView<Int> by lazy {
        generateDefaultStyleOptionsPickerView(
            this, personWeightListKG, { options1: Int, option2: Int, options3: Int, v: View? ->
                refreshWeight(options1)
            }, R.string.mine_weight
        )
    }

    /**
     * Index i holds i + 100, covering 100 to 230 cm; index 70 is 170 cm.
     */
    private val personHeightListCM: List<Int> = ArrayList<Int>(131).apply {
        for (i in 0 until 131) {
            add(i + 100)
        }
    }
    private val optionsPickerViewHeightCM: OptionsPickerView<Int> by lazy {
        generateDefaultStyleOptionsPickerView(
            this, personHeightListCM, { options1: Int, option2: Int, options3: Int, v: View? ->
                refreshHeight(options1)
            }, R.string.mine_height
        )
    }

    /**
     * The birthday shown when the picker first opens, before the user has chosen one.
     */
    private var date: Date = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2000) //default birthday is 2000-01-01
        set(Calendar.MONTH, 0)
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    private val calendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * On confirm, stores the date, its age and its formatted text, and fills the birthday label.
     */
    private val timePickerView: TimePickerView by lazy {
        val onTimeSelectListener =
            OnTimeSelectListener { date, v ->
                this@SetPersonalInfoActivity.date = date
                calendar.time = date
                val age = getAge(date)
                DeviceInfoManger.personalInfoData?.age = age
                mUserBirthday = DateFormatter.getDateFormatStyle1Date(date)
                mContentViewBinding.tvBirthdayValue.text = mUserBirthday
            }

        val selectedDate = Calendar.getInstance()
        // The picker's range starts 100 years before the current date.
        selectedDate[Calendar.YEAR] -= 100
        generateDefaultStyleTimePickerView(
            this, onTimeSelectListener, R.string.mine_birthday, calendarStartDate = selectedDate
        )
    }

    private val genderList: MutableList<String> by lazy {
        mutableListOf(
            getString(R.string.mine_male),
            getString(R.string.mine_female)
        )
    }
    /**
     * Selection order must match genderList, because options1 becomes genderIndex directly.
     */
    private val optionsPickerViewGender: OptionsPickerView<String> by lazy {
        generateDefaultStyleOptionsPickerView(
            this, genderList, { options1: Int, _: Int, _: Int, _: View? ->
                genderIndex = options1
                setGenderString()
            }, R.string.mine_select_sex
        )
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater)= ActivitySetPersonalInfoBinding.inflate(layoutInflater)



    override fun initViews() {
        mContentViewBinding.llGender.setOnClickListener(this)
        mContentViewBinding.llBirthday.setOnClickListener(this)
        mContentViewBinding.llHeight.setOnClickListener(this)
        mContentViewBinding.llWeight.setOnClickListener(this)
        mContentViewBinding.btnSave.setOnClickListener(this)
        mContentViewBinding.newHeader.ivRight.visibility=View.INVISIBLE
        mContentViewBinding.newHeader.tvTitle.setText(R.string.person_info_new)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(this,com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
    }
    override fun handleWindowInsets(statusBarHeight:Int,navigationBarHeight:Int){
        val lp = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed header height is enlarged;
        // the top padding then pushes content below the status bar.
        if (lp.height > 0) {
            lp.height +=  statusBarHeight!!
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight!!, 0, 0)
    }
    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this,com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)
    }

    /**
     * Replaces any existing personalInfoData with fresh defaults each time data is initialised;
     * age stays 0 until a birthday is picked.
     */
    override fun initData() {
        //init data with defaults value
        DeviceInfoManger.personalInfoData =
            PersonalInfoData(PersonalInfoData.Sex.FEMALE, 0, 170, 65)
        //fix index
        refreshHeight(personHeightListCM.indexOf(DeviceInfoManger.personalInfoData!!.height))
        // indexOf finds the default's position in its list: 170 cm gives index 70 and 65 kg gives
        // index 45. A default outside a list's range would give -1 and fail the lookup in refresh.
        refreshWeight(personWeightListKG.indexOf(DeviceInfoManger.personalInfoData!!.weight))
        // A FEMALE default, as set above, selects index 1.
        genderIndex = if (DeviceInfoManger.personalInfoData!!.sex == PersonalInfoData.Sex.MALE) {
            0
        } else {
            1
        }
        setGenderString()
    }


    /**
     * Keeps the shared sex field and the label in step with genderIndex.
     */
    private fun setGenderString() {
        DeviceInfoManger.personalInfoData?.sex =
            if (genderIndex == 0) PersonalInfoData.Sex.MALE else PersonalInfoData.Sex.FEMALE
        mContentViewBinding.tvGenderValue.text = genderList[genderIndex]
    }

    /**
     * Expects a valid index into personHeightListCM. It records the index for the save button,
     * copies the value into the shared data and shows it with the cm unit.
     */
    private fun refreshHeight(index: Int) {
        heightIndex = index
        val height = personHeightListCM[index]
        DeviceInfoManger.personalInfoData?.height = height
        mContentViewBinding.tvHeight.text = "${height}${getString(R.string.mine_cm_unit)}"
    }

    /**
     * Same steps as refreshHeight, using the kg list and the kg unit.
     */
    private fun refreshWeight(index: Int) {
        weightIndex = index
        val weight = personWeightListKG[index]
        DeviceInfoManger.personalInfoData?.weight = weight
        mContentViewBinding.tvWeight.text = "${weight}${getString(R.string.mine_kg_unit)}"
    }

    /**
     * Each picker is preselected with the current index before it is shown, so it opens on the
     * value already displayed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.dorvador.smartbracelet.R.id.ll_height -> {
                optionsPickerViewHeightCM.setSelectOptions(heightIndex)
                optionsPickerViewHeightCM.show()
            }

            com.dorvador.smartbracelet.R.id.ll_weight -> {
                optionsPickerViewWeightKg.setSelectOptions(weightIndex)
                optionsPickerViewWeightKg.show()
            }

            com.dorvador.smartbracelet.R.id.ll_gender -> {
                optionsPickerViewGender.setSelectOptions(genderIndex)
                optionsPickerViewGender.show()
            }

            com.dorvador.smartbracelet.R.id.ll_birthday -> {
                // Copies the stored birthday into the shared calendar so the picker opens on the
                // last chosen date or on the default.
                calendar.time = date
                timePickerView.setDate(calendar)
                timePickerView.show()
            }

            com.dorvador.smartbracelet.R.id.btn_save -> {
                // Gender, height and weight always have defaults, so the birthday is the only
                // value that can be missing.
                if (mUserBirthday.isEmpty()) {
                    ToastManager.show(getString(R.string.toast_please_set_personal_info))
                    return
                }
                // Values come from the index fields, so they match what the labels show.
                SmartBraceletKV.saveUserBirthday(mUserBirthday)
                SmartBraceletKV.saveUserHeight(personHeightListCM[heightIndex])
                SmartBraceletKV.saveUserWeight(personWeightListKG[weightIndex])
                SmartBraceletKV.saveUserGender(if (genderIndex == 0) "MALE" else "FEMALE")
                // Marks the info as set before moving on, then closes this screen after starting
                // MainActivity.
                SmartBraceletKV.markHasSetPersonalInfo()
                val ctx = this
                val isActivity = ctx is Activity
                val intent: Intent = Intent(ctx, MainActivity::class.java)
                if (!isActivity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                ctx.startActivity(intent)
                finish()
            }
        }
    }


    /**
     * Works out the age in whole years. It reads today's year, month and day, then reuses the same
     * Calendar to read the birth date.
     */
    fun getAge(birthDay: Date): Int {
        val cal: Calendar = Calendar.getInstance()
        val yearNow: Int = cal.get(Calendar.YEAR) //当前年份
        val monthNow: Int = cal.get(Calendar.MONTH) // 当前月份
        val dayOfMonthNow: Int = cal.get(Calendar.DAY_OF_MONTH) // 当前日期

        cal.time = birthDay
        val yearBirth: Int = cal.get(Calendar.YEAR)
        val monthBirth: Int = cal.get(Calendar.MONTH)
        val dayOfMonthBirth: Int = cal.get(Calendar.DAY_OF_MONTH)

        // Starts from the difference in years, then takes one off if this year's birthday has not
        // yet come.
        var age: Int = yearNow - yearBirth

        // Months are 0-based. Example: years differ by 30, both months are 2, today is day 10 and
        // the birthday is day 15, so the age is 29. A later birth month also takes one off.
        if (monthNow <= monthBirth) {
            if (monthNow < monthBirth || dayOfMonthNow < dayOfMonthBirth) {
                // 还不到生日
                age--
            }
        }

        return age
    }
}
