/*
 * Wraps a single playback or volume action chosen from the MusicControl enum.
 */
package com.telroto.sdk.model

data class MusicControlData(
    var musicControl: MusicControl
) {
    enum class MusicControl {
        PLAY,
        PAUSE,
        NEXT,
        PREVIOUS,
        VOLUME_UP,
        VOLUME_DOWN
    }
}
