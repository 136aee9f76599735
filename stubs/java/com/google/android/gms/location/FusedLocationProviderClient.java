// Stand-in for Google location (play-services-location): only the members this app calls.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes come from the platform LocationManager (GPS and network providers); without a provider the
 * callback hears that location is unavailable.
 */
public class FusedLocationProviderClient {
    private final LocationManager mManager;
    private final Map<LocationCallback, LocationListener> mListeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(location));
            }
        };
        mListeners.put(callback, listener);
        boolean any = false;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mManager == null || !mManager.isProviderEnabled(p)) continue;
            // Only the interval is used, with zero minimum distance; the request's priority and
            // fastest interval, which the real client honours, are ignored.
            mManager.requestLocationUpdates(p, request.getInterval(), 0f, listener,
                    looper != null ? looper : Looper.getMainLooper());
            any = true;
        }
        callback.onLocationAvailability(new LocationAvailability(any));
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = mListeners.remove(callback);
        if (listener != null && mManager != null) mManager.removeUpdates(listener);
    }
}
