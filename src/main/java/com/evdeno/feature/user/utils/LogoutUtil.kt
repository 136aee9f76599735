/*
 * Ends a session whose token has expired by clearing stored user info and showing a toast. After a
 * two-second delay on the UI thread, it opens the SMS login screen and finishes the calling
 * screen.
 */
package com.evdeno.feature.user.utils

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.component.module.user.ClearInfoUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.user.R
import com.evdeno.feature.user.login.SmsLoginActivity

object LogoutUtil {
    fun tokenExpire(mContext: Context) {
        ClearInfoUtil.logout()
        ToastUtils.showToast(mContext.getString(R.string.login_lose_efficacy_token))
        ThreadUtils.runOnUiThreadDelayed({
            Navigator.start(mContext, SmsLoginActivity::class.java)
            (mContext as Activity).finish()
        }, 2000)
    }
}
