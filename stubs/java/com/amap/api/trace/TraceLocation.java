// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.trace;

public class TraceLocation {
    private double latitude, longitude;

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }
}
