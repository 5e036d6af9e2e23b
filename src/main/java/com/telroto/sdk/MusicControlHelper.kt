/*
 * Turns a music control request from the device into media key presses handed to AudioManager for
 * the system's media key handling.
 */
package com.telroto.sdk

import android.content.Context
import android.media.AudioManager
import android.view.KeyEvent
import com.telroto.sdk.model.MusicControlData
import com.telroto.sdk.model.MusicControlData.MusicControl.NEXT
import com.telroto.sdk.model.MusicControlData.MusicControl.PAUSE
import com.telroto.sdk.model.MusicControlData.MusicControl.PLAY
import com.telroto.sdk.model.MusicControlData.MusicControl.PREVIOUS
import com.telroto.sdk.model.MusicControlData.MusicControl.VOLUME_DOWN
import com.telroto.sdk.model.MusicControlData.MusicControl.VOLUME_UP

class MusicControlHelper(private val context: Context) {

    /**
     * Looked up on first use, so building the helper costs nothing until a command arrives.
     */
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun musicControl(musicControlData: MusicControlData) {
        when (musicControlData.musicControl) {
            PREVIOUS -> sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
            NEXT -> sendKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT)
            // PLAY and PAUSE both send the play/pause toggle, so the result depends on the
            // player's current state, not on which one the device asked for.
            PLAY -> sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            PAUSE -> sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            VOLUME_UP -> sendKeyEvent(KeyEvent.KEYCODE_VOLUME_UP)
            VOLUME_DOWN -> sendKeyEvent(KeyEvent.KEYCODE_VOLUME_DOWN)
        }
    }

    /**
     * A down event followed by an up event forms one complete key press.
     */
    private fun sendKeyEvent(keyCode: Int) {
        val keyEventDown = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        val keyEventUp = KeyEvent(KeyEvent.ACTION_UP, keyCode)
        audioManager.dispatchMediaKeyEvent(keyEventDown)
        audioManager.dispatchMediaKeyEvent(keyEventUp)
    }
}
