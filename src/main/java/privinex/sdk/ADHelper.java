/*
 * Wraps the MFAds advertising SDK in an eagerly created singleton that initialises it and loads
 * banner, splash and reward-video ads. init stores its outcome in initResult and reports it once
 * to the callback set through setInitResultCallback, unless isForceTimeout is true. A callback set
 * after the result arrives is not called, so late callers should read getInitResult instead. Each
 * load method builds an SDK listener that logs events and forwards some of them to the caller's
 * ADListener. The banner and splash paths also change the visibility of the views passed in.
 */
package privinex.sdk;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.mfads.MFAds;
import com.mfads.core.banner.EABannerListener;
import com.mfads.core.banner.MFAdBanner;
import com.mfads.core.reward.EARewardServerCallBackInf;
import com.mfads.core.reward.EARewardVideoListener;
import com.mfads.core.reward.MFAdRewardVideo;
import com.mfads.core.splash.EASplashListener;
import com.mfads.core.splash.MFAdSplash;
import com.mfads.model.EALogLevel;
import com.mfads.model.EasyAdError;
import com.mfads.utils.ScreenUtil;
import com.zalsaren.callback.InitCallBack;

public class ADHelper {

    public static int RESULT_OK = 0;
    public static int RESULT_FAILURE = 1;
    private static ADHelper adGoHelper = new ADHelper();
    /**
     * Holds RESULT_OK or RESULT_FAILURE once the SDK answers; -1 means no answer has arrived since
     * the last init call.
     */
    private int initResult = -1;
    private InitResultCallback initResultCallback;
    /**
     * Built with the no-argument Handler constructor while the singleton is created, so it is
     * bound to the Looper of the thread that first loads this class, and that thread must have
     * one.
     */
    private Handler handler = new Handler();
    /**
     * When true, the init callbacks still record initResult but skip notifying initResultCallback.
     */
    private boolean isForceTimeout = false;
    /**
     * Keeps the last splash ad referenced after loadADBySplash returns.
     */
    private MFAdSplash easySplash = null;

    private ADHelper() {

    }

    public static ADHelper getInstance() {
        return adGoHelper;
    }

    /**
     * 初始化结果回调
     */
    public interface InitResultCallback {
        void onInitResult(int resultCode);
    }

    public void setInitResultCallback(InitResultCallback initResultCallback) {
        this.initResultCallback = initResultCallback;
    }

    public int getInitResult() {
        return initResult;
    }

    //初始化
    public void init(Application application, boolean isDebug) {

        MFAds.setDebug(isDebug, EALogLevel.HIGH);

        // Reset before each attempt so getInitResult reports -1 until this attempt's SDK callback
        // arrives.
        initResult = -1;
        isForceTimeout = false;

        String appId;
        // The debug flag picks both the SDK log setting above and which app id string is sent to
        // MFAds.init.
        if (!isDebug) {
            appId = "YOUR_APP_ID";
        } else {
            appId = "YOUR_DEBUG_APP_ID";
        }
        Log.logE("appId = " + appId);

        MFAds.init(application, appId, new InitCallBack() {
            @Override
            public void onInitSuccess() {
                // Drops every pending message and callback on handler, whatever posted them, as
                // soon as the SDK answers.
                handler.removeCallbacksAndMessages(null);  //消息队列的所有消息
                //初始化成功回调
                Log.logE("广告SDK初始化 onInitSuccess");
                // initResult is set before the isForceTimeout check, so getInitResult shows the
                // real outcome even when the callback is suppressed.
                initResult = RESULT_OK;
                if (isForceTimeout) return;
                if (initResultCallback != null) {
                    initResultCallback.onInitResult(RESULT_OK);
                }
            }

            @Override
            public void onInitFail(EasyAdError error) {
                handler.removeCallbacksAndMessages(null);
                Log.logE("广告SDK初始化 onInitFail = " + error.toString());
                initResult = RESULT_FAILURE;
                if (isForceTimeout) return;
                if (initResultCallback != null) {
                    initResultCallback.onInitResult(RESULT_FAILURE);
                }
            }
        });

    }

    /**
     * Callers must implement onError and onClose. onLoadADView, onAdSucceed and onAdReward default
     * to doing nothing.
     */
    public abstract static class ADListener {
        public void onLoadADView(Object adView) {
        }

        public abstract void onError();  //广告加载失败

        public abstract void onClose();  //广告关闭

        public void onAdSucceed() {
        }  //广告加载成功

        public void onAdReward() {
        }  //广告激励发放
    }

    //Banner广告
    public void loadADByBanner(Activity activity, ViewGroup adContainer, ADListener listener) {
        // Without an activity, no banner is requested and the listener gets no callback.
        if (activity == null) return;
        android.util.Log.e("AD_SDK_CN", "开始请求Banner广告");
        //Banner广告
        EABannerListener bannerListener = new EABannerListener() {
            @Override
            public void onAdClose() {
                Log.logE("广告关闭");
                if (listener != null) {
                    listener.onClose();
                }
                if (activity != null) {
                    // runOnUiThread puts the visibility change on the UI thread, whichever thread
                    // delivers the SDK callback. A closed banner's container is hidden.
                    activity.runOnUiThread(() -> adContainer.setVisibility(View.GONE));

                }
            }

            @Override
            public void onAdExposure() {
                Log.logE("广告展现");
            }

            @Override
            public void onAdFailed(EasyAdError adError) {
                Log.logE("广告加载失败 code=" + adError.code + " msg=" + adError.msg);
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onAdClicked() {
                Log.logE("广告点击");
            }

            @Override
            public void onAdSucceed() {
                Log.logE("广告加载成功");
                if (listener != null) {
                    listener.onAdSucceed();
                }
                if (activity != null) {
                    // The container is shown only after an ad has loaded.
                    activity.runOnUiThread(() -> adContainer.setVisibility(View.VISIBLE));

                }
            }
        };

        MFAdBanner easyBanner = new MFAdBanner(activity, adContainer, bannerListener);
        // Screen width is converted from pixels to dp, and the height keeps a 640 to 100 ratio.
        // For example, a 360 dp wide screen gives 360 / 640 * 100 = 56.25, truncated to 56.
        int width = ScreenUtil.px2dip(activity, ScreenUtil.getScreenWidth(activity));
        easyBanner.setCsjExpressSize(width, (int) (width / 640d * 100));
        easyBanner.loadAndShow();
    }

    //开屏
    public void loadADBySplash(Activity activity, ViewGroup adContainer, ViewGroup logoContainer, ADListener adListener) {
        // This listener forwards only closes and failures to adListener. Load success and exposure
        // only reveal logoContainer, and exposure also paints adContainer white.
        easySplash = new MFAdSplash(activity, adContainer, new EASplashListener() {
            @Override
            public void onAdSucceed() {
                Log.logE("onAdSucceed");
                if (logoContainer != null) {
                    logoContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdExposure() {
                Log.logE("onAdExposure");
                if (adContainer != null) {
                    adContainer.setBackgroundColor(Color.WHITE);
                }
                if (logoContainer != null) {
                    logoContainer.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAdClicked() {
                Log.logE("onAdClicked");
            }

            @Override
            public void onAdClose() {
                Log.logE("onAdClose");
                if (adListener != null) {
                    adListener.onClose();
                }
            }

            @Override
            public void onAdFailed(EasyAdError adError) {
                Log.logE("onAdFailed");
                if (adListener != null) {
                    adListener.onError();
                }
            }
        });

        easySplash.setShowInSingleActivity(true);
        easySplash.loadAndShow();

        Log.logE("广告请求中");
    }

    //激励视频
    public void loadADByAward(Activity activity, ADListener listener) {

        // Unlike the banner and splash paths, this listener forwards success, failure, close and
        // reward to the caller and changes no views.
        EARewardVideoListener rewardVideoListener = new EARewardVideoListener() {
            @Override
            public void onAdSucceed() {
                Log.logE("广告加载成功");
                if (listener != null) {
                    listener.onAdSucceed();
                }
            }

            @Override
            public void onAdExposure() {
                Log.logE("广告展示");
            }

            @Override
            public void onAdFailed(EasyAdError adError) {
                Log.logE("广告加载失败 code=" + adError.code + " msg=" + adError.msg);
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onAdClicked() {
                Log.logE("广告点击");
            }

            @Override
            public void onRewardServerInf(EARewardServerCallBackInf rewardServerCallBackInf) {

            }

            @Override
            public void onVideoCached() {
                Log.logE("广告缓存成功");
            }

            @Override
            public void onVideoComplete() {
                Log.logE("视频播放完毕");
            }

            @Override
            public void onVideoSkip() {
                Log.logE("onVideoSkip");
            }

            @Override
            public void onAdClose() {
                Log.logE("广告关闭");
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdReward() {
                Log.logE("激励发放");
                if (listener != null) {
                    listener.onAdReward();
                }
            }
        };

        MFAdRewardVideo rewardVideo = new MFAdRewardVideo(activity, rewardVideoListener);
        rewardVideo.loadAndShow();
    }

    public void destroy() {
    }

    //信息流
    public void loadADByFeed(Activity activity, ADListener listener) {
    }

}
