/*
 * Pairs a GATT service UUID with one of its characteristic UUIDs; both are fixed by the
 * constructor and only read afterwards.
 */
package lib.tjd.tjd_data_lib.uuid;

import java.util.UUID;

/**
 * 类说明：Service 和 Characteristic 的 UUID
 */
public class BtServiceCharacteristicUUID {
    private UUID serviceUUID;
    private UUID characteristicUUID;

    public BtServiceCharacteristicUUID(UUID serviceUUID, UUID characteristicUUID) {
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
    }

    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }
}
