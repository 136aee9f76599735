/*
 * Opens the game list. It registers the device listener, logs an analytics event, requests the
 * user's game membership and hands list drawing to SMGameClient. Tapping an item first checks the
 * device connection. If it is disconnected, a toast appears and the activity returns to the main
 * page after 1000 ms. Otherwise the item is passed to GameDetailsActivity as the "gameInfo"
 * parcelable. A device event from the view model also returns to the main page, without delay.
 */
package com.evdeno.feature.smgame.ui

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tenmeter.smlibrary.utils.SMGameClient
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.feature.smgame.R
import com.evdeno.feature.smgame.databinding.ActivityGameHomeBinding
import com.evdeno.feature.smgame.viewmodel.GameViewModel
import com.evdeno.lefun.sdk.device.work.EventType

class GameHomeActivity : BaseActivity<GameViewModel, ActivityGameHomeBinding>() {

    override fun initData() {
        super.initData()
        //注册蓝牙监听
        mViewModel.mService.registerDeviceListener(
            mViewModel.mCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_GAME_RESULT
        )
        UmengEventUtils.eventUmeng("Device-gourdgame")
        mViewModel.getUserGameMemberInfo()
    }

    override fun initViews() {
        super.initViews()
        //初始化游戏视图
        SMGameClient.getInstance().startGameList(this)
        //添加事件监听
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initData.
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mCallback)
    }

    override fun onRestart() {
        super.onRestart()
        // When the activity comes back after being stopped, such as after returning from the
        // details screen, it closes instead of showing the list again.
        finish()
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.bleStateResult.observe(this) {
            LogUtils.d(TAG, "GameHomeActivity bleStateResult - 进了没呢?")
            Navigator.start(mContext, "/appPage/mainActivity")
            finish()
        }
    }

    private fun initListener() {
        // The connection is checked on every tap, so a disconnect since the list opened still
        // sends the user back to the main page.
        SMGameClient.getInstance().setGameListItemClickListener { _, info ->
            if (!mViewModel.mService.isConnected()) {
                LogUtils.d(TAG, "设备蓝牙断开啦 ")
                val tip = getString(R.string.game_device_disconnect_tip)
                ToastUtils.showToast(tip)
                ThreadUtils.runOnUiThreadDelayed(({
                    Navigator.start(mContext, "/appPage/mainActivity")
                    finish()
                }),1000)
                return@setGameListItemClickListener
            }
            LogUtils.w(TAG, "游戏详情 - " + GsonUtils.toJson(info))
            val bundle = Bundle()
            // The key must match the one GameDetailsActivity.initData reads, or that screen gets a
            // null game.
            bundle.putParcelable("gameInfo", info)
            Navigator.start(mContext, GameDetailsActivity::class.java, bundle)
        }
    }

}
