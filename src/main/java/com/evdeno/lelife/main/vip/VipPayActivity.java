/*
 * Lets the user pay for a membership level or for an existing order through WeChat Pay, Alipay or
 * PayPal. The screen opens either with a Memberlevel from the intent, whose price and name are
 * shown at once, or with an order code, whose details are fetched from the server. Pressing pay
 * then either creates a new order or re-fetches the existing one with the chosen pay type, and the
 * signing data that comes back is handed to the matching SDK. Alipay results come back through
 * mHandler on the main thread. PayPal approval triggers a server notify call that is retried every
 * 5000 ms on error. WeChat requests are only sent; no reply is read here. Outcomes are broadcast
 * through ObjObserver, and any PAY_SUCCESS event closes this screen.
 */
package com.evdeno.lelife.main.vip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityDialPayBinding;
import com.evdeno.lelife.main.dialMarket2.pay.v1_tfit.PayTag;
import com.evdeno.lelife.main.dialMarket2.pay.v2.PayFailureActivity;
import com.evdeno.lelife.main.dialMarket2.pay.v2.PaySuccessActivity;
import com.evdeno.lelife.main.vip.model.MemberRequestBean;
import com.evdeno.lelife.main.vip.model.Memberlevel;
import com.evdeno.lelife.main.vip.model.PayParamEntity;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.netMoudle.entity.pay.OrderInfo;
import com.evdeno.lelife.netMoudle.requestBean.PayOrderRequestBean;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.lelife.widget.ComTipDialog;

import java.util.Locale;
import java.util.Map;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import privinex.sdk.PaypalHelper;

/**
 * 订单支付页面
 */
public class VipPayActivity extends TitleActivity implements View.OnClickListener {
    // 支付类型  1 微信支付， 2支付宝支付,3 paypal支付
    final static int PayTypeWechat = 1;
    /**
     * These numbers are sent as payType in both request beans, and showOrderPayType maps the
     * order's string pay type "1", "2" or "3" onto them.
     */
    final static int PayTypeAlipay = 2;
    final static int PayTypePayPal = 3;

    // 支付宝支付
    final static int SDK_PAY_FLAG = 291;
    ActivityDialPayBinding binding;
    // 微信SDK
    IWXAPI api = null;
    // 当前选择的支付方式
    private int payType = 0;
    // 订单原始支付方式
    private int originallyPayType = -1;
    // 订单ID
    String orderId = "";
    /**
     * Set only when the screen was started with a level. When it was opened by order code,
     * levelId, price and orderName stay unset, and addOrder is never reached because orderId is
     * not empty.
     */
    private Memberlevel level;
    private String levelId;
    /**
     * Copied from level.price, sent as payAmount when the order is created, and stored in PayTag
     * once the server replies.
     */
    private double price;
    private String orderName;

    @Override
    protected View loadLayoutView() {
        // Every other method reads binding, so initView relies on this having run first.
        binding = ActivityDialPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.includeTitleBar.titleBar.setTitle(R.string.dial_order_pay);

        Intent intent = getIntent();
        // Each start method below sets only one of these two extras, so the other one reads back
        // as null.
        orderId = intent.getStringExtra("ORDER_ID");
        level = (Memberlevel) intent.getSerializableExtra("LEVEL");

        // Locale.US keeps a dot as the decimal separator. For example, a price of 12.5 abroad
        // shows as "$12.50" on both the label and the button.
        String currencySymbol = CountryLanUtils.isAbroad() ? "$" : "\uffe5";
        if (level != null) {
            binding.tvDialOrderPrice.setText(String.format(Locale.US, "%s%.2f", currencySymbol, level.price));
            binding.btnPay.setText(getString(R.string.confirm_pay) + String.format(Locale.US, "%s%.2f", currencySymbol, level.price));
            binding.tvNameLabel.setText(R.string.order_name);
            binding.tvDialOrderName.setText(level.name);
            binding.llName.setVisibility(View.VISIBLE);
            levelId = level.cid;
            price = level.price;
            orderName = level.name;
        } else {
            // With no level, the order is loaded with an empty pay type and pay=false. That load
            // only fills in the price and name and preselects the order's stored pay type.
            if (!TextUtils.isEmpty(orderId)) {
                getDialOrderInfo_V2("", false);
            }
        }

        // Abroad, only PayPal is offered. At home, WeChat and Alipay are offered, and WeChat is
        // hidden again below if its app is not installed.
        if (CountryLanUtils.isAbroad()) {
            binding.itemPayWechat.setVisibility(View.GONE);
            binding.itemPayAlipay.setVisibility(View.GONE);
            binding.itemPayPaypal.setVisibility(View.VISIBLE);
        } else {
            binding.itemPayWechat.setVisibility(View.VISIBLE);
            binding.itemPayAlipay.setVisibility(View.VISIBLE);
            binding.itemPayPaypal.setVisibility(View.GONE);
        }

        String wechatAPI = "YOUR_WECHAT_APP_ID";
        // The API is registered under the app id before any request is sent, and wechatSDKPay
        // reuses this same instance.
        api = WXAPIFactory.createWXAPI(this, wechatAPI);
        api.registerApp(wechatAPI);

        if (!api.isWXAppInstalled()) {
            binding.itemPayWechat.setVisibility(View.GONE);
        }

        addListener();
    }

    private void addListener() {
        binding.itemPayWechat.setOnClickListener(this);
        binding.itemPayAlipay.setOnClickListener(this);
        binding.itemPayPaypal.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);

        // Any PAY_SUCCESS event, including the ones this screen sends itself, closes the screen.
        // runOnUiThread makes finish run on the main thread whatever thread sends the event.
        ObjObserver.getInstance().registerCallback(new ObjObserver.ObjCallback() {
            @Override
            public void onObserver(ObjType type, Object obj) {
                if (type == ObjType.PAY_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Quick repeated taps are dropped so that one press cannot start two orders or two
        // payments.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.itemPayWechat:
                payType = PayTypeWechat;
                updatePayShow();
                break;
            case R.id.itemPayAlipay:
                payType = PayTypeAlipay;
                updatePayShow();
                break;
            case R.id.itemPayPaypal:
                payType = PayTypePayPal;
                updatePayShow();
                break;
            case R.id.btn_pay:
                // With no order code this is a new membership purchase. Otherwise the existing
                // order is re-fetched with the chosen pay type as text, so payType 0 is sent as
                // "0" if nothing was chosen.
                if (TextUtils.isEmpty(orderId)) {
                    addOrder();
                } else {
                    getDialOrderInfo_V2(payType + "", true);
                }
                break;
        }
    }

    /**
     * Exactly one icon is marked as selected. A payType of 0 or any unknown value leaves every
     * icon as it was.
     */
    private void updatePayShow() {
        if (payType == PayTypeWechat) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_select);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypeAlipay) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_select);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_unselect);
        } else if (payType == PayTypePayPal) {
            binding.ivPayWechat.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayAlipay.setImageResource(R.mipmap.ico_pay_unselect);
            binding.ivPayPaypal.setImageResource(R.mipmap.ico_pay_select);
        }
    }

    /**
     * 获取订单信息V2
     *
     * @param payType 支付方式
     * @param pay     是否支付
     */
    private void getDialOrderInfo_V2(String payType, boolean pay) {
        // An empty code means there is no order to look up, so no request is made.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // orderType is always "2". payType arrives as text, for example "2" for Alipay, or "" for
        // the display-only load in initView.
        PayOrderRequestBean bean = new PayOrderRequestBean();
        bean.dialOrderCode = orderId;
        bean.payType = payType + "";
        bean.orderType = "2";
        NetManager.getNetManager().getDialOrderInfo_V2(bean, new TJDResponseListener<TJDRespData<OrderInfo>>() {
            @Override
            public void onSuccess(TJDRespData<OrderInfo> respData) {
                // The reply can arrive after the screen has closed, so nothing is touched then.
                if (isFinishing() || isDestroyed()) return;
                OrderInfo orderInfo = respData.getData();
                // The order code and amount from the server are recorded in PayTag before either
                // branch below runs.
                if (orderInfo != null) {
                    PayTag.getInstance().setDialOrderCode(orderInfo.getDialOrder().dialOrderCode);
                    PayTag.getInstance().setPrice(orderInfo.getDialOrder().payAmount);
                }
                // This display-only path fills in the labels the same way initView does for a
                // level, then preselects the order's stored pay type.
                if (!pay && orderInfo != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String currencySymbol = CountryLanUtils.isAbroad() ? "$" : "\uffe5";
                            binding.tvDialOrderPrice.setText(String.format(Locale.US, "%s%.2f", currencySymbol, orderInfo.getDialOrder().payAmount));
                            binding.btnPay.setText(getString(R.string.confirm_pay) + String.format(Locale.US, "%s%.2f", currencySymbol, orderInfo.getDialOrder().payAmount));
                            binding.tvNameLabel.setText(R.string.order_name);
                            binding.tvDialOrderName.setText(orderInfo.getDialOrder().dialOrderName);
                            binding.llName.setVisibility(View.VISIBLE);
                            showOrderPayType(orderInfo);
                        }
                    });
                }
                // An order with signing data for none of the three channels is treated as invalid,
                // even on the display-only load. In the dialog, type 1 cancels the order and type
                // 0 closes the screen.
                if (orderInfo == null || (orderInfo.getAliPaySign() == null && orderInfo.getWxPaySign() == null && orderInfo.getPaypalPaySign() == null)) {
                    runOnUiThread(() -> {
                        new ComTipDialog(VipPayActivity.this,
                                getString(R.string.order_invalid), new ComTipDialog.Callback() {
                            @Override
                            public void callback(int type) {
                                if (type == 1) {
                                    cancelOrder(orderId);
                                } else if (type == 0) {
                                    finish();
                                }
                            }
                        }).show();
                    });
                } else if (pay) {
                    // The first non-null sign wins, in the order WeChat, Alipay, PayPal; payType
                    // is not consulted. The WeChat fields are copied into a PayParamEntity so that
                    // wechatSDKPay takes the same input as after addOrder.
                    if (orderInfo.getWxPaySign() != null) {
                        PayParamEntity payParamEntity = new PayParamEntity();
                        payParamEntity.packageX = orderInfo.getWxPaySign().getPackageX();
                        payParamEntity.appid = orderInfo.getWxPaySign().getAppid();
                        payParamEntity.sign = orderInfo.getWxPaySign().getSign();
                        payParamEntity.tradeType = orderInfo.getWxPaySign().getTradeType();
                        payParamEntity.partnerid = orderInfo.getWxPaySign().getPartnerid();
                        payParamEntity.prepayid = orderInfo.getWxPaySign().getPrepayid();
                        payParamEntity.noncestr = orderInfo.getWxPaySign().getNoncestr();
                        payParamEntity.timestamp = orderInfo.getWxPaySign().getTimestamp();
                        payParamEntity.dialOrderCode = orderInfo.getWxPaySign().getDialOrderCode();
                        // 微信支付
                        wechatSDKPay(payParamEntity);
                    } else if (orderInfo.getAliPaySign() != null) {
                        // 支付宝支付
                        alipaySDKPay(orderInfo.getAliPaySign().getSign());
                    } else if (orderInfo.getPaypalPaySign() != null) {
                        //paypal支付
                        paypalSDKPay(orderInfo.getPaypalPaySign().getPaymentId());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg, String response) {
                super.onError(errorCode, msg, response);
                if (isFinishing() || isDestroyed()) {
                } else {
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param dialOrderCode 订单号
     */
    final void cancelOrder(String dialOrderCode) {
        // CANCEL_ORDER is broadcast even if this screen has already closed; only the finish is
        // skipped in that case.
        NetManager.getNetManager().cancelDialOrder(dialOrderCode, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData respData) {
                ObjObserver.getInstance().notifyObj(ObjType.CANCEL_ORDER);
                if (isFinishing() || isDestroyed()) {
                } else {
                    runOnUiThread(() -> finish());
                }
            }
        });
    }

    /**
     * 新增订单
     */
    private void addOrder() {
        // Without a level id there is nothing to buy, so this returns silently. A missing pay type
        // shows a toast instead.
        if (TextUtils.isEmpty(levelId)) {
            return;
        }
        if (payType == 0) {
            showToast(R.string.select_pay_type);
            return;
        }
        MemberRequestBean bean = new MemberRequestBean();
        // Integer.valueOf throws NumberFormatException if cid is not a plain decimal integer.
        bean.memberLevelId = Integer.valueOf(levelId);
        bean.payType = payType;
        bean.payAmount = price;
        bean.dialOrderName = orderName;
        // The server creates the order and returns the channel's signing data in the same reply,
        // so no second fetch is needed.
        NetManager.getNetManager().addMemberOrder(bean, new TJDResponseListener<TJDRespData<PayParamEntity>>() {
            @Override
            public void onSuccess(TJDRespData<PayParamEntity> resp) {
                // The price is stored for every channel, but the new order code is stored only on
                // the WeChat path. Each SDK reads a different field of the reply: the whole
                // entity, sign, or paymentId.
                PayTag.getInstance().setPrice(price);
                if (payType == PayTypeWechat) {
                    PayTag.getInstance().setDialOrderCode(resp.getData().dialOrderCode);
                    wechatSDKPay(resp.getData());
                } else if (payType == PayTypeAlipay) {
                    alipaySDKPay(resp.getData().sign);
                } else if (payType == PayTypePayPal) {
                    paypalSDKPay(resp.getData().paymentId);
                }
            }
        });
    }

    /**
     * 显示订单的支付方式
     *
     * @param data 订单数据
     */
    final void showOrderPayType(OrderInfo data) {
        // Any value other than "1", "2" or "3" keeps the current selection, which is still copied
        // into originallyPayType. A null order or an empty type changes nothing.
        OrderEntity orderEntity = data.getDialOrder();
        if (orderEntity == null || TextUtils.isEmpty(orderEntity.payType)) {
            return;
        }
        String type = orderEntity.payType;
        if ("1".equals(type)) {
            payType = PayTypeWechat;
        } else if ("2".equals(type)) {
            payType = PayTypeAlipay;
        } else if ("3".equals(type)) {
            payType = PayTypePayPal;
        }
        originallyPayType = payType;
        TJDLog.log("原始支付方式 originallyPayType = " + originallyPayType);
        updatePayShow();
    }

    /**
     * 微信支付
     */
    final void wechatSDKPay(PayParamEntity wechatPayEntity) {
        // 生成支付请求
        TJDLog.log("微信支付参数 = " + GsonUtils.getGson().toJson(wechatPayEntity));
        // The entity is logged before this check, so a rejected input is still visible in the log.
        // A missing sign stops the request before it reaches WeChat.
        if (wechatPayEntity == null || TextUtils.isEmpty(wechatPayEntity.sign)) {
            TJDLog.log("失败的订单");
            return;
        }
        PayReq request = new PayReq();
        // The same app id literal is used here as at registration in initView.
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = wechatPayEntity.partnerid;
        request.prepayId = wechatPayEntity.prepayid;
        request.nonceStr = wechatPayEntity.noncestr;
        request.timeStamp = wechatPayEntity.timestamp;
        request.packageValue = wechatPayEntity.packageX;
        request.sign = wechatPayEntity.sign;
        api.sendReq(request);
    }

    /**
     * 支付宝支付
     */
    final void alipaySDKPay(final String authInfo) {
        // PayTask.payV2 blocks until the user finishes, so it runs on a new thread. It then posts
        // the result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipPayActivity.this);
                Map<String, String> result = alipay.payV2(authInfo, true);
                TJDLog.log("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * paypal支付
     *
     * @param paymentId 支付ID
     */
    final void paypalSDKPay(String paymentId) {
        TJDLog.log("paypal发起支付");
        // onApprove only means the buyer approved, and requestPayState asks the server to confirm.
        // Cancel and error both broadcast PAY_FAILURE and then PAY_COMPLETE, but only error opens
        // the failure screen.
        PaypalHelper.getInstance().toPay(paymentId, new PaypalHelper.PayPalCallback() {
            @Override
            public void onApprove(String payerId, String paymentId) {
                requestPayState(payerId, paymentId);
            }

            @Override
            public void onCancel() {
                TJDLog.log("paypal，取消支付");
                ObjObserver.getInstance().notifyObj(ObjType.PAY_FAILURE);
                ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
            }

            @Override
            public void onError() {
                TJDLog.log("paypal，支付失败");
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
     * requestPayState and request share this handler to hold the pending retry. Each of them calls
     * removeCallbacksAndMessages(null) before posting, which clears every queued retry.
     */
    private Handler handler = new Handler();

    /**
     * 查询支付订单状态，进入支付结果
     */
    public void requestPayState(final String payerId, final String paymentId) {
        // This is the first confirmation after PayPal approval. On success it opens the success
        // screen; on error it schedules request to try again after 5000 ms.
        NetManager.getNetManager().paypalNotifyPay(payerId, paymentId, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData respData) {
                if (isFinishing() || isDestroyed()) {
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TJDLog.log("paypal，支付成功");
                            startActivity(PaySuccessActivity.class);
                            // Queued retries are dropped once success is known. PAY_SUCCESS is
                            // then sent, and the callback from addListener finishes this screen.
                            handler.removeCallbacksAndMessages(null);
                            ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                            ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String msg, String response) {
                super.onError(errorCode, msg, response);
                if (isFinishing() || isDestroyed()) {
                } else {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            request(payerId, paymentId);
                        }
                    }, 5000);
                }
            }
        });
    }

    /**
     * 重新查询paypal支付状态，失败时每5秒重试
     *
     * @param payerId   付款人ID
     * @param paymentId 支付ID
     */
    private void request(String payerId, String paymentId) {
        // Unlike requestPayState, a success here does not open the success screen. It only clears
        // retries and broadcasts PAY_SUCCESS and PAY_COMPLETE, and the callback from addListener
        // reacts to that event by finishing.
        NetManager.getNetManager().paypalNotifyPay(payerId, paymentId, new TJDResponseListener<TJDRespData>() {
            @Override
            public void onSuccess(TJDRespData respData) {
                if (isFinishing() || isDestroyed()) {
                } else {
                    handler.removeCallbacksAndMessages(null);
                    ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                    ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
                }
            }

            @Override
            public void onError(int errorCode, String msg, String response) {
                super.onError(errorCode, msg, response);
                if (isFinishing() || isDestroyed()) {
                } else {
                    // Pending retries are cleared and a new one is posted. The runnable calls
                    // request and reposts itself every 5000 ms until a success, or the next error,
                    // clears the queue.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            request(payerId, paymentId);
                            handler.postDelayed(this, 5000);
                        }
                    }, 5000);
                }
            }
        });
    }

    /**
     * The handler is built with the default constructor while the activity is being constructed,
     * so it is bound to that thread's looper. The Alipay result is therefore handled on the thread
     * that can start activities and finish.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    TJDLog.log("支付宝支付结果 = " + GsonUtils.getGson().toJson(msg.obj));
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    // Only a resultStatus of "9000" counts as success; any other status, or none,
                    // is a failure. Success also opens the success screen and finishes, and
                    // PAY_COMPLETE is sent either way.
                    if (payResult.containsKey("resultStatus") && "9000".equals(payResult.get("resultStatus"))) {
                        TJDLog.log("支付宝，支付成功");
                        ObjObserver.getInstance().notifyObj(ObjType.PAY_SUCCESS);
                        startActivity(PaySuccessActivity.class);
                        finish();
                    } else {
                        TJDLog.log("支付宝，支付失败");
                        ObjObserver.getInstance().notifyObj(ObjType.PAY_FAILURE);
                    }
                    ObjObserver.getInstance().notifyObj(ObjType.PAY_COMPLETE);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Opens the screen to buy a membership level. The level is read back with getSerializableExtra
     * and cast to Memberlevel.
     */
    public static void start(Context context, Memberlevel memberorder) {
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra("LEVEL", memberorder);
        context.startActivity(intent);

    }

    /**
     * Opens the screen for an existing order code. The level stays null, and initView fetches the
     * order's details for display.
     */
    public static void start(Context context, String orderCode) {
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra("ORDER_ID", orderCode);
        context.startActivity(intent);

    }
}
