// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bjmob.core.BJAdBaseAdspot;

public class BJAdSplash extends BJAdBaseAdspot {
    public BJAdSplash(Activity activity, ViewGroup adContainer, EASplashListener listener) {
        super(listener);
    }

    public void setShowInSingleActivity(boolean single) {
    }
}
