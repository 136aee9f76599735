/*
 * Converts between the wristband's six-field date-time layout and WristbandDateTime through one
 * eagerly created shared instance. On the wire, years travel as an offset from 2000.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.datetime.WristbandDateTime;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 手环日期转化类
 * 
 */
class WristbandDateTimeWorker implements BaseWristbandParser<WristbandDateTime>, BaseWristbandPacker<WristbandDateTime> {
    private static WristbandDateTimeWorker instance = new WristbandDateTimeWorker();

    private WristbandDateTimeWorker() {
    }

    public static WristbandDateTimeWorker getInstance() {
        return instance;
    }

    @Override
    public WristbandDateTime parserReadData(byte[] readBytes) {
        // Bytes 4–9 hold the year offset, month, day, hour, minute and second, so an offset of 24
        // gives 2024.
        int year = 2000 + BtUtil.byte2IntLR(readBytes[4]);
        int month = BtUtil.byte2IntLR(readBytes[5]);
        int day = BtUtil.byte2IntLR(readBytes[6]);
        int hour = BtUtil.byte2IntLR(readBytes[7]);
        int minute = BtUtil.byte2IntLR(readBytes[8]);
        int second = BtUtil.byte2IntLR(readBytes[9]);
        WristbandDateTime wristbandDateTime = new WristbandDateTime(year, month, day,hour,minute,second);
        return wristbandDateTime;
    }

    @Override
    public byte[] packWriteData(WristbandDateTime time) {
        // Returns only the six payload bytes and rewrites the caller's year in place, so 2024
        // becomes 24. A year of exactly 2000 is not reduced.
        byte[] bytes = new byte[6];
        if (time.getYear() > 2000) {
            time.setYear(time.getYear() - 2000);
        }
        bytes[0] = (byte) time.getYear();
        bytes[1] = (byte) time.getMonth();
        bytes[2] = (byte)time.getDay();
        bytes[3] = (byte)time.getHour();
        bytes[4] = (byte)time.getMinute();
        bytes[5] = (byte)time.getSecond();
        return bytes;
    }
}
