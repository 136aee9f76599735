/*
 * Measures distances along tracks and the bearing between two points. The per-pair distance for
 * LocationEntity picks the Google formula in GMapUtils when CommonUtil.isOver() is true and AMap's
 * AMapUtils otherwise; the list overloads sum consecutive segment lengths in metres. getAngle
 * returns the initial compass bearing from one point to another.
 */
package com.evdeno.component.module.sport.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CollectionUtils;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.module.sport.LocationEntity;

import java.util.List;

public class LocationUtil {
    private LocationUtil() {

    }

    public static double getDistance(List<LocationEntity> locationList) {
        // A null or empty list, or a single point, has no segments, so the distance is 0.
        if (CollectionUtils.isEmpty(locationList) || locationList.size() == 1) {
            return 0;
        }
        double distance = 0;
        // A list of n points adds n-1 segments; for A, B, C the result is AB + BC, the path length
        // rather than the straight-line distance.
        for (int i = 0; i < locationList.size() - 1; i++) {
            LocationEntity l1 = locationList.get(i);
            LocationEntity l2 = locationList.get(i + 1);
            distance += LocationUtil.getDistance(l1, l2);
        }
        return distance;
    }

    public static double getDistance(LocationEntity l1, LocationEntity l2) {
        // Both branches return metres, so callers such as the track simplifier get the same unit
        // whichever library is used.
        if (CommonUtil.isOver()) {
            return gMapGetDistance(l1, l2);
        } else {
            return aMapGetDistance(l1, l2);
        }

    }

    /**
     * 计算两个经纬度坐标之间的距离
     *
     * @param location1 点 1
     * @param location2 点 2
     * @return double 距离 单位 M
     */
    private static double aMapGetDistance(LocationEntity location1, LocationEntity location2) {
        double lineDistance = 0;
        // AMap's LatLng takes latitude first, then longitude.
        LatLng latLng1 = new LatLng(location1.getLatitude(), location1.getLongitude());
        LatLng latLng2 = new LatLng(location2.getLatitude(), location2.getLongitude());
        lineDistance = AMapUtils.calculateLineDistance(latLng1, latLng2);
        return lineDistance;
    }

    /**
     * 经纬度点距离
     *
     * @param locationList 运动轨迹列表
     * @return 总距离 单位米
     */
    public static double aMapGetDistance(List<LatLng> locationList) {
        double distance = 0;
        for (int i = 0; i < locationList.size() - 1; i++) {
            LatLng l1 = locationList.get(i);
            LatLng l2 = locationList.get(i + 1);
            distance += AMapUtils.calculateLineDistance(l1, l2);
        }
        return distance;
    }
    /**
     * Always uses the Google formula, whatever CommonUtil.isOver() returns.
     */
    public static double gMapGetDistance(List<com.google.android.gms.maps.model.LatLng> locationList) {
        double distance = 0;
        for (int i = 0; i < locationList.size() - 1; i++) {
            com.google.android.gms.maps.model.LatLng l1 = locationList.get(i);
            com.google.android.gms.maps.model.LatLng l2 = locationList.get(i + 1);
            distance += GMapUtils.calculateLineDistance(l1, l2);
        }
        return distance;
    }

    private static double gMapGetDistance(LocationEntity location1, LocationEntity location2) {
        double lineDistance = 0;
        com.google.android.gms.maps.model.LatLng latLng1 = new com.google.android.gms.maps.model.LatLng(location1.getLatitude(), location1.getLongitude());
        com.google.android.gms.maps.model.LatLng latLng2 = new com.google.android.gms.maps.model.LatLng(location2.getLatitude(), location2.getLongitude());
        lineDistance = GMapUtils.calculateLineDistance(latLng1, latLng2);
        return lineDistance;
    }

    /**
     * 计算两点之间的方位角
     *
     * @param from 起点
     * @param to   终点
     * @return 方位角（度，0 到 360）
     */
    public static float getAngle(LatLng from, LatLng to) {
        // 经纬度为角度，三角函数需要弧度
        double fromLon = Math.toRadians(from.longitude);
        double fromLat = Math.toRadians(from.latitude);
        double toLon = Math.toRadians(to.longitude);
        double toLat = Math.toRadians(to.latitude);

        double deltaLon = toLon - fromLon;

        // These two terms form the forward-azimuth formula, and atan2(y, x) gives an angle from
        // -180 to 180 degrees, measured clockwise from north.
        double y = Math.sin(deltaLon) * Math.cos(toLat);
        double x = Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(deltaLon);

        // Identical points give atan2(0, 0), which is 0, so the bearing reads as due north.
        double angle = Math.atan2(y, x);

        // 将弧度转换为角度
        angle = Math.toDegrees(angle);

        // 使角度在 0 到 360 度之间
        if (angle < 0) {
            // A negative bearing is wrapped into 0–360; due west comes out as -90 and becomes 270.
            angle += 360;
        }

        return (float) angle;
    }
}
