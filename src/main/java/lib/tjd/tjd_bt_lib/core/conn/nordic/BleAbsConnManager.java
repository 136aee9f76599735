/*
 * Wraps the Nordic BleManager so subclasses get connection state, service discovery, MTU, read,
 * notification and write results through abstract hooks instead of library callbacks. connDevice
 * starts a queued connect. npBleCallback maps lifecycle events onto BtConnState values. The GATT
 * callback stores the BluetoothGatt handle during service validation so that onServicesDiscovered
 * can pass it on. The read, notification-enable, MTU and write methods each build a library
 * request, attach an adapter that turns the library's Data into a characteristic plus byte array,
 * and enqueue it.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.UUID;

import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpBleCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpDataReceivedCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpDataSentCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpFailCallback;
import lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks.NpSuccessCallback;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.callback.BeforeCallback;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.MtuCallback;
import no.nordicsemi.android.ble.data.Data;

public abstract class BleAbsConnManager extends BleManager<NpBleCallback> {


    /**
     * Set by isRequiredServiceSupported during connection setup and read later in
     * onServicesDiscovered. It stays null until a connection reaches service validation.
     */
    private BluetoothGatt bluetoothGatt;


 //安卓库必须实现的类
    private final BleManager<NpBleCallback>.BleManagerGattCallback mGattCallback = new BleManagerGattCallback() {

        @Override
        protected void initialize() {
            BtLogManager.log("initialize");
        }

        @Override
        protected void onDeviceDisconnected() {
            BtLogManager.log( "onDeviceDisconnected-->mGattCallback");
        }

        // Accepts every device by returning true without checking any service, and keeps the GATT
        // handle as a side effect. Returning false would make the library treat the device as
        // unsupported.
        @Override
        public boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
            // 把连接对象保存下了 其他地方再用
            bluetoothGatt = gatt;
            return true;
        }
    };


    /**
     * Registered in the constructor through setGattCallbacks. Only four events change state:
     * connecting gives CONNECTING, device ready gives CONNECTED, and both disconnection and
     * onError give CONNEXCEPTION. Subclasses therefore see a normal disconnect and an error as the
     * same state.
     */
    private NpBleCallback npBleCallback = new NpBleCallback() {

        @Override
        public void onDeviceConnecting(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceConnecting : " + device.getAddress() + "======>连接中");
            onConnectStateChange(BtConnState.CONNECTING);
        }

        @Override
        public void onDeviceConnected(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceConnected : " + device.getAddress() + "=====>连接成功");
        }

        @Override
        public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceDisconnecting : " + device.getAddress());
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceDisconnected:" + device.getAddress());
            onConnectStateChange(BtConnState.CONNEXCEPTION);
        }

        @Override
        public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onLinkLossOccurred : " + device.getAddress());
        }

        @Override
        public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
            BtLogManager.log( "onServicesDiscovered : " + device.getAddress());
            // Hands subclasses the GATT handle stored in isRequiredServiceSupported rather than
            // anything derived from the device argument.
            onDiscoveredServices(bluetoothGatt);
        }

        @Override
        public void onDeviceReady(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceReady : " + device.getAddress());
            // CONNECTED is reported on readiness rather than in onDeviceConnected, so subclasses
            // are told only after the library's setup has run.
            onConnectStateChange(BtConnState.CONNECTED);
        }

        @Override
        public void onBondingRequired(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onBondingRequired : " + device.getAddress());
        }

        @Override
        public void onBonded(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onBonded : " + device.getAddress());
        }

        @Override
        public void onBondingFailed(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onBondingFailed : " + device.getAddress());
        }

        @Override
        public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
            BtLogManager.log( "onError : " + device.getAddress()+"==========>连接异常");
            onConnectStateChange(BtConnState.CONNEXCEPTION);
        }

        @Override
        public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
            BtLogManager.log( "onDeviceNotSupported : " + device.getAddress());
        }
    };

    /**
     * The observer is registered here, before any connect can be started.
     */
    public BleAbsConnManager(@NonNull final Context context) {
        super(context);
        this.setGattCallbacks(npBleCallback);
    }


    @Override
    protected boolean shouldClearCacheWhenDisconnected() {
        return true;
    }

    @NonNull
    @Override
    protected BleManagerGattCallback getGattCallback() {
        return mGattCallback;
    }

    /**
     * Delegates to connectCode, which subclasses may override to change how the connection request
     * is built.
     */
    public void connDevice(BluetoothDevice device) {

        connectCode(device);

    }


    // 不同的项目可能有自己的配置
    protected abstract void loadCfg();

 //用户主动调用断开设备
    /**
     * The served BLE library (2.2.0-alpha04) keeps no connection state before the first connect():
     * until then no device is connected.
     */
    private boolean connectStarted;

    /**
     * isConnected is only consulted once a connect has been started. connectStarted is never
     * reset, so from then on the result follows isConnected alone.
     */
    public boolean isDeviceConnected() {
        return connectStarted && isConnected();
    }

    /**
     * Has no effect when no connection is reported, so calling it before connecting or twice in a
     * row sends nothing. The done and fail handlers only log.
     */
    public void disConnectDevice() {
        if (isDeviceConnected()) {
            disconnect().fail((device, status) -> BtLogManager.log("disConnectDevice -> onRequestFailed = " + device.getAddress() + ",status = " + status))
                    .done(device -> BtLogManager.log("disConnectDevice -> onRequestCompleted = " + device.getAddress()))
                    .enqueue();
        }
    }

    /**
     * The flag is set before enqueuing so that isDeviceConnected consults isConnected from then
     * on. The request retries once after 500 ms and connects directly rather than with
     * auto-connect.
     */
    protected void connectCode(BluetoothDevice device) {
        connectStarted = true;
        connect(device).retry(1, 500).useAutoConnect(false).enqueue();
    }


    // 监听连接状态
    protected abstract void onConnectStateChange(BtConnState connState);

    // 设定mtu完成
    protected abstract void onMTUChanged(int mtu);

 //读取回来的数据
    protected abstract void onDataRead(BluetoothGattCharacteristic characteristic, byte[] value);

  // 接收到了数据
    protected abstract void onDataChanged(BluetoothGattCharacteristic characteristic, byte[] value, int length);


    /**
     * The bytes read are passed to onDataRead together with the same characteristic object. No
     * fail handler is attached, so subclasses hear nothing when a read fails.
     */
    public void read(final BluetoothGattCharacteristic characteristic) {
        super.readCharacteristic(characteristic)
                .with(new DataReceivedCallback() {
                    @Override
                    public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                        onDataRead(characteristic, data.getValue());
                    }
                }).enqueue();
    }

  //设置订阅通知的回调
    public void setCharacteristicNotificationCallback(BluetoothGattCharacteristic characteristic) {
        // Only installs the handler; notifications must also be turned on with enableNotification.
        // The adapter's length parameter is ignored, and onDataChanged always receives 0 as
        // length.
        setNotificationCallback(characteristic).with(new NpDataReceivedCallback(characteristic) {
            @Override
            public void onDataReceived(BluetoothGattCharacteristic characteristic, byte[] data,int length) {
                BleAbsConnManager.this.onDataChanged(characteristic, data,0);
            }
        });
    }

 //移除订阅通知的回调
    public void removeNotificationCallback(BluetoothGattCharacteristic characteristic) {
        // Passing null to with detaches the handler set by setCharacteristicNotificationCallback,
        // so later notifications on this characteristic are no longer forwarded.
        setNotificationCallback(characteristic).with(null);
    }

    public void enableNotification(BluetoothGattCharacteristic characteristic){
        // Writes the client configuration descriptor through the request queue. The sent callback
        // only logs, and no failure handler is attached.
        enableNotifications(characteristic).with(new NpDataSentCallback(characteristic) {
            @Override
            public void onDataSent(BluetoothGattCharacteristic characteristic, byte[] data) {
                BtLogManager.logBle("onDataSent : " + characteristic.getUuid().toString() + "{ enableNotifications }");
            }
        }).enqueue();
    }

    public void disableNotification(BluetoothGattCharacteristic characteristic){
        disableNotifications(characteristic).with(new NpDataSentCallback(characteristic) {
            @Override
            public void onDataSent(BluetoothGattCharacteristic characteristic, byte[] data) {
                BtLogManager.logBle("onDataSent : " + characteristic.getUuid().toString() + "{ disableNotifications }");
            }
        }).enqueue();
    }

    public void requestMTU(int mtu){
        // Forwards to onMTUChanged the MTU the library reports in its callback, which can differ
        // from the value requested.
        requestMtu(mtu).with(new MtuCallback() {
            @Override
            public void onMtuChanged(BluetoothDevice device, int mtu) {
                BtLogManager.logBle("onMtuChanged : { " + mtu + " }");
                BleAbsConnManager.this.onMTUChanged(mtu);
            }
        }).enqueue();
    }

  //向设备写数据
    public void write(final BluetoothGattCharacteristic characteristic) {
        // Captured before the request is queued. The before, done and fail handlers use these
        // locals rather than reading the characteristic again when they run.
        final UUID uuid = characteristic.getUuid();
        final byte[] data = characteristic.getValue();
        writeCharacteristic(characteristic, data)
                .with(new NpDataSentCallback(characteristic) {
                    @Override
                    public void onDataSent(BluetoothGattCharacteristic characteristic, byte[] data) {
                        BtLogManager.logBle("Write : " + uuid.toString() + "{ " + BtUtil.byte2HexStr(data) + " }");
                    }
                })
                .before(new BeforeCallback() {
                    @Override
                    public void onRequestStarted(@NonNull BluetoothDevice device) {
                        BleAbsConnManager.this.onBeforeWriteData(characteristic.getService().getUuid(), uuid, data);
                    }
                })
                .done(new NpSuccessCallback(characteristic, data) {
                    @Override
                    public void onRequestCompleted(BluetoothGattCharacteristic characteristic, byte[] data) {
                        BleAbsConnManager.this.onDataWriteSuccess(characteristic, data);
                    }
                })
                .fail(new NpFailCallback(uuid, data) {
                    @Override
                    public void onRequestFailed(UUID serviceUUID, byte[] data, int status) {
                        BleAbsConnManager.this.onDataWriteFail(characteristic, data, status);
                    }
                })
                .enqueue();
    }





    private void writeWithOutCallback(final BluetoothGattCharacteristic characteristic) {
        writeCharacteristic(characteristic, characteristic.getValue()).enqueue();
    }

    /**
     * Called from the before handler in write with the service UUID, the characteristic UUID and
     * the bytes captured when the request was built.
     */
    protected abstract void onBeforeWriteData(UUID serviceUUID, UUID cUUID, byte[] data);

    protected abstract void onDiscoveredServices(BluetoothGatt gatt);

    /**
     * errorCode is the status the library passed to the fail handler in write.
     */
    protected abstract void onDataWriteFail(BluetoothGattCharacteristic characteristic, byte[] value, int errorCode);

    /**
     * value is the byte array that write captured from the characteristic before queuing the
     * request.
     */
    protected abstract void onDataWriteSuccess(BluetoothGattCharacteristic characteristic, byte[] value);


    /**
     * The empty body discards the library's internal log messages. This class's own logging goes
     * through BtLogManager.
     */
    @Override
    public void log(int priority, @NonNull String message) {
    }
}
