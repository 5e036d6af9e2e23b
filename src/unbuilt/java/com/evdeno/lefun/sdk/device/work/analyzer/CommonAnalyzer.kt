/*
 * Handles general frames from a connected device. analyzeOrder checks each frame's header and
 * routes it by its command byte. The handlers cache battery or MTU, store function-switch state,
 * trigger a time sync or location reply, or disconnect. Stored state goes through DeviceInfoDao,
 * DeviceSettingsMgr and CacheManager, keyed by mac, and results reach listeners as DeviceEventMgr
 * events.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceDao
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import com.evdeno.lefun.sdk.other.orders.BasicOrder
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr

/**
 * @Description: 公共消息解析
 */
class CommonAnalyzer : BleOrderAnalyzer {
    private val TAG = "CommonAnalyzer"

    /**
     * Frames with fewer than three values, a first value other than 0x5a or an unlisted command
     * are dropped silently. The guards check only datas, while handlers index bytes directly, so
     * bytes must hold every field its handler reads.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: MutableList<Int>) {
        if (datas.size < 3) {
            return
        }
        if (datas[0] != 0x5a) {
            return
        }
        val commandModel = datas[2]
        when (commandModel) {
            0x08 -> {
                //设备功能开关状态相关
                analysisDeviceFuncState(mac, bytes)
            }

            0x70 -> {
                //返回的mtu值
                analysisMtu(bytes, mac)
            }

            0x7a -> {
                //需要同步手机时间
                LefunSdk.syncDeviceGmtTime()
            }

            0x65 -> {
                //需要APP提供位置信息
                sendLatAndLon()
            }

            0x63 -> {
                //通知获取地址详情
                getAddressDetails(datas)
            }

            0x8c -> {
                //设备关机
                getDeviceShutdown(mac)
            }

            0x03 -> {
                //电量
                analysisBattery(mac, bytes)
            }
        }
    }

    private fun analysisDeviceFuncState(mac: String, originalData: ByteArray) {
        // Falls back to a new model tagged with this mac, so the state below is saved even for a
        // device with no stored record.
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (deviceInfoModel == null) {
            deviceInfoModel = DeviceInfoModel()
            deviceInfoModel.mac = mac
        }

        // A nonzero byte 3 marks a reply to a write. Byte 4 equal to 1 means success and anything
        // else failure, and the method returns without changing stored state.
        val flag = BtUtil.byte2IntLR(originalData[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "功能开关 写入读取")
            var result = true
            if (BtUtil.byte2IntLR(originalData[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 功能开关成功")
            } else {
                LefunPrint.d(TAG, "设置 - 功能开关失败")
                result = false
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.DEVICE_FUNC_STATE.value, result
            )
            return
        }

        val funcState = WristbandFuncState()


        // Bytes 4 and 5 form one bitmask with one switch per low bit. For example, status 0x05
        // sets bits 0x01 and 0x04, so only isSelectliangpin and isSelectDrink become true.
        val status = BtUtil.byte2IntLR(originalData[4], originalData[5])
        funcState.isSelectliangpin = (status and 0x01) == 0x01
        funcState.isSelectsed = (status and 0x02) == 0x02
        funcState.isSelectDrink = (status and 0x04) == 0x04
        funcState.isSelectCamera = (status and 0x08) == 0x08
        funcState.isSelectGuaduan = (status and 0x10) == 0x10
        funcState.isSelectAntilost = (status and 0x20) == 0x20

        deviceInfoModel.wristBandFuncState = funcState

        LefunPrint.i(TAG, "设备功能开关状态 - ${GsonUtils.toJson(funcState)}")
        DeviceInfoDao.save(deviceInfoModel)


        // The same state also goes into the settings model, so both stores agree before the read
        // event is sent.
        val deviceSettingModel = DeviceSettingsMgr.getDeviceSettingsModel(mac)
        deviceSettingModel.funcSwitch = funcState
        DeviceSettingsMgr.save(deviceSettingModel)

        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_GET_FUNC_SETTING,
            DeviceFunctionEnum.DEVICE_FUNC_STATE.value, 0
        )
    }

    private fun analysisMtu(originalData: ByteArray, mac: String) {
        // The MTU is the sum of the values read from bytes 3 and 4; helper results of 0 and 244
        // give 244.
        val mtu =
            BtUtil.byte2IntLR(originalData[3]) + BtUtil.byte2IntLR(originalData[4])

        LefunPrint.i(TAG, "解析Mtu - ${ByteUtils.bytesToHexStr(originalData)} mtu = $mtu")
        CacheManager.saveInt(DeviceDao.getMtuKey(mac), mtu)
    }

    private fun analysisBattery(mac: String, originalData: ByteArray) {
        val battery = BtUtil.byte2IntLR(originalData[3])
        LefunPrint.i(TAG, "解析电量 - ${ByteUtils.bytesToHexStr(originalData)} 电量 = $battery")
        // The level is cached under a per-device key before the event fires, so listeners reading
        // the cache see the new value.
        CacheManager.saveInt(DeviceDao.getBatteryKey(mac), battery)
        DeviceEventMgr.send(EventType.TYPE_DEVICE_BATTERY)
    }

    private fun getAddressDetails(intData: MutableList<Int>) {
        // Only logs, and only when the frame's second value is 0x04.
        if (intData[1] != 0x04) {
            return
        }
        LefunPrint.i(TAG, "通知获取地址详情")
    }

    private fun sendLatAndLon() {
        BasicOrder.sendLatAndLon(0.0, 0.0)
    }

    private fun getDeviceShutdown(mac: String) {
        LefunPrint.i(TAG, "收到设备关机响应")
        //断开设备连接
        LefunSdk.disconnectDevice(mac)
    }
}
