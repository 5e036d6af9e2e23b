/*
 * Parses raw frames from the device into a value object and decides whether a reply reports
 * success. generateResponse reads the sequence number, command and command type from fixed header
 * positions. It checks the type and minimum size, then copies a payload whose size comes from the
 * header's length byte. isResponseOk reads a result byte whose position depends on whether the
 * frame was classed as a set action or a transport-data action. ResponseResult treats only 0x00 as
 * success.
 */
package com.telroto.sdk

import android.util.Log
import com.telroto.sdk.TelroToCommandConst.ActionCmd
import com.telroto.sdk.TelroToCommandConst.CommandType

data class TelroToResponse(
    val seqMum: Byte,
    val cmd: Byte,
    val isResponse: Boolean,
    val isNotify: Boolean,
    val isActionSet: Boolean,
    val isActionTransportData: Boolean,
    val actionCmd: Byte,
    val responseData: ByteArray,
) {
    /**
     * For set actions the result is payload byte 0, and for transport-data actions it is payload
     * byte 3. Any other frame, or a payload too short to hold that byte, gives false.
     */
    fun isResponseOk(): Boolean {
        return (isActionSet && responseData.size > 0 && ResponseResult.responseOk(responseData[0])) ||
                (isActionTransportData && responseData.size > 3 && ResponseResult.responseOk(responseData[3]))
    }

    companion object {
        private const val SEQ_NUM_INDEX: Int = 0

        const val COMMAND_INDEX: Int = 1

        private const val FRAME_SEQ_INDEX: Int = 3
        private const val FRAME_LENGTH_INDEX: Int = 4
        private const val ACTION_COMMAND_INDEX: Int = 5
        private const val RESPONSE_DATA_INDEX: Int = 6
        private const val NOTIFY_DATA_INDEX: Int = 5

        const val COMMAND_TYPE_INDEX: Int = 2

        /**
         * Reads byte 0 as the sequence, 1 as the command, 2 as the command type, 4 as the payload
         * length and 5 as the action command. The payload starts at index 6, or at index 5 for
         * notify frames whose command is not -57. Any type or length violation logs an error and
         * returns null.
         */
        fun generateResponse(response: ByteArray): TelroToResponse? {
            if (response.size <= COMMAND_TYPE_INDEX) {
                Log.e(TAG, "error response -> response too short")
                return null
            }
            if (!CommandType.isValidCommandType(response[COMMAND_TYPE_INDEX])) {
                return null
            }

            val isResponse = CommandType.isResponse(response[COMMAND_TYPE_INDEX])
            val isNotify = CommandType.isNotify(response[COMMAND_TYPE_INDEX])
            var isActionTransportData = false
            var isActionSet = false

            // The minimum sizes make sure index 5 can be read, and index 6 as well for responses,
            // before either is used.
            if (isResponse && response.size < 7) {
                Log.e(TAG, "error response -> isResponse && response.length < 7")
                return null
            }
            if (isNotify && response.size < 6) {
                Log.e(TAG, "error response -> isNotify && response.length < 6")
                return null
            }
            if (!isResponse && !isNotify) {
                Log.e(TAG, "!isResponse && !isNotify")
                return null
            }

            if (isResponse) {
                isActionTransportData = ActionCmd.isActionTransportData(response[ACTION_COMMAND_INDEX])
                // Command byte 88 marks a set action whatever the action byte holds.
                isActionSet =
                    response[COMMAND_INDEX] == 88.toByte()
                            || ActionCmd.isActionSet(response[ACTION_COMMAND_INDEX])
            }

            var telroToResponse: TelroToResponse? = null

            run {
                // When the payload starts at index 6, the length byte is reduced by one. Example:
                // a 9-byte response with length byte 3 gives length 2 and payload bytes 6..7. A
                // length byte of 0 would give -1 and be rejected below.
                val length: Int =
                    response[FRAME_LENGTH_INDEX].toUByte()
                        .toInt() - (if (isNotify && response[COMMAND_INDEX] != (-57).toByte()) {
                    0
                } else {
                    1
                })
                val dataIndex = if (isNotify && response[COMMAND_INDEX] != (-57).toByte()) {
                    NOTIFY_DATA_INDEX
                } else {
                    RESPONSE_DATA_INDEX
                }
                // Rejects a length that would read past the frame. Any bytes after the payload are
                // ignored.
                if (length < 0 || length > response.size - dataIndex) {
                    Log.e(TAG, "error response -> frame length exceeds response length")
                    // run is inline, so this return exits generateResponse itself, not just the
                    // block.
                    return null
                }
                val data = ByteArray(length)
                System.arraycopy(
                    response,
                    dataIndex, data, 0, length
                )

                telroToResponse = TelroToResponse(
                    seqMum = response[SEQ_NUM_INDEX],
                    cmd = response[COMMAND_INDEX],
                    isResponse = isResponse,
                    isNotify = isNotify,
                    isActionSet = isActionSet,
                    isActionTransportData = isActionTransportData,
                    actionCmd = response[ACTION_COMMAND_INDEX],
                    responseData = data
                )
            }

            return telroToResponse
        }
    }

    /**
     * Compares sequence, command, notify flag, set flag and payload content. isResponse, the
     * transport flag and actionCmd are left out, and hashCode uses the same fields. contentEquals
     * is needed because ByteArray equality otherwise compares references.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TelroToResponse

        if (seqMum != other.seqMum) return false
        if (cmd != other.cmd) return false
        if (isNotify != other.isNotify) return false
        if (isActionSet != other.isActionSet) return false
        if (!responseData.contentEquals(other.responseData)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = seqMum.toInt()
        result = 31 * result + cmd
        result = 31 * result + isNotify.hashCode()
        result = 31 * result + isActionSet.hashCode()
        result = 31 * result + responseData.contentHashCode()
        return result
    }

    sealed interface ResponseResult {
        companion object {
            private const val OK: Byte = 0x00
            private const val FAIL: Byte = 0x01
            private const val LEN_INVALID: Byte = 0x02
            private const val CMD_INVALID: Byte = 0x03
            private const val INDEX_INVALID: Byte = 0x04
            private const val NOT_SUPPORT: Byte = 0x05
            private const val SWI_ERROR: Byte = 0x06
            private const val CHECK_ERROR: Byte = 0x07
            private const val PACKAGE_LOST: Byte = 0x08
            /**
             * Only 0x00 counts as success. Every other code, listed or not, is a failure.
             */
            fun responseOk(responseResult: Byte): Boolean {
                return responseResult == OK
            }
        }
    }
}
