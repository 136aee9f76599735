/*
 * Shows one game's details and decides whether the user can start it right away or must pay first.
 * initData registers the device listener, reads the "gameInfo" parcelable and asks the view model
 * for the price and for whether the VIP entry is shown. Each price result runs showBtnType, which
 * switches between the pay row and the start button. A successful payment, a VIP confirmation from
 * GameMyActivity or a pay-fail dialog result later runs it again. A device disconnect shows a
 * toast and, after 1500 ms, returns to the main page.
 */
package com.evdeno.feature.smgame.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tenmeter.smlibrary.entity.SMGameInfo
import com.tenmeter.smlibrary.listener.IGameGSensor
import com.tenmeter.smlibrary.utils.SMGameClient
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.game.GameResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.UserGameDao
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayMethodDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.feature.smgame.R
import com.evdeno.feature.smgame.databinding.ActivityGameDetailsBinding
import com.evdeno.feature.smgame.viewmodel.GameViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.EventType
import java.util.Locale

class GameDetailsActivity : BaseActivity<GameViewModel, ActivityGameDetailsBinding>() {

    /**
     * Null when the "gameInfo" extra is missing; every use reads it with safe calls, so the price
     * request then gets null id and name.
     */
    private var gameInfo: SMGameInfo? = null
    private var isVip: Boolean = false

    //订单信息
    private var mPrice = 0.0
    /**
     * gName, gId and mPrice are only filled in the pay branch of showBtnType, and the pay dialog
     * and order read them from there.
     */
    private var gName: String? = null
    private var gId: Int? = 0//游戏ID
    /**
     * Set only by the gamePriceInfoResult observer; showBtnType reads it unless isVip being true
     * ends the check first.
     */
    private lateinit var mPriceInfo: GameResponse.GamePriceInfoData

    override fun initData() {
        super.initData()
        //注册蓝牙监听
        mViewModel.mService.registerDeviceListener(
            mViewModel.mCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_GAME_RESULT
        )
        isVip = UserGameDao.isVip()
        gameInfo = intent.getParcelableExtra("gameInfo")
        mViewModel.getGamePriceInfo(
            gameInfo?.gid, gameInfo?.gname,
            DeviceDao.currentDevice.devId.toString()
        )
        mViewModel.getShowGameVip(DeviceDao.currentDevice.devId.toString())
    }

    override fun initViews() {
        super.initViews()
        //添加事件监听
        initListener()
        mBinding.apply {
            title.text = gameInfo?.gname
            //头像
            if (TextUtils.isEmpty(UserDao.avatar)) {
                ImageUtil.load(mContext, ivMenuImg, R.mipmap.ico_dail_mine)
            } else {
                ImageUtil.loadImageWithCircleCrop(ivMenuImg, UserDao.avatar)
            }
            //图标
            ImageUtil.loadImageWithRoundedCorners(cardView, gameInfo?.urls)
            //描述
            tvGameDescribe.text = gameInfo?.details
        }
        //设置用户信息
        val user = UserDao.user
        // If user is null, user?.userId.toString() gives the string "null" as the id.
        SMGameClient.getInstance().setUserInfo(
            user?.userId.toString(), user?.userNickname, user?.avatar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared view model callback from reaching a destroyed activity.
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mCallback)
    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.gamePriceInfoResult.observe(this) {
            mPriceInfo = it
            // false lets the price, payment type and purchase status decide which buttons are
            // shown.
            showBtnType(false)
        }
        mViewModel.bleStateResult.observe(this) {
            val tip = getString(R.string.game_device_disconnect_tip)
            ToastUtils.showToast(tip)
            // The 1500 ms delay keeps the toast readable before the activity closes.
            ThreadUtils.runOnUiThreadDelayed(({
                Navigator.start(mContext, "/appPage/mainActivity")
                finish()
            }),1500)
        }
        mViewModel.getShowPayFailResult().observe(this) {
            if (it){
                // Only a true result forces the start button; false leaves the buttons as they
                // are.
                showBtnType(true)
            }
        }
        // true shows only the avatar menu and leaves tvVipFree to showBtnType; false hides both
        // entries into GameMyActivity.
        mViewModel.getGetShowGameVipResult().observe(this) {
            if (it){
                mBinding.ivMenuImg.visibility = View.VISIBLE
            }else{
                mBinding.ivMenuImg.visibility = View.GONE
                mBinding.tvVipFree.visibility = View.GONE
            }
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the activity is started. Only RESULT_OK with isGameVip true changes state.
     */
    private val gameVipActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                if (data != null) {
                    val result = data.getBooleanExtra("isGameVip", false)
                    if (result) {
                        LogUtils.d(TAG, "返回了会员OK")
                        isVip = true
                        showBtnType(false)
                    } else {
                        LogUtils.w(TAG, "嘿嘿 不是哦")
                    }
                }
            }
        }

    private fun initListener() {
        mBinding.apply {
            backImg.setOnClickListener { finish() }
            // The avatar and the VIP-free text open GameMyActivity through the same launcher, so
            // both return to the callback above.
            ivMenuImg.setOnClickListener {
                val intent = Intent(mContext, GameMyActivity::class.java)
                gameVipActivityResult.launch(intent)
            }
            tvGameAmount.setOnClickListener { startPayDialog() }
            tvVipFree.setOnClickListener {
                val intent = Intent(mContext, GameMyActivity::class.java)
                gameVipActivityResult.launch(intent)
            }
            tvStartGame.setOnClickListener { startGame() }
        }
        SMGameClient.getInstance().setGameGSensorListener(gameListener)
    }

    /**
     * 展示按钮类型
     *
     * @param isPay true 时直接显示开始游戏按钮
     */
    private fun showBtnType(isPay: Boolean) {
        // Any one condition shows the start button. For example, price 9.9, payment type "1", buy
        // status "0", not VIP and isPay false reach the else branch and show the pay row.
        if (isVip || mPriceInfo.price <= 0.0 || mPriceInfo.gamePaymentType == "0" || mPriceInfo.buyStatus == "1" || isPay) {
            mBinding.clBntTwo.visibility = View.GONE
            mBinding.tvStartGame.visibility = View.VISIBLE
        } else {
            mPrice = mPriceInfo.price
            gName = gameInfo?.gname
            gId = gameInfo?.gid
            mBinding.clBntTwo.visibility = View.VISIBLE
            mBinding.tvStartGame.visibility = View.GONE
            // With price 9.9 this gives "¥ 9.90", or "$ 9.90" when CommonUtil.isOver() is true;
            // Locale.US keeps the dot as the decimal separator.
            val amountPrice: String = if (CommonUtil.isOver()) "$ %.2f" else "¥ %.2f"
            val amount = String.format(Locale.US, amountPrice, mPrice)
            mBinding.tvGameAmount.text = amount
            mBinding.tvVipFree.text = getString(R.string.game_vip_free)
        }

    }

    private fun startPayDialog() {
        val dialog = PayMethodDialog(mContext, mPrice, gName, object : PayMethodDialog.OnGoPaymentCallback {
            override fun onPay(payWayEnum: PayWayEnum) {
                LogUtils.i(TAG, "选择了 " + TextCollectionUtils.payMethod(mContext, payWayEnum) + " 支付")
                // The loading dialog shown here is dismissed in the pay callback inside
                // executePay.
                LoadingDialog.showLoading(mContext, TextCollectionUtils.payMethod(mContext, payWayEnum), true)
                executePay(payWayEnum)
            }

        }, false)
        dialog.isGamePay(true)
        dialog.show()
    }

    private fun executePay(payWayEnum: PayWayEnum) {
        // If gId is null, gId.toString() sends the string "null". The country comes from the app
        // context language.
        val order = PayRequest.AddGameOrder(
            mPrice, "10m", gId.toString(),
            gName, payWayEnum.payType.toString(),
            LanguageUtils.getAppContextLanguage().country,
            DeviceDao.currentDevice.devId,
        )
        ServiceManager.payService.gameOrderPay(this@GameDetailsActivity, payWayEnum, order) {
            LoadingDialog.dismissLoading()
            if (it.isSuccess()) {
                showBtnType(true)
            } else {
                // Codes the pay service recognises as its own get a mapped message in a long
                // toast. Any other failure passes it.data as the order id to the pay-fail dialog,
                // whose result feeds the observer in addObserve.
                if (ServiceManager.payService.isOwnCode(it.code)) {
                    val tvTile = getString(R.string.pay_failure)
                    val errorMsg: String = ResponseErrorMsg.getErrorMsg(it.code, tvTile)
                    Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show()
                } else {
                    LogUtils.d(TAG, "嘿嘿嘿 失败了 提示我呀")
                    //支付失败提示弹框
                    val orderId = it.data
                    mViewModel.showPayFailDialog(mContext, orderId)
                }
            }
        }
    }

    private fun startGame() {
        // The game client takes over from here; gameListener below receives its sensor and close
        // events.
        SMGameClient.getInstance().startGame(gameInfo, this)
    }

    private val gameListener = object : IGameGSensor {
        override fun openGSensor(id: Int) {
            LogUtils.d(TAG, "启动GSensor")
            LefunSdk.sendGameMode(3)
        }

        // Unlike the other two callbacks, closing the sensor sends nothing to the device.
        override fun closeGSensor(id: Int) {
            LogUtils.d(TAG, "关闭GSensor")
        }

        override fun closeGame() {
            LogUtils.d(TAG, "关闭游戏")
            LefunSdk.sendGameMode(4)
        }

        override fun jsVirtualKeys(keys: Int) {}

    }


    override fun showLoading() {
        super.showLoading()
        // Adds the shared LoadingDialog on top of the base behaviour; dismissLoading below closes
        // the same dialog.
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }


}
