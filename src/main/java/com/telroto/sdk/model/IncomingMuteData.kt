package com.telroto.sdk.model

/**
 * This method is used to manage the TelroTo to mute the incoming call.
 * When the property {@link TelroToModuleFunction#incomingMuteDeviceSupport} is supported,
 * would you obtain the value of {@link IncomingMuteData#incomingMute} from
 * the functions {@link PublicMethodTarget#callbackIncomingMuteData(byte[])}.
 *
 * In addition, when the {@link IncomingMuteData#incomingMute} equals "true"
 * discard the incoming call event.
 *
 * @param incomingMute The state of incoming mute,
 * "true" means incoming calls are inactive, and "false" means open.
 */
data class IncomingMuteData(
    var incomingMute: Boolean
)
