/*
 * Static helpers for the sport screens. They format pace, distance and duration strings, set unit
 * labels and sport icons, and parse path JSON. They also work out pace splits from path points and
 * store a finished SportBean. saveData converts the bean to a SportDataEntity, serialises its path
 * with Gson and gets the splits from getPceList. getPceList walks each segment pair by pair
 * through calculatePaceDistanceTime, which uses AMap's straight-line distance.
 */
package com.evdeno.lelife.main.sport.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.lelife.R;
import com.evdeno.lelife.db.sport.SportDataEntity;
import com.evdeno.lelife.db.sport.SportServiceImpl;
import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @Description 运动的工具类
 */
public class SportUtils {

    /**
     * 公制->英制 转换率
     */
    public final static float KM_2_MILE = 0.6213712f;

    private SportUtils() {
    }

    /**
     * 配速显示转化
     *
     * @param second
     * @return
     */
    public static String getPaceFormatString(int second) {
        // Example: 3725 gives h=1, m=(3725-3600)/60=2, s=5, so "01h2'05\"". Exactly 3600 takes the
        // lower branch and gives "60'00\"", and 330 gives "5'30\"".
        if (second > 3600) {//大于1小时
            int h = (int) (second / 3600);
            int m = (int) ((second - h * 3600) / 60);
            int s = second % 60;
            return String.format(Locale.US, "%02dh%d'%02d\"", h, m, s);
        }
        int m = second / 60;
        int s = second % 60;
        return String.format(Locale.US, "%d'%02d\"", m, s);
    }

    /**
     * 获取公制 公里或英制 英里的距离
     *
     * @param distanceM 米
     * @param isMetric  true->公制 false->英制
     * @return
     */
    public static String getDistance(float distanceM, boolean isMetric) {
        TJDLog.log("distanceM = " + distanceM);
        // Metres become kilometres first. Example: 5000 m gives "5.00" metric, or 5 × 0.6213712 =
        // 3.106856, so "3.11" in miles.
        distanceM = distanceM / 1000.0f;
        TJDLog.log("distanceM = " + distanceM);
        if (isMetric) {//公制
            return String.format(Locale.US, "%.2f", distanceM);
        } else {//英制
            float miles = distanceM * KM_2_MILE;
            return String.format(Locale.US, "%.2f", miles);
        }
    }

    /**
     * 显示距离单位
     *
     * @param view
     * @param isMetric true->公制单位 false->英制单位
     */
    public static void showDistanceUnit(TextView view, boolean isMetric) {
        //判断有没有这个view，没有直接return
        if (view == null) {
            return;
        }
        if (isMetric) {//公制
            view.setText(R.string.unit_distance_km);
        } else {//英制
            view.setText(R.string.strId_Mile);
        }
    }

    /**
     * 从String转化为SportPathPoint集合
     *
     * @param pathPoint
     * @return
     */
    public static List<List<LocationLatLng>> getPathPointList(String pathPoint) {
        List<List<LocationLatLng>> path = new ArrayList<>();
        // Expects an array of arrays of point objects, the segment layout that saveData writes
        // with Gson.
        JSONArray jsonArray = JSON.parseArray(pathPoint);
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            path.add(JSON.parseArray(jsonArray.getJSONArray(i).toJSONString(), LocationLatLng.class));
        }
        return path;
    }

    /**
     * 显示图标
     *
     * @param imageView     图片控件
     * @param sportTypeText 文字控件
     * @param sportType     运动类型
     */
    public static void showSportTypeIcon(ImageView imageView, TextView sportTypeText, int sportType) {
        switch (sportType) {
            case SportBean.SPORT_RUN:
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.ico_sport_run);
                }
                if (sportTypeText != null) {
                    sportTypeText.setText(R.string.sport_run);
                }
                break;
            case SportBean.SPORT_WALK:
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.ico_sport_walk);
                }
                if (sportTypeText != null) {
                    sportTypeText.setText(R.string.sport_walk);
                }
                break;
            case SportBean.SPORT_RIDE:
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.ico_sport_ride);
                }
                if (sportTypeText != null) {
                    sportTypeText.setText(R.string.sport_ride);
                }
                break;
            // Unknown sport types fall back to the running icon and label.
            default:
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.ico_sport_run);
                }
                if (sportTypeText != null) {
                    sportTypeText.setText(R.string.sport_run);
                }
                break;
        }
    }

    /**
     * 显示运动时间
     *
     * @param totalTimeText
     * @param totalTime     秒
     */
    public static void showSportDuration(TextView totalTimeText, int totalTime) {
        if (totalTimeText == null) {
            return;
        }
        String duration = getSportDuration(totalTime);
        totalTimeText.setText(duration);
    }

    /**
     * 获取运动时间
     *
     * @param allSeconds 总秒数
     * @return
     */
    public static String getSportDuration(int allSeconds) {
        int h, m, s;
        // Example: 3725 gives "01:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00".
        h = allSeconds / 3600;
        m = (allSeconds % 3600) / 60;
        s = allSeconds % 60;

        String duration = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        return duration;
    }

    /**
     * 计算两个点之间的配速、配速时间、配速距离
     *
     * @param start
     * @param end
     * @return 【当前配速，配速距离，配速时长】
     */
    public static float[] calculatePaceDistanceTime(LocationLatLng start, LocationLatLng end) {
        // Point times are in seconds, so the difference is the seconds between the two fixes.
        int timeCount = (int) (end.getTime() - start.getTime());//秒
        //计算两点之间的直线距离，单位：米
        float distance = AMapUtils.calculateLineDistance(new LatLng(start.getLat(), start.getLnt()), new LatLng(end.getLat(), end.getLnt()));
        TJDLog.log("distance = " + distance + " , timeCount = " + timeCount);
        //当前配速：秒/km
        int pace = (int) (timeCount / (distance / 1000));
        TJDLog.log("秒配速 = " + pace);
        // Index 0 is the pace, 1 the metres and 2 the seconds; getPceList reads only indexes 1 and
        // 2.
        return new float[]{pace, distance, (float) timeCount};
    }

    /**
     * 根据路径点计算配速列表
     */
    public static List<PaceBean> getPceList(SportBean sportBean) {
        // The running totals live outside the segment loop, so a split can span two segments. The
        // gap between segments is never counted, because pairs are taken only within one list.
        // Example: legs of 600 m/200 s and 500 m/180 s reach 1100 m, add PaceBean(1100, 380) and
        // carry 100 m with 0 s forward.
        List<PaceBean> paceBeanList = new ArrayList<>();
        int tempTimeCount = 0;
        float tempDistance = 0;

        List<List<LocationLatLng>> listList = sportBean.getLocalLatLng();
        if (listList != null && listList.size() > 0) {

            for (List<LocationLatLng> list : listList) {
                int nSize = list.size();
                for (int j = 0; j < nSize - 1; j++) {
                    LocationLatLng lastLatLng = list.get(j);
                    LocationLatLng currentLatLng = list.get(j + 1);
                    float[] data = SportUtils.calculatePaceDistanceTime(lastLatLng, currentLatLng);
                    float distance = data[1];
                    int timeCount = (int) data[2];
                    tempDistance += distance;
                    tempTimeCount += timeCount;
                    if (tempDistance >= 1000) {
                        paceBeanList.add(new PaceBean((int) tempDistance, tempTimeCount));

                        TJDLog.log("添加这个点到工具标记 = " + GsonUtils.getGson().toJson(lastLatLng));
                        //超过1000米的部分计入下一段
                        tempDistance -= 1000;
                        // Only the distance overshoot carries into the next split; its time starts
                        // again from 0.
                        tempTimeCount = 0;
                    }
                }
            }
        }
        // The leftover is added only when both distance and time are non-zero, so a remainder such
        // as 100 m with 0 s does not become a split.
        if (tempDistance != 0 && tempTimeCount != 0) {
            paceBeanList.add(new PaceBean((int) tempDistance, tempTimeCount));
        }
        return paceBeanList;
    }

    public static SportDataEntity saveData(SportBean sportBean) {
        SportDataEntity sportDataEntity = new SportDataEntity();
        // startTime is in seconds, and the formatter uses the device's default time zone.
        sportDataEntity.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(sportBean.getStartTime() * 1000L);
        sportDataEntity.time = sportBean.getStartTime();
        sportDataEntity.duration = sportBean.getTimeCount();
        sportDataEntity.calorie = sportBean.getCalorie();
        sportDataEntity.distance = sportBean.getDistance();
        sportDataEntity.sportType = sportBean.getSportType();
        sportDataEntity.locationPlatform = 1;
        Gson gson = GsonUtils.getGson();
        sportDataEntity.pathPoint = gson.toJson(sportBean.getLocalLatLng());
        sportDataEntity.paceList = gson.toJson(getPceList(sportBean));
        // userId is not set in this method, so the key uses whatever value SportDataEntity holds
        // after construction.
        sportDataEntity.dataId = sportDataEntity.date + "_" + sportDataEntity.userId;
        sportDataEntity.targetType = sportBean.getTargetType();
        sportDataEntity.targetValue = sportBean.getTargetValue();
        TJDLog.log("sportDataEntity = " + GsonUtils.getGson().toJson(sportDataEntity));
        // Stored as a one-element array; the entity is also returned to the caller.
        SportServiceImpl.getInstance().insertData(new SportDataEntity[]{sportDataEntity});

        return sportDataEntity;
    }

    public static boolean isCN() {
        // The cached value defaults to 0, so an unset "TJD_SYS_ZS" counts as true.
        int t = CacheManager.INSTANCE.getInt("TJD_SYS_ZS", 0);
        return t == 0;
    }

    /**
     * 根据距离计算卡路里
     *
     * @param distanceM 距离 单位：米m
     * @return 卡路里
     */
    public static float calKcal(float distanceM) {
        // Linear in distance: 5000 m gives 5000 × 60 / 1000 = 300, times 1.036 = 310.8.
        return distanceM * 60f / 1000f * 1.036f;
    }

    /**
     * 平均配速
     *
     * @return 返回配速 单位秒
     */
    public static int getAvgPace(float distance, int timeCount) {
        // Same formula as SportBean.getAvgPace without its zero-distance and ten-hour checks.
        // Example: 1800 s over 5000 m gives 360.
        return (int) (timeCount / (distance / 1000f));
    }

}
