/*
 * Manages one Bluetooth device connection on top of a BaseConnService supplied by a subclass, and
 * adds configuration, callbacks and a reconnect policy. The constructor loads BtConfig, registers
 * a receiver for adapter on/off and ACL broadcasts, creates the service, then gives it the
 * product's service and characteristic UUIDs. connectDevice validates the address and runs
 * intelConnCode, which checks preconditions, reports CONNECTING and hands off to realConnCode,
 * possibly after a scan to cache the device name. State changes come back through
 * withBleConnState, which passes them to registered callbacks and may schedule reConn; adapter
 * power events reach the same callbacks and can also trigger reConn. One main-looper Handler
 * carries every delayed step.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import lib.tjd.tjd_bt_lib.core.scan.BleScanner;
import lib.tjd.tjd_bt_lib.core.scan.ScanListener;
import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataPackerUtils;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataParserUtils;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandInteractiveStateEnum;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.callback.BtMtuCallback;
import lib.tjd.tjd_sdk_lib.callback.WatchDataCallback;
import lib.tjd.tjd_sdk_lib.callback.WristbandDataCallback;
import lib.tjd.tjd_sdk_lib.cfg.BtConfig;
import lib.tjd.tjd_sdk_lib.cfg.custom.CustomProductDifferencesCfg;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.BaseDataHandService;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandUuid;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;
import lib.tjd.tjd_sdk_lib.utils.ShareUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 当前连接类的管理的抽象类   管理连接,并持有一个连接服务类的实例
 */

abstract class BaseBtManager {

    //MTU回调
    protected BtMtuCallback btMtuCallback;
    //手机蓝牙状态变化的广播
    BleStateReceiver bleStateReceiver = new BleStateReceiver();
    /**
     * Created once in the constructor by initConnService; connect, disconnect, link checks and MTU
     * requests are all delegated to it.
     */
    public BaseConnService baseConnService = null;
    /**
     * Set while realConnCode scans for a device whose name was empty; whichever clears it first,
     * the scan match or the 15 s timeout, is the only path that connects.
     */
    private boolean hadScanDeviceFlag;
    /**
     * Refreshed by initBt on each connectDevice call; reConn's delayed isEnabled check reads
     * whichever adapter is held at that moment.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    //配置类
    private BtConfig btConfig = null;

    //是否正在连接
    protected boolean isConnectIng = false;
    /**
     * True after disConnectDevice; while set, a CONNEXCEPTION state does not schedule reConn.
     * realConnCode resets it at the start of each new attempt.
     */
    private boolean isHandDisConn = false;
    //是否截断连接
    private boolean boolIsInterceptConn = false;
    private BluetoothGatt mBluetoothGatt = null;

    /**
     * Runs on the main thread. reConn clears every pending message on it, including scan-stop and
     * delayed-connect tasks from realConnCode, and a scan match clears a pending reConn the same
     * way.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private WristbandInteractiveStateEnum wristbandInteractiveStateEnum = WristbandInteractiveStateEnum.IDLE;
    //数据解析的一个类
    protected BtDataHandManager btDataHandManager = new BtDataHandManager();
    //蓝牙连接状态回调
    protected HashMap<BtConnCallback, Boolean> bleBleConnCallbackHashSet = new HashMap<>();
    /**
     * Last state passed to withBleConnState; null until the first change, so isBtConnected stays
     * false before then.
     */
    protected BtConnState btConnState = null;

    /**
     * Order matters: baseConnService must exist before cfgUUID runs, since every product branch
     * calls into it. A missing SDK config falls back to a default BtConfig.
     */
    public BaseBtManager() {
        btConfig = BtSDK.getInstance().getBtConfig();
        if (btConfig == null) {
            btConfig = new BtConfig();
        }
        //监听蓝牙状态变化
        startListen();
        //连接服务由子类创建
        this.baseConnService = initConnService();
        //根据配置类,赋值uuid
        cfgUUID();
    }


    //初始化一些uuid
    private void cfgUUID() {
        // Each case seeds the service's UUID list, and only entry 0 becomes the active command
        // UUIDs. For LEFUN_TFIT the Lefun set is added with append false, clearing the list, so it
        // stays active and the Tfit set is appended after it.
        switch (btConfig.getWristbandProduct()) {
            case TFIT:
                this.baseConnService.cfgUUID(WristbandUuid.getTfit(), false);
                break;
            case LEFUN:
                this.baseConnService.cfgUUID(WristbandUuid.getLefun(), false);
                break;
            case LEFUN_TFIT:
                this.baseConnService.cfgUUID(WristbandUuid.getLefun(), false);
                this.baseConnService.cfgUUID(WristbandUuid.getTfit(), true);
                break;
            case CUSTOM:
                CustomProductDifferencesCfg customProductDifferencesCfg = btConfig.getCustomProductDifferencesCfg();
                // If the custom config or any of its three UUIDs is missing, the method logs and
                // returns, leaving the service with no UUIDs and the request head unset.
                if (customProductDifferencesCfg == null || customProductDifferencesCfg.getUuid_Service() == null || customProductDifferencesCfg.getUuid_CharaWrite() == null || customProductDifferencesCfg.getUuid_CharaNotify() == null) {
                    BtLogManager.log("请配置 customProductDifferencesCfg ");
                    return;
                }
                ServiceChara serviceChara = new ServiceChara(customProductDifferencesCfg.getUuid_Service(), customProductDifferencesCfg.getUuid_CharaWrite(), customProductDifferencesCfg.getUuid_CharaNotify());
                this.baseConnService.cfgUUID(serviceChara, false);
                WristbandDataPackerUtils.setRequestHead(customProductDifferencesCfg.getRequestHead());
                break;
            default:
                break;
        }

    }

    //由子类实现
    abstract BaseConnService initConnService();

    /**
     * 注册接口
     *
     * @param btConnCallback 蓝牙连接状态的回调
     */
    public void registerConnCallback(BtConnCallback btConnCallback) {
        // A map value of true means active; null callbacks are ignored, and registering the same
        // callback twice keeps a single entry.
        if (btConnCallback != null) {
            this.bleBleConnCallbackHashSet.put(btConnCallback, true);
        }
    }


    public void unRegisterConnCallback(BtConnCallback btConnCallback) {
        if (btConnCallback != null) {
            // The callback is not removed but kept with value false, so the notification loops
            // skip it; registering it again reactivates it.
            this.bleBleConnCallbackHashSet.put(btConnCallback, false);
        }
    }

    /**
     * 设置mtu的回调
     * {@link BtMtuCallback}
     */
    public void setBtMtuCallback(BtMtuCallback btMtuCallback) {
        this.btMtuCallback = btMtuCallback;
    }

    public void registerWristbandCallback(WristbandDataCallback wristbandCallback) {
        this.btDataHandManager.registerWristbandCallback(wristbandCallback);
    }

    public void unRegisterWristbandCallback(WristbandDataCallback bandCallback) {
        this.btDataHandManager.unRegisterWristbandCallback(bandCallback);
    }

    public void registerWatchCallback(WatchDataCallback watchCallback) {
        this.btDataHandManager.registerWatchCallback(watchCallback);

    }

    public void unRegisterWatchCallback(WatchDataCallback watchCallback) {
        this.btDataHandManager.unRegisterWatchCallback(watchCallback);
    }

    public void setOtherDataHandImpl(BaseDataHandService serviceImpl) {
        this.btDataHandManager.setOtherDataHandImpl(serviceImpl);
    }

    public BtConnState getBtConnState() {
        return btConnState;
    }

    //发起蓝牙连接
    public void connectDevice(String mac) {
        initBt();
        // checkBluetoothAddress accepts only the upper-case colon form such as
        // "AA:BB:CC:DD:EE:FF"; a lower-case or null mac is logged and ignored.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BtLogManager.log("connectDevice，mac地址都不对,地址要注意大写,且不能为空！！！！！");
            return;
        }
        intelConnCode(this.bluetoothAdapter.getRemoteDevice(mac));
    }

    //绑定设备
    public void bindDevice(String mac) {
        // Only stores the mac through ShareUtils; reConn reads it back later to decide what to
        // reconnect to.
        ShareUtils.getInstance().setMac(mac);
    }

    //解绑设备
    public void unBindDevice() {
        // Clearing the stored mac makes the next reConn disconnect instead of connecting.
        ShareUtils.getInstance().setMac(null);
    }

    //手动断开
    public void disConnectDevice() {
        BtLogManager.log("=====>手动处理断开");
        // Set before the service disconnects, so a CONNEXCEPTION that arrives afterwards does not
        // schedule reConn.
        isHandDisConn = true;
        isConnectIng = false;
        this.baseConnService.disConnectDevice();
    }

    private void initBt() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    //手机蓝牙开启
    private void onBleOpen() {
        if (this.bleBleConnCallbackHashSet != null) {
            for (Map.Entry<BtConnCallback, Boolean> entry : bleBleConnCallbackHashSet.entrySet()) {
                // Only callbacks whose value is true are notified.
                if (entry.getValue()) {
                    entry.getKey().onConnState(BtConnState.STATE_ON);
                }
            }
        }
        if (this.btConfig != null) {
            // Adapter turned on: reconnect to the bound mac only when the config enables it.
            if (this.btConfig.isAutoConnAfterBleEnable()) {
                reConn();
            }
        }
    }

    /**
     * 蓝牙初始化一些东西后,好后,尝试重连
     * 这里必须要是手机已经彻底打开,因此延时3秒开始自动重连
     */
    private void reConn() {
        // Cancels any earlier reConn and every other pending task on this handler, so repeated
        // triggers collapse into one attempt 3000 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //手机蓝牙开关状态判断
                if (bluetoothAdapter.isEnabled()) {
                    String mac = ShareUtils.getInstance().getMac();
                    BtLogManager.log("尝试重连, mac = " + mac);
                    // An empty mac means nothing is bound, so the service is told to disconnect
                    // rather than connect.
                    if (!TextUtils.isEmpty(mac)) {
                        connectDevice(mac);
                    } else {
                        baseConnService.disConnectDevice();
                    }
                }
            }
        }, 3000);
    }

    //手机蓝牙关闭
    private void onBleClose() {
        if (this.bleBleConnCallbackHashSet != null) {
            for (Map.Entry<BtConnCallback, Boolean> entry : bleBleConnCallbackHashSet.entrySet()) {
                if (entry.getValue()) {
                    entry.getKey().onConnState(BtConnState.STATE_OFF);
                }
            }
        }
    }

    //蓝牙连接状态发生变化
    protected final void withBleConnState(BtConnState connState) {
        btConnState = connState;
        BtLogManager.log("当前连接状态:" + btConnState);
        //蓝牙断开的时候清除数据
        if (btConnState != BtConnState.CONNECTED) {
            // Any state other than CONNECTED, including CONNECTING, clears the parser's buffered
            // data.
            WristbandDataParserUtils.clearData();
        }
        if (this.bleBleConnCallbackHashSet != null) {
            for (Map.Entry<BtConnCallback, Boolean> entry : bleBleConnCallbackHashSet.entrySet()) {
                if (entry.getValue()) {
                    entry.getKey().onConnState(connState);
                }
            }
        }
        //百分百意外断开且不是接收到手动断开  才允许尝试自动连接
        if (connState == BtConnState.CONNEXCEPTION && btConfig != null && !isHandDisConn() && btConfig.isAutoReConn()) {
            // Only reached on an unexpected drop (CONNEXCEPTION) with auto-reconnect enabled and
            // no manual disconnect since the last attempt began.
            reConn();
        }
    }

    //断开之后的处理
    protected void onHandDisConnected() {

    }


    /**
     * Clearing the flag lets verifyConnBefore accept the next connect attempt.
     */
    protected void onBtConnException() {
        //用于标记 当前手机尝试连接的状态
        isConnectIng = false;
    }

    //连接前校验
    private boolean verifyConnBefore(String address) {
        // Checks run in this order, and each failure logs and returns false: adapter on, valid
        // mac, no attempt already pending, service not already connected.
        if (!BtUtil.isBLeEnabled()) {
            BtLogManager.log("verifyConnBefore，蓝牙没有打开呢！");
            return false;
        }
        if (!BtUtil.isRightBleMacAddress(address)) {
            BtLogManager.log("verifyConnBefore，mac地址都不对,地址要注意大写,且不能为空！！！！！");
            return false;
        }
        if (isConnectIng) {
            BtLogManager.log("verifyConnBefore，ble-当前已经发出了连接请求，还没响应，不需要再发送这次请求");
            return false;
        }
        if (baseConnService != null && baseConnService.isConnected()) {
            BtLogManager.log("verifyConnBefore，已经是连接的，，不需要花里胡哨的了");
            return false;
        }
        //当前 蓝牙 不是连接状态,就可以尝试连接
        return true;
    }

    protected boolean isConnectIng() {
        return isConnectIng;
    }

    protected boolean isConnected() {
        return baseConnService != null && baseConnService.isConnected();
    }


    public boolean isHandDisConn() {
        return isHandDisConn;
    }

    //监听手机蓝牙状态的广播
    private class BleStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BtLogManager.log("BleStateReceiver " + action);
            // For adapter power changes, only the final STATE_OFF and STATE_ON reach the
            // callbacks; the transitional states are just logged.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_OFF:
                        BtLogManager.log("当前系统蓝牙处于关闭状态");
                        onBleClose();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        BtLogManager.log("当前系统蓝牙正在关闭......");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        BtLogManager.log("当前系统蓝牙正在打开......");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        BtLogManager.log("当前系统蓝牙处于开启状态");
                        onBleOpen();
                        break;
                }
            } else {
                //ACL连接或断开的广播
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // ACL connect and disconnect broadcasts are only logged and do not change the
                // connection state.
                if (device == null) {
                    BtLogManager.log("设备为空，不需要往后执行......");
                    return;
                }
                BtLogManager.log("跟本次广播相关的设备===>" + device.getName() + "/" + device.getAddress());
            }

        }
    }

    /**
     * The filter covers adapter state changes plus ACL connect and disconnect, matching the two
     * branches of BleStateReceiver.
     */
    private IntentFilter createSateFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // 配对已连接
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // 配对已断开
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        return intentFilter;
    }

    //广播
    public void startListen() {
        try {
            Context context = BtSDK.getContext();
            // Without an SDK context no receiver is registered, so adapter on/off events reach
            // neither the callbacks nor reConn.
            if (context != null) {
                context.registerReceiver(bleStateReceiver, createSateFilter());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //广播stopListen
    public void stopListen() {
        try {
            // Unregistering a receiver that was never registered throws; the exception is caught
            // and printed.
            BtSDK.getContext().unregisterReceiver(bleStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    ////////////////////////连接处理

    private void intelConnCode(BluetoothDevice device) {
        boolean connectBefore = verifyConnBefore(device.getAddress());
        if (connectBefore) {
            BtLogManager.log("当前实际发出连接请求的设备是:" + device.getAddress() + device.getName());
            // CONNECTING is reported before the real connect, and through withBleConnState this
            // also clears the parser data.
            withBleConnState(BtConnState.CONNECTING);
            BtLogManager.log("发起连接的手机型号:" + Build.BRAND);
            realConnCode(device);
        }
    }

    private void realConnCode(final BluetoothDevice device) {
        final String brand = Build.BRAND;
        // Both flags are reset for each attempt, so an earlier manual disconnect no longer blocks
        // auto-reconnect.
        boolIsInterceptConn = false;
        isHandDisConn = false;
        // A named device connects at once; an unnamed one is scanned for first so its name gets
        // cached before connecting.
        if (!TextUtils.isEmpty(device.getName())) {
            if (mBluetoothGatt != null) {
                BtLogManager.log("已经有过设备缓存信息,刷新后,开始连接");
            }
            // On OPPO and VIVO brands a scan runs alongside the connect and is stopped after 15000
            // ms.
            if (brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("VIVO")) {
                //oppo  VIVO 连接时同时扫描15秒
                BleScanner.getInstance().startScan();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleScanner.getInstance().stopScan();
                    }
                }, 15000);
            }
            this.baseConnService.connectDevice(device);
        } else {
            BtLogManager.log("名称为空，需要开启一下扫描来缓存一下设备名称");
            hadScanDeviceFlag = true;
            final ScanListener scanListener = new ScanListener() {
                @Override
                public void onScan(final BleDevice bleDevice) {
                    BtLogManager.log("hadScanDeviceFlag=====>" + hadScanDeviceFlag + "///扫描到的设备:" + bleDevice.toString());
                    if (hadScanDeviceFlag) {
                        // Matches by mac, ignoring case. Once found, the listener unregisters,
                        // clears the flag and removes all pending handler tasks, including the 15
                        // s timeout, so only this path connects.
                        if (bleDevice != null && bleDevice.getMac().equalsIgnoreCase(device.getAddress())) {
                            BleScanner.getInstance().unRegisterScanListener(this);
                            hadScanDeviceFlag = false;
                            handler.removeCallbacksAndMessages(null);
                            BleScanner.getInstance().stopScan();
                            BtLogManager.log("扫描到设备了，停止扫描，然后再连接");
                            //延时再连接
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Connects by mac string after 3000 ms, resolving the device
                                    // again through the default adapter.
                                    baseConnService.connectDevice(bleDevice.getMac());
                                }
                            }, 3000);
                        }
                    }

                }

                @Override
                public void onFailure(int errorCode) {
                    BtLogManager.log("onScanFailed====>" + errorCode);
                }
            };
            BleScanner.getInstance().registerScanListener(scanListener);
            BleScanner.getInstance().startScan();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BleScanner.getInstance().stopScan();
                    BleScanner.getInstance().unRegisterScanListener(scanListener);
                    BtLogManager.log("扫描设备超时，停止扫描，然后再连接");
                    // If the flag is still set, no match arrived within 15000 ms; the original
                    // device is connected anyway after a further 2000 ms.
                    if (hadScanDeviceFlag) {
                        hadScanDeviceFlag = false;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                baseConnService.connectDevice(device);
                            }
                        }, 2000);
                    }
                }
            }, 15000);
        }
    }



    /**
     * Fixed to WRISTBAND here, independent of the deviceType field in baseConnService.
     */
    public DeviceType getDeviceType() {
        return DeviceType.WRISTBAND;
    }


    public boolean isMutualRunning() {
        // Reads a field of BleConnManagerImpl, so baseConnService must be that subclass.
        return ((BleConnManagerImpl) baseConnService).isMutualRunning;
    }

    public WristbandInteractiveStateEnum getWristbandInteractiveStateEnum() {
        return wristbandInteractiveStateEnum;
    }

    protected void setWristbandInteractiveStateEnum(WristbandInteractiveStateEnum wristbandInteractiveStateEnum) {
        this.wristbandInteractiveStateEnum = wristbandInteractiveStateEnum;


    }

    public BaseConnService getBaseConnService() {
        return baseConnService;
    }

    /**
     * 连接判断
     */
    public boolean isBtConnected() {
        //是否连接
        boolean isConnected = isConnected();
        //当前    连接状态
        BtConnState connState = getBtConnState();

        BtLogManager.log("isConnected = " + isConnected);
        BtLogManager.log("connState = " + connState);

        // True only when the service reports a live link and the last reported state is CONNECTED;
        // for example, a live link during CONNECTING returns false.
        if (isConnected && connState == BtConnState.CONNECTED) {
            return true;
        } else {
            return false;
        }
    }

    public void requestMtu(int mtu) {
        // The base service's requestMtu does nothing unless a subclass overrides it.
        getBaseConnService().requestMtu(mtu);
    }

}
