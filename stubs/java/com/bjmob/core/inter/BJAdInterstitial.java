// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core.inter;

import android.app.Activity;

import com.bjmob.core.BJAdBaseAdspot;

public class BJAdInterstitial extends BJAdBaseAdspot {
    public BJAdInterstitial(Activity activity, EAInterstitialListener listener) {
        super(listener);
    }
}
