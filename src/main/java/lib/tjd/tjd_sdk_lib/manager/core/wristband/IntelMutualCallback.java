package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;

/**
 * Callback contract through which the Bluetooth layer reports connection state, MTU changes,
 * received data, write results, timeouts and lack of support to the SDK core.
 */
public interface IntelMutualCallback {

    /**
     * 连接状态改变
     * @param state
     */
    void onConnectedStateChange(BtConnState state);

    /**
     * MTU变化回调
     * @param mtu
     */
    void onMtuChange(int mtu);

    /**
     * 接收到了
     * @param uuidEnum
     * @param data
     */
    void onDataReceive(DeviceType deviceType,BtServiceCharacteristicUUID uuidEnum, byte[] data);

    void onDataWrite(BtServiceCharacteristicUUID uuidEnum, byte[] data,boolean success);

    /**
     * The timeout passes the device type and the bytes involved, but no characteristic.
     */
    void onTimeOut(DeviceType deviceType,byte[] data);

    void notSupport();
}
