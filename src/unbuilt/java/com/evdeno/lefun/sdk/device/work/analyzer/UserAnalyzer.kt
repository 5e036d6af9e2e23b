/*
 * Handles the device's user-info reply, action 0x06 on a 0x5a packet. A non-zero byte 3 marks the
 * answer to a write: byte 4 equal to 1 means success, and either result is sent through
 * DeviceEventMgr as the SET_DEVICE_USER_INFO outcome. A zero byte 3 carries the profile the device
 * holds. Its gender, height and weight are copied into the record that DeviceUserDao keeps,
 * provided one already exists.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceUserDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.enums.WristbandGenderEnum
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo

class UserAnalyzer : BleOrderAnalyzer {
    private val TAG = "UserAnalyzer"

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3) return
        val header = datas[0]
        if (header != 0x5a) return
        val action = datas[2]
        when (action) {
            0x06 -> analyzerUserInfo(bytes)
        }
    }

    /**
     * 用户信息解析
     * */
    private fun analyzerUserInfo(bytes: ByteArray) {
        // Non-zero means this is the reply to setting the info; zero means the device is reporting
        // the info it holds.
        val order = BtUtil.byte2IntLR(bytes[3])
        if (order != 0) {
            LefunPrint.i(TAG, "用户信息 写入读取")
            // Only 1 counts as success; any other value sends false and returns early.
            if (BtUtil.byte2IntLR(bytes[4]) == 1) {
                LefunPrint.i(TAG, "设置 - 用户信息成功")
            } else {
                LefunPrint.d(TAG, "设置 - 用户信息失败")
                DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_FUNC_SETTING,
                    DeviceFunctionEnum.SET_DEVICE_USER_INFO.value, false
                )
                return
            }
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.SET_DEVICE_USER_INFO.value, true
            )
            return
        }
        val gender = BtUtil.byte2IntLR(bytes[4])//0x00:男 0x01:女
        val height = BtUtil.byte2IntLR(bytes[5])//Cm
        val weight = BtUtil.byte2IntLR(bytes[6])//Kg
        val age = BtUtil.byte2IntLR(bytes[7])
        // Any gender value other than 0 maps to FEMALE.
        val userGenderEnum = if (gender == 0) {
            WristbandGenderEnum.MALE
        } else {
            WristbandGenderEnum.FEMALE
        }
        val userInfo =
            WristbandUserInfo(userGenderEnum, height, weight, age, 0)
        saveUserInfo2Sp(userInfo)
    }

    /**
     * Age is parsed but not written: only gender, height and weight replace the stored values.
     * Nothing is saved when DeviceUserDao has no record.
     */
    private fun saveUserInfo2Sp(userInfo: WristbandUserInfo?) {
        if (userInfo == null) return
        val deviceUserInfo = DeviceUserDao.getDeviceUserInfo() ?: return
        deviceUserInfo.wristbandGenderEnum = userInfo.wristbandGenderEnum
        deviceUserInfo.height = userInfo.height
        deviceUserInfo.weight = userInfo.weight
        DeviceUserDao.editDeviceUserInfo(deviceUserInfo)
    }


}
