// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * No map is rendered (that needs Play services and a key): the map keeps its settings, camera and
 * overlays, never reports loading or a location of its own, and projects with Web Mercator.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface SnapshotReadyCallback {
        void onSnapshotReady(android.graphics.Bitmap snapshot);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Object> mOverlays = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mTraffic, mMyLocation;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapLoadedCallback mMapLoadedCallback;
    private OnCameraChangeListener mCameraChangeListener;

    GoogleMap(View view) {
        mView = view;
    }

    public UiSettings getUiSettings() { return mUiSettings; }

    public int getMapType() { return mMapType; }

    public void setMapType(int type) { mMapType = type; }

    public boolean isTrafficEnabled() { return mTraffic; }

    public void setTrafficEnabled(boolean enabled) { mTraffic = enabled; }

    public boolean isMyLocationEnabled() { return mMyLocation; }

    public void setMyLocationEnabled(boolean enabled) { mMyLocation = enabled; }

    /**
     * This value is fixed, while the library's maximum depends on the map type and on the area
     * shown.
     */
    public float getMaxZoomLevel() { return 21f; }

    public Projection getProjection() { return new Projection(mCamera, mView); }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.step.apply(mCamera);
        final CameraPosition position = mCamera;
        mHandler.post(() -> {
            if (mCameraChangeListener != null) mCameraChangeListener.onCameraChange(position);
        });
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps to the new camera at once, while the library animates the move over time.
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        // Always reports onFinish after durationMs and never onCancel, while the library calls
        // onCancel when another camera move interrupts the animation.
        if (callback != null) mHandler.postDelayed(callback::onFinish, durationMs);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { mMarkerClickListener = l; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { mMapLoadedCallback = callback; }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { mCameraChangeListener = l; }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options);
        mOverlays.add(m);
        return m;
    }

    public com.google.android.gms.maps.model.Polyline addPolyline(PolylineOptions options) {
        mOverlays.add(options);
        return new com.google.android.gms.maps.model.Polyline(mOverlays, options);
    }

    /**
     * Ignored here, while the library uses padding to shift the camera centre, the controls and
     * the projection.
     */
    public void setPadding(int left, int top, int right, int bottom) { }

    /** Nothing is rendered, so there is no picture of the map. */
    public void snapshot(SnapshotReadyCallback callback) {
        mHandler.post(() -> callback.onSnapshotReady(null));
    }

    public void clear() { mOverlays.clear(); }
}
