/*
 * Pushes a dial file to a Realtek band through the Realsil GATT DFU adapter, driven by adapter
 * callbacks. startPush only initializes the adapter with the callback object. The adapter's state
 * reports then request device info and, on state 258, start the OTA procedure with the stored MAC
 * and file path. Progress, success and failure go to the PushCallback, and a failed start is
 * retried once after 1200 ms on the main thread. Set the file path and callback before startPush,
 * since the callbacks read them when they fire.
 */
package com.evdeno.lelife.push.dial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.BaseDfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;
import com.evdeno.lelife.push.dial.callback.PushCallback;
import com.blankj.utilcode.util.GsonUtils;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * <pre>
 *     desc   : 瑞昱的推送实现类
 * </pre>
 */
class RtkDialPushImpl {

    private String filePath;
    private PushCallback pushCallback;

    private final int Dial_Error = 1;

    /**
     * Main-thread handler that runs the delayed retry in startCode and receives the message sent
     * from onError.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public RtkDialPushImpl(String mac, Context context) {
        this.mac = mac;
        this.context = context;

        TJDLog.log("mac = " + mac);
    }

    /**
     * description: 设置文件路径
     * param filePath
     * */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * description: 设置推送接口回调
     * param pushCallback
     * */
    public void setPushCallback(PushCallback pushCallback) {
        this.pushCallback = pushCallback;
    }

    BaseDfuAdapter.DfuHelperCallback mDfuHelperCallback = new BaseDfuAdapter.DfuHelperCallback() {
        @Override
        public void onStateChanged(int newState) {
            super.onStateChanged(newState);
            TJDLog.log("onStateChanged：" + newState);
            // Only three state groups are handled here. 2049 and 2050 are only logged, so a
            // disconnect by itself reports nothing to pushCallback.
            if (newState == 258) {
                // 开始推送
                startCode();
            } else if (newState == 1024) {
                // 获取设备信息
                mDfuAdapter.getOtaDeviceInfo();
            } else if (newState == 2049 || newState == 2050) {

                TJDLog.log("------  断开连接");
            }

        }

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo targetInfo) {
            super.onTargetInfoChanged(targetInfo);
            //获取的设备信息
            TJDLog.log("onTargetInfoChanged = " + GsonUtils.getGson().toJson(targetInfo));
        }

        @Override
        public void onError(int errorCode, int extendedErrorCode) {

            TJDLog.log("onError," + errorCode + "  " + extendedErrorCode);

            super.onError(errorCode, extendedErrorCode);

            Message msg = new Message();
            msg.what = Dial_Error;
            handler.sendMessage(msg);

            // Every adapter error reports failure here, separately from the retry path in
            // startCode, which reports its own failure.
            if (pushCallback != null) {
                pushCallback.onFailure();
            }

        }

        @Override
        public void onProcessStateChanged(int processState, Throughput throughput) {
            super.onProcessStateChanged(processState, throughput);

            // 推送流程状态回调
            TJDLog.log("onProcessStateChanged:"
                    + processState + ","
                    + GsonUtils.getGson().toJson(throughput));

            // Success is reported on process state 258 only; 514 is only logged, and other states
            // send nothing.
            if (processState == 514) {

                TJDLog.log("------  开始表盘推送");

            } else if (processState == 258) {

                if (pushCallback != null) {
                    pushCallback.onSuccess();
                }
            }

        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            super.onProgressChanged(progressInfo);

            TJDLog.log("onProgressChanged = " + GsonUtils.getGson().toJson(progressInfo));

            if (pushCallback != null) {

                // Progress is f divided by e as a float; for example, 50 and 200 give 0.25. The
                // float multiply keeps integer division from truncating the result to 0.
                float progress = progressInfo.f * 1.0f / progressInfo.e;
                pushCallback.onProgress(progress);
            }
        }
    };

    private GattDfuAdapter mDfuAdapter;

    private String mac;

    private Context context;

    boolean startCode() {

        final DfuConfig mDfuConfig = new DfuConfig();

        mDfuConfig.setAddress(mac);
        mDfuConfig.setFilePath(filePath);
        mDfuConfig.setOtaWorkMode(16);
        mDfuConfig.setProtocolType(0);

        TJDLog.log("bin文件路径  " + filePath);

        // The return value covers only this first attempt. The delayed retry reports its outcome
        // only through pushCallback.onFailure, and onStateChanged ignores the return.
        boolean startOtaSuccess = mDfuAdapter.startOtaProcedure(mDfuConfig);

        if (!startOtaSuccess) {

            TJDLog.log("------  操作失败");

            // 延时重试一次
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    boolean b = mDfuAdapter.startOtaProcedure(mDfuConfig);

                    if (!b) {

                        TJDLog.log("------  操作失败");
                        if (pushCallback != null) {
                            pushCallback.onFailure();
                        }
                    }
                }
            }, 1200);
        }
        return startOtaSuccess;
    }

    public void startPush() {

        TJDLog.log("开始推送瑞昱表盘 = " + filePath);

        // The adapter comes from GattDfuAdapter.getInstance. initialize registers this object's
        // callback, and the push continues from onStateChanged as the adapter reports its states.
        mDfuAdapter = GattDfuAdapter.getInstance(context);
        mDfuAdapter.initialize(mDfuHelperCallback);

    }
}
