/*
 * Wraps a single AMap location client for the whole app: initLocation records privacy consent,
 * builds the client with its options and attaches the caller's listener, after which startLocation
 * and stopLocation drive it. The client is held in the one shared instance, so initLocation must
 * run before start or stop; until then, or if building the client failed, both only log a warning
 * and return. The update interval is fixed when initLocation runs, using whether the app is in the
 * foreground at that moment.
 */
package com.evdeno.lelife.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.evdeno.common.log.LogUtils;

public class AMapHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private volatile static AMapHelper instance;

    private AMapLocationClient  mlocationClient;

    private AMapHelper() {
    }

    public static AMapHelper getInstance() {
        if (instance == null) {
            synchronized (AMapHelper.class) {
                if (instance == null) {
                    instance = new AMapHelper();
                }
            }
        }
        return instance;
    }

    public void initLocation(Context context, AMapLocationListener listener) {
        //同意隐私协议
        AMapLocationClient.updatePrivacyShow(context, true, true);
        // Consent is recorded before the client is constructed, because the SDK checks it when a
        // client is built.
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            // The constructor can throw; the catch below only prints it, so mlocationClient keeps
            // its old value, which is null on the first call.
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //不优先返回GPS定位结果

            mLocationOption.setGpsFirst(false);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(getInterval());
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.setLocationListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns milliseconds: in the foreground 5 * 60 * 1000 = 300000, otherwise 30 * 60 * 1000 =
     * 1800000.
     */
    private long getInterval() {
        long interval = AppUtils.isAppForeground()?5:30;
        return interval*60*1000;
    }

    public void startLocation() {
        if (mlocationClient==null){
            LogUtils.w("AMapHelper","开始定位 error,mlocationClient=null");
            return;
        }
        mlocationClient.startLocation();
    }

    public void stopLocation() {
        if (mlocationClient==null){
            LogUtils.w("AMapHelper","停止定位 error,mlocationClient=null");
            return;
        }
        LogUtils.w("AMapHelper","停止定位");
        mlocationClient.stopLocation();
    }

}
