/*
 * Turns raw wristband health packets into model objects. parserGetMeasureHistory decodes one
 * measurement record per packet, buffers it, and may return a WristbandMeasureHistory built from
 * what is buffered. totalSleep folds one day's buffered sleep packets into totals for each sleep
 * state. The measurement path keeps state between calls in tmpType, tmpTotal, tmpIndex, dataCount
 * and btMeasureHistoryParts, so one instance should see a device's packets in arrival order. A
 * packet with index 1 starts a fresh batch, and a packet with both index and total 0 reports no
 * data. extractBits serves the blood-lipid case by slicing a packed value.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import android.os.Handler

import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.utils.DateUtil
import com.evdeno.lefun.sdk.device.work.utils.WristbandSleepDetailParser
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistory
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistoryPart
import com.evdeno.lefun.sdk.other.model.WristbandSleepDetail
import com.evdeno.lefun.sdk.other.model.WristbandSleepPartData

import java.util.Locale

class HealthHelper {
    private val TAG = "HealthHelper"
    /**
     * Measurement type of the batch being collected; it is null once getNotFullData or exeDelay
     * has flushed the batch.
     */
    private var tmpType: WristbandMeasureEnum? = null
    /**
     * Total and index from the latest measurement packet. -1 marks that nothing is pending, and
     * exeDelay flushes only while both differ from -1.
     */
    private var tmpTotal = -1
    private var tmpIndex = -1
    /**
     * Counts the parts added since the last packet with index 1, and is reset only there.
     */
    private var dataCount = 0
    /**
     * The no-argument Handler binds to the constructing thread's Looper. Its pending callbacks are
     * cleared whenever a batch starts or an empty report arrives.
     */
    private val handler = Handler()
    /**
     * Parts collected for the current batch; getNotFullData copies them out before clearing this
     * list.
     */
    private val btMeasureHistoryParts = mutableListOf<WristbandMeasureHistoryPart>()
    private val packLossWaitTime = 1200

    /**
     * 解析健康 健康历史
     * */
    fun parserGetMeasureHistory(bytes: ByteArray): WristbandMeasureHistory? {
        // Packet layout: byte 3 is the type code, byte 4 the total record count, byte 5 this
        // record's index, bytes 6 to 11 the date and time, and the value bytes start at 12.
        val measureType = BtUtil.byte2IntLR(bytes[3])
        val total = BtUtil.byte2IntLR(bytes[4])
        val index = BtUtil.byte2IntLR(bytes[5])
        // Stored before decoding so that exeDelay sees this packet's position.
        tmpTotal = total
        tmpIndex = index
        //时间戳（年月日...）
        val year = BtUtil.byte2IntLR(bytes[6])
        val month = BtUtil.byte2IntLR(bytes[7])
        val day = BtUtil.byte2IntLR(bytes[8])
        val hour = BtUtil.byte2IntLR(bytes[9])
        val minute = BtUtil.byte2IntLR(bytes[10])
        // Byte 11 is read but not kept, so the part's second is not set from the packet;
        // getTimeStamp turns a non-positive second into 0.
        BtUtil.byte2IntLR(bytes[11])
        val historyPart = WristbandMeasureHistoryPart()
        historyPart.year = year
        historyPart.month = month
        historyPart.day = day
        historyPart.hour = hour
        historyPart.minute = minute
        // A type code not listed here leaves only the date fields set, and measureType is not
        // assigned.
        when (measureType) {
            //血压
            0x02 -> {
                historyPart.measureType = WristbandMeasureEnum.BloodPressure
                //高压 mmHg
                val pressureH = BtUtil.byte2IntLR(bytes[12])
                //低压 mmHg
                val pressureL = BtUtil.byte2IntLR(bytes[13])
                historyPart.bloodPressureH = pressureH
                historyPart.bloodPressureL = pressureL
            }
            //心率
            0x01 -> {
                historyPart.measureType = WristbandMeasureEnum.HeartRate
                val heartRate = BtUtil.byte2IntLR(bytes[12])
                historyPart.heartRate = heartRate
            }
            //血氧
            0x04 -> {
                historyPart.measureType = WristbandMeasureEnum.BloodOxygen
                // Read as a signed Kotlin byte instead of going through byte2IntLR.
                val bloodOxygen = bytes[12].toInt()
                historyPart.bloodOxygen = bloodOxygen
            }
            //血糖
            0x20 -> {
                historyPart.measureType = WristbandMeasureEnum.BloodSugar
                // The value has one decimal place: a byte of 56 gives 5.6.
                val bloodSugar = BtUtil.byte2IntLR(bytes[12]).toFloat() / 10F
                val status = bytes[13].toInt() //状态
                historyPart.bloodSugar = bloodSugar
                historyPart.status = status
            }
            //体温
            0x40 -> {
                historyPart.measureType = WristbandMeasureEnum.Temperature
                // Big-endian tenths of a degree: bytes 0x01 and 0x6F give 256 + 111 = 367, which
                // becomes 36.7.
                val temperature =
                    (((BtUtil.byte2IntLR(bytes[12]) shl 8) + BtUtil.byte2IntLR(bytes[13])) / 10.0).toFloat()
                historyPart.temperature = temperature
            }
            //尿酸
            0x80 -> {
                historyPart.measureType = WristbandMeasureEnum.URIC_ACID
                // Big-endian 16-bit value from bytes 12 and 13. Bytes 14 and 15 are skipped, and
                // status and physical state follow at bytes 16 and 17.
                val uricAcid = ((BtUtil.byte2IntLR(bytes[12]) shl 8)) + BtUtil.byte2IntLR(bytes[13])
                val status = bytes[16].toInt()
                val physicalState = bytes[17].toInt()
                historyPart.uricAcid = uricAcid
                historyPart.status = status
                historyPart.physicalState = physicalState
            }
            //血脂
            0x81 -> {
                historyPart.measureType = WristbandMeasureEnum.BloodLipids
                // Builds one 40-bit value from bytes 12, 13, 16, 17 and 18, most significant
                // first, skipping bytes 14 and 15. Long is needed because byte 12 lands in bits 32
                // to 39.
                val tmp = BtUtil.byte2IntLR(bytes[12]).toLong() shl 32
                val tmp1 = BtUtil.byte2IntLR(bytes[13]).toLong() shl 24
                val tmp2 = BtUtil.byte2IntLR(bytes[16]).toLong() shl 16
                val tmp3 = BtUtil.byte2IntLR(bytes[17]).toLong() shl 8
                val tmp4 = BtUtil.byte2IntLR(bytes[18])
                val res = tmp + tmp1 + tmp2 + tmp3 + tmp4
                // Each field is an inclusive bit range of that value. The four lipid readings are
                // in hundredths, so a raw 523 becomes 5.23.
                val status = extractBits(res, 33, 36)
                val lowCholesterol = extractBits(res, 24, 32)
                val highCholesterol = extractBits(res, 17, 23)
                val cholesterol = extractBits(res, 8, 16)
                val triglyceride = extractBits(res, 0, 7)
                historyPart.status = status.toInt()
                historyPart.lowCholesterol = (lowCholesterol.toDouble() / 100).toFloat()
                historyPart.highCholesterol = (highCholesterol.toDouble() / 100).toFloat()
                historyPart.cholesterol = (cholesterol.toDouble() / 100).toFloat()
                historyPart.triglyceride = (triglyceride.toDouble() / 100).toFloat()
            }

        }
        // Remembered as the batch type that getNotFullData puts on its result.
        tmpType = historyPart.measureType
        // Index and total both 0 means the device has no records of this type. The buffer is
        // dropped, and the returned history carries only the type, with no parts assigned.
        if (index == total && total == 0) {
            LefunPrint.i(TAG, "无效数据")
            handler.removeCallbacksAndMessages(null)
            btMeasureHistoryParts.clear()
            return WristbandMeasureHistory().apply { this.measureType = historyPart.measureType }
        } else if (index == 1) {
            handler.removeCallbacksAndMessages(null)
            btMeasureHistoryParts.clear()
            dataCount = 0
        }
        btMeasureHistoryParts.add(historyPart)
        dataCount++
        return exeDelay()
    }

    /**
     * 返回data，可能不完整
     */
    private fun getNotFullData(): WristbandMeasureHistory? {
        LefunPrint.i(TAG, "tmpType = $tmpType")
        LefunPrint.i(TAG, "btMeasureHistoryParts = ${btMeasureHistoryParts.size}")
        var res: WristbandMeasureHistory? = null
        // Returns null when no type is known or nothing is buffered.
        if (tmpType != null && btMeasureHistoryParts.size > 0) {
            res = WristbandMeasureHistory()
            res.measureType = tmpType
            // A copy is handed out so that clearing the buffer below does not empty the returned
            // list.
            val tmpParts = mutableListOf<WristbandMeasureHistoryPart>()
            tmpParts.addAll(btMeasureHistoryParts)
            res.measureHistoryParts = tmpParts
            btMeasureHistoryParts.clear()
            // Resetting these marks the batch as flushed until the next packet sets them again.
            tmpType = null
            tmpIndex = -1
            tmpTotal = -1
        }
        return res
    }

    /**
     * Flushes the buffer through getNotFullData when tmpTotal and tmpIndex are both set, then
     * clears the batch markers. parserGetMeasureHistory sets both from the packet just before
     * calling this, and the result holds the parts buffered so far, which may be fewer than the
     * total.
     */
    private fun exeDelay(): WristbandMeasureHistory? {
        var res: WristbandMeasureHistory? = null
        LefunPrint.i(TAG, "执行:tmpTotal = $tmpTotal,tmpIndex = $tmpIndex")
        if (tmpTotal != -1 && tmpIndex != -1) {
            res = getNotFullData()
            // Repeats the reset that getNotFullData does, so the markers are cleared even when it
            // returned null.
            tmpType = null
            tmpIndex = -1
            tmpTotal = -1
        }
        return res
    }

    /**
     * Formats the part as "yyyy-MM-dd HH:mm:ss" text, adding 2000 to the stored year and turning a
     * non-positive hour, minute or second into 0. It then returns the time of the value that
     * DateUtil.String2Data parses from that text.
     */
    private fun getTimeStamp(data: WristbandMeasureHistoryPart): Long {
        val time = String.format(
            Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d",
            data.year + 2000, data.month, data.day,
            if (data.hour <= 0) 0 else data.hour,
            if (data.minute <= 0) 0 else data.minute,
            if (data.second > 0) data.second else 0
        )
        return DateUtil.String2Data(time, "yyyy-MM-dd HH:mm:ss").time
    }


    /**
     * 累加某段时间的睡眠
     * */
    fun totalSleep(
        bufferMapSleep: HashMap<String, List<ByteArray>>, todayBefore: Int
    ): WristbandSleepDetail? {
        // Sleep packets are buffered by the caller under the day offset as a string, for example
        // offset 1 under "1". The method returns null if the key is missing or its list is empty.
        val key = "$todayBefore"
        if (bufferMapSleep.containsKey(key)) {
            //整天的睡眠数据(分段)
            val list = bufferMapSleep[key]
            if (list != null && list.size > 0) {
                val result = WristbandSleepDetail()
                //原始分段睡眠数据
                val tempList = mutableListOf<WristbandSleepPartData>()
                var year = 0
                var month = 0
                var day = 0

                // Each packet supplies one state change: the date in bytes 8 to 10, the time in 11
                // and 12 and the state in 13. The date kept for the result is the last packet's.
                list.forEach {
                    year = BtUtil.byte2IntLR(it[8]) + 2000
                    month = BtUtil.byte2IntLR(it[9])
                    day = BtUtil.byte2IntLR(it[10])
                    val hour = BtUtil.byte2IntLR(it[11])
                    val minute = BtUtil.byte2IntLR(it[12])
                    val sleepState = BtUtil.byte2IntLR(it[13])//1=清醒，2=浅睡，3=深睡
                    val sleepPartData = WristbandSleepPartData()
                    sleepPartData.year = year
                    sleepPartData.month = month
                    sleepPartData.day = day
                    sleepPartData.hour = hour
                    sleepPartData.minute = minute
                    sleepPartData.state = sleepState
                    tempList.add(sleepPartData)
                }
                result.year = year
                result.month = month
                result.day = day
                // WristbandSleepDetailParser turns the ordered state changes into parts with
                // durations, which are then summed by state.
                val sleepPartData = WristbandSleepDetailParser.analyzeSleepPart(tempList)
                var deepSleep = 0
                var lightSleep = 0
                var awake = 0
                sleepPartData.forEach {
                    // States other than 1, 2 and 3 add to no total.
                    when (it.state) {
                        3 -> deepSleep += it.duration
                        2 -> lightSleep += it.duration
                        1 -> awake += it.duration
                    }
                }
                result.sumDeep = deepSleep
                result.sumLight = lightSleep
                result.sumAwake = awake
                result.btSleepPartDataList = sleepPartData
                return result
            }
        }
        return null
    }

    /**
     * Returns bits startBit to endBit inclusive, counted from the least significant bit. For
     * 0b11010110 with 2 and 4, shifting right by 2 gives 0b110101, and the mask (1 shl 3) - 1 = 7
     * leaves 0b101, which is 5.
     */
    fun extractBits(number: Long, startBit: Int, endBit: Int): Long {
        // 将数字右移到目标区间起始位置，并通过掩码提取所需的位
        return (number ushr startBit) and ((1 shl (endBit - startBit + 1)) - 1).toLong()
    }

}
