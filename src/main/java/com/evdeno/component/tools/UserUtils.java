/*
 * Treats a user as logged in when the stored token is non-empty, and sends the user to one of two
 * login screens after throttling repeated requests.
 */
package com.evdeno.component.tools;

import android.content.Context;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.Navigator;

/**
 * 用户相关工具(判断是否登录、无登录跳登录等操作)
 */
public final class UserUtils {

    /**
     * 是否登录(仅验证token)
     *
     * @return true:已登录;其他:未登录
     */
    public static boolean isLogin() {
        // TextUtils.isEmpty is true for both null and "", so a missing token and an empty one both
        // count as logged out.
        return !TextUtils.isEmpty(UserDao.INSTANCE.getToken());
    }

    public static void jumpLogin(Context context) {
        // When isFastClick reports true for the 1000 ms window, the call only logs a warning and
        // opens no screen.
        boolean isFastClick = ClickUtils.isFastClick(1000L);
        if (!isFastClick) {
            LogUtils.i("UserUtils", "允许点击 通过" + System.currentTimeMillis());
            // CommonUtil.isOver picks the route: true opens the ordinary login page, false the
            // one-key login activity.
            if (CommonUtil.isOver()) {
                Navigator.start(context, "/userPage/login");
            } else {
                Navigator.start(context, "/userPage/OneKeyLoginActivity");
            }

        } else {
            LogUtils.w("UserUtils", "允许点击 不通过" + System.currentTimeMillis());
        }
    }
}
