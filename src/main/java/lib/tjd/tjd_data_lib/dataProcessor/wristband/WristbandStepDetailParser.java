/*
 * Collects the step detail packets of one day, keyed by the days-before-today byte. When the
 * packet whose index equals the packet count arrives, they become a day record with hourly step
 * totals. Steps are summed per date and hour. Each hour's record then goes through
 * WristbandStepPatchUtils.patchPartStep with the user configuration held by
 * WristbandStepTotalParser, and the distance and calorie sums come from the patched records. The
 * buffer lives in the shared singleton.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepDetail;
import lib.tjd.tjd_data_lib.data.wristband.step.WristbandStepPartData;
import lib.tjd.tjd_data_lib.utils.wristband.WristbandStepPatchUtils;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：计步 详细
 */

class WristbandStepDetailParser implements BaseWristbandParser<WristbandStepDetail> {

    private static WristbandStepDetailParser instance = new WristbandStepDetailParser();

    private WristbandStepDetailParser() {

    }

    public static WristbandStepDetailParser getInstance() {
        return instance;
    }

    // 用于存储手环传过来的数据包，按 beforeToday 分组
    private HashMap<String, List<byte[]>> bufferMap = new HashMap<>();

    @Override
    public WristbandStepDetail parserReadData(byte[] data) {

        // Offsets: 3 is days before today, 4 is this packet's index and 5 is the packet count,
        // each a single byte here.
        int beforeToday = BtUtil.byte2IntLR(data[3]);
        int bagIndex = BtUtil.byte2IntLR(data[4]);
        int bagCount = BtUtil.byte2IntLR(data[5]);

        String key = beforeToday + "";

        List<byte[]> bufferList;
        // Packets are appended to whatever is already buffered for the day. A repeated or lower
        // index does not start a new list.
        if (bufferMap.containsKey(key)) {
            bufferList = bufferMap.get(key);
        } else {
            bufferList = new ArrayList<>();
        }

        bufferList.add(data);
        bufferMap.put(key, bufferList);

        WristbandStepDetail totalStep = null;
        if (bagCount == bagIndex) {
            BtLogManager.log("计步 数据接完成，开始处理");

            totalStep = totalStep(beforeToday);
            // Processing runs only on the packet whose index equals the count. The day's buffer is
            // removed only after totalStep returns.
            totalStep.setBeforeToday(beforeToday);
            bufferMap.remove(key);


        }

        return totalStep;
    }

    private WristbandStepDetail totalStep(int beforeToday) {


        String key = beforeToday + "";
        if (bufferMap.containsKey(key)) {
            List<byte[]> bufferList = bufferMap.get(key);
            if (bufferList == null || bufferList.size() <= 0) {
                return null;
            }

            WristbandStepDetail stepData = new WristbandStepDetail();
            List<WristbandStepPartData> dataList = new ArrayList<>();

            // 按 日期+小时 汇总步数
            HashMap<String, WristbandStepPartData> mDayMap = new HashMap<>();

            int year = 0;
            int month = 0;
            int day = 0;

            int totalStep = 0;

            String dayString = null;

            for (byte[] bytes : bufferList) {

                // Offset 6 is the year counted from 2000, followed by month, day, hour and minute.
                // Offsets 11-12 hold the step count.
                year = BtUtil.byte2IntLR(bytes[6]) + 2000;
                month = BtUtil.byte2IntLR(bytes[7]);
                day = BtUtil.byte2IntLR(bytes[8]);
                int hour = BtUtil.byte2IntLR(bytes[9]);
                int minute = BtUtil.byte2IntLR(bytes[10]);


                int step = BtUtil.byte2IntLR(bytes[11], bytes[12]);
                int calorie = BtUtil.byte2IntLR(bytes[13], bytes[14]);
                int distance = BtUtil.byte2IntLR(bytes[15], bytes[16]);


                dayString = String.format(Locale.US, "%d-%02d-%02d", year, month, day);
                // The key joins the date and the zero-padded hour. Two packets in hour 8 carrying
                // 120 and 80 steps therefore share one key and become a single hour-8 record with
                // 200 steps.
                String hourString = String.format(Locale.US, "%s %02d", dayString, hour);


                WristbandStepPartData daySub;
                if (!mDayMap.containsKey(hourString)) {
                    daySub = new WristbandStepPartData();
                    daySub.setYear(year);
                    daySub.setMonth(month);
                    daySub.setDay(day);
                    daySub.setHour(hour);

                } else {
                    daySub = mDayMap.get(hourString);
                }

                daySub.setStep(daySub.getStep() + step);


                mDayMap.put(hourString, daySub);


                totalStep = totalStep + step;

            }

            stepData.setYear(year);
            stepData.setMonth(month);
            stepData.setDay(day);


            int totalDistance = 0;
            int totalCalorie = 0;
            if (!TextUtils.isEmpty(dayString) && mDayMap.size() > 0) {
                // Only the 24 hours of dayString, the last packet's date, are read. Hours recorded
                // under other dates stay in the map and are left out of the list and the sums. The
                // list comes out in hour order.
                for (int i = 0; i < 24; i++) {
                    String newHourString = String.format(Locale.US, "%s %02d", dayString, i);

                    if (mDayMap.containsKey(newHourString)) {


                        WristbandStepPartData stepPartData = mDayMap.get(newHourString);

                        // Distance and calorie are taken from the patched record. The step sum, by
                        // contrast, comes from the raw per-packet steps.
                        WristbandStepPartData patchStepPartData = WristbandStepPatchUtils.patchPartStep(stepPartData, WristbandStepTotalParser.getInstance().getBtUserCfg());

                        totalDistance = totalDistance + patchStepPartData.getDistance();
                        totalCalorie = totalCalorie + patchStepPartData.getCalorie();


                        dataList.add(patchStepPartData);
                    }
                }
            }


            stepData.setStepSum(totalStep);
            stepData.setDistanceSum(totalDistance);
            stepData.setCalorieSum(totalCalorie);
            stepData.setMinuteDetails(dataList);

            return stepData;

        }
        return null;
    }

}
