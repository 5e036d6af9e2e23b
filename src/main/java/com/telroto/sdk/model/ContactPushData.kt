package com.telroto.sdk.model

/**
 * One contact for the device's address book; contactIndex is its slot on the device.
 */
data class ContactPushData(
    var contactIndex: Int,
    var contactName: String,
    var contactPhone: String
)
