package com.evdeno.lefun.sdk.device.lib.callback;

import com.evdeno.lefun.sdk.device.lib.exception.BleException;

public abstract class BleMtuChangedCallback {
    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
