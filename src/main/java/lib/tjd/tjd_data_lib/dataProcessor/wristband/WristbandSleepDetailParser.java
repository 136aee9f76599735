/*
 * Gathers the sleep detail packets of one day, keyed by the days-before-today byte, and turns them
 * into a day record once the packet whose index equals the packet count arrives. Each packet
 * carries one timestamped sleep state. totalSleep decodes the buffered packets in arrival order,
 * and analyzeSleepPart turns each pair of neighbouring records into a segment that starts at the
 * first record and lasts until the second. mergeSameStatePart then joins neighbouring segments
 * that have the same state. The awake, light and deep sums are built from the merged segments. The
 * buffer lives in the one shared instance and is kept between calls.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepDetail;
import lib.tjd.tjd_data_lib.data.wristband.sleep.WristbandSleepPartData;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：睡眠 详细
 */

class WristbandSleepDetailParser implements BaseWristbandParser<WristbandSleepDetail> {

    /**
     * Eager singleton: every caller shares this instance and so shares bufferMap, which is how
     * packets from separate calls meet.
     */
    private static WristbandSleepDetailParser instance = new WristbandSleepDetailParser();

    private WristbandSleepDetailParser() {

    }

    public static WristbandSleepDetailParser getInstance() {
        return instance;
    }

    // 用于存储手环传过来的数据包，按 beforeToday 分组
    private HashMap<String, List<byte[]>> bufferMap = new HashMap<>();

    /**
     * Returns null while a day is still incomplete, and also when decoding fails. Packet offsets:
     * 3 is days before today, 4-5 is this packet's index and 6-7 is the packet count.
     */
    @Override
    public WristbandSleepDetail parserReadData(byte[] data) {

        int beforeToday = BtUtil.byte2IntLR(data[3]);
        int bagIndex = BtUtil.byte2IntLR(data[4], data[5]);
        int bagCount = BtUtil.byte2IntLR(data[6], data[7]);

        String key = beforeToday + "";

        List<byte[]> bufferList;
        if (bufferMap.containsKey(key)) {
            bufferList = bufferMap.get(key);
            // A packet not above the last buffered one starts a new upload, so the packets of an
            // earlier upload for the same day that was cut off are not mixed in.
            byte[] last = bufferList.get(bufferList.size() - 1);
            // Indices inside one upload must rise. A repeated or lower index throws away what was
            // buffered for this day.
            if (bagIndex <= BtUtil.byte2IntLR(last[4], last[5])) {
                bufferList = new ArrayList<>();
            }
        } else {
            bufferList = new ArrayList<>();
        }

        bufferList.add(data);
        // The put is needed even for an existing key, because bufferList may now be a fresh list
        // that replaces the cut-off one.
        bufferMap.put(key, bufferList);

        WristbandSleepDetail totalSleep = null;
        // Only the packet whose index equals the count triggers processing. If that packet never
        // arrives, the day's packets stay buffered until a later upload restarts the list.
        if (bagCount == bagIndex) {
            BtLogManager.log("睡眠 分段 数据接完成，开始处理");
            try {
                totalSleep = totalSleep(beforeToday);
                totalSleep.setBeforeToday(beforeToday);
            } catch (ParseException e) {
                e.printStackTrace();
            } finally {
                // Clearing the key lets a later upload for the same day start from an empty
                // buffer, also when parsing throws.
                bufferMap.remove(key);
            }

        }

        return totalSleep;
    }

    /**
     * Returns null only if the day has no buffered packets. The order of the buffered packets is
     * the order they arrived, and the segment durations depend on it.
     */
    private WristbandSleepDetail totalSleep(int beforeToday) throws ParseException {


        String key = beforeToday + "";
        if (bufferMap.containsKey(key)) {
            List<byte[]> bufferList = bufferMap.get(key);
            if (bufferList == null || bufferList.size() <= 0) {
                return null;
            }

            WristbandSleepDetail mSleepData = new WristbandSleepDetail();
            List<WristbandSleepPartData> mSleepPartDataList = new ArrayList<>();

            // 直接全取，反正这一天的都是同一个日期
            int totalYear = 0;
            int totalMonth = 0;
            int totalDay = 0;

            for (byte[] data : bufferList) {
                // Per packet: offset 8 is the year counted from 2000, then month, day, hour and
                // minute, and offset 13 is the sleep state.
                int year = BtUtil.byte2IntLR(data[8]) + 2000;
                int month = BtUtil.byte2IntLR(data[9]);
                int day = BtUtil.byte2IntLR(data[10]);
                int hour = BtUtil.byte2IntLR(data[11]);
                int minute = BtUtil.byte2IntLR(data[12]);
                int state = BtUtil.byte2IntLR(data[13]);

                // Overwritten on each pass, so the record takes the date of the last packet.
                totalYear = year;
                totalMonth = month;
                totalDay = day;

                WristbandSleepPartData mPartData = new WristbandSleepPartData();
                mPartData.setYear(year);
                mPartData.setMonth(month);
                mPartData.setDay(day);
                mPartData.setHour(hour);
                mPartData.setMinute(minute);
                mPartData.setState(state);

                mSleepPartDataList.add(mPartData);
            }


            mSleepData.setYear(totalYear);
            mSleepData.setMonth(totalMonth);
            mSleepData.setDay(totalDay);

            // 对睡眠原始数据进行处理
            List<WristbandSleepPartData> analyzeSleepPartList = analyzeSleepPart(mSleepPartDataList);

            int totalDeep = 0;
            int totalLight = 0;
            int totalAwake = 0;

            for (WristbandSleepPartData mPartData : analyzeSleepPartList) {

                // State 1 adds to awake, 2 to light and 3 to deep. Segments with any other state
                // count toward no sum.
                switch (mPartData.getState()) {
                    case 0x01:
                        totalAwake = totalAwake + mPartData.getDuration();
                        break;
                    case 0x02:
                        totalLight = totalLight + mPartData.getDuration();
                        break;
                    case 0x03:
                        totalDeep = totalDeep + mPartData.getDuration();
                        break;
                }

            }

            mSleepData.setSumDeep(totalDeep);
            mSleepData.setSumLight(totalLight);
            mSleepData.setSumAwake(totalAwake);
            mSleepData.setBtSleepPartDataList(analyzeSleepPartList);

            return mSleepData;

        }
        return null;
    }


    /**
     * 处理睡眠原始数据
     *
     * @param sleepPartDataList 原始的睡眠数据
     */
    private static List<WristbandSleepPartData> analyzeSleepPart(List<WristbandSleepPartData> sleepPartDataList) throws ParseException {
        // Returns null for an empty list. A list with one record comes back unchanged, so no
        // duration is computed for it here.
        List<WristbandSleepPartData> newDataList = new ArrayList<>();
        if (sleepPartDataList == null || sleepPartDataList.size() < 1) {
            return null;
        }

        if (sleepPartDataList.size() < 2) {
            return sleepPartDataList;
        }

        // 1、开始数据转模型
        int size = sleepPartDataList.size();
        // Each record marks where its state begins, and the next record marks where it ends. So n
        // records give n-1 segments, and the last record only supplies an end time.
        for (int i = 0; i < size - 1; i++) {

            // data1 取状态，是这一段状态的开始
            WristbandSleepPartData data1 = sleepPartDataList.get(i);
            // data2 取时间，是这一段状态的结束

            WristbandSleepPartData data2 = sleepPartDataList.get(i + 1);


            WristbandSleepPartData mPartData = new WristbandSleepPartData();
            mPartData.setYear(data1.getYear());
            mPartData.setMonth(data1.getMonth());
            mPartData.setDay(data1.getDay());
            mPartData.setHour(data1.getHour());
            mPartData.setMinute(data1.getMinute());
            mPartData.setState(data1.getState());

            // Minutes between the two clock times, ignoring the date. For example, 23:30 to 00:15
            // gives 15 - 1410 = -1395.
            int duration = data2.getHour() * 60 + data2.getMinute() - data1.getHour() * 60 - data1.getMinute();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            long data1Time = simpleDateFormat.parse(data1.getDate()).getTime();
            long data2Time = simpleDateFormat.parse(data2.getDate()).getTime();

            // 过了一天
            if (data2Time > data1Time) {
                duration = duration + 60 * 24;
            }

            mPartData.setDuration(duration);


            newDataList.add(mPartData);
        }

        // 2、把相同状态的合并

        List<WristbandSleepPartData> mergeSameStatePartList = mergeSameStatePart(newDataList);
        // Fills the list with the merged segments, so the caller gets the merged list and not the
        // raw pairs.
        newDataList.clear();
        newDataList.addAll(mergeSameStatePartList);

        return newDataList;
    }

    /**
     * 合并相同状态的数据
     *
     * @param sleepPartDataList 待合并的睡眠分段数据
     * @return 合并后的睡眠分段数据
     */
    private static List<WristbandSleepPartData> mergeSameStatePart(List<WristbandSleepPartData> sleepPartDataList) {
        // 不足两条，无需合并
        if (sleepPartDataList.size() < 2) {
            return new ArrayList<>(sleepPartDataList);
        }
        // One pass walks the list in pairs. When two neighbours have the same state it keeps a
        // single record with the first start time and the summed duration, then skips both.
        // Example with states A,A,A lasting 10, 20 and 30: the first pass gives A30, A30; the
        // second gives A60; the third receives one record and returns it.
        List<WristbandSleepPartData> newDataList = new ArrayList<>();
        // 2、把相同状态的合并，因为不能保证前后会不会有相邻的相同状态，所以，必须得多次合并
        for (int i = 0, size = sleepPartDataList.size(); i < size - 1; ) {

            WristbandSleepPartData data1 = sleepPartDataList.get(i);
            WristbandSleepPartData data2 = sleepPartDataList.get(i + 1);

            // 状态不相等，放入，指针后移一个
            if (data1.getState() != data2.getState()) {
                newDataList.add(data1);


                // 倒数第二个。要把最后一个加进去
                if (i == size - 2) {
                    newDataList.add(data2);
                }

                i++;

            } else {
                // 相等，把后面的状态持续时间累加到前面去，保留前面的全部数据
                // 指针后移2个
                BtLogManager.log("睡眠数据有相同状态的，需要合并");


                WristbandSleepPartData mSleepPartData1 = new WristbandSleepPartData();
                mSleepPartData1.setYear(data1.getYear());
                mSleepPartData1.setMonth(data1.getMonth());
                mSleepPartData1.setDay(data1.getDay());
                mSleepPartData1.setHour(data1.getHour());
                mSleepPartData1.setMinute(data1.getMinute());
                mSleepPartData1.setState(data1.getState());
                // The merged copy keeps data1's start time and state. Only the duration grows.
                mSleepPartData1.setDuration(data1.getDuration() + data2.getDuration());

                newDataList.add(mSleepPartData1);

                i = i + 2;

                // 只剩最后一个，放入后结束
                if (i == size - 1) {
                    newDataList.add(sleepPartDataList.get(i));
                }

                if (i >= size - 1) {
                    break;
                }

            }


        }


        BtLogManager.log(sleepPartDataList.size() + "/" + newDataList.size());

        // 大小不变说明已无相同状态可合并，结束递归；否则继续合并
        if (sleepPartDataList.size() == newDataList.size()) {
            BtLogManager.log("睡眠数据全程无相同，不需要再次合并");
            return newDataList;
        } else {
            BtLogManager.log("睡眠数据有相同的，需要合并一下");
            return mergeSameStatePart(newDataList);
        }


    }
}
