/*
 * Pushes a dial file to a watch through the Realsil GattDfuAdapter. startPush stores the caller's
 * callback and initializes the shared adapter with mDfuHelperCallback. It then starts an OTA
 * procedure configured with the file path and MAC address. Adapter events come back through
 * mDfuHelperCallback: errors become onFailure, process state 258 becomes onSuccess, and progress
 * updates become onProgress. A refused start is retried once after 1200 ms.
 */
package lib.tjd.tjd_sdk_lib.manager.pushOrSync;

import android.os.Handler;

import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.BaseDfuAdapter;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import lib.tjd.tjd_sdk_lib.callback.WristbandDialOrWallPushCallback;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.dialOrWall.DialPushService;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

public class RtkDialPush extends DialPushService {


    /**
     * Replaced by every startPush, so only the most recent caller receives events.
     */
    private WristbandDialOrWallPushCallback dialOrWallPushCallback;

    private GattDfuAdapter mDfuAdapter;

    /**
     * Bound to the Looper of the thread that constructs the instance; the retry in pushWithRtk
     * runs there.
     */
    private Handler mHandler = new Handler();

    /**
     * Runs on every startPush, re-initializing the adapter singleton with this instance's
     * callback.
     */
    private void init() {
        mDfuAdapter = GattDfuAdapter.getInstance(BtSDK.getContext());
        mDfuAdapter.initialize(mDfuHelperCallback);
    }

    BaseDfuAdapter.DfuHelperCallback mDfuHelperCallback = new BaseDfuAdapter.DfuHelperCallback() {

        @Override
        public void onStateChanged(int preState) {
            super.onStateChanged(preState);
            BtLogManager.log("onStateChanged：" + preState);
            // State 1024 asks the adapter for target device info; 2049 and 2050 are only logged.
            switch (preState) {
                case 1024:
                    mDfuAdapter.getOtaDeviceInfo();
                    break;
                case 2049:
                case 2050:
                    BtLogManager.log("------  断开连接");
                    break;
            }
        }

        @Override
        public void onTargetInfoChanged(OtaDeviceInfo deviceInfo) {
            super.onTargetInfoChanged(deviceInfo);
        }

        // Every adapter error reports onFailure, whatever its type or code.
        @Override
        public void onError(int type, int errorCode) {
            super.onError(type, errorCode);
            BtLogManager.log("onError," + type + "  " + errorCode);
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onFailure();
            }
        }

        @Override
        public void onProcessStateChanged(int state, Throughput throughput) {
            super.onProcessStateChanged(state, throughput);
            BtLogManager.log("onProcessStateChanged:" + state);
            // Of the process states, only 258 reaches the caller; 514 is logged and 521 is
            // ignored.
            switch (state) {
                case 514:
                    BtLogManager.log("------  开始表盘推送");
                    break;
                case 521:

                    break;
                case 258:
                    if (dialOrWallPushCallback != null) {
                        dialOrWallPushCallback.onSuccess();
                    }
                    break;
            }
        }

        @Override
        public void onProgressChanged(DfuProgressInfo progressInfo) {
            super.onProgressChanged(progressInfo);
            if (dialOrWallPushCallback != null) {
                dialOrWallPushCallback.onProgress(progressInfo.g);
            }
        }
    };

    @Override
    public void startPush(final String bin, String macAddress, WristbandDialOrWallPushCallback dialOrWallPushCallback) {
        this.dialOrWallPushCallback = dialOrWallPushCallback;
        init();
        pushWithRtk(bin, macAddress);
    }

    private void pushWithRtk(final String bin, String macAddress) {
        BtLogManager.log("开始推送 瑞昱的表盘：" + macAddress);
        final DfuConfig mDfuConfig = new DfuConfig();
        mDfuConfig.setAddress(macAddress);
        mDfuConfig.setFilePath(bin);
        mDfuConfig.setOtaWorkMode(16);
        mDfuConfig.setProtocolType(0);
        BtLogManager.log("表盘文件路径  " + bin);
        // startOtaProcedure returns false when the adapter refuses to start. The same config is
        // then tried once more after 1200 ms, and onFailure is reported only if that second try is
        // refused too; a first refusal alone reports nothing.
        if (!mDfuAdapter.startOtaProcedure(mDfuConfig)) {
            BtLogManager.log("------  操作失败");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mDfuAdapter.startOtaProcedure(mDfuConfig)) {
                        BtLogManager.log("------  操作失败");
                        if (dialOrWallPushCallback != null) {
                            dialOrWallPushCallback.onFailure();
                        }
                    }
                }
            }, 1200);
        }

    }
}
