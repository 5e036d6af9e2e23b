/*
 * Lists the devices saved in connection history and lets the user switch to one or unbind it.
 * initData loads the history from the database into an adapter. Tapping an entry saves it as the
 * last connected device in SmartBraceletKV, publishes a ConnectDeviceEvent through
 * DorvadorObservable and shows a loading dialog. update closes the dialog and the screen when a
 * ConnectDeviceResultEvent arrives. Unbinding asks for confirmation, then removes the entry from
 * the list and the database, and also unbinds and disconnects when it is the current device.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.adapter.BaseViewBindingRecyclerAdapter
import com.dorvador.base.adapter.CommonViewBindingHolder
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.observer.DorvadorObservable
import com.dorvador.base.util.L
import com.dorvador.base.util.MainThreadHandler
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.SmartBraceletBleManager
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.common.bean.ScanDevice
import com.dorvador.smartbracelet.common.dialog.LoadingDialog
import com.dorvador.smartbracelet.common.util.SmartBraceletKV
import com.dorvador.smartbracelet.database.AppDatabaseHelper
import com.dorvador.smartbracelet.database.entry.ConnectedDeviceHistoryEntry
import com.dorvador.smartbracelet.databinding.ActivitySwitchDeviceBinding
import com.dorvador.smartbracelet.databinding.ListItemSwitchDeviceBinding
import com.dorvador.smartbracelet.event.ConnectDeviceEvent
import com.dorvador.smartbracelet.event.ConnectDeviceResultEvent
import com.dorvador.smartbracelet.health.activity.AddDeviceActivity
import com.dorvador.smartbracelet.mine.dialog.ConfirmDialog

class SwitchDeviceActivity : BaseViewBindingActivity<ActivitySwitchDeviceBinding>() {

    /**
     * Created only when a tap switches device and dismissed in update, so it stays null until
     * then.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySwitchDeviceBinding {
        return ActivitySwitchDeviceBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.text = getString(R.string.switch_device)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }
        // This screen finishes once the add-device screen starts, so going back from there doesn't
        // return here.
        mContentViewBinding.btnAddNewDevice.setOnClickListener {
            startActivity(Intent(this, AddDeviceActivity::class.java))
            finish()
        }
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)
    }

    override fun initData() {
        val connectedDeviceHistoryList = AppDatabaseHelper.getConnectedDeviceHistoryDao().queryAll()
        L.d(TAG, "connectedDeviceHistoryList -> $connectedDeviceHistoryList")

        // With empty history no adapter is set, and the list shows nothing.
        if (connectedDeviceHistoryList.isNotEmpty()) {
            val switchDeviceAdapter = SwitchDeviceAdapter(this, connectedDeviceHistoryList)
            mContentViewBinding.rvSwitchDevice.adapter = switchDeviceAdapter
        }
    }

    /**
     * Any ConnectDeviceResultEvent closes the screen; its contents are not checked.
     */
    override fun update(arg: Any) {
        if (arg is ConnectDeviceResultEvent) {
            // A result can arrive without any tap having made a dialog, hence the safe call;
            // dismissAllowingStateLoss also works after the activity state has been saved.
            loadingDialog?.dismissAllowingStateLoss()
            finish()
        }
    }

    private inner class SwitchDeviceAdapter(
        activity: AppCompatActivity, dataList: List<ConnectedDeviceHistoryEntry>
    ) : BaseViewBindingRecyclerAdapter<ListItemSwitchDeviceBinding, ConnectedDeviceHistoryEntry>(
        activity, dataList
    ) {

        override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ListItemSwitchDeviceBinding {
            return ListItemSwitchDeviceBinding.inflate(layoutInflater, parent, false)
        }

        override fun bindItemViewHolder(
            holder: CommonViewBindingHolder<ListItemSwitchDeviceBinding>,
            data: ConnectedDeviceHistoryEntry,
            position: Int
        ) {
            holder.itemViewBinding.tvDeviceName.text = data.name
            holder.itemViewBinding.tvDeviceAddress.text = data.address
            // Only the row whose address equals the saved last MAC shows the mark; INVISIBLE keeps
            // the row layout the same size either way.
            holder.itemViewBinding.ivDeviceSelected.visibility =
                if (SmartBraceletKV.getLastConnectMac() == data.address) View.VISIBLE else View.INVISIBLE

            // The position is captured at bind time, so the list must be rebound after any removal
            // for it to stay correct.
            holder.itemViewBinding.btnUnbindDevice.setOnClickListener {
                unbindDevice(position)
            }
        }

        override fun onItemClick(data: ConnectedDeviceHistoryEntry, position: Int) {
            // Tapping the device that is already current does nothing, so no reconnect is started.
            if (SmartBraceletKV.getLastConnectMac() == data.address) return
            SmartBraceletKV.saveLastConnectMac(data.address)
            SmartBraceletKV.saveLastConnectName(data.name)
            // The watch face path and screen size are reset to empty and zero so values saved for
            // the previous device are not carried over to the new one.
            SmartBraceletKV.saveCustomWatchFacePath("")
            SmartBraceletKV.saveScreenWidth(0)
            SmartBraceletKV.saveScreenHeight(0)
            // The event carries only the address and name from history; the other two arguments
            // are passed as 0 and null.
            DorvadorObservable.update(ConnectDeviceEvent(ScanDevice(data.address, data.name, 0, null)))
            loadingDialog = LoadingDialog()
            loadingDialog?.show(supportFragmentManager, "loadingDialog")
        }

        override fun onItemLongClick(data: ConnectedDeviceHistoryEntry, position: Int) {

        }

        /**
         * Nothing changes until the user confirms; cancelling leaves the list, database and
         * connection as they were.
         */
        private fun unbindDevice(position: Int) {
            val confirmDialog = ConfirmDialog()
            confirmDialog.setContent(getString(R.string.delete_device_tips))
            confirmDialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                override fun onConfirmClick() {
                    // The adapter's list is changed first, and notifyDataSetChanged rebinds every
                    // row so each row's captured position matches the new order.
                    val deviceInfo = (dataList as MutableList).removeAt(position)
                    notifyDataSetChanged()
                    AppDatabaseHelper.getConnectedDeviceHistoryDao().deleteDevice(deviceInfo.address)
                    // Only deleting the current device touches the Bluetooth connection; other
                    // entries just leave the list and the database.
                    if (deviceInfo.address == SmartBraceletKV.getLastConnectMac()) {
                        SmartBraceletBleManager.unBindDevice()
                        // Forget the current device and disconnect shortly after the unbind request
                        MainThreadHandler.postDelayed({
                            // Emptying the saved MAC means no row shows as selected, and a later
                            // tap on any remaining entry passes the check in onItemClick.
                            SmartBraceletKV.saveLastConnectMac("")
                            SmartBraceletKV.saveLastConnectName("")
                            SmartBraceletBleManager.disconnectDevice()
                        }, 500L)
                    }
                }

                override fun onCancelClick() {

                }
            })
            confirmDialog.show(supportFragmentManager, "ConfirmDialog")
        }
    }

}
