// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions mOptions;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    public LatLng getPosition() { return mOptions.position; }

    public void setPosition(LatLng position) { mOptions.position = position; }

    public void remove() { }
}
