/*
 * Declares the ad operations an implementation supplies: setup with a Context, banner and splash
 * loading into caller-given containers, and separate interstitial load and show steps, with
 * results reported through AdHolder callbacks.
 */
package com.evdeno.lelife.view.app.config;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public interface IAdManager {
    void initAd(Context context);

    //加载banner
    void loadBanner(ViewGroup adContainer, Activity ownerContext);

    void loadSplash(ViewGroup splashContainer, ViewGroup skipContainer, boolean autoJumpToMainPage, AdHolder.SplashCallBack callBack, Activity ownerContext);

    void loadInterstitial(Activity ownerContext, AdHolder.InterstitialLoadCallback callBack);

    void showInterstitial(Activity ownerContext, AdHolder.AdShowCallback callBack);
}
