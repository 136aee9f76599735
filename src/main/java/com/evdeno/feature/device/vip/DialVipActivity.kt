/*
 * Runs the dial membership page, showing either a member header with avatar, nickname and expiry
 * date or, for non-members, a plan list, price, agreement checkbox and purchase button. initData
 * asks the view model for user info, and refreshUserInfoResult then calls getMemberInfo, which
 * either sets isVip or requests the plan list. The plan list arrives in dialMemberListResult as a
 * pair whose flag chooses between filling the horizontal list and opening the renew dialog. The
 * selected plan's price, memberCode and memberName are shared by showActivateVip, startPayDialog
 * and executePay, and a purchase is only started once the agreement checkbox is ticked. Results
 * from the exchange and equity screens feed back into the same refresh and renew paths.
 */
package com.evdeno.feature.device.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.adapter.DialVipCardAdapter
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayMethodDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.databinding.ActivityDialVipBinding
import com.evdeno.feature.device.dial.MyOrderActivity
import com.evdeno.feature.device.dialog.RenewPayDialog
import com.evdeno.feature.device.exchange.EquityExchangeActivity
import com.evdeno.feature.device.vip.my.VipMyCollectActivity
import com.evdeno.feature.device.vip.my.VipMyDialActivity
import com.evdeno.feature.device.vip.pop.EquityPopActivity
import com.evdeno.feature.device.vip.pop.OpenVipSuccessActivity
import com.evdeno.feature.device.vip.viewmodel.DialVipViewModel
import java.util.Locale

/**
 * Description: 表盘会员详情页
 */
class DialVipActivity : BaseActivity<DialVipViewModel, ActivityDialVipBinding>() {
    /**
     * Plan cards in the horizontal list; the card picked here drives the amount and agreement text
     * in the purchase bar.
     */
    private var adapter = DialVipCardAdapter()
    private var dialAdapter = DialMoreListAdapter()
    /**
     * Only ever set to true, in getMemberInfo; it is returned to the caller in onBackPressed.
     */
    private var isVip = false
    /**
     * Filled from the "from" extra, or "" if absent; only the value "DialInfoDetailActivity" makes
     * onBackPressed set a result.
     */
    private var mfrom = ""
    /**
     * Agreement checkbox state; starts unticked, is flipped by ivSelect and is checked by
     * privateCheck before any payment dialog opens.
     */
    private var isSelect = false
    /**
     * discountPrice of the plan last passed to showActivateVip; stays 0.00 until a plan has been
     * shown.
     */
    private var price = 0.00
    /**
     * memberCode and memberName come from the same plan as price and stay null until the first
     * plan is shown; memberCode "lefun_health_0" switches on the renew-agreement link and the last
     * PayMethodDialog argument.
     */
    private var memberCode: String? = null
    private var memberName: String? = null

    override fun initViews() {
        super.initViews()
        mBinding.vipListLayout.rvVip.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.vipListLayout.rvVip.adapter = adapter
        // setSelect is called before getSelect so the click position becomes the selected plan;
        // its price and agreement text then replace the previous plan's.
        adapter.setOnItemClickListener { adapter, view, position ->
            UmengEventUtils.eventUmeng("MM-Member")
            this.adapter.setSelect(position)
            this.adapter.getSelect()?.let {
                showActivateVip(it)
                privateMsg(it.memberCode == "lefun_health_0")
            }
        }
        // Recommended dials are laid out in a three-column vertical grid.
        mBinding.vipRecommendLayout.rvDialList.layoutManager =
            GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        mBinding.vipRecommendLayout.rvDialList.adapter = dialAdapter
        // A dial tap forwards its id, price and type to the view model, which opens the dial
        // detail screen.
        dialAdapter.listener = object : DialMoreListAdapter.ClickListener {
            override fun onClickDialDetails(dialId: String, dialPrice: Double, type: Int) {
                UmengEventUtils.eventUmeng("MM-product")
                mViewModel.toJumpDialInfoDetails(mContext, dialId, dialPrice, type)
            }
        }

        initListener()

        // Runs once at setup; the introduce cards' heights depend only on the app language.
        changeIntroduceHeight()
    }

    override fun initData() {
        super.initData()
        // 从dialInfo进入的，返回时需要设置数据
        mfrom = intent.getStringExtra("from") ?: ""
        // The user info reply arrives in refreshUserInfoResult, which decides between the member
        // and non-member layouts.
        mViewModel.getUserInfo()     // 更新用户信息
        // The recommended dials for the "vip" tag arrive in tagDialCollectionResult.
        mViewModel.getTagDialCollection("vip", 1, 6)
    }

    override fun addObserve() {
        super.addObserve()
        // The pair's first value is the renew flag. getDialMemberList(true), called from the renew
        // button or the equity screen, opens the renew dialog with the plans.
        // getDialMemberList(false), called from getMemberInfo, refills the list and puts the first
        // plan's price and agreement text into the purchase bar.
        mViewModel.dialMemberListResult.observe(this) {
            LogUtils.i(TAG, "会员列表 ${GsonUtils.toJson(it.second)}")
            if (it.first) {  //点击续费
                startRenewDialog(it.second)
            } else {    //初始化列表
                adapter.setList(it.second)
                if (it.second.isNotEmpty()) {
                    showActivateVip(it.second[0])
                    privateMsg(it.second[0].memberCode == "lefun_health_0")
                }
            }
        }
        mViewModel.tagDialCollectionResult.observe(this) {
            LogUtils.i(TAG, "会员推荐表盘列表 ${GsonUtils.toJson(it)}")
            // An empty reply hides the whole recommend section; otherwise the adapter's data is
            // replaced with a fresh mutable copy.
            if (it.isEmpty()) {
                mBinding.vipRecommendLayout.llMain.visibility = View.GONE
            } else {
                dialAdapter.setNewInstance(it.toMutableList())
            }
        }
        mViewModel.refreshUserInfoResult.observe(this) {
            // Membership is evaluated first so that showAndHidden reads the isVip value that
            // getMemberInfo has just set.
            if (it) {
                getMemberInfo()
                showAndHidden()
            }
        }
        mViewModel.showPayFailResult.observe(this) {
            // A true value takes the same path as a successful purchase: the user info is
            // reloaded, which redraws the layout through refreshUserInfoResult, and the success
            // screen opens.
            if (it) {
                // 支付成功  需要刷新用户信息
                mViewModel.getUserInfo()
                Navigator.start(mContext, OpenVipSuccessActivity::class.java)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The caller receives RESULT_OK with the current isVip flag; any other caller gets no
        // result set here.
        if (mfrom == "DialInfoDetailActivity") {
            val intent = Intent()
            intent.putExtra("isVip", isVip)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    /**
     * Switches between the member layout and the non-member layout. In the non-member branch only
     * the plan list, title bar and member header are set, so the card, purchase bar and
     * placeholder keep their existing visibility unless membership is closed.
     */
    private fun showAndHidden() {
        if (isVip) {     // vip 状态
            mBinding.vipListLayout.llMain.visibility = View.GONE
            mBinding.noVipCardLayout.llMain.visibility = View.GONE
            mBinding.titleBar.visibility = View.GONE
            mBinding.dialVipTopLayout.llMain.visibility = View.VISIBLE
            mBinding.activateVipLayout.llMain.visibility = View.GONE
            mBinding.placeholderView.visibility = View.GONE
            // The member header has its own title bar, so the back callback, white title and back
            // icon are set on it instead of the page title bar.
            mBinding.dialVipTopLayout.titleBar.setCallBack { onBackPressed() }
            mBinding.dialVipTopLayout.titleBar.setTitleColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
            mBinding.dialVipTopLayout.titleBar.setIvBack(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.btn_top_nav_bar_back
                )
            )
            ImageUtil.load(
                mContext,
                mBinding.dialVipTopLayout.vipUserAvatar,
                UserDao.avatar
            )
            mBinding.dialVipTopLayout.vipUserNicName.text = UserDao.nickName
            mBinding.dialVipTopLayout.ivVipLevel.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.img_vip
                )
            )
            // Needs UserDao to hold member info whenever isVip is true, because the !! throws on
            // null; endDate is divided by 1000 before being formatted as yyyy-MM-dd.
            mBinding.dialVipTopLayout.tvEffectiveTime.text =
                getString(
                    R.string.dial_vip_effective_time,
                    DateUtil.formatDateToString(
                        UserDao.getMemberInfo()!!.endDate / 1000,
                        "yyyy-MM-dd"
                    )
                )

        } else {
            mBinding.vipListLayout.llMain.visibility = View.VISIBLE
            mBinding.titleBar.visibility = View.VISIBLE
            mBinding.dialVipTopLayout.llMain.visibility = View.GONE

            ImageUtil.load(
                mContext,
                mBinding.noVipCardLayout.vipNoUserAvatar,
                UserDao.avatar
            )
            mBinding.noVipCardLayout.vipNoUserNicName.text = UserDao.nickName
            // The tip amount is a fixed 360, prefixed with "$" when CommonUtil.isOver() is true
            // and with "¥" otherwise.
            mBinding.noVipCardLayout.vipTipTwo.text =
                getString(
                    R.string.dial_vip_tip_2,
                    if (CommonUtil.isOver()) "$" + "360" else "\u00a5" + "360"
                )
            // 会员功能关闭时不显示相关UI
            val isOfficial = DeviceDao.getCurrentDevice().dialMemberClose == "1"
            val isClose = DeviceDao.isMemberClosed()
            // Either flag is enough to hide every membership section, including the plan list that
            // was made visible just above.
            if (isOfficial || isClose) {
                mBinding.noVipCardLayout.llMain.visibility = View.GONE
                mBinding.vipListLayout.llMain.visibility = View.GONE
                mBinding.vipRecommendLayout.llMain.visibility = View.GONE
                mBinding.activateVipLayout.llMain.visibility = View.GONE
                mBinding.dialVipIntroduceLayout.llMain.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        // 没开通会员的点击监听
        mBinding.titleBar.setCallBack { onBackPressed() }
        // Opens the after-sales guide page through startQa.
        mBinding.tvDialVipQa.setOnClickListener { startQa("after_sales_guide") }     // 售后指南
        // 弹出会员权益
        mBinding.noVipCardLayout.vipUserEquity.setOnClickListener {
            equityResult.launch(
                Intent(
                    this,
                    EquityPopActivity::class.java
                )
            )
        }
        mBinding.noVipCardLayout.vipTipTwo.setOnClickListener {
            equityResult.launch(
                Intent(
                    this,
                    EquityPopActivity::class.java
                )
            )
        }
        // 续费按钮
        mBinding.dialVipTopLayout.tvVipRenew.setOnClickListener {
            ClickUtils.applyPressedBgDark(it)
            // Taps on this view less than 2000 ms after the last accepted one are logged and
            // ignored.
            if (!DebouncingUtils.isValid(mBinding.dialVipTopLayout.tvVipRenew, 2000)) {
                LogUtils.i(TAG, "连续点击无效")
                return@setOnClickListener
            }
            // 续费
            mViewModel.getDialMemberList(true)
        }
        // 表盘推荐的更多
        mBinding.vipRecommendLayout.clDialVipRecommend.setOnClickListener {
            UmengEventUtils.eventUmeng("MM-re")
            // The current device's id is passed along so the more-dials list is tied to that
            // device.
            val devId = DeviceDao.getCurrentDevice().devId
            mViewModel.jumpToDialMoreListActivity(
                mContext,
                getString(R.string.dial_vip_recommend),
                "vip",
                devId
            )
        }
        // 我的表盘
        mBinding.otherOptionLayout.dialVipMyDial.setOnClickListener {
            UmengEventUtils.eventUmeng("MM-dial")
            Navigator.start(mContext, VipMyDialActivity::class.java)
        }
        // 我的收藏
        mBinding.otherOptionLayout.dialVipMyCollect.setOnClickListener {
            UmengEventUtils.eventUmeng("MM-Collections")
            Navigator.start(mContext, VipMyCollectActivity::class.java)
        }
        // 我的订单
        mBinding.otherOptionLayout.dialVipMyOrder.setOnClickListener {
            UmengEventUtils.eventUmeng("MM-Order")
            Navigator.start(mContext, MyOrderActivity::class.java)
        }
        mBinding.otherOptionLayout.dialVipExchange.setOnClickListener {
            // The exchange screen's result is handled by exchangeCodeResult, which re-checks
            // membership.
            exchangeCodeResult.launch(Intent(this, EquityExchangeActivity::class.java))
        }
        // 立即开通
        mBinding.activateVipLayout.tvDialVipOpen.setOnClickListener {
            // The agreement check comes before the debounce, so a tap rejected for the missing
            // checkbox never reaches DebouncingUtils.isValid.
            if (!privateCheck()) {
                return@setOnClickListener
            }
            ClickUtils.applyPressedBgDark(it)
            if (!DebouncingUtils.isValid(mBinding.activateVipLayout.tvDialVipOpen, 2000)) {
                LogUtils.i(TAG, "连续点击无效")
                return@setOnClickListener
            }
            // 支付
            UmengEventUtils.eventUmeng("MM-activate")
            startPayDialog()
        }
        mBinding.activateVipLayout.ivSelect.setOnClickListener {
            // Each tap flips the flag and swaps the checkbox image to match it.
            isSelect = !isSelect
            if (isSelect) {
                mBinding.activateVipLayout.ivSelect.setImageResource(R.mipmap.btn_login_agreement_select)
            } else {
                mBinding.activateVipLayout.ivSelect.setImageResource(R.mipmap.btn_login_agreement_unselect)
            }
        }
    }

    /**
     * Formats the price with Locale.US so the decimal separator is always a dot, e.g. 12.5 becomes
     * "$ 12.50" when CommonUtil.isOver() is true and "¥ 12.50" otherwise. It also stores the plan
     * fields that later payment steps read.
     */
    private fun showActivateVip(data: VipResponse.DialMemberData) {
        val payment = if (CommonUtil.isOver())
            String.format(Locale.US, "$ %.2f", data.discountPrice)
        else
            String.format(Locale.US, "\u00a5 %.2f", data.discountPrice)
        price = data.discountPrice
        memberCode = data.memberCode
        memberName = data.memberName
        mBinding.activateVipLayout.tvDialVipAmount.text = payment
    }

    /**
     * Reads only the cached UserDao state. Non-members trigger a reload of the plan list with the
     * false flag, which refills the list when it arrives; isVip is never reset here.
     */
    private fun getMemberInfo() {
        if (UserDao.isVip()) {
            isVip = true
        } else {
            // 进行接口请求,重新初始化列表
            mViewModel.getDialMemberList(false)
        }
    }

    /**
     * Returns false with a toast and a shake of the privacy row when the agreement is unticked;
     * callers must stop on false.
     */
    private fun privateCheck(): Boolean {
        if (!isSelect) {
            val content = getString(R.string.login_agree_user_agreement)
            ToastUtils.showToast(content)
            // 增加震动
            TJDAnimUtils.playShake(mBinding.activateVipLayout.llPrivacy)
            return false
        }
        return true
    }

    /**
     * Builds the agreement line as "agree with" plus the service label, adding "and" plus the
     * auto-renew label when isPrivate is true. Each label is made clickable and coloured #333333
     * at its first occurrence within content.
     */
    private fun privateMsg(isPrivate: Boolean) {
        val trs = SpannableStringBuilder()
        val serviceProter = getString(R.string.dial_vip_service)
        val renewProter = getString(R.string.dial_vip_auto_renew)
        val content = if (isPrivate) getString(R.string.dial_vip_agree_with) + " " +
                serviceProter + " " + getString(R.string.login_privacy_and) + " " + renewProter
        else
            getString(R.string.dial_vip_agree_with) + " " + serviceProter
        trs.append(content)
        // Tapping the service label opens the membership service terms page in the H5 service.
        trs.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    ServiceManager.getH5Service()
                        .open(
                            mContext, H5Config.Builder()
                                .setTitle(getString(R.string.dial_vip_service_text))
                                .setUrl(UrlConstants.getDialMemberUrl())
                                .build()
                        )
                }

            },
            content.indexOf(serviceProter),
            content.indexOf(serviceProter) + serviceProter.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        trs.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            content.indexOf(serviceProter),
            content.indexOf(serviceProter) + serviceProter.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (isPrivate) {
            // Tapping the auto-renew label opens the renewal terms page in the H5 service; this
            // span is only added when the label is part of the text.
            trs.setSpan(
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        ServiceManager.getH5Service()
                            .open(
                                mContext, H5Config.Builder()
                                    .setTitle(getString(R.string.dial_vip_auto_renew_text))
                                    .setUrl(UrlConstants.getRenewUrl())
                                    .build()
                            )
                    }

                },
                content.indexOf(renewProter),
                content.indexOf(renewProter) + renewProter.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            trs.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                content.indexOf(renewProter),
                content.indexOf(renewProter) + renewProter.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.activateVipLayout.tvLoginRule.text = trs
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight stops the tapped label from being tinted.
        mBinding.activateVipLayout.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        mBinding.activateVipLayout.tvLoginRule.highlightColor =
            resources.getColor(android.R.color.transparent)
    }

    /**
     * Opens the payment-method dialog for the stored price, labelled with the plan type name taken
     * from memberCode.
     */
    private fun startPayDialog() {
        val tips = TextCollectionUtils.getVipTypeName(mContext, memberCode)
        PayMethodDialog(
            mContext,
            price,
            tips,
            object : PayMethodDialog.OnGoPaymentCallback {
                override fun onPay(payWayEnum: PayWayEnum) {
                    LogUtils.i(
                        TAG, "选择了 ${
                            TextCollectionUtils.payMethod(
                                mContext,
                                payWayEnum
                            )
                        } 支付"
                    )
                    // The loading dialog is labelled with the chosen payment method and stays up
                    // until the vipPay callback dismisses it.
                    LoadingDialog.showLoading(
                        mContext,
                        TextCollectionUtils.payMethod(mContext, payWayEnum), true
                    )
                    executePay(payWayEnum)
                }

                override fun onStartQA() {
                    startQa("after_sales_guide")     // 售后指南
                }

            },
            memberCode == "lefun_health_0"
        ).show()
    }

    /**
     * 开通会员接口
     */
    private fun executePay(payWayEnum: PayWayEnum) {
        // The order uses the stored plan fields, the payment type as a string and the country of
        // the app language.
        val payResult = PayRequest.CreateVipOrderNumber(
            price,
            memberName, memberCode,
            payWayEnum.payType.toString(), LanguageUtils.getAppContextLanguage().country
        )
        ServiceManager.getPayService()
            .vipPay(this, payWayEnum, payResult) {
                // Loading is dismissed first on every outcome. A failure with the pay service's
                // own code shows a long toast with the mapped message, falling back to
                // pay_failure. Any other failure opens the view model's fail dialog with the
                // returned data. Success reloads the user info and opens the success screen.
                LoadingDialog.dismissLoading()
                if (!it.isSuccess()) {
                    if (ServiceManager.getPayService().isOwnCode(it.code)) { // 自定义错误码
                        Toast.makeText(
                            this,
                            ResponseErrorMsg.getErrorMsg(
                                it.code,
                                getString(R.string.pay_failure)
                            ), Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        LogUtils.d(TAG, "嘿嘿嘿 失败了 提示我呀")
                        mViewModel.showPayFailDialog(mContext, it.data)
                    }
                    return@vipPay
                }
                // 支付成功  需要刷新用户信息
                mViewModel.getUserInfo()
                Navigator.start(mContext, OpenVipSuccessActivity::class.java)
            }
    }

    // 续约 dialog
    private fun startRenewDialog(list: List<VipResponse.DialMemberData>) {
        // The renew dialog takes the fetched plan list and carries out the payment itself; its
        // result is handled exactly like executePay's callback.
        val dialog =
            RenewPayDialog(mContext, this, list, object : RenewPayDialog.OnRenewPayCallback {
                override fun onResult(it: BaseResult<String>) {
                    LoadingDialog.dismissLoading()
                    if (!it.isSuccess()) {
                        if (ServiceManager.getPayService().isOwnCode(it.code)) { // 自定义错误码
                            Toast.makeText(
                                this@DialVipActivity,
                                ResponseErrorMsg.getErrorMsg(
                                    it.code,
                                    getString(R.string.pay_failure)
                                ), Toast.LENGTH_LONG
                            )
                                .show()
                        } else {
                            LogUtils.d(TAG, "嘿嘿嘿 续费失败了 提示我呀")
                            mViewModel.showPayFailDialog(mContext, it.data)
                        }
                        // Returning here keeps a failed renewal from reaching the user-info
                        // refresh and the success screen.
                        return
                    }
                    // 支付成功  需要刷新用户信息
                    mViewModel.getUserInfo()
                    Navigator.start(mContext, OpenVipSuccessActivity::class.java)
                }
            })
        dialog.show()
    }

    // 启动 常见问题
    private fun startQa(code: String) {
        // Opens the help page for the given question type with interface loading turned on and
        // menu type 1.
        ServiceManager.getH5Service()
            .open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)      // 开启加载接口信息
                    .setQuestionType(code)
                    .setTitle(getString(R.string.after_sales_guide))
                    .setMenuType(1)
                    .build()
            )
    }

    /**
     * Besides the base behaviour, the shared LoadingDialog is also shown and dismissed, so the
     * page's own loading uses the same dialog as the payment flow.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }

    // 调整权益高度
    private fun changeIntroduceHeight() {
        // Only Chinese sets the four introduce cards to a fixed height; other languages keep the
        // heights from the layout.
        if (com.evdeno.common.utils.LanguageUtils.isChineseLanguage()) {
            val freeLayout = mBinding.dialVipIntroduceLayout.clFree
            setZhHeight(freeLayout)
            val markLayout = mBinding.dialVipIntroduceLayout.clMark
            setZhHeight(markLayout)
            val faceLayout = mBinding.dialVipIntroduceLayout.clFace
            setZhHeight(faceLayout)
            val exclusiveLayout = mBinding.dialVipIntroduceLayout.clExclusive
            setZhHeight(exclusiveLayout)
        }
    }

    private fun setZhHeight(clLayout: ConstraintLayout) {
        // The height is set to 88 dp converted to pixels, and the params are assigned back so the
        // view lays out again with the new height.
        val exclusiveParams = clLayout.layoutParams
        exclusiveParams.height = UIHelper.dp2px(88f)
        clLayout.layoutParams = exclusiveParams
    }

    // 兑换码返回回调
    private val exchangeCodeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 成功回来后
            LogUtils.i(TAG, "兑换码返回回调")
            // Acts only on RESULT_OK with data; an "is_exchange_dial_vip" extra of true re-reads
            // membership from UserDao and redraws the page.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val isOpen = result.data!!.getBooleanExtra("is_exchange_dial_vip", false)
                if (isOpen) {
                    LogUtils.i(TAG, "有数据回调")
                    getMemberInfo()
                    showAndHidden()
                }
            }
        }

    /**
     * Registered as a property initializer, like exchangeCodeResult, so registration happens
     * before the activity starts. An "isOpen" result of true requests the plans with the renew
     * flag, which opens the renew dialog.
     */
    private val equityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 成功回来后
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val isOpen = result.data!!.getBooleanExtra("isOpen", false)
                if (isOpen) {
                    // 回调获取会员列表，弹出续费框
                    LogUtils.i(TAG, "立即开通啦啦")
                    mViewModel.getDialMemberList(true)
                }
            }
        }

}
