/*
 * Converts alarm clock records to and from bytes through one eagerly built shared instance.
 * Parsing reads single-byte fields at offsets 4 to 10 of a received array. Packing emits just
 * those seven field bytes in the same order, with no header or check byte. The weekday byte links
 * both directions: setClockWeek and getClockWeek map the seven-entry weeks array to bits 0 to 6,
 * and bit 7 marks a one-shot alarm.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClock;
import lib.tjd.tjd_data_lib.data.wristband.clock.WristbandAlarmClockData;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 闹钟解包
 */
class WristbandAlarmClockWorker implements BaseWristbandParser<WristbandAlarmClock> , BaseWristbandPacker<WristbandAlarmClock> {

    private static WristbandAlarmClockWorker instance = new WristbandAlarmClockWorker();

    private WristbandAlarmClockData wristbandAlarmClockData = null;

    private List<WristbandAlarmClock> wristbandAlarmClockList = new ArrayList<>();

    private WristbandAlarmClockWorker() {

    }

    public static WristbandAlarmClockWorker getInstance() {
        return instance;
    }

    @Override
    public WristbandAlarmClock parserReadData(byte[] data) {
        return getClock(data);
    }

    /**
     * Needs at least 11 bytes or an ArrayIndexOutOfBoundsException follows; only a value of
     * exactly 1 at offset 5 counts as enabled.
     */
    WristbandAlarmClock getClock(byte[] data) {
        WristbandAlarmClock wristbandAlarmClock = new WristbandAlarmClock();
        wristbandAlarmClock.setClockNumber(BtUtil.byte2IntLR(data[4]));
        wristbandAlarmClock.setClockEnable(BtUtil.byte2IntLR(data[5]) == 1);
        wristbandAlarmClock.setRepeatTime(BtUtil.byte2IntLR(data[6]));
        wristbandAlarmClock.setInterval(BtUtil.byte2IntLR(data[7]));
        int bit = BtUtil.byte2IntLR(data[8]);
        wristbandAlarmClock.setOnlyOne((bit & 0x80) == 0x80);
        wristbandAlarmClock.setWeeks(getClockWeek(bit));
        wristbandAlarmClock.setClockHour(BtUtil.byte2IntLR(data[9]));
        wristbandAlarmClock.setClockMinute(BtUtil.byte2IntLR(data[10]));
        return wristbandAlarmClock;
    }

    @Override
    public byte[] packWriteData(WristbandAlarmClock data) {

        // Each int is cast to byte, so only its low 8 bits survive: a clock number of 300 goes out
        // as 44.
        return new byte[]{
                (byte) data.getClockNumber(),
                (byte)(data.isClockEnable() ? 1 : 0),
                (byte) data.getRepeatTime(),
                (byte) data.getInterval(),
                (byte) setClockWeek(data),
                (byte) data.getClockHour(),
                (byte) data.getClockMinute(),
        };
    }

    /**
     * Bit n is weekday n as getCurWeekIndex counts it (0 = Sunday), so weeks[6] goes to bit 0 and
     * weeks[0] to weeks[5] go to bits 1 to 6; a null or wrong-length array leaves every day bit
     * clear.
     */
    private static int setClockWeek(WristbandAlarmClock data) {
        boolean [] weeks = data.getWeeks();
        int bit = 0;
        if(weeks != null && weeks.length == 7) {
            bit = (weeks[6] ? 1 : 0) << 0 | bit;
            bit = (weeks[0] ? 1 : 0) << 1| bit;
            bit = (weeks[1] ? 1 : 0) << 2| bit;
            bit = (weeks[2] ? 1 : 0) << 3| bit;
            bit = (weeks[3] ? 1 : 0) << 4| bit;
            bit = (weeks[4] ? 1 : 0) << 5| bit;
            bit = (weeks[5] ? 1 : 0) << 6| bit;
        }
        // An enabled alarm with no days becomes a one-shot for today: on a Wednesday the index is
        // 3, giving 0x80 | 0x08 = 0x88.
        if (data.isClockEnable() && bit == 0) {
            bit = bit | 0x80 | (0x01 << getCurWeekIndex());
        }
        // Bit 7 keeps a one-shot alarm one-shot.
        if (data.isOnlyOne()) {
            bit = bit | 0x80;
        }
        return bit;
    }

    private static int getCurWeekIndex(){
        Calendar calendar = Calendar.getInstance();//获取当前日期
        calendar.setTime(new Date());
        // Calendar numbers Sunday 1 through Saturday 7, so this gives 0 to 6.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (week < 0){
            week = 0;
        }
        return week;
    }

    /**
     * Puts res[i] at bit i, counting only entries equal to 1; res needs 8 entries, and
     * {1,0,0,0,0,0,0,1} gives 0x81.
     */
    public static byte SetByte8G(byte [] res){
        byte re = 0 ;
        for (int i = 7 ; i>= 0; i--){
            if (res[i] == 1){
                re = (byte)((re << 1) | 1);
            }else{
                re = (byte)((re << 1) | 0);
            }
        }
        return  re;
    }

    /**
     * Inverse of setClockWeek's day bits and ignores bit 7; 0x41 sets result[5] (bit 6) and
     * result[6] (bit 0).
     */
    private static boolean[] getClockWeek(int bit){
        boolean [] result = new boolean[7];
        result[0] = (bit & (0x01 << 1)) == (0x01 << 1);
        result[1] = (bit & (0x01 << 2)) == (0x01 << 2);
        result[2] = (bit & (0x01 << 3)) == (0x01 << 3);
        result[3] = (bit & (0x01 << 4)) == (0x01 << 4);
        result[4] = (bit & (0x01 << 5)) == (0x01 << 5);
        result[5] = (bit & (0x01 << 6)) == (0x01 << 6);
        result[6] = (bit & (0x01 << 0)) == (0x01 << 0);
        return result;
    }
}
