/*
 * Answers whether a user is signed in and opens a login screen, with a debounce against double
 * taps.
 */
package com.evdeno.lelife.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.Navigator;
import com.evdeno.feature.user.login.SmsLoginActivity;
import com.evdeno.feature.user.uverify.OneKeyLoginActivity;

public final class UserUtils {


    public static boolean isLogin() {
        // Signed-in means a non-empty token is held by UserDao; null and empty count as signed
        // out.
        return !TextUtils.isEmpty(UserDao.INSTANCE.getToken());
    }

    public static void jumpLogin(Context context) {
        // Taps within 1000 ms of an accepted one are dropped, so a double tap opens only one login
        // screen.
        if (!ClickUtils.isFastClick(1000L)) {
            LogUtils.i("UserUtils","允许点击 通过"+System.currentTimeMillis());
        } else {
            LogUtils.w("UserUtils","允许点击 不通过"+System.currentTimeMillis());
            return;
        }

        // The same CommonUtil.isOver() flag also decides the logo in LauncherAdActivity; here true
        // means the SMS login screen and false the one-key login screen.
        if (CommonUtil.isOver()) {
            Navigator.start(context, SmsLoginActivity.class);
        } else {
            Navigator.start(context, OneKeyLoginActivity.class);
        }
    }
}
