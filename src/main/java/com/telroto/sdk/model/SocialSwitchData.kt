/*
 * Mutable pair of two independent boolean flags, compared field by field by data-class equality.
 */
package com.telroto.sdk.model

data class SocialSwitchData(
    var incomingCall: Boolean,
    var missedCall: Boolean
)
