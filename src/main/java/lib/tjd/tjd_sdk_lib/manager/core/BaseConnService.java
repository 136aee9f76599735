/*
 * Connection-level base that holds the UUID configuration and declares the transport operations a
 * concrete service must supply: connect, disconnect, link check, and writes to either the active
 * command characteristics or explicit service and characteristic UUIDs. cfgUUID fills a list of
 * ServiceChara sets, and only the first set becomes the active service, write and receive UUIDs.
 * The IntelMutualCallback given at construction is kept for subclasses and for callers to
 * retrieve.
 */
package lib.tjd.tjd_sdk_lib.manager.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lib.tjd.tjd_bt_lib.enums.BtConnState;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.IntelMutualCallback;
import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;
import lib.tjd.tjd_utils_lib.log.BtLogManager;

//此类的作用,是只针对蓝牙连接相关的,不涉及到产品逻辑内容
public abstract class BaseConnService {

    //当前连接设备的类型
    protected DeviceType deviceType = DeviceType.UNKNOWN;
    //用来存放当前连接的3个uuid
    protected UUID command_ServiceUuid = null;
    protected UUID command_CharaWUuid = null;
    protected UUID command_CharaRUuid = null;
    protected List<ServiceChara> serviceCharacteristicsList = new ArrayList<>();

    //MTK 的uuid
    protected UUID commandServiceUuid_MTK = UUID.fromString("000018D0-0000-1000-8000-00805f9b34fb");
    //读 和 写  用同一个uuid
    protected UUID commandCharaRWUuid_MTK = UUID.fromString("00002b01-0000-1000-8000-00805f9b34fb");

    protected List<ServiceChara> service_charaList_MTK = new ArrayList<>(); //服务下针对特征值的集合

    protected IntelMutualCallback intelMutualCallback;

    public BaseConnService(IntelMutualCallback intelMutualCallback) {
        this.intelMutualCallback = intelMutualCallback;
    }

    /**
     * With append false the list is cleared first. Either way the active UUIDs are reloaded from
     * entry 0, so an appended set never replaces the first one.
     */
    public void cfgUUID(ServiceChara serviceChara, boolean append) {
        if (!append) {
            serviceCharacteristicsList.clear();
        }
        serviceCharacteristicsList.add(serviceChara);
        loadServiceChara();
    }

    //获取第一组uuid
    private void loadServiceChara() {
        BtLogManager.log("serviceCharacteristicsList.size = " + serviceCharacteristicsList);
        // With an empty list the active UUIDs keep their previous values, which are null by
        // default.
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

    /**
     * Resolves the mac through the default adapter; getRemoteDevice throws
     * IllegalArgumentException for an invalid address.
     */
    public void connectDevice(String deviceMac) {
        connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac));
    }


    public abstract void connectDevice(BluetoothDevice bluetoothDevice);

    public abstract void disConnectDevice();

    public abstract boolean isConnected();

    ///////////////////////////////////////////////////send

    public abstract void sendByByte(byte[] bytes);

    public abstract void sendByByteNoResponse(byte[] bytes);

    public abstract void sendByString(String data);

    public abstract void onConnectState(BtConnState connState);

    //////////////////////////////////////////////////根据具体服务UUid进行特征值数据更新操作

    public abstract void sendByByte(UUID serverId, UUID characterId, byte[] bytes);

    public abstract void sendByByteNoResponse(UUID serverId, UUID characterId, byte[] bytes);

    public abstract void sendByString(UUID serverId, UUID characterId, String data);

    public abstract void sendByStringNoResponse(UUID serverId, UUID characterId, String data);

    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Does nothing by default; subclasses that support MTU changes override it.
     */
    public void requestMtu(int mtu) { }
}
