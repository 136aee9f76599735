// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions mOptions;
    private boolean mInfoWindowShown;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public LatLng getPosition() { return mOptions.position; }

    public void setPosition(LatLng position) { mOptions.position = position; }

    public void showInfoWindow() { mInfoWindowShown = true; }

    public void remove() { }
}
