/*
 * Runs in-app payments through the Alipay SDK for four kinds of order: dial, VIP, game VIP and
 * game order. Each public method runs the same three steps on an IO coroutine. First it asks the
 * backend to create an order, which returns a signed pay string and an order code. Then it hands
 * the signed string to startAliPay, which blocks on the SDK and maps the SDK status to a
 * PayResultEnum code. Last, once the SDK reports success, it asks the backend for the order's pay
 * status and ends in doWhenPaySuccess or doWhenPayFail. The order-creation and reporting helpers
 * come from BasePayMgr.
 */
package com.evdeno.module.pay.alipay

import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.component.module.pay.PayResultEnum
import com.evdeno.module.pay.BasePayMgr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every outcome reaches the caller's callback through the inherited helpers or directly from
 * startAliPay, and it is reached from a Dispatchers.IO thread rather than the main thread.
 */
class AliPayMgr : BasePayMgr() {

    /**
     * payV2 is the Alipay SDK's synchronous call, so this method blocks until the user finishes or
     * leaves the payment page. For that reason it is only called from inside the IO coroutines
     * below.
     */
    private fun startAliPay(
        activity: Activity, paySign: String?, callback: (result: BaseResult<String>) -> Unit
    ) {
        // 1、调用sdk支付方法
        val result = AliPayResult(PayTask(activity).payV2(paySign, true))
        val resultInfo = result.result // 同步返回需要验证的信息
        val resultStatus = result.resultStatus
        LogUtils.i(TAG, "vipAliPay  result resultInfo = $resultInfo  resultStatus = $resultStatus")
        // resultStatus is a string, so the enum code is turned into a string before comparing. For
        // example, if P_ALI_SUCCESS.code were 9000, only the exact text "9000" would count as
        // success.
        if (resultStatus == PayResultEnum.P_ALI_SUCCESS.code.toString())// 支付宝成功码
            callback.invoke(BaseResult(code = PayResultEnum.P_SUCCESS.code, msg = PayResultEnum.P_SUCCESS.errMsg, data = ""))
        else if (resultStatus == PayResultEnum.P_ALI_CANCEL.code.toString()) {// 支付宝取消状态码
            // A cancel passes along the SDK memo as msg. Every other status falls to the failure
            // branch, with the whole AliPayResult as text.
            callback.invoke(BaseResult(code = PayResultEnum.P_CANCEL.code, msg = result.getMemo(), data = ""))
        } else// 支付失败
            callback.invoke(BaseResult(code = PayResultEnum.P_FAIL.code, msg = result.toString(), data = ""))
    }

    /**
     * 拨号购买会员
     */
    fun dialPay(
        activity: Activity,
        params: PayRequest.CreateDialOrderNumber,
        callback: (result: BaseResult<String>) -> Unit
    ) {
        // The block ends as soon as any step reports failure, so the callback receives one outcome
        // per call.
        CoroutineScope(Dispatchers.IO).launch {
            // 1、生成拨号支付订单
            val payWayEnum = PayWayEnum.ALIPAY
            val dialOrderCodeResult = createDialOrder(params)
            if (!dialOrderCodeResult.isSuccess()) {
                // When order creation fails, no order code exists yet, so none is passed on to the
                // failure report.
                doWhenPayFail(dialOrderCodeResult.code, dialOrderCodeResult.msg, payWayEnum, callback)
                return@launch
            }

            val orderData = dialOrderCodeResult.data
            // If the backend returned no data, a null sign still goes to the SDK. That attempt
            // then ends in one of the SDK's non-success statuses.
            val appVipPayData = orderData?.sign // 通过后端获取的支付签名字符串

            // 2、calling alipay 调用阿里支付
            startAliPay(activity, appVipPayData) { dialResult ->
                if (!dialResult.isSuccess()) {
                    // An SDK-side failure or cancel is reported without an order code, and the
                    // backend status query is skipped.
                    doWhenPayFail(dialResult.code, dialResult.msg, payWayEnum, callback)
                    return@startAliPay
                }
                // 3、获取支付结果，成功回调，否则返回失败
                CoroutineScope(Dispatchers.IO).launch {
                    // This reads the same order data used for the sign, taking the order code the
                    // backend issued for this payment.
                    val dialOrderData = dialOrderCodeResult.data
                    val dialOrderCode = dialOrderData?.dialOrderCode
                    // The client-side SDK success is not trusted by itself. The backend's pay
                    // status for this order code decides the final result.
                    val payStatusResult = getPayStatus(dialOrderCode)
                    val dialOrderPayStatusData = payStatusResult.data
                    // Only a payStatus of exactly 1 counts as paid. A null data object or any
                    // other value (for example 0) goes to the failure path.
                    val paySuccess = dialOrderPayStatusData?.payStatus == 1
                    if (paySuccess) {
                        // The SDK's success result is forwarded here, together with the order code
                        // and pay way.
                        doWhenPaySuccess(dialOrderCode, dialResult, payWayEnum, callback)
                    } else {
                        // On failure, the status query's own code and msg are reported, along with
                        // the order code, so the failed order can be identified.
                        doWhenPayFail(payStatusResult.code, payStatusResult.msg, payWayEnum, callback, dialOrderCode)
                    }
                }
            }
        }
    }

    /**
     * 购买会员
     */
    fun vipPay(
        activity: Activity,
        params: PayRequest.CreateVipOrderNumber,
        callback: (result: BaseResult<String>) -> Unit
    ) {
        // Same flow as dialPay, except the order is created through createVipOrder, and
        // getPayStatus confirms the payment.
        CoroutineScope(Dispatchers.IO).launch {
            // 1、生成会员支付订单
            val payWayEnum = PayWayEnum.ALIPAY
            val dialOrderCodeResult = createVipOrder(params)
            if (!dialOrderCodeResult.isSuccess()) {
                doWhenPayFail(dialOrderCodeResult.code, dialOrderCodeResult.msg, payWayEnum, callback)
                return@launch
            }

            val orderData = dialOrderCodeResult.data
            val appVipPayData = orderData?.sign // 通过后端获取的支付签名字符串

            // 2、calling alipay 调用阿里支付
            startAliPay(activity, appVipPayData) { dialResult ->
                if (!dialResult.isSuccess()) {
                    doWhenPayFail(dialResult.code, dialResult.msg, payWayEnum, callback)
                    return@startAliPay
                }
                // 3、获取支付结果，成功回调，否则返回失败
                CoroutineScope(Dispatchers.IO).launch {
                    val dialOrderData = dialOrderCodeResult.data
                    val dialOrderCode = dialOrderData?.dialOrderCode
                    val payStatusResult = getPayStatus(dialOrderCode)
                    val dialOrderPayStatusData = payStatusResult.data
                    val paySuccess = dialOrderPayStatusData?.payStatus == 1
                    if (paySuccess) {
                        doWhenPaySuccess(dialOrderCode, dialResult, payWayEnum, callback)
                    } else {
                        doWhenPayFail(payStatusResult.code, payStatusResult.msg, payWayEnum, callback, dialOrderCode)
                    }
                }
            }
        }
    }

    /**
     * 通过游戏购买会员
     */
    fun gameVipPay(
        activity: Activity,
        params: PayRequest.AddGameMemberOrder,
        callback: (result: BaseResult<String>) -> Unit
    ) {
        // Same flow as dialPay, except the order comes from createGameVipOrder.
        CoroutineScope(Dispatchers.IO).launch {
            // 1、生成游戏会员订单
            val payWayEnum = PayWayEnum.ALIPAY
            val dialOrderCodeResult = createGameVipOrder(params)
            if (!dialOrderCodeResult.isSuccess()) {
                doWhenPayFail(dialOrderCodeResult.code, dialOrderCodeResult.msg, payWayEnum, callback)
                return@launch
            }

            val orderData = dialOrderCodeResult.data
            val appVipPayData = orderData?.sign // 通过后端获取的支付签名字符串

            // 2、calling alipay 调用阿里支付
            startAliPay(activity, appVipPayData) { dialResult ->
                if (!dialResult.isSuccess()) {
                    doWhenPayFail(dialResult.code, dialResult.msg, payWayEnum, callback)
                    return@startAliPay
                }
                // 3、获取支付结果，成功回调，否则返回失败
                CoroutineScope(Dispatchers.IO).launch {
                    val dialOrderData = dialOrderCodeResult.data
                    val dialOrderCode = dialOrderData?.dialOrderCode
                    // Game orders are confirmed through getGamePayStatus instead of getPayStatus,
                    // but use the same payStatus == 1 rule.
                    val payStatusResult = getGamePayStatus(dialOrderCode)
                    val dialOrderPayStatusData = payStatusResult.data
                    val paySuccess = dialOrderPayStatusData?.payStatus == 1
                    if (paySuccess) {
                        doWhenPaySuccess(dialOrderCode, dialResult, payWayEnum, callback)
                    } else {
                        doWhenPayFail(payStatusResult.code, payStatusResult.msg, payWayEnum, callback, dialOrderCode)
                    }
                }
            }
        }
    }

    /**
     * 游戏订单支付
     */
    fun gameOrderPay(
        activity: Activity,
        params: PayRequest.AddGameOrder,
        callback: (result: BaseResult<String>) -> Unit
    ) {
        // Same flow as gameVipPay, except the order is created through createGameOrder.
        CoroutineScope(Dispatchers.IO).launch {
            // 1、生成游戏订单
            val payWayEnum = PayWayEnum.ALIPAY
            val dialOrderCodeResult = createGameOrder(params)
            if (!dialOrderCodeResult.isSuccess()) {
                doWhenPayFail(dialOrderCodeResult.code, dialOrderCodeResult.msg, payWayEnum, callback)
                return@launch
            }

            val orderData = dialOrderCodeResult.data
            val appVipPayData = orderData?.sign // 通过后端获取的支付签名字符串

            // 2、calling alipay 调用阿里支付
            startAliPay(activity, appVipPayData) { dialResult ->
                if (!dialResult.isSuccess()) {
                    doWhenPayFail(dialResult.code, dialResult.msg, payWayEnum, callback)
                    return@startAliPay
                }
                // 3、获取支付结果，成功回调，否则返回失败
                CoroutineScope(Dispatchers.IO).launch {
                    val dialOrderData = dialOrderCodeResult.data
                    val dialOrderCode = dialOrderData?.dialOrderCode
                    // This uses the game status query as in gameVipPay, and only payStatus 1
                    // counts as paid.
                    val payStatusResult = getGamePayStatus(dialOrderCode)
                    val dialOrderPayStatusData = payStatusResult.data
                    val paySuccess = dialOrderPayStatusData?.payStatus == 1
                    if (paySuccess) {
                        doWhenPaySuccess(dialOrderCode, dialResult, payWayEnum, callback)
                    } else {
                        doWhenPayFail(payStatusResult.code, payStatusResult.msg, payWayEnum, callback, dialOrderCode)
                    }
                }
            }
        }
    }
}
