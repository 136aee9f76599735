/*
 * Handles clicks for the home page views. Every click first checks login, and a logged-out user is
 * sent to login instead. Each view id then picks an action: the step, stand, heat, strength and
 * clover entries open their screens and then request an interstitial ad from the hosting activity.
 * Check-in asks the view model for health task data, and other ids call into fragment methods. The
 * dial market entry must pass checkDevice and then the network check in openDialPage, either of
 * which can stop with a dialog, before goToDialNewMarket picks the guide or the market by a saved
 * flag.
 */
package com.evdeno.lelife.view.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.feature.device.dial.DialGuidActivity
import com.evdeno.feature.device.dial.DialNewMarketActivity
import com.evdeno.feature.health.home.clover.CloverActivity
import com.evdeno.feature.health.home.heat.HeatActivity
import com.evdeno.feature.health.home.stand.StandActivity
import com.evdeno.feature.health.home.step.StepActivity
import com.evdeno.feature.health.home.strength.StrengthActivity
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.utils.UserUtils

class HomePageClickListener(private val mFragment: HomePageFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The login gate covers every id, including the bind-device entry.
        if (!UserUtils.isLogin()) {
            UserUtils.jumpLogin(mFragment.mContext)
            return
        }
        when (view.id) {
            R.id.ll_step -> {
                Navigator.start(mFragment.mContext, StepActivity::class.java)
                // The cast needs the fragment attached to an activity; a null activity makes it
                // throw.
                MyApplication.showInterstitialsAds(mFragment.activity as Activity)
            }

            R.id.ll_stand -> {
                Navigator.start(mFragment.mContext, StandActivity::class.java)
                MyApplication.showInterstitialsAds(mFragment.activity as Activity)
            }

            R.id.ll_heat -> {
                Navigator.start(mFragment.mContext, HeatActivity::class.java)
                MyApplication.showInterstitialsAds(mFragment.activity as Activity)
            }

            R.id.ll_strength -> {
                Navigator.start(mFragment.mContext, StrengthActivity::class.java)
                MyApplication.showInterstitialsAds(mFragment.activity as Activity)
            }

            R.id.iv_check_in -> {
                mFragment.mViewModel.getHealthTaskData()
            }

            R.id.ivActivityHomeTop -> {
                // Shows a fixed toast only, with no navigation.
                ToastUtils.showToast("正在开发")
            }

            R.id.ivHomeTip -> {
                mFragment.clickStepSource()
            }

            R.id.cl_view -> {
                Navigator.start(mFragment.mContext, CloverActivity::class.java)
                MyApplication.showInterstitialsAds(mFragment.activity as Activity)
            }
            //跳转表盘市场
            R.id.tv_total_dial -> {
                // Both checks must pass: the fragment has a device model, then the network is
                // connected.
                if (checkDevice()) {
                    openDialPage()
                }
            }
            // 跳转连接手环界面
            R.id.tv_go_bind_device -> mFragment.addDevice()
        }
    }

    /**
     * 检查一下有没有设备，
     * @return true 有设备，false 没有设备
     * */
    private fun checkDevice(): Boolean {
        // Only the fragment's device model is checked here, not a live connection, unlike the dial
        // item click in HomeDialHelper.
        if (mFragment.getDeviceModel() == null) {
            // 手环没有连接
            BasicDialog(
                mFragment.mContext, StringUtils.getString(R.string.confirm_dilaog_title),
                StringUtils.getString(R.string.device_toast_device_no_connect),
                mFragment.mContext.getString(R.string.login_knew)
            ).show()
            return false
        }
        return true
    }

    private fun openDialPage() {
        if (!NetworkUtils.isConnected()) {
            var helper = DialogHelper()
            helper.noNetDialog(mFragment.mContext)
            return
        }
        goToDialNewMarket(mFragment.mContext)
    }

    private fun goToDialNewMarket(context: Context) {
        // getBoolean returns false when the key was never written, so the guide opens until that
        // flag is stored as true.
        val isShowGuidance = SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_DIAL_GUIDANCE")
        if (!isShowGuidance) {
            context.startActivity(Intent(context, DialGuidActivity::class.java))
        } else {
            context.startActivity(Intent(context, DialNewMarketActivity::class.java))
        }
        // The ad request runs after either screen has been started.
        MyApplication.showInterstitialsAds(mFragment.activity as Activity)
    }

}
