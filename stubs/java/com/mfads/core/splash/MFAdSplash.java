// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.mfads.core.MFAdBaseAdspot;

public class MFAdSplash extends MFAdBaseAdspot {
    public MFAdSplash(Activity activity, ViewGroup adContainer, EASplashListener listener) {
        super(listener);
    }

    public void setShowInSingleActivity(boolean single) {
    }
}
