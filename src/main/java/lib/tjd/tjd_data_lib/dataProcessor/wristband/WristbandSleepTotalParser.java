/*
 * Decodes a single sleep summary packet into a record holding year, month and day from offsets 4
 * to 6 and a total sleep value from offsets 7 and 8. Each packet produces its own record, with no
 * buffering between calls. Unlike the detail parser, the year is stored exactly as read, with no
 * offset added.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepTotal;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：睡眠 综合    有多少个走多少个
 */

class WristbandSleepTotalParser implements BaseWristbandParser<WristbandSleepTotal> {

    private static WristbandSleepTotalParser instance = new WristbandSleepTotalParser();

    private WristbandSleepTotalParser() {

    }

    public static WristbandSleepTotalParser getInstance() {
        return instance;
    }

    @Override
    public WristbandSleepTotal parserReadData(byte[] data) {

        WristbandSleepTotal sleepTotal = new WristbandSleepTotal();

        int year = BtUtil.byte2IntLR(data[4]);
        int month = BtUtil.byte2IntLR(data[5]);
        int day = BtUtil.byte2IntLR(data[6]);
        int sleep = BtUtil.byte2IntLR(data[7], data[8]);

        // 日期
        sleepTotal.setYear(year);
        sleepTotal.setMonth(month);
        sleepTotal.setDay(day);

        sleepTotal.setTotalSleep(sleep);


        return sleepTotal;
    }


}
