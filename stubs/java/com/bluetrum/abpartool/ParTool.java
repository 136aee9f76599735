// Stand-in for the Bluetrum PAR image tool: only the members this app calls. Not the vendor's PAR format but its own plain one:
// "PIX1", width and height (2 bytes each, little-endian), flags (bit 0 runAlpha, bit 1 useFilter, bit 2 supportRotate, recorded only),
// then the pixels row by row, little-endian: ARGB8888 (4 bytes) with runAlpha, else RGB565 (2 bytes, alpha dropped).
package com.bluetrum.abpartool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ParTool {
    public static byte[] bitmapToPar(Bitmap bitmap, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer out = ByteBuffer.allocate(9 + pixels.length * (runAlpha ? 4 : 2)).order(ByteOrder.LITTLE_ENDIAN);
        out.put(new byte[]{'P', 'I', 'X', '1'}).putShort((short) width).putShort((short) height);
        out.put((byte) ((runAlpha ? 1 : 0) | (useFilter ? 2 : 0) | (supportRotate ? 4 : 0)));
        for (int p : pixels) {
            if (runAlpha) {
                out.putInt(p);
            } else {
                out.putShort((short) ((p >> 8 & 0xF800) | (p >> 5 & 0x07E0) | (p >> 3 & 0x001F)));
            }
        }
        return out.array();
    }

    /** data: the pixels as Bitmap.copyPixelsToBuffer gives them for ARGB_8888 (R, G, B, A bytes each). */
    public static byte[] rawToPar(byte[] data, int width, int height, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data));
        return bitmapToPar(bitmap, runAlpha, useFilter, supportRotate);
    }

    /** imageData: an encoded picture (PNG, JPEG...); null if it can't be decoded. */
    public static byte[] imageDataToPar(byte[] imageData, boolean runAlpha, boolean useFilter, boolean supportRotate) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        return bitmap == null ? null : bitmapToPar(bitmap, runAlpha, useFilter, supportRotate);
    }
}
