/*
 * Supplies locations from the AMap client. initLocation creates the client once and routes its
 * callbacks to handLocationResult, startLocation applies options built from the builder and
 * restarts the client, and stopLocation and destroyLocation halt or release it. Each successful
 * result is converted to a LocationBean with WGS84 coordinates, saved under "key_location" and
 * passed to listeners on an IO coroutine, while error codes go to onLocationError. One shared
 * option object's isOnceLocation flag decides whether a result stops the client, and initLocation
 * must run first, since the other calls do nothing or report null while no client exists.
 */
package com.evdeno.common.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.Utils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.SerializableUtil
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GaoDeLocation(
    locationBuilder: LocationManager.Builder,
    listeners: HashSet<ILocationListener?>
) :
    AbstractLocation(locationBuilder, listeners) {

    /**
     * This is null until initLocation succeeds and again after destroyLocation, and every other
     * method reaches it through safe calls.
     */
    private var mLocationClient: AMapLocationClient? = null

    /**
     * A single instance is mutated by getLocationOption and stopLocation and read from the IO
     * coroutine in handLocationResult.
     */
    private val locationOption = AMapLocationClientOption()

    init {
        // The default is single-shot, so handLocationResult stops the client after a result unless
        // startLocation has switched to continuous mode.
        locationOption.isOnceLocation = true
    }

    override fun initLocation(context: Context) {
        // The guard makes repeated calls keep the first client and its listener.
        if (mLocationClient == null) {
            try {
                mLocationClient = AMapLocationClient(context)
                mLocationClient?.setLocationListener { aMapLocation ->
                    handLocationResult(
                        aMapLocation
                    )
                }
            } catch (e: Exception) {
                // A creation failure is reported with code 404 and the exception text. If the
                // exception has no message, nothing is reported and the client stays null.
                e.localizedMessage?.let { onLocationError(404, it) }
            }
        }
    }

    /**
     * 处理高德定位结果
     */
    private fun handLocationResult(aMapLocation: AMapLocation?) {
        // The work runs in GlobalScope on the IO dispatcher, so saving and listener callbacks
        // happen off the caller's thread and are tied to no screen's lifetime. A null result is
        // dropped without any report.
        GlobalScope.launch(Dispatchers.IO) {
            if (aMapLocation != null) {
                // Error code 0 marks success, and any other code is logged and forwarded with its
                // error text.
                if (aMapLocation.errorCode == 0) {
                    LogUtils.i(
                        "LocationManager",
                        "handLocationResult==location:$aMapLocation"
                    )
                    val bean = parseLocation(aMapLocation)
                    SerializableUtil.saveSerializable(Utils.getApp(), bean, "key_location")
                    onLocationChange(bean)
                    // In single-shot mode the client stops after the first good fix, while in
                    // continuous mode it keeps running at the builder's interval.
                    if (locationOption.isOnceLocation) {
                        mLocationClient?.stopLocation()
                    }
                } else {
                    LogUtils.e(
                        "LocationManager",
                        "location Error, ErrCode:"
                                + aMapLocation.errorCode
                                + ", errInfo:"
                                + aMapLocation.errorInfo
                    )
                    onLocationError(aMapLocation.errorCode, aMapLocation.errorInfo)
                }
            }
        }
    }

    /**
     * 高德定位参数配置
     */
    private fun getLocationOption(once: Boolean): AMapLocationClientOption {
        // High accuracy is set in both modes, and only the once and continuous fields differ
        // between them.
        locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        if (once) {
            // 设置为单次定位
            locationOption.isOnceLocation = true
            // 单次定位时获取最新的定位结果
            locationOption.isOnceLocationLatest = true
        } else {
            // 设置为连续定位
            locationOption.isOnceLocation = false
            locationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.Sport
            // 设置定位间隔,单位毫秒
            locationOption.interval = mBuilder.locationInterval
        }
        // This returns the shared instance itself, so earlier settings persist unless overwritten
        // here: for example, isOnceLocationLatest stays true after switching from once to
        // continuous mode.
        return locationOption
    }

    override fun startLocation() {
        mLocationClient?.let {
            // The options are applied before the stop and start, so the restart uses the current
            // builder settings, and with no client nothing happens.
            it.setLocationOption(getLocationOption(mBuilder.onceLocation))
            // 先停止上一次定位
            it.stopLocation()
            // 启动定位
            it.startLocation()
        }
    }

    override fun stopLocation() {
        // This resets the shared option to single-shot, so any later result reaching
        // handLocationResult stops the client again.
        locationOption.isOnceLocation = true
        mLocationClient?.stopLocation()
    }

    override fun destroyLocation() {
        mLocationClient?.let {
            // 停止定位
            it.stopLocation()
            // 销毁定位客户端
            it.onDestroy()
        }
        // Clearing the field lets a later initLocation create a new client.
        mLocationClient = null
    }

    override fun getLastLocation() {
        // This reads the client's cached fix without starting a request, so listeners get null
        // when there is no client or no cached fix.
        onLastKnownLocation(mLocationClient?.lastKnownLocation?.let { parseLocation(it) })
    }

    // 高德经纬度信息 这里需要转化为WGS84坐标
    private fun parseLocation(aMapLocation: AMapLocation): LocationBean {
        val adCode = aMapLocation.adCode
        // The adCode characters build two derived codes: for example, "440305" gives cityCode
        // "4400" and areaCode "44030000", and codes shorter than 2 or 4 characters give null for
        // the respective code.
        val chars = adCode.toCharArray()
        val cityCode = if (chars.size >= 2) chars[0].toString() + chars[1] + "00" else null
        val areaCode = if (chars.size >= 4) (chars[0].toString() + chars[1] + chars[2] + chars[3] +
                "0000") else null
        // The country code and name come from the device's default locale, not from the fix.
        val locale = Locale.getDefault()
        // The conversion takes longitude then latitude, and its result is passed to LocationBean
        // as element 1 followed by element 0.
        val gcj02ToWGS84points = CoordinateUtils.gcj02ToWGS84(
            aMapLocation.longitude, aMapLocation.latitude
        )
        val locationBean = LocationBean(
            gcj02ToWGS84points[1],
            gcj02ToWGS84points[0],
            aMapLocation.time,
            locale.country,
            locale.displayCountry,
            cityCode,
            aMapLocation.province,
            areaCode,
            aMapLocation.city,
            aMapLocation.address,
            aMapLocation.accuracy,
            aMapLocation.altitude,
            aMapLocation.speed
        )
        LogUtils.i(
            "LocationManager",
            "parseLocation==locationBean:$locationBean"
        )
        return locationBean
    }
}
