/*
 * Bridges the AliAgentSdk agent and the watch reached through WatchManager, relaying IoT data both
 * ways and driving the agent's server connection from watch events. Outgoing bytes from the agent
 * go through the transport's sendData into BtDataProcessor.writeAliIotData, and incoming watch
 * data flows from the BtDataProcessor listener to the agent's upload callback. When the watch
 * system initialises, the code runs checkFgsState and, if that succeeds, calls connectLp. The
 * connect callback keeps isIOTServerConnect and the wristband Ali status in step. initIot must run
 * first; every other entry point returns early while mAliAgent is null.
 */
package com.evdeno.lelife.iot;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IBtDataUploadCallback;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;
import com.alibaba.aliagentsdk.callback.ISend2BtCallback;
import com.jieli.jl_rcsp.interfaces.data.OnDataEventCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.evdeno.common.log.LogUtils;
import com.evdeno.lelife.MyApplication;
import com.evdeno.lelife.jieli.watch.WatchManager;
import com.evdeno.lelife.utils.BleByteUtils;

import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

public class AliIOTManager {
    private static final String TAG = "AliIOTManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AliIOTManager instance = null;

    private static final int testMode = 1;// 0是走线上模式，1是走测试模式
    private static final int TEST_MODE_SDK_NORMAL = 0;
    private static final int TEST_MODE_SDK_TEST = 1;
    /**
     * Written from the agent's connect callbacks and read from watch callbacks and public callers,
     * hence volatile.
     */
    private volatile boolean isIOTServerConnect;


    public static AliIOTManager getInstance() {
        if (instance == null) {
            synchronized (AliIOTManager.class) {
                if (instance == null) {
                    instance = new AliIOTManager();
                }
            }
        }
        return instance;
    }

    private BtDataProcessor mBtDataProcessor;
    private IAliAgent mAliAgent;
    private AliAgentSdk aliAgentSdk;
    private WatchManager mWatchManager;
    /**
     * Supplied by the agent through setBtDataUploadCallback; until then handleIOTData drops
     * incoming watch data.
     */
    private IBtDataUploadCallback iBtDataUploadCallback;

    /**
     * The order matters: the processor and transport exist before the agent is wired, and
     * customBtImpl gives the agent this class's transport before any connect can start.
     */
    public void initIot() {
        mWatchManager = WatchManager.getInstance();
        mBtDataProcessor = new BtDataProcessor(mWatchManager, (device, uuid, value) -> handleIOTData(value));
        mWatchManager.registerOnWatchCallback(mWatchCallback);
        aliAgentSdk = AliAgentSdk.getInstance();
        aliAgentSdk.init(MyApplication.getContext(), true);
        mAliAgent = aliAgentSdk.getAgent();
        mAliAgent.customBtImpl(justDataTransportAliBt);
        mAliAgent.setLpConnectedCallback(connectCallback);
    }

    /**
     * Every outcome updates both the local flag and the wristband status: 1 after a connect, and 2
     * after a disconnect or a failed connect.
     */
    private final IConnectCallback connectCallback = new IConnectCallback() {

        @Override
        public void onIotDisconnected() {
            LogUtils.i(TAG, "IOT服务器-断开连接-onIotDisconnected()");
            isIOTServerConnect = false;
            WristbandCommandManager.setAliStatus(2);
        }

        @Override
        public void onIotConnected() {
            LogUtils.i(TAG, "IOT服务器-连接成功-onIotConnected()");
            isIOTServerConnect = true;
            WristbandCommandManager.setAliStatus(1);
        }

        @Override
        public void onIotConnectFailure(String s, int i) {
            LogUtils.i(TAG, "IOT服务器-连接失败-onIotConnectFailure() s=" + s + "-i=" + i);
            isIOTServerConnect = false;
            WristbandCommandManager.setAliStatus(2);
        }
    };

    /**
     * The agent's only path to the watch: it pushes bytes down through sendData and hands over its
     * upload sink through setBtDataUploadCallback.
     */
    private final IJustDataTransportAliBt justDataTransportAliBt = new IJustDataTransportAliBt() {

        @Override
        public void sendData(byte[] bytes, ISend2BtCallback iSend2BtCallback) {
            LogUtils.i(TAG, "IJustDataTransportAliBt 下发数据到手环 sendData=" + BleByteUtils.bytes2HexStr(bytes));
            writeDataToDevice(bytes, iSend2BtCallback);
        }

        @Override
        public void setBtDataUploadCallback(IBtDataUploadCallback iBtDataUploadCallback) {
            AliIOTManager.this.iBtDataUploadCallback = iBtDataUploadCallback;
        }
    };

    private void writeDataToDevice(byte[] data, ISend2BtCallback iSend2BtCallback) {
        mBtDataProcessor.writeAliIotData(data, new OnDataEventCallback() {
            @Override
            public void onBegin(int way) {
                LogUtils.d(TAG, "writeDataToDevice : onBegin :: way = " + way);
            }

            @Override
            public void onProgress(float v) {
                LogUtils.d(TAG, "writeDataToDevice : onProgress :: progress = " + v);
            }

            // A stop is reported to the agent as success whatever data length arrives; only
            // onError maps to onSendFailed.
            @Override
            public void onStop(int way, byte[] data) {
                LogUtils.w(TAG, "writeDataToDevice : onStop :: type = " + way + ", data = " + (data == null ? 0 : data.length));
                if (iSend2BtCallback != null) {
                    iSend2BtCallback.onSendSuccess();
                }
            }

            @Override
            public void onError(BaseError baseError) {
                LogUtils.e(TAG, "writeDataToDevice : onError >>> " + baseError);
                if (iSend2BtCallback != null) {
                    // Passes the error's message and sub-code through, so the agent sees the
                    // watch-side failure reason.
                    iSend2BtCallback.onSendFailed(baseError.getMessage(), baseError.getSubCode());
                }
            }
        });
    }

    public boolean isIOTServerConnect() {
        return isIOTServerConnect;
    }

    /**
     * Bound to the main looper, so the delayed connect handling always runs on the UI thread.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while a checkFgsState call is pending and cleared in both of its callbacks, so a second
     * watch-init event during a check is ignored.
     */
    private boolean isCheckFgsStateFlag;

    private final OnWatchCallback mWatchCallback = new OnWatchCallback() {

        @Override
        public void onWatchSystemInit(int code) {
            //监听手环连接回调
            if (code == 0) {
                LogUtils.i(TAG, "zcqq OnWatchCallback onWatchSystemInit 设备连接成功 code = " + code);
                // Only code 0 triggers a connect attempt, and it runs 500 ms later rather than
                // inside the callback.
                mUIHandler.postDelayed(() -> dealWithDeviceConnectedEvent(), 500);
            }
        }

        @Override
        public void onConnectStateChange(BluetoothDevice device, int status) {
            if (device != null) {
                LogUtils.i(TAG, "zcqq onConnectStateChange device.getAddress() = " + device.getAddress() + "-status=" + status);
            }
            if (device == null) return;
            // 0: 设备已断开
            if (status == 0) {
                disconnectIOTServer();
            }
        }
    };

    /**
     * Exits early if the agent is missing, the server is already connected, or a check is already
     * running. Otherwise it sets the pending flag before calling checkFgsState.
     */
    public void dealWithDeviceConnectedEvent() {
        if (mAliAgent == null) return;
        LogUtils.i(TAG, "dealWithDeviceConnectedEvent : checkFgsState >>> ");
        if (isIOTServerConnect) {
            LogUtils.i(TAG, "IOT 已连接，不做重复连接");
            return;
        }
        if (isCheckFgsStateFlag) {
            LogUtils.i(TAG, "正在飞鸟认证，不重复认证");
            return;
        }
        isCheckFgsStateFlag = true;
        mAliAgent.checkFgsState(new IFgsStateCheckCallback() {

            @Override
            public void onFgsCheckSuccess() {
                //如果是成功之后回调的，表示是Iot设备，并且有三元组
                LogUtils.i(TAG, "飞鸽书检测成功 有三元组数据 checkFgsState : onFgsCheckSuccess >>>>");
                isCheckFgsStateFlag = false;
                connectIOTServer();
            }

            @Override
            public void onFgsCheckError(String s, int i) {
                isCheckFgsStateFlag = false;
                LogUtils.e(TAG, "飞鸽书检测失败 没有三元组数据 onFgsCheckError : code = " + i + ", " + s);
                // An error text containing "6289" sets status 3 rather than 2; a null message
                // falls through to 2.
                if (s != null && s.contains("6289")) {
                    WristbandCommandManager.setAliStatus(3);
                } else {
                    WristbandCommandManager.setAliStatus(2);
                }
            }
        });
    }

    /**
     * Called only after a successful check, and it repeats the connected test because the flag may
     * have changed while the check was pending.
     */
    private void connectIOTServer() {
        if (mAliAgent == null) return;
        LogUtils.i(TAG, "connectIOTServer : isIOTServerConnect = " + isIOTServerConnect);
        if (!isIOTServerConnect) {
            mAliAgent.connectLp();
        }
    }

    /**
     * 不绑定设备时，需要断开IOT服务器
     */
    public void disconnectIOTServer() {
        if (mAliAgent == null) return;
        LogUtils.w(TAG, "disconnectIOTServer : isIOTServerConnect = " + isIOTServerConnect);
        // Does nothing when the flag is already false, so a repeat call or a call after a failed
        // connect never reaches disconnectLp.
        if (isIOTServerConnect) {
            try {
                mAliAgent.disconnectLp();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clears the flag even if disconnectLp throws, so a later
                // dealWithDeviceConnectedEvent can reconnect.
                isIOTServerConnect = false;
            }
        }
    }

    private void handleIOTData(byte[] value) {
        // Null or zero-length payloads are ignored and never forwarded to the agent.
        if (value != null && value.length != 0) {
            LogUtils.i(TAG, "handleIOTData " + BleByteUtils.bytes2HexStr2(value) + ", testMode = " + testMode);
            //将需要上传的数据，通过接口告诉阿里服务器
            if (iBtDataUploadCallback != null) {
                LogUtils.i(TAG, "handleIOTData : onDataUpload :: " + value.length);
                iBtDataUploadCallback.onDataUpload(value);
            }
        }
    }

    public void unBindIot() {
        LogUtils.i(TAG, "断开连接 释放支付宝连接");
        if (mAliAgent != null) {
            // Must come before nulling the agent, because disconnectIOTServer returns at once when
            // mAliAgent is null.
            disconnectIOTServer();
            mAliAgent = null;
        }
        if (aliAgentSdk != null) {
            aliAgentSdk = null;
        }
        if (mBtDataProcessor != null) {
            // The processor is destroyed but the field keeps its reference, and the watch callback
            // registered in initIot stays registered.
            mBtDataProcessor.destroy();
        }
    }
}
