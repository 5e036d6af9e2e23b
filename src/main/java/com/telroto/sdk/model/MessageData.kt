/*
 * Pairs a message text with its category, and each category carries a fixed command byte.
 */
package com.telroto.sdk.model

data class MessageData(
    var messageType: MessageType,
    var message: String
) {
    /**
     * Command bytes run from 0x00 for NONE to 0x12 in declaration order with no gaps, so a new
     * entry needs a byte that is not already used.
     */
    enum class MessageType(val messageTypeCommand: Byte) {
        NONE(0x00),
        INCOMING_CALL(0x01),
        MISSED_CALL(0x02),
        MESSAGE(0x03),
        EMAIL(0x04),
        SCHEDULE(0x05),
        FACETIME(0x06),
        QQ(0x07),
        SKYPE(0x08),
        WECHAT(0x09),
        WHATS_APP(0x0A),
        GMAIL(0x0B),
        HANGOUT(0x0C),
        INBOX(0x0D),
        LINE(0x0E),
        TWITTER(0x0F),
        FACEBOOK(0x10),
        FACEBOOK_MESSENGER(0x11),
        INSTAGRAM(0x12)
    }

}
