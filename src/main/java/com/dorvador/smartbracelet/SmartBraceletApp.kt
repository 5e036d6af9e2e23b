/*
 * Sets up process-wide state when the app starts: a static instance, a main-looper handler, the
 * cache path and the helper singletons used elsewhere, then applies the location SDK privacy flags
 * from the stored user choice. It also tracks whether the process is in the foreground and which
 * activity is current, through a process lifecycle observer and activity callbacks, so other code
 * can query both through the instance.
 */
package com.dorvador.smartbracelet

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.amap.api.location.AMapLocationClient
import com.dorvador.base.util.L
import com.dorvador.base.util.ToastManager
import com.dorvador.smartbracelet.common.util.OkhttpManager
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.tencent.bugly.crashreport.CrashReport
import com.telroto.sdk.TelroToBleManager

class SmartBraceletApp: Application() {
    companion object {
        private var instance: SmartBraceletApp? = null

        /**
         * Throws NullPointerException if called before onCreate has assigned the instance.
         */
        fun getInstance(): SmartBraceletApp {
            return instance!!
        }
    }

    private lateinit var mMainHandler: Handler
    private lateinit var cacheDir: String

    private var isAppForeground: Boolean = false

    private var currentActivity: Activity? = null

    override fun getMainThreadHandler(): Handler{
        return mMainHandler
    }

    fun getAppCacheDir(): String{
        return cacheDir
    }

    fun isAppForeground(): Boolean{
        return isAppForeground
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        mMainHandler = Handler(Looper.getMainLooper())
        cacheDir = getCacheDir().absolutePath

        // ToastManager must be initialised here before any show call, because its lazy toast needs
        // the Application.
        ToastManager.init(this)
        SmartBraceletKV.init(this)
        AppDatabaseHelper.init(this)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false);
        L.init(this)
        L.showLog(false)
        OkhttpManager.init()
        TelroToBleManager.init(this)

        //开启隐私政策
        AMapLocationClient.updatePrivacyShow(this, true, true)
        // Reads the stored privacy choice, so SmartBraceletKV must be initialised before this
        // point; the welcome screen sets agreement to true later, when the user accepts.
        AMapLocationClient.updatePrivacyAgree(this, SmartBraceletKV.isAgreeUserPrivacy())

        // The flag is true only after the process-level ON_RESUME; any other process lifecycle
        // event sets it back to false.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { source, event ->
            isAppForeground = event == Lifecycle.Event.ON_RESUME
        })
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            // Cleared only when the paused activity is finishing. Resumes update it, so it
            // holds the most recently resumed or created activity that hasn't finished.
            override fun onActivityPaused(activity: Activity) {
                if (activity.isFinishing){
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })

    }

    /**
     * Compares the class simple name, for example "MainActivity"; returns false when no activity
     * is tracked.
     */
    fun isEqualCurrentActivity(activityName: String): Boolean{
        return currentActivity?.javaClass?.simpleName  == activityName
    }
}
