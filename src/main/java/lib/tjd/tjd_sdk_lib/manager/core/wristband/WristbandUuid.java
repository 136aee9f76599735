/*
 * Holds two sets of GATT UUIDs, lefun and tfit, each a service plus a write and a read
 * characteristic in the 16-bit Bluetooth base UUID form, and wraps a set in a ServiceChara on
 * request.
 */
package lib.tjd.tjd_sdk_lib.manager.core.wristband;

import java.util.UUID;

import lib.tjd.tjd_sdk_lib.manager.extend.serviceChara.ServiceChara;

public class WristbandUuid {

    /*lefun*/
    public static final UUID lefun_Service = UUID.fromString("000018D0-0000-1000-8000-00805f9b34fb");
    public static final UUID lefun_CharaWUuid = UUID.fromString("00002D01-0000-1000-8000-00805f9b34fb");
    public static final UUID lefun_CharaRUuid = UUID.fromString("00002D00-0000-1000-8000-00805f9b34fb");


    /*tfit*/
    public static final UUID tfit_Service = UUID.fromString("000018F0-0000-1000-8000-00805f9b34fb");
    public static final UUID tfit_CharaWUuid = UUID.fromString("00002F01-0000-1000-8000-00805f9b34fb");
    public static final UUID tfit_CharaRUuid = UUID.fromString("00002F00-0000-1000-8000-00805f9b34fb");


    /**
     * Returns a new ServiceChara on each call, so setter changes on one result leave the constants
     * and other results untouched.
     */
    public static ServiceChara getLefun() {
        return new ServiceChara(lefun_Service, lefun_CharaWUuid, lefun_CharaRUuid);
    }

    public static ServiceChara getTfit() {
        return new ServiceChara(tfit_Service, tfit_CharaWUuid, tfit_CharaRUuid);
    }


}
