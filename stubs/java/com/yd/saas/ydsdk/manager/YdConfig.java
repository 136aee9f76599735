// Stand-in for the YD ad SDK: only the members this app calls. No ad is ever shown; every request reports a failure.
package com.yd.saas.ydsdk.manager;

import android.content.Context;

public class YdConfig {
    private static final YdConfig INSTANCE = new YdConfig();

    public static YdConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String channel, boolean debug) {
    }
}
