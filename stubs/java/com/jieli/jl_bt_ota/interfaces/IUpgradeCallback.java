// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_bt_ota.interfaces;

import com.jieli.jl_bt_ota.model.base.BaseError;

public interface IUpgradeCallback {
    void onStartOTA();

    void onNeedReconnect(String address, boolean isNewReconnectWay);

    void onProgress(int type, float progress);

    void onStopOTA();

    void onCancelOTA();

    void onError(BaseError error);
}
