/*
 * Runs the checkout screen for buying a dial. The intent extra "dial" is either a DialEntity (a
 * dial to buy, possibly with an order code already) or an OrderEntity (an existing order), and it
 * fills in the price and name shown. On pay, the screen does one of three things: it creates a new
 * order for the selected channel, re-queries an existing order and pays it, or asks the server for
 * the same order under a new payType. Each server answer ends in one of three SDK launch methods
 * (WeChat, Alipay or PayPal), and the outcome is broadcast through ObjObserver. A PAY_COMPLETE
 * event closes this activity through its own registered callback. The shared fields are payType
 * (the current selection), originallyPayType (the channel reported for an existing order) and
 * dialOrderCode (the order in use), and the PayTag singleton is given each known order code and
 * price.
 */
package com.evdeno.lelife.main.dialMarket2.pay.v1_tfit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.main.dialMarket2.pay.v2.PayFailureActivity;
import com.evdeno.lelife.main.dialMarket2.pay.v2.PaySuccessActivity;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.netMoudle.entity.pay.OrderInfo;
import com.evdeno.lelife.netMoudle.entity.pay.alipay.AlipayOrderPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.paypal.PayPalPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.wechat.WXOrderPayPara;
import com.evdeno.lelife.netMoudle.requestBean.PayOrderRequestBean;
import com.evdeno.lelife.utils.AntiShake;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.ComTipDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import privinex.sdk.PaypalHelper;

public class NewOrderPayActivity extends TitleActivity {

    @BindView(R.id.tv_dial_order_price)
    TextView tv_dial_order_price;
    @BindView(R.id.tv_dial_order_name)
    TextView tv_dial_order_name;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.item_pay_wechat)
    View item_pay_wechat;
    @BindView(R.id.item_pay_alipay)
    View item_pay_alipay;
    @BindView(R.id.item_pay_paypal)
    View item_pay_paypal;
    @BindView(R.id.iv_pay_wechat)
    ImageView iv_pay_wechat;
    @BindView(R.id.iv_pay_alipay)
    ImageView iv_pay_alipay;
    @BindView(R.id.iv_pay_paypal)
    ImageView iv_pay_paypal;

    /**
     * The same value is used to create and register the IWXAPI and as the appId of every PayReq,
     * so the three stay in step when it changes.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Created lazily: in pay() when WeChat is selected, or in wechatSDKPay if still null. The
     * second case covers an existing order that carries a WeChat sign while another channel was
     * selected.
     */
    IWXAPI api = null;
    /**
     * Message code that tags Alipay results, so mHandler handles only those messages.
     */
    static final int SDK_PAY_FLAG = 291;

    /**
     * 支付流程结束后关闭页面
     */
    ObjObserver.ObjCallback objCallback = new ObjObserver.ObjCallback() {
        @Override
        public void onObserver(ObjType type, Object obj) {
            // Any PAY_COMPLETE event finishes this screen, including the ones this activity posts
            // itself after each payment attempt; every other event type is ignored.
            if (type == ObjType.PAY_COMPLETE) {
                finish();
            }
        }
    };

    /**
     * These values match the strings "1", "2" and "3" sent as payType when creating orders and
     * parsed in showOrderPayType. changePayType also sends payType + "", so the ints must keep
     * these values.
     */
    static final int PayTypeWechat = 1;
    static final int PayTypeAlipay = 2;
    static final int PayTypePayPal = 3;
    /**
     * 支付方式
     */
    private int payType = PayTypeWechat;
    /**
     * Stays -1 until showOrderPayType reads a payType from a queried order. While it is -1, pay()
     * never treats the selection as a channel switch.
     */
    private int originallyPayType = -1;//原始支付方式
    /**
     * 订单编号
     */
    private String dialOrderCode = null;
    /**
     * Used only to schedule PayPal confirmation retries; it is cleared on confirmation success and
     * in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * At most one of dialEntity and dialOrderEntity is set, depending on the extra's runtime type;
     * both stay null if the extra is missing or of another type.
     */
    private DialEntity dialEntity;
    private OrderEntity dialOrderEntity;

    @Override
    protected int loadLayoutId() {
        return R.layout.v1_fit_activity_dial_order_pay;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        titleBar.setTitle(R.string.dial_order_pay);
        // Abroad, only PayPal is offered and preselected; otherwise WeChat and Alipay are offered
        // with WeChat preselected. A later order query may still override this through
        // showOrderPayType.
        if (CountryLanUtils.isAbroad()) {
            payType = PayTypePayPal;
            item_pay_wechat.setVisibility(View.GONE);
            item_pay_alipay.setVisibility(View.GONE);
            item_pay_paypal.setVisibility(View.VISIBLE);
        } else {
            payType = PayTypeWechat;
            item_pay_wechat.setVisibility(View.VISIBLE);
            item_pay_alipay.setVisibility(View.VISIBLE);
            item_pay_paypal.setVisibility(View.GONE);
        }
        String desc = getResources().getString(R.string.sure_pay);
        String moneyFlag;
        // The currency symbol follows the same abroad check. Prices are formatted with Locale.US
        // so the decimal mark is always a dot: a price of 6.5 abroad shows "$6.50", and the button
        // reads desc followed by "$6.50".
        if (CountryLanUtils.isAbroad()) {
            moneyFlag = "$";
        } else {
            moneyFlag = "￥";
        }
        Serializable serializable = getIntent().getSerializableExtra("dial");
        if (serializable != null) {
            if (serializable instanceof DialEntity) {
                dialEntity = (DialEntity) serializable;
                TJDLog.log("此处是从其他界面过来的,可能是待支付状态，可能是新创建订单:" + GsonUtils.getGson().toJson(dialEntity));
                tv_dial_order_price.setText(String.format(Locale.US, "%s%.2f", moneyFlag, dialEntity.getDialPrice()));
                tv_dial_order_name.setText(dialEntity.getDialName());
                // INVISIBLE hides the name on the DialEntity path but keeps its space in the
                // layout; the OrderEntity path leaves the name visible.
                tv_dial_order_name.setVisibility(View.INVISIBLE);
                btn_pay.setText(String.format(Locale.US, "%s%s%.2f", desc, moneyFlag, dialEntity.getDialPrice()));
            } else if (serializable instanceof OrderEntity) {
                dialOrderEntity = (OrderEntity) serializable;
                TJDLog.log("此处是从待支付界面过来的:" + GsonUtils.getGson().toJson(dialOrderEntity));
                tv_dial_order_price.setText(String.format(Locale.US, "%s%.2f", moneyFlag, dialOrderEntity.payAmount));
                // The OrderEntity path dereferences dialManage, so an order without it throws
                // here.
                tv_dial_order_name.setText(dialOrderEntity.dialManage.getDialName());
                btn_pay.setText(String.format(Locale.US, "%s%s%.2f", desc, moneyFlag, dialOrderEntity.payAmount));
            }
        }
        /*初始化支付方式的显示*/
        updatePayShow();
        /*查询一次订单，状态显示*/
        queryOrderState();
        // Paired with the unregister in onDestroy; from here on any PAY_COMPLETE broadcast closes
        // this screen.
        ObjObserver.getInstance().registerCallback(objCallback);
    }

    @OnClick({R.id.item_pay_wechat, R.id.item_pay_paypal, R.id.item_pay_alipay})
    void selectPayType(View view) {
        // Selecting a channel only changes the local payType and the icons; nothing reaches the
        // server until the pay button is tapped.
        switch (view.getId()) {
            case R.id.item_pay_wechat:
                payType = PayTypeWechat;
                updatePayShow();
                break;
            case R.id.item_pay_alipay:
                payType = PayTypeAlipay;
                updatePayShow();
                break;
            case R.id.item_pay_paypal:
                payType = PayTypePayPal;
                updatePayShow();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_pay)
    void pay(View view) {
        // Clicks for which AntiShake.check returns true are dropped; only the remaining ones reach
        // pay().
        if (AntiShake.check(view.getId(), 100)) {
            return;
        }
        pay();
    }

    /**
     * Queries the order only when an order code exists, and stores that code in dialOrderCode for
     * pay, continuePay and changePayType. With isNowPay false, the answer only updates PayTag and
     * the preselected channel, or shows the invalid-order dialog. A fresh DialEntity without a
     * code triggers no query.
     */
    private void queryOrderState() {
        if (dialEntity != null && !TextUtils.isEmpty(dialEntity.getDialOrderCode())) {
            dialOrderCode = dialEntity.getDialOrderCode();
            getOrderInfo(dialOrderCode, false);
        }
        if (dialOrderEntity != null && !TextUtils.isEmpty(dialOrderEntity.dialOrderCode)) {
            dialOrderCode = dialOrderEntity.dialOrderCode;
            getOrderInfo(dialOrderCode, false);
        }
    }

    /**
     * Exactly one icon shows as selected for the three known channels; any other payType leaves
     * the icons as they were.
     */
    private void updatePayShow() {
        if (payType == PayTypeWechat) {
            iv_pay_wechat.setImageResource(R.mipmap.ico_pay_select);
            iv_pay_alipay.setImageResource(R.mipmap.ico_pay_unselect);
            iv_pay_paypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypeAlipay) {
            iv_pay_wechat.setImageResource(R.mipmap.ico_pay_unselect);
            iv_pay_alipay.setImageResource(R.mipmap.ico_pay_select);
            iv_pay_paypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypePayPal) {
            iv_pay_wechat.setImageResource(R.mipmap.ico_pay_unselect);
            iv_pay_alipay.setImageResource(R.mipmap.ico_pay_unselect);
            iv_pay_paypal.setImageResource(R.mipmap.ico_pay_select);
        }
    }

    /**
     * Decides between switching channel, paying an existing order, and creating a new order, in
     * that order of checks.
     */
    private void pay() {
        if (payType == PayTypeWechat) {
            // The WeChat install check runs before any order work, so a missing app stops the flow
            // without creating or switching an order.
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
            api.registerApp(WX_APP_ID);
            if (!api.isWXAppInstalled()) {
                Toast.makeText(getActivity(), R.string.not_support_wechat_pay, Toast.LENGTH_LONG).show();
                return;
            }
        }
        //判断是否改过支付方式
        if (originallyPayType != -1 && payType != originallyPayType) {//改过支付方式
            TJDLog.log("切换了支付方式，要重新获取订单了");
            changePayType();
        } else {//原始默认支付方式，或者从无到有
            TJDLog.log("发起支付，或者创建订单后再发起支付");
            // With an existing order code, the order is re-queried and paid through getOrderInfo
            // rather than created again.
            if (dialEntity != null && !TextUtils.isEmpty(dialEntity.getDialOrderCode())) {
                TJDLog.log("继续支付");
                continuePay();
                return;
            }
            if (dialOrderEntity != null && !TextUtils.isEmpty(dialOrderEntity.dialOrderCode)) {
                TJDLog.log("继续支付");
                continuePay();
                return;
            }
            // Only a DialEntity without an order code reaches the create calls, and each of them
            // reads dialEntity.
            TJDLog.log("创建订单后，再支付");
            if (payType == PayTypeWechat) {//微信
                wechatPayCreateOrder();
            } else if (payType == PayTypeAlipay) {//支付宝
                aliPayCreateOrder();
            } else if (payType == PayTypePayPal) {//paypal
                paypalPayCreateOrder();
            }
        }
    }

    /**
     * 支付宝创建订单
     */
    private void aliPayCreateOrder() {
        // Builds the order fields shared by all three create methods; only the payType string
        // differs.
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("dialOrderName", dialEntity.getDialName());
        objectMap.put("dialId", dialEntity.getDialId());
        objectMap.put("payAmount", dialEntity.getDialPrice());
        objectMap.put("devId", dialEntity.getDevId());
        // The price goes to PayTag before the request is sent, so it is set even if order creation
        // fails.
        PayTag.getInstance().setPrice(dialEntity.getDialPrice());//这是一般全新订单
        objectMap.put("payType", "2");
        NetManager.getNetManager().addDialOrderByAlipay(objectMap, new TJDResponseListener<TJDRespData<AlipayOrderPayPara>>() {
            @Override
            public void onSuccess(TJDRespData<AlipayOrderPayPara> data) {
                if (isFinishing() || isDestroyed())
                    return;
                // CREATE_ORDER is broadcast before the Alipay SDK is launched with the returned
                // sign.
                ObjObserver.getInstance().notifyObj(ObjType.CREATE_ORDER);
                alipaySDKPay(data.getData().getSign());
            }

            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
                handOrderApiError(errorCode, message, reason);
            }
        });
    }

    /**
     * paypal创建订单
     */
    private void paypalPayCreateOrder() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("dialOrderName", dialEntity.getDialName());
        objectMap.put("dialId", dialEntity.getDialId());
        objectMap.put("payAmount", dialEntity.getDialPrice());
        objectMap.put("devId", dialEntity.getDevId());
        PayTag.getInstance().setPrice(dialEntity.getDialPrice());//这是一般全新订单
        objectMap.put("payType", "3");
        NetManager.getNetManager().addDialOrderByPayPal(objectMap, new TJDResponseListener<TJDRespData<PayPalPayPara>>() {
            @Override
            public void onSuccess(TJDRespData<PayPalPayPara> data) {
                if (isFinishing() || isDestroyed())
                    return;
                ObjObserver.getInstance().notifyObj(ObjType.CREATE_ORDER);
                // The returned paymentId is the only thing handed to the PayPal SDK.
                paypalSDKPay(data.getData().getPaymentId());
            }

            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
                if (isFinishing() || isDestroyed())
                    return;
                handOrderApiError(errorCode, message, reason);
            }
        });
    }

    /**
     * 微信创建订单
     */
    private void wechatPayCreateOrder() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("dialOrderName", dialEntity.getDialName());
        objectMap.put("dialId", dialEntity.getDialId());
        objectMap.put("payAmount", dialEntity.getDialPrice());
        objectMap.put("devId", dialEntity.getDevId());
        PayTag.getInstance().setPrice(dialEntity.getDialPrice());//这是一般全新订单
        objectMap.put("payType", "1");
        NetManager.getNetManager().addDialOrderByWechat(objectMap, new TJDResponseListener<TJDRespData<WXOrderPayPara>>() {
            @Override
            public void onSuccess(TJDRespData<WXOrderPayPara> data) {
                // The order code is read and logged before the finishing check, so a null data
                // payload throws even when the screen is closing.
                TJDLog.log("onSuccess = " + data.getData().getDialOrderCode());
                if (isFinishing() || isDestroyed())
                    return;
                // The WeChat response carries the new order code, which is stored in PayTag before
                // the SDK is launched.
                PayTag.getInstance().setDialOrderCode(data.getData().getDialOrderCode());
                ObjObserver.getInstance().notifyObj(ObjType.CREATE_ORDER);
                wechatSDKPay(data.getData());
            }

            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
                if (isFinishing() || isDestroyed())
                    return;
                handOrderApiError(errorCode, message, reason);
            }
        });
    }

    /**
     * 已有订单编号时，继续支付
     */
    private void continuePay() {
        /*先查下订单，防止订单无效，再用无效的订单去支付*/
        getOrderInfo(dialOrderCode, true);
    }

    /**
     * Copies the server's prepay fields one to one into a PayReq and sends it through the WeChat
     * API. If the parameters are null or the sign is empty, it returns after logging and nothing
     * is sent.
     */
    final void wechatSDKPay(WXOrderPayPara payPara) {
        TJDLog.log("微信支付参数 = " + GsonUtils.getGson().toJson(payPara));
        if (payPara == null || TextUtils.isEmpty(payPara.getSign())) {
            TJDLog.log("失败的订单");
            return;
        }
        PayReq request = new PayReq();
        request.appId = WX_APP_ID;
        request.partnerId = payPara.getPartnerid();
        request.prepayId = payPara.getPrepayid();
        request.nonceStr = payPara.getNoncestr();
        request.timeStamp = payPara.getTimestamp();
        request.packageValue = payPara.getPackageX();
        request.sign = payPara.getSign();
        // Covers the case where pay() did not create the API because another channel was selected,
        // yet the order returned a WeChat sign.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
            api.registerApp(WX_APP_ID);
        }
        api.sendReq(request);
    }

    /**
     * 发起支付宝支付
     *
     * @param orderInfo 支付宝需要的字段 encode的签名宝的数据
     */
    final void alipaySDKPay(final String orderInfo) {
        // 必须异步调用
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(NewOrderPayActivity.this);
                // payV2 does not return until the Alipay flow finishes, which is why this runs on
                // a separate thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                TJDLog.log("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler, which processes it on the thread mHandler was
                // created on.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The PayPal SDK reports one of three outcomes. Approval is confirmed with the server, while
     * cancel and error are broadcast as failure followed by completion.
     */
    final void paypalSDKPay(String paymentId) {
        TJDLog.log("paypal发起支付");
        PaypalHelper.getInstance().toPay(paymentId, new PaypalHelper.PayPalCallback() {

            @Override
            public void onApprove(String payerId, String approvedPaymentId) {
                // Approval alone is not treated as success; requestPayState must first confirm the
                // payment with the server.
                requestPayState(payerId, approvedPaymentId);
            }

            @Override
            public void onCancel() {
                TJDLog.log("paypal，取消支付");
                // Cancel shows no failure screen; the PAY_COMPLETE that follows just closes this
                // activity.
                ObjObserver.getInstance().notifyObj(ObjType.PAY_FAILURE);
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
            }

            @Override
            public void onError() {
                TJDLog.log("paypal，支付失败");
                // The failure screen is started on the UI thread because this SDK callback may
                // arrive on another thread; the broadcasts below then close this activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(PayFailureActivity.class);
                    }
                });
                ObjObserver.getInstance().notifyObj(ObjType.PAY_FAILURE);
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
            }
        });
    }

    /**
     * Shared by the initial query (isNowPay false) and continuePay (isNowPay true). A valid order
     * always refreshes PayTag and the highlighted channel, and it launches an SDK only when
     * isNowPay is set.
     */
    private void getOrderInfo(String dialOrderCode, boolean isNowPay) {
        PayOrderRequestBean requestBean = new PayOrderRequestBean();
        requestBean.dialOrderCode = dialOrderCode;
        NetManager.getNetManager().getDialOrderInfo_V2(requestBean, new TJDResponseListener<TJDRespData<OrderInfo>>() {
            @Override
            public void onSuccess(TJDRespData<OrderInfo> data) {
                if (isFinishing() || isDestroyed())
                    return;
                OrderInfo orderInfo = data.getData();
                // PayTag gets the server's order code and amount, replacing the price set from the
                // intent.
                if (orderInfo != null && orderInfo.getDialOrder() != null) {
                    PayTag.getInstance().setDialOrderCode(orderInfo.getDialOrder().dialOrderCode);
                    PayTag.getInstance().setPrice(orderInfo.getDialOrder().payAmount);//这是一般全新订单
                }
                OrderInfo payParm = data.getData();
                /*查看支付方式*/
                if (payParm != null) {
                    showOrderPayType(payParm);
                }
                // An order counts as invalid when none of the three sign objects is present. In
                // the dialog, result 1 cancels the order on the server and result 0 simply closes
                // the screen.
                if (payParm == null || (payParm.getAliPaySign() == null && payParm.getWxPaySign() == null && payParm.getPaypalPaySign() == null)) {//都没有 - 无效订单
                    runOnUiThread(() -> {
                        new ComTipDialog(NewOrderPayActivity.this, getString(R.string.order_invalid), new ComTipDialog.Callback() {
                            @Override
                            public void callback(int result) {
                                if (result == 1) {//不再使用，取消订单
                                    cancelOrder(dialOrderCode);
                                } else if (result == 0) {//退出订单
                                    finish();
                                }
                            }
                        }).show();
                    });
                    return;
                } else {//有效订单
                    // Uses the sign the order already has, checking WeChat, then Alipay, then
                    // PayPal, whatever the current selection; switching channels is handled only
                    // by changePayType.
                    if (isNowPay) {//立即支付
                        if (payParm.getWxPaySign() != null) {//有微信订单
                            wechatSDKPay(orderInfo.getWxPaySign());
                        } else if (payParm.getAliPaySign() != null) {//有支付宝订单
                            alipaySDKPay(orderInfo.getAliPaySign().getSign());
                        } else if (payParm.getPaypalPaySign() != null) {//有paypal订单
                            paypalSDKPay(orderInfo.getPaypalPaySign().getPaymentId());
                        }
                    }
                }
            }

            // Query errors are passed only to the base listener; this screen shows nothing and
            // stays open.
            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
            }
        });
    }

    /**
     * 点亮相应支付方式
     *
     * @param payParm
     */
    final void showOrderPayType(OrderInfo payParm) {
        // Maps the server's "1", "2" or "3" to a channel. An unrecognised non-empty value keeps
        // the current payType but still records it as originallyPayType, so no switch is detected
        // afterwards.
        OrderEntity orderInfo = payParm.getDialOrder();
        if (orderInfo != null && !TextUtils.isEmpty(orderInfo.payType)) {
            String payType = orderInfo.payType;
            if ("1".equals(payType)) {
                this.payType = PayTypeWechat;
            } else if ("2".equals(payType)) {
                this.payType = PayTypeAlipay;
            } else if ("3".equals(payType)) {
                this.payType = PayTypePayPal;
            }
            this.originallyPayType = this.payType;//记录原始支付方式
            TJDLog.log("原始支付方式 originallyPayType = " + originallyPayType);
            /*修改支付方式显示*/
            updatePayShow();
        }
    }

    /**
     * 取消订单
     *
     * @param dialOrderCode
     */
    final void cancelOrder(String dialOrderCode) {
        // CANCEL_ORDER is broadcast even when the screen is already closing; the screen is then
        // finished on the UI thread. A failed cancel leaves the dialog dismissed and the screen
        // open.
        NetManager.getNetManager().cancelDialOrder(dialOrderCode, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData data) {
                ObjObserver.getInstance().notifyObj(ObjType.CANCEL_ORDER);
                if (isFinishing() || isDestroyed())
                    return;
                runOnUiThread(() -> finish());
            }
        });
    }

    /**
     * Receives Alipay results posted from the pay thread; it is built with the no-argument Handler
     * constructor during activity construction.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                TJDLog.log("支付宝支付结果 = " + GsonUtils.getGson().toJson(msg.obj));
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                // Only the status string "9000" counts as success here; any other value, or a
                // missing key, is reported as failure without a failure screen.
                if (map.containsKey("resultStatus") && "9000".equals(map.get("resultStatus"))) {
                    TJDLog.log("支付宝，支付成功");
                    ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                    startActivity(PaySuccessActivity.class);
                } else {
                    TJDLog.log("支付宝，支付失败");
                    ObjObserver.getInstance().notifyObj(ObjType.PAY_FAILURE);
                }
                // PAY_COMPLETE follows both outcomes, so the objCallback closes this activity
                // after every Alipay result.
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
            }
        }
    };

    /**
     * 处理创建订单的错误
     *
     * @param errorCode
     * @param message
     * @param reason
     */
    private void handOrderApiError(int errorCode, String message, String reason) {
        // 401 sends the user to login and 500 shows a toast and closes the screen. Other codes get
        // no handling beyond the base listener's.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (errorCode == 401) {
                    startLogin();
                } else if (errorCode == 500) {
                    Toast.makeText(NewOrderPayActivity.this, R.string.create_order_failure, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    /**
     * Uses the same order-info endpoint as getOrderInfo, but also sends the newly selected
     * payType. The server may answer with a different order code, which then replaces
     * dialOrderCode for later calls.
     */
    private void changePayType() {
        PayOrderRequestBean requestBean = new PayOrderRequestBean();
        requestBean.dialOrderCode = dialOrderCode;
        requestBean.payType = payType + "";
        NetManager.getNetManager().getDialOrderInfo_V2(requestBean, new TJDResponseListener<TJDRespData<OrderInfo>>() {
            @Override
            public void onSuccess(TJDRespData<OrderInfo> data) {
                if (isFinishing() || isDestroyed())
                    return;
                OrderInfo orderInfo = data.getData();
                if (orderInfo != null && orderInfo.getDialOrder() != null) {
                    PayTag.getInstance().setDialOrderCode(orderInfo.getDialOrder().dialOrderCode);
                    PayTag.getInstance().setPrice(orderInfo.getDialOrder().payAmount);//这是一般全新订单
                }
                OrderInfo payParm = data.getData();
                TJDLog.log("之前的订单编号 dialOrderCode = " + dialOrderCode);
                // Keeps the old code when the response has no order, so a later retry still refers
                // to the previous order.
                if (payParm != null && payParm.getDialOrder() != null) {
                    dialOrderCode = payParm.getDialOrder().dialOrderCode;//得到新的订单编号
                }
                TJDLog.log("切换后订单编号 dialOrderCode = " + dialOrderCode);
                // Unlike getOrderInfo, an invalid answer here returns silently, with no dialog.
                if (payParm == null || (payParm.getAliPaySign() == null && payParm.getWxPaySign() == null && payParm.getPaypalPaySign() == null)) {//都没有 - 无效订单
                    return;
                } else {//有效订单
                    // Launches whichever sign the response carries, checking WeChat, then Alipay,
                    // then PayPal.
                    if (payParm.getWxPaySign() != null) {//有微信订单
                        wechatSDKPay(orderInfo.getWxPaySign());
                    } else if (payParm.getAliPaySign() != null) {//有支付宝订单
                        alipaySDKPay(orderInfo.getAliPaySign().getSign());
                    } else if (payParm.getPaypalPaySign() != null) {//有paypal订单
                        paypalSDKPay(payParm.getPaypalPaySign().getPaymentId());
                    }
                }
            }
        });
    }

    /**
     * The first server confirmation of a PayPal approval. On success, the UI thread opens the
     * success screen, drops pending retries and broadcasts success and completion. On error,
     * request() is tried again after 5000 ms.
     */
    public void requestPayState(String payerId, String paymentId) {
        NetManager.getNetManager().paypalNotifyPay(payerId, paymentId, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData data) {
                if (isFinishing() || isDestroyed())
                    return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TJDLog.log("paypal，支付成功");
                        startActivity(PaySuccessActivity.class);
                        // Drops any retry still queued so that no further confirmation runs after
                        // success.
                        handler.removeCallbacksAndMessages(null);
                        ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                        ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
                if (isFinishing() || isDestroyed())
                    return;
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request(payerId, paymentId);
                    }
                }, 5000);
            }
        });
    }

    /**
     * The retry path for PayPal confirmation. On success it broadcasts success and completion,
     * which closes the screen, but unlike requestPayState it opens no success screen.
     */
    private void request(String payerId, String paymentId) {
        NetManager.getNetManager().paypalNotifyPay(payerId, paymentId, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData data) {
                if (isFinishing() || isDestroyed())
                    return;
                handler.removeCallbacksAndMessages(null);
                ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
            }

            @Override
            public void onError(int errorCode, String message, String reason) {
                super.onError(errorCode, message, reason);
                if (isFinishing() || isDestroyed())
                    return;
                // Drops any queued retry before scheduling a new one, so at most the newest
                // scheduled runnable stays pending from this point.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each run calls request again and re-posts itself 5000 ms later, so
                        // retrying continues until a success or a later error clears the handler,
                        // or until onDestroy does.
                        request(payerId, paymentId);
                        handler.postDelayed(this, 5000);
                    }
                }, 5000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so later PAY_COMPLETE broadcasts no longer
        // reach this destroyed instance.
        ObjObserver.getInstance().unRegisterCallback(objCallback);
        // 停止 paypal 支付结果的轮询
        handler.removeCallbacksAndMessages(null);
    }
}
