// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Object> mOverlays;
    private final PolylineOptions mOptions;

    public Polyline(List<Object> overlays, PolylineOptions options) {
        mOverlays = overlays;
        mOptions = options;
    }

    public void remove() { mOverlays.remove(mOptions); }
}
