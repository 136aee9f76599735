package com.evdeno.lelife.main.sport.core;

/**
 * A point of a sport route: latitude, longitude and the time in seconds. Stored as JSON in the
 * sport record's pathPoint.
 */
public class LocationLatLng {
    private double lat;
    private double lnt;
    private long time;

    public LocationLatLng() {
    }

    public LocationLatLng(double lat, double lnt, long time) {
        this.lat = lat;
        this.lnt = lnt;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLnt() {
        return lnt;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
