/*
 * Abstract base for one Bluetooth connection: subclasses implement connecting, disconnecting,
 * state handling and byte or string sends, while this class holds the active command UUIDs and a
 * list of configured service and characteristic sets. cfgUUID replaces or appends a ServiceChara,
 * then loadServiceChara copies the list's first entry into the three command UUID fields. A MAC
 * string connect resolves the device through the default adapter and passes it to the abstract
 * BluetoothDevice overload. The callback given to the constructor is kept for subclasses and
 * exposed by a getter.
 */
package lib.tjd.tjd_sdk_lib.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.log.BtSDKLog;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;

/**
 * 类说明：对蓝牙连接的抽象接口
 */
public abstract class BaseConnService {
    /**
     * Stays UNKNOWN unless a subclass assigns it; getDeviceType returns it unchanged.
     */
    protected DeviceType deviceType = DeviceType.UNKNOWN;
    /**
     * These three stay null until cfgUUID first runs, then always mirror index 0 of
     * serviceCharacteristicsList.
     */
    protected UUID command_ServiceUuid = null;
    protected UUID command_CharaWUuid = null;
    protected UUID command_CharaRUuid = null;
    /**
     * 除默认外 传入的 service chara
     */
    protected List<ServiceChara> serviceCharacteristicsList = new ArrayList<>();

    /**
     * MTK 通信方式的  service 和 chara
     */
    protected UUID commandServiceUuid_MTK = UUID.fromString("000018D0-0000-1000-8000-00805f9b34fb");
    protected UUID commandCharaRWUuid_MTK = UUID.fromString("00002b01-0000-1000-8000-00805f9b34fb");
    /**
     * 除默认外 传入的 service chara
     */
    protected List<ServiceChara> service_charaList_MTK = new ArrayList<>();

    protected IntelMutualCallback intelMutualCallback;
    public BaseConnService(IntelMutualCallback intelMutualCallback) {
        this.intelMutualCallback = intelMutualCallback;
    }

    /**
     * Example: calling with A and append false, then with B and append true, leaves the list as
     * [A, B], and A still supplies the command UUIDs; only append false makes the new entry
     * active.
     */
    public void cfgUUID(ServiceChara serviceChara, boolean append) {
        if (!append){
//            如果不是 append 模式 那就是要重新赋值
            serviceCharacteristicsList.clear();
        }
        serviceCharacteristicsList.add(serviceChara);

//        赋值当前的 要用的 UUID
        loadServiceChara();
    }

    private void loadServiceChara() {
        BtSDKLog.log("serviceCharacteristicsList.size = "+serviceCharacteristicsList);
        // With an empty list the previous UUIDs would be kept, but cfgUUID, the only caller, adds
        // an entry first, so the list is never empty here.
        if (serviceCharacteristicsList.size() > 0) {
            ServiceChara serviceChara = serviceCharacteristicsList.get(0);
            command_ServiceUuid = serviceChara.getServiceUUid();
            command_CharaWUuid = serviceChara.getCharaWriteUUid();
            command_CharaRUuid = serviceChara.getCharaReceiveUUid();
        }
    }

    public IntelMutualCallback getIntelMutualCallback() {
        return intelMutualCallback;
    }

    public void connectDevice(String targetMac) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice remoteDevice = defaultAdapter.getRemoteDevice(targetMac);
        connectDevice(remoteDevice);
    }

    public abstract void connectDevice(BluetoothDevice bluetoothDevice);

    public abstract void disConnectDevice();

    public abstract void onConnectState(BtConnState btConnState);

    public abstract boolean isConnected();

    public abstract void sendByByte(byte[] data);

    public abstract void sendByByte(UUID serviceUuid, UUID charUuid, byte[] data);

    public abstract void sendByString(String data);

    public abstract void sendByString(UUID serviceUuid, UUID charUuid, String data);

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
