package com.evdeno.lelife;

import android.app.Activity;

import com.evdeno.common.base.BaseApplication;
import com.evdeno.common.utils.UmengEventUtils;
import com.evdeno.component.RouteTable;
import com.evdeno.feature.LikeManager;
import com.evdeno.feature.MessageReminderManager;
import com.evdeno.lelife.db.AppDatabase;
import com.evdeno.lelife.view.app.config.AdHolder;

import lib.tjd.tjd_sdk_lib.manager.BluetoothSDK;
import lib.tjd.tjd_sdk_lib.utils.ShareUtils;

/**
 * The app's Application. Third-party SDKs start only after consent, in AppLauncher.onAgreeStart.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        RouteTable.seed(this);
        super.onCreate();
        RouteTable.register();
        // The old screens' Room database (AppDatabase.roomDatabase) is read by the db services.
        AppDatabase.init(this);
        // The Bluetooth SDK's managers take their context from here, and so does its saved-MAC store
        // (ShareUtils), which pairing writes when it binds or unbinds a watch.
        BluetoothSDK.init(this);
        ShareUtils.getInstance().init(this);
        // The friend screens' like and new-message marks are kept in their own preferences.
        LikeManager.INSTANCE.initialize(this);
        MessageReminderManager.INSTANCE.initialize(this);
    }

    /**
     * Shows an interstitial ad (ad type 2) when the cached ad config allows one now.
     */
    public static void showInterstitialsAds(Activity activity) {
        if (activity == null || !AdHolder.isShowAd(2)) {
            return;
        }
        UmengEventUtils.INSTANCE.eventUmeng("TP-request");
        AdHolder.initInterstitial(activity).loadAndShow();
    }
}
