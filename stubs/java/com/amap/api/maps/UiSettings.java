// Stand-in for the AMap SDK: only the members this app calls.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControls = true, tiltGestures = true, zoomGestures = true, scaleControls;

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public boolean isTiltGesturesEnabled() { return tiltGestures; }

    public void setTiltGesturesEnabled(boolean enabled) { tiltGestures = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGestures; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }

    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
}
