/*
 * Shows a bottom-anchored dialog where the user picks a membership plan from a horizontal card
 * list, accepts the service terms, and then moves on to a payment-method dialog that places the
 * order. Picking a card copies its discounted price, code and name into fields. The later pay
 * dialog and the order request read those fields, so they always reflect the most recent pick. The
 * agreement line is rebuilt on every pick and carries one or two tappable links, depending on
 * whether the picked code is "lefun_health_0". The pay button is blocked until the agreement
 * toggle is on, and the payment outcome is passed back through OnRenewPayCallback.
 */
package com.evdeno.feature.device.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LanguageUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.UrlConstants
import com.evdeno.common.network.api.entity.device.dial.VipResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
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
import com.evdeno.feature.device.databinding.DialogRenewPayBinding
import com.evdeno.feature.device.R

class RenewPayDialog(
    context: Context,
    private val activity: Activity,
    private val list: List<VipResponse.DialMemberData>,
    private val onRenewPayCallback: OnRenewPayCallback
) : BaseDialog<DialogRenewPayBinding>(context, R.style.BaseDialog) {

    private val TAG = "RenewPayDialog"
    private var adapter = DialVipCardAdapter()
    /**
     * price, memberCode and memberName hold the currently chosen plan. With an empty list they
     * keep 0.0 and null, and those values reach the pay dialog unchanged.
     */
    private var price = 0.0
    private var memberCode: String? = null
    private var memberName: String? = null
    /**
     * Agreement toggle state. It starts off, so the first pay tap always fails privateCheck until
     * the icon is tapped.
     */
    private var isSelect = false

    override fun initViews() {
        super.initViews()
        mBinding.rvVip.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.rvVip.adapter = adapter
        // The selection is read back from the adapter. If getSelect returns null, the fields and
        // agreement text keep the previous plan.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            adapter.getSelect()?.let {
                getPayParams(it)
                privateMsg(it.memberCode == "lefun_health_0")
            }
        }
        adapter.setList(list)
        // Fields and agreement text are seeded from the first entry, so paying without tapping a
        // card uses list[0].
        if (list.isNotEmpty()){
            getPayParams(list[0])
            privateMsg(list[0].memberCode == "lefun_health_0")
        }
        initListener()
    }


    private fun getPayParams(data: VipResponse.DialMemberData) {
        price = data.discountPrice
        memberCode = data.memberCode
        memberName = data.memberName
    }

    private fun initListener() {
        mBinding.btnPayDial.setOnClickListener {
            // A failed check shows a toast and shakes the agreement row. Neither dialog changes
            // state.
            if (!privateCheck()){
                return@setOnClickListener
            }
            // The pay dialog is built from the fields before this dialog is dismissed. This
            // instance still performs the order later through executePay.
            startPayDialog()
            dismiss()
        }
        mBinding.ivSelect.setOnClickListener {
            // Each tap flips the flag and swaps the icon to match, so a second tap withdraws
            // agreement.
            isSelect = !isSelect
            if (isSelect) {
                mBinding.ivSelect.setImageResource(R.mipmap.btn_login_agreement_select)
            } else {
                mBinding.ivSelect.setImageResource(R.mipmap.btn_login_agreement_unselect)
            }
        }

        mBinding.ivPayClose.setOnClickListener { dismiss() }
    }

    private fun startPayDialog() {
        // The last argument is true only for code "lefun_health_0", the same test that adds the
        // auto-renew link.
        PayMethodDialog(
            mContext, price, TextCollectionUtils.getVipTypeName(mContext, memberCode),
            object : PayMethodDialog.OnGoPaymentCallback {
                override fun onPay(payWayEnum: PayWayEnum) {
                    LogUtils.i(
                        TAG,
                        "选择了 ${TextCollectionUtils.payMethod(mContext, payWayEnum)} 支付"
                    )
                    // A loading indicator labelled with the chosen method is shown before the
                    // order request is sent.
                    LoadingDialog.showLoading(
                        mContext,
                        TextCollectionUtils.payMethod(mContext, payWayEnum),
                        true
                    )
                    executePay(payWayEnum)
                }

                override fun onStartQA() {
                    ServiceManager.getH5Service().open(
                        mContext, H5Config.Builder()
                            .isLoadInterface(true)
                            .setQuestionType("after_sales_guide")
                            .setTitle(mContext.getString(R.string.after_sales_guide))
                            .setMenuType(1)
                            .build()
                    )
                }
            }, memberCode == "lefun_health_0"
        ).show()
    }

    private fun executePay(payWayEnum: PayWayEnum) {
        // The order is built from the stored plan fields. The pay type is sent as a string, and
        // the country comes from the app locale; for example, a locale of en_US gives "US".
        val order = PayRequest.CreateVipOrderNumber(
            price,
            memberName,
            memberCode,
            payWayEnum.payType.toString(),
            LanguageUtils.getAppContextLanguage().country,
        )
        // When the pay service reports back, the dialog is dismissed again and the raw result is
        // forwarded to the caller.
        ServiceManager.getPayService().vipPay(activity, payWayEnum, order) {
            dismiss()
            onRenewPayCallback.onResult(it)
        }
    }

    private fun privateCheck(): Boolean {
        if (!isSelect) {
            val toast = context.getString(R.string.login_agree_user_agreement)
            ToastUtils.showToast(toast)
            TJDAnimUtils.playShake(mBinding.llPrivacy)
            return false
        }

        return true
    }

    private fun privateMsg(isRenew: Boolean) {
        // With isRenew true, the text reads "<agree> <service title> <and> <renew title>".
        // Otherwise only the first two parts are joined with a space.
        var builder = SpannableStringBuilder()
        val privacyTitle = context.getString(R.string.dial_vip_service)
        val privacyPage = context.getString(R.string.dial_vip_auto_renew)
        val privacy = if (isRenew) {
            context.getString(R.string.dial_vip_agree_with) + " " +
                    privacyTitle + " " + context.getString(R.string.login_privacy_and) + " " + privacyPage
        } else {
            context.getString(R.string.dial_vip_agree_with) + " " + privacyTitle
        }
        builder.append(privacy)
        // The link covers the first occurrence of the service title. If the "agree" text itself
        // contained that title, the span would land there instead.
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //会员服务协议
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder()
                            .setTitle(context.getString(R.string.dial_vip_service_text))
                            .setUrl(UrlConstants.getDialMemberUrl())
                            .build()
                    )
                }
            },
            privacy.indexOf(privacyTitle, 0),
            privacy.indexOf(privacyTitle, 0) + privacyTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A dark colour is applied over the same range, so the link stands out from the
        // surrounding text.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#333333")),
            privacy.indexOf(privacyTitle, 0),
            privacy.indexOf(privacyTitle, 0) + privacyTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The auto-renew link and its colour are added only when the renew variant of the text was
        // built.
        if (isRenew) {
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        //自动续费协议
                        ServiceManager.getH5Service().open(
                            mContext,
                            H5Config.Builder()
                                .setTitle(context.getString(R.string.dial_vip_auto_renew_text))
                                .setUrl(UrlConstants.getRenewUrl())
                                .build()
                        )
                    }
                },
                privacy.indexOf(privacyPage, 0),
                privacy.indexOf(privacyPage, 0) + privacyPage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                privacy.indexOf(privacyPage, 0),
                privacy.indexOf(privacyPage, 0) + privacyPage.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvLoginRule.text = builder
        // LinkMovementMethod is required for taps on a ClickableSpan to reach onClick. The
        // transparent highlight removes the pressed background.
        mBinding.tvLoginRule.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvLoginRule.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }

    /**
     * Receives the pay service's result after the dialog has dismissed itself.
     */
    interface OnRenewPayCallback {
        fun onResult(result: BaseResult<String>)
    }

    override fun onStart() {
        super.onStart()

        // The window is asserted non-null because onStart runs once the dialog is attached.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style)

        // The width is stretched to the full display width, while the height is kept from the
        // current window attributes.
        val displayMetrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        window.setLayout(
            displayMetrics.widthPixels,
            window.attributes.height
        )

        // A transparent background replaces the default dialog frame, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
