/*
 * Assembles a day's temperature history from multi-packet wristband replies and decodes single
 * real-time readings. parserReadData buffers each packet in bufferMap under its day byte until the
 * last packet arrives. totalTem then builds per-reading, per-hour and daily-average results, and
 * that day's buffer is dropped. The buffer lives in one shared instance, so it persists across
 * calls until a day completes or clearMap runs.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandDayTemp;
import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandHourTemp;
import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandTemp;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

public class WristbandTempParser implements BaseWristbandParser<WristbandDayTemp> {
    private static final WristbandTempParser instance = new WristbandTempParser();
    // 按天缓存分包数据
    private final HashMap<String, List<byte[]>> bufferMap = new HashMap<>();

    public static WristbandTempParser getInstance() {
        return instance;
    }

    /**
     * Discards every partially received day.
     */
    public void clearMap() {
        this.bufferMap.clear();
    }

    @Override
    public WristbandDayTemp parserReadData(byte[] value) {
        WristbandDayTemp wristbandDayTem = new WristbandDayTemp();
        // Byte 3 is the day slot, used as the buffer key and later as beforeToday; bytes 4 and 5
        // are this packet's number and the packet total.
        int day = BtUtil.byte2IntLR(value[3]);
        int currentPacket = BtUtil.byte2IntLR(value[4]);
        int packetTotalLength = BtUtil.byte2IntLR(value[5]);
        String tag = day + "";
        List<byte[]> values;
        if (bufferMap.containsKey(tag)) {
            values = bufferMap.get(tag);
        } else {
            values = new ArrayList<>();
        }
        values.add(value);
        bufferMap.put(tag,values);
        // 收满数据
        if (packetTotalLength == currentPacket) {
            BtLogManager.log("体温 当日数据接完成，开始处理");
            wristbandDayTem = totalTem(day);
            wristbandDayTem.setBeforeToday(day);
            // 解析完成后清除内存
            bufferMap.remove(tag);
        } else {
            return null;
        }
        return wristbandDayTem;
    }

    private WristbandDayTemp totalTem(int day){
        String tag = day + "";
        if(bufferMap.containsKey(tag)){
            List<byte[]> values = bufferMap.get(tag);
            if(values==null || values.size()<=0){
                return null;
            }
            WristbandDayTemp wristbandDayTem = new WristbandDayTemp();
            float allTemp = 0.0F;
            HashMap<String, WristbandHourTemp> map = new HashMap<>();
            int year = 0,month = 0,dayOfMonth = 0;
            for (byte[] value : values) {
                // Each packet is one reading: the date is at bytes 6-8 with the year stored as an
                // offset from 2000, the time is at 9-11, and then come forehead and wrist
                // temperatures as two-byte hundredths, e.g. raw 3652 becomes 36.52.
                year = BtUtil.byte2IntLR(value[6])+2000;
                month = BtUtil.byte2IntLR(value[7]);
                dayOfMonth = BtUtil.byte2IntLR(value[8]);

                int hourInt = BtUtil.byte2IntLR(value[9]);
                int minuteInt = BtUtil.byte2IntLR(value[10]);
                int secondInt = BtUtil.byte2IntLR(value[11]);
                int foreHeadTemInt = BtUtil.byte2IntLR(value[12], value[13]);
                float foreHeadTem = (float) (foreHeadTemInt * 1.0 / 100);
                int wristTemInt = BtUtil.byte2IntLR(value[14], value[15]);
                float wristTem = (float) (wristTemInt * 1.0 / 100);
                allTemp += wristTem;

                WristbandTemp temp = new WristbandTemp(year, month, dayOfMonth, hourInt, minuteInt, secondInt, foreHeadTem, wristTem);
                wristbandDayTem.getDayDetails().add(temp);

                // The key is the date plus a two-digit hour. The first reading of an hour creates
                // its record and appends it to the day's hour list, so hours keep the order in
                // which they were first seen.
                String key = String.format(Locale.US,"%d-%02d-%02d", year, month, dayOfMonth);
                key = String.format(Locale.US,"%s %02d", key, hourInt);

                WristbandHourTemp hourTemp=null;
                if (!map.containsKey(key)) {
                    hourTemp = new WristbandHourTemp();
                    hourTemp.setYear(year);
                    hourTemp.setMonth(month);
                    hourTemp.setDay(dayOfMonth);
                    hourTemp.setHour(hourInt);
                    wristbandDayTem.getHourDetails().add(hourTemp);
                } else {
                    hourTemp = map.get(key);
                }
                hourTemp.getHourDetails().add(temp);
                map.put(key, hourTemp);
            }

            // Only wrist readings are averaged, over the packet count, e.g. 36.0, 36.5 and 37.0
            // give 36.5. The day's date comes from the last packet read.
            float dayTem = allTemp / values.size();
            wristbandDayTem.setYear(year);
            wristbandDayTem.setMonth(month);
            wristbandDayTem.setDay(dayOfMonth);
            wristbandDayTem.setDailyAverageTem(dayTem);

            return wristbandDayTem;
        }
        return null;
    }

    public WristbandTemp parserMeasureTem(byte[] value) {
        WristbandTemp wristbandTemp = new WristbandTemp();
        // Real-time packets carry the same fields two bytes earlier than history packets and
        // bypass bufferMap.
        wristbandTemp.setYear(BtUtil.byte2IntLR(value[4])+2000);
        wristbandTemp.setMonth(BtUtil.byte2IntLR(value[5]));
        wristbandTemp.setDay(BtUtil.byte2IntLR(value[6]));
        wristbandTemp.setHour(BtUtil.byte2IntLR(value[7]));
        wristbandTemp.setMinute(BtUtil.byte2IntLR(value[8]));
        wristbandTemp.setSecond(BtUtil.byte2IntLR(value[9]));
        wristbandTemp.setForeHeadTem((float) (BtUtil.byte2IntLR(value[10], value[11]) * 1.0 / 100));
        wristbandTemp.setWristTem((float) (BtUtil.byte2IntLR(value[12], value[13]) * 1.0 / 100));
        BtLogManager.logBle("解析实时测量温度1:" + BtUtil.byte2HexStr(value));
        BtLogManager.logBle("解析实时测量温度2:" + wristbandTemp.toString());
        return wristbandTemp;
    }

}
