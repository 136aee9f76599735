// Stand-in for the uCrop fork: only the members this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * There is no crop screen: start() crops the centre of the source to the aspect ratio, scales it
 * to the max size, writes it to the destination and hands the result to the activity's
 * onActivityResult, as the crop screen would.
 */
public class UCrop {
    /**
     * The with* calls only store ratio, maximum size and options; start() runs crop at once on the
     * calling thread and posts the result to the main looper.
     */
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public static class Options {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int quality = 90;

        public void setCompressionFormat(Bitmap.CompressFormat format) { this.format = format; }

        public void setCompressionQuality(int quality) { this.quality = quality; }

        public void setHideBottomControls(boolean hide) { }

        public void setFreeStyleCropEnabled(boolean enabled) { }

        public void setShowCropGrid(boolean show) { }

        public void setShowCropFrame(boolean show) { }

        public void setCircleDimmedLayer(boolean circle) { }

        public void isDarkStatusBarBlack(boolean black) { }

        public void setStatusBarColor(int color) { }
    }

    private final Uri mSource, mDestination;
    private float mRatioX, mRatioY;
    private int mMaxW, mMaxH;
    private Options mOptions = new Options();

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mRatioX = x;
        mRatioY = y;
        return this;
    }

    public UCrop withAspectRatio(int x, int y) {
        return withAspectRatio((float) x, (float) y);
    }

    public UCrop withMaxResultSize(int width, int height) {
        mMaxW = width;
        mMaxH = height;
        return this;
    }

    public UCrop withOptions(Options options) {
        mOptions = options;
        return this;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            crop(activity);
            data.putExtra(EXTRA_OUTPUT_URI, mDestination);
        } catch (Exception e) {
            resultCode = RESULT_ERROR;
            data.putExtra(EXTRA_ERROR, e);
        }
        final int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, code, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private void crop(Activity activity) throws Exception {
        Bitmap src;
        try (InputStream in = activity.getContentResolver().openInputStream(mSource)) {
            src = BitmapFactory.decodeStream(in);
        }
        if (src == null) throw new IllegalArgumentException("Cannot decode " + mSource);
        int w = src.getWidth(), h = src.getHeight();
        if (mRatioX > 0 && mRatioY > 0) {
            // For a 4000x3000 image at 1:1, 4000 > 3000, so w becomes 3000 and the crop starts at
            // x 500.
            if (w * mRatioY > h * mRatioX) w = Math.round(h * mRatioX / mRatioY);
            else h = Math.round(w * mRatioY / mRatioX);
        }
        Bitmap out = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        // Scaling keeps the ratio: a 3000x3000 crop with max 1000x800 scales by 800/3000, giving
        // 800x800.
        if (mMaxW > 0 && mMaxH > 0 && (w > mMaxW || h > mMaxH)) {
            float s = Math.min(mMaxW / (float) w, mMaxH / (float) h);
            out = Bitmap.createScaledBitmap(out, Math.max(1, Math.round(w * s)), Math.max(1, Math.round(h * s)), true);
        }
        try (OutputStream os = activity.getContentResolver().openOutputStream(mDestination)) {
            out.compress(mOptions.format, mOptions.quality, os);
        }
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
