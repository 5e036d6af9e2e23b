/*
 * Describes one scanned device by its mac, bleName, rssi and optional raw scan record, and
 * overrides the data-class equality so that the scan record byte array is compared by content
 * instead of by reference.
 */
package com.dorvador.smartbracelet.common.bean

/**
 *@name ScanDevice
 */
data class ScanDevice(
    val mac: String,
    val bleName: String,
    val rssi:Int,
    val mScanRecord: ByteArray?
) {

    // 扫描记录按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScanDevice

        if (mac != other.mac) return false
        if (bleName != other.bleName) return false
        if (rssi != other.rssi) return false
        // Two devices are equal only if both records are null or both hold the same bytes.
        if (mScanRecord != null) {
            if (other.mScanRecord == null) return false
            if (!mScanRecord.contentEquals(other.mScanRecord)) return false
        } else if (other.mScanRecord != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mac.hashCode()
        result = 31 * result + bleName.hashCode()
        result = 31 * result + rssi
        // A null record hashes as 0, which keeps the hash consistent with equals.
        result = 31 * result + (mScanRecord?.contentHashCode() ?: 0)
        return result
    }
}
