/*
 * Refreshes the routing configuration for each ad type, but only when the stored last-update date
 * differs from today. When a refresh is due, doInit starts a background task that requests routing
 * info for every entry of MFConfig.adsTypes, then requests the default routing info for each, then
 * stores today's date. Each routing reply is saved to the filtered config file, reported through
 * MFAdsLoadReporter, and sets a shielding flag for that type. The init callback fires right after
 * scheduling, without waiting for the downloads.
 */
package com.zalsaren.config;

import android.text.TextUtils;

import com.mfads.MFAdsManger;
import com.mfads.utils.EALog;
import com.zalsaren.DateUtils;
import com.zalsaren.MFConfig;
import com.zalsaren.MFExecutorService;
import com.zalsaren.ZalsaRen;
import com.zalsaren.apm.MFAdsLoadReporter;
import com.zalsaren.callback.InitCallBack;
import com.zalsaren.file.MFFile;
import com.zalsaren.http.ConfigRequest;
import com.zalsaren.http.MFHttpCallBack;
import com.zalsaren.json.JsonTools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 获取三方数据处理类
 */
public class AdsConfiger {

    private JSONObject routerStatus;

    private String updateDescFileName = "update.json";
    private String lastUpdateTime = "lastUpdateTime";
    private String TAG = "AdsConfiger";
    private InitCallBack initCallBack;
    private ConfigRequest request = new ConfigRequest();
    private MFFile mfFile = new MFFile();


    public AdsConfiger() {

    }

    public AdsConfiger(InitCallBack initCallBack) {
        if (initCallBack != null)
            this.initCallBack = initCallBack;
    }

    public void doInit() {
        updateAdsConfig();
    }


    private void updateAdsConfig() {
        // When the saved date matches today, no request is made and only an already-initialized
        // report is sent.
        if (needDownLoadConfig()) {
            MFExecutorService.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // All routing requests are issued before any default request.
                        // saveUpdateTime runs only if both loops finish without throwing, so an
                        // exception keeps the old date and the next doInit tries again.
                        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
                            getRouterInfo(MFConfig.adsTypes[i]);
                        }
                        for (int i = 0; i < MFConfig.adsTypes.length; i++) {
                            getDefaultRouterInfo(MFConfig.adsTypes[i]);
                        }
                        saveUpdateTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            MFAdsLoadReporter.getInstance().reportMFAdsHasInit();
        }
        // This runs in both branches right after submit returns, so success is signalled before
        // the background requests have run or been answered.
        if (initCallBack != null) {
            initCallBack.onInitSuccess();
        }
    }

    private void getRouterInfo(String adsType) {
        request.getRouterInfo(adsType, new MFHttpCallBack() {
            @Override
            public void onResponseSuccess(String response) {
                JSONObject result = JsonTools.obtainJSONObject(response);
                JSONObject data = JsonTools.getJsonObject(result, "data");
                String code = JsonTools.getJsonStringCheckNull(result, "code");
                // The code is compared as a string. On 200 the whole data object is written to the
                // filtered config file before reporting, and the report says no data when either
                // suppliers or rules is empty.
                if ("200".equals(code)) {
                    mfFile.save(MFAdsManger.getInstance().mApplication, getFilterAdsConfigFileName(adsType),
                            data.toString());

                    //处理上报
                    JSONArray suppliers = JsonTools.getJsonArray(data, "suppliers");
                    JSONArray rules = JsonTools.getJsonArray(data, "rules");
                    if (suppliers.length() == 0 || rules.length() == 0) {
                        MFAdsLoadReporter.getInstance().reportMFAdsRouter(adsType, "无数据");
                    } else {
                        MFAdsLoadReporter.getInstance().reportMFAdsRouter(adsType, "成功");
                    }
                } else if("10045".equals(code))
                    {//广告屏蔽
                    // Code 10045 marks this ad type as shielded. It is reported as a success, but
                    // no config file is written.
                    MFAdsLoadReporter.getInstance().reportMFAdsRouter(adsType, "成功");
                   }else {//失败
                    // Any other code is reported as the failure label with the code appended. For
                    // example, code 500 yields the label followed by 500.
                    MFAdsLoadReporter.getInstance().reportMFAdsRouter(adsType, "失败" + code);
                }
                // This runs for every reply, so the shield flag is true only after a 10045 and is
                // cleared by any other code.
                saveShieldAdsStatus("10045".equals(code),adsType);

            }

            @Override
            public void onResponseFail(Exception err) {
                MFAdsLoadReporter.getInstance().reportMFAdsRouter(adsType, "失败" + err.getMessage());
                // A network failure also clears the shield flag for this type.
                saveShieldAdsStatus(false,adsType);
            }
        });
    }

    private void getDefaultRouterInfo(String adsType) {
        // No callback is passed, so nothing in this class stores, reports or checks the default
        // routing reply.
        request.getDefaultRouterInfo(adsType, null);
    }

    private String getSourceAdsConfigFileName(String adsType) {
        return ZalsaRen.getSourceAdsConfigFileName(adsType);
    }

    private String getFilterAdsConfigFileName(String adsType) {
        return ZalsaRen.getFilterAdsConfigFileName(adsType);
    }


    /**
     * 判断是否需要更新配置信息
     *
     * @return true 需要重新请求处理
     */
    private boolean needDownLoadConfig() {
        String updateJson = mfFile.read(MFAdsManger.getInstance().mApplication,
                updateDescFileName);
        JSONObject jsonObject = JsonTools.obtainJSONObject(updateJson);
        String time = JsonTools.getJsonStringCheckNull(jsonObject, lastUpdateTime);
        boolean isEmpty = TextUtils.isEmpty(time);
        // Compares the saved date with today's date in FORMAT_YMD. A missing file gives an empty
        // date and forces a download. A date saved yesterday differs from today's and also
        // triggers a refresh.
        boolean needUpdate = !time.equals(DateUtils.nowTime(DateUtils.FORMAT_YMD));
        return isEmpty || needUpdate;
    }

    private void saveUpdateTime() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(lastUpdateTime, DateUtils.nowTime(DateUtils.FORMAT_YMD));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mfFile.save(MFAdsManger.getInstance().mApplication, updateDescFileName,
                jsonObject.toString());
        EALog.devDebug("save update time");
    }

    /**
     * 保存是否屏蔽广告
     */
    private void saveShieldAdsStatus(boolean  status,String adsType) {
        MFAdsManger.getInstance().saveShieldAdsStatus(status,adsType);
    }

}
