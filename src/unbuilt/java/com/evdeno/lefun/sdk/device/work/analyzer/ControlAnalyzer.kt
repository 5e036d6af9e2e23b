/*
 * Handles settings and control frames from a connected device. analyzeOrder checks the header,
 * loads the device's settings model and routes by command byte. Settings handlers treat a nonzero
 * byte 3 as the reply to an app write and report success or failure as TYPE_DEVICE_FUNC_SETTING.
 * Otherwise they parse a read-back into the shared model and save it. Other commands turn device
 * actions (find phone, music, camera, contacts) into DeviceEventMgr events.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

/**
 * @Description: 设置类解析
 */
class ControlAnalyzer : BleOrderAnalyzer {
    private val TAG = "ControlAnalyzer"

    /**
     * Frames with fewer than three values, a first value other than 0x5a or an unlisted command
     * are ignored. The guards look only at datas, while handlers index bytes directly.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: MutableList<Int>) {
        if (datas.size < 3) {
            return
        }
        if (datas[0] != 0x5a) {
            return
        }
        // Loaded for every accepted frame; the settings handlers change this object in place and
        // save it through DeviceSettingsMgr.save.
        val deviceSettings = DeviceSettingsMgr.getDeviceSettingsModel(mac)
        val commandModel = datas[2]
        when (commandModel) {
            0x02 -> {
                //设备制式
                analysisDeviceStandard(bytes, deviceSettings)
            }

            0x54 -> {
                //停止查找手机停止响铃提醒
                LefunPrint.i(TAG, "设备停止查找手机")
                // Find-phone events carry 1 when the device starts a search (command 0x0a) and 2
                // when it stops one (0x54).
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FIND_PHONE, 2)
            }

            0x27 -> {
                //音乐控制
                analyzeMusicControl(bytes)
            }

            0x2a -> {
                //天气
                analyzerWeather(bytes)
            }


            0x25 -> {
                //目标步数
                analysisStepTarget(bytes, deviceSettings)
            }

            0x0b -> {
                //久坐
                analysisLongSit(bytes, deviceSettings)
            }

            0x0c -> {
                //喝水
                analysisDrinkSit(bytes, deviceSettings)
            }

            0x2f -> {
                //通讯录传输
                analyzerContacts(bytes)
            }

            0x0d, 0x0e -> {
                //相机拍照控制
                analyzerCameraControl(mac, bytes)
            }

            0x0a -> {
                //查找手机
                LefunPrint.i(TAG, "设备查找手机")
                DeviceEventMgr.send(EventType.TYPE_DEVICE_FIND_PHONE, 1)
            }

        }
    }

    private fun analyzeMusicControl(originalData: ByteArray) {
        LefunPrint.w(TAG, "音乐控制 - ${ByteUtils.bytesToHexStr(originalData)}")
        // Masking with 0xFF passes the byte as 0 to 255, so a raw byte of -1 arrives as 255 rather
        // than a negative code.
        val musicControl = (originalData[3].toInt() and 0xFF)
        DeviceEventMgr.send(EventType.TYPE_DEVICE_MUSIC_CONTROL, musicControl)
    }

    private fun analyzerCameraControl(deviceMac: String, originalData: ByteArray) {
        // Work runs on the UI thread after 500 ms and reads originalData then, not when the frame
        // arrived. Commands 0x0d and 0x0e both route here, so byte 2 is read again to tell them
        // apart.
        ThreadUtils.runOnUiThreadDelayed({
            when (originalData[2].toInt() and 0xFF) {
                0x0e -> {
                    // 相机主动发送拍照命令
                    LefunPrint.i(TAG, "设备发送 拍照")
                    DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 1)
                }

                0x0d -> {
                    // 相机接收App命令
                    DeviceInfoDao.getDeviceInfoModel(deviceMac)
                    // Byte 3 picks the reply. 0 only logs failure. 1 sends TYPE_DEVICE_TAKE with
                    // 2, but only if AppCommonTool says the app started the photo. 2 also sends 2,
                    // 3 sends 0, and other values send nothing.
                    when (originalData[3].toInt() and 0xFF) {
                        0x00 -> LefunPrint.i(TAG, "相机操作命令响应失败")
                        0x01 -> {
                            LefunPrint.i(TAG, "相机操作命令响应成功")
                            if (AppCommonTool.getInstance().isActiveClickControlPhotoFunc) {
                                LefunPrint.i(TAG, "App 点击拍照")
                                DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 2)
                            }
                        }

                        0x02 -> {
                            LefunPrint.i(TAG, "设备 启动拍照")
                            DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 2)
                        }

                        0x03 -> {
                            LefunPrint.i(TAG, "设备 关闭拍照")
                            DeviceEventMgr.send(EventType.TYPE_DEVICE_TAKE, 0)
                        }
                    }
                }

            }

        }, 500L)
    }

    /**
     * 解析步数目标
     * @param originalData ByteArray
     * @param deviceSettingModel DeviceSettingsModel
     */
    private fun analysisStepTarget(originalData: ByteArray, deviceSettingModel: DeviceSettingsModel) {
        // A nonzero byte 3 is a write reply: byte 4 equal to 1 is success, and nothing is stored.
        // Otherwise the target is read back.
        val flag = BtUtil.byte2IntLR(originalData[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "目标步数 回复读取")
            var result = true
            if (BtUtil.byte2IntLR(originalData[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 步数目标成功")
            } else {
                LefunPrint.d(TAG, "设置 - 步数目标失败")
                result = false
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.STEP_TARGET.value, result
            )
            return
        }

        // The target spans bytes 4 to 7, so this path needs a frame of at least eight bytes.
        val stepTarget = BtUtil.byte2IntLR(
            originalData[4], originalData[5], originalData[6], originalData[7]
        )
        LefunPrint.i(TAG, "目标步数 $stepTarget")
        deviceSettingModel.stepTarget = stepTarget
        DeviceSettingsMgr.save(deviceSettingModel)
    }

    /**
     * 解析设备制式
     * @param originalData ByteArray
     * @param deviceSettingModel DeviceSettingsModel
     */
    private fun analysisDeviceStandard(originalData: ByteArray, deviceSettingModel: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(originalData[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "设备制式 写入读取")
            var result = true
            if (BtUtil.byte2IntLR(originalData[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 设备制式成功")
            } else {
                LefunPrint.d(TAG, "设置 - 设备制式失败")
                result = false
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.DEVICE_STANDARD.value, result
            )
            return
        }

        //解析设备制式
        LefunPrint.i(TAG, "解析设备制式 - ${ByteUtils.bytesToHexStr(originalData)}")

        // deviceUnit is changed in place inside the settings model, so saving the model stores
        // these fields. Bytes 5 and 6 are reduced to 0 or 1: zero stays 0 and any other value,
        // such as 2, becomes 1.
        val deviceUnit = deviceSettingModel.deviceUnit

        //时间格式
        deviceUnit.timeFormat = if (BtUtil.byte2IntLR(originalData[5]) == 0) 0 else 1
        //单位制式
        deviceUnit.uitFormat = if (BtUtil.byte2IntLR(originalData[6]) == 0) 0 else 1
        DeviceSettingsMgr.save(deviceSettingModel)
    }

    /**
     * 解析久坐提醒
     * @param originalData ByteArray
     */
    private fun analysisLongSit(originalData: ByteArray, deviceSettingModel: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(originalData[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "久坐提醒 回复读取")
            var result = true
            if (BtUtil.byte2IntLR(originalData[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 久坐提醒成功")
            } else {
                LefunPrint.d(TAG, "设置 - 久坐提醒失败")
                result = false
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.LONG_SIT.value, result
            )
            return
        }

        // Byte 4 is the interval. The switch is copied from the stored isSelectsed bit, or false
        // when DeviceInfoDao has no function state for this mac; both values go into
        // drinkSitRemind before saving.
        val intervalTime = BtUtil.byte2IntLR(originalData[4])
        LefunPrint.i(TAG, "久坐提醒 设备读取 $intervalTime")


        val drinkSit = DeviceInfoDao.getWristbandFuncState(deviceSettingModel.mac)

        val remindSettings = deviceSettingModel.drinkSitRemind
        remindSettings.isSwitch = if (drinkSit == null) {
            false
        } else {
            drinkSit.isSelectsed
        }
        remindSettings.intervalTime = intervalTime

        DeviceSettingsMgr.save(deviceSettingModel)
    }

    /**
     * 解析喝水提醒
     * @param originalData ByteArray
     */
    private fun analysisDrinkSit(originalData: ByteArray, deviceSettingModel: DeviceSettingsModel) {
        val flag = BtUtil.byte2IntLR(originalData[3])
        if (flag != 0) {
            LefunPrint.i(TAG, "喝水提醒 回复读取")
            var result = true
            if (BtUtil.byte2IntLR(originalData[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 喝水提醒成功")
            } else {
                LefunPrint.d(TAG, "设置 - 喝水提醒失败")
                result = false
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.DRINK_SIT.value, result
            )
            return
        }

        // Same shape as the sedentary handler, but the switch comes from isSelectDrink. A missing
        // stored state still yields false.
        val intervalTime = BtUtil.byte2IntLR(originalData[4])
        val drinkSit = DeviceInfoDao.getWristbandFuncState(deviceSettingModel.mac)

        LefunPrint.i(TAG, "喝水提醒 设备读取 $intervalTime")

        val remindSettings = deviceSettingModel.drinkSitRemind
        remindSettings.isSwitch = if (drinkSit == null) {
            false
        } else {
            drinkSit.isSelectDrink
        }
        remindSettings.intervalTime = intervalTime

        DeviceSettingsMgr.save(deviceSettingModel)


    }

    /**
     * 天气
     * @param originalData ByteArray
     */
    private fun analyzerWeather(originalData: ByteArray) {
        var result = true
        // Weather frames carry no write/read flag: byte 3 is itself the result, and only the value
        // 1 counts as success.
        if (BtUtil.byte2IntLR(originalData[3]) == 1) {
            LefunPrint.i(TAG, "设置 - 天气成功")
        } else {
            LefunPrint.d(TAG, "设置 - 天气失败")
            result = false
        }
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_FUNC_SETTING,
            DeviceFunctionEnum.WEATHER.value, result
        )
    }

    /**
     * 设备发送开始联系人传输
     * @param originalData ByteArray
     */
    private fun analyzerContacts(originalData: ByteArray) {
        val canContacts = BtUtil.byte2IntLR(originalData[3])
        LefunPrint.i(TAG, "是否能进行联系人传输 $canContacts ${canContacts == 1}")
        // Byte 3 is forwarded as it is, and the log treats only 1 as permission to start the
        // contact transfer.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_START_CONTACTS, 0, canContacts)
    }


}
