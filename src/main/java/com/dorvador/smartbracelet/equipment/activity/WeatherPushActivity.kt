/*
 * Fetches a three-day forecast for the device's current location, shows the first day on screen
 * and pushes every returned day to the bracelet over BLE. The flow starts in initData: if GPS is
 * on, it requests location permissions while an animated explanation banner slides over the
 * window. When the permissions are granted, mNativeLocationHelper gets a fix and its callback
 * sends a GET request with this activity as the StringCallback. onSuccess fills the views and
 * sends one WeatherPushData per forecast entry. A failure or an error closes the loading dialog
 * and finishes the activity.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.core.app.ActivityCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.getStatusBarHeight
import com.dorvador.base.helper.NativeLocationHelper
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.dialog.LoadingDialog
import com.dorvador.smartbracelet.common.dialog.LocationPermissionExplainDialog
import com.dorvador.smartbracelet.common.util.GsonManager
import com.dorvador.smartbracelet.common.util.OkhttpManager
import com.dorvador.smartbracelet.common.util.StringCallback
import com.dorvador.smartbracelet.databinding.ActivityWeatherPushBinding
import com.dorvador.smartbracelet.databinding.LayoutPermissionRequestBinding
import com.dorvador.smartbracelet.equipment.bean.OpenWeatherResp
import com.dorvador.smartbracelet.equipment.bean.WeatherModel
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.WeatherPushData
import java.io.IOException

class WeatherPushActivity : BaseViewBindingActivity<ActivityWeatherPushBinding>(),
    StringCallback {

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Inflated without a parent because initData attaches its root directly to the window's decor
     * view rather than to the content layout.
     */
    private val permissionDescViewBinding by lazy { LayoutPermissionRequestBinding.inflate(layoutInflater) }

    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * The lambda runs once per location fix and turns it into forecast query parameters, so the
     * request is sent only after requestLocation() succeeds.
     */
    private val mNativeLocationHelper: NativeLocationHelper by lazy {
        NativeLocationHelper(this) {
            L.d(TAG, "NativeLocationHelper location: ${it.latitude}, ${it.longitude}")
            val map = mutableMapOf<String, String>()
            map["lat"] = it.latitude.toString()
            map["lon"] = it.longitude.toString()
            map["appid"] = "YOUR_OPENWEATHER_APP_ID"
            map["units"] = "metric"
            // Uses the language of the first default locale, or an empty string when there is
            // none.
            val language = LocaleListCompat.getDefault()[0]?.language?: ""
            map["lang"] = language
            // Three days are asked for, which lines up with the TODAY, TOMORROW and
            // DAY_AFTER_TOMORROW indexes in onSuccess.
            map["cnt"] = "3"
            OkhttpManager.doGet(
                // The system property smartbracelet.weather_url, when set, points at another server.
                System.getProperty("smartbracelet.weather_url") ?: "https://api.openweathermap.org/data/2.5/forecast/daily",
                "openweather", map, this@WeatherPushActivity
            )
        }
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ActivityWeatherPushBinding.inflate(layoutInflater)

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(R.string.device_weather_push)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener { finish() }
    }

    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        val layoutParams = mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only a fixed positive height is grown, for example 168 + 72 = 240 px. WRAP_CONTENT and
        // MATCH_PARENT are negative constants and stay as they are, because the padding below
        // already makes room.
        if (layoutParams.height > 0) {
            layoutParams.height += statusBarHeight
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    @ColorInt
    override fun statusBarColor() = ThemeAttrParser.getThemeAttrColor(
        this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color
    )

    override fun initData() {
        // 检查gps开关是否打开
        if (!mNativeLocationHelper.isGpsEnabled()) {
            // Without GPS the activity opens the location settings screen if any app can handle
            // it, and always finishes itself so the permission flow never starts.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
            finish()
            return
        }
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            (window.decorView as ViewGroup).removeView(permissionDescViewBinding.root)
            // An empty result map is treated as a denial, so no location is requested.
            if (permissions.isEmpty() || permissions.values.any { !it }) {
                // Permanently denied permissions get an explanation dialog
                if (permissions.any { !it.value && !ActivityCompat.shouldShowRequestPermissionRationale(this, it.key) }) {
                    LocationPermissionExplainDialog().show(
                        supportFragmentManager,
                        "LocationPermissionExplainDialog"
                    )
                } else {
                    finish()
                }
            } else {
                loadingDialog.show(supportFragmentManager, "LoadingDialog")
                L.d(TAG, "NativeLocationHelper requestLocation")
                mNativeLocationHelper.requestLocation()
            }
        }
        // The system dialog is launched first, and the banner is filled and added afterwards so it
        // sits over the screen while the user decides.
        permissionLauncher.launch(permissions)
        permissionDescViewBinding.tvPermissionTitle.text = getString(
            R.string.permission_usage_instruction_666,
            getString(R.string.permission_location)
        )
        permissionDescViewBinding.tvPermissionContent.text = getString(R.string.permission_location_desc)
        with(permissionDescViewBinding) {
            // Posting defers the animation until the view is attached and laid out, so root.height
            // is its measured size rather than 0. The banner starts just above the top edge and
            // slides down to the status bar height in 300 ms.
            root.post {
                root.translationY = -root.height.toFloat()
                root.isVisible = true
                val animator = ObjectAnimator.ofFloat(
                    root, "translationY", -root.height.toFloat(),
                    getStatusBarHeight().toFloat()
                ).apply {
                    duration = 300L
                }
                animator.start()
            }
        }
        with(window.decorView as ViewGroup) {
            // -1 is MATCH_PARENT, so the banner spans the full width and takes only the height it
            // needs.
            addView(permissionDescViewBinding.root, -1, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun destroy() {
        super.destroy()
        // Releases the location helper after the base class has done its own teardown.
        mNativeLocationHelper.release()
    }

    /**
     * A network failure only logs and closes the screen, with no toast, unlike onError.
     */
    override fun onFailure(tag: String, e: IOException) {
        L.e(TAG, "onFailure: $e")
        dismissLoadingAndFinish()
    }

    private fun dismissLoadingAndFinish() {
        if (loadingDialog.isVisible) {
            loadingDialog.dismissAllowingStateLoss()
        }
        finish()
    }

    override fun onSuccess(tag: String, response: String) {
        L.d(TAG, "weather: $response")
        val resp = GsonManager.fromJsonToBean(response, OpenWeatherResp::class.java)
        // A response with no data closes the screen without touching the views.
        if (!resp.hasData()) {
            dismissLoadingAndFinish()
            return
        }
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
        // Only the first entry is shown on screen; the non-null assertion depends on hasData()
        // having passed above.
        val model = resp.list!![0]
        mContentViewBinding.tvWeather.text = model.getWeather_2()
        mContentViewBinding.tvTemperature.text = model.getTemp_2()
        mContentViewBinding.tvMinTemperature.text = model.getMinTemp()
        mContentViewBinding.tvMaxTemperature.text = model.getMaxTemp()
        mContentViewBinding.tvHumidity.text = model.getHumidity_2()
        // 单位：米/秒
        mContentViewBinding.tvWindPower.text = "${model.speed}m/s"

        // 发送天气数据
        if (!resp.hasData()) return
        // The same JSON is parsed a second time into WeatherModel, and each entry becomes one
        // push. Its index chooses the day, and any index past 2 falls back to TODAY.
        GsonUtils.fromJson(response, WeatherModel::class.java).list.forEachIndexed { index, model ->
            var weather = model.weather[0].icon
            if (weather == null) {
                weather = ""
            }
            var weatherType = WeatherPushData.WeatherType.NONE
            // The type is chosen by the icon's two-character prefix: "10d" gives RAIN, "04n" gives
            // OVERCAST, and a prefix that is not listed gives NONE.
            if (weather.startsWith("02") || weather.startsWith("03")) {
                weatherType = WeatherPushData.WeatherType.CLOUDY
            } else if (weather.startsWith("09") || weather.startsWith("10") || weather.startsWith("11")) {
                weatherType = WeatherPushData.WeatherType.RAIN
            } else if (weather.startsWith("13")) {
                weatherType = WeatherPushData.WeatherType.SNOW
            } else if (weather.startsWith("04")) {
                weatherType = WeatherPushData.WeatherType.OVERCAST
            } else if (weather.startsWith("01")) {
                weatherType = WeatherPushData.WeatherType.SUNSHINE
            }
            val timeType = when (index) {
                0 -> WeatherPushData.WeatherTimeType.TODAY
                1 -> WeatherPushData.WeatherTimeType.TOMORROW
                2 -> WeatherPushData.WeatherTimeType.DAY_AFTER_TOMORROW
                else -> WeatherPushData.WeatherTimeType.TODAY
            }
            // toInt() cuts off the fraction toward zero, so 23.7 becomes 23 and -0.5 becomes 0.
            val weatherModel = WeatherPushData(
                timeType, weatherType, model.temp.day.toInt(),
                model.temp.min.toInt(), model.temp.max.toInt()
            )
            TelroToBleManager.pushWeather(weatherModel, false)
        }
    }

    override fun onError(tag: String) {
        // Dismisses the dialog without checking whether it is showing, tells the user the request
        // failed, and closes the screen.
        loadingDialog.dismissAllowingStateLoss()
        ToastManager.show(getString(R.string.toast_failed))
        finish()
    }

    override fun onFinish(tag: String, result: Boolean) {

    }

}
