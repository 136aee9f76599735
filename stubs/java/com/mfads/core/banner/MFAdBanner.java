// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.mfads.core.MFAdBaseAdspot;

public class MFAdBanner extends MFAdBaseAdspot {
    public MFAdBanner(Activity activity, ViewGroup adContainer, EABannerListener listener) {
        super(listener);
    }

    public void setCsjExpressSize(int widthDp, int heightDp) {
    }
}
