package com.evdeno.lefun.sdk.device.lib.callback;

import com.evdeno.lefun.sdk.device.lib.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess(String mac);

    public abstract void onNotifyFailure(String mac, BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
