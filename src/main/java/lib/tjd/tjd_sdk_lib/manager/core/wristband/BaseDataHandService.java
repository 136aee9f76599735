/*
 * Generic base for handlers that turn bytes received on a Bluetooth characteristic into a typed
 * BtData result; subclasses must implement that conversion.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.uuid.BtServiceCharacteristicUUID;
import lib.tjd.tjd_sdk_lib.enums.DeviceType;

public abstract class BaseDataHandService<T extends BtData> {
    public abstract T onHandReceiveData(BtServiceCharacteristicUUID uuidEnum, byte[] data);

    public boolean onReceiveData(DeviceType deviceType, BtServiceCharacteristicUUID uuidEnum, byte[] data) {
        return false;
    }
}
