/*
 * Runs an update through the Realsil GATT DFU adapter and reports to an OTACallback. startOTA
 * initializes the adapter with mDfuHelperCallback, stores the callback, builds a DfuConfig from
 * the address and file, and starts the procedure, retrying once if it is rejected.
 * mDfuHelperCallback then turns adapter errors, the finishing state and progress events into
 * onFailure, onSuccess and onProgress through the stored otaCallback field.
 */
package com.evdeno.lelife.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.BaseDfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.evdeno.common.log.LogUtils;
import com.evdeno.lelife.ota.callback.OTACallback;
import com.blankj.utilcode.util.GsonUtils;

/**
 * RTK的方案
 */
public class RtkOTAImpl {

    private GattDfuAdapter mDfuAdapter;
    /**
     * Read by mDfuHelperCallback at callback time; each startOTA call overwrites it, so a later
     * call redirects the events of an earlier one.
     */
    private OTACallback otaCallback;

    /**
     * Bound to the main looper, so the delayed retry runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void startOTA(Context context, String filePath, String tempAddr, OTACallback otaCallback) {

        mDfuAdapter = GattDfuAdapter.getInstance(context);
        // Done before startOtaProcedure so the procedure's events reach mDfuHelperCallback.
        mDfuAdapter.initialize(mDfuHelperCallback);
        // The parameter shadows the field here; this assignment is what the adapter callbacks use,
        // while the retry Runnable uses the captured parameter.
        this.otaCallback = otaCallback;
        LogUtils.i("RtkOTAImpl","filePath = " + filePath);
        DfuConfig mDfuConfig = new DfuConfig();

        mDfuConfig.setAddress(tempAddr);
        mDfuConfig.setFilePath(filePath);
        mDfuConfig.setOtaWorkMode(0);
        mDfuConfig.setProtocolType(0);

        boolean result = mDfuAdapter.startOtaProcedure(mDfuConfig);

        // A rejected start is retried once, 1200 ms later, on the main looper. If the retry is
        // also rejected, onFailure is called.
        if (!result) {

            LogUtils.i("RtkOTAImpl","------  操作失败");
            // retry once after a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reuses the same DfuConfig captured from the first attempt.
                    boolean retried = mDfuAdapter.startOtaProcedure(mDfuConfig);
                    LogUtils.i("RtkOTAImpl",retried + "------  操作失败");
                    if (!retried && otaCallback != null)
                        otaCallback.onFailure();
                }
            }, 1200);
        }
    }

    /**
     * Created with the instance, before any startOTA call, and reads mDfuAdapter and otaCallback
     * only when events arrive.
     */
    BaseDfuAdapter.DfuHelperCallback mDfuHelperCallback = new BaseDfuAdapter.DfuHelperCallback() {
        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);

            LogUtils.i("RtkOTAImpl","onStateChanged:" + state);

            // State 1024 only triggers a log of the device protocol type, and only when the
            // adapter already has device info.
            if (state == 1024) {
                OtaDeviceInfo mOtaDeviceInfo = mDfuAdapter.getOtaDeviceInfo();
                if (mOtaDeviceInfo != null) {
                    LogUtils.i("RtkOTAImpl","mOtaDeviceInfo " + " 连接成功 " + mOtaDeviceInfo.getProtocolType());
                }
            }
        }

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo otaDeviceInfo) {
            super.onTargetInfoChanged(otaDeviceInfo);

            LogUtils.i("RtkOTAImpl","onTargetInfoChanged:" + GsonUtils.getGson().toJson(otaDeviceInfo));
        }

        @Override
        public void onError(int errorCode, int detail) {
            super.onError(errorCode, detail);

            LogUtils.i("RtkOTAImpl","onError," + errorCode + "  " + detail);

            if (otaCallback != null)
                otaCallback.onFailure();
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            super.onProcessStateChanged(state, throughput);

            LogUtils.i("RtkOTAImpl","onProcessStateChanged:" + state + "//");

            if (throughput != null) {
                LogUtils.i("RtkOTAImpl","throughput.toString():" + throughput.toString());
            }

            // Only state 258 reaches the caller; 514 is only logged and other states are ignored.
            switch (state) {
                case 514:
                    LogUtils.i("RtkOTAImpl","------  开始OTA");
                    break;
                case 258:
                    // procedure finished
                    if (otaCallback != null)
                        otaCallback.onSuccess();
                    break;
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo dfuProgressInfo) {
            super.onProgressChanged(dfuProgressInfo);

            LogUtils.i("RtkOTAImpl","onProgressChanged:" + GsonUtils.getGson().toJson(dfuProgressInfo));

            if (otaCallback != null)
                otaCallback.onProgress(dfuProgressInfo.g / 100f);
        }
    };

}
