/*
 * Singleton wrapper around one AMap location client. initGps must run first to create and
 * configure the client, after which a listener can be attached and location started or stopped.
 * Each of those later calls logs and returns without effect while the client is still null.
 */
package com.evdeno.lelife.main.sport.core.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 高德定位工具
 */
public class GaoDeLocationHelper {
    /**
     * Refresh interval in seconds. Only initGps reads it for the client, so a change after initGps
     * leaves the client's interval as it was, yet GaoDeSportManager still divides each step
     * distance by the new value.
     */
    private int locationSpace=3;

    private static final GaoDeLocationHelper ourInstance = new GaoDeLocationHelper();

    public static GaoDeLocationHelper getInstance() {
        return ourInstance;
    }

    private AMapLocationClient mlocationClient;

    public int getLocationSpace() {
        return locationSpace;
    }

    public void setLocationSpace(int locationSpace) {
        this.locationSpace = locationSpace;
    }

    /**
     * 初始化GSP定位
     */
    public void initGps(Context context) throws Exception{
        // Privacy consent is declared before the client is built, and a failing constructor
        // propagates to the caller. With the default of 3, the interval becomes 3000 ms.
        AMapLocationClient.updatePrivacyShow(context,true,true);
        AMapLocationClient.updatePrivacyAgree(context,true);
        mlocationClient = new AMapLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置是否优先使用GPS定位
        mLocationOption.setGpsFirst(false);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //按定位间隔(秒)刷新
        mLocationOption.setInterval(locationSpace*1000);
        mlocationClient.setLocationOption(mLocationOption);
    }

    public void setLocationListener(AMapLocationListener aMapLocationListener){
        // A null listener is also rejected here, leaving any earlier listener in place.
        if (mlocationClient==null||aMapLocationListener==null){
            TJDLog.log("开始定位 error,mlocationClient=null");
            return;
        }
        mlocationClient.setLocationListener(aMapLocationListener);
    }

    public void startLocation(){
        if (mlocationClient==null){
            TJDLog.log("开始定位 error,mlocationClient=null");
            return;
        }
        mlocationClient.startLocation();
    }
    public void stopLocation(){
        if (mlocationClient==null){
            TJDLog.log("停止定位 error,mlocationClient=null");
            return;
        }
        TJDLog.log("停止定位");
        mlocationClient.stopLocation();
    }

}
