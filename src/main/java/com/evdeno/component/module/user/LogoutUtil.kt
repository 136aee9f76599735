/*
 * Shows blocking dialogs for an expired login token and for an expired certificate. Only the token
 * dialog acts on confirm: it clears the stored login, opens the login route and finishes the
 * current task's activities.
 */
package com.evdeno.component.module.user

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.component.R
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BasicDialog

object LogoutUtil {

    /**
     * mContext must be an Activity, because the confirm handler casts it to call finishAffinity.
     */
    fun tokenExpire(mContext: Context) {
        val global_hint = StringUtils.getString(R.string.confirm_dilaog_title)
        val errorTip = StringUtils.getString(R.string.token_expiration_logout)
        val mBasicDialog = BasicDialog(
            mContext,
            global_hint,
            errorTip,
            mContext.getString(R.string.btn_confirm)
        )
        mBasicDialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            override fun onRight() {
                //dialog确定的回调
                ThreadUtils.runOnUiThread({
                    // Login state is cleared before the login screen opens. finishAffinity then
                    // closes this activity and those below it, not the login screen just started
                    // above them.
                    ClearInfoUtil.logout()
                    Navigator.start(mContext, "/userPage/login")
                    (mContext as Activity).finishAffinity()
                })
            }

        })
        // Back presses and outside taps cannot dismiss the dialog.
        mBasicDialog.setCancelable(false)
        mBasicDialog.show()
    }

    /**
     * Only informs: no callback is set, so nothing follows confirming.
     */
    fun certificateExpire(mContext: Context) {
        val global_hint = StringUtils.getString(R.string.confirm_dilaog_title)
        val errorTip = "证书过期，请至应用市场更新最新的App"
        val mBasicDialog = BasicDialog(
            mContext,
            global_hint,
            errorTip,
            mContext.getString(R.string.login_knew)
        )
        mBasicDialog.show()
    }
}
