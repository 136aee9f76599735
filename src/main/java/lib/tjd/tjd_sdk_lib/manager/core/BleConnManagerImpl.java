/*
 * Runs one BLE link through a BleAbsConnManager subclass built in the constructor. Its callbacks
 * send connection state, discovered services, MTU changes and incoming or written data back into
 * this object and on to the IntelMutualCallback. Once services are discovered, IdentifyDevice
 * picks a write and a notify characteristic, trying the wristband UUIDs first and then the MTK
 * ones. It then sets deviceType to WRISTBAND or WATCH and turns on notifications, or reports
 * notSupport and disconnects when nothing matches. The send methods write through writeChara or a
 * characteristic looked up by UUID, and each acknowledged write advances whichever push helper is
 * active, so a push moves one write at a time. Any state other than CONNECTED stops the sync and
 * every push.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

import lib.tjd.tjd_bt_lib.core.conn.nordic.BleAbsConnManager;
import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.cfg.BtConfig;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.BtSDK;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandTimeOutHandUtils;
import lib.tjd.tjd_sdk_lib.manager.extend.ali.AliServiceChara;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandContactsPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDataSyncHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandDialPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandMsgPushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandQrCodePushHelper;
import lib.tjd.tjd_sdk_lib.manager.pushOrSync.WristbandWallpaperPushHelper;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * Extends BaseConnService, which supplies deviceType, intelMutualCallback and the UUID fields and
 * lists that IdentifyDevice searches.
 */
public class BleConnManagerImpl extends BaseConnService{
    /**
     * Set only in onDiscoveredServices; IdentifyDevice and the UUID-based send methods look
     * services up in it, so they rely on discovery having run first.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Built once in the constructor; every connect, disconnect, write, MTU and notification call
     * goes through it.
     */
    private BleAbsConnManager npBleAbsConnManager = null;
    /**
     * Set true by each send method that gets past its guards and set false on every connection
     * state change.
     */
    public boolean isMutualRunning = false;

    /**
     * Only ever set to null here, whenever the link leaves CONNECTED.
     */
    private AliServiceChara aliPayBle;

    /**
     * Chosen by IdentifyDevice. writeChara also gates every send method, which return early while
     * it is null, so nothing is written before a device is identified.
     */
    private BluetoothGattCharacteristic notifyChara,writeChara;

    public BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    public BleAbsConnManager getNpBleAbsConnManager() {
        return npBleAbsConnManager;
    }

    /**
     * The field starts null because its initializer runs after super(), so the check always passes
     * and the manager is built exactly once per instance. The callbacks below use the
     * intelCallback argument captured here.
     */
    public BleConnManagerImpl(IntelMutualCallback intelCallback) {
        super(intelCallback);

        if (npBleAbsConnManager == null) {

            npBleAbsConnManager = new BleAbsConnManager(BtSDK.getContext()) {
                @Override
                protected void loadCfg() {

                }

                @Override
                protected void onConnectStateChange(BtConnState connectState) {
                    BleConnManagerImpl.this.onConnectState(connectState);
                }

                @Override
                protected void onDiscoveredServices(BluetoothGatt gatt) {
                    BleConnManagerImpl.this.mBluetoothGatt=gatt;
                    BleConnManagerImpl.this.IdentifyDevice();
                }

                @Override
                protected void onMTUChanged(int mtu) {
                    if (intelCallback != null) {
                        intelCallback.onMtuChange(mtu);
                    }

                }

                @Override
                protected void onDataChanged(BluetoothGattCharacteristic chara, byte[] data, int status) {
                    UUID serviceUuid = chara.getService().getUuid();
                    UUID charaUuid = chara.getUuid();
                    BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);
                    if (deviceType == DeviceType.WATCH) {
                        BtLogManager.logBle("接收到数据：" + charaUuid + " -> " + new String(data));
                    } else if (deviceType == DeviceType.WRISTBAND) {
                        BtLogManager.logBle("接收到数据：" + charaUuid + " -> " + BtUtil.byte2HexStr(data));
                    }
                    try {
                        if (intelCallback != null) {

                            intelCallback.onDataReceive(deviceType, btServiceCharacteristicUUID, data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BtLogManager.log("解析数据总异常onDataChanged异常：" + e.getMessage());
                    }
                }

                @Override
                protected void onDataRead(BluetoothGattCharacteristic chara, byte[] data) {

                }

                @Override
                protected void onBeforeWriteData(UUID serviceUuid, UUID charaUuid, byte[] data) {
                    BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);
                    if (deviceType == DeviceType.WATCH) {
                        BtLogManager.logBle("写数据之前：serviceUuid = " + serviceUuid + "，charaUuid = " + charaUuid + "，data = " + new String(data));
                    } else if (deviceType == DeviceType.WRISTBAND) {
                        BtLogManager.logBle("写数据之前：serviceUuid = " + serviceUuid + "，charaUuid = " + charaUuid + "，data = " + BtUtil.byte2HexStr(data));
                    }
                    // Every outgoing write is recorded with its service and characteristic pair in
                    // the WristbandTimeOutHandUtils instance bound to this manager.
                    WristbandTimeOutHandUtils.getInstance(BleConnManagerImpl.this).recordWriteTrace(btServiceCharacteristicUUID, data);
                }

                @Override
                protected void onDataWriteSuccess(BluetoothGattCharacteristic chara, byte[] data) {
                    BtLogManager.logBle("onDataWriteSuccess:" + chara.getUuid().toString() + "->" + BtUtil.byte2HexStr(data));
                    UUID serviceUuid = chara.getService().getUuid();
                    UUID charaUuid = chara.getUuid();
                    BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);
                    if (intelCallback != null) {
                        intelCallback.onDataWrite(btServiceCharacteristicUUID, data, true);

                    }

                    {
                        if (WristbandDialPushHelper.getInstance().isPushing()) {
                            BtLogManager.log("当前正在推送表盘:");
                            WristbandDialPushHelper.getInstance().next();
                            return;
                        }
                        if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                            BtLogManager.log("当前正在推送壁纸:");

                            WristbandWallpaperPushHelper.getInstance().next();
                            return;
                        }
                        if (WristbandContactsPushHelper.getInstance().isPushing()) {
                            BtLogManager.log("当前正在推送联系人");
                            WristbandContactsPushHelper.getInstance().next();
                            return;
                        }
                        if (WristbandQrCodePushHelper.getInstance().isPushing()) {
                            BtLogManager.log("当前正在二维码");
                            WristbandQrCodePushHelper.getInstance().next();
                            return;
                        }
                        if (WristbandMsgPushHelper.getInstance().isPushing()) {
                            BtLogManager.log("当前正在推送消息:");
                            // Message pushes are spaced by the configured interval in
                            // milliseconds, slept on this callback. For example, an interval of
                            // 200 delays next() by 200 ms, while zero, a negative value or a
                            // missing config sends the next message at once.
                            BtConfig btConfig = BtSDK.getInstance().getBtConfig();
                            if (btConfig != null) {
                                int dailyPushMsgInterval = btConfig.getMsgPushInterval();
                                if (dailyPushMsgInterval > 0) {
                                    try {
                                        Thread.sleep(dailyPushMsgInterval);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            WristbandMsgPushHelper.getInstance().next();
                        }
                    }
                }


                @Override
                protected void onDataWriteFail(BluetoothGattCharacteristic chara, byte[] data, int status) {
                    BtLogManager.logBle("onDataWriteFail:" + chara.getUuid().toString() + "->" + BtUtil.byte2HexStr(data));
                    UUID serviceUuid = chara.getService().getUuid();
                    UUID charaUuid = chara.getUuid();
                    BtServiceCharacteristicUUID btServiceCharacteristicUUID = new BtServiceCharacteristicUUID(serviceUuid, charaUuid);
                    if (intelCallback != null) {
                        intelCallback.onDataWrite(btServiceCharacteristicUUID, data, false);
                    }
                }
            };
        }
    }

    @Override
    public void connectDevice(BluetoothDevice device) {
        npBleAbsConnManager.connDevice(device);
    }

    @Override
    public void disConnectDevice() {
        npBleAbsConnManager.disConnectDevice();
    }

    @Override
    public void sendByByte(byte[] data) {
        // Before identification (writeChara null) or for null data this returns silently, and
        // nothing tells the caller that no write happened.
        if (writeChara == null) return;
        if (data == null) return;
        isMutualRunning = true;
        writeChara.setValue(data);
        BtLogManager.log("开始写数据");
        // A characteristic with PROPERTY_WRITE_NO_RESPONSE set is written without response. For
        // example, properties 0x0C contain the 0x04 bit and give WRITE_TYPE_NO_RESPONSE.
        writeChara.setWriteType(ownWriteType(writeChara));
        npBleAbsConnManager.write(writeChara);

    }

    @Override
    public void sendByByteNoResponse(byte[] data) {
        if (writeChara == null) return;
        if (data == null) return;
        isMutualRunning = true;
        writeChara.setValue(data);
        BtLogManager.log("开始写数据");
        // The write type is set on the shared writeChara. Later sendByByte and sendByString
        // calls through it set the characteristic's own type again.
        writeChara.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        npBleAbsConnManager.write(writeChara);
    }

    @Override
    public void sendByString(String str) {
        if (writeChara == null) return;
        if (str == null) return;
        isMutualRunning = true;
        // The string goes through BtUtil.hexStr2Byte rather than being stored as text. The UUID
        // overload of sendByString instead passes it to setValue as the string's own bytes.
        writeChara.setValue(BtUtil.hexStr2Byte(str));
        BtLogManager.log("开始写数据");
        writeChara.setWriteType(ownWriteType(writeChara));
        npBleAbsConnManager.write(writeChara);
    }

    /** The type a characteristic starts with: no response where it offers that, else with response. */
    private static int ownWriteType(BluetoothGattCharacteristic chara) {
        // Properties 0x08 (write only) AND 0x04 give 0, so the result is WRITE_TYPE_DEFAULT.
        return (chara.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
    }

    @Override
    public void sendByByte(UUID service, UUID chara, byte[] data) {
        if (writeChara == null) return;
        isMutualRunning = true;
        BluetoothGattCharacteristic btChara = mBluetoothGatt.getService(service).getCharacteristic(chara);
        btChara.setValue(data);
        btChara.setWriteType(ownWriteType(btChara));
        npBleAbsConnManager.write(btChara);
    }

    @Override
    public void sendByByteNoResponse(UUID service, UUID chara, byte[] data) {
        if (writeChara == null) return;
        isMutualRunning = true;
        BluetoothGattCharacteristic btChara = mBluetoothGatt.getService(service).getCharacteristic(chara);
        btChara.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        btChara.setValue(data);
        npBleAbsConnManager.write(btChara);
    }

    @Override
    public void sendByString(UUID service, UUID chara, String str) {
        if (writeChara == null) return;
        isMutualRunning = true;
        BluetoothGattCharacteristic btChara = mBluetoothGatt.getService(service).getCharacteristic(chara);
        // setValue(String) stores the string's own bytes and does no hex parsing, unlike
        // sendByString(String).
        btChara.setValue(str);
        btChara.setWriteType(ownWriteType(btChara));
        npBleAbsConnManager.write(btChara);
    }

    @Override
    public void sendByStringNoResponse(UUID service, UUID chara, String str) {
        if (writeChara == null) return;
        isMutualRunning = true;
        BluetoothGattCharacteristic btChara = mBluetoothGatt.getService(service).getCharacteristic(chara);
        btChara.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        btChara.setValue(str);
        npBleAbsConnManager.write(btChara);
    }

    @Override
    public void requestMtu(int mtu) {
        // The base class handles the request first, then the manager asks the device for the new
        // MTU.
        super.requestMtu(mtu);
        npBleAbsConnManager.requestMTU(mtu);
    }

    @Override
    public boolean isConnected() {
        return npBleAbsConnManager.isDeviceConnected();
    }

    @Override
    public void onConnectState(BtConnState connectState) {
        // Cleared on every state change, whether the link connected or dropped.
        isMutualRunning = false;
        BtLogManager.log("onConnectState = " + connectState);
        if (connectState != BtConnState.CONNECTED) {
            if (WristbandDataSyncHelper.getInstance().isSyncing()) {
                WristbandDataSyncHelper.getInstance().stopSync();
            }
            if (WristbandDialPushHelper.getInstance().isPushing()) {
                WristbandDialPushHelper.getInstance().setPushing(false);
            }
            if (WristbandWallpaperPushHelper.getInstance().isPushing()) {
                WristbandWallpaperPushHelper.getInstance().setPushing(false);
            }
            if (WristbandContactsPushHelper.getInstance().isPushing()) {
                WristbandContactsPushHelper.getInstance().setPushing(false);
            }
            if (WristbandQrCodePushHelper.getInstance().isPushing()) {
                WristbandQrCodePushHelper.getInstance().setPushing(false);
            }

            if (WristbandMsgPushHelper.getInstance().isPushing()) {
                WristbandMsgPushHelper.getInstance().setPushing(false);
            }

            aliPayBle = null;
        }
        if (intelMutualCallback != null) {
            intelMutualCallback.onConnectedStateChange(connectState);
        }
    }

    /**
     * deviceType is reset to UNKNOWN first, so onDataChanged logs incoming data under neither
     * branch until a match is found. The wristband search tries the default command service, and
     * failing that the first service from serviceCharacteristicsList that the gatt has. The first
     * service present wins even if its characteristics are missing, and that case falls through to
     * the MTK search.
     */
    private final void IdentifyDevice() {
        deviceType = DeviceType.UNKNOWN;
        BtLogManager.log("开始识别设备");
        BluetoothGattService use_service = null;
        use_service = mBluetoothGatt.getService(command_ServiceUuid);
        if (use_service == null) {
            BtLogManager.log("默认的手环uuid没有匹配到，需要找适配列表里面的" + serviceCharacteristicsList);
            for (ServiceChara serviceChara : serviceCharacteristicsList) {
                use_service = mBluetoothGatt.getService(serviceChara.getServiceUUid());
                if (use_service != null) {
                    writeChara = use_service.getCharacteristic(serviceChara.getCharaWriteUUid());
                    notifyChara = use_service.getCharacteristic(serviceChara.getCharaReceiveUUid());
                    break;
                }
            }

        } else {
            notifyChara = use_service.getCharacteristic(command_CharaRUuid);
            writeChara = use_service.getCharacteristic(command_CharaWUuid);
        }
        // Not a wristband: try the watch (MTK) services
        if (use_service == null || notifyChara == null || writeChara == null) {
            use_service = mBluetoothGatt.getService(commandServiceUuid_MTK);
            if (use_service == null) {
                for (ServiceChara serviceChara : service_charaList_MTK) {
                    use_service = mBluetoothGatt.getService(serviceChara.getServiceUUid());
                    if (use_service != null) {
                        writeChara = use_service.getCharacteristic(serviceChara.getCharaWriteUUid());
                        notifyChara = use_service.getCharacteristic(serviceChara.getCharaReceiveUUid());
                        break;
                    }
                }

            } else {
                // Both characteristics come from the single commandCharaRWUuid_MTK on the default
                // MTK service, so reads and writes share one characteristic.
                notifyChara = use_service.getCharacteristic(commandCharaRWUuid_MTK);
                writeChara = use_service.getCharacteristic(commandCharaRWUuid_MTK);
            }

            if (use_service != null && notifyChara != null && writeChara != null) {
                BtLogManager.log("识别成功，此设备是手表");
                deviceType = DeviceType.WATCH;
                // The same two notification calls as the wristband branch below, made on the
                // notify characteristic just found.
                npBleAbsConnManager.enableNotification(notifyChara);
                npBleAbsConnManager.setCharacteristicNotificationCallback(notifyChara);
            } else {
                // An unrecognized device is rejected: deviceType stays UNKNOWN, notSupport is
                // reported to the callback, and then disconnectDevice closes the link.
                BtLogManager.log("无识别结果，未知设备！！！断开连接");
                if (intelMutualCallback != null) {
                    intelMutualCallback.notSupport();
                }
                disConnectDevice();
            }
        } else {
            BtLogManager.log("识别成功，此设备是手环");
            // Reached only when the wristband search found a service together with both its
            // characteristics.
            deviceType = DeviceType.WRISTBAND;
            npBleAbsConnManager.enableNotification(notifyChara);
            npBleAbsConnManager.setCharacteristicNotificationCallback(notifyChara);
        }
    }


}
