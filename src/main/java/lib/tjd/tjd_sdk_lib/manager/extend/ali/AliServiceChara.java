/*
 * Immutable holder pairing a GATT service with its write and notify characteristics; all three are
 * fixed by the constructor and have no setters.
 */
package lib.tjd.tjd_sdk_lib.manager.extend.ali;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

public class AliServiceChara {
    private BluetoothGattService service;
    private BluetoothGattCharacteristic writeChara;
    private BluetoothGattCharacteristic notifyChara;

    /**
     * Stores the references as given; nothing here checks them for null.
     */
    public AliServiceChara(BluetoothGattService service, BluetoothGattCharacteristic writeChara, BluetoothGattCharacteristic notifyChara) {
        this.service = service;
        this.writeChara = writeChara;
        this.notifyChara = notifyChara;
    }

    public BluetoothGattService getService() {
        return service;
    }


    public BluetoothGattCharacteristic getWriteChara() {
        return writeChara;
    }

    public BluetoothGattCharacteristic getNotifyChara() {
        return notifyChara;
    }


}
