/*
 * Decides whether a new location fix should be recorded by comparing it with the last recorded
 * fix. That fix is kept in SPUtils under the current uid followed by "lastPosition".
 * checkSendServer reads the stored "lat,lon,time" string, and sendPositionToServer logs the new
 * fix and overwrites that string, so each check compares against the last fix that passed. A
 * single instance is shared through the companion's instance.
 */
package com.evdeno.component.module.firend

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao

class MapLocationTool private constructor() {

    private val TAG = "MapLocationTool"

    fun checkSendServer(locationPoint: LocationPoint) {

        // Without a uid there is no per-user key, so nothing is checked or stored.
        if (UserDao.getUid().isEmpty()) {
            return
        }

        val listString = SPUtils.getInstance().getString(UserDao.getUid() + "lastPosition")
        var isSend = false
        // Nothing stored yet, so the first fix for this uid always passes.
        if (listString.isNullOrEmpty()) {
            isSend = true
        } else {
            // Fields are read in the order written by sendPositionToServer: latitude, then
            // longitude, then time.
            val strArray = listString.split(",")
            //取到上一次的位置
            val lastPoint = LocationPoint(0.0, 0.0, "", 0)
            lastPoint.latData = strArray[0].toDouble()
            lastPoint.lonData = strArray[1].toDouble()
            lastPoint.time = strArray[2].toLong()
            //检测距离和时长
            if (lastPoint.isEmpty() || OtherTool.getDistance(LatLng(lastPoint.latData, lastPoint.lonData), LatLng(locationPoint.latData, locationPoint.lonData)) > 300
                || locationPoint.time - lastPoint.time > 10 * 60 * 1000
            ) {
                // Passes when the stored fix is empty, over 300 metres away, or over 600000 ms (10
                // minutes) older. For example, 250 m away but 11 minutes later still passes.
                isSend = true
            }
        }
        if (isSend) {
            sendPositionToServer(locationPoint)
        }

    }

    private fun sendPositionToServer(locationPoint: LocationPoint) {
        //发送坐标
        LogUtils.i(TAG, "发送坐标，坐标地址" + locationPoint.address + "坐标经纬度:location" + locationPoint.latData + "," + locationPoint.lonData)
        val listString = locationPoint.latData.toString() + "," + locationPoint.lonData + "," + locationPoint.time
        SPUtils.getInstance().put(UserDao.getUid() + "lastPosition", listString)
    }

    companion object {

        val instance: MapLocationTool = SingletonHolder.holder

    }

    private object SingletonHolder {
        /**
         * Built on first access of the holder, then reused for every call to instance.
         */
        val holder = MapLocationTool()
    }

}
