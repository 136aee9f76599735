/*
 * Wraps an ad SDK to initialise it, show splash, banner and interstitial ads, and decide from a
 * stored server config whether an ad type may be shown. Listeners count each splash (type 1) or
 * interstitial (type 2) exposure into a per-day record cached by type, and isShowAd reads that
 * record together with device, region, install-age and company rules. The splash path shares a
 * main-thread handler holding a 5-second timeout: a success from the supplier tagged "csj" or
 * handleJumpMain removes it, otherwise it destroys the ad and calls jumpMain. The latest created
 * ad object is kept in one static field, which the splash success callback reads.
 */
package com.evdeno.lelife.view.app.config;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bjmob.BJAds;
import com.bjmob.core.BJAdBaseAdspot;
import com.bjmob.core.banner.BJAdBanner;
import com.bjmob.core.banner.EABannerListener;
import com.bjmob.core.inter.BJAdInterstitial;
import com.bjmob.core.inter.EAInterstitialListener;
import com.bjmob.core.splash.BJAdSplash;
import com.bjmob.core.splash.EASplashListener;
import com.bjmob.model.EALogLevel;
import com.bjmob.model.EasyAdError;
import com.bjmob.utils.ScreenUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.network.api.entity.BasicResponse;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.common.utils.DateUtil;
import com.evdeno.common.utils.Preferences;
import com.evdeno.common.utils.UmengEventUtils;

/**
 * 广告管理类
 */
public class AdHolder {
    private static final String TAG = "AdHolder";
    private static final String CACHE_KEY_OPEN_SCREEN = "CACHE_KEY_OPEN_SCREEN";
    private static final String CACHE_KEY_INTERSTITIALS = "CACHE_KEY_INTERSTITIALS";
    /**
     * Holds the ad object created by the latest loadSplash, loadBanner or initInterstitial call;
     * the splash onAdSucceed reads its supplier tag from here.
     */
    private static BJAdBaseAdspot baseAD;
    /**
     * Main-looper handler whose only posted task is the splash timeout; clearHandlerMsg removes
     * every pending callback on it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset to false by each loadSplash call and set to true only on a splash success from the
     * "csj" supplier; onAdClose calls jumpMain only when it is true.
     */
    private static boolean isLoadSuccess = false;

    private  AdHolder() {
    }
    /**
     * 初始化广告
     */
    public static void initAd(Application application) {
        //关闭调试模式，使用默认日志级别
        BJAds.setDebug(false, EALogLevel.DEFAULT);
        // Chooses the app ID passed to BJAds.init from CommonUtil.isOver().
        if (CommonUtil.isOver()){
            //初始化 appid
            BJAds.init(application, "YOUR_BJADS_APP_ID_OVER");
        }else {
            //初始化 appid
            BJAds.init(application, "YOUR_BJADS_APP_ID");
        }
    }
    /**
     * 显示开屏广告
     */
    public static void loadSplash(ViewGroup splashADView,ViewGroup logoView, boolean singleActivity, SplashCallBack callBack, Activity activity) {
        // Reset per request so a close event navigates only if this request's success set the
        // flag.
        isLoadSuccess = false;
        EASplashListener splashAdListener = new EASplashListener() {

            //广告加载成功
            @Override
            public void onAdSucceed() {
                LogUtils.i(TAG, "开屏广告加载成功");
                // Only for the "csj" supplier is the logo shown, the flag set and the timeout
                // removed; other suppliers leave the 5-second timeout running, which then destroys
                // the ad and jumps to the main page.
                if ("csj".equals(baseAD.getSupplierInf().tag)){
                    if (logoView != null){
                        logoView.setVisibility(View.VISIBLE);
                    }
                    isLoadSuccess = true;
                    clearHandlerMsg();
                }
            }

            // 广告曝光
            @Override
            public void onAdExposure() {
                UmengEventUtils.INSTANCE.eventUmeng("OS-Exposure");
                // Records the exposure under type 1, feeding the daily count that isShowAd(1)
                // checks.
                addSuccessCount(1);
                if (splashADView != null){
                    splashADView.setBackgroundColor(Color.WHITE);
                }
                if (logoView != null){
                    logoView.setVisibility(View.VISIBLE);
                }
                LogUtils.i(TAG, "开屏广告展示成功");
            }

            //广告失败
            @Override
            public void onAdFailed(EasyAdError easyAdError) {
                LogUtils.i(TAG, "开屏广告加载失败 code=" + easyAdError.code + " msg=" + easyAdError.msg);
            }

            // 广告点击
            @Override
            public void onAdClicked() {
                UmengEventUtils.INSTANCE.eventUmeng("OS-click");
                LogUtils.i(TAG, "开屏广告点击");
            }

            //广告关闭
            @Override
            public void onAdClose() {
                LogUtils.i(TAG, "开屏广告关闭");
                // Without the flag a close does nothing here, leaving navigation to the timeout or
                // to handleJumpMain.
                if (isLoadSuccess){
                    if (callBack != null){
                        callBack.jumpMain();
                    }
                }
            }
        };
        BJAdSplash mAd = new BJAdSplash(activity, splashADView, splashAdListener);
        baseAD = mAd;
        //设置在单Activity里是否展示
        mAd.setShowInSingleActivity(singleActivity);
        //开始获取开屏广告对象，并加载插入到容器中，再显示到界面
        mAd.loadAndShow();
        LogUtils.i(TAG, "开屏广告请求中");
        //超时后销毁广告并进入主页
        mHandler.postDelayed(() -> {
            LogUtils.i(TAG, "showSplashAD time out");
            mAd.destroy();
            if (callBack != null){
                callBack.jumpMain();
            }
        },5000);
    }
    public static void loadBanner(Activity activity,ViewGroup bannerView) {
        //1新建监听对象
        EABannerListener bannerListener = new EABannerListener() {
            @Override
            public void onAdSucceed() {
                LogUtils.i(TAG, "banner广告加载成功");
            }

            @Override
            public void onAdExposure() {
                LogUtils.i(TAG, "banner广告展现");
            }

            @Override
            public void onAdFailed(EasyAdError easyAdError) {
                LogUtils.i(TAG, "banner广告加载失败 code=" + easyAdError.code + " msg=" + easyAdError.msg);
            }

            @Override
            public void onAdClicked() {
                LogUtils.i(TAG, "banner广告点击");
            }

            @Override
            public void onAdClose() {
                LogUtils.i(TAG, "banner广告关闭");
            }
        };
        //2新建Banner目标对象，xml中的广告容器，上下文，和监听对象
        BJAdBanner adBAnner = new BJAdBanner(activity, bannerView, bannerListener);
        baseAD = adBAnner;
        int widthDp = ScreenUtil.px2dip(activity, ScreenUtil.getScreenWidth(activity));//屏幕宽度(dp)
        // Height is width times 100/640; for a 360 dp wide screen that is 56.25, truncated to 56
        // dp.
        int heightDp = (int) (widthDp / 640d * 100);//按640:100的比例计算高度
        adBAnner.setCsjExpressSize(widthDp, heightDp);
        //3广告加载显示
        adBAnner.loadAndShow();
        LogUtils.i(TAG, "banner广告请求中");
    }
    /**
     * Only builds the interstitial with its listener and returns it; no load is started here, so
     * the caller decides when to load and show it.
     */
    public static BJAdInterstitial initInterstitial(Activity activity) {
        //1新建监听对象
        EAInterstitialListener interListener = new EAInterstitialListener() {

            @Override
            public void onAdSucceed() {
                LogUtils.i(TAG, "插屏广告就绪");
            }

            @Override
            public void onAdFailed(EasyAdError easyAdError) {
                LogUtils.i(TAG, "插屏广告加载失败 code=" + easyAdError.code + " msg=" + easyAdError.msg);
            }

            @Override
            public void onAdExposure() {
                UmengEventUtils.INSTANCE.eventUmeng("TP-Exposure");
                // Records the exposure under type 2, feeding the interstitial daily count.
                addSuccessCount(2);
                LogUtils.i(TAG, "插屏广告展示");
            }

            @Override
            public void onAdClicked() {
                UmengEventUtils.INSTANCE.eventUmeng("TP-click");
                LogUtils.i(TAG, "插屏广告点击");
            }

            @Override
            public void onAdClose() {
                LogUtils.i(TAG, "插屏广告关闭");
            }
        };
        //2新建插屏广告实体对象，并传入上下文和监听对象
        BJAdInterstitial adInterstitial = new BJAdInterstitial(activity, interListener);
        baseAD = adInterstitial;
        return  adInterstitial;
    }
    /**
     * Increments today's record for the type: a missing record, or one stamped with an earlier day
     * start, is replaced by a fresh one with count 0, so the first exposure of a day yields count
     * 1. Types other than 1 and 2 are counted in memory but never saved.
     */
    public static void addSuccessCount(int addSuccess) {
        CacheCount cacheCount = getAdSuccessCount(addSuccess);
        long currentTime = DateUtil.getDayStartTime();
        if (cacheCount == null || cacheCount.time != currentTime) {
            cacheCount = new CacheCount();
            cacheCount.time = currentTime;
            cacheCount.adType = addSuccess;
        }
        cacheCount.count += 1;
        cacheCount.showTime = DateUtil.getCurrentTime();
        LogUtils.i(TAG, "addSuccessCount count: " + cacheCount.count + " addSuccess adType: " + addSuccess);
        switch (addSuccess) {
            case 1:
                CacheManager.INSTANCE.saveData(CACHE_KEY_OPEN_SCREEN, cacheCount);
                break;
            case 2:
                CacheManager.INSTANCE.saveData(CACHE_KEY_INTERSTITIALS, cacheCount);
                break;
        }
    }
    public static boolean isShowAd(int adType) {
        // Defaults "00" for the country and "-1" for the city apply when the preferences are
        // unset.
        String currentAreaCode = Preferences.getString("APP_COUNTRY_CODE","00");
        String cityCode = Preferences.getString("APP_CITY_CODE","-1");
        // A non-default city code loses its last two characters, e.g. "123456" becomes "1234",
        // before it is matched against closed places; Integer.parseInt throws on a non-numeric
        // value.
        if (!TextUtils.isEmpty(cityCode) && Integer.parseInt(cityCode) != -1){
            cityCode = cityCode.substring(0,cityCode.length() - 2);
        }
        String lastDeviceMac = DeviceDao.INSTANCE.getLastDeviceMac();
        DeviceModel deviceModel = DeviceDao.INSTANCE.getDevice(lastDeviceMac);
        String ownerCompanyId = "-1";
        String devId = "-1";
        if (deviceModel != null){
            ownerCompanyId = deviceModel.getCompanyId();
            devId = String.valueOf(deviceModel.getDevId());
        }
        // getCompanyId may return null; "-1" is put in its place so the contains check below never
        // tests for null.
        if (ownerCompanyId == null){
            LogUtils.i(TAG,"Device is not have companyId");
            ownerCompanyId = "-1";
        }
        BasicResponse.Ads ads = getAdInfo(adType);
        if (ads == null){
            LogUtils.i(TAG, "后台广告配置为空，不展示广告");
            return false;
        }
        long lastShowTime = 0;
        int todayAdShowCount = 0;
        // Type 3 has no stored record, so it always starts from zero shows and last time 0; a
        // record from an earlier day is likewise ignored.
        if (adType != 3){
            CacheCount cacheCount = getAdSuccessCount(adType);
            if (cacheCount != null){
                long currentTime = DateUtil.getDayStartTime();
                if ( cacheCount.time == currentTime) {
                    lastShowTime = cacheCount.showTime;
                    todayAdShowCount = cacheCount.count;
                }
            }
        }

        boolean isBackRestriction = ads.getClosedCompanies().contains(ownerCompanyId);//公司是否被限制
        boolean isBackDeviceRestriction = ads.getClosedDevices().contains(devId);//设备是否被限制
        //时长限制(当前时间与上一次展示时间的间隔是否达到配置的时长)
        long presentTime = (DateUtil.getCurrentTime() - lastShowTime)/ 60;
        // presentTime is the time since the last show divided by 60; with no show recorded today
        // lastShowTime stays 0, so the difference is the whole current time value.
        boolean isTimeLimit = presentTime >= Integer.parseInt(ads.getIntervalTime());
        //今日展示次数是否未达上限
        boolean isCountLimit = todayAdShowCount < Integer.parseInt(ads.getShowNum());
        //新用户配置
        long installTime = Preferences.getLong("APP_CONFIG_TIME",0);
        // Elapsed time divided by 86400 gives whole days since APP_CONFIG_TIME; if that key is
        // unset the install time is 0, so installDays is large and the new-user rule passes.
        int installDays = (int) ((DateUtil.getCurrentTime() - installTime) / (24 * 60 * 60));
        String newUserConfiguration = ads.getNewUserConfiguration();
        if (TextUtils.isEmpty(newUserConfiguration)){
            newUserConfiguration = "0";
        }
        boolean isNewUserAllowDisplayed;
        int newUserDays = Integer.parseInt(newUserConfiguration);
        // Example: newUserDays 3 with installDays 2 blocks the ad, while installDays 3 allows it.
        if (newUserDays == 0 || installDays >= newUserDays){//未配置新用户天数，或者安装天数达到规定天数则展示
            isNewUserAllowDisplayed = true;
        }else {
            isNewUserAllowDisplayed = false;
        }
        int adSwitch = Integer.parseInt(ads.getAdSwitch());
        boolean isCityClosed = ads.getClosedPlaces().contains(cityCode);//判断城市是否被限制
        boolean isCountryClosed = ads.getClosedPlaces().contains(currentAreaCode);//判断国家是否被限制
        LogUtils.i(TAG,"广告类型 ："+adType + " 广告开关状态 ："+adSwitch + " 是否是被禁止城市 ："+ isCityClosed + " 是否是被禁止国家 ："+ isCountryClosed + " 时长限制 :"+ isTimeLimit
                + " 次数限制 :"+isCountLimit + " 新用户配置 ："+ isNewUserAllowDisplayed + " 公司限制 ："+ isBackRestriction + " 设备限制 ："+ isBackDeviceRestriction + " 新用户安装天数 ："+ installDays);
        // Region type 1 applies every rule with the city check; otherwise splash ads depend only
        // on the daily count, and other types apply every rule with the country check.
        if (ads.getRegionType() == 1){//1:按城市展示;否则按国家展示
            return (adSwitch == 1 && !isCityClosed && isTimeLimit && isCountLimit && isNewUserAllowDisplayed && !isBackRestriction && !isBackDeviceRestriction);
        }else {
            if (adType == 1){//广告类型: 1开屏 2插屏
                return isCountLimit;
            }else {
                return adSwitch == 1 && !isCountryClosed && isTimeLimit && isCountLimit && isNewUserAllowDisplayed && !isBackRestriction && !isBackDeviceRestriction;
            }
        }
    }
    /**
     * Parses the saved JSON config on each call and returns the first entry whose type matches, or
     * null if none matches or parsing yields null.
     */
    private static BasicResponse.Ads getAdInfo(int adType){
        BasicResponse.Ads ads = null;
        String adLat = Preferences.getString("TJD_AD_DIAL_CONFIG");
        BasicResponse.AdInfoData adInfoData = GsonUtils.fromJson(adLat, BasicResponse.AdInfoData.class);
        if (adInfoData != null) {
            for (int i = 0; i < adInfoData.getAds().size(); i++) {
                BasicResponse.Ads item = adInfoData.getAds().get(i);
                if (item.getAdType() == adType) {
                    ads = item;
                    break;
                }
            }
        }
        return ads;
    }
    /**
     * Returns null unless the stored record's adType matches the request, which also covers any
     * type other than 1 and 2.
     */
    private static CacheCount getAdSuccessCount(int adType) {
        CacheCount cacheCount = null;
        switch (adType) {
            case 1:
                cacheCount = CacheManager.INSTANCE.getData(CACHE_KEY_OPEN_SCREEN, CacheCount.class);
                break;
            case 2:
                cacheCount = CacheManager.INSTANCE.getData(CACHE_KEY_INTERSTITIALS, CacheCount.class);
                break;
        }
        if (cacheCount != null && cacheCount.adType == adType) {
            return cacheCount;
        } else {
            return null;
        }
    }
    public static void clearHandlerMsg(){
        mHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Per-type daily exposure record: time is the day start it belongs to, showTime the moment of
     * the latest exposure, count the exposures that day.
     */
    private static class CacheCount {
        public long time;
        public int adType;
        public long showTime;
        public int count;
    }
    public interface SplashCallBack{
        public void jumpMain();
    }

    /**
     * Leaves the splash ad for the main page: the pending timeout is dropped so the jump happens
     * once.
     */
    public static void handleJumpMain(SplashCallBack callBack, Activity activity) {
        // Removing the timeout first stops it from calling jumpMain a second time.
        clearHandlerMsg();
        if (callBack != null) {
            callBack.jumpMain();
        }
    }

    /**
     * Counts a click on the splash ad.
     */
    public static void onAdClickJump() {
        // Sends the same click event as the splash listener's onAdClicked.
        UmengEventUtils.INSTANCE.eventUmeng("OS-click");
    }

    public interface InterstitialLoadCallback {
    }

    public interface AdShowCallback {
    }
}
