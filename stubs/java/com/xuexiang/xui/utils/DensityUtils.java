// Stand-in for XUI: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp2px rounds by adding 0.5: 10dp at density 2.75 gives 28.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * getScreenMetrics(false).density + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(boolean isReal) {
        return getDisplayMetrics(ResUtils.app(), isReal);
    }

    public static DisplayMetrics getDisplayMetrics(Context context, boolean isReal) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (isReal) wm.getDefaultDisplay().getRealMetrics(dm);
        else wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
