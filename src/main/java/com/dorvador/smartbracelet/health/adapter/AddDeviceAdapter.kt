/*
 * Shows the BLE devices found by the scanner in a RecyclerView, with each device's name and
 * address on a row. When a row is clicked and its address differs from the saved last-connected
 * address, the device is recorded as the last-connected device, the stored watch face path and
 * screen size are cleared, and a history row is inserted into the database. Every click, new
 * device or not, then publishes a ConnectDeviceEvent through DorvadorObservable for its observers.
 */
package com.dorvador.smartbracelet.health.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.dorvador.base.adapter.BaseViewBindingRecyclerAdapter
import com.dorvador.base.adapter.CommonViewBindingHolder
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.L
import com.dorvador.smartbracelet.common.bean.ScanDevice
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.databinding.ListItemAddDeviceBinding
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.telroto.sdk.TelroToBLEScanner

/**
 * Description: 设备适配器，适配扫描到的设备
 */
class AddDeviceAdapter(activity: AppCompatActivity, dataList: List<TelroToBLEScanner.BLEDeviceInfo>) : BaseViewBindingRecyclerAdapter<ListItemAddDeviceBinding, TelroToBLEScanner.BLEDeviceInfo>(activity, dataList) {


    companion object {
        private const val TAG = "AddDeviceAdapter"
    }

    /**
     * The RecyclerView attaches the row itself, so the inflated binding must not be attached to
     * the parent here.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ListItemAddDeviceBinding {
        return ListItemAddDeviceBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItemViewHolder(holder: CommonViewBindingHolder<ListItemAddDeviceBinding>, data: TelroToBLEScanner.BLEDeviceInfo, position: Int) {
        holder.itemViewBinding.tvDeviceName.text = data.name
        holder.itemViewBinding.tvDeviceAddress.text = data.address
    }

    override fun onItemClick(data: TelroToBLEScanner.BLEDeviceInfo, position: Int) {
        L.d(TAG, "connect device ${data.address}")

        //更新上一次连接的设备信息
        if(!data.address.equals(SmartBraceletKV.getLastConnectMac(), true)) {
            // This block runs only when the address differs from the saved one, ignoring case.
            // Clicking the device that is already saved skips all the saving and resetting and
            // only republishes the event.
            SmartBraceletKV.saveLastConnectMac(data.address)
            SmartBraceletKV.saveLastConnectName(data.name!!)

            //清空自定义表盘信息
            SmartBraceletKV.saveCustomWatchFacePath("")
            // Zero width and height are cleared together with the empty watch face path whenever a
            // different device is picked.
            SmartBraceletKV.saveScreenWidth(0)
            SmartBraceletKV.saveScreenHeight(0)

            //保存连接历史设备到数据库
            AppDatabaseHelper.getConnectedDeviceHistoryDao().insert(
                ConnectedDeviceHistoryEntry(
                    SmartBraceletKV.getLastConnectMac(),
                    SmartBraceletKV.getLastConnectName(),
                    if(data.isSelfDeveloped()) 1 else 0
                )
            )
        }

        // The event is built from the fresh scan result, including rssi and scanRecord, and is
        // sent for new and repeated selections alike.
        DorvadorObservable.update(ConnectDeviceEvent(ScanDevice(data.address, data.name!!, data.rssi, data.scanRecord)))
    }

}
