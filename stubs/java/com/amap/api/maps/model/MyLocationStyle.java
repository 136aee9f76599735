// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps.model;

public class MyLocationStyle {
    int type, strokeColor, radiusFillColor;
    long interval = 1000;
    BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }

    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }

    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
}
