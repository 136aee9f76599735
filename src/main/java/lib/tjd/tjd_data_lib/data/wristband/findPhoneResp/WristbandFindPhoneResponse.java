/*
 * Wraps one FindPhoneResponse value that is fixed at construction. There is no setter, so the
 * outcome cannot change afterwards, and a null passed in is stored as it is.
 */
package lib.tjd.tjd_data_lib.data.wristband.findPhoneResp;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 手环查找手机的响应.
 *
 *
 */
public class WristbandFindPhoneResponse extends WristbandData {

    private FindPhoneResponse findPhoneResponse;

    public WristbandFindPhoneResponse(FindPhoneResponse findPhoneResponse) {
        super();
        this.findPhoneResponse = findPhoneResponse;
    }

    public FindPhoneResponse getFindPhoneResponse() {
        return findPhoneResponse;
    }

}
