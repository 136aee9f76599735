/*
 * Sends media button events and music-stream volume steps through AudioManager, which is looked up
 * again on each access.
 */
package com.evdeno.common.utils.ctrl

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.view.KeyEvent
import com.blankj.utilcode.util.Utils

/**
 * Controls the phone's music player from the watch: media keys and the music volume.
 */
object MediaControlUtils {

    private val audioManager: AudioManager
        get() = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun sendKey(keyCode: Int) {
        val time = SystemClock.uptimeMillis()
        // A DOWN followed by an UP with the same timestamps forms one complete key press, which
        // the active player handles once.
        audioManager.dispatchMediaKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0))
        audioManager.dispatchMediaKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0))
    }

    @JvmStatic
    fun startPause() = sendKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)

    @JvmStatic
    fun previous() = sendKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    @JvmStatic
    fun nextSong() = sendKey(KeyEvent.KEYCODE_MEDIA_NEXT)

    /**
     * One volume step up (true) or down.
     */
    @JvmStatic
    fun adjustStreamVolume(raise: Boolean) {
        // FLAG_SHOW_UI makes the system volume bar appear for each step.
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (raise) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }
}
