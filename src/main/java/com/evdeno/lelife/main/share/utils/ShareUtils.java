package com.evdeno.lelife.main.share.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ImageUtils;
import com.evdeno.lelife.main.share.fragment.preview.SharePreBaseFragment;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.model.TimeType;

import java.io.File;
import java.util.Date;

/**
 * Builds the arguments of the share preview and shares its picture.
 */
public class ShareUtils {

    /**
     * periodType is 1 day, 2 week, 3 month, 4 year.
     */
    public static Bundle creatBundle(DisplayType displayType, int periodType, Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SharePreBaseFragment.DISPLAYTYPE, displayType);
        TimeType[] types = TimeType.values();
        bundle.putSerializable(SharePreBaseFragment.TIMETYPE, types[Math.max(0, Math.min(periodType - 1, types.length - 1))]);
        bundle.putInt(SharePreBaseFragment.TIMETYPE_INT, periodType);
        bundle.putSerializable(SharePreBaseFragment.TIME_DATE, date);
        return bundle;
    }

    /**
     * Minutes as {hours, minutes}, e.g. 135 gives {2, 15}.
     */
    public static int[] min2H_m(int minutes) {
        return new int[]{minutes / 60, minutes % 60};
    }

    /**
     * Draws the whole content of the view (for a scroll view, also the part scrolled away) on a
     * white bitmap.
     */
    public static Bitmap getViewBitmap(View view) {
        int height = view.getHeight();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            height = Math.max(height, ((ViewGroup) view).getChildAt(0).getHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ((ViewGroup) view).getChildAt(0).draw(canvas);
        } else {
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Saves the picture in the app cache and opens the system share sheet with it.
     */
    public static void shareImage(Activity activity, Bitmap bitmap, String text) {
        File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "share_" + System.currentTimeMillis() + ".png");
        if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            com.evdeno.common.utils.ShareUtils.shareImage(activity, file.getAbsolutePath());
        }
    }
}
