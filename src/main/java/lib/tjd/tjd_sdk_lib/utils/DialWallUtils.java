/*
 * Scales Android bitmaps and converts them into raw pixel byte arrays for dial images. Each
 * conversion reads the source pixels into an int array and builds a new bitmap from them in the
 * target config: RGB_565 (2 bytes per pixel) or ARGB_8888 (4 bytes per pixel). It then copies that
 * bitmap's pixels into a heap ByteBuffer and returns the buffer's array.
 */
package lib.tjd.tjd_sdk_lib.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * 表盘工具类
 */
public final class DialWallUtils {


    /**
     * Returns null for a null bitmap. Otherwise it scales each axis independently, so aspect ratio
     * is not kept: 480x240 to 240x240 gives scale factors 0.5 and 1.0. The final true enables
     * filtering while scaling.
     */
    public final static Bitmap resizeBitmap(Bitmap bitmap,int newWidth,int newHeight){
        Bitmap newBitmap = null;
        if (bitmap!=null){
            Log.e("libs","待裁剪的bitmap:"+bitmap.getWidth()+"///"+bitmap.getHeight());
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) newWidth*1f / width);
            float scaleHeight = ((float) newHeight*1f / height);
            //先缩放成手表对应的宽高显示
            matrix.postScale(scaleWidth, scaleHeight);
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,matrix, true);
        }
        return newBitmap;
    }

    /**
     * 按给定宽高重建像素数据并转为 rgb565 字节
     */
    public final static byte[] bitmap2RGB565(Bitmap imageBit, int newWidth, int newHight){
        int bitmapWidth = imageBit.getWidth();
        int bitmapHeight = imageBit.getHeight();

        int []pix = new  int[bitmapWidth * bitmapHeight];
        imageBit.getPixels(pix, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        // Pixels are not rescaled here but laid out again row by row at newWidth per row: a
        // 100x100 source with newWidth 50 puts 50 source pixels on each new row. newWidth*newHight
        // must not exceed the source pixel count.
        Bitmap scaleBitmap = Bitmap.createBitmap(pix, newWidth, newHight, Bitmap.Config.RGB_565);
        // For RGB_565 this is width*height*2, so 240x240 gives 115200 bytes.
        int rowBytes = scaleBitmap.getByteCount();
        Log.e("libs","debug===分配的数据长度是:"+rowBytes);
        // allocate gives an array-backed buffer, which is why array() can return the pixel bytes
        // directly.
        ByteBuffer buffer = ByteBuffer.allocate(rowBytes);
        scaleBitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }


    /**
     * Uses the source's own width and height, so pixels map one to one and the result is the whole
     * image in RGB565.
     */
    public final static byte[] bitmap2RGB565(Bitmap imageBit){
        int newWidth = imageBit.getWidth();
        int newHight = imageBit.getHeight();

        int bitmapWidth = imageBit.getWidth();
        int bitmapHeight = imageBit.getHeight();

        int []pix = new  int[bitmapWidth * bitmapHeight];
        imageBit.getPixels(pix, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        Bitmap scaleBitmap = Bitmap.createBitmap(pix, newWidth, newHight, Bitmap.Config.RGB_565);
        int rowBytes = scaleBitmap.getByteCount();
        Log.e("libs","debug===分配的数据长度是:"+rowBytes);
        ByteBuffer buffer = ByteBuffer.allocate(rowBytes);
        scaleBitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }


    /**
     * 按给定宽高重建像素数据并转为 argb8888 字节
     */
    public final static byte[] bitmap2ARGB8888(Bitmap imageBit, int newWidth, int newHight){
        int bitmapWidth = imageBit.getWidth();
        int bitmapHeight = imageBit.getHeight();

        int []pix = new  int[bitmapWidth * bitmapHeight];
        imageBit.getPixels(pix, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        Bitmap scaleBitmap = Bitmap.createBitmap(pix, newWidth, newHight, Bitmap.Config.ARGB_8888);
        // At 4 bytes per pixel, 240x240 gives 230400 bytes.
        int rowBytes = scaleBitmap.getByteCount();
        Log.e("libs","debug===分配的数据长度是:"+rowBytes);
        ByteBuffer buffer = ByteBuffer.allocate(rowBytes);
        scaleBitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }


}
