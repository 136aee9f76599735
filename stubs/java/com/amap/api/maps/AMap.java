// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * No map is rendered (that needs a key and native code): the map keeps its settings, camera and
 * overlays, and never reports a location of its own.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapScreenShotListener {
        void onMapScreenShot(android.graphics.Bitmap bitmap);

        void onMapScreenShot(android.graphics.Bitmap bitmap, int status);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Object> mOverlays = new ArrayList<>();
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mTraffic, mMyLocation;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private CameraUpdate mCamera;
    private String mLanguage;
    private OnMyLocationChangeListener mMyLocationListener;
    private OnMarkerClickListener mMarkerClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;

    public UiSettings getUiSettings() { return mUiSettings; }

    public int getMapType() { return mMapType; }

    public void setMapType(int type) { mMapType = type; }

    public boolean isTrafficEnabled() { return mTraffic; }

    public void setTrafficEnabled(boolean enabled) { mTraffic = enabled; }

    public boolean isMyLocationEnabled() { return mMyLocation; }

    public void setMyLocationEnabled(boolean enabled) { mMyLocation = enabled; }

    public MyLocationStyle getMyLocationStyle() { return mMyLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { mMyLocationStyle = style; }

    public void setMapLanguage(String language) { mLanguage = language; }

    public void moveCamera(CameraUpdate update) { mCamera = update; }

    /**
     * The update is stored at once, like moveCamera, with no animation.
     */
    public void animateCamera(CameraUpdate update) { mCamera = update; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { mMyLocationListener = l; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { mMarkerClickListener = l; }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { mInfoWindowAdapter = adapter; }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        mOverlays.add(m);
        return m;
    }

    public void addCircle(CircleOptions options) { mOverlays.add(options); }

    public com.amap.api.maps.model.Polyline addPolyline(PolylineOptions options) {
        mOverlays.add(options);
        return new com.amap.api.maps.model.Polyline(mOverlays, options);
    }

    /**
     * Ignored here, while the real map moves the screen point where the map centre is drawn.
     */
    public void setPointToCenter(int x, int y) { }

    /** Nothing is rendered, so there is no picture of the map: status 0. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        // Both callbacks run at once with null, while the real map calls back after rendering,
        // with a bitmap.
        listener.onMapScreenShot(null);
        listener.onMapScreenShot(null, 0);
    }

    public void clear() { mOverlays.clear(); }
}
