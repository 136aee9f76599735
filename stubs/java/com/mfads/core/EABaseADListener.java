// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.core;

import com.mfads.model.EasyAdError;

public interface EABaseADListener {
    void onAdSucceed();

    void onAdExposure();

    void onAdFailed(EasyAdError error);

    void onAdClicked();

    void onAdClose();
}
