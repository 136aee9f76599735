/*
 * Runs a Stripe payment sheet with the client secret and publishable key taken from the intent,
 * and turns its outcome into a PayResultEnum for the pay service's current callback. Missing input
 * fails at once without opening the sheet. Each outcome goes through payResult, which also closes
 * the activity.
 */
package com.evdeno.module.pay.activity

import android.text.TextUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.pay.PayResultEnum
import com.evdeno.module.pay.databinding.ActivityStripePayBinding
import stripe.InitGooglePay
import stripe.InitStripe
import stripe.OnStripeCallback

class StripePayActivity :BaseActivity<NoViewModel, ActivityStripePayBinding>() {

    override fun initViews() {
        super.initViews()
        val clientSecret = intent.getStringExtra("clientSecret")
        val publishableKey = intent.getStringExtra("publishableKey")
        // TextUtils.isEmpty is true for null as well as for "", so the !! below cannot fail once
        // this check passes.
        if (TextUtils.isEmpty(clientSecret) || TextUtils.isEmpty(publishableKey)) {
            payResult(PayResultEnum.P_FAIL)
            return
        }
        stripePay(clientSecret!!, publishableKey!!)
    }

    /**
     * Completion maps to P_SUCCESS, cancel to P_CANCEL and error to P_FAIL, with the error message
     * only logged; each super call runs the interface's default body first.
     */
    private fun stripePay(clientSecret: String, publishableKey: String) {
        InitStripe.initPaymentSheet(
            this, clientSecret, publishableKey, false,
            object  : OnStripeCallback {
                override fun onCompleted() {
                    super.onCompleted()
                    LogUtils.i(TAG, "onCompleted 支付完成")
                    payResult(PayResultEnum.P_SUCCESS)
                }

                override fun onCancel() {
                    super.onCancel()
                    LogUtils.w(TAG,  "onCancel 支付取消")
                    payResult(PayResultEnum.P_CANCEL)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    LogUtils.e(TAG, "onError 支付异常 MSG = $msg")
                    payResult(PayResultEnum.P_FAIL)
                }
            }
        )
    }

    private fun googlePay(clientSecret: String, publishableKey: String) {
        InitGooglePay.initGoogle(
            this, clientSecret, publishableKey,
            object : OnStripeCallback {
                override fun onCancel() {
                    super.onCancel()
                    LogUtils.w(TAG, "onCancel 支付取消")
                    payResult(PayResultEnum.P_CANCEL)
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    LogUtils.e(TAG, "onError 支付异常 MSG = $msg")
                    payResult(PayResultEnum.P_FAIL)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    LogUtils.i(TAG, "onCompleted 支付完成")
                    payResult(PayResultEnum.P_SUCCESS)
                }
            }
        )
    }

    /**
     * Sends the enum's errMsg and code with an empty third field; if no callback is registered,
     * the safe call skips reporting but finish still runs.
     */
    private fun payResult(pre: PayResultEnum) {
        ServiceManager.getPayService().currentCallBack?.invoke(
            BaseResult(
                pre.errMsg,
                pre.code,
                ""
            )
        )
        finish()
    }
}
