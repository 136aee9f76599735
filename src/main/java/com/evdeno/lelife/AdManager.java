/*
 * Implements the IAdManager hooks with an external ad SDK, whose setup runs in initAd. loadSplash
 * builds a splash request and shows the ad in the given container as soon as it loads. It then
 * reacts to display, failure, click and close events. Failure and close hand control back through
 * AdHolder.handleJumpMain with the caller's callback, and each display is counted through
 * AdHolder.
 */
package com.evdeno.lelife;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.log.LogUtils;
import com.evdeno.lelife.view.app.config.AdHolder;
import com.evdeno.lelife.view.app.config.IAdManager;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.YdSpread;
import com.yd.saas.ydsdk.manager.YdConfig;

public class AdManager implements IAdManager {

    private static final String TAG = "AdManager";

    @Override
    public void initAd(Context context) {
        YdConfig.getInstance().init(context, "YOUR_AD_APP_ID", "demo", false);
    }

    @Override
    public void loadBanner(ViewGroup container, Activity activity) {
    }

    @Override
    public void loadSplash(ViewGroup adContainer, ViewGroup logoContainer, boolean singleActivity, AdHolder.SplashCallBack splashCallBack, Activity activity) {
        new YdSpread.Builder(activity)
                .setKey("YOUR_SPLASH_AD_KEY")
                .setScreenPercentage(0.75f)
                .setSpreadLoadListener(ad -> {
                    ad.show(adContainer);
                })
                .setSpreadListener(new AdViewSpreadListener() {
                    @Override
                    public void onAdDisplay() {
                        LogUtils.d(TAG, "onAdDisplay>>>>>>>>>>>>>>展示成功");
                        // Null containers are skipped here; on display the ad area gets a white
                        // background and the logo area is made visible.
                        if (adContainer != null) {
                            adContainer.setBackgroundColor(Color.WHITE);
                        }
                        if (logoContainer != null) {
                            logoContainer.setVisibility(View.VISIBLE);
                        }
                        // Adds 1 to AdHolder's success count for every splash that reaches
                        // display.
                        AdHolder.addSuccessCount(1);
                    }

                    @Override
                    public void onAdFailed(YdError ydError) {
                        LogUtils.d(TAG, "onAdFailed>>>>>>>>>>>>>>开屏广告加载失败");
                        // On failure the flow moves on at once through handleJumpMain, with no
                        // check on the activity type.
                        AdHolder.handleJumpMain(splashCallBack, activity);
                    }

                    @Override
                    public void onAdClick(String s) {
                        LogUtils.d(TAG, "onAdClick>>>>>>>>>>>>>>点击开屏广告");
                        AdHolder.onAdClickJump();
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d(TAG, "onAdClose>>>>>>>>>>>>>>开屏广告关闭");
                        // A close leads on through handleJumpMain only when the activity is a
                        // BaseActivity; for any other activity the close is logged and nothing
                        // else happens here.
                        if (activity instanceof BaseActivity) {
                            AdHolder.handleJumpMain(splashCallBack, activity);
                        }
                    }
                })
                .build()
                .requestSpread();

    }

    @Override
    public void loadInterstitial(Activity activity, AdHolder.InterstitialLoadCallback interstitialLoadCallback) {
    }

    @Override
    public void showInterstitial(Activity activity, AdHolder.AdShowCallback callBack) {
    }
}
