/*
 * Wraps the app's HTTP calls to the dial store, order, payment, advert, membership, feedback and
 * firmware services behind one shared instance. Most public methods pick an endpoint path and
 * response classes and hand them to one of two JSON POST helpers. These helpers prefix the domain
 * from NetCfg, add an Authorization header from the stored token when asked, and always add
 * App-Version. They then attach the shared error parser to the listener and pass a
 * TJDResponseParser to the inherited postByJson. TJDPostWithJson adds common country, language and
 * app fields to a parameter object, while TJDPostWithJsonByReqBean checks network availability and
 * then serializes a request bean as it is. The PayPal notification goes through a GET helper, dial
 * lists and firmware talk to OkHttpCore directly with their own parsing, and failures surface as
 * ObjObserver events and, once setBaseActivity has supplied an activity, as toasts on its UI
 * thread.
 */
package com.evdeno.lelife.netMoudle;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.observers.ObjObserver;
import com.evdeno.common.observers.ObjType;
import com.evdeno.common.storage.UserDao;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.common.utils.NetworkUtils;
import com.evdeno.lelife.main.dialMarket2.dial.BigTypeBean;
import com.evdeno.lelife.main.vip.model.MemberEntity;
import com.evdeno.lelife.main.vip.model.MemberRequestBean;
import com.evdeno.lelife.main.vip.model.Memberlevel;
import com.evdeno.lelife.main.vip.model.PayParamEntity;
import com.evdeno.lelife.netMoudle.dial.DialBean;
import com.evdeno.lelife.netMoudle.entity.ad.ADData;
import com.evdeno.lelife.netMoudle.entity.dial.BuyedDialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.DialPublishState;
import com.evdeno.lelife.netMoudle.entity.dial.LocalDialEntity;
import com.evdeno.lelife.netMoudle.entity.dial.PackRecommendData;
import com.evdeno.lelife.netMoudle.entity.dial.collect.CollectEntity;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V1.DialMarkData;
import com.evdeno.lelife.netMoudle.entity.dial.homePageData.V2.DialHomePageData;
import com.evdeno.lelife.netMoudle.entity.dial.hotCakes.DialRankData;
import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.netMoudle.entity.ota.FirmwareEntity;
import com.evdeno.lelife.netMoudle.entity.pay.OrderInfo;
import com.evdeno.lelife.netMoudle.entity.pay.alipay.AlipayOrderPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.paypal.PayPalPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.wechat.WXOrderPayPara;
import com.evdeno.lelife.netMoudle.requestBean.ADCfgRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.BaseRequest;
import com.evdeno.lelife.netMoudle.requestBean.BaseRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.CollectOpsRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialDetailRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.DialSearchRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.MemberInfoRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.NetReqFeedback;
import com.evdeno.lelife.netMoudle.requestBean.OrderReqBean;
import com.evdeno.lelife.netMoudle.requestBean.PayOrderRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.RecommendListRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.UserDialRequestBean;
import com.evdeno.lelife.netMoudle.utils.RequestBeanUtils;
import com.evdeno.lelife.utils.CountryLanUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import libs.tjd_module_net.core.OkHttpCore;
import libs.tjd_module_net.core.abs.IRequest;
import libs.tjd_module_net.core.ycimpl.data.TJDResp;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.parser.TJDErrCodeParser;
import libs.tjd_module_net.core.ycimpl.parser.TJDResponseParser;
import libs.tjd_module_net.core.ycimpl.request.TJDReqParaObj;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Response;

/**
 * Subclasses IRequest so that the inherited get and postByJson overloads, which take a response
 * parser and a header map, can be called from the private helpers below.
 */
public class NetManager extends IRequest {

    private static final String TAG = "OKHTTP";

    /**
     * Created eagerly when the class loads, so the error parser installed by the constructor
     * exists before any caller obtains the instance through getNetManager.
     */
    private static NetManager netManager = new NetManager();

    /**
     * The private constructor keeps the eager instance as the only one made outside this class.
     * The field initializer that sets ycErrCodeParser to null runs before this body, so the parser
     * assigned here is the value that remains.
     */
    private NetManager() {
        ycErrCodeParser = new TJDErrCodeParser() {
            @Override
            public void parser(int code, String msg, String detail) {
                LogUtils.w(TAG, detail + "    返回的状态码 = " + code);
                // Copied to a local so each posted lambda uses the activity seen at this moment,
                // even if setBaseActivity replaces or clears the field before the UI thread runs
                // it.
                BaseActivity activity = baseActivity;
                // -666 signals that there is no network connection
                if (code == -666) {
                    ObjObserver.getInstance().notifyObj(ObjType.NOT_NET_CONN);
                    ObjObserver.getInstance().notifyObj(ObjType.HIDE_LOADING);
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.showToast(R.string.strId_net_work));
                    }
                } else if (code >= 500 && code < 600 && activity != null) {
                    activity.runOnUiThread(() -> activity.showToast(R.string.network_exception));
                }
            }

            // When the parser reports success, HIDE_LOADING is broadcast, so a loading indicator
            // shown by a screen can be dismissed without that screen handling each reply.
            @Override
            public void onSuccess() {
                super.onSuccess();
                LogUtils.w(TAG, "请求完成==============>");
                ObjObserver.getInstance().notifyObj(ObjType.HIDE_LOADING);
            }
        };
    }

    /**
     * Shared by every listener passed through the helpers; it is assigned once in the constructor
     * and not replaced anywhere in this class.
     */
    private TJDErrCodeParser ycErrCodeParser = null;

    /**
     * Target for the error toasts; it stays null until setBaseActivity is called, and while null
     * the parser still sends its observer events but shows nothing.
     */
    private BaseActivity baseActivity = null;

    private boolean isToastNotNetWork = false;

    public static NetManager getNetManager() {
        return netManager;
    }

    /**
     * The reference is held until the next call replaces it; passing null turns the toasts off.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /**
     * Sends a GET with the same headers as the POST helpers but leaves path untouched, so callers
     * must pass a full URL including the domain. The listener is used without a null check, so it
     * must not be null here. The final call goes to the inherited get overload, because a HashMap
     * cannot stand in for this method's Class varargs.
     */
    private void get(String path, TJDResponseListener listener, Class<?>... clazzList) {

        listener.cfgYCErrCodeParser(ycErrCodeParser);

        // The token is logged only as *** or empty, and the Authorization header is left out
        // entirely when the stored token is empty.
        String token = UserDao.INSTANCE.getToken();
        LogUtils.w(TAG, "本地最新TOKEN = " + (TextUtils.isEmpty(token) ? "" : "***") + "。");
        HashMap<String, Object> headerMap = new HashMap<>();
        if (!TextUtils.isEmpty(token)) {
            headerMap.put("Authorization", token);
        }
        headerMap.put("App-Version", AppUtils.getAppVersionName());
        get(path, new TJDResponseParser(listener, clazzList), headerMap);
    }

    /**
     * Posts a JSON body built from a parameter object and, unlike the bean variant, makes no
     * network availability check before sending. For example, getBuyDialList passes a map, path
     * becomes NetCfg.getDomainUrl() plus its own path, and the map's entries are sent together
     * with the six common fields added below.
     */
    private void TJDPostWithJson(String path, TJDReqParaObj reqParaObj, boolean isNeedToken, TJDResponseListener listener, Class<?>... clazzList) {

        path = NetCfg.getDomainUrl() + path;

        // A null parameter object is replaced by an empty one, so the common fields below are sent
        // in every case; when one is supplied, those fields are added to the caller's own object.
        if (reqParaObj == null) {
            reqParaObj = TJDReqParaObj.create();
        }
        // Country is upper-cased with Locale.US so the result does not depend on the device
        // locale, e.g. cn becomes CN; the language code is lower-cased with the default locale.
        reqParaObj.addPara("countryCode", CountryLanUtils.getCountry().toUpperCase(Locale.US));
        reqParaObj.addPara("lanCode", CountryLanUtils.getLan().toLowerCase());
        reqParaObj.addPara("appKey", NetCfg.getAppKey());
        reqParaObj.addPara("appos", "Android");

        reqParaObj.addPara("appVer", "2.0.0");
        reqParaObj.addPara("appId", NetCfg.getAppId());

        // The filled object is handed to a fresh outer TJDReqParaObj through addPara, and the
        // outer object's getJson result is what becomes the request body.
        TJDReqParaObj paraObj = TJDReqParaObj.create();
        paraObj.addPara(reqParaObj);

        LogUtils.w(TAG, "请求的url = " + path);
        LogUtils.w(TAG, "请求的参数 -> json = " + GsonUtils.getGson().toJson(paraObj));

        // A null listener is accepted here and simply gets no error parser attached.
        if (listener != null) {
            listener.cfgYCErrCodeParser(ycErrCodeParser);
        }

        String jsonStr = JSON.toJSONString(paraObj.getJson());


        HashMap<String, Object> headerMap = new HashMap<>();
        // The stored token is read only when isNeedToken is true; an empty token is logged and
        // omitted rather than sent as an empty header.
        if (isNeedToken) {
            String token = UserDao.INSTANCE.getToken();
            LogUtils.w(TAG, "本地最新TOKEN = " + (TextUtils.isEmpty(token) ? "" : "***") + "。");
            if (!TextUtils.isEmpty(token)) {
                headerMap.put("Authorization", token);
            } else {
                LogUtils.w(TAG, "本地最新TOKEN为空 不传");
            }
        }
        headerMap.put("App-Version", AppUtils.getAppVersionName());

        // Java varargs called with no classes give an empty array, not null, so this TJDResp
        // fallback applies only when a caller passes null explicitly; addDialOrderFree, for
        // example, passes just TJDRespData.class and keeps that single entry.
        if (clazzList == null) {
            clazzList = new Class[]{TJDResp.class};
        }

        postByJson(path, new TJDResponseParser(listener, clazzList), jsonStr, headerMap);
    }

    /**
     * Posts a request bean serialized by fastjson as it is, without the country, language and app
     * fields that TJDPostWithJson adds, so any such fields must come from the bean itself.
     */
    private <T extends BaseRequest> void TJDPostWithJsonByReqBean(String path, T reqBean, boolean isNeedToken, TJDResponseListener listener, Class<?>... clazzList) {

        // The availability check runs first. When offline, nothing is sent, NetWorkHelper and the
        // NOT_NET_CONN observers are notified, and the listener gets onRequestError at once
        // without the shared error parser ever being attached.
        if (!NetworkUtils.isAvailable(MyApplication.getContext())) {
            LogUtils.w(TAG, "debug===网络不可用哦" + path);

            NetWorkHelper.getInstance().notifyNetNotAvailable();

            ObjObserver.getInstance().notifyObj(ObjType.NOT_NET_CONN);

            if(listener!=null){
                listener.onRequestError("Internet connection unavailable！！！");
            }

            return;
        }

        path = NetCfg.getDomainUrl() + path;

        LogUtils.w(TAG, "请求的url = " + path);
        LogUtils.w(TAG, "请求的参数 -> json = " + GsonUtils.getGson().toJson(reqBean));

        if (listener != null) {
            listener.cfgYCErrCodeParser(ycErrCodeParser);
        }

        String jsonStr = JSON.toJSONString(reqBean);

        HashMap<String, Object> headerMap = new HashMap<>();
        if (isNeedToken) {
            String token = UserDao.INSTANCE.getToken();
            LogUtils.w(TAG, "本地最新TOKEN = " + (TextUtils.isEmpty(token) ? "" : "***") + "。");
            if (!TextUtils.isEmpty(token)) {
                headerMap.put("Authorization", token);
            } else {
                LogUtils.w(TAG, "本地最新TOKEN为空 不传");
            }
        }
        headerMap.put("App-Version", AppUtils.getAppVersionName());

        if (clazzList == null) {
            clazzList = new Class[]{TJDResp.class};
        }

        postByJson(path, new TJDResponseParser(listener, clazzList), jsonStr, headerMap);
    }

    /**
     * 获取广告的信息
     */
    public void getADInfo(ADCfgRequestBean adCfgRequestBean, TJDResponseListener<TJDRespData<ADData>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/app/advert/getAppAdvert";

        // The two classes name the response envelope and its payload: here a TJDRespData holding
        // one ADData, whereas getADConfig asks for a TJDRespListData of ADData.
        TJDPostWithJsonByReqBean(path, adCfgRequestBean, true, ycResponseLister, TJDRespData.class, ADData.class);
    }

    /**
     * 获取广告 配置列表
     */
    public void getADConfig(BaseRequestBean baseRequestBean, TJDResponseListener<TJDRespListData<ADData>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/app/advert/getAppAdvertList";

        TJDPostWithJsonByReqBean(path, baseRequestBean, true, ycResponseLister, TJDRespListData.class, ADData.class);
    }

    /**
     * Adds appType and orderType to the caller's own map before building the parameter object from
     * it. The four addDialOrder methods share this endpoint and differ only in the remark text and
     * the payload class given to the parser, WXOrderPayPara here.
     */
    public void addDialOrderByWechat(HashMap<String, Object> params, TJDResponseListener<TJDRespData<WXOrderPayPara>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/addDialOrder";
        params.put("appType", "LefunHealth");
        params.put("orderType", 1);

        TJDReqParaObj paraObj = TJDReqParaObj.create(params);
        paraObj.addPara("remark", "表盘订单支付 - Wechat");

        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class, WXOrderPayPara.class);
    }

    /**
     * Same request as the Wechat variant with an AliPay remark; the reply's data is parsed as
     * AlipayOrderPayPara.
     */
    public void addDialOrderByAlipay(HashMap<String, Object> params, TJDResponseListener<TJDRespData<AlipayOrderPayPara>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/addDialOrder";
        params.put("appType", "LefunHealth");
        params.put("orderType", 1);

        TJDReqParaObj paraObj = TJDReqParaObj.create(params);
        paraObj.addPara("remark", "表盘订单支付 - AliPay");

        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class, AlipayOrderPayPara.class);
    }

    /**
     * Same request as the Wechat variant with a PayPal remark; the reply's data is parsed as
     * PayPalPayPara.
     */
    public void addDialOrderByPayPal(HashMap<String, Object> params, TJDResponseListener<TJDRespData<PayPalPayPara>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/addDialOrder";
        params.put("appType", "LefunHealth");
        params.put("orderType", 1);

        TJDReqParaObj paraObj = TJDReqParaObj.create(params);
        paraObj.addPara("remark", "表盘订单支付 - PayPal");

        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class, PayPalPayPara.class);
    }

    /**
     * Only the envelope class is given, so no payload class is supplied to the parser, and the
     * remark names no payment channel.
     */
    public void addDialOrderFree(HashMap<String, Object> params, TJDResponseListener<TJDRespData> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/addDialOrder";
        params.put("appType", "LefunHealth");
        params.put("orderType", 1);

        TJDReqParaObj paraObj = TJDReqParaObj.create(params);
        paraObj.addPara("remark", "表盘订单支付");

        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class);
    }

    @Deprecated
    private void getDialList(DialRequestBean requestBean, TJDResponseListener<TJDRespData<DialMarkData>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/manage/getDialList";
        TJDPostWithJsonByReqBean(path, requestBean, true, ycResponseLister, TJDRespData.class, DialMarkData.class);
    }

    /**
     * This is a form POST made directly through OkHttpCore. It carries no token header and no
     * shared parameters, and it never reaches the shared error parser. A null bean returns at once
     * and the listener is never called. Only a 200 reply with a "result" array reaches onSuccess.
     * Network failures and unreadable 200 replies reach onRequestError.
     */
    public void requestDial(DialRequestBean requestBean, TJDResponseListener<TJDRespListData<DialBean>> ycResponseLister) {
        if (requestBean == null) return;
        String realUrl = NetCfg.getDomainUrl() + "/api/dialpush/0.1/brlt/dat/list/json/ssl";
        FormBody.Builder formBuilder = new FormBody.Builder();
        // OpName is fixed to TypeList, and the remaining form fields come straight from the bean's
        // getters.
        formBuilder.add("OpName", "TypeList");
        formBuilder.add("devSCode", requestBean.getDevSeriesCode());
        formBuilder.add("Vendor", requestBean.getVendorCode());
        formBuilder.add("devType", requestBean.getDevTypeValue());
        formBuilder.add("HVer", requestBean.getHver());
        formBuilder.add("SVer", requestBean.getSver());

        OkHttpCore.postRequest(realUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (ycResponseLister != null) ycResponseLister.onRequestError(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String realResponse;
                try {
                    // A body that cannot be read is routed to onFailure, so the listener sees one
                    // error path for transport and read failures alike.
                    realResponse = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                LogUtils.w(TAG, "onResponse = " + realResponse);
                if (response.code() == 200) {
                    try {
                        JSONObject realObj = JSONObject.parseObject(realResponse);
                        // fastjson returns null for a missing "result" key or an unparsable body.
                        // The resulting exception is caught below and reported to the listener
                        // through onRequestError.
                        String jsonArrayStr = realObj.getJSONArray("result").toJSONString();
                        List<DialBean> realList = JSON.parseArray(jsonArrayStr, DialBean.class);
                        // The parsed list is wrapped in a new TJDRespListData so the listener
                        // receives the same envelope type as the parser-based requests.
                        TJDRespListData respListData = new TJDRespListData();
                        respListData.setData(realList);
                        if (ycResponseLister != null) ycResponseLister.onSuccess(respListData);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        if (ycResponseLister != null) ycResponseLister.onRequestError(exception.toString());
                    }
                } else {
                    LogUtils.w(TAG, "onResponse = 请求异常");
                }
            }
        }, formBuilder.build());
    }


    /**
     * Builds a GET URL from a bean made by RequestBeanUtils rather than one passed in, appending
     * device type, hardware version, software version and vendor code as query parameters.
     * Example: devtype D, hver H, sver S and vendor V give the path ending
     * inf.new?devtype=D&hver=H&sver=S&mid=V.
     */
    public void requestFirmware(TJDResponseListener<TJDRespData<FirmwareEntity>> ycResponseLister) {
        String realURL = NetCfg.getDomainUrl() + "/api/ota/0.1/brlt/inf.new?";
        DialRequestBean requestBean = RequestBeanUtils.createDialRequestBean();
        realURL = realURL + "devtype=" + requestBean.getDevTypeValue();
        realURL = realURL + "&hver=" + (requestBean.getHver());
        realURL = realURL + "&sver=" + requestBean.getSver();
        realURL = realURL + "&mid=" + requestBean.getVendorCode();
        LogUtils.w(TAG, "url = " + realURL);
        OkHttpCore.getRequest(realURL, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (ycResponseLister != null) ycResponseLister.onRequestError(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr;
                try {
                    // As in requestDial, a failed body read is reported through onFailure.
                    responseStr = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                LogUtils.w(TAG, "response = " + responseStr);
                // An empty body or the text NULL in any letter case means no firmware is offered,
                // and the listener then receives onSuccess with null instead of an envelope, so it
                // must handle a null argument.
                if (!TextUtils.isEmpty(responseStr) && (!"NULL".equalsIgnoreCase(responseStr))) {
                    FirmwareEntity firmwareEntity;
                    try {
                        // A body that fastjson cannot map to FirmwareEntity ends in onRequestError
                        // and returns before any success call.
                        firmwareEntity = JSONObject.parseObject(responseStr, FirmwareEntity.class);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        if (ycResponseLister != null) ycResponseLister.onRequestError(exception.toString());
                        return;
                    }
                    TJDRespData firmwareData = new TJDRespData();
                    firmwareData.setData(firmwareEntity);
                    if (ycResponseLister != null) ycResponseLister.onSuccess(firmwareData);
                } else {
                    if (ycResponseLister != null) ycResponseLister.onSuccess(null);
                }
            }
        });
    }

    /**
     * The v2 dial list is parsed as a list of DialHomePageData entries instead of a single
     * DialMarkData.
     */
    public void getDialListV_2(DialRequestBean requestBean, TJDResponseListener<TJDRespListData<DialHomePageData>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/manage/getDialList/v2";
        TJDPostWithJsonByReqBean(path, requestBean, true, ycResponseLister, TJDRespListData.class, DialHomePageData.class);
    }

    public void getLocalDialList(DialRequestBean requestBean, TJDResponseListener<TJDRespListData<LocalDialEntity>> responseListener) {
        String path = "/api/app/dialsmall/0.3/manage/getLocalDialList";
        TJDPostWithJsonByReqBean(path, requestBean, true, responseListener, TJDRespListData.class, LocalDialEntity.class);
    }

    /**
     * The caller's map becomes the parameter object, so the common fields are added on top of
     * whatever keys it already holds.
     */
    public void getBuyDialList(HashMap map, TJDResponseListener<TJDRespListData<BuyedDialEntity>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/manage/getBuyDialList";
        TJDReqParaObj paraObj = TJDReqParaObj.create(map);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespListData.class, BuyedDialEntity.class);
    }

    public void getOrderList(OrderReqBean orderReqBean, TJDResponseListener<TJDRespListData<OrderEntity>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/list";
        TJDPostWithJsonByReqBean(path, orderReqBean, true, ycResponseLister, TJDRespListData.class, OrderEntity.class);
    }

    /**
     * Builds a one-entry map keyed dialOrderCode; deleteDialOrder and getDialOrderPayStatus send
     * the same shape to their own endpoints, and all three parse only the TJDRespData envelope.
     */
    public void cancelDialOrder(String dialOrderCode, TJDResponseListener<TJDRespData> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/cancelDialOrder";
        HashMap paraMap = new HashMap();
        paraMap.put("dialOrderCode", dialOrderCode);
        TJDReqParaObj paraObj = TJDReqParaObj.create(paraMap);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class);
    }

    public void deleteDialOrder(String dialOrderCode, TJDResponseListener<TJDRespData> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/deleteDialOrder";
        HashMap paraMap = new HashMap();
        paraMap.put("dialOrderCode", dialOrderCode);
        TJDReqParaObj paraObj = TJDReqParaObj.create(paraMap);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class);
    }

    @Deprecated
    private void getDialOrderInfo(String dialOrderCode, TJDResponseListener<TJDRespData<OrderInfo>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/getDialOrderInfo";
        HashMap paraMap = new HashMap();
        paraMap.put("dialOrderCode", dialOrderCode);
        TJDReqParaObj paraObj = TJDReqParaObj.create(paraMap);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class, OrderInfo.class);
    }

    /**
     * Posts a PayOrderRequestBean through the bean helper, so this call gets the network check but
     * not the common fields.
     */
    public void getDialOrderInfo_V2(PayOrderRequestBean requestBean, TJDResponseListener<TJDRespData<OrderInfo>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/getDialOrderInfov2";
        TJDPostWithJsonByReqBean(path, requestBean, true, ycResponseLister, TJDRespData.class, OrderInfo.class);
    }

    public void getDialOrderPayStatus(String dialOrderCode, TJDResponseListener<TJDRespData> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/order/getDialOrderPayStatus";
        HashMap paraMap = new HashMap();
        paraMap.put("dialOrderCode", dialOrderCode);
        TJDReqParaObj paraObj = TJDReqParaObj.create(paraMap);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class);
    }

    /**
     * Both identifiers go into the parameter map under devId and dialId, and the reply's data is
     * parsed as a DialPublishState.
     */
    public void getDialEnPublish(String devId, String dialId, TJDResponseListener<TJDRespData<DialPublishState>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.3/manage/getDialEnPublish";
        HashMap paraMap = new HashMap();
        paraMap.put("devId", devId);
        paraMap.put("dialId", dialId);
        TJDReqParaObj paraObj = TJDReqParaObj.create(paraMap);
        TJDPostWithJson(path, paraObj, true, ycResponseLister, TJDRespData.class, DialPublishState.class);
    }

    /**
     * The payer and payment ids are appended to the URL as query parameters and sent through the
     * private GET helper, which adds the token and version headers; the full URL is built here
     * because that helper does not add the domain.
     */
    public void paypalNotifyPay(String payerId, String payid, TJDResponseListener<TJDRespData> ycResponseLister) {
        HashMap paraMap = new HashMap();
        paraMap.put("PayerID", payerId);
        paraMap.put("paymentId", payid);
        String realUrl = NetCfg.getDomainUrl() + "/api/app/pay/0.3/paypalPay/success";
        realUrl = realUrl + "?PayerID=" + payerId;
        realUrl = realUrl + "&paymentId=" + payid;
        get(realUrl, ycResponseLister, TJDRespData.class);
    }

    public void getCollectList(DialRequestBean dialRequestBean, TJDResponseListener<TJDRespListData<DialEntity>> ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/dial/collect/list";
        TJDPostWithJsonByReqBean(path, dialRequestBean, true, ycResponseLister, TJDRespListData.class, DialEntity.class);
    }

    /**
     * The listener is raw-typed, and the reply is parsed as a list of CollectEntity; collectOps
     * reaches the same endpoint with a request bean and expects only TJDRespData.
     */
    public void addDialCollect(HashMap<String, Object> map, TJDResponseListener ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/dial/collect/addDialCollect";
        TJDPostWithJson(path, TJDReqParaObj.create(map), true, ycResponseLister, TJDRespListData.class, CollectEntity.class);
    }

    public void cancelDialCollect(HashMap<String, Object> map, TJDResponseListener ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/dial/collect/cancelDialCollect";
        TJDPostWithJson(path, TJDReqParaObj.create(map), true, ycResponseLister, TJDRespListData.class, CollectEntity.class);
    }

    public void dialHotTop(DialRequestBean requestBean, TJDResponseListener<TJDRespData<DialRankData>> responseData) {
        String path = "/api/app/dialsmall/0.3/manage/dialHotTop";
        TJDPostWithJsonByReqBean(path, requestBean, true, responseData, TJDRespData.class, DialRankData.class);
    }

    public void getDialSeriesList(DialRequestBean dialRequestBean, TJDResponseListener<TJDRespListData<PackRecommendData>> responseData) {
        String path = "/api/app/dialsmall/0.3/manage/getDialSeriesList";
        TJDPostWithJsonByReqBean(path, dialRequestBean, true, responseData, TJDRespListData.class, PackRecommendData.class);
    }

    public void dialNameSearch(DialSearchRequestBean searchRequestBean, TJDResponseListener<TJDRespListData<DialEntity>> responseData) {
        String path = "/api/app/dialsmall/0.3/manage/dialQuery";
        TJDPostWithJsonByReqBean(path, searchRequestBean, true, responseData, TJDRespListData.class, DialEntity.class);
    }

    /**
     * Feedback replies are parsed into the TJDRespData envelope only, with no payload class.
     */
    public void feedback(NetReqFeedback netReqFeedback, TJDResponseListener<TJDRespData> ycResponseLister) {
        String path = "/api/app/dialsmall/0.4/problem/addProblemList";
        TJDPostWithJsonByReqBean(path, netReqFeedback, true, ycResponseLister, TJDRespData.class);
    }

    /**
     * 获取精选表盘
     */
    public void queryRecommendList(RecommendListRequestBean requestBean, TJDResponseListener<TJDRespListData<PackRecommendData>> responseListener) {
        String path = "/api/app/dialsmall/0.3/manage/getRecommendDialSeriesList";
        TJDPostWithJsonByReqBean(path, requestBean, true, responseListener, TJDRespListData.class, PackRecommendData.class);
    }

    /**
     * Posts the user-to-dial association bean and expects only a TJDRespData envelope.
     */
    public void associationUserDial(UserDialRequestBean userDialRequestBean, TJDResponseListener<TJDRespData> responseListener) {
        String path = "/api/app/dialsmall/userdial/add";
        TJDPostWithJsonByReqBean(path, userDialRequestBean, true, responseListener, TJDRespData.class);
    }

    /**
     * Member lookup has two entry points: this map-based one adds the common fields, while
     * queryMemberInfo posts a MemberInfoRequestBean to the same path after the network check.
     */
    public void findMemberByUserId(HashMap<String, Object> map, TJDResponseListener<TJDRespData<MemberEntity>> responseListener) {
        String path = "/api/app/dialsmall/member/findMemberByUserId";
        TJDPostWithJson(path, TJDReqParaObj.create(map), true, responseListener, TJDRespData.class, MemberEntity.class);
    }

    /**
     * Membership levels come back as a TJDRespListData of Memberlevel, with the common fields
     * added to the caller's map.
     */
    public void memberlevelList(HashMap<String, Object> map, TJDResponseListener<TJDRespListData<Memberlevel>> responseListener) {
        String path = "/api/app/dialsmall/memberlevel/list";
        TJDPostWithJson(path, TJDReqParaObj.create(map), true, responseListener, TJDRespListData.class, Memberlevel.class);
    }

    /**
     * Membership orders use the same addDialOrder endpoint as the dial orders but post a bean, so
     * appType, orderType and remark are not added here and must come from the bean.
     */
    public void addMemberOrder(MemberRequestBean memberRequestBean, TJDResponseListener<TJDRespData<PayParamEntity>> responseListener) {
        String path = "/api/app/dialsmall/0.3/order/addDialOrder";
        TJDPostWithJsonByReqBean(path, memberRequestBean, true, responseListener, TJDRespData.class, PayParamEntity.class);
    }

    /**
     * The flag only selects the path: true posts to addDialCollect, false to cancelDialCollect, so
     * the empty initial path is overwritten before use.
     */
    public void collectOps(CollectOpsRequestBean requestBean, boolean isCollect, TJDResponseListener<TJDRespData> responseListener) {
        String path = "";
        if (isCollect) {
            path = "/api/app/dialsmall/0.4/dial/collect/addDialCollect";
        } else {
            path = "/api/app/dialsmall/0.4/dial/collect/cancelDialCollect";
        }
        TJDPostWithJsonByReqBean(path, requestBean, true, responseListener, TJDRespData.class);
    }

    public void queryMemberInfo(MemberInfoRequestBean requestBean, TJDResponseListener<TJDRespData<MemberEntity>> response) {
        String path = "/api/app/dialsmall/member/findMemberByUserId";
        TJDPostWithJsonByReqBean(path, requestBean, true, response, TJDRespData.class, MemberEntity.class);
    }

    public void getDialDetail(DialDetailRequestBean detailRequestBean, TJDResponseListener<TJDRespData<DialEntity>> response) {
        String path = "/api/app/dialsmall/0.3/manage/getDialDetail";
        TJDPostWithJsonByReqBean(path, detailRequestBean, true, response, TJDRespData.class, DialEntity.class);
    }

    /**
     * The only helper call here with isNeedToken false, so the request carries App-Version but no
     * Authorization header even when a token is stored.
     */
    public void getDialCategory(DialRequestBean dialRequestBean, TJDResponseListener<TJDRespListData<BigTypeBean>> responseListener) {
        String path = "/api/app/dialsmall/dialcategory/list";
        TJDPostWithJsonByReqBean(path, dialRequestBean, false, responseListener, TJDRespListData.class, BigTypeBean.class);
    }

}
