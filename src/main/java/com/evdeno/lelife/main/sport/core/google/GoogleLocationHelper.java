/*
 * Wraps one fused location client and one location request behind a static instance, so other code
 * can start and stop periodic position updates. initGps must run first to create the client and
 * the request. setLocationListener then stores the callback, and startLocation registers that
 * callback on the calling thread's looper until stopLocation removes it. Each of these methods
 * logs and returns when the client has not been created.
 */
package com.evdeno.lelife.main.sport.core.google;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import libs.tjd_module_base.log.core.TJDLog;

class GoogleLocationHelper {
    private static final GoogleLocationHelper ourInstance = new GoogleLocationHelper();
    /**
     * map定位的对象
     */
    FusedLocationProviderClient fusedLocationProviderClient = null;
    /**
     * 定位请求对象
     */
    LocationRequest locationRequest = null;

    /*** 定位时间间隔 */
    private int locationSpace = 3;

    /**定位的结果回调*/
    private LocationCallback locationCallback = null;

    public static GoogleLocationHelper getInstance() {
        return ourInstance;
    }

    /**
     * 获取定位频率
     *
     * @return
     */
    public int getLocationSpace() {
        return locationSpace;
    }

    /**
     * 设置定位频率
     *
     * @param locationSpace
     */
    public void setLocationSpace(int locationSpace) {
        this.locationSpace = locationSpace;
    }

    /**
     * 初始化定位设置
     *
     * @param context
     * @throws Exception
     */
    public void initGps(Context context) throws Exception {
        fusedLocationProviderClient = new FusedLocationProviderClient(context);

        locationRequest = LocationRequest.create();
        // The interval is in milliseconds, so 3 * 1000 asks for an update every 3 seconds,
        // matching the default locationSpace of 3.
        locationRequest.setInterval(3 * 1000);

    }

    public void setLocationListener(LocationCallback locationCallback) {
        // A null callback is ignored here, so any callback stored earlier stays in place.
        if (fusedLocationProviderClient == null||locationCallback == null) {
            TJDLog.log("开始定位 error,fusedLocationProviderClient=null");
            return;
        }
        this.locationCallback = locationCallback;
    }

    public void startLocation() {
        //开始定位
        if (fusedLocationProviderClient == null) {
            TJDLog.log("开始定位 error,fusedLocationProviderClient=null");
            return;
        }
        // Looper.myLooper() is the looper of the calling thread, so results are delivered on that
        // thread.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.myLooper());
    }

    public void stopLocation() {
        if (fusedLocationProviderClient == null) {
            TJDLog.log("停止定位 error,fusedLocationProviderClient=null");
            return;
        }
        TJDLog.log("停止定位");
        // Updates are removed only when a callback was stored; removal matches the same callback
        // object that startLocation registered.
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

}
