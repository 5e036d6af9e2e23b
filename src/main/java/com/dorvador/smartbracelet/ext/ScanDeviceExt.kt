/*
 * Walks a raw BLE advertising record as length-prefixed segments to recognize vendor devices from
 * marker bytes in manufacturer-specific data. Both checks return false for a null, empty or
 * truncated record. isTelroToDevice also accepts the self-developed marker and then checks a
 * second set of markers.
 */
package com.dorvador.smartbracelet.ext

import com.dorvador.smartbracelet.common.bean.ScanDevice

fun ScanDevice.isSelfDeveloped(): Boolean {
    val rec = mScanRecord ?: return false
    val recordLen = rec.size
    var curPkgLength: Int
    var curPkgIndex = 0

    while (true) {//Traverse each packet segment
        if (curPkgIndex == -1) {
            return false
        }
        if (curPkgIndex >= recordLen) {
            return false
        }
        // Each segment starts with a length byte that covers the type and the data. A segment at
        // index 0 with length 3 spans indexes 1..3, and the next segment starts at 4; a zero
        // length still advances by one.
        curPkgLength = rec[curPkgIndex].toInt() and 0xFF
        if (curPkgIndex + 1 >= recordLen) {
            return false
        }
        // Byte is signed, so a type byte of 0xFF reads as -1 here.
        if (rec[curPkgIndex + 1].toInt() == -1) {// Manufacturer specific data packet
            if (curPkgIndex + 3 < recordLen && rec[curPkgIndex + 2].toInt() == 6 && rec[curPkgIndex + 3].toInt() == 1) {// Self-developed bracelet marker bytes
                return true
            }
        }
        curPkgIndex += curPkgLength + 1
    }
}

fun ScanDevice.isTelroToDevice(): Boolean {
    val rec = mScanRecord ?: return false
    val recordLen = rec.size
    var curPkgLength: Int
    var curPkgIndex = 0

    while (true) {//Traverse each packet segment
        if (curPkgIndex == -1) {
            break
        }
        if (curPkgIndex >= recordLen) {
            break
        }
        curPkgLength = rec[curPkgIndex].toInt() and 0xFF
        if (curPkgIndex + 1 >= recordLen) {
            return false
        }
        if (rec[curPkgIndex + 1].toInt() == -1) {// Manufacturer specific data packet
            if (curPkgIndex + 3 < recordLen && rec[curPkgIndex + 2].toInt() == 6 && rec[curPkgIndex + 3].toInt() == 1) {// Self-developed bracelet marker bytes
                return true
            } else {//May be a TelroTo device.
                // Unlike isSelfDeveloped, the first manufacturer segment lacking the
                // self-developed marker ends the search, so later segments are never examined.
                if (curPkgIndex + 11 >= recordLen) {
                    return false
                }
                // Marker bytes at offsets 8..11 of the packet
                val c1 = rec[curPkgIndex + 8]
                val c2 = rec[curPkgIndex + 9]
                val c3 = rec[curPkgIndex + 10]
                val c4 = rec[curPkgIndex + 11]
                if (c1.toInt() == 84 && c2.toInt() == 74 && c3.toInt() == 68 && c4.toInt() == 82) {
                    return true
                }
                if (c1.toInt() == 84 && c2.toInt() == 74 && c3.toInt() == 68 && c4.toInt() == 80) {
                    return true
                }
                if (c1.toInt() == 84 && c2.toInt() == 74 && c3.toInt() == 68 && c4.toInt() == 74) {
                    return true
                }
                // This check compares the same four bytes in a different order from the three
                // checks above.
                if (c4.toInt() == 68 && c1.toInt() == 80 && c2.toInt() == 84 && c3.toInt() == 74) {
                    return true
                }
                return false
            }
        }
        curPkgIndex += curPkgLength + 1
    }
    return false
}
