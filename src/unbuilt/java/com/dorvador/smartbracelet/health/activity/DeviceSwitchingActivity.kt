/*
 * Shows the device switching screen under a common header titled from a string resource. initData
 * fills a list with three DeviceItem rows followed by one AddNewDeviceItem, and binds it to the
 * recycler view through a MultiRecyclerAdapter. The screen closes itself when update receives a
 * ConnectDeviceEvent.
 */
package com.dorvador.smartbracelet.health.activity

import android.view.LayoutInflater
import com.dorvador.base.adapter.IMultiType
import com.dorvador.base.adapter.MultiRecyclerAdapter
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.activity.BaseCommonHeaderActivity
import com.dorvador.smartbracelet.common.databinding.CommonHeaderBinding
import com.dorvador.smartbracelet.databinding.ActivityDeviceSwitchingBinding
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.dorvador.smartbracelet.health.adapter.bean.AddNewDeviceItem
import com.dorvador.smartbracelet.health.adapter.bean.DeviceItem

class DeviceSwitchingActivity : BaseCommonHeaderActivity<ActivityDeviceSwitchingBinding>() {

    /**
     * The adapter is built over this list, and the order of additions sets the order of the rows.
     */
    private val deviceList: MutableList<IMultiType> = mutableListOf()
    /**
     * Assigned in initData, so any access before then throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceListAdapter: MultiRecyclerAdapter


    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityDeviceSwitchingBinding {
        return ActivityDeviceSwitchingBinding.inflate(layoutInflater)
    }

    override fun getCommonHeaderViewBinding(): CommonHeaderBinding {
        return mContentViewBinding.commonHeader
    }

    override fun initTitleBar() {
        super.initTitleBar()
        mHeaderViewBinding.tvTitle.text = getString(R.string.device_change)
    }

    override fun initViews() {

    }

    override fun initData() {
        deviceList.add(DeviceItem())
        deviceList.add(DeviceItem())
        deviceList.add(DeviceItem())
        // Added last, so the add-new entry comes after the three device rows.
        deviceList.add(AddNewDeviceItem())

        deviceListAdapter = MultiRecyclerAdapter(
            this,
            deviceList
        )
        val rvDeviceSwitching = mContentViewBinding.rvDeviceSwitching
        rvDeviceSwitching.adapter = deviceListAdapter
    }

    override fun update(arg: Any) {
        // Any other argument is ignored.
        if (arg is ConnectDeviceEvent) {
            finish()
        }
    }
}
