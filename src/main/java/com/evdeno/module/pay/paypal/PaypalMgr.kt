/*
 * Runs PayPal checkout for dial, VIP, game-member and game orders: each public entry point creates
 * a server order on an IO coroutine and, if that succeeds, passes the order code and href to
 * startPayPalPay. That method stores a status-checking lambda in the shared
 * ServiceManager.payService.currentCallBack slot, then opens PayPalVerifyActivity with the href as
 * the "url" extra. When the slot is invoked, it queries the order's payment status, turns
 * payStatus 1 into P_SUCCESS and anything else into P_FAIL, reports the result, and calls
 * releaseCurrentCallBack. The entry point's callback then routes the outcome to doWhenPayFail or
 * doWhenPaySuccess from BasePayMgr.
 */
package com.evdeno.module.pay.paypal

import android.app.Activity
import android.content.Intent
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.pay.PayResultEnum
import com.evdeno.module.pay.BasePayMgr
import com.evdeno.module.pay.activity.PayPalVerifyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaypalMgr : BasePayMgr() {
    /**
     * Pay-type keys that startPayPalPay uses to pick the status query: DIAL and VIP use
     * getPaypalStatus, and GAME uses getGamePayStatus. GUARD matches no branch, so it takes the
     * else path.
     */
    val PAY_TYPE_VIP = "PAY_VIP"
    val PAY_TYPE_DIAL = "PAY_DIAL"
    val PAY_TYPE_GUARD = "PAY_GUARD"
    val PAY_TYPE_GAME = "PAY_GAME"

    /**
     * Bridges the PayPal web flow back to the caller. No result is produced here; callback runs
     * only later, when the shared currentCallBack slot is invoked after the verify screen is
     * shown.
     */
    private fun startPayPalPay(
        activity: Activity,
        orderNo: String,
        payHref: String,
        payType: String,
        callback: (BaseResult<String>) -> Unit
    ) {
        // The lambda is stored before the activity starts, so it is already in place whenever the
        // slot is invoked. Because the slot is shared, a second payment started before the first
        // one finishes replaces this lambda.
        ServiceManager.payService.currentCallBack = {
            CoroutineScope(Dispatchers.IO).launch {
                // Stays false when the status response carries no data, so a missing status counts
                // as P_FAIL.
                var isPay = false
                val it =
                    when (payType) {
                        PAY_TYPE_DIAL, PAY_TYPE_VIP -> {
                            // 查询订单支付状态
                            getPaypalStatus(orderNo, "3")
                        }

                        PAY_TYPE_GAME -> {
                            getGamePayStatus(orderNo)
                        }

                        else -> {
                            // An unmatched payType, such as PAY_TYPE_GUARD, clears the slot and
                            // returns without invoking callback, so the caller receives no result.
                            releaseCurrentCallBack()
                            return@launch
                        }
                    }
                if (it.data != null) {
                    // For example, payStatus 1 gives P_SUCCESS, while 0 or 2 gives P_FAIL.
                    isPay = it.data!!.payStatus == 1
                }
                val result = if (isPay) PayResultEnum.P_SUCCESS else PayResultEnum.P_FAIL
                // The result carries only the enum's message and code with empty data. The caller
                // decides success with r.isSuccess() on that code.
                callback.invoke(BaseResult(result.errMsg, result.code, ""))
                releaseCurrentCallBack()
            }
        }
        // The href is handed over under the "url" key.
        activity.startActivity(
            Intent(activity, PayPalVerifyActivity::class.java)
                .putExtra("url", payHref)
        )
    }

    /**
     * Creates a dial order and pays it through PayPal. Callback is always invoked on
     * order-creation failure and on a reported payment outcome.
     */
    fun dialPay(
        activity: Activity,
        params: PayRequest.CreateDialOrderNumber,
        callback: (BaseResult<String>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.PAYPAL
            createDialOrder(params).let { orderResult ->
                if (!orderResult.isSuccess()) {
                    // 订单创建不成功 走失败
                    doWhenPayFail(orderResult.code, orderResult.msg, pwe, callback)
                    // The PayPal screen is never opened when order creation fails.
                    return@launch
                }
                // A successful response with null data ends silently, and callback is never
                // invoked.
                if (orderResult.data == null) {
                    return@launch
                }
                orderResult.data?.let { orderResp ->
                    startPayPalPay(
                        activity,
                        orderNo = "${orderResp.dialOrderCode}",
                        "${orderResp.href}",
                        payType = PAY_TYPE_DIAL
                    ) { r ->
                        if (!r.isSuccess()) {
                            // Covers the P_FAIL result produced by the status check in
                            // startPayPalPay.
                            doWhenPayFail(r.code, r.msg, pwe, callback)
                            return@startPayPalPay
                        }
                        // Passes the raw dialOrderCode, while startPayPalPay received its
                        // string-template form.
                        doWhenPaySuccess(
                            orderResp.dialOrderCode,
                            r,
                            pwe,
                            callback
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as dialPay, but for a VIP order. The order code is still read from the response's
     * dialOrderCode field, and the status is checked with getPaypalStatus.
     */
    fun vipPay(
        activity: Activity,
        params: PayRequest.CreateVipOrderNumber,
        callback: (BaseResult<String>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.PAYPAL
            createVipOrder(params).let { orderResult ->
                if (!orderResult.isSuccess()) {
                    // 订单创建不成功 走失败
                    doWhenPayFail(orderResult.code, orderResult.msg, pwe, callback)
                    return@launch
                }
                // As in dialPay, a null-data success returns without calling callback.
                if (orderResult.data == null) {
                    return@launch
                }
                orderResult.data?.let { orderResp ->
                    startPayPalPay(
                        activity,
                        orderNo = "${orderResp.dialOrderCode}",
                        "${orderResp.href}",
                        payType = PAY_TYPE_VIP
                    ) { r ->
                        if (!r.isSuccess()) {
                            doWhenPayFail(r.code, r.msg, pwe, callback)
                            return@startPayPalPay
                        }
                        doWhenPaySuccess(
                            orderResp.dialOrderCode,
                            r,
                            pwe,
                            callback
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow for a game membership order. PAY_TYPE_GAME routes the later status check to
     * getGamePayStatus instead of getPaypalStatus.
     */
    fun gameVipPay(
        activity: Activity,
        params: PayRequest.AddGameMemberOrder,
        callback: (BaseResult<String>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.PAYPAL
            createGameVipOrder(params).let { orderResult ->
                if (!orderResult.isSuccess()) {
                    // 订单创建不成功 走失败
                    doWhenPayFail(orderResult.code, orderResult.msg, pwe, callback)
                    return@launch
                }
                // A null-data success returns without calling callback.
                if (orderResult.data == null) {
                    return@launch
                }
                orderResult.data?.let { orderResp ->
                    startPayPalPay(
                        activity,
                        orderNo = "${orderResp.dialOrderCode}",
                        "${orderResp.href}",
                        payType = PAY_TYPE_GAME
                    ) { r ->
                        if (!r.isSuccess()) {
                            doWhenPayFail(r.code, r.msg, pwe, callback)
                            return@startPayPalPay
                        }
                        doWhenPaySuccess(
                            orderResp.dialOrderCode,
                            r,
                            pwe,
                            callback
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow for a plain game order. It shares PAY_TYPE_GAME with gameVipPay, so both kinds are
     * verified by getGamePayStatus.
     */
    fun gameOrderPay(
        activity: Activity,
        params: PayRequest.AddGameOrder,
        callback: (BaseResult<String>) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val pwe = PayWayEnum.PAYPAL
            createGameOrder(params).let { orderResult ->
                if (!orderResult.isSuccess()) {
                    // 订单创建不成功 走失败
                    doWhenPayFail(orderResult.code, orderResult.msg, pwe, callback)
                    return@launch
                }
                // A null-data success returns without calling callback.
                if (orderResult.data == null) {
                    return@launch
                }
                orderResult.data?.let { orderResp ->
                    startPayPalPay(
                        activity,
                        orderNo = "${orderResp.dialOrderCode}",
                        "${orderResp.href}",
                        payType = PAY_TYPE_GAME
                    ) { r ->
                        if (!r.isSuccess()) {
                            doWhenPayFail(r.code, r.msg, pwe, callback)
                            return@startPayPalPay
                        }
                        // Both game paths report success with the order's dialOrderCode.
                        doWhenPaySuccess(
                            orderResp.dialOrderCode,
                            r,
                            pwe,
                            callback
                        )
                    }
                }
            }
        }
    }
}
