package com.telroto.sdk.util

object HexStringUtil {

    /**
     * Packs the digits two to a byte, first digit in the high nibble: "13800" gives 0x13 0x80 0x0F;
     * an odd count ends with the filler nibble 0xF.
     */
    fun phoneStringToByteArray(phone: String): ByteArray {
        val nibbles = phone.map { Character.digit(it, 16) and 0xF }
        return ByteArray((nibbles.size + 1) / 2) { i ->
            (nibbles[2 * i] shl 4 or (nibbles.getOrNull(2 * i + 1) ?: 0xF)).toByte()
        }
    }
}
