/*
 * Registers one listener on the phone's step-counter sensor, guarded by a success flag and, from
 * Android Q, by the activity-recognition permission. Each sensor event passes its first value, as
 * an Int, to recordStep, which only logs a message. Two helpers store and read the day's first
 * step count under CACHE_KEY plus the current yyMMdd date, kept in memory in dayFirstStep.
 */
package com.evdeno.module.device.work.step

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.DateUtil

/**
 * 功能描述: 手机步数统计管理
 */
object PhoneStepManager {

    private const val TAG = "PhoneStepManager"
    /**
     * The same listener instance is passed on every registration attempt.
     */
    private val mStepCounter = MyStepCounter()
    private var recordTime: Long = 0
    private const val RECORD_INTERVAL = 1000 * 1
    private const val CACHE_KEY = "phone_day_first_step_"

    /**
     * Set from registerListener's result. A failed registration leaves it false, so a later
     * startRecordStep call tries again.
     */
    private var isOpenSuccess = false

    /**
     * 开始记录手机步数
     */
    public fun startRecordStep() {
        if (isOpenSuccess) {
            return
        }
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so older devices skip the
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.checkPermission(
                Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            LogUtils.w(TAG, "startRecordStep not permissions")
            return
        }
        val sensorManager =
            BaseApplication.getContext()
                .getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // Devices without a step-counter sensor stop here, and isOpenSuccess stays false.
        if (countSensor == null) {
            LogUtils.w(TAG, "startRecordStep countSensor is null")
            return
        }

        isOpenSuccess = sensorManager.registerListener(
            mStepCounter,
            countSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
        LogUtils.i(TAG, "startRecordStep isOpenSuccess:$isOpenSuccess")
    }


    private class MyStepCounter : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            if (sensorEvent.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                if (sensorEvent.values == null || sensorEvent.values.size == 0) {
                    return
                }
                // TYPE_STEP_COUNTER reports total steps since the last reboot as a float, which is
                // truncated here, for example 1234.0 becomes 1234.
                val sensorStep = sensorEvent.values[0].toInt()
                LogUtils.d(TAG, "Sensor step: $sensorStep")
                recordStep(sensorStep)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private fun recordStep(sensorStep: Int) {
        LogUtils.i(TAG, "user is need to login")
    }

    private var dayFirstStep = 0

    /**
     * 保存每天初始的步数
     */
    private fun saveDayFirstStep(sensorStep: Int) {
        // Zero means unset. A reading of 0 keeps it unset, so a later reading can still be stored.
        if (dayFirstStep == 0) {
            dayFirstStep = sensorStep
            val key = CACHE_KEY + DateUtil.toString(System.currentTimeMillis(), "yyMMdd")
            CacheManager.saveInt(key, dayFirstStep)
        }
    }

    /**
     * 获取每天初始的步数
     */
    private fun getDayFirstStep(): Int {
        // Once set, the in-memory value is returned without building the date key.
        if (dayFirstStep != 0) {
            return dayFirstStep
        }
        val key = CACHE_KEY + DateUtil.toString(System.currentTimeMillis(), "yyMMdd")
        dayFirstStep = CacheManager.getInt(key)
        return dayFirstStep
    }

}
