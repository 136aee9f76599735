/*
 * Runs one over-the-air update on a JieLi watch from either a firmware file (.ufw or .buf) or a
 * resource package (.zip). The constructor registers a connection callback with OTAManager and a
 * watch-system callback with the shared WatchManager. start() either begins at once or reconnects
 * and waits for onWatchSystemInit, and startOTA then picks the path by file extension. A resource
 * package can hand over to otaFirmware when its stop callback names a file. Progress goes both
 * into the single OtaState held by mOtaStateMLD and to the optional OTACallback, and codeSuccess
 * and codeFailure end the session by calling release().
 */
package com.evdeno.lelife.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.model.response.TargetInfoResponse;
import com.jieli.jl_bt_ota.tool.DeviceStatusManager;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_rcsp.interfaces.watch.OnUpdateResourceCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.util.WatchFileUtil;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.lelife.jieli.AppUtil;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.jieli.watch.WatchManager;
import com.evdeno.lelife.ota.callback.OTACallback;
import com.evdeno.lelife.ota.jieli.ota.OTAManager;
import com.evdeno.lelife.ota.jieli.ota.OtaState;
import com.blankj.utilcode.util.GsonUtils;

import java.io.File;

import lib.tjd.tjd_bt_lib.device.BleDevice;

import libs.tjd_module_base.log.core.TJDLog;

public class JIELIOTAImpl {
    private boolean isInitOta;//是否已初始化OTA同时初始化设备
    private final WatchManager mWatchManager = WatchManager.getInstance();
    /**
     * Holds one OtaState object that each handler mutates and republishes; every handler returns
     * early if the value is null.
     */
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();  //用于记录设备OTA的状态

    private final OTAManager mOTAManager;
    /**
     * Set only when a resource package hands over to a firmware update in otaResource's onStop,
     * and cleared by the firmware stop, cancel and error callbacks.
     */
    private String mUpgradeZipPath; //记录升级资源文件压缩包路径
    private int mTotal = 0;
    private BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();
    /**
     * Fixed at construction. Its extension selects the update path in startOTA, and on a mandatory
     * upgrade its parent directory is searched for a .ufw file.
     */
    private String filePath;
    private OTACallback otaCallback;

    /**
     * Must run on a thread with a Looper and, because setValue is called, on the main thread;
     * OTAHelper posts the construction to the main looper. Seeding an OtaState here matters
     * because every handler returns early while the LiveData holds null.
     */
    public JIELIOTAImpl(Context context, String filePath) {
        mOTAManager = new OTAManager(context);
        this.filePath = filePath;
        TJDLog.log("杰理固件:" + this.filePath);
        mOTAManager.registerBluetoothCallback(mBtEventCallback);
        mOtaStateMLD.setValue(new OtaState());
        mWatchManager.registerOnWatchCallback(onWatchCallback);

    }

    public void start() {
        // Both checks come from BluetoothHelper, whose init flag is kept current by
        // onWatchSystemInit below.
        boolean status =bluetoothHelper.isConnectedDevice();
        boolean initStatus = bluetoothHelper.isWatchSysInitSuccess();
        TJDLog.log("isConnected（连接状态） = " + status + ",isWatchSysInitSuccess（表盘初始化成功） = " + initStatus);
        // 未连接或手表未初始化完成时延时发起连接，初始化成功后在 onWatchSystemInit 中开始OTA
        if (status && initStatus) {
            isInitOta = true;
            startOTA();
        } else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TJDLog.log("延时 发起连接");
                    BleDevice bl = BleDeviceUtil.getInstance().getBleDevice();
                    bluetoothHelper.connectDeviceByBLE(bl.getMac());
                }
            }, 3000);
        }
    }


    public void setOtaCallback(OTACallback otaCallback) {
        this.otaCallback = otaCallback;
    }

    /**
     * 获取蓝牙设备是否已连接
     *
     * @return 设备是否已连接
     */
    public boolean isConnected() {
        // Checks the OTA manager's connection, which is a different source from the
        // BluetoothHelper check used in start().
        return mOTAManager.getConnectedDevice() != null;
    }

    /**
     * 是否处于OTA升级中
     *
     * @return true 处于OTA升级中 false 不处于OTA升级中
     */
    public boolean isDevOta() {
        return mOTAManager.isOTA();
    }

    /**
     * 获取OTA升级时，OTA升级使用的固件文件路径。
     *
     * @return String 固件文件路径
     */
    public String getOtaFilePath() {
        // Returns whatever path otaFirmware last set on the bluetooth option; after a resource
        // hand-over, that is the firmware file named by the resource stop callback.
        return mOTAManager.getBluetoothOption().getFirmwareFilePath();
    }

    /**
     * Unregisters both callbacks and releases the OTA manager and the shared WatchManager
     * singleton. Any exception is printed and swallowed, so codeSuccess and codeFailure still
     * return normally. Registration happens only in the constructor, so another update needs a new
     * instance.
     */
    public void release() {
        try {
            mOTAManager.unregisterBluetoothCallback(mBtEventCallback);
            mOTAManager.release();
            mWatchManager.unregisterOnWatchCallback(onWatchCallback);
            mWatchManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startOTA() {
        TJDLog.log("isInitOta = "+ isInitOta);
        // isInitOta becomes true after this instance receives onWatchSystemInit with code 0, or when
        // start() finds the watch system already initialised. Before that, the call is reported as a failure.
        if (!isInitOta) {
            postOtaFailed(new BaseError(4097, "Please wait for the ota lib to initialize."));
            return;
        }
        // Returns quietly if an update is already running, so a repeated onWatchSystemInit does
        // not start a second one.
        if (isDevOta()) {
            TJDLog.log("isDevOta = "+ isDevOta());
            return;
        }
        // The extension match is case-sensitive, so "fw.UFW" falls to the error branch. For
        // example, "pkg.zip" goes to otaResource and "a.buf" goes to otaFirmware.
        boolean isFirmware = filePath.endsWith(".ufw") || filePath.endsWith(".buf");
        if (isFirmware) {
            otaFirmware(filePath);
        } else if (filePath.endsWith(".zip")) {
            otaResource(filePath);
        } else {
            // An unrecognised file also notifies the callback and releases this instance through
            // codeFailure, which the init check above does not do.
            postOtaFailed(new BaseError(4097, "Ota File is error."));
            codeFailure();
        }
    }

    /**
     * Called from startOTA, from the resource onStop hand-over and from the mandatory-upgrade
     * runnable. The firmware path is placed on the bluetooth option before startOTA, and
     * getOtaFilePath reads it back.
     */
    public void otaFirmware(String firmwarePath) {
        TJDLog.log("OTA 固件:" + firmwarePath);
        mOTAManager.getBluetoothOption().setFirmwareFilePath(firmwarePath);
        mOTAManager.startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                TJDLog.log("-otaFirmware- onStart >>>>>> ");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) {
                    return;
                }
                otaState.setState(3).setOtaType(1);
                mOtaStateMLD.setValue(otaState);
            }

            @Override
            public void onProgress(int type, float progress) {
                TJDLog.log("-otaFirmware- onProgress >>>>>> type = " + type + ", progress = " + progress);
                // Reports of 0 are skipped, so neither observers nor the callback see an initial
                // zero.
                if (progress > 0) {
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) {
                        return;
                    }
                    if (otaCallback != null) {
                        // The callback gets a fraction while the LiveData keeps the raw value:
                        // progress 45 is sent as 0.45 and stored as 45.
                        otaCallback.onProgress(progress / 100f);
                    }
                    otaState
                            .setState(4)
                            .setOtaType(type == 0 ? 1 : 2)
                            .setOtaProgress(progress);
                    mOtaStateMLD.setValue(otaState);
                }
            }

            @Override
            public void onStopOTA() {
                TJDLog.log("-otaFirmware- :: onStopOTA");
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) {
                    return;
                }
                otaState
                        .setState(5)
                        .setStopResult(1)
                        .setOtaProgress(0f);
                // codeSuccess, and with it release(), runs before the final state is published, so
                // observers receive stop result 1 after both callbacks have been unregistered.
                codeSuccess();
                mOtaStateMLD.setValue(otaState);
                if (mUpgradeZipPath != null) {
                    mUpgradeZipPath = null;
                }
            }

            @Override
            public void onCancelOTA() {
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) {
                    return;
                }
                // A cancel is stored as stop result 3 and reported to the callback as a failure.
                otaState
                        .setState(5)
                        .setStopResult(3)
                        .setOtaProgress(0f);
                codeFailure();
                mOtaStateMLD.setValue(otaState);
                if (mUpgradeZipPath != null) {
                    mUpgradeZipPath = null;
                }
            }

            @Override
            public void onError(BaseError e) {
                TJDLog.log("-otaFirmware- :: onError, baseError = " + e);
                // Firmware errors carry OTA type 2, resource errors carry type 3, and errors
                // raised before any transfer carry type 1.
                postOtaFailed(2, e);
                if (mUpgradeZipPath != null) {
                    mUpgradeZipPath = null;
                }
                codeFailure();
            }

            @Override
            public void onNeedReconnect(String addr, boolean auto) {
            }
        });
    }


    /**
     * Sends a .zip resource package through the shared WatchManager. Resource progress uses OTA
     * type 3, and a stop that names a file chains into otaFirmware within this same instance.
     */
    public void otaResource(String filePath) {
        TJDLog.log("OTA 资源文件:" + filePath);

        mWatchManager.updateWatchResource(filePath, new OnUpdateResourceCallback() {
            @Override
            public void onStart(String filePath, int total) {
                TJDLog.log("-otaResource- onStart >>>>>> filePath = " + filePath + ", total = " + total);
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null) {
                    return;
                }
                // Kept in mTotal because onProgress receives only the index, and the OTACallback
                // needs the total.
                mTotal = total;
                otaState
                        .setState(3)
                        .setOtaType(3)
                        .setOtaTotal(total);
                mOtaStateMLD.setValue(otaState);

            }

            @Override
            public void onProgress(int index, String otaFilePath, float progress) {
                TJDLog.log("资源更新:index = " + index + ",progress = " + progress + ",filePath = " + otaFilePath);
                if (progress > 0) {
                    // The callback runs before the null-state check, unlike firmware progress, and
                    // gets the raw 0-based index; the LiveData stores index + 1. For example,
                    // index 0, total 3 and progress 50 give onResProgress(0, 3, 0.5) and an OTA
                    // index of 1.
                    if (otaCallback != null) {
                        otaCallback.onResProgress(index, mTotal, progress / 100f);
                    }
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) {
                        return;
                    }
                    otaState
                            .setState(4)
                            .setOtaType(3)
                            .setOtaIndex(index + 1)
                            .setOtaFileInfo(AppUtil.getFileNameByPath(otaFilePath))
                            .setOtaProgress(progress);
                    mOtaStateMLD.setValue(otaState);
                }
            }

            @Override
            public void onStop(String otaFilePath) {
                TJDLog.log("-otaResource- onStop >>>>>> otaFilePath = " + otaFilePath);
                // A null path ends the resource-only update here with stop result 1. This branch
                // then calls codeSuccess.
                if (otaFilePath == null) {
                    OtaState otaState = mOtaStateMLD.getValue();
                    if (otaState == null) {
                        return;
                    }
                    otaState
                            .setState(5)
                            .setOtaType(3)
                            .setStopResult(1);
                    mOtaStateMLD.setValue(otaState);
                    codeSuccess();
                } else {
                    // A non-null path means a firmware file still has to be flashed. Here filePath
                    // is the otaResource parameter, that is the zip, and the firmware callbacks
                    // then report the outcome and release.
                    mUpgradeZipPath = filePath;
                    otaFirmware(otaFilePath);
                }
            }

            @Override
            public void onError(int code, String message) {
                TJDLog.log("-otaResource- onError >>>>>> code = " + code + ", message = " + message);
                // Resource errors end the session through codeFailure after the failure state is
                // posted.
                postOtaFailed(3, new BaseError(code, message));
                codeFailure();
            }
        });
    }


    private void postOtaFailed(BaseError baseError) {
        postOtaFailed(1, baseError);
    }

    /**
     * Only updates the LiveData, with state 5, stop result 2, zero progress and the error. It
     * never calls the OTACallback, so callers that must end the session also call codeFailure.
     */
    private void postOtaFailed(int otaType, BaseError baseError) {
        OtaState otaState = mOtaStateMLD.getValue();
        if (otaState == null) {
            return;
        }
        otaState.setState(5).setOtaType(otaType).setStopResult(2).setOtaProgress(0f).setError(baseError);
        mOtaStateMLD.setValue(otaState);
    }

    /**
     * 连接回调处理
     */
    private final BtEventCallback mBtEventCallback = new BtEventCallback() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            TJDLog.log("-onConnection- " + device + "\tstatus = " + status);
            TJDLog.log("JIELIOTAImpl 转换成OTA的连接状态 status = " + status);
            // Status 1 sets state 1 only once, since a repeat returns early. The change is made in
            // place without setValue, so observers see it only with the next published update.
            if (status == 1) {
                OtaState otaState = mOtaStateMLD.getValue();
                if (otaState == null || otaState.getState() == 1)
                    return;
                otaState.setState(1);
                TargetInfoResponse targetInfoResponse = DeviceStatusManager.getInstance().getDeviceInfo(device);
                TJDLog.log("targetInfoResponse = " + GsonUtils.getGson().toJson(targetInfoResponse));
            } else if (status == 0) {
                // A disconnect while isDevOta() is true is not reported here; any other disconnect
                // posts failure 4114 to the LiveData only.
                if (!isDevOta()) {
                    postOtaFailed(new BaseError(4114, "Device disconnected."));
                }
            }
        }
    };


    /**
     * Bound to the constructing thread's Looper. It carries the delayed reconnect from start() and
     * the mandatory-upgrade runnable, and each of these first clears whatever the other queued.
     */
    private final Handler mHandler = new Handler();

    private OnWatchCallback onWatchCallback = new OnWatchCallback() {

        @Override
        public void onWatchSystemInit(int code) {
            super.onWatchSystemInit(code);
            TJDLog.log("手表初始化 onWatchSystemInit:" + code + "--->" + this);
            // Storing the result in BluetoothHelper lets a later start() see the watch as ready;
            // only code 0 goes on to startOTA.
            boolean success = code == 0;
            bluetoothHelper.setWatchSysInitSuccess(success);
            if (success) {
                isInitOta = true;
                startOTA();
            }
        }

        @Override
        public void onWatchSystemException(BluetoothDevice device, int code) {
            super.onWatchSystemException(device, code);
            TJDLog.log("手表初始化异常 onWatchSystemException:" + code);
            // A restore is triggered only for a non-zero code on the device that BluetoothHelper
            // reports as in use; other devices are ignored.
            if (code != 0) {
                if (bluetoothHelper.isUsedBtDevice(device))
                    mWatchManager.restoreWatchSystem(new OnFatFileProgressListener() {
                        @Override
                        public void onStart(String path) {
                            // The session is kept while the restore runs (release would drop the
                            // shared WatchManager under it); a failed restore ends it in onStop.
                        }

                        @Override
                        public void onProgress(float progress) {

                        }

                        @Override
                        public void onStop(int code) {
                            // A successful restore leaves the session running; only a non-zero
                            // code reports failure and releases.
                            if (code != 0) {
                                codeFailure();
                            }
                        }
                    });
            }
        }

        @Override
        public void onMandatoryUpgrade(BluetoothDevice device) {
            super.onMandatoryUpgrade(device);
            TJDLog.log("强制升级---->" + device);
            // Devices that support double backup skip this branch; the others get the .ufw file
            // found beside filePath.
            if (!mWatchManager.getDeviceInfo(device).isSupportDoubleBackup()) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, filePath /a/ota/pkg.zip gives the directory /a/ota, which
                        // is searched for a .ufw file. If none is found, nothing happens and no
                        // failure is reported.
                        String path = new File(filePath).getAbsoluteFile().getParent();
                        TJDLog.log(" 固件目录path = " + path);
                        String  file = WatchFileUtil.obtainUpdateFilePath(path, ".ufw");
                        if (!TextUtils.isEmpty(file)) {
                            TJDLog.log(" 固件文件path = " + path);
                            otaFirmware(file);
                        }
                    }
                }, 2000);
            }
        }
    };

    //<editor-fold desc="OTA回调">
    private void codeFailure() {
        // Notifies the optional callback first, then releases; OTAHelper's wrapper clears its busy
        // flag in this onFailure.
        if (otaCallback != null) {
            otaCallback.onFailure();
        }
        release();
    }

    private void codeSuccess() {
        if (otaCallback != null) {
            otaCallback.onSuccess();
        }
        release();
    }
    //</editor-fold>
}
