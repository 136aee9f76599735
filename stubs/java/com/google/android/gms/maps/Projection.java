// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Web Mercator around the camera target, which sits at the centre of the map view. */
public final class Projection {
    private final CameraPosition mCamera;
    private final View mView;

    Projection(CameraPosition camera, View view) {
        mCamera = camera;
        mView = view;
    }

    private double scale() {
        // Counts 256 pixels per tile, while the library's world is about 256 dp wide at zoom 0 and
        // so scales with screen density.
        return 256 * Math.pow(2, mCamera.zoom);
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng p) {
        double s = scale();
        return new Point((int) Math.round((x(p.longitude) - x(mCamera.target.longitude)) * s + mView.getWidth() / 2.0),
                (int) Math.round((y(p.latitude) - y(mCamera.target.latitude)) * s + mView.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point p) {
        double s = scale();
        double wx = x(mCamera.target.longitude) + (p.x - mView.getWidth() / 2.0) / s;
        double wy = y(mCamera.target.latitude) + (p.y - mView.getHeight() / 2.0) / s;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, wx * 360 - 180);
    }
}
