// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads;

import android.app.Application;

import com.mfads.model.EALogLevel;
import com.mfads.model.EasyAdError;
import com.zalsaren.callback.InitCallBack;

public class MFAds {
    public static void setDebug(boolean debug, EALogLevel level) {
        MFAdsManger.getInstance().debug = debug;
    }

    public static void init(Application application, String appId, InitCallBack callBack) {
        MFAdsManger.getInstance().mApplication = application;
        MFAdsManger.getInstance().appID = appId;
        if (callBack != null) callBack.onInitFail(new EasyAdError("9901", "ads not available"));
    }
}
