// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core.reward;

import android.app.Activity;

import com.mfads.core.MFAdBaseAdspot;

public class MFAdRewardVideo extends MFAdBaseAdspot {
    public MFAdRewardVideo(Activity activity, EARewardVideoListener listener) {
        super(listener);
    }
}
