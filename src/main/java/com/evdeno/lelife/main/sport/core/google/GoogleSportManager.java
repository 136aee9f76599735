/*
 * Runs a workout session on top of the fused location helper. It starts, pauses, resumes and stops
 * both location updates and a one-second timer, turns each fix into a point in the current track
 * segment, and adds valid displacements to the total distance. State lives in the single instance
 * and in inherited fields: sportState (1 running, 2 paused, 3 ended), the SportBean with its
 * segments and pace list, the current segment partLocationList, and the pace counters. init must
 * run before startSport so that the location client and callback exist. Every change is pushed to
 * the registered SportDataCallbacks as time ticks, data updates and point lists.
 */
package com.evdeno.lelife.main.sport.core.google;

import android.content.Context;
import android.location.Location;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.Gson;
import com.evdeno.lelife.main.sport.core.BaseSportManager;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.PaceBean;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.callback.SportDataCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

public class GoogleSportManager extends BaseSportManager {

    /**
     * Created eagerly, so every caller shares one session and its state.
     */
    private static GoogleSportManager sportManager = new GoogleSportManager();

    public static GoogleSportManager getInstance() {
        return sportManager;
    }

    private GoogleSportManager() {

    }



    /**
     * The two most recent fixes, held in AMap's LatLng type so that AMapUtils can measure the
     * distance between them.
     */
    private LatLng currentLatLng;
    private LatLng lastLatLng;


    @Override
    public void resetData() {
        // Clears the inherited session data and the stored fixes, so the next fix is treated as
        // the first one.
        super.resetData();
        currentLatLng = null;
        lastLatLng = null;
    }

    public void init(Context context) {
        // A failure while creating the client is only printed; in that case the listener below is
        // not stored, because the helper rejects it when there is no client.
        try {
            GoogleLocationHelper.getInstance().initGps(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        GoogleLocationHelper.getInstance().setLocationListener(new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                locationAvailability.isLocationAvailable();
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    // getLastLocation is the newest fix in the batch; its accuracy is passed to
                    // the inherited setter before the point is processed.
                    sportManager.setAccuracy(locationResult.getLastLocation().getAccuracy());
                    Location location = locationResult.getLastLocation();
                    // Shifts the previous fix into lastLatLng before currentLatLng is overwritten,
                    // so the pair holds the last two fixes.
                    if (currentLatLng != null) {
                        lastLatLng = new LatLng(currentLatLng.latitude, currentLatLng.longitude);
                    }
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (lastLatLng != null) {//第二个点
                        // Only moved coordinates append a point; an identical fix refreshes the
                        // last point's time instead, so standing still adds no duplicate points.
                        if (lastLatLng.latitude != currentLatLng.latitude
                                || lastLatLng.longitude != currentLatLng.longitude) {//是新的值
                            // Times are stored in whole seconds since the epoch.
                            LocationLatLng newPoint = new LocationLatLng(currentLatLng.latitude, currentLatLng.longitude, System.currentTimeMillis() / 1000);
                            TJDLog.log("持续添加点");
                            partLocationList.add(newPoint);
                            callLocationPoints();
                        }else{//旧值
                            TJDLog.log("更新点Time = "+location.getTime());
                            // This branch runs only when a previous fix exists; the last point of
                            // the segment gets the current time.
                            int position = partLocationList.size() - 1;
                            //更新最后一个点的状态
                            LocationLatLng newPoint = partLocationList.get(position);
                            newPoint.setTime(System.currentTimeMillis() / 1000);
                            partLocationList.set(position, newPoint);
                        }
                    } else {//第一个点
                        TJDLog.log("添加第一个点");
                        if (currentLatLng != null) {
                            LocationLatLng newPoint = new LocationLatLng(currentLatLng.latitude,
                                    currentLatLng.longitude,
                                    System.currentTimeMillis() / 1000);
                            partLocationList.add(newPoint);
                            callLocationPoints();
                        }
                    }

                    // Runs for every fix, including repeated ones; updateLatLngDistance ignores a
                    // zero displacement.
                    updateLatLngDistance();

                    String provider = location.getProvider();
                    TJDLog.log(location.getTime() + " , provider = " + provider + "--->" + location.getLatitude() + "/" + location.getLongitude());
                }
            }
        });


    }

    /**
     * 开始运动
     *
     * @param sportType
     * @param targetType
     * @param targetValue
     */
    public void startSport(int sportType,
                           int targetType,
                           float targetValue) {
        //1: 运动中
        if (sportState == 1) {
            return;
        }
        // A second start while already running returns above; otherwise the session becomes
        // running.
        sportState = 1;
        // A SportBean is created only for a fresh session, with its start time in seconds and
        // empty segment and pace lists; an existing bean is reused.
        if (sportBean == null) {
            sportBean = new SportBean();
            sportBean.setStartTime(System.currentTimeMillis() / 1000);
            sportBean.setCalorie(0);
            sportBean.setDistance(0);
            sportBean.setSportType(sportType);
            sportBean.setTargetType(targetType);
            sportBean.setTargetValue(targetValue);
            List<List<LocationLatLng>> localLatLngList = new ArrayList<>();
            List<PaceBean> paceBeanList = new ArrayList<>();
            sportBean.setLocalLatLng(localLatLngList);
            sportBean.setPaceBeanList(paceBeanList);
        }
        //重置数据
        partLocationList = new ArrayList<>();
        // Each start adds a new empty segment that the location callback appends to; because the
        // same list object is shared, later additions show up inside the bean.
        sportBean.getLocalLatLng().add(partLocationList);
        //开始定位
        startLocation();
        updateTimeCount();
        //开启计时器
        handler.removeCallbacksAndMessages(null);
        // The timer reposts itself every 1000 ms and adds one second per tick; clearing all
        // handler messages first keeps only one timer running.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sportBean.setTimeCount(sportBean.getTimeCount() + 1);
                updateTimeCount();
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * 继续跑步
     */
    public void continueSport() {
        //1: 运动中
        if (sportState == 1) {
            return;
        }
        sportState = 1;
        //重置数据
        partLocationList = new ArrayList<>();
        // Resuming opens a new segment, so the map draws the part after the pause as a separate
        // line; sportBean must already exist from startSport.
        sportBean.getLocalLatLng().add(partLocationList);
        //开始定位
        startLocation();
        updateTimeCount();
        //开启计时器
        handler.removeCallbacksAndMessages(null);
        // Uses the same self-reposting one-second timer as startSport.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sportBean.setTimeCount(sportBean.getTimeCount() + 1);
                updateTimeCount();
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }


    /**
     * 停止运动
     *
     * @return
     */
    public SportBean stopSport() {
        //3: 已结束
        if (sportState == 3) {
            TJDLog.log("已经停止过了运动，返回空数据");
            // A second stop returns null instead of the session.
            return null;
        }
        sportState = 3;
        // The timer and location updates are stopped before the data is tidied, so no tick or fix
        // changes it while the last pace is computed.
        handler.removeCallbacksAndMessages(null);
        stopLocation();
        // Drops the current segment if no fix arrived since the last start or resume.
        filterSportPartData();
        calLastPace();
        SportBean sportBean = getSportBean();

        TJDLog.log(sportBean+"即将清理前的运动数据 = " + new Gson().toJson(sportBean));
        TJDLog.log(sportBean+"即将返回的运动数据 = " + new Gson().toJson(sportBean));
        return sportBean;
    }

    @Override
    public int getSportState() {
        return sportState;
    }

    /**
     * 轨迹暂停
     */
    public void pauseSport() {
        //2: 暂停
        if (sportState == 2) {
            return;
        }
        sportState = 2;
        // Stops the timer so that paused time is not counted.
        handler.removeCallbacksAndMessages(null);
        //清除上次参数
        currentLatLng = null;
        lastLatLng = null;
        //过滤当前分段空数据
        filterSportPartData();
        stopLocation();
    }

    private void filterSportPartData() {
        // Removes the current segment from the bean's segments when it holds no points; a segment
        // with points is kept.
        if (partLocationList != null && partLocationList.size() < 1) {
            sportBean.getLocalLatLng().remove(partLocationList);
        }
    }
    private void updateTimeCount() {
        // Pushes the elapsed seconds with their formatted duration, then a full data update, so
        // calorie and pace refresh every second.
        int sportTime = sportBean.getTimeCount();
        callTimeChange(sportTime, SportUtils.getSportDuration(sportTime));
        //更新一次数据
        callSportDataUpdate();
    }


    /**
     * 计算坐标移动的距离
     */
    private void updateLatLngDistance() {
        // Needs two fixes, so the first fix after a start, resume or reset adds no distance.
        if (lastLatLng == null || currentLatLng == null) {
            return;
        }
        // Straight-line distance in metres between the last two fixes.
        float residenceTime = AMapUtils.calculateLineDistance(lastLatLng, currentLatLng);
        TJDLog.log("本次位移: = " + residenceTime);
        //有效位移
        if (residenceTime / GoogleLocationHelper.getInstance().getLocationSpace() < maxRunSpeed
                && residenceTime > 0) {
            // A step counts only when it is positive and the distance divided by locationSpace is
            // under maxRunSpeed. With the default of 3 seconds, a 12 m step gives 4 and counts
            // only if maxRunSpeed is above 4.
            paceDistance += residenceTime;
            // Each full 1000 of pace distance records a PaceBean with the seconds since the
            // previous one. For example, timeCount 600 and paceTimeCount 290 give 310 seconds, and
            // paceTimeCount moves to 600.
            if (paceDistance >= 1000) {
                TJDLog.log("达到一公里，记录一个配速列表");
                paceDistance = 0;
                int paceFocusTime = sportBean.getTimeCount() - paceTimeCount;
                PaceBean paceBean = new PaceBean(1000, paceFocusTime);
                sportBean.getPaceBeanList().add(paceBean);
                paceTimeCount += paceFocusTime;
            }
            // Total distance grows for every valid step, separately from the pace counter.
            float totalDistance = sportBean.getDistance() + residenceTime;
            sportBean.setDistance(totalDistance);
            callSportDataUpdate();
        } else {
            TJDLog.log("该次位移距离不对,不记录");
        }
        TJDLog.log("totalDistance = " + sportBean.getDistance());
    }


    /**
     * 开始定位
     */
    private void startLocation() {
        GoogleLocationHelper.getInstance().startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        GoogleLocationHelper.getInstance().stopLocation();
    }

    private void callTimeChange(int timeCount, String sportDuration) {
        // Callbacks are called in the set's iteration order, and null entries are skipped.
        Iterator<SportDataCallback> iterator = sportDataCallbackHashSet.iterator();
        while (iterator.hasNext()) {
            SportDataCallback callback = iterator.next();
            if (callback != null) {
                callback.onTimeChange(timeCount, sportDuration);
            }
        }
    }

    private void callSportDataUpdate() {
        if (sportBean != null) {
            // Calories are recomputed from the total distance on each update rather than
            // accumulated.
            float calorie = SportUtils.calKcal(sportBean.getDistance());
            sportBean.setCalorie(calorie);

            int pace=0;
            // Pace is the first value SportUtils returns for the last two points of the current
            // segment; with fewer than two points it stays 0.
            if (partLocationList != null && partLocationList.size() > 1) {
                int lastIndex = partLocationList.size() - 1;
                pace = (int) SportUtils.calculatePaceDistanceTime(partLocationList.get(lastIndex - 1),
                        partLocationList.get(lastIndex))[0];
            }

            Iterator<SportDataCallback> iterator = sportDataCallbackHashSet.iterator();
            while (iterator.hasNext()) {
                SportDataCallback callback = iterator.next();
                if (callback != null) {
                    callback.onSportDataUpdate(sportBean, pace);
                }
            }
        }
    }

    private void callLocationPoints() {
        List<List<LocationLatLng>> points = sportBean.getLocalLatLng();
        // Nothing is sent until the first segment holds a point.
        if (points == null || points.size() <= 0 || points.get(0) == null || points.get(0).size() <= 0) {
            return;
        }
        Iterator<SportDataCallback> iterator = sportDataCallbackHashSet.iterator();
        while (iterator.hasNext()) {
            SportDataCallback callback = iterator.next();
            if (callback != null) {
                callback.onLocation(points);
            }
        }
    }


    @Override
    public SportBean getSportBean() {
        return sportBean;
    }
}
