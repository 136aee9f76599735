/*
 * Singleton that runs one workout on AMap location, using state inherited from BaseSportManager
 * (sportState, sportBean, partLocationList, handler, callbacks, pace counters). init must be
 * called first to configure location and attach the listener. startSport builds the SportBean and,
 * like continueSport, opens a new route segment, starts location and a one-second timer. Each
 * successful fix appends or refreshes a point in the current segment, adds the step distance,
 * records a PaceBean per full kilometre and notifies callbacks. pauseSport and stopSport cancel
 * the timer, stop location and drop an empty segment; stopSport also calls calLastPace and returns
 * the bean.
 */
package com.evdeno.lelife.main.sport.core.gaode;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.evdeno.lelife.main.sport.core.BaseSportManager;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.PaceBean;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.callback.SportDataCallback;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 地图的运动管理器
 */
public class GaoDeSportManager extends BaseSportManager {
    private static GaoDeSportManager sportManager=new GaoDeSportManager();

    private GaoDeSportManager() {
    }

    public static GaoDeSportManager getInstance(){
        return sportManager;
    }

    /**
     * Latest fix; lastLatLng holds the one before it and stays null until a second fix. resetData
     * clears both, so a new workout does not measure from an old position.
     */
    private LatLng currentLatLng;
    private LatLng lastLatLng;
    @Override
    public void resetData() {
        super.resetData();
        currentLatLng=null;
        lastLatLng=null;
    }

    /**
     * 初始化定位（包装了GSP基础上）
     */
    public void init(Context context){
        // A failure is only printed; the client then stays null, so the listener set below is
        // ignored.
        try {
            GaoDeLocationHelper.getInstance().initGps(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //启动定点
        GaoDeLocationHelper.getInstance().setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation!=null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //定位成功回调信息，设置相关消息
                        sportManager.setAccuracy(amapLocation.getAccuracy());
                        // The previous position is copied before currentLatLng is replaced, so the
                        // step distance can be measured.
                        if (currentLatLng!=null) {
                            lastLatLng = new LatLng(currentLatLng.latitude, currentLatLng.longitude);
                        }
                        currentLatLng=new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());

                        if (lastLatLng!=null) {
                            // A point is appended when latitude or longitude changed. If both
                            // are equal, the last stored point just gets a fresh timestamp in
                            // seconds.
                            if (partLocationList.isEmpty() || (lastLatLng.latitude != currentLatLng.latitude || lastLatLng.longitude != currentLatLng.longitude)) {
                                LocationLatLng locationLatLng = new LocationLatLng(currentLatLng.latitude, currentLatLng.longitude, System.currentTimeMillis() / 1000L);
                                TJDLog.log("持续添加点");
                                partLocationList.add(locationLatLng);
                                callLocationPoints();
                            } else {
                                TJDLog.log("更新点Time = "+amapLocation.getTime());
                                // The else branch is reached only with a non-empty list, so index
                                // is at least 0.
                                int index = partLocationList.size() - 1;
                                LocationLatLng locationLatLng = partLocationList.get(index);
                                locationLatLng.setTime(System.currentTimeMillis() / 1000L);
                                partLocationList.set(index, locationLatLng);
                            }

                        } else {
                            TJDLog.log("添加第一个点");
                            // currentLatLng was just assigned, so this is the first fix and its
                            // point is stored.
                            if (currentLatLng!=null) {
                                LocationLatLng locationLatLng = new LocationLatLng(currentLatLng.latitude, currentLatLng.longitude, System.currentTimeMillis() / 1000);
                                partLocationList.add(locationLatLng);
                                callLocationPoints();
                            }
                        }
                        // This also runs when only the timestamp was refreshed; the two positions
                        // are then equal, the distance is 0, and the dis > 0 check rejects it.
                        updateLatLngDistance();


                        //定位时间戳
                        String locationTime = amapLocation.getTime()+"";
                        String city = amapLocation.getCity();
                        TJDLog.log(locationTime + " , city = "+city+"--->"+amapLocation.getLatitude()+"/"+amapLocation.getLongitude());

                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        TJDLog.log("定位失败" + amapLocation.getErrorCode() + "///" + amapLocation.getErrorInfo());

                        // Only error code 12 stops location; any other error leaves it running for
                        // the next fix.
                        if (amapLocation.getErrorCode()==12){
                            stopLocation();
                        }

                    }
                }
            }
        });

    }

    /**
     * A running workout is left as is. The bean is created only when null, so a call after pause
     * without resetData continues the old bean and ignores the new type and targets.
     */
    public void startSport(int sportType,int targetType,float targetValue) {
        TJDLog.log("开始运动 = "+sportState);
        //1: 运动中
        if (sportState ==1){
            return;
        }

        sportState = 1;
        TJDLog.log("开始运动 = "+sportState);
        if (sportBean==null) {
            sportBean=new SportBean();
            sportBean.setStartTime(System.currentTimeMillis() / 1000);
            sportBean.setCalorie(0);
            sportBean.setDistance(0);
            sportBean.setSportType(sportType);
            sportBean.setTargetType(targetType);
            sportBean.setTargetValue(targetValue);

            List<List<LocationLatLng>> localLatLngList=new ArrayList<>();
            sportBean.setLocalLatLng(localLatLngList);
            List<PaceBean> paceBeanList=new ArrayList<>();
            sportBean.setPaceBeanList(paceBeanList);
        }

        codeStart();

    }

    /**
     * Never creates the bean, so sportBean must already exist, or codeStart fails on it.
     */
    public void continueSport() {
        TJDLog.log("继续运动 = "+sportState);
        if (sportState ==1){
            return;
        }
        sportState =1;
        TJDLog.log("继续运动 = "+sportState);
        codeStart();
    }

    /**公共的开始动作*/
    private void codeStart() {
        // Each start or resume opens a new segment, so the route across a pause is not joined.
        partLocationList=new ArrayList<>();
        sportBean.getLocalLatLng().add(partLocationList);

        startLocation();
        // Listeners get the current time at once instead of waiting for the first tick.
        updateTimeCount();
        //1s一次：主要负责计算计时，卡路里
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sportBean.setTimeCount(sportBean.getTimeCount()+1);
                updateTimeCount();
                handler.postDelayed(this,1000);
            }
        },1000);
    }

    /**
     * Already paused means no change. The timer stops before the segment check, and the state is 2
     * until continueSport.
     */
    public void pauseSport() {
        //2: 暂停
        if (sportState ==2)
            return;

        sportState =2;
        handler.removeCallbacksAndMessages(null);

        filterSportPartData();

        stopLocation();

    }

    /**
     * A second stop returns null instead of the bean.
     */
    public SportBean stopSport() {
        //3: 已停止
        if (sportState ==3){
            TJDLog.log("已经停止过了运动，返回空数据");
            return null;
        }
        sportState =3;
        handler.removeCallbacksAndMessages(null);
        stopLocation();

        filterSportPartData();
        //结束时需计算最后不到一公里的配速
        calLastPace();

        SportBean sportBean=getSportBean();
        TJDLog.log(sportBean+"即将清理前的运动数据 = "+new Gson().toJson(sportBean));
        TJDLog.log(sportBean+"即将返回的运动数据 = "+new Gson().toJson(sportBean));

        return sportBean;
    }

    @Override
    public int getSportState() {
        return sportState;
    }


//---------------------------------------私有-----------------------------------------------------------------------------------------------------

    private void filterSportPartData() {
        TJDLog.log("当前段的轨迹数据 = "+new Gson().toJson(partLocationList));
        // A segment with no points is removed from the route, so resuming at once adds no empty
        // entry.
        if (partLocationList !=null&& partLocationList.size()<1){
            sportBean.getLocalLatLng().remove(partLocationList);
        }
    }

    private void updateTimeCount() {
        int timeCount = sportBean.getTimeCount();
        callTimeChange(timeCount, SportUtils.getSportDuration(timeCount));
        callSportDataUpdate();
    }


    /**
     * 公里距离，消息回调
     */
    private void updateLatLngDistance() {
        // A step is kept only if its speed per location interval stays below maxRunSpeed: 24 m
        // with a 3 s interval gives 8. At a kilometre, paceDistance is reset to 0, so overshoot is
        // dropped. With 990 + 30 at timeCount 1500 and paceTimeCount 1180, a 320 s pace is stored
        // and paceTimeCount becomes 1500.
        if (lastLatLng!=null&&currentLatLng!=null){
            float dis = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng);
            TJDLog.log("本次位移: = " + dis);
            //如果每秒走的距离不小于最大跑速，则标识该次位移异常，不记录
            if (dis / GaoDeLocationHelper.getInstance().getLocationSpace() < maxRunSpeed && dis > 0) {
                paceDistance += dis;
                if (paceDistance >= 1000f) {
                    TJDLog.log("达到一公里，记录一个配速列表");
                    paceDistance = 0;
                    int paceTime = sportBean.getTimeCount() - paceTimeCount;
                    PaceBean paceBean = new PaceBean(1000f, paceTime);
                    sportBean.getPaceBeanList().add(paceBean);
                    paceTimeCount += paceTime;
                }
                sportBean.setDistance(sportBean.getDistance() + dis);
                callSportDataUpdate();
            } else {
                TJDLog.log("该次位移距离不对,不记录");
            }

            TJDLog.log("totalDistance = " + sportBean.getDistance());
        }
    }

    private void startLocation() {
        GaoDeLocationHelper.getInstance().startLocation();
    }

    private void stopLocation() {
        GaoDeLocationHelper.getInstance().stopLocation();
    }

    private void callTimeChange(int timeCount, String sportDuration) {
        for (SportDataCallback sportDataCallback:sportDataCallbackHashSet){
            if (sportDataCallback!=null) {
                sportDataCallback.onTimeChange(timeCount, sportDuration);
            }
        }
    }

    /**
     * 计算卡路里与配速并回调运动数据
     */
    private void callSportDataUpdate() {
        // Calories depend on total distance alone. Pace comes from the last two points of the
        // current segment and is 0 with fewer than two.
        if (sportBean!=null){
            float calorie= SportUtils.calKcal(sportBean.getDistance());

            sportBean.setCalorie(calorie);

            int paceSpeed=0;
            if (partLocationList !=null&& partLocationList.size()>1){
                int size=partLocationList.size();
                float[] result= SportUtils.calculatePaceDistanceTime(partLocationList.get(size-2), partLocationList.get(size-1));
                paceSpeed=(int)result[0];//配速
            }

            for (SportDataCallback sportDataCallback:sportDataCallbackHashSet){
                if (sportDataCallback!=null) {
                    sportDataCallback.onSportDataUpdate(sportBean,paceSpeed);
                }
            }

        }
    }

    private void callLocationPoints(){
        List<List<LocationLatLng>> localLatLngList= sportBean.getLocalLatLng();
        // Listeners get nothing until the first segment holds at least one point.
        if (localLatLngList==null||localLatLngList.size()<=0|| localLatLngList.get(0)==null|| localLatLngList.get(0).size()<=0) {
            return;
        }

        for (SportDataCallback sportDataCallback : sportDataCallbackHashSet) {
            if (sportDataCallback != null) {
                sportDataCallback.onLocation(localLatLngList);
            }
        }
    }


}
