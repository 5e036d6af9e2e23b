/*
 * Entry screen where the user picks running, slow walking or cycling before a session starts. Each
 * button stores the chosen type and requests fine and coarse location permissions. When both are
 * granted, SportActivity is started with the type under "sportType". If either is denied, a dialog
 * explaining the need for location permission is shown instead. The companion constants are the
 * type values passed along, and SportRecordListActivity falls back to the run value.
 */
package com.dorvador.smartbracelet.sport.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.fragment.BaseViewBindingFragment
import com.dorvador.smartbracelet.common.dialog.LocationPermissionExplainDialog
import com.dorvador.smartbracelet.databinding.FragmentMainSportBinding
import com.dorvador.smartbracelet.sport.activity.SportActivity
import java.io.Serializable

class SportFragment : BaseViewBindingFragment<FragmentMainSportBinding>(), View.OnClickListener {

    /**
     * Holds the type from the last tap until the permission callback reads it; an empty string
     * means no button has been tapped yet.
     */
    private var sportType = ""

    override fun inflateViewBinding(layoutInflater: LayoutInflater): FragmentMainSportBinding {
        return FragmentMainSportBinding.inflate(layoutInflater)
    }

    private lateinit var permissionLauncher : ActivityResultLauncher<Array<String>>
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun initViews() {
        (requireActivity() as BaseViewBindingActivity<*>).handleStatusBar(true)
        mViewBinding.btnSportRun.setOnClickListener(this)
        mViewBinding.btnSportSlowWalk.setOnClickListener(this)
        mViewBinding.btnSportCycling.setOnClickListener(this)

        val fragment = this

        // onClick launches this launcher, so it relies on initViews having run first; otherwise
        // the lateinit property throws.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val deniedPermissions = result.filterNot {
                it.value
            }
            if(deniedPermissions.isNotEmpty()) {
                val dialog = LocationPermissionExplainDialog()
                dialog.show(fragment.childFragmentManager, "LocationPermissionExplainDialog")
            }else {
                val context: Context = fragment.requireActivity()
                // Only the String branch below applies, since sportType is always a String.
                val pairs = arrayOf<Pair<String, Any?>>("sportType" to fragment.sportType)
                val intent = Intent(context, SportActivity::class.java)
                for (pair in pairs) {
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                    }
                }
                // The context comes from requireActivity, so it is always an Activity and the flag
                // is never set here.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {
        // The clicked view is compared with each button, and any other view does nothing.
        if(v == mViewBinding.btnSportRun) {
            sportType = SPORT_TYPE_RUN
            permissionLauncher.launch(permissions)
        }else if(v == mViewBinding.btnSportSlowWalk) {
            sportType = SPORT_TYPE_SLOW_WALK
            permissionLauncher.launch(permissions)
        }else if(v == mViewBinding.btnSportCycling) {
            sportType = SPORT_TYPE_CYCLING
            permissionLauncher.launch(permissions)
        }
    }

    override fun initData() {
    }

    companion object {
        val SPORT_TYPE_RUN = "SPORT_TYPE_RUN"
        val SPORT_TYPE_SLOW_WALK = "SPORT_TYPE_SLOW_WALK"
        val SPORT_TYPE_CYCLING = "SPORT_TYPE_CYCLING"
    }
}
