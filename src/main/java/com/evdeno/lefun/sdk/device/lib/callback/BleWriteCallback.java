package com.evdeno.lefun.sdk.device.lib.callback;

import com.evdeno.lefun.sdk.device.lib.exception.BleException;

/**
 * current and total count the packets of a split write (1 and 1 when not split).
 */
public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
