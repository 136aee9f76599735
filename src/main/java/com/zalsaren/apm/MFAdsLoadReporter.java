/*
 * Builds JSON event reports about SDK initialization, ad configuration fetches and logging, and
 * posts each one asynchronously to the statistics endpoint through one shared MFHttp client. Every
 * public report method only picks an event type and a state, then goes through getReportJson and
 * postReport. The shared httpCallBack reads each server reply and can switch uploading off or back
 * on, so one reply can suppress every later report from the singleton.
 */
package com.zalsaren.apm;

import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.utils.EALog;
import com.zalsaren.DateUtils;
import com.zalsaren.MFConfig;
import com.zalsaren.http.MFHttp;
import com.zalsaren.http.MFHttpCallBack;
import com.zalsaren.http.URLConnection;
import com.zalsaren.json.JsonTools;
import com.zalsaren.manager.DeviceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**广告事件上报*/
public class MFAdsLoadReporter {

    private static MFAdsLoadReporter instance;

    /**
     * Starts true, so reports are sent until some reply says otherwise. postReport checks it
     * before each post.
     */
    private Boolean isReportUpload=true;
    private final MFHttpCallBack httpCallBack = new MFHttpCallBack() {
        @Override
        public void onResponseSuccess(String response) {
            JSONObject jsonObject = JsonTools.obtainJSONObject(response);
            try {
                // Only a reply with code 200 changes the switch: data 0 turns uploads off, and any
                // other value turns them back on. Failed requests and other codes leave the switch
                // as it was.
                if (JsonTools.getJsonIntValue(jsonObject, "code") == 200) {
                    int  data=JsonTools.getJsonIntValue(jsonObject, "data");
                    MFAdsLoadReporter.this.isReportUpload=data!=0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResponseFail(Exception err) {

        }
    };

    private MFAdsLoadReporter() {
    }

    /**
     * Lazily creates the single reporter. It is synchronized so that concurrent first calls get
     * one instance, and therefore one upload switch.
     */
    public static synchronized MFAdsLoadReporter getInstance() {
        if (instance == null) {
            instance = new MFAdsLoadReporter();
        }

        return instance;
    }
    private MFHttp mfHttp = new MFHttp();
    /**
     * 上报广告加载结果
     */
    public void reportAdsLoadState(final String adsType, String state) {
        final String mfAdsType = MFConfig.getMfAdsTypeCN(adsType);
        postReport(getReportJson(mfAdsType, state));
    }

    public void reportMFAdsInit() {
        postReport(getReportJson("初始化", "调用"));
    }

    public void reportMFAdsHasInit() {
        postReport(getReportJson("初始化", "已调用"));
    }

    public void reportMFAdsRouter(String adsType, String state) {
        final String mfAdsType = MFConfig.getMfAdsTypeCN(adsType);
        // The ad type is passed as a third part, so event_state becomes the event type, the state
        // and the Chinese ad type name joined by underscores.
        postReport(getReportJson("广告信息",state , mfAdsType));
    }

    public void reportMFAdsOssRouter(String adsType, String state) {
        final String mfAdsType = MFConfig.getMfAdsTypeCN(adsType);
        postReport(getReportJson("oss广告信息", state, mfAdsType));
    }


    public void reportMFAdsRouterSaved(String adsType, String state) {
        final String mfAdsType = MFConfig.getMfAdsTypeCN(adsType);
        postReport(getReportJson("广告信息", state, mfAdsType));
    }

    public void reportMFAdsRouterFilter(String adsType, String state) {
        final String mfAdsType = MFConfig.getMfAdsTypeCN(adsType);
        postReport(getReportJson("生成show数据", state, mfAdsType));
    }

    public void reportMFAdsRouterStatus(String state) {
        postReport(getReportJson("广告状态", state));
    }

    public void reportMFAdsErrorLog(String state) {
        postReport(getReportJson("com.mfads.error", state));
    }

    public void reportMFAdsNormalLog(String state) {
        postReport(getReportJson("com.mfads.normal", state));
    }

    /**
     * When uploading is off, the report is still built but is dropped with only a debug log.
     * Nothing is queued for later.
     */
    private void postReport(JSONObject reportJson) {
        if(!isReportUpload){
            EALog.d("关闭日志上传");
            return;
        }
        mfHttp.asyncPost(URLConnection.ADS_STATISTICS_REPORT_STATE, reportJson,
                httpCallBack);
    }
    private JSONObject getReportJson(String event_type, String state) {
           return  getReportJson(event_type,  state,null);
    }
    /**
     * Fills the common device, app and time fields plus event_type. event_state joins its parts
     * with underscores: event type A, state B and ad type C give A_B_C, and a null or empty ad
     * type gives just A_B. A JSONException stops filling at that key, and the partly filled object
     * is still returned and posted.
     */
    private JSONObject getReportJson(String event_type, String state, String mfAdsType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("device_code", getDeviceID());
            jsonObject.put("app_id", MFAdsManger.getInstance().appID);
            jsonObject.put("report_time", DateUtils.getDate());
            jsonObject.put("event_type", event_type);
            if (!TextUtils.isEmpty(mfAdsType))
            jsonObject.put("event_state", event_type + "_" + state+"_"+mfAdsType);
            else
                jsonObject.put("event_state", event_type + "_" + state);
            jsonObject.put("client_system", DeviceManager.getInstance().getClientSystemType());
            jsonObject.put("app_version", DeviceManager.getInstance().getAppVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EALog.devDebug("report info /// " + "event_type: " + JsonTools.getJsonStringCheckNull(jsonObject,
                "event_type") + " event_state: " + JsonTools.getJsonStringCheckNull(jsonObject,
                "event_state"));
        return jsonObject;
    }

    private String getDeviceID() {
        return DeviceManager.getInstance().getDeviceID();
    }


}
