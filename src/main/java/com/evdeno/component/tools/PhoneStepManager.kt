/*
 * Turns the phone's cumulative step-counter sensor into hourly step records. startRecordStep
 * registers MyStepCounter, and its readings go to recordStep. That method compares each reading
 * with a per-day base kept in dayFirstStep and in CacheManager under a date-stamped key, saves the
 * difference through HiDataManager and moves the base up to the reading. Once a reading gives a
 * non-negative difference the listener unregisters itself and clears isOpenSuccess, so
 * startRecordStep must be called again for further records.
 */
package com.evdeno.component.tools

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.text.TextUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.UserDataCalculate
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager

/**
 * 手机计步
 */
object PhoneStepManager {

    private const val TAG = "PhoneStepManager"
    // 计算手机步数记录器
    private var mStepCounter = MyStepCounter()
    // 是否成功监听到计步传感器
    private var isOpenSuccess = false
    // 最近一次记录手机计步的时候
    private var recordTime = 0L
    // 多少毫秒内只记录一次步数，防止频繁写入
    private const val RECORD_INTERVAL = 1000
    // 记录开始记录步数时候的步数
    private var dayFirstStep = 0
    // 缓存中保存当天手机记录的开始步数的KEY
    private const val CACHE_KEY = "phone_day_first_step_"


    /**
     * Returns without registering when already listening, when Android 10+ lacks
     * activity-recognition permission, or when there is no step counter. isOpenSuccess keeps
     * registerListener's result, so a failed registration lets the next call try again.
     */
    fun startRecordStep() {

        if (isOpenSuccess) {
            // 已经在监听计步传感器
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
            // Android 10及以上，统计手机计步需要活动识别权限
            LogUtils.w(TAG, "startRecordStep not permissions")
            return
        }
        val manager =
            BaseApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val countSensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (countSensor == null) {
            //不支持手机计步传感器
            LogUtils.w(TAG, "startRecordStep countSensor is null")
            return
        }
        //Sensor.TYPE_STEP_COUNTER这个是手机自带的传感器，能统计手机计步的传感器!
        isOpenSuccess = manager.registerListener(
            mStepCounter,
            countSensor,
            SensorManager.SENSOR_DELAY_FASTEST
        )
        LogUtils.i(TAG, "startRecordStep isOpenSuccess:${isOpenSuccess}")
    }

    private fun recordStep(step: Int) {
        // Without a token the reading is dropped and the base is left untouched.
        if (TextUtils.isEmpty(UserDao.getToken())) {
            LogUtils.i(TAG, "user is need to login")
            return
        }
        // 每次读取手机计步传感器数据的时候都会回调当前传感器参数
        // 实际上是记录和上一次的步数差值.
        // 判断当天是否是第一次记录
        val dayFirstStep = getDayFirstStep()
        // A base of 0 means there is none yet today: the reading becomes the base and nothing is
        // recorded, so a first reading of 5000 stores 5000.
        if (dayFirstStep == 0) {
            // 当天第一次记录手机计步
            LogUtils.i(TAG, "recordStep first step: $step")
            saveDayFirstStep(step)
            return
        }
        // With base 5000 and reading 5300 the count is 300. A reading below the base, such as 200
        // after the counter resets, makes it negative.
        val count = step - dayFirstStep
        if (count < 0) {
            LogUtils.i(TAG, "count < 0 reset day step $step")
            // The local dayFirstStep shadows the field. The field must be cleared, because
            // saveDayFirstStep only writes when it is 0.
            this.dayFirstStep = 0
            saveDayFirstStep(step)
            // 可能是重启手机了，传感器这些数据会重置的
            return
        }
        // 取消手机计步传感器，防止重复记录步数
        val manager =
            BaseApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // From here no more readings arrive until startRecordStep registers again, even when the
        // early returns below skip the record.
        manager.unregisterListener(mStepCounter)
        isOpenSuccess = false
        if (count == 0) {
            // 没走动产生的步数
            return
        }
        // 限制两次记录步数间隔
        if (System.currentTimeMillis() - recordTime <= RECORD_INTERVAL) {
            // Skipping leaves the base where it was, so these steps are counted in the next
            // recorded difference.
            return
        }
        LogUtils.d(TAG, "recordStep: $count ; dayFirstStep = $dayFirstStep")
        // 计算当前步数和第一次记录时候步数差值，更新到DB
        recordTime = System.currentTimeMillis()
        // Moving the base to this reading makes the next difference count only newer steps: after
        // recording 300 at 5300, a reading of 5450 gives 150.
        this.dayFirstStep = 0
        saveDayFirstStep(step)

        HiDataManager.saveData(
            HealthData.createStep(
                HealthData.DATA_TYPE_STEP,
                // 取整点值
                DateUtil.timeHourSection(System.currentTimeMillis() / 1000),
                "Phone",
                "Phone",
                count,
                UserDataCalculate.getCalorie(count)
            )
        )
    }

    /**
     * 记录第一次记录时候的手机累计计步数值
     */
    private fun saveDayFirstStep(step: Int) {
        // The key carries the date as yyMMdd, so each day keeps its own base in the cache. Callers
        // clear the field first to force a write.
        if (dayFirstStep == 0) {
            this.dayFirstStep = step
            val key = CACHE_KEY + DateUtil.toString(System.currentTimeMillis(), "yyMMdd") // 按天存储数据
            CacheManager.saveInt(key, this.dayFirstStep)
        }
    }

    /**
     * 获取第一次记录时候的手机累计计步数值
     */
    private fun getDayFirstStep(): Int {
        // The in-memory value wins once set; the cache is read only while it is 0.
        if (dayFirstStep != 0) {
            return dayFirstStep
        }
        val key = CACHE_KEY + DateUtil.toString(System.currentTimeMillis(), "yyMMdd") // 按天存储数据
        dayFirstStep = CacheManager.getInt(key)
        return dayFirstStep
    }

    private class MyStepCounter : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type != Sensor.TYPE_STEP_COUNTER) {
                return
            }
            if (event.values == null || event.values.isEmpty()) {
                return
            }
            val step = event.values[0].toInt() // 这里返回的是float类型，转int类型就可以的
            LogUtils.d(TAG, "Sensor step: $step")
            recordStep(step) // 手机计步记录
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

    }

}
