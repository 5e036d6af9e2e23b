/*
 * Splits a file, read from a path or given as bytes, into 200-byte packages kept in
 * packageDataList, with a shorter last one when the length is not a multiple of 200. Sending is
 * driven from outside: each notifyNextFilePackage call advances currentPackageIndex and hands the
 * next package and its byte offset to the listener, until the index passes the end and success is
 * reported. notifyFileUploadFailed ends a run early. All state lives in this single object, so a
 * new startUpload replaces any upload still in progress.
 */
package com.telroto.sdk

import java.io.File
import java.io.FileInputStream

/**
 * 设备文件上传管理类
 */
object FileUploadManager {

    private var mOnFilePackageListener: OnFileUploadListener? = null
    /**
     * -1 before the first package, so the first notifyNextFilePackage yields index 0.
     */
    private var currentPackageIndex = -1
    private var totalPackageCount = 0
    private var lastPackageSize = 0

    const val PACKAGE_LENGTH = 200
    /**
     * Reused for every full package while reading a file; each package gets its own copy, so the
     * list never holds this array itself.
     */
    private val defaultBuffer = ByteArray(PACKAGE_LENGTH)
    private lateinit var lastPackageBuffer: ByteArray

    private val packageDataList = arrayListOf<ByteArray>()

    /**
     *  开始文件传输流程
     *
     * @param filePath 文件路径
     * @param onFilePackageListener 文件传输监听
     */
    fun startUpload(filePath: String, onFilePackageListener: OnFileUploadListener?) {
        currentPackageIndex = -1
        packageDataList.clear()

        val apngFile = File(filePath)

        val apngFileStream = FileInputStream(apngFile)

        mOnFilePackageListener = onFilePackageListener

        val fileLength = apngFile.length()
        // Example: 450 bytes gives lastPackageSize 50 and totalPackageCount 3, packages of 200,
        // 200 and 50 bytes; 400 bytes gives 0 and 2, both full.
        lastPackageSize = (fileLength % PACKAGE_LENGTH).toInt()
        totalPackageCount = if (lastPackageSize == 0) {
            (fileLength / PACKAGE_LENGTH).toInt()
        } else {
            (fileLength / PACKAGE_LENGTH).toInt() + 1
        }

        // When the length divides evenly, the last package is a full one and reuses defaultBuffer.
        lastPackageBuffer = if (lastPackageSize == 0)
            defaultBuffer
        else {
            ByteArray(lastPackageSize)
        }

        for (i in 0 until totalPackageCount) {
            val buffer = if (i == totalPackageCount - 1) lastPackageBuffer else defaultBuffer

            apngFileStream.read(buffer)

            val packageData = ByteArray(buffer.size)

            System.arraycopy(buffer, 0, packageData, 0, buffer.size)

            packageDataList.add(packageData)

        }

        apngFileStream.close()
        // The listener learns the count before any package is offered; nothing is sent until the
        // caller calls notifyNextFilePackage.
        mOnFilePackageListener?.onFileTotalPackageCount(totalPackageCount, fileLength)
    }

    /**
     *  开始文件传输流程
     *
     * @param fileArray 需要传输的文件byte数组
     * @param onFilePackageListener 文件传输监听
     */
    fun startUpload(fileArray: ByteArray, onFilePackageListener: OnFileUploadListener?) {
        mOnFilePackageListener = onFilePackageListener
        currentPackageIndex = -1
        packageDataList.clear()

        // 文件字节数组的长度
        val fileLength = fileArray.size
        // 文件字节数组被平均分割为多个包后， 最后剩余的数据长度
        lastPackageSize = fileLength % PACKAGE_LENGTH
        // 文件数组被平均分割为多个小数组后（一个包长度为200）的所有包个数
        totalPackageCount = if (lastPackageSize == 0) {
            fileLength / PACKAGE_LENGTH
        } else {
            fileLength / PACKAGE_LENGTH + 1
        }
        // 将最后的包数据使用单独的字节数组缓存
        lastPackageBuffer = if (lastPackageSize == 0)
            defaultBuffer
        else {
            ByteArray(lastPackageSize)
        }
        for (i in 0 until totalPackageCount) {
            // 最后一个包，最大长度为 lastPackageBuffer.size
            val dataLength = if (i == totalPackageCount - 1)
                lastPackageBuffer.size
            else
                defaultBuffer.size
            // 创建一个新的字节数组
            val subArrayData = ByteArray(dataLength)
            // 从原来的全部文件数组中复制数据到新的字节数组
            // copy的起始位置为 i * 每个包中数据的长度
            // 使用此长度是因为考虑到最后一个包的长度和其他包的长度不一样
            System.arraycopy(fileArray, i * PACKAGE_LENGTH, subArrayData, 0, subArrayData.size)

            packageDataList.add(subArrayData)
        }
        mOnFilePackageListener?.onFileTotalPackageCount(totalPackageCount, fileLength.toLong())
    }


    /**
     * 通知上传当前包，全部包发送完毕后通知上传成功
     */
    private fun notifyFileUpload() {
        // True once the index passes the last package; with an empty file the first call (index 0
        // > -1) lands here and reports success at once. The listener is then dropped, so later
        // calls report nothing.
        if (currentPackageIndex > packageDataList.size - 1) {
            currentPackageIndex = 0
            packageDataList.clear()
            mOnFilePackageListener?.onFileUploadSuccess()
            mOnFilePackageListener = null
        } else {
            // The offset is index × 200, e.g. package 2 starts at byte 400.
            mOnFilePackageListener?.onFileUpload(
                currentPackageIndex,
                totalPackageCount,
                currentPackageIndex * PACKAGE_LENGTH,
                packageDataList[currentPackageIndex]
            )
        }
    }

    /**
     * 通知当前包序号，上传下一个包
     */
    fun notifyNextFilePackage() {
        currentPackageIndex += 1
        notifyFileUpload()
    }

    /**
     * 通知文件上传失败
     */
    fun notifyFileUploadFailed() {
        // Clears the packages and the listener; a later notifyNextFilePackage then reaches the
        // success branch with no listener left to tell.
        currentPackageIndex = 0
        packageDataList.clear()
        mOnFilePackageListener?.onFileUploadFailed()
        mOnFilePackageListener = null
    }


    interface OnFileUploadListener {
        /**
         * 返回需要更新的包数量
         *
         * @param totalPackageCount 总包数量
         * @param fileSize 文件总字节数量
         */
        fun onFileTotalPackageCount(totalPackageCount: Int, fileSize: Long)

        /**
         * 上传数据
         *
         * @param currentPackageIndex 包的序号
         * @param totalPackageCount 总包数量
         * @param fileIndex 该包对应的偏移值
         * @param packageData 数据
         */
        fun onFileUpload(currentPackageIndex: Int, totalPackageCount: Int, fileIndex: Int, packageData: ByteArray)

        /** 上传成功 */
        fun onFileUploadSuccess()

        /** 上传失败 */
        fun onFileUploadFailed()
    }
}
