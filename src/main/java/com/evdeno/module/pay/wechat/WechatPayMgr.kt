/*
 * Runs the WeChat app payment for four kinds of orders: dial, VIP, game VIP and game orders. Each
 * public method creates its order on an IO coroutine, then hands the returned order data to
 * startWeChatPay. startWeChatPay opens WeChat and parks a wrapped callback in the shared pay
 * service's currentCallBack, where the WeChat result is later delivered. On a successful WeChat
 * result, a second IO coroutine asks the server for the order's pay status by its dialOrderCode
 * and settles through doWhenPaySuccess or doWhenPayFail. Every failure before that point goes
 * straight to doWhenPayFail.
 */
package com.evdeno.module.pay.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.network.api.entity.pay.PayResponse
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.component.ServiceManager
import com.evdeno.module.pay.BasePayMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The order creation and status queries used here are inherited from BasePayMgr; this class only
 * adds the WeChat hand-off and the decision logic.
 */
class WechatPayMgr : BasePayMgr() {

    /**
     * 发起微信支付
     */
    private fun startWeChatPay(activity: Activity,param: PayResponse.OderPayModelData, callback:(BaseResult<String>)->Unit){

        //支付结果回调后释放当前回调
        val ccallBack : ((BaseResult<String>)->Unit) = {
            callback(it)
            releaseCurrentCallBack()
        }

        //调起微信支付 以统一下单获得参数为入参
        // 先赋值支付回调
        ServiceManager.getPayService().currentCallBack = ccallBack
        // The same literal app id string is used to build the API object and to register it, and
        // registration happens before sendReq on every payment.
        val wxApi = WXAPIFactory.createWXAPI(activity, "WECHAT_APP_ID") //构建接口bean
        //微信支付sdk  手动注册appId
        wxApi.registerApp("WECHAT_APP_ID")

        // Each request field is copied unchanged from the order data returned by the server;
        // nothing is computed or signed on the client.
        val req = PayReq()
        req.appId = param.appid
        req.partnerId = param.partnerid
        req.prepayId= param.prepayid
        req.packageValue = param.packageX
        val noncestr0= param.noncestr

        req.nonceStr= noncestr0
        req.timeStamp = param.timestamp
        req.sign = param.sign
        // sendReq only opens WeChat; its return value is ignored, and the payment outcome arrives
        // only through currentCallBack, which is why it was assigned above.
        wxApi.sendReq(req)    //启动微信支付
    }

    /**
     * Creates a dial order, then pays it through WeChat; callback receives the final result via
     * doWhenPaySuccess or doWhenPayFail, never directly from this method.
     */
    fun dialPay(activity: Activity, params: PayRequest.CreateDialOrderNumber,callback: (BaseResult<String>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val payWay = PayWayEnum.WECAHT
            // Called on the IO dispatcher, so the order request does not run on the caller's
            // thread.
            val dialResultBean = createDialOrder(params)
            if(dialResultBean.isSuccess()){
                // The !! throws inside the coroutine if the server reports success but returns no
                // data.
                startWeChatPay(activity,dialResultBean.data!!){result->
                    if(result.isSuccess()){
                        //发起异步任务
                        CoroutineScope(Dispatchers.IO).launch {
                            // The order code comes from the created order, not from the WeChat
                            // result, so it is the key for the status query.
                            val payCode = dialResultBean.data?.dialOrderCode
                            val payStatusResultBean = getNewPayStatus(payCode)
                            // If data is null, the safe cast gives null and payStatus?.let fails
                            // the check below. Only a payStatus of exactly 1 leads to success; 0,
                            // 2 or null all take the fail branch.
                            val payStatusData = payStatusResultBean.data as PayResponse.DialOrderPayStatusData?
                            if(payStatusData?.payStatus == 1){
                                doWhenPaySuccess(payCode,result,payWay,callback)
                            } else {
                                // Only this failure path passes payCode, since only here does an
                                // order exist that WeChat has already tried to pay.
                                doWhenPayFail(payStatusResultBean.code,payStatusResultBean.msg,payWay,callback,payCode)
                            }
                        }
                    } else {
                        // WeChat reported a non-success result, so no status query is made and the
                        // WeChat code and message are passed on.
                        doWhenPayFail(result.code,result.msg,payWay,callback)
                    }
                }
            } else {
                // Order creation failed, so WeChat is never opened and no callback is stored in
                // the pay service.
                doWhenPayFail(dialResultBean.code,dialResultBean.msg,payWay,callback)
            }
        }
    }
    /**
     * Same flow as dialPay, but creates a VIP order and checks it with getPayStatus.
     */
    fun vipPay(activity: Activity, params: PayRequest.CreateVipOrderNumber,callback: (BaseResult<String>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val payWay = PayWayEnum.WECAHT
            val dialResultBean = createVipOrder(params)
            if(dialResultBean.isSuccess()){
                startWeChatPay(activity,dialResultBean.data!!){result->
                    if(result.isSuccess()){
                        //发起异步任务
                        CoroutineScope(Dispatchers.IO).launch {
                            val payCode = dialResultBean.data?.dialOrderCode
                            val payStatusResultBean = getPayStatus(payCode)
                            val payStatusData = payStatusResultBean.data as PayResponse.DialOrderPayStatusData?
                            if(payStatusData?.payStatus == 1){
                                doWhenPaySuccess(payCode,result,payWay,callback)
                            } else {
                                doWhenPayFail(payStatusResultBean.code,payStatusResultBean.msg,payWay,callback,payCode)
                            }
                        }
                    } else {
                        doWhenPayFail(result.code,result.msg,payWay,callback)
                    }
                }
            } else {
                doWhenPayFail(dialResultBean.code,dialResultBean.msg,payWay,callback)
            }
        }
    }

    /**
     * Same flow as dialPay, but creates a game member order and checks it with getGamePayStatus.
     */
    fun gameVipPay(activity: Activity, params: PayRequest.AddGameMemberOrder,callback: (BaseResult<String>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val payWay = PayWayEnum.WECAHT
            val dialResultBean = createGameVipOrder(params)
            if(dialResultBean.isSuccess()){
                startWeChatPay(activity,dialResultBean.data!!){result->
                    if(result.isSuccess()){
                        //发起异步任务
                        CoroutineScope(Dispatchers.IO).launch {
                            val payCode = dialResultBean.data?.dialOrderCode
                            val payStatusResultBean = getGamePayStatus(payCode)
                            val payStatusData = payStatusResultBean.data as PayResponse.DialOrderPayStatusData?
                            if(payStatusData?.payStatus == 1){
                                doWhenPaySuccess(payCode,result,payWay,callback)
                            } else {
                                doWhenPayFail(payStatusResultBean.code,payStatusResultBean.msg,payWay,callback,payCode)
                            }
                        }
                    } else {
                        doWhenPayFail(result.code,result.msg,payWay,callback)
                    }
                }
            } else {
                doWhenPayFail(dialResultBean.code,dialResultBean.msg,payWay,callback)
            }
        }
    }

    /**
     * Same flow as gameVipPay, including getGamePayStatus; only the order creation call differs.
     */
    fun gameOrderPay(activity: Activity, params: PayRequest.AddGameOrder,callback: (BaseResult<String>) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val payWay = PayWayEnum.WECAHT
            val dialResultBean = createGameOrder(params)
            if(dialResultBean.isSuccess()){
                startWeChatPay(activity,dialResultBean.data!!){result->
                    if(result.isSuccess()){
                        //发起异步任务
                        CoroutineScope(Dispatchers.IO).launch {
                            val payCode = dialResultBean.data?.dialOrderCode
                            val payStatusResultBean = getGamePayStatus(payCode)
                            val payStatusData = payStatusResultBean.data as PayResponse.DialOrderPayStatusData?
                            if(payStatusData?.payStatus == 1){
                                doWhenPaySuccess(payCode,result,payWay,callback)
                            } else {
                                doWhenPayFail(payStatusResultBean.code,payStatusResultBean.msg,payWay,callback,payCode)
                            }
                        }
                    } else {
                        doWhenPayFail(result.code,result.msg,payWay,callback)
                    }
                }
            } else {
                doWhenPayFail(dialResultBean.code,dialResultBean.msg,payWay,callback)
            }
        }
    }


}
