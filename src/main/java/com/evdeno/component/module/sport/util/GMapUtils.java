/*
 * Computes the distance in metres between two Google Maps LatLng points with the spherical law of
 * cosines on a sphere of radius 6378.1 km.
 */
package com.evdeno.component.module.sport.util;

import com.google.android.gms.maps.model.LatLng;

/**
 * google地图工具
 */
public class GMapUtils {

    /**
     * The value is 180/π, so dividing a degree value by it gives radians.
     */
    private static final double DEGREES_TO_RADIANS =
            57.29577951308232;

    private GMapUtils() {

    }

    /**
     * 计算两个点之间的距离 m
     */
    public static double calculateLineDistance(LatLng location1, LatLng location2) {
        double lineDistance = 0;
        //计算两点之间的距离
        double lat1 = location1.latitude;
        double lng1 = location1.longitude;
        double lat2 = location2.latitude;
        double lng2 = location2.longitude;
        // The central angle in radians is scaled by 6378.1 × 1000, so 0.001 rad gives about 6378
        // m. The inputs are degrees.
        double d = calculateArc(lat1, lng1, lat2, lng2) * 6378.1 * 1000;//lat1=纬度1 lng1经度1 lat2=纬度2 lng2经度2
        if (d != 0) {
            lineDistance = d;
        }
        return lineDistance;
    }

    /**
     * The arguments arrive in degrees and are converted to radians in place before use.
     */
    private static double calculateArc(double radLat1, double Lng1, double radLat2, double Lng2) {
        radLat1 = radLat1 / DEGREES_TO_RADIANS;
        Lng1 = Lng1 / DEGREES_TO_RADIANS;
        radLat2 = radLat2 / DEGREES_TO_RADIANS;
        Lng2 = Lng2 / DEGREES_TO_RADIANS;
        // The sum is the dot product of the two points as unit vectors, i.e. the cosine of their
        // central angle; clamping to [-1, 1] keeps rounding on identical points from giving acos a
        // value above 1 and returning NaN.
        return Math.acos(Math.max(-1.0, Math.min(1.0, Math.cos(radLat1) * Math.cos(Lng1) * Math.cos(radLat2) * Math.cos(Lng2) + Math.cos(radLat1) * Math.sin(Lng1) * Math.cos(radLat2)
                * Math.sin(Lng2) + Math.sin(radLat1) * Math.sin(radLat2))));
    }

}
