// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob;

import android.app.Application;

import com.bjmob.model.EALogLevel;

public class BJAds {
    public static void setDebug(boolean debug, EALogLevel level) {
    }

    public static void init(Application application, String appId) {
    }
}
