package com.telroto.sdk.model

data class DialPushConfigData(
    // The total number of data transmitted during transmission
    var totalPackageCount: Int,
    // Total file size
    var fileSize: Long,
    // The size of each package of data sent
    var mtu: Int,
    // Dial type: 0 for a market dial, 1 for a custom dial
    var dialType: Int,
    var dialNum: Int,
    // location of time
    var locale: Int,
    var type: Int,
    var dialColor: Int
) {
    companion object {
        /**
         * Uses fixed values: mtu 208, time position CENTER, and dialNum, type and dialColor 0;
         * DIAL_MARKET maps to 0 and any other type to 1.
         */
        fun generate(
            dialType: DialType,
            totalPackageCount: Int,
            fileSize: Long
        ) = DialPushConfigData(
            totalPackageCount,
            fileSize,
            208,
            if (dialType == DialType.DIAL_MARKET) 0 else 1,
            0,
            CustomDialTimeSetting.TimePosition.CENTER.cmd, 0,
            0
        )
    }

    /**
     * Declaration order doesn't matter, because generate compares against DIAL_MARKET explicitly.
     */
    enum class DialType {
        DIAL_MARKET, DIAL_CUSTOM
    }
}
