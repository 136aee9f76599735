/*
 * Shows and saves the user's reminder preferences for health check-ins and asks for notification
 * access when it is missing. initData reads the two switch flags from SPUtils, and each is true if
 * never stored. initViews shows those flags on the switches. The switch listeners write each
 * change back to the same keys. showNotifyDialog lets the user either request notification
 * permission or dismiss the prompt.
 */
package com.evdeno.feature.health.home.healthCheckIn

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.NotificationsUtils
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.CommonTipDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityHealthCheckInRemindSetBinding

class HealthCheckInRemindSetActivity : BaseActivity<NoViewModel, ActivityHealthCheckInRemindSetBinding>() {


    // 消息通知
    private var covertSwitch = true
    /**
     * Mirrors the health-target switch and is stored under HEALTH_TARGET_NOTIFY_SW, just as
     * covertSwitch is stored under COVER_NOTIFY_SW.
     */
    private var healthTargetSwitch = true

    /**
     * Kept as a field so a repeated call can tell that a dialog is already on screen, and so the
     * permission callbacks can dismiss it.
     */
    var notifyDialog: CommonBottomTipDialog? = null

    override fun initViews() {
        // The listeners are attached before isChecked is set below, so if setting isChecked
        // changes a switch's state, its listener fires and writes the same value back to
        // preferences.
        addListener()
        if (!NotificationsUtils.isNotificationAccessGranted(mContext)) {
            showNotifyDialog()
        }
        mBinding.swCover.isChecked = covertSwitch
        mBinding.swHealthTarget.isChecked = healthTargetSwitch
    }

    private fun addListener() {
        mBinding.mTopBar.setCallBack {
            finish()
        }



        // Each toggle saves at once, so there is no separate save step on leaving the screen.
        mBinding.swCover.setOnCheckedChangeListener { _, isChecked ->
            covertSwitch = isChecked
            SPUtils.getInstance().put("COVER_NOTIFY_SW", covertSwitch)
        }
        mBinding.swHealthTarget.setOnCheckedChangeListener { _, isChecked ->
            healthTargetSwitch = isChecked
            SPUtils.getInstance().put("HEALTH_TARGET_NOTIFY_SW", healthTargetSwitch)
        }
    }


    override fun initData() {
        covertSwitch = SPUtils.getInstance().getBoolean("COVER_NOTIFY_SW", true)
        healthTargetSwitch = SPUtils.getInstance().getBoolean("HEALTH_TARGET_NOTIFY_SW", true)
    }


    private fun showNotifyDialog() {
        // Stops a second prompt from stacking on top of one that is still showing.
        if (notifyDialog != null && notifyDialog!!.isShowing) {
            return
        }
        val btn = arrayOf(getString(R.string.cancel), getString(R.string.health_check_in_remind_ture))
        
        notifyDialog = CommonBottomTipDialog(
            mContext,
            getString(R.string.health_check_in_remind_title_tip),
            getString(R.string.health_check_in_remind_title_dec),
            btn
        )

        notifyDialog?.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so
                // older versions take the NotificationsUtils path instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                        override fun onGranted() {
                            notifyDialog!!.dismiss()
                        }

                        override fun onDenied() {
                            // On denial the prompt stays open and a permission tip is shown over
                            // it.
                            CommonTipDialog.showPermissionsTip(mContext, null)
                        }
                    }, Manifest.permission.POST_NOTIFICATIONS)

                } else {
                    NotificationsUtils.requestNotifyListeners(mContext)
                }
            }

            override fun onFail() {
                notifyDialog!!.dismiss()
            }
        })
        notifyDialog!!.show()
    }


}
