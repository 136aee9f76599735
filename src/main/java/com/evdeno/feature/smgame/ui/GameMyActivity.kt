/*
 * Shows the user's game membership and sells or renews it. When UserGameDao reports a member, the
 * screen shows the member card with avatar, nickname and expiry plus a game list from
 * SMGameClient. Otherwise it shows the plan cards, price, agreement checkbox and an ad banner.
 * GameViewModel results come back through the LiveData observers in addObserve and drive the
 * redraws. The purchase path runs from the open button through startPay, privateCheck,
 * startPayDialog and executePay to the pay service callback. A success refreshes member info,
 * which re-runs getMemberInfo and showAndHidden. finish always hands the member flag back to the
 * caller.
 */
package com.evdeno.feature.smgame.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tenmeter.smlibrary.entity.SMGameInfo
import com.tenmeter.smlibrary.listener.IGameListCallback
import com.tenmeter.smlibrary.utils.SMGameClient
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.game.GameResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.UserGameDao
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.adapter.DialVipCardAdapter
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayMethodDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.feature.smgame.R
import com.evdeno.feature.smgame.adapter.GameRecommendAdapter
import com.evdeno.feature.smgame.databinding.ActivityGameMyBinding
import com.evdeno.feature.smgame.dialog.GameRenewPayDialog
import com.evdeno.feature.smgame.ui.pop.GameOpenSuccessActivity
import com.evdeno.feature.smgame.viewmodel.GameViewModel
import com.evdeno.lefun.sdk.device.work.EventType
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import java.util.ArrayList

/**
 * One onClick serves every view registered in initListener. price, memberCode and memberName hold
 * the plan currently on screen. Only showActivateVip writes them, and startPayDialog and
 * executePay read them.
 */
class GameMyActivity : BaseActivity<GameViewModel, ActivityGameMyBinding>(), View.OnClickListener {
    private var adapter = DialVipCardAdapter()           // 会员适配器
    /**
     * Set to true only in getMemberInfo and never reset here. finish returns it to the caller as
     * isGameVip.
     */
    private var isVip = false                           // 是否是会员
    private var gameRecommendAdapter = GameRecommendAdapter()
    /**
     * Starts false, so payment stays blocked until the checkbox has been tapped an odd number of
     * times.
     */
    private var isSelect: Boolean = false               // 是否选择隐私协议
    /**
     * Until showActivateVip runs, these stay 0.00 and null, and those are the values
     * startPayDialog and executePay would use.
     */
    private var price: Double = 0.00
    private var memberCode: String? = null
    private var memberName: String? = null

    override fun initData() {
        super.initData()
        // The ViewModel callback receives device state and game result events. The matching
        // unregister is in onDestroy.
        mViewModel.mService.registerDeviceListener(mViewModel.mCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_GAME_RESULT)
        // For a non-member, this requests the plan list in purchase mode (false), so the list
        // arrives at gameMemberListResult with first == false.
        getMemberInfo()
    }

    override fun initViews() {
        super.initViews()
        mBinding.vipListLayout.rvVip.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        adapter.isGamePay(true)
        mBinding.vipListLayout.rvVip.adapter = adapter
        // A tap selects the card and then reads the selection back. The price line and agreement
        // text then follow that plan. The plan code "lefun_health_0" adds the auto-renew link, and
        // any other code shows only the service link.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            adapter.getSelect()?.let {
                showActivateVip(it)
                privateMsg(it.memberCode == "lefun_health_0")
            }
        }

        mBinding.vipListLayout.tvDialVipFix.text = getString(R.string.game_vip_package)
        mBinding.vipListLayout.tvDialVipDescribe.visibility = View.GONE
        initListener()
        // Draws whichever layout matches the current isVip value.
        showAndHidden()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the listener registered in initData.
        mViewModel.mService.unRegisterDeviceListener(mViewModel.mCallback)
    }

    override fun addObserve() {
        super.addObserve()
        // first is the renew flag passed to getGameMemberList. true (the renew button) opens the
        // renew dialog with the list. false fills the plan cards and shows the price and agreement
        // of the first plan. An empty list clears the cards and leaves the earlier plan fields as
        // they were.
        mViewModel.gameMemberListResult.observe(this) {
            LogUtils.i(TAG, "会员列表 ${GsonUtils.toJson(it.second)}")
            if (it.first) {
                startRenewDialog(it.second)
            } else {
                adapter.setList(it.second)
                if (it.second.isNotEmpty()) {
                    showActivateVip(it.second[0])
                    privateMsg(it.second[0].memberCode == "lefun_health_0")
                }
            }
        }
        mViewModel.gameMemberInfoResult.observe(this) {
            // Emitted true after member info is refreshed. isVip is recomputed and the screen is
            // redrawn. If the user is still not a member, getMemberInfo requests the plan list
            // again.
            if (it) {
                getMemberInfo()
                showAndHidden()
            }
        }
        mViewModel.gameAdResult.observe(this) {
            // Ads are only requested from the non-member branch of showAndHidden.
            showBanner(it)
        }
        // Any emission is treated as a disconnection. After a toast and a 1500 ms delay, the main
        // page opens and this screen finishes, which still sets the result.
        mViewModel.bleStateResult.observe(this) {
            ToastUtils.showToast(getString(R.string.game_device_disconnect_tip))
            ThreadUtils.runOnUiThreadDelayed({
                Navigator.start(mContext, "/appPage/mainActivity")
                finish()
            }, 1500)
        }

        // true triggers a member info refresh first. The success screen opens whatever the value
        // is.
        mViewModel.getShowPayFailResult().observe(this) {
            if (it) {
                mViewModel.getUserGameMemberInfo()
            }
            Navigator.start(mContext, GameOpenSuccessActivity::class.java)
        }
    }

    /**
     * Back press, the title bar back button and the disconnect handler all end here. The caller
     * therefore receives RESULT_OK with isGameVip in each of those cases.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("isGameVip", isVip)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        finish()
    }

    private fun getMemberInfo() {
        // Local membership comes from UserGameDao only. A non-member triggers a plan list request
        // rather than a server membership check.
        if (UserGameDao.isVip()) {
            isVip = true
        } else {
            mViewModel.getGameMemberList(false)
        }
    }

    private fun initListener() {
        // Back closes through finish, and the menu opens the feedback page.
        mBinding.titleBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                Navigator.start(mContext, "/userPage/FeedBackActivity")
            }
        })
        // Both card layouts use the id ivGameOrder, so onClick sends either one to the order page.
        mBinding.gameVipCardLayout.ivGameOrder.setOnClickListener(this)
        mBinding.gameNoVipCardLayout.ivGameOrder.setOnClickListener(this)
        mBinding.gameVipCardLayout.tvVipRenew.setOnClickListener(this)
        mBinding.activateVipLayout.tvDialVipOpen.setOnClickListener(this)

        // View binding exposes id iv_select as ivSelect. That is why onClick matches
        // R.id.iv_select.
        mBinding.activateVipLayout.ivSelect.setOnClickListener(this)
    }

    /**
     * A null view, or an id outside these four, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivGameOrder -> {
                Navigator.start(mContext, "/devicePage/myOrder")
            }

            R.id.tvVipRenew -> {
                // true makes the list come back with first == true, which opens the renew dialog
                // instead of refilling the cards.
                mViewModel.getGameMemberList(true)
            }

            R.id.tvDialVipOpen -> {
                startPay()
            }

            R.id.iv_select -> {
                selectAgreement()
            }
        }
    }

    /**
     * 展示VIP卡 或者 不是VIP的卡
     */
    private fun showAndHidden() {
        // Member branch: the purchase sections (the non-member card, plan list, open button and
        // banner section) are hidden. The member card is filled from UserDao and UserGameDao.
        if (isVip) {
            mBinding.gameNoVipCardLayout.clMain.visibility = View.GONE
            mBinding.activateVipLayout.llMain.visibility = View.GONE
            mBinding.vipListLayout.llMain.visibility = View.GONE
            mBinding.gameVipPrivilegeLayout.llMain.visibility = View.GONE
            mBinding.gameVipCardLayout.clMain.visibility = View.VISIBLE

            ImageUtil.load(mContext, mBinding.gameVipCardLayout.vipUserAvatar, UserDao.avatar)
            mBinding.gameVipCardLayout.vipUserNicName.text = UserDao.nickName
            mBinding.gameVipCardLayout.tvEffectiveTime.text = getString(R.string.dial_vip_effective_time, DateUtil.formatDateToString(UserGameDao.expirationTime() / 1000, "yyyy-MM-dd"))
            // The game list is only fetched for members.
            getGameList()
        } else {
            // Non-member branch: only the recommend list is hidden and the non-member card shown.
            // The purchase sections keep whatever visibility they already have.
            mBinding.gameRecommendListLayout.llMain.visibility = View.GONE
            mBinding.gameNoVipCardLayout.clMain.visibility = View.VISIBLE
            ImageUtil.load(mContext, mBinding.gameNoVipCardLayout.vipUserAvatar, UserDao.avatar)
            mBinding.gameNoVipCardLayout.vipUserNicName.text = UserDao.nickName
            mViewModel.getGameAd()
        }
    }

    /**
     * 获取游戏列表
     */
    private fun getGameList() {
        // Both callback branches switch to the UI thread before touching any views.
        SMGameClient.getInstance().getGameList(object : IGameListCallback {
            override fun onSuccessFul(list: MutableList<SMGameInfo>) {
                LogUtils.d(TAG, "数据来啦 ${GsonUtils.toJson(list)}")
                ThreadUtils.runOnUiThread {
                    // Each success reattaches the layout manager and adapter and replaces the list
                    // contents.
                    mBinding.gameRecommendListLayout.llMain.visibility = View.VISIBLE
                    mBinding.gameRecommendListLayout.rvDialList.layoutManager = LinearLayoutManager(mContext)
                    mBinding.gameRecommendListLayout.rvDialList.adapter = gameRecommendAdapter
                    gameRecommendAdapter.setNewInstance(list)

                    // The listener captures this same list, so position indexes the game shown on
                    // that row. The game is passed to the detail screen as the parcelable
                    // "gameInfo".
                    gameRecommendAdapter.setOnItemClickListener { _, _, position ->
                        list[position].let {
                            val bundle = Bundle()
                            bundle.putParcelable("gameInfo", it)
                            Navigator.start(mContext, GameDetailsActivity::class.java, bundle)
                        }
                    }
                }
            }

            override fun onError(message: String?) {
                LogUtils.d(TAG, "没有数据 $message")
                ThreadUtils.runOnUiThread {
                    // On error the whole recommend section is hidden.
                    mBinding.gameRecommendListLayout.llMain.visibility = View.GONE
                }
            }
        })
    }

    /**
     * 开始支付
     */
    private fun startPay() {
        // Without the agreement ticked, no payment dialog opens.
        if (!privateCheck()) return
        startPayDialog()
    }

    /**
     * 选择隐私协议
     */
    private fun selectAgreement() {
        // Each tap flips the flag and swaps the icon to match, so the icon always mirrors
        // isSelect.
        isSelect = !isSelect
        if (isSelect) {
            mBinding.activateVipLayout.ivSelect.setImageResource(R.mipmap.btn_sm_agreement_select)
        } else {
            mBinding.activateVipLayout.ivSelect.setImageResource(R.mipmap.btn_sm_agreement_unselect)
        }
    }

    private fun privateCheck(): Boolean {
        // Refuses with a toast and shakes the privacy row so the user sees what to tick.
        if (!isSelect) {
            val msg = getString(R.string.login_agree_user_agreement)
            ToastUtils.showToast(msg)
            TJDAnimUtils.playShake(mBinding.activateVipLayout.llPrivacy)
            return false
        }
        return true
    }

    private fun showActivateVip(data: VipResponse.DialMemberData) {
        // The currency symbol depends on CommonUtil.isOver(). For example, a discountPrice of 12.5
        // shows as "$ 12.50" when it returns true and "¥ 12.50" otherwise. The raw price and plan
        // code and name are kept for the order.
        val price = if (CommonUtil.isOver()) "$ %.2f".format(data.discountPrice) else "¥ %.2f".format(data.discountPrice)
        this.price = data.discountPrice
        this.memberCode = data.memberCode
        this.memberName = data.memberName
        mBinding.activateVipLayout.tvDialVipAmount.text = price
    }

    /**
     * Builds the agreement sentence as one string. With isRenew it reads agree + service + and +
     * auto-renew, and without it, agree + service. The span ranges are found with indexOf in that
     * string, so each covers the first occurrence of its label.
     */
    private fun privateMsg(isRenew: Boolean) {
        val builder = SpannableStringBuilder()
        val vipService = getString(R.string.game_vip_service)
        val vipAutoRenew = getString(R.string.dial_vip_auto_renew)
        val sequence = if (isRenew) {
            getString(R.string.dial_vip_agree_with) + " " + vipService + " " + getString(R.string.login_privacy_and) + " " + vipAutoRenew
        } else {
            getString(R.string.dial_vip_agree_with) + " " + vipService
        }
        builder.append(sequence)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder().isLoadInterface(true).setQuestionType("ten_meter_sensory_games")
                            .setTitle(getString(R.string.game_vip_serivce_title)).build()
                    )
                }
            }, sequence.indexOf(vipService), sequence.indexOf(vipService) + vipService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置文本颜色
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            sequence.indexOf(vipService),
            sequence.indexOf(vipService) + vipService.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The auto-renew link exists only for renewable plans. It opens the renew URL from
        // UrlConstants.
        if (isRenew) {
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ServiceManager.getH5Service().open(
                            mContext,
                            H5Config.Builder().setTitle(getString(R.string.dial_vip_auto_renew_text))
                                .setUrl(UrlConstants.getRenewUrl()).build()
                        )
                    }
                }, sequence.indexOf(vipAutoRenew), sequence.indexOf(vipAutoRenew) + vipAutoRenew.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置文本颜色
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                sequence.indexOf(vipAutoRenew),
                sequence.indexOf(vipAutoRenew) + vipAutoRenew.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        mBinding.activateVipLayout.tvLoginRule.text = builder
        // ClickableSpan taps only arrive with LinkMovementMethod set. The transparent highlight
        // stops a colored block from flashing on tap.
        mBinding.activateVipLayout.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        mBinding.activateVipLayout.tvLoginRule.highlightColor = resources.getColor(android.R.color.transparent)
    }

    /**
     * 开始支付
     */
    private fun startPayDialog() {
        // 支付的金额，会员类型的名称
        val dialog = PayMethodDialog(mContext, price, TextCollectionUtils.getVipTypeName(mContext, memberCode), object : PayMethodDialog.OnGoPaymentCallback {
            // Shows a loading dialog labelled with the chosen method and then starts the order.
            // executePay's callback dismisses that dialog.
            override fun onPay(payWayEnum: PayWayEnum) {
                LogUtils.i(TAG, "选择了 ${TextCollectionUtils.payMethod(mContext, payWayEnum)} 支付")
                LoadingDialog.showLoading(mContext, TextCollectionUtils.payMethod(mContext, payWayEnum), true)
                executePay(payWayEnum)
            }
        }, if (memberCode == "lefun_health_0") true else false)
        // The last constructor argument above is true only for plan "lefun_health_0", the same
        // plan that gets the auto-renew clause in privateMsg.
        dialog.isGamePay(true)
        dialog.show()
    }

    /**
     * 开始支付
     */
    private fun executePay(payWayEnum: PayWayEnum) {
        // The order carries the selected plan's price, code and name, the pay type as a string,
        // the app language's country and the current device id.
        val order = PayRequest.AddGameMemberOrder(
            price, memberCode, memberName,
            payWayEnum.payType.toString(), LanguageUtils.getAppContextLanguage().country, DeviceDao.getCurrentDevice().devId
        )

        // Loading is dismissed first. A failure whose code the pay service owns shows a long toast
        // with the mapped message, falling back to pay_failure. Any other failure hands
        // result.data to the ViewModel's fail dialog, whose outcome returns through
        // getShowPayFailResult. On success, member info is refreshed, which redraws the screen via
        // gameMemberInfoResult, and the success screen opens.
        ServiceManager.getPayService().gameVipPay(this, payWayEnum, order) { result ->
            LoadingDialog.dismissLoading()
            if (!result.isSuccess()) {
                if (ServiceManager.getPayService().isOwnCode(result.code)) {
                    Toast.makeText(this, ResponseErrorMsg.getErrorMsg(result.code, getString(R.string.pay_failure)), Toast.LENGTH_LONG).show()
                } else {
                    LogUtils.d(TAG, "嘿嘿嘿 失败了 提示我呀")
                    mViewModel.showPayFailDialog(mContext, result.data)
                }
            } else {
                mViewModel.getUserGameMemberInfo()

                Navigator.start(mContext, GameOpenSuccessActivity::class.java)
            }
        }
    }

    /**
     * 续费开始支付
     */
    private fun startRenewDialog(list: List<VipResponse.DialMemberData>) {
        // The renew dialog receives the plan list and reports a BaseResult. That result is handled
        // exactly like executePay's, including dismissing the loading dialog.
        GameRenewPayDialog(mContext, this, list, object : GameRenewPayDialog.OnRenewPayCallback {
            override fun onResult(result: BaseResult<String>) {
                LoadingDialog.dismissLoading()
                if (!result.isSuccess()) {
                    if (ServiceManager.getPayService().isOwnCode(result.code)) {
                        Toast.makeText(this@GameMyActivity, ResponseErrorMsg.getErrorMsg(result.code, getString(R.string.pay_failure)), Toast.LENGTH_LONG).show()
                    } else {
                        LogUtils.d(TAG, "嘿嘿嘿 续费失败了 提示我呀")
                        mViewModel.showPayFailDialog(mContext, result.data)
                    }
                } else {
                    mViewModel.getUserGameMemberInfo()

                    Navigator.start(mContext, GameOpenSuccessActivity::class.java)
                }
            }
        }).show()
    }

    private fun showBanner(adData: List<GameResponse.GameAdData>) {
        // An empty ad list hides the whole banner section instead of showing a blank banner.
        if (CollectionUtils.isEmpty(adData)) {
            mBinding.gameVipPrivilegeLayout.llMain.visibility = View.GONE
            return
        }
        mBinding.gameVipPrivilegeLayout.llMain.visibility = View.VISIBLE
        setBannerAdapter(adData)
    }

    private fun setBannerAdapter(data: List<GameResponse.GameAdData>) {
        val urls = ArrayList<String?>()
        for (item in data) {
            urls.add(item.appAdvertImgUrl)
        }
        // Each banner page loads its ad's appAdvertImgUrl into the holder's image view.
        val bannerAdapter: BannerImageAdapter<GameResponse.GameAdData> = object : BannerImageAdapter<GameResponse.GameAdData>(data) {
            override fun onBindView(holder: BannerImageHolder, data: GameResponse.GameAdData, position: Int, size: Int) {
                ImageUtil.load(mContext, holder.imageView, data.appAdvertImgUrl)
            }
        }

        // An ad without appAdvertHtmlUrl does nothing when tapped. Any other ad opens its page in
        // H5 titled with appAdvertTitle.
        bannerAdapter.setOnBannerListener { data, position ->
            LogUtils.i(TAG, "点击了Banner 下标 $position")
            if (TextUtils.isEmpty(data.appAdvertHtmlUrl)) {
                LogUtils.d(TAG, "没数据 不用跳转")
                return@setOnBannerListener
            }
            ServiceManager.getH5Service().open(
                mContext,
                H5Config.Builder().setTitle(data.appAdvertTitle).setUrl(data.appAdvertHtmlUrl).build()
            )
        }
        val mBanner = mBinding.gameVipPrivilegeLayout.banner
        // Binds the banner to this activity's lifecycle and adds a circle indicator before the
        // adapter is attached.
        mBanner.addBannerLifecycleObserver(this)
        mBanner.setIndicator(CircleIndicator(mContext))
        mBanner.setUserInputEnabled(true)
        mBanner.adapter = bannerAdapter
    }

    /**
     * The base loading hooks use the same LoadingDialog as the payment path, so one dismiss call
     * clears either.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

}
