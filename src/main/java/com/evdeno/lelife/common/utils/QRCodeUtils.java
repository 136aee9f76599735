/*
 * Decodes a barcode from a bitmap on a new background thread by trying four binarized versions of
 * the image in turn. syncDecodeQRCode copies the pixels into a luminance source and refills the
 * shared static list with hybrid and global-histogram binarizations of the image and its inverse.
 * code then walks that list by index until one entry decodes, and the result goes to the callback.
 */
package com.evdeno.lelife.common.utils;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import libs.tjd_module_base.log.core.TJDLog;

public class QRCodeUtils {

    public interface QRCodeCallback {
        void onQRCodeResult(String code);
    }

    public static void syncDecodeQRCode(Bitmap bitmap, QRCodeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];

                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

                Result result;
                // The lock covers both the refill and the decode, so a concurrent call cannot
                // clear the list while code is still reading it; such calls run one after another.
                synchronized (binaryBitmapList) {
                binaryBitmapList.clear();
                binaryBitmapList.add(new BinaryBitmap(new HybridBinarizer(source)));
                binaryBitmapList.add(new BinaryBitmap(new HybridBinarizer(source.invert())));
                binaryBitmapList.add(new BinaryBitmap(new GlobalHistogramBinarizer(source.invert())));
                binaryBitmapList.add(new BinaryBitmap(new GlobalHistogramBinarizer(source)));

                // Passing 4 and 0 tries every entry from the first, so the text of the earliest
                // successful binarization wins.
                result = code(source, 4, 0);
                }

                // The callback runs on the worker thread, not the caller's, and gets null when all
                // four attempts fail.
                if (callback != null) {
                    if (result != null) {
                        callback.onQRCodeResult(result.getText());
                    } else {
                        callback.onQRCodeResult(null);
                    }
                }
            }
        }).start();
    }

    /**
     * This file puts no entries into HINTS, so decode here runs without hints.
     */
    public static final Map<DecodeHintType,Object> HINTS = new EnumMap<>(DecodeHintType.class);
    public static final List<BinaryBitmap> binaryBitmapList = new ArrayList<>();
    private static Result code(RGBLuminanceSource source, int lenght, int index){
        TJDLog.log(index + "/" +lenght);
        Result result = null;
        // Recursion ends once index reaches lenght; for example, entries 0 to 3 that all throw
        // NotFoundException lead to index 4, which returns null.
        if (index < lenght){
            try {
                BinaryBitmap binaryBitmap = binaryBitmapList.get(index);
                MultiFormatReader multiFormatReader = new MultiFormatReader();
                result = multiFormatReader.decode(binaryBitmap, HINTS);
            } catch (NotFoundException e) {
                e.printStackTrace();
            }
            if (result == null){
                result = code(source, lenght, ++index);
            }
        }
        return result;
    }
}
