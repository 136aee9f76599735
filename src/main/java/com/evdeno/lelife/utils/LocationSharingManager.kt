/*
 * Decides, for each location update, whether to send the position to the friend API, using a
 * sharing mode fixed at construction. onLocationChanged picks the rule for the mode, shouldReport
 * applies the time-or-distance test, and reportLocation records the report and then posts it on a
 * background IO coroutine. lastReportedLocation and lastReportedTime drive both rules, and a time
 * of 0 means nothing has been reported yet.
 */
package com.evdeno.lelife.utils

import android.location.Location
import android.util.Log
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.utils.DateUtil
import com.evdeno.feature.LocationShareEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocationSharingManager(locationSwitch: Int) {

    private val REPORT_INTERVAL_MS = 30 * 1000L  // 30秒间隔
    private val REPORT_DISTANCE_THRESHOLD = 50f  // 50米距离阈值

    /**
     * Set only from the constructor, so the mode stays fixed for this instance; a value matching
     * none of the three states makes onLocationChanged do nothing.
     */
    private var currentMode: Int = locationSwitch// LocationShareEnum 的 state 值
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // 记录上次上报的位置和时间
    private var lastReportedLocation: Location? = null
    private var lastReportedTime: Long = 0L

    fun onLocationChanged(newLocation: Location) {
        when (currentMode) {
            LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state -> {
                Log.d("LocationSharing", "模式 NOT_SHARE：不共享位置，不上报")
            }

            LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state -> { // open app
                // reportLocation sets lastReportedTime, so this mode reports at most once per
                // instance, even if that request fails.
                if (lastReportedTime == 0L) {
                    // 第一次上报
                    reportLocation(newLocation)
                } else {
                    Log.d("LocationSharing", "模式 OPEN_APP：已上报过位置，不再重复上报")
                }
            }

            LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state -> { // always
                if (shouldReport(newLocation)) {
                    reportLocation(newLocation)
                } else {
                    val timeDiff = System.currentTimeMillis() - lastReportedTime
                    val distance = lastReportedLocation?.distanceTo(newLocation) ?: Float.MAX_VALUE
                    Log.d("LocationSharing", "模式 ALWAYS：未满足上报条件 (timeDiff=$timeDiff ms, distance=$distance m)")
                }
            }

        }
    }

    /**
     * Example: a report 20 s ago at 60 m away gives true by distance, 20 s and 10 m gives false,
     * and 31 s and 0 m gives true by time.
     */
    private fun shouldReport(newLocation: Location): Boolean {
        val currentTime = System.currentTimeMillis()

        // 第一次上报直接返回 true
        if (lastReportedTime == 0L) {
            return true
        }

        val timeDiff = currentTime - lastReportedTime
        val distance = lastReportedLocation?.distanceTo(newLocation) ?: Float.MAX_VALUE

        // 满足任意一个条件即可上报：时间超过30秒 或 距离超过50米
        return timeDiff >= REPORT_INTERVAL_MS || distance >= REPORT_DISTANCE_THRESHOLD
    }

    private fun reportLocation(location: Location) {
        Log.d("LocationSharing",
            "上报位置：纬度=${location.latitude}, 经度=${location.longitude}")

        // 更新上次上报的位置和时间
        lastReportedLocation = Location(location)
        lastReportedTime = System.currentTimeMillis()

        ioScope.launch {
            try {
                val api = RetrofitManager.getInstance().apiFriend()
                val request = FriendRequest.ReportLocation(
                    longitude = location.longitude,
                    latitude = location.latitude,
                    timestamp = DateUtil.getCurrentTime()
                )

                val response = api.toReportLocation(request)

                // A code of 10000 is logged as success. Any other code or exception is only
                // logged, and the stored position and time are kept.
                if (response.code == 10000) {
                    LogUtils.e("LocationSharing", "上报位置成功")
                } else {
                    LogUtils.e("LocationSharing", "上报位置返回异常码：${response.code}")
                }
            } catch (e: Exception) {
                LogUtils.e("LocationSharing", "上报位置错误: ${e.message}")
            }
        }
    }

    fun cancel() {
        // After this, the scope is cancelled, so a later reportLocation still updates the stored
        // state but its request body no longer runs.
        ioScope.cancel()
    }
}
