/*
 * Sends a wallpaper image to the connected device as a custom dial. startWallpaperPush first
 * checks the connection, the path and the device info. It then picks a byte limit by device kind
 * and encodes the decoded bitmap, using PAR for watches and RLE otherwise, shrinking and
 * coarsening it until the encoding fits. startDialPush registers the shared response listener and
 * hands the bytes to FileUploadManager, sending each package the manager produces. Device
 * acknowledgments go through that listener back into FileUploadManager, and the success or failure
 * callback unregisters the listener again.
 */
package com.telroto.sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.bluetrum.abpartool.ParTool
import com.telroto.sdk.model.DeviceInfoManger
import com.telroto.sdk.model.DialPushConfigData

object TelroToWallpaperPushManager {
    /*
    根据设备型号计算出最大的表盘图片大小,手环28KB,手表100KB
     */
    private const val MAX_IMAGE_SIZE_BRACELET = 28 * 1024
    /**
     * Both limits are compared with the length of the encoded byte array, not with the size of the
     * source file.
     */
    private const val MAX_IMAGE_SIZE_WATCH = 100 * 1024

    /**
     * Progress arrives as a whole percentage; failures carry a short text reason.
     */
    interface OnWallpaperPushListener{
        fun onWallpaperPushProgress(progress:Int)
        fun onWallpaperPushSuccess()
        fun onWallpaperPushFailed(errorMsg:String)
    }

    /**
     * Each failed check calls onWallpaperPushFailed and returns before anything is encoded or
     * sent.
     */
    fun startWallpaperPush(wallpaperFile:String, wallpaperPushListener: OnWallpaperPushListener){
        if (!TelroToBleManager.isConnected()){
            wallpaperPushListener.onWallpaperPushFailed("device ble is disconnected")
            return
        }
        if (wallpaperFile.isEmpty()){
            wallpaperPushListener.onWallpaperPushFailed("wallpaper file url is empty")
            return
        }
        if (DeviceInfoManger.getDeviceInfoData()==null){
            wallpaperPushListener.onWallpaperPushFailed("device info is null")
            return
        }
        // For example, a watch gets 100*1024 = 102400 bytes and a bracelet gets 28*1024 = 28672.
        val maxSize = if (DeviceInfoManger.getDeviceInfoData()!!.isWatch())MAX_IMAGE_SIZE_WATCH else MAX_IMAGE_SIZE_BRACELET

        val bitmap = BitmapFactory.decodeFile(wallpaperFile)
        if (bitmap == null){
            wallpaperPushListener.onWallpaperPushFailed("wallpaper file can not be decoded")
            return
        }

        // The first attempt encodes the bitmap at full size with full color.
        var wallpaperBytes=if (DeviceInfoManger.getDeviceInfoData()!!.isWatch()) ParTool.bitmapToPar(bitmap, false, false, false) else ParTool.bitmapToRle(bitmap, 0x00FF00FF)

        val originWidth = bitmap.width
        val originHeight = bitmap.height

        // Each later attempt starts again from the original bitmap, so color and size losses do
        // not pile up across passes.
        if(wallpaperBytes.size > maxSize) {
            var scale = 1.0f
            val redeceScale = 0.05f

            val resizeReservedBitmap1=resizeAndReduceRGB(bitmap,2, (originWidth*scale).toInt(), (originHeight*scale).toInt())
            wallpaperBytes=if (DeviceInfoManger.getDeviceInfoData()!!.isWatch()) ParTool.bitmapToPar(resizeReservedBitmap1, false, false, false) else ParTool.bitmapToRle(resizeReservedBitmap1, 0x00FF00FF)

            if(wallpaperBytes.size > maxSize) {
                // scale is still 1.0 here, so this step only makes the colors coarser, with
                // channels floored to multiples of 4.
                val resizeReservedBitmap2=resizeAndReduceRGB(bitmap,4, (originWidth*scale).toInt(), (originHeight*scale).toInt())
                wallpaperBytes=if (DeviceInfoManger.getDeviceInfoData()!!.isWatch()) ParTool.bitmapToPar(resizeReservedBitmap2, false, false, false) else ParTool.bitmapToRle(resizeReservedBitmap2, 0x00FF00FF)
                // The loop goes back to multiples of 2 and shrinks by 0.05 per pass, truncating
                // the sizes: 240x280 becomes 228x266, then 216x252.
                while(wallpaperBytes.size > maxSize) {
                    scale -= redeceScale
                    val resizeReservedBitmap=resizeAndReduceRGB(bitmap,2, (originWidth*scale).toInt(), (originHeight*scale).toInt())
                    wallpaperBytes=if (DeviceInfoManger.getDeviceInfoData()!!.isWatch()) ParTool.bitmapToPar(resizeReservedBitmap, false, false, false) else ParTool.bitmapToRle(resizeReservedBitmap, 0x00FF00FF)
                }
            }
        }

        // The encoded bytes are always pushed as the custom dial type.
        startDialPush(wallpaperBytes, DialPushConfigData.DialType.DIAL_CUSTOM, wallpaperPushListener)
    }

    /**
     * Uploads an encoded dial of the given type, handing each package on as the device
     * acknowledges the one before.
     */
    fun startDialPush(dialBytes: ByteArray, dialType: DialPushConfigData.DialType, wallpaperPushListener: OnWallpaperPushListener) {
        // The listener is registered before the upload starts, so the device's acknowledgments can
        // drive FileUploadManager from the first package on.
        TelroToBleManager.registerOnDeviceResponseListener(onDeviceResponseListener)

        FileUploadManager.startUpload(dialBytes,object : FileUploadManager.OnFileUploadListener{
            override fun onFileTotalPackageCount(totalPackageCount: Int, fileSize: Long) {
                // Sends the dial type, package count and byte size to the device as the push
                // configuration.
                TelroToBleManager.sendDialPushConfig(DialPushConfigData.generate(dialType, totalPackageCount,fileSize))
            }

            override fun onFileUpload(currentPackageIndex: Int, totalPackageCount: Int, fileIndex: Int, packageData: ByteArray) {
                // The index is zero-based. Index 4 of 10 reports (5*1.0f/10*100).toInt() = 50, and
                // the device is sent package number 5.
                wallpaperPushListener.onWallpaperPushProgress(((currentPackageIndex+1)*1.0f/totalPackageCount*100).toInt())
                TelroToBleManager.startDialPushData(currentPackageIndex+1,totalPackageCount,fileIndex,packageData)
            }

            override fun onFileUploadFailed() {
                // The listener is removed so that later responses no longer reach
                // FileUploadManager.
                TelroToBleManager.unregisterOnDeviceResponseListener(onDeviceResponseListener)
                wallpaperPushListener.onWallpaperPushFailed("onFileUploadFailed")
            }

            override fun onFileUploadSuccess() {
                TelroToBleManager.unregisterOnDeviceResponseListener(onDeviceResponseListener)
                wallpaperPushListener.onWallpaperPushSuccess()
            }


        })
    }

    /**
     * Scales with filtering and then floors each RGB channel to a multiple of colorReduceLevel,
     * leaving alpha unchanged, so neighboring pixels more often share a value.
     */
    private fun resizeAndReduceRGB(image: Bitmap, colorReduceLevel: Int, maxWidth: Int, maxHeight: Int): Bitmap {

        val scaledBitmap = Bitmap.createScaledBitmap(image, maxWidth, maxHeight, true)

        // 复制为可修改的位图
        val resizedBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true)

        for (x in 0 until resizedBitmap.width) {
            for (y in 0 until resizedBitmap.height) {
                val pixel = resizedBitmap.getPixel(x, y)

                var alpha = Color.alpha(pixel)
                var red= Color.red(pixel)
                var green= Color.green(pixel)
                var blue= Color.blue(pixel)

                // Integer division floors the value: with level 4, red 203 becomes 200; with level
                // 2, it becomes 202.
                red=red / colorReduceLevel * colorReduceLevel
                green=green / colorReduceLevel * colorReduceLevel
                blue=blue / colorReduceLevel * colorReduceLevel

                resizedBitmap.setPixel(x, y, Color.argb(alpha, red, green, blue))
            }
        }

        return resizedBitmap
    }
    /**
     * Lazy creation yields one shared instance, so register and unregister always refer to the
     * same object.
     */
    private val onDeviceResponseListener by lazy {
        object : OnDeviceResponseListenerAdapter(){
            /**
             * Only responses whose cmd byte is -32 are handled; all others are ignored.
             */
            override fun onCommandResponse(response: TelroToResponse) {
                // 文件数据包的应答
                if(response.cmd == (-32).toByte()) {
                    // An OK response releases the next package; any other response tells
                    // FileUploadManager that the upload failed.
                    if (response.isResponseOk()){
                        FileUploadManager.notifyNextFilePackage()
                    }else{
                        FileUploadManager.notifyFileUploadFailed()
                    }
                }
            }
        }
    }

}
