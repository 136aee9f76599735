// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, null, zoom, 0f);
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(null, null, Float.NaN, amount);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, null, zoom, 0f);
    }

    /**
     * The padding is dropped, while the real factory keeps it around the bounds.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, Float.NaN, 0f);
    }
}
