// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls = true, tilt = true, zoom = true, rotate = true, scroll = true;

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isTiltGesturesEnabled() { return tilt; }

    public void setTiltGesturesEnabled(boolean enabled) { tilt = enabled; }

    public boolean isZoomGesturesEnabled() { return zoom; }

    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public boolean isScrollGesturesEnabled() { return scroll; }

    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
}
