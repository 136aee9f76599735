// Stand-in for Google Maps (play-services-maps): only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Turns the current camera into the next one. */
public final class CameraUpdate {
    interface Step {
        CameraPosition apply(CameraPosition from);
    }

    final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }
}
