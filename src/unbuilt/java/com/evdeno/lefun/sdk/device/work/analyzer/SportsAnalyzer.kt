/*
 * Decodes wristband step packets and publishes them through DeviceEventMgr. analyzeOrder
 * dispatches on the action byte: a daily-total packet becomes a WristbandStepTotal and is sent at
 * once. Detail packets for one day offset collect in bufferMap until the packet whose index equals
 * the total arrives. totalStep then merges that day's packets into hourly parts, patchPartStep
 * fills in each part's distance and calorie, and the finished WristbandStepDetail is sent and its
 * buffer removed. bufferMap is the only state kept between calls.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import android.text.TextUtils

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.UserDataCalculate
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandStepDetail
import com.evdeno.lefun.sdk.other.model.WristbandStepPartData
import com.evdeno.lefun.sdk.other.model.WristbandStepTotal

import java.util.Locale

class SportsAnalyzer : BleOrderAnalyzer {
    private val TAG = "SportsAnalyzer"
    /**
     * 各种详细数据缓存
     * */
    private val bufferMap = hashMapOf<String, MutableList<ByteArray>>()

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        // Needs at least the header, one more value and the action. Packets that do not start with
        // 0x5a, or that carry other actions, are ignored.
        if (datas.size < 3) return
        val header = datas[0]
        if (header != 0x5a) return
        val action = datas[2]
        when (action) {
            0x13 -> analyzerStepDetails(mac, bytes)
            0x12 -> analyzerStepTotal(mac, bytes)
        }
    }

    /**
     * 解析计步(当天总计步)
     * */
    private fun analyzerStepTotal(mac: String, bytes: ByteArray) {
        val stepTotal = WristbandStepTotal()
        // The date is in bytes 4 to 6, followed by steps, distance and calories as four-byte
        // values at bytes 7, 11 and 15.
        val year = BtUtil.byte2IntLR(bytes[4])
        val month = BtUtil.byte2IntLR(bytes[5])
        val day = BtUtil.byte2IntLR(bytes[6])
        val sumSteps = BtUtil.byte2IntLR(bytes[7], bytes[8], bytes[9], bytes[10])
        //处理距离
        val sumDistance = BtUtil.byte2IntLR(bytes[11], bytes[12], bytes[13], bytes[14])
        //处理卡路里
        val sumKila = BtUtil.byte2IntLR(bytes[15], bytes[16], bytes[17], bytes[18])
        stepTotal.year = year
        stepTotal.month = month
        stepTotal.day = day
        stepTotal.stepTotal = sumSteps
        stepTotal.distanceTotal = sumDistance
        stepTotal.calorieTotal = sumKila
        // A total of zero steps is not sent.
        if (sumSteps > 0) {
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_HEALTH_DATA,
                WristbandMeasureEnum.REAL_TIME_STEPS.value, stepTotal
            )
        }
    }

    /**
     * 解析计步（计步详细数据）
     * */
    private fun analyzerStepDetails(mac: String, bytes: ByteArray) {
        //索引（天）
        val todayBefore = BtUtil.byte2IntLR(bytes[3])
        // Byte 4 is the packet count for the day and byte 5 is this packet's position.
        val total = BtUtil.byte2IntLR(bytes[4])
        val index = BtUtil.byte2IntLR(bytes[5])
        val key = "$todayBefore"
        var list = mutableListOf<ByteArray>()
        // A packet whose index is lower than the last buffered one begins a new sync for this key.
        val buffered = bufferMap[key]
        // The buffered list is continued only when the index does not go back. A buffered index 3
        // followed by 4 appends, and an equal index also appends. A buffered index 3 followed by 1
        // replaces the list with one holding just the new packet.
        if (buffered != null && index >= BtUtil.byte2IntLR(buffered.last()[5])) {
            list = buffered
        }
        list.add(bytes)
        bufferMap[key] = list

        // The key is removed even when totalStep returns null, so a later packet for that day
        // starts a new list.
        if (index == total) {
            LefunPrint.i(TAG, "计步 数据接完成，开始处理")
            val wStepDetail = totalStep(todayBefore)
            wStepDetail?.apply {
                this.beforeToday = todayBefore
                DeviceEventMgr.send(
                    EventType.TYPE_DEVICE_HEALTH_DATA,
                    WristbandMeasureEnum.SEGMENTED_STEPS.value, this
                )
            }
            // 本包完成，从map中移除
            bufferMap.remove(key)
        }
    }


    /**
     * 累加某段时间的计步
     * */
    private fun totalStep(todayBefore: Int): WristbandStepDetail? {
        LefunPrint.d(TAG, "totalStep " + bufferMap.size)
        val key = "$todayBefore"
        // Returns null when nothing is buffered for the day.
        if (bufferMap.containsKey(key)) {
            //整天的计步数据(分段)
            val list = bufferMap[key]
            if (list != null && list.size > 0) {
                val result = WristbandStepDetail()
                //计步叠加后的实体类集合
                val tempList = mutableListOf<WristbandStepPartData>()
                //根据'年-月-日 时间'来累加步数
                val tempMap = hashMapOf<String, WristbandStepPartData>()
                var year = 0
                var month = 0
                var day = 0
                //一天总步数，直接累加
                var sumSteps = 0
                //缓存key（年-月-日）
                var cacheKey: String? = null
                //原计步详细数据实体类
                list.forEach {
                    // Each packet holds the date at bytes 6 to 8, the hour at 9 and the steps as a
                    // two-byte value at 11 and 12. Bytes 10 and 13 to 16 are read but not used.
                    year = BtUtil.byte2IntLR(it[6]) + 2000
                    month = BtUtil.byte2IntLR(it[7])
                    day = BtUtil.byte2IntLR(it[8])
                    val hour = BtUtil.byte2IntLR(it[9])
                    BtUtil.byte2IntLR(it[10])
                    val steps = BtUtil.byte2IntLR(it[11], it[12])
                    BtUtil.byte2IntLR(it[13], it[14])
                    BtUtil.byte2IntLR(it[15], it[16])
                    // cacheKey ends up holding the last packet's date, and that date alone selects
                    // the hours copied out below.
                    cacheKey = String.format(Locale.US, "%d-%02d-%02d", year, month, day)
                    //缓存key-hour
                    val cacheKeyWithHour = String.format(Locale.US, "%s %02d", cacheKey, hour)
                    val partData: WristbandStepPartData
                    // Packets that share a date and hour add into one part: 120 and then 30 steps
                    // at hour 08 give one part with 150.
                    if (!tempMap.containsKey(cacheKeyWithHour)) {
                        partData = WristbandStepPartData()
                        partData.year = year
                        partData.month = month
                        partData.day = day
                        partData.hour = hour
                    } else {
                        partData = tempMap[cacheKeyWithHour]!!
                    }
                    partData.step = partData.step + steps
                    tempMap[cacheKeyWithHour] = partData

                    // The day total counts every packet, including any whose date differs from the
                    // last one and is therefore left out of minuteDetails.
                    sumSteps += steps
                }
                result.year = year
                result.month = month
                result.day = day
                //距离
                var sumDistance1 = 0
                //卡路里
                var sumKila1 = 0
                //计步段数据
                if (!TextUtils.isEmpty(cacheKey) && tempMap.isNotEmpty()) {
                    //逐小时
                    for (i in 0..23) {
                        // Walking hours 0 to 23 leaves minuteDetails ordered by hour. The distance
                        // and calorie sums come only from these parts.
                        val it = String.format(Locale.US, "%s %02d", cacheKey, i)
                        if (tempMap.containsKey(it)) {
                            var partData = tempMap[it]!!
                            partData = patchPartStep(partData)
                            sumDistance1 += partData.distance
                            sumKila1 += partData.calorie
                            tempList.add(partData)
                        }
                    }
                }
                result.stepSum = sumSteps
                result.distanceSum = sumDistance1
                result.calorieSum = sumKila1
                result.minuteDetails = tempList

                return result
            }
        }
        return null
    }

    /**
     * Sets distance from the step count and calorie from that distance, each through
     * UserDataCalculate with the constant 170. The same part is changed in place and returned.
     */
    private fun patchPartStep(wristbandStepPartData: WristbandStepPartData): WristbandStepPartData {
        val distance = UserDataCalculate.getDistance(wristbandStepPartData.step, 170)
        wristbandStepPartData.distance = distance
        val calorie = UserDataCalculate.getCalorie(wristbandStepPartData.distance, 170)
        wristbandStepPartData.calorie = calorie
        return wristbandStepPartData
    }

}
