// Stand-in for the Realtek DFU SDK: only the members this app calls. There is no Realtek DFU stack: every procedure ends in onError.
package com.realsil.sdk.dfu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

public class GattDfuAdapter extends BaseDfuAdapter {
    private static GattDfuAdapter sInstance;
    private DfuHelperCallback mCallback;

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (sInstance == null) sInstance = new GattDfuAdapter();
        return sInstance;
    }

    public boolean initialize(DfuHelperCallback callback) {
        mCallback = callback;
        return true;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return null;
    }

    public boolean startOtaProcedure(DfuConfig config) {
        final DfuHelperCallback callback = mCallback;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERROR_NOT_SUPPORTED, 0));
        return true;
    }
}
