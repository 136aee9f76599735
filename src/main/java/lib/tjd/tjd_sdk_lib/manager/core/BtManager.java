/*
 * Singleton that creates the BLE connection service and passes it a callback object that routes
 * connection state, received data, write results, MTU changes and timeouts. Each received packet's
 * service and characteristic pair is turned into an upper-case "service_characteristic" token.
 * Packets whose token was registered as third-party go to one listener; every other packet goes to
 * the inherited data handler. For a third-party characteristic the caller registers its token,
 * sets the listener, then enables its notifications.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.callback.BtConnCallback;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_utils_lib.debug.BtDataDebugHelper;
import lib.tjd.tjd_utils_lib.debug.BtDebugCallback;

/**
 * 蓝牙管理单例，负责第三方特征的监听及数据分发
 */
public class BtManager extends BaseBtManager {


    /**
     * The single instance is created when the class loads, so getInstance never returns null.
     */
    private static BtManager mInstance = new BtManager();//单例;
    /**
     * The upper-case token format here must match the one built in onDataReceive and onDataWrite,
     * or the lookups fail.
     */
    private HashSet<String> serviceCharaTokenList = new HashSet<>();
    private ThirdPartyCharaListener thirdPartyCharaListener;

    private BtManager() {
    }

    public static BtManager getInstance() {
        return mInstance;
    }

    //如果需要开启别的特征或服务，需要先设置监听
    public void setThirdPartyCharaListener(ThirdPartyCharaListener thirdPartyCharaListener) {
        // There is one listener; setting a new one replaces the old one.
        this.thirdPartyCharaListener = thirdPartyCharaListener;
    }

    public void addThirdPartyServiceCharaToken(UUID serviceUUID, UUID characterisitUUID) {
        // Locale.US upper-casing keeps tokens the same under any default locale. A token added
        // with no listener set makes its packets dropped instead of parsed.
        serviceCharaTokenList.add(serviceUUID.toString().toUpperCase(Locale.US) + "_" + characterisitUUID.toString().toUpperCase(Locale.US));

    }

    public void enableThirdPartyServiceChara(UUID serviceUUID, UUID characterisitUUID) {
        try {
            BleConnManagerImpl bleConnManager = (BleConnManagerImpl) getBaseConnService();
            // BluetoothGatt.getService returns null for an unknown service; the resulting
            // exception is caught below, so nothing is enabled and nothing is thrown to the
            // caller.
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bleConnManager.getBluetoothGatt().getService(serviceUUID).getCharacteristic(characterisitUUID);
            // Notification is switched on before the callback is attached for this characteristic.
            bleConnManager.getNpBleAbsConnManager().enableNotification(bluetoothGattCharacteristic);
            bleConnManager.getNpBleAbsConnManager().setCharacteristicNotificationCallback(bluetoothGattCharacteristic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disableThirdPartyServiceChara(UUID serviceUUID, UUID characterisitUUID) {

        BleConnManagerImpl bleConnManager = (BleConnManagerImpl) getBaseConnService();
        // Only a null connection service is checked, and nothing is caught, so an exception from a
        // missing service or characteristic reaches the caller.
        if (bleConnManager != null) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bleConnManager.getBluetoothGatt().getService(serviceUUID).getCharacteristic(characterisitUUID);
            bleConnManager.getNpBleAbsConnManager().disableNotification(bluetoothGattCharacteristic);
            bleConnManager.getNpBleAbsConnManager().removeNotificationCallback(bluetoothGattCharacteristic);
        }

    }


    /**
     * Used only by initConnService.
     */
    IntelMutualCallback initIntelMutualCallback() {

        return new IntelMutualCallback() {//交叉回调对象-数据交叉对接
            @Override
            public void notSupport() {
                //不支持
                if (bleBleConnCallbackHashSet != null) {
                    for (Map.Entry<BtConnCallback, Boolean> entry : bleBleConnCallbackHashSet.entrySet()) {
                        // Only callbacks marked true are told the device is not supported.
                        if (entry.getValue()) {
                            entry.getKey().notSupport();
                        }
                    }
                }
            }

            @Override
            public void onConnectedStateChange(BtConnState btConnState) {
                withBleConnState(btConnState);
            }

            @Override
            public void onDataReceive(DeviceType deviceType, BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data) {
                // The debug hook sees every packet first, including third-party ones.
                BtDebugCallback btDebugCallback = BtDataDebugHelper.getInstance().getBtDebugCallback();
                if (btDebugCallback != null) {
                    btDebugCallback.onReceive(data);
                }
                String token = serviceCharacteristicUUID.getServiceUUID().toString().toUpperCase(Locale.US) + "_" + serviceCharacteristicUUID.getCharacteristicUUID().toString().toUpperCase(Locale.US);

                if (serviceCharaTokenList.contains(token)) {
                    //第三方的特征或服务，交给第三方监听处理
                    if (thirdPartyCharaListener != null) {
                        thirdPartyCharaListener.onDataReceive(serviceCharacteristicUUID, data);
                    }
                    // Returning here means third-party packets never reach the SDK's own parsers.
                    return;
                } else {
                    if (btDataHandManager != null) {
                        //回调数据
                        btDataHandManager.handData(deviceType, serviceCharacteristicUUID, data);

                    }
                }


            }

            @Override
            public void onDataWrite(BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data, boolean success) {
                String token = serviceCharacteristicUUID.getServiceUUID().toString().toUpperCase(Locale.US) + "_" + serviceCharacteristicUUID.getCharacteristicUUID().toString().toUpperCase(Locale.US);
                // Write results on the SDK's own characteristics are not reported anywhere.
                if (serviceCharaTokenList.contains(token)) {
                    //属于第三方服务
                    if (thirdPartyCharaListener != null) {
                        thirdPartyCharaListener.onDataWrite(serviceCharacteristicUUID, data, success);
                    }
                }


            }

            @Override
            public void onMtuChange(int mtu) {
                if (btMtuCallback != null) {
                    btMtuCallback.omMtu(mtu);
                }
            }

            @Override
            public void onTimeOut(DeviceType deviceType, byte[] data) {
                if (btDataHandManager != null) {
                    // The timeout packet is handed on unchanged for decoding into a timeout
                    // object.
                    btDataHandManager.onTimeOut(deviceType, data);
                }
            }
        };
    }

    @Override
    public BaseConnService initConnService() {
        // The connection service gets the routing callback when it is created.
        return new BleConnManagerImpl(initIntelMutualCallback());
    }

    /**
     * Receives raw data and write results only for characteristics registered with
     * addThirdPartyServiceCharaToken.
     */
    public interface ThirdPartyCharaListener {
        void onDataReceive(BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data);

        void onDataWrite(BtServiceCharacteristicUUID serviceCharacteristicUUID, byte[] data, boolean success);
    }

}
