/*
 * The single instance keeps the playing Ringtone and Vibrator so that stopFindPhone can end them.
 * startFindPhone stops any earlier run first, so repeated starts do not layer sounds or
 * vibrations.
 */
package com.evdeno.lefun.sdk.device.work.utils

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * "Find my phone": rings and vibrates the phone until stopped.
 */
class CheckPhoneBiz private constructor() {
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null

    fun startFindPhone(context: Context) {
        stopFindPhone()
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // The application context is used; if no ringtone is available, ringtone stays null and
        // only vibration runs.
        ringtone = RingtoneManager.getRingtone(context.applicationContext, uri)?.also { it.play() }
        vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.also {
            // The waveform is 0 ms delay, 800 ms on and 600 ms off; repeat index 0 loops it until
            // cancel.
            it.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 600), 0))
        }
    }

    fun stopFindPhone() {
        ringtone?.stop()
        ringtone = null
        vibrator?.cancel()
        vibrator = null
    }

    companion object {
        private val instance = CheckPhoneBiz()

        @JvmStatic
        fun getInstance(): CheckPhoneBiz = instance
    }
}
