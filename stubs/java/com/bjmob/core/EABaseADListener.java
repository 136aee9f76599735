// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.core;

import com.bjmob.model.EasyAdError;

public interface EABaseADListener {
    void onAdSucceed();

    void onAdExposure();

    void onAdFailed(EasyAdError error);

    void onAdClicked();

    void onAdClose();
}
