/*
 * Launch screen that keeps the system splash visible while it decides where to go. If the privacy
 * policy is already accepted, it routes straight on; otherwise it hides the splash and shows the
 * privacy dialog, whose agree callback stores the choice and takes the same route. Routing waits
 * 2000 ms, then opens personal-info setup, or, when that is already stored, passes the stored
 * profile to the device SDK and opens the main screen, finishing this activity either way.
 */
package com.dorvador.smartbracelet

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.amap.api.location.AMapLocationClient
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.util.DateFormatter
import com.dorvador.smartbracelet.common.dialog.UserPrivacyDialog
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.databinding.ActivityWelcomBinding
import com.dorvador.smartbracelet.main.activity.MainActivity
import com.dorvador.smartbracelet.mine.activity.SetPersonalInfoActivity
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.PersonalInfoData
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class WelcomeActivity : BaseViewBindingActivity<ActivityWelcomBinding>(),
    UserPrivacyDialog.OnAgreePrivacyClickListener{

    /**
     * The splash stays up while this is true; it is cleared only before the privacy dialog is
     * shown, so on the direct route the splash remains until this activity finishes.
     */
    private val keepScreenBoolean = AtomicBoolean(true)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityWelcomBinding {
        return ActivityWelcomBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen().setKeepOnScreenCondition { keepScreenBoolean.get() }
        super.onCreate(savedInstanceState)

    }

    /**
     * Back presses do nothing here, since super is not called.
     */
    override fun onBackPressed() {

    }

    override fun initViews() {

    }

    override fun initData() {
        if (SmartBraceletKV.isAgreeUserPrivacy()) {
            gotoMain()
        } else {
            keepScreenBoolean.compareAndSet(true, false)
            val privacyDialog = UserPrivacyDialog()
            privacyDialog.onAgreePrivacyClickListener = this
            privacyDialog.show(supportFragmentManager, "UserPrivacyDialog")
        }
    }

    private fun gotoMain() {
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!SmartBraceletKV.hasSetPersonalInfo()) {
                startActivity(Intent(this, SetPersonalInfoActivity::class.java))
            } else {
                DeviceInfoManger.setPersonalInfoData(
                    PersonalInfoData(
                        if ("FEMALE" == SmartBraceletKV.getUserGender()
                        ) PersonalInfoData.Sex.FEMALE else PersonalInfoData.Sex.MALE,
                        getAge(
                            DateFormatter.parseDateFormatStyle1Date(SmartBraceletKV.getUserBirthday())!!
                        ),
                        SmartBraceletKV.getUserHeight(),
                        SmartBraceletKV.getUserWeight()
                    )
                )
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }, 2000)
    }

    /**
     * Subtracts the birth year from the current year, then takes one off if this year's birthday
     * hasn't come yet. For example, birth month 5 day 20 with today month 5 day 10 gives one less,
     * while today month 6 gives the plain difference. Months are zero-based, but both sides are
     * compared alike.
     */
    fun getAge(birthDay: Date): Int {
        val cal: Calendar = Calendar.getInstance()
        val yearNow: Int = cal.get(Calendar.YEAR)
        val monthNow: Int = cal.get(Calendar.MONTH)
        val dayNow: Int = cal.get(Calendar.DAY_OF_MONTH)
        cal.setTime(birthDay)
        val yearBirth: Int = cal.get(Calendar.YEAR)
        val monthBirth: Int = cal.get(Calendar.MONTH)
        val dayBirth: Int = cal.get(Calendar.DAY_OF_MONTH)
        var age: Int = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayNow < dayBirth) age--
            } else {
                age--
            }
        }
        return age
    }

    override fun onAgreePrivacyClick() {
        SmartBraceletKV.setAgreeUserPrivacy(true)
        gotoMain()
    }
}
