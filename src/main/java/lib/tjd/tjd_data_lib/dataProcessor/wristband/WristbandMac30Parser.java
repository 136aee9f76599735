/*
 * Singleton that extracts an address from a raw frame. The six bytes at indexes 3 to 8 are
 * formatted as two-digit uppercase hex and joined with colons, giving a string such as
 * 0A:1B:2C:3D:4E:5F, which is stored in a new WristbandMac30.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.mac30.WristbandMac30;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandMac30Parser implements BaseWristbandParser<WristbandMac30>
{
    private static WristbandMac30Parser INSTANCE = new WristbandMac30Parser();

    private WristbandMac30Parser() {
    }

    public static WristbandMac30Parser getInstance() {
        return INSTANCE;
    }

    @Override
    public WristbandMac30 parserReadData(byte[] rawData) {
        WristbandMac30 wristbandMac30=new WristbandMac30();
        StringBuilder sb=new StringBuilder();
        // six address bytes start at index 3
        for (int i = 3; i < 9; i++) {
            // Locale.US keeps the hex digits in ASCII whatever the device locale, and %02X pads a
            // value such as 5 to 05. The frame must hold at least nine bytes.
            sb.append(String.format(Locale.US,"%02X",BtUtil.byte2IntLR(rawData[i])));
            sb.append(":");
        }
        if (sb.length()>0) {
            // Each pass appends a colon after its byte, so the last one is removed here.
            sb.deleteCharAt(sb.length()-1);
        }
        wristbandMac30.setMacAddress(sb.toString());
        return wristbandMac30;
    }
}
