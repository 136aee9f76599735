/*
 * Shows a bottom-anchored dialog where the user picks a game membership plan from a horizontal
 * list, ticks an agreement checkbox and pays. Selecting a plan, either the first entry at start or
 * a tapped card, copies its price, code and name into shared fields and rebuilds the agreement
 * text. The pay button opens a payment-method dialog only when the checkbox is ticked. The chosen
 * method shows a loading dialog and triggers executePay, which builds an order from those shared
 * fields. The pay service's result goes to the caller's callback, and then this dialog closes.
 */
package com.evdeno.feature.smgame.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LanguageUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.utils.TJDAnimUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.adapter.DialVipCardAdapter
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayMethodDialog
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.feature.smgame.R
import com.evdeno.feature.smgame.databinding.DialogGameRenewPayBinding

class GameRenewPayDialog(
    context: Context,
    private val activity: Activity,
    private val list: List<VipResponse.DialMemberData>,
    private val onRenewPayCallback: OnRenewPayCallback
) : BaseDialog<DialogGameRenewPayBinding>(context, R.style.BaseDialog) {
    /**
     * Agreement checkbox state. It starts false, is flipped by ivSelect and must be true for
     * privateCheck to let payment proceed.
     */
    private var isSelect: Boolean = false
    private val TAG = "RenewPayDialog"

    /**
     * These three fields hold the selected plan and are written only by getPayParams. With an
     * empty list they stay 0.0 and null, yet the pay button still reaches these values once the
     * agreement is ticked.
     */
    private var price: Double = 0.0
    private var memberCode: String? = null
    private var memberName: String? = null

    private var adapter = DialVipCardAdapter()


    override fun initViews() {
        super.initViews()
        mBinding.rvVip.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvVip.adapter = adapter
        // The click first marks the position as selected, then reads the selection back. If
        // getSelect returns null, the previous plan fields and agreement text stay as they were.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            var item = adapter.getSelect()
            if (item != null) {
                getPayParams(item)
                // Only a plan whose code equals this literal gets the longer agreement text that
                // includes the auto-renew link.
                var isHealth = item.memberCode == "lefun_health_0"
                privateMsg(isHealth)
            }
        }
        adapter.isGamePay(true)
        adapter.setList(list)
        // Loads the first plan's values so the pay button works without a tap; this path does not
        // call adapter.setSelect.
        if (list.isNotEmpty()) {
            getPayParams(list[0])
            var isHealth = list[0].memberCode == "lefun_health_0"
            privateMsg(isHealth)
        }
        initListener()
    }

    private fun getPayParams(it: VipResponse.DialMemberData) {
        price = it.discountPrice
        memberCode = it.memberCode
        memberName = it.memberName
    }

    private fun initListener() {
        mBinding.btnPayDial.setOnClickListener {
            if (!privateCheck()) return@setOnClickListener
            startPayDialog()
        }
        mBinding.ivSelect.setOnClickListener {
            // Each tap inverts the flag and swaps the icon to match, so the icon and isSelect
            // always agree.
            isSelect = !isSelect
            if (isSelect)
                mBinding.ivSelect.setImageResource(R.mipmap.btn_sm_agreement_select)
            else
                mBinding.ivSelect.setImageResource(R.mipmap.btn_sm_agreement_unselect)
        }
        mBinding.ivPayClose.setOnClickListener {
            this@GameRenewPayDialog.dismiss()
        }
    }

    /**
     *  开启支付弹窗
     */
    private fun startPayDialog() {
        val amount = price
        // The plan type name from TextCollectionUtils is what fills PayMethodDialog's currency
        // argument.
        val currency = TextCollectionUtils.getVipTypeName(mContext, memberCode)
        val payDialog =
            PayMethodDialog(mContext, amount, currency, object : PayMethodDialog.OnGoPaymentCallback {
                override fun onPay(payWayEnum: PayWayEnum) {
                    LogUtils.i(TAG, "选择了 ${TextCollectionUtils.payMethod(mContext, payWayEnum)} 支付")
                    LoadingDialog.showLoading(
                        mContext,
                        TextCollectionUtils.payMethod(
                            mContext,
                            payWayEnum
                        ), true
                    )
                    executePay(payWayEnum)
                }
            }, memberCode == "lefun_health_0")
        payDialog.isGamePay(true)
        payDialog.show()
    }

    /**
     * 发起支付请求
     */
    private fun executePay(payWayEnum: PayWayEnum) {
        // Arguments are positional and read from the shared fields at call time. The price is the
        // plan's discountPrice, and the country comes from the app's current locale.
        var addGameMemberOrder = PayRequest.AddGameMemberOrder(
            // 价格
            price,
            // 会员码
            memberCode,
            // 会员名称
            memberName,
            // 付款方式
            payWayEnum.payType.toString(),
            // 国家代码
            LanguageUtils.getAppContextLanguage().country,
            // 设备ID
            DeviceDao.currentDevice.devId
        )

        // Every result the pay service delivers is forwarded first and then the dialog is
        // dismissed, whether or not the payment succeeded.
        ServiceManager.getPayService().gameVipPay(activity, payWayEnum, addGameMemberOrder) {
            onRenewPayCallback.onResult(it)
            dismiss()
        }

    }

    /**
     * When the agreement is unticked, shows a toast, shakes the privacy row and returns false so
     * the pay click stops.
     */
    private fun privateCheck(): Boolean {
        if (!isSelect) {
            val tips = context.getString(R.string.login_agree_user_agreement)
            ToastUtils.showToast(tips)
            TJDAnimUtils.playShake(mBinding.llPrivacy)
            return false
        }
        return true
    }

    /**
     * Builds the agreement sentence with words joined by single spaces. For example, with isRenew
     * true it reads agree-with, service name, "and", auto-renew; otherwise the sentence ends after
     * the service name.
     */
    private fun privateMsg(isRenew: Boolean) {
        val loginSpanRule = SpannableStringBuilder()
        val gameService = context.getString(R.string.game_vip_service)
        val autoRenew = context.getString(R.string.dial_vip_auto_renew)
        val text = if (isRenew) {
            context.getString(R.string.dial_vip_agree_with) + " " + gameService + " " +
                    context.getString(R.string.login_privacy_and) + " " + autoRenew
        } else {
            context.getString(R.string.dial_vip_agree_with) + " " + gameService
        }

        loginSpanRule.append(text)
        // Opens an H5 page selected by question type rather than by a URL.
        val gameServiceClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val config = H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("ten_meter_sensory_games")
                    .setTitle(context.getString(R.string.game_vip_serivce_title))
                    .build()
                ServiceManager.getH5Service().open(mContext, config)
            }
        }
        // Both names are concatenated into the text, so indexOf finds them, but it returns their
        // first occurrence. The click span and the colour span cover the same range.
        loginSpanRule.setSpan(gameServiceClickSpan, text.indexOf(gameService), text.indexOf(gameService) + gameService.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        loginSpanRule.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            text.indexOf(gameService),
            text.indexOf(gameService) + gameService.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (isRenew) {
            // The auto-renew link opens a fixed renew URL from UrlConstants, unlike the service
            // link.
            val autoRenewClickSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val config = H5Config.Builder()
                        .setTitle(context.getString(R.string.dial_vip_auto_renew_text))
                        .setUrl(UrlConstants.getRenewUrl())
                        .build()
                    ServiceManager.getH5Service().open(mContext, config)
                }
            }
            loginSpanRule.setSpan(autoRenewClickSpan, text.indexOf(autoRenew), text.indexOf(autoRenew) + autoRenew.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            loginSpanRule.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                text.indexOf(autoRenew),
                text.indexOf(autoRenew) + autoRenew.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvLoginRule.text = loginSpanRule
        // LinkMovementMethod is what lets ClickableSpan receive taps. Without it the links would
        // not respond, and the transparent highlight removes the pressed background.
        mBinding.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvLoginRule.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }


    /**
     * Anchors the window at the bottom, sets the slide animation, uses the full screen width with
     * the current height, and clears the window background.
     */
    override fun onStart() {
        super.onStart()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout((dm.widthPixels), window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Receives the pay service's result string wrapped in BaseResult, just before the dialog
     * dismisses.
     */
    interface OnRenewPayCallback {
        fun onResult(result: BaseResult<String>)
    }


}
