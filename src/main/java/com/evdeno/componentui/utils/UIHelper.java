/*
 * Converts between dp, dimension resources and pixels using the application's Resources from
 * Utils.getApp(), so these helpers need no Context. The window-size helpers read the metrics of
 * the Context they are given instead. It also resizes views through their LayoutParams and puts an
 * Activity into immersive mode.
 */
package com.evdeno.componentui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;

import com.blankj.utilcode.util.Utils;

/**
 * Screen sizes and dp / px conversions.
 */
public class UIHelper {

    private static Resources resources() {
        return Utils.getApp().getResources();
    }

    /**
     * Adding 0.5 before truncating rounds positive values to nearest: 10dp at density 2.75 is 27.5
     * + 0.5, giving 28px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * Same rounding the other way: 28px at density 2.75 is about 10.18 + 0.5, giving 10dp.
     */
    public static int px2dp(int px) {
        return (int) (px / resources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A dimension resource in pixels.
     */
    public static int src_dp2px(@DimenRes int id) {
        return resources().getDimensionPixelSize(id);
    }

    /**
     * Takes a dimension resource id, as src_dp2px does; the unit declared in the resource decides
     * how it is scaled to pixels.
     */
    public static int sp2Px(@DimenRes int id) {
        return resources().getDimensionPixelSize(id);
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; when it is absent,
        // getIdentifier returns 0 and the height is reported as 0.
        int id = resources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources().getDimensionPixelSize(id) : 0;
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view whose LayoutParams were never set gets fresh plain ViewGroup.LayoutParams.
        // setLayoutParams then requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * Hides the navigation bar; it comes back for a while on a swipe.
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // LAYOUT_HIDE_NAVIGATION lays the content out as if the bar were already gone, so it does
        // not jump when the bar shows again.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
