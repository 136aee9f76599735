// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.bjmob.core.BJAdBaseAdspot;

public class BJAdBanner extends BJAdBaseAdspot {
    public BJAdBanner(Activity activity, ViewGroup adContainer, EABannerListener listener) {
        super(listener);
    }

    public void setCsjExpressSize(int widthDp, int heightDp) {
    }
}
