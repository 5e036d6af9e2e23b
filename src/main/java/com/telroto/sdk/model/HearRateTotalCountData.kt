package com.telroto.sdk.model

/**
 * Holds two independent counts; this class places no bounds on either.
 */
data class HearRateTotalCountData(
    // Total number of heart rate data to be transmitted
    var heartRateTotalCount: Int,
    // Total number of HRV data to be transmitted
    var hrvTotalCount: Int
)
