/*
 * Shows short toasts through one shared Toast created lazily from the application context. Each
 * show cancels the current toast before setting new text, so a quick second call replaces the
 * message instead of queueing behind it.
 */
package com.evdeno.lelife.common.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.evdeno.lelife.MyApplication;

public class ToastUtil {

    private static Toast mToast;

    private static void init(Context context) {
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static void show(String text) {
        if (mToast == null) {
            init(MyApplication.getContext());
        }
        mToast.cancel();
        mToast.setText(text);
        mToast.show();
    }

    public static void show(@StringRes int resId) {
        if (mToast == null) {
            init(MyApplication.getContext());
        }
        mToast.cancel();
        mToast.setText(resId);
        mToast.show();
    }
}
