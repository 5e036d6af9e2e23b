/*
 * Lists the watch's alarms, read over Bluetooth, and lets the user add, switch on or off, edit or
 * delete them. Each time the screen resumes, it empties the list, resets the next-index marker and
 * asks the device for all alarms and for its first unused alarm index. The listener registered in
 * initData handles the replies: it fills dataList and sets newAlarmIndex. The adapter shares
 * dataList with the activity, so each change to the list is followed by notifyDataSetChanged. The
 * add button opens UpdateAlarmActivity with the reported index, while tapping a row opens it with
 * that row's alarm.
 */
package com.dorvador.smartbracelet.equipment.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import com.dorvador.base.activity.BaseViewBindingActivity
import com.dorvador.base.adapter.BaseRecyclerAdapter
import com.dorvador.base.adapter.CommonViewHolder
import com.dorvador.base.extention.function.getCompatColor
import com.dorvador.base.extention.function.setCustomImageTintList
import com.dorvador.base.extention.function.startActivity
import com.dorvador.base.util.L
import com.dorvador.base.util.ThemeAttrParser
import com.dorvador.smartbracelet.common.R
import com.dorvador.smartbracelet.databinding.ActivityAlarmSttingBinding
import com.dorvador.smartbracelet.databinding.ListItemAlarmClockBinding
import com.dorvador.smartbracelet.equipment.ext.getRepeatString
import com.dorvador.smartbracelet.equipment.ext.getTimeString
import com.dorvador.smartbracelet.mine.dialog.ConfirmDialog
import com.telroto.sdk.OnDeviceResponseListenerAdapter
import com.telroto.sdk.TelroToBleManager
import com.telroto.sdk.model.AlarmData

/**
 * 手表闹钟
 */
class AlarmSettingActivity : BaseViewBindingActivity<ActivityAlarmSttingBinding>() {

    private val dataList = mutableListOf<AlarmData>()
    private val alarmClockAdapter by lazy { AlarmClockAdapter(this, dataList) }
    /**
     * 0xFF means no free index has arrived yet. It is reset before each index request and replaced
     * by onFirstUnusedAlarmIndexResponse.
     */
    private var newAlarmIndex = 0xFF

    /**
     * Lazy, so the resource is read once and only after the activity has a context.
     */
    private val repeatLabel: String by lazy { getString(R.string.mine_repeat_mode) }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityAlarmSttingBinding {
        return ActivityAlarmSttingBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mContentViewBinding.newHeader.tvTitle.setText(R.string.device_alarm_settings)
        mContentViewBinding.newHeader.tvTitle.setTextColor(getCompatColor(com.dorvador.smartbracelet.R.color.text_primary))
        mContentViewBinding.newHeader.ivLeft.setOnClickListener {
            finish()
        }
        val drawableColor = getCompatColor(com.dorvador.smartbracelet.R.color.text_primary)
        mContentViewBinding.newHeader.ivRight.setImageResource(com.dorvador.smartbracelet.R.drawable.ic24_add_device)
        mContentViewBinding.newHeader.ivRight.setCustomImageTintList(drawableColor)
        mContentViewBinding.newHeader.ivRight.setOnClickListener {
            // This catches a tap made before the device has answered, including the gap after a
            // delete, when the index is reset while a new request is pending.
            if (newAlarmIndex == 0xFF) {
                L.d(TAG, "没有获取到下一个闹钟的索引，无法添加新闹钟")
                return@setOnClickListener
            }
            // The index the device reported is passed as "newAlarmId", so the new alarm takes that
            // slot.
            startActivity<UpdateAlarmActivity>("newAlarmId" to newAlarmIndex)
        }
        mContentViewBinding.rvAlarmClock.adapter = alarmClockAdapter
    }

    /**
     * Adds the status bar height to a fixed header height and pads the header's top by the same
     * amount. For example, a 56 px header under a 24 px status bar becomes 80 px tall with 24 px
     * top padding. Heights of zero or less, such as the match and wrap constants, are left as they
     * are.
     */
    override fun handleWindowInsets(statusBarHeight: Int, navigationBarHeight: Int) {
        (mContentViewBinding.newHeader.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (height > 0) {
                height += statusBarHeight
            }
        }
        mContentViewBinding.newHeader.root.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun statusBarColor(): Int {
        return ThemeAttrParser.getThemeAttrColor(this, com.dorvador.smartbracelet.R.attr.device_bg_gradient_start_color)
    }


    /**
     * Registered here and removed in destroy, so replies to the requests made in onResume reach
     * this screen only while it exists.
     */
    override fun initData() {
        TelroToBleManager.registerOnDeviceResponseListener(mOnDeviceResponseListener)
    }

    override fun destroy() {
        super.destroy()
        TelroToBleManager.unregisterOnDeviceResponseListener(mOnDeviceResponseListener)
    }

    /**
     * This also runs on return from UpdateAlarmActivity, so the list is rebuilt from the device's
     * replies rather than from local edits. Clearing it first drops alarms that are no longer on
     * the device.
     */
    override fun onResume() {
        super.onResume()
        dataList.clear()
        alarmClockAdapter.notifyDataSetChanged()
        newAlarmIndex = 0xFF
        TelroToBleManager.getAlarmData()
        TelroToBleManager.getFirstUnusedAlarmIndex()
    }

    private inner class AlarmClockAdapter(
        activity: AppCompatActivity?,
        dataList: MutableList<AlarmData>
    ) : BaseRecyclerAdapter<AlarmData>(activity, dataList) {
        override fun getItemLayoutRes(viewType: Int): Int {
            return com.dorvador.smartbracelet.R.layout.list_item_alarm_clock
        }

        override fun convert(holder: CommonViewHolder, position: Int, data: AlarmData) {
            // The binding is cached in the item view's tag, so a recycled view reuses it instead
            // of binding again.
            val viewBinding = (holder.itemView.getTag(com.dorvador.smartbracelet.R.id.alarm_clock_item_cache) ?: run {
                return@run ListItemAlarmClockBinding.bind(holder.itemView).apply {
                    holder.itemView.setTag(com.dorvador.smartbracelet.R.id.alarm_clock_item_cache, this)
                }
            }) as ListItemAlarmClockBinding?
            viewBinding?.tvAlarmSettingTime?.text = data.getTimeString()
            // An empty repeat description is replaced with the mine_null text, so the row never
            // shows the label alone.
            val repeatString = data.getRepeatString(applicationContext).let {
                if (TextUtils.isEmpty(it)) getString(R.string.mine_null) else it
            }
            viewBinding?.tvAlarmSettingRepeat?.text = repeatLabel + " " + repeatString
            viewBinding?.toggleAlarmSetting?.isChecked = data.switch
            // Flips the alarm's switch in memory, updates the toggle to match and sends the whole
            // alarm to the device. The list is not reloaded afterwards.
            viewBinding?.toggleAlarmSetting?.setOnClickListener {
                data.switch = !data.switch
                viewBinding.toggleAlarmSetting.isChecked = data.switch
                TelroToBleManager.editAlarm(data)
            }
        }

        override fun onItemClick(itemView: View?, position: Int, data: AlarmData) {
            startActivity<UpdateAlarmActivity>("alarmClockModel" to data)
        }

        /**
         * On confirm, the alarm is deleted on the device by its alarmIndex and its row is removed
         * locally by adapter position. The add button's visibility is then updated, and the marker
         * is reset while a fresh free index is requested, so add taps are ignored until that reply
         * arrives.
         */
        override fun onItemLongClick(itemView: View?, position: Int, data: AlarmData) {
            ConfirmDialog().apply {
                setContent("确定要删除闹钟吗？")
                setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        TelroToBleManager.deleteAlarm(data.alarmIndex)
                        dataList.removeAt(position)
                        mContentViewBinding.newHeader.ivRight.isInvisible = dataList.size == 5
                        alarmClockAdapter.notifyDataSetChanged()
                        newAlarmIndex = 0xFF
                        TelroToBleManager.getFirstUnusedAlarmIndex()
                    }

                    override fun onCancelClick() {

                    }

                })
            }.show(supportFragmentManager, "ConfirmDialog")
        }
    }

    /**
     * A single lazy instance, so the same object is passed to both register and unregister.
     */
    private val mOnDeviceResponseListener by lazy {
        object : OnDeviceResponseListenerAdapter() {
            override fun onAlarmCountResponse(alarmCount: Int) {
                L.d(TAG, "闹钟个数 $alarmCount")
            }

            override fun onFirstUnusedAlarmIndexResponse(alarmIndex: Int) {
                L.d(TAG, "第一个未使用的闹钟索引 $alarmIndex")
                newAlarmIndex = alarmIndex
            }

            override fun onGetAlarmResponse(alarmData: AlarmData, isNotify: Boolean) {
                L.d(TAG, alarmData.toString())
                // Every 0x83 read answers with the whole list, so an alarm already listed is
                // replaced by its index rather than listed twice.
                dataList.removeAll { it.alarmIndex == alarmData.alarmIndex }
                dataList.add(alarmData)
                // Hide the add button once the device's five alarm slots are all in use
                mContentViewBinding.newHeader.ivRight.isInvisible = dataList.size == 5
                alarmClockAdapter.notifyDataSetChanged()
            }
        }
    }
}
