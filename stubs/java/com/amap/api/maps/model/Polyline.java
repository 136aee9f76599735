// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<Object> mOverlays;
    private final PolylineOptions mOptions;

    public Polyline(List<Object> overlays, PolylineOptions options) {
        mOverlays = overlays;
        mOptions = options;
    }

    public void remove() { mOverlays.remove(mOptions); }
}
