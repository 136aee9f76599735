/*
 * Fetches advertising configuration from the server through NetManager, then either stores it in
 * Preferences or passes an ad provider type to a caller. The no-argument loadAdCfg saves one
 * ADData per app page under a fixed preference key. loadAdCfg(int, ADCfgCallback) resolves a
 * config id for one ad slot, requests that single config and reports the outcome through
 * ADCfgCallback. Both work asynchronously: results arrive only in the listener callbacks, never as
 * return values.
 */
package com.evdeno.lelife.ad;

import android.text.TextUtils;

import com.evdeno.common.utils.Preferences;
import com.evdeno.lelife.netMoudle.NetManager;
import com.evdeno.lelife.netMoudle.entity.ad.ADData;
import com.evdeno.lelife.netMoudle.requestBean.ADCfgRequestBean;
import com.evdeno.lelife.netMoudle.requestBean.BaseRequestBean;
import com.blankj.utilcode.util.GsonUtils;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_net.core.ycimpl.data.TJDRespData;
import libs.tjd_module_net.core.ycimpl.data.TJDRespListData;
import libs.tjd_module_net.core.ycimpl.response.TJDResponseListener;

import privinex.sdk.AppSdkCfg;

public class ADManager {
    public static final int TYPE_Splash = 1; //闪屏广告
    public static final int TYPE_DialMarket = 2; //表盘广告
    public static final int TYPE_Mine = 3; //个人信息广告
    public static final int TYPE_DialInstall = 4; //表盘下载

    /**
     * Created eagerly when the class loads, so getInstance never returns null and all callers
     * share one instance.
     */
    private static ADManager manager = new ADManager();

    private ADManager() {
    }

    public static ADManager getInstance() {
        return manager;
    }


    /**
     * 加载配置
     */
    public void loadAdCfg() {
        NetManager.getNetManager().getADConfig(new BaseRequestBean(), new TJDResponseListener<TJDRespListData<ADData>>() {
            @Override
            public void onSuccess(TJDRespListData<ADData> tjdRespListData) {
                TJDLog.log("返回的广告配置 = " + GsonUtils.getGson().toJson(tjdRespListData));
                // A null or empty answer returns before any write, so configs saved by an earlier
                // call stay in place.
                if (tjdRespListData == null || tjdRespListData.getData() == null || tjdRespListData.getData().size() <= 0) {
                    return;
                }
                // Entries are matched by appPage, and pages other than the three below are
                // ignored. When two entries share a page, the later one overwrites the earlier
                // under the same key.
                for (ADData adData : tjdRespListData.getData()) {
                    if ("main".equals(adData.getAppPage())) {
                        Preferences.putObj("TJD_AD_MAIN", adData);
                    } else if ("dail_list".equals(adData.getAppPage())) {
                        Preferences.putObj("TJD_AD_DIAL_LIST", adData);

                    } else if ("user".equals(adData.getAppPage())) {
                        Preferences.putObj("TJD_AD_USER", adData);
                    }
                }

            }

            // Failures only reach the base listener and nothing is written, so stored configs stay
            // as they were.
            @Override
            public void onRequestError(String s) {
                super.onRequestError(s);
            }

            @Override
            public void onError(int i, String s, String s1) {
                super.onError(i, s, s1);
            }
        });
    }


    /**
     * Only TYPE_Splash and TYPE_DialMarket map to a config id. For TYPE_Mine, TYPE_DialInstall or
     * any other value, or when AppSdkCfg returns an empty id, no request is sent and cfgCallback
     * is never called.
     */
    public void loadAdCfg(int adViewType, ADCfgCallback cfgCallback) {
        String configId = "";
        switch (adViewType) {
            case TYPE_Splash:
                configId = AppSdkCfg.getADSplash();
                break;
            case TYPE_DialMarket:
                configId = AppSdkCfg.getADDialMarket();
                break;


            default:
                break;
        }

        if (!TextUtils.isEmpty(configId)) {
            NetManager.getNetManager().getADInfo(
                    new ADCfgRequestBean(configId),
                    new TJDResponseListener<TJDRespData<ADData>>() {
                        @Override
                        public void onSuccess(TJDRespData<ADData> tjdRespData) {
                            if (tjdRespData == null || tjdRespData.getData() == null) {
                                handError(cfgCallback);
                            } else {
                                String status = tjdRespData.getData().getStatus();
                                // The status is compared as a string, so only exactly "1" counts
                                // as enabled; for example, "0" or a null status goes to handError.
                                if ("1".equals(status)) {
                                    handADType(tjdRespData.getData(), cfgCallback);
                                } else {
                                    handError(cfgCallback);
                                }
                            }
                        }

                        @Override
                        public void onRequestError(String s) {
                            super.onRequestError(s);
                            handError(cfgCallback);
                        }

                        @Override
                        public void onError(int i, String s, String s1) {
                            super.onError(i, s, s1);
                            handError(cfgCallback);
                        }
                    }
            );
        }
    }


    /**
     * Null-safe, so callers may pass no callback.
     */
    private void handError(ADCfgCallback cfgCallback) {
        if (cfgCallback != null) {
            cfgCallback.onError();
        }
    }

    /**
     * A config that is enabled but has a null or empty affiliate type is reported as an error
     * rather than passed on.
     */
    private void handADType(ADData adConfigData, ADCfgCallback cfgCallback) {
        String type = adConfigData.getAdvertAffiliateType();

        if (TextUtils.isEmpty(type)) {
            handError(cfgCallback);
        } else {
            //根据type 获取广告 sdk
            if (cfgCallback != null) {
                cfgCallback.onLoadAD(type);
            }
        }
    }


    /**
     * Each listener callback in loadAdCfg(int, ADCfgCallback) leads to exactly one of these
     * methods, and only when the callback is non-null.
     */
    public interface ADCfgCallback {
        void onError();

        void onLoadAD(String type);
    }
}
