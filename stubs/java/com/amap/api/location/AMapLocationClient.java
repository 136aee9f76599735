// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * Fixes come from the platform LocationManager (GPS and network providers); without a provider or
 * the permission the listener gets a failure.
 */
public class AMapLocationClient {
    private final LocationManager mManager;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private AMapLocation mLast;
    private final LocationListener mPlatformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(new AMapLocation(location));
            if (mOption.isOnceLocation()) stopLocation();
        }
    };

    /**
     * The constructor never throws here, and updatePrivacyShow and updatePrivacyAgree do nothing;
     * the real client throws unless both privacy calls were made first.
     */
    public AMapLocationClient(Context context) throws Exception {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) mLast = location;
        if (mListener != null) mListener.onLocationChanged(location);
    }

    public void startLocation() {
        try {
            boolean any = false;
            // GPS and network are both requested whatever the location mode, and fixes keep the
            // platform's WGS-84 coordinates, while the real client returns GCJ-02 coordinates in
            // China.
            for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (mManager == null || !mManager.isProviderEnabled(p)) continue;
                mManager.requestLocationUpdates(p, mOption.getInterval(), 0f, mPlatformListener, Looper.getMainLooper());
                any = true;
            }
            if (!any) deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider enabled"));
        } catch (SecurityException e) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission"));
        }
    }

    public void stopLocation() {
        if (mManager != null) mManager.removeUpdates(mPlatformListener);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return mLast;
    }
}
