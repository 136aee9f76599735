// Stand-in for the YD ad SDK: only the members this app calls. No ad is ever shown; every request reports a failure.
package com.yd.saas.base.interfaces;

import com.yd.saas.config.exception.YdError;

public interface AdViewSpreadListener {
    void onAdDisplay();

    void onAdFailed(YdError error);

    void onAdClick(String url);

    void onAdClose();
}
