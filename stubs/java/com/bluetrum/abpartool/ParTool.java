// Stand-in for the Bluetrum PAR image tool: only the members this app calls.
package com.bluetrum.abpartool;

import android.graphics.Bitmap;

/** The PAR encoder is not available: every call throws. */
public class ParTool {
    private static byte[] unavailable() {
        throw new UnsupportedOperationException("PAR image encoding is not available");
    }

    public static byte[] bitmapToPar(Bitmap bitmap, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        return unavailable();
    }

    public static byte[] rawToPar(byte[] data, int width, int height, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        return unavailable();
    }

    public static byte[] imageDataToPar(byte[] imageData, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        return unavailable();
    }
}
