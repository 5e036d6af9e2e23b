/*
 * Sends a watch face or wallpaper to a connected device as a series of fixed-size packets.
 * startPush turns a file path, Bitmap or ByteArray into fileBytes. startCode then registers
 * mCallBack, works out the packet size and count, and sends the count to the device. When the
 * device accepts the start, pushBytes(0) runs; after that, write results or transfer replies
 * either move currentTransportPackIndex forward or resend the same packet until every packet is
 * sent. Both success and failure end in removeInstallHandle, which unregisters the listener and
 * resets the shared state held by the single instance.
 */
package com.evdeno.lefun.sdk.other.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.ImageTools
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.DeviceInfoUtils
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.callback.DevicePushCallBack
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * 安装表盘帮助工具类
 */
class DialInstallTool private constructor() {

    companion object{
        private const val TAG = "DialInstallTool"
        /**
         * Single shared instance; every push reads and writes the same fields, so isInstall is
         * what keeps two pushes from overlapping.
         */
        val instance = DialInstallTool()
    }


    //校验最大次数
    var consecutiveUnchangedCount = 0
    /**
     * Packet index computed on the previous transfer reply; a repeat of it raises
     * consecutiveUnchangedCount.
     */
    var lastValue: Int? = null
    /**
     * Index of the next packet to send; goes up on a write success (not on zk4) or on a transfer
     * reply with code 1.
     */
    private var currentTransportPackIndex = 0

    //总包数
    private var totalPackLen = 0

    //mtu 每次发送多少字节
    private var mMtu = 16
    /**
     * Set true in startCode and cleared only in removeInstallHandle.
     */
    private var isInstall = false

    //是否需要交换高低字节
    private var isNeedSwap = false
    private var dialPushCallBack: DevicePushCallBack? = null
    private var fileBytes: ByteArray? = null
    private var macAddress: String? = null
    private var installType = 0 //0:表盘  1:壁纸


    /**
     * Must be called before startPush, because startCode reads the flag; removeInstallHandle sets
     * it back to false after every push.
     */
    fun setNeedSwap(needSwap: Boolean) {
        isNeedSwap = needSwap
    }

    fun startPush(
        data: Any,
        macAddress: String,
        type: Int,
        dialPushCallBack: DevicePushCallBack
    ) {
        // The new callback is told directly because the field still holds the callback of the push
        // already running.
        if (isInstall) {
            LefunPrint.w(TAG, "正在安装表盘 ,推送失败")
            dialPushCallBack.onFailure("安装失败:正在安装表盘")
            return
        }
        this.dialPushCallBack = dialPushCallBack
        this.macAddress = macAddress
        installType = type
        // A String is a file path: type 0 reads the raw bytes, any other type decodes and scales
        // an image. Any value that is not a String, Bitmap or ByteArray fails the cast with
        // ClassCastException. A null result is caught in startCode.
        fileBytes = when (data) {
            is String -> {
                if (installType == 0) readFile(data) //表盘
                else  wallReadFile(data)//壁纸

            }

            is Bitmap -> bitmap2RGB565(data)
            else -> {
                data as ByteArray
            }
        }

        startCode()
    }

    /**
     * 开始执行  启动表盘
     */
    private fun startCode() {
        if (isInstall) {
            LefunPrint.w(TAG, "表盘文件为空 ,推送失败")
            installFail("安装失败:正在安装表盘")
            return
        }
        isInstall = true
        // isInstall is already true here, and installFail clears it again through
        // removeInstallHandle.
        if (fileBytes == null) {
            LefunPrint.w(TAG, "表盘文件为空 ,推送失败")
            installFail("安装失败:文件为空")
            return
        }
        LefunPrint.i(TAG, "开始安装表盘")
        // The swap works in place and runs before the packet count is taken; the count does not
        // change.
        if (isNeedSwap) {
            swapBytes()
        }
        LefunSdk.registerDeviceListener(
            mCallBack,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_WRITE,
            EventType.TYPE_DEVICE_DIAL_TRANSFER,
            EventType.TYPE_DEVICE_START_DIAL
        )
        // zk4 devices use the negotiated MTU minus 4 bytes per packet; other devices use 16 bytes.
        mMtu = if (DeviceInfoUtils.isZk4()) {
            DeviceInfoUtils.getMtu(macAddress) - 4
        } else {
            16
        }
        //总包数
        totalPackLen = fileBytes!!.size / mMtu
        // Rounds up: 1000 bytes with 16-byte packets is 62 full packets plus 8 left over, so 63
        // packets.
        if (fileBytes!!.size % mMtu != 0) {
            totalPackLen++
        }
        LefunPrint.i(TAG, "文件大小:" + fileBytes!!.size + " , 总包数:" + totalPackLen)
        //发送安装表盘的总包数
        sendStartType(totalPackLen)
    }


    /**
     * On devices other than zk4, write confirmations drive the loop: success moves to the next
     * packet and failure resends the same one. On zk4 only TYPE_DEVICE_DIAL_TRANSFER replies move
     * the loop on.
     */
    private fun handleWrite(order: String, result: Boolean) {
        if (order == "安装表盘数据" || order == "安装壁纸") {
            //zk4的平台
            if (DeviceInfoUtils.isZk4()) {
                return
            }
            if (result) {
                LefunPrint.i(TAG, "$order 发送成功 继续发送下一包")
                currentTransportPackIndex++
                pushBytes(currentTransportPackIndex)
            } else {
                LefunPrint.i(TAG, "$order 发送失败 重新发送")
                pushBytes(currentTransportPackIndex)
            }
        }
    }

    //传输数据
    fun pushBytes(index: Int) {
        val bytes = fileBytes ?: run {
            LefunPrint.w(TAG, "执行失败")
            installFail("执行安装失败")
            return
        }
        if (bytes.isEmpty()) {
            LefunPrint.w(TAG, "文件异常")
            installFail("文件异常")
            return
        }
        // An index past the last packet means every packet has gone out. Progress is reported
        // before each send, so its last value is (total-1)/total rather than 1.
        if (index >= totalPackLen) {
            LefunPrint.i(TAG, "传输完成")
            installSuccess()
            return
        }
        //发送字节
        sendDialBytes(index, bytes)
        //进度回调
        onProgressChanged(index)
    }

    /**
     * Tells the device how many packets will follow; the device's TYPE_DEVICE_START_DIAL reply
     * starts the transfer.
     */
    private fun sendStartType(allSize: Int) {
        if (installType == 0) {
             LefunSdk.sendDialSize(allSize)
        } else {
             LefunSdk.sendWallpaperSize(allSize)
        }
    }


    /**
     * 表盘安装成功
     */
    private fun installSuccess() {
        dialPushCallBack?.onSuccess()
        removeInstallHandle()
    }


    /**
     * 安装表盘失败
     */
    private fun installFail(str: String) {
        dialPushCallBack?.onFailure(str)
        removeInstallHandle()
    }

    private val mCallBack = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, msg: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // Any device-state code other than 3 ends the push while a mac address is set.
                    if (code != 3) {
                        if (!TextUtils.isEmpty(macAddress)) {
                            LefunPrint.w(TAG, "连接设备回调:连接断开")
                            installFail("安装失败:连接断开")
                        }
                    }
                }

                //监听表盘发送
                EventType.TYPE_DEVICE_WRITE -> {
                    handleWrite(msg.toString(), code == 0)
                }
                //安装表盘 表盘应答
                EventType.TYPE_DEVICE_DIAL_TRANSFER -> {
                    LefunPrint.i(TAG, "执行写入操作")
                    // index is worked out without changing state. Code 1 accepts the current
                    // packet and points to the next one; any other code repeats the current one.
                    // Example: the first reply has code 1, so lastValue is 1. The next three
                    // replies have code 0 and each gives index 1, so the count goes 1, 2, 3 and
                    // the push fails on the third repeat.
                    var index = currentTransportPackIndex
                    if (code == 1) {
                        index++
                    }
                    if (lastValue != null && index == lastValue) {
                        consecutiveUnchangedCount++
                        if (consecutiveUnchangedCount >= 3) {
                            LefunPrint.w(TAG, "连续三次发送失败 直接终止推送")
                            installFail("安装失败:设备接受异常")
                            return
                        }
                    } else {
                        consecutiveUnchangedCount = 0
                    }
                    lastValue = index
                    if (code == 1) {
                        currentTransportPackIndex++
                    }
                    pushBytes(currentTransportPackIndex)
                }
                //启动表盘 设备应答
                EventType.TYPE_DEVICE_START_DIAL -> {
                    // Zero means the device refused to start; any other value begins the transfer
                    // at packet 0.
                    val start = msg as Int
                    //启动失败
                    if (start == 0) {
                        LefunPrint.i(TAG, "设备返回 启动失败")
                        installFail("安装失败:启动失败")
                    } else {
                        pushBytes(0)
                    }
                }
                else -> {
                    LefunPrint.i(TAG, "未知类型  = $type")
                }
            }

        }
    }

    /**
     * 安装进度回调
     */
    private fun onProgressChanged(index: Int) {
        // Fraction of packets sent before this one; for example, index 31 of 63 gives about 0.49.
        val percent = index / (totalPackLen * 1f)
        dialPushCallBack?.onProgress(percent)
    }

    /**
     * 移除句柄以及恢复初始值
     */
    private fun removeInstallHandle() {
        // dialPushCallBack, macAddress, installType and mMtu are not reset; the next startPush and
        // startCode overwrite them.
        LefunPrint.i(TAG, "removeInstallHandle")
        isInstall = false
        LefunSdk.unRegisterDeviceListener(mCallBack)
        currentTransportPackIndex = 0
        consecutiveUnchangedCount = 0
        lastValue = null
        totalPackLen = 0
        fileBytes = null
        isNeedSwap = false
    }


    /**
     * 发送安装壁纸和表盘的数据 每次MTU大小
     */
    private fun sendDialBytes(index: Int, data: ByteArray) {
        // The buffer is always mMtu bytes, so the last packet is padded with zeros. Example: 1000
        // bytes, index 62, mMtu 16 gives offset 992; 8 bytes are copied and 8 zero bytes follow.
        val rawData = ByteArray(mMtu)
        val dataLen = data.size
        System.arraycopy(
            data, index * mMtu, rawData,
            0, Math.min(dataLen - index * mMtu, mMtu)
        )
        // zk4 devices are sent packets with auto response off, which matches handleWrite skipping
        // their write results.
        val isSupportAutoResponse = !DeviceInfoUtils.isZk4()
        if (installType == 0) {
            LefunPrint.i(TAG, "安装表盘 总包数据 = $totalPackLen,当前包数 = $index")
            LefunSdk.sendInstallDial(index, rawData, isSupportAutoResponse)
        } else {
            LefunPrint.i(TAG, "安装壁纸 总包数据 = $totalPackLen,当前包数 = $index")
            LefunSdk.sendInstallWallpaper(index, rawData, isSupportAutoResponse)
        }
    }


    //swap bytes 交换两个字节的数据
    private fun swapBytes() {
        val length = fileBytes!!.size
        // Swaps each adjacent byte pair; with an odd length the last byte stays in place, so for 5
        // bytes only pairs 0-1 and 2-3 swap.
        for (i in 0 until length - 1 step 2) {
            val temp = fileBytes!![i]
            fileBytes!![i] = fileBytes!![i + 1]
            fileBytes!![i + 1] = temp
        }
    }


    /**
     * bitmap转byte
     */
    private fun bitmap2RGB565(bitmap: Bitmap): ByteArray { // 创建1个新的和SRC长度宽度一样的位图
        // Copies the ARGB pixels into a new RGB_565 bitmap of the same size and returns its raw
        // pixel bytes, two per pixel.
        val width = bitmap.width

        val height = bitmap.height

        val pixels=  IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0,
            bitmap.width, bitmap.height)

        val bitmap2 = Bitmap.createBitmap(
            pixels,
            width, height, Bitmap.Config.RGB_565
        )

        val byteCount = bitmap2.byteCount

        LefunPrint.e("libs", "debug===分配的数据长度是:$byteCount")
        val allocate = ByteBuffer.allocate(byteCount)

        bitmap2.copyPixelsToBuffer(allocate)

        return allocate.array()
    }

    private fun resizeBitmap(bitmapIn: Bitmap?, snW: Int, snH: Int): Bitmap? {
        if (bitmapIn == null) {
            return null;
        }
        LefunPrint.e("libs", "待裁剪的bitmap:" + bitmapIn.width + "///" + bitmapIn.height);
        val originWidth = bitmapIn.width;
        val originHeight = bitmapIn.height;
        val matrix = Matrix();
        // Width and height scale separately, so the aspect ratio is not kept; 480x320 to 240x240
        // scales x by 0.5 and y by 0.75.
        matrix.postScale(snW * 1.0f / originWidth, snH * 1.0f / originHeight);
        return Bitmap.createBitmap(bitmapIn, 0, 0, originWidth, originHeight, matrix, true);
    }

    /**
     * The pixel array is sized from the input, but the new bitmap uses snW x snH; wallReadFile
     * passes a bitmap already scaled to that size.
     */
    private fun bitmap2RGB565(bitmapIn: Bitmap?, snW: Int, snH: Int): ByteArray? {
        if (bitmapIn == null) {
            return null
        }
        val pixels = IntArray(bitmapIn.width * bitmapIn.height)
        bitmapIn.getPixels(
            pixels, 0, bitmapIn.width, 0, 0,
            bitmapIn.width, bitmapIn.height
        )
        val bitmap2 = Bitmap.createBitmap(pixels, snW, snH, Bitmap.Config.RGB_565)
        val byteCount = bitmap2.byteCount
        LefunPrint.e("libs", "debug===分配的数据长度是:$byteCount")
        val allocate = ByteBuffer.allocate(byteCount)
        bitmap2.copyPixelsToBuffer(allocate)
        return allocate.array()
    }

    private fun isRectangleScreen80x160() : Boolean{
        val wristbandInfo = DeviceInfoDao.getWristbandInfo(macAddress)
        if(wristbandInfo != null){
            val model = wristbandInfo.deviceInternalModelHex
            // A device whose internal model hex starts with either prefix is given an 80x160 size
            // in wallReadFile.
            if (model.startsWith("5031")){
                return true
            }else if (model.startsWith("5331")){
                return true
            }
        }
        return false
    }

        /**
         * 读取文件
         *
         * @param filePath  文件的路径
         * @return 返回读取到的数据
         */
        private fun readFile(filePath: String): ByteArray? {
            // Reads the whole file, taking its size from available(). Returns null for an empty
            // path, a missing or empty file, or an IOException.
            try {
                if (TextUtils.isEmpty(filePath)) return null
                val file = File(filePath)
                if (!file.exists() || file.length() < 1) {
                    return null
                }
                val inputStream: InputStream = FileInputStream(file)
                val byteArray = ByteArray(inputStream.available())
                inputStream.read(byteArray)
                inputStream.close()
                return byteArray
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }



    /**
     * Decodes the image and stretches it to the screen size. A width or height that is not
     * positive falls back to 240, and 80x160 models override both. zk4 devices get
     * ImageTools.toBMPRGB565 output; others get raw RGB565 bytes. Any exception gives null, which
     * startCode reports as an empty file.
     */
    private fun wallReadFile(filePath: String): ByteArray? {

      val bytes = try {
            val wristbandScreenPara = DeviceInfoDao.getWristbandScreenPara(macAddress)
            if (TextUtils.isEmpty(filePath)) return null
            val file = File(filePath)
            if (!file.exists() || file.length() < 1) {
                return null
            }
            val decodeFile = BitmapFactory.decodeFile(filePath)
            var screenWidth=  240
            if (wristbandScreenPara.screenWidth > 0){
                screenWidth = wristbandScreenPara.screenWidth
            }
            var screenHeight= 240
            if (wristbandScreenPara.screenHeight >0){
                screenHeight = wristbandScreenPara.screenHeight
            }
            if (isRectangleScreen80x160()){
                screenWidth = 80
                screenHeight = 160
            }
            val resizeBitmap = resizeBitmap(decodeFile,screenWidth,screenHeight)
            if (resizeBitmap == null) null
            else  if (DeviceInfoUtils.isZk4()) ImageTools.toBMPRGB565(resizeBitmap)
            else bitmap2RGB565(resizeBitmap,screenWidth,screenHeight)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return bytes
    }



}
