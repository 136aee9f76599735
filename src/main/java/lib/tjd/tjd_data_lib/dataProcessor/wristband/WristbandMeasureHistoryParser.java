/*
 * Reassembles measurement-history records from the wristband, one record per call to
 * parserReadData, into a WristbandMeasureHistory that is handed to OnMaybeNotFullDataCallback.
 * Each record is decoded into a part and buffered. A record with index 1 clears the buffer, and a
 * record whose index equals total flushes it at once. Every record also restarts a delayed flush
 * on the handler, so a batch whose tail never arrives is still delivered after packLossWaitTime.
 * The singleton keeps this state between calls, so the records of one batch must arrive in order
 * on this instance.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistory;
import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureHistoryPart;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_utils_lib.log.BtLogManager;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 蓝牙手环测量历史解析
 */
public class WristbandMeasureHistoryParser implements BaseWristbandParser<WristbandMeasureHistory> {
    private static WristbandMeasureHistoryParser instance;

    static {
        instance = new WristbandMeasureHistoryParser();
    }

    private WristbandMeasureHistoryParser() {
    }

    public static WristbandMeasureHistoryParser getInstance() {
        return instance;
    }

    /**
     * These hold the type, total and index of the latest record; -1 in both counters means no
     * batch is pending, and exeDelay checks for that before flushing.
     */
    private WristbandMeasureEnum tmpType;
    private int tmpTotal = -1, tmpIndex = -1;
    /** 每收到一条记录+1，收到第一条记录时清0 */
    private int dataCount = 0;

    /**
     * 取出已收到的测量记录并清空缓存，没有记录时返回null
     */
    public WristbandMeasureHistory getNotFullData() {
        BtLogManager.log("tmpType = " + tmpType);
        BtLogManager.log("btMeasureHistoryParts = " + btMeasureHistoryParts.size());
        // Returns null when no type was seen or nothing is buffered. The parts are copied into a
        // new list before the buffer is cleared, so the returned history keeps them. The type and
        // counters are reset, so a timer that fires later finds no batch.
        if (tmpType == null || btMeasureHistoryParts == null || btMeasureHistoryParts.size() <= 0) {
            return null;
        }
        WristbandMeasureHistory bt = new WristbandMeasureHistory();
        bt.setMeasureType(tmpType);
        List<WristbandMeasureHistoryPart> parts = new ArrayList<>();
        parts.addAll(btMeasureHistoryParts);
        bt.setMeasureHistoryParts(parts);
        btMeasureHistoryParts.clear();
        tmpType = null;
        tmpIndex = tmpTotal = -1;
        return bt;
    }

    @Override
    public WristbandMeasureHistory parserReadData(byte[] bytes) {
        // The record layout is byte 3 type, 4 total, 5 index, 6 to 11 year through second, and 12
        // onward the value.
        int measureType = BtUtil.byte2IntLR(bytes[3]);
        int total = BtUtil.byte2IntLR(bytes[4]);
        int index = BtUtil.byte2IntLR(bytes[5]);
        tmpTotal = total;
        tmpIndex = index;
        int year = BtUtil.byte2IntLR(bytes[6]);
        int month = BtUtil.byte2IntLR(bytes[7]);
        int day = BtUtil.byte2IntLR(bytes[8]);
        int hour = BtUtil.byte2IntLR(bytes[9]);
        int minute = BtUtil.byte2IntLR(bytes[10]);
        int second = BtUtil.byte2IntLR(bytes[11]);

        WristbandMeasureHistoryPart part = new WristbandMeasureHistoryPart();
        part.setYear(year);
        part.setMonth(month);
        part.setDay(day);
        part.setHour(hour);
        part.setMinute(minute);
        part.setSecond(second);

        // Type 0x01 and type 0x04 each read one value byte; 0x02 reads two, high pressure then
        // low; any other type sets no value and no type here.
        switch (measureType) {
            case 0x01:
                part.setMeasureType(WristbandMeasureEnum.HeartRate);
                part.setHeartRate(BtUtil.byte2IntLR(bytes[12]));
                break;
            case 0x02:
                part.setMeasureType(WristbandMeasureEnum.BloodPressure);
                part.setBloodPressureH(BtUtil.byte2IntLR(bytes[12]));
                part.setBloodPressureL(BtUtil.byte2IntLR(bytes[13]));
                break;
            case 0x04:
                part.setMeasureType(WristbandMeasureEnum.BloodOxygen);
                part.setBloodOxygen(BtUtil.byte2IntLR(bytes[12]));
                break;
            default:
                break;
        }
        tmpType = part.getMeasureType();

        // A record reading 0 of 0 ends the batch with no parts: the pending flush and the buffer
        // are dropped, and an empty history of that type goes to the callback and is also
        // returned.
        if (index == total && index == 0) {
            BtLogManager.log("无效数据");
            handler.removeCallbacksAndMessages(null);
            btMeasureHistoryParts.clear();
            WristbandMeasureHistory btMeasureHistory = new WristbandMeasureHistory();
            btMeasureHistory.setMeasureType(part.getMeasureType());
            if (onMaybeNotFullDataCallback != null) {
                onMaybeNotFullDataCallback.onGetNotFullData(btMeasureHistory);
            }
            return btMeasureHistory;
        }

        if (index == 1) {
            //表示第一条开始下发测量记录,数据进来时要清空前一次没下发完的数据集合
            handler.removeCallbacksAndMessages(null);
            dataCount = 0;
            btMeasureHistoryParts.clear();
        }

        // Each record cancels and re-posts the flush, so it fires packLossWaitTime after the last
        // record seen. Example: total 5 and records 1 to 3 arrive, then nothing; 1200 ms after
        // record 3 the callback gets a history of 3 parts.
        btMeasureHistoryParts.add(part);
        dataCount++;
        // 延时处理组包和回调
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BtLogManager.log("延时执行" + " 数据处理");
                exeDelay();
            }
        }, packLossWaitTime);

        // The tail record flushes at once and cancels the timer, even if middle records were lost:
        // with total 5 and records 1, 2 and 5, the history holds 3 parts.
        if (total == index) {
            //满了,只要收到尾包,直接执行解析
            handler.removeCallbacksAndMessages(null);
            exeDelay();
        }
        // Batched records reach the caller only through the callback, so this path returns null.
        return null;
    }

    private List<WristbandMeasureHistoryPart> btMeasureHistoryParts = new ArrayList<>();
    /**
     * new Handler() binds to the looper of the thread that runs the static initializer, and
     * delayed flushes run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * The delay is in milliseconds, as postDelayed expects.
     */
    private int packLossWaitTime = 1200;

    /**
     * 延时执行的操作
     */
    private void exeDelay() {
        BtLogManager.logBle("执行:tmpTotal = " + tmpTotal + ",tmpIndex = " + tmpIndex);
        // getNotFullData returns null when no type was set, and the callback then receives null.
        // The reset below covers that path, because getNotFullData returns early there without
        // clearing the counters.
        if (tmpTotal != -1 && tmpIndex != -1) {
            WristbandMeasureHistory data = getNotFullData();

            tmpType = null;
            tmpIndex = tmpTotal = -1;
            if (onMaybeNotFullDataCallback != null) {
                onMaybeNotFullDataCallback.onGetNotFullData(data);
            }
        }
    }

    private OnMaybeNotFullDataCallback onMaybeNotFullDataCallback;

    public interface OnMaybeNotFullDataCallback {
        void onGetNotFullData(WristbandMeasureHistory history);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops delivery.
     */
    public void setOnMaybeNotFullDataCallback(OnMaybeNotFullDataCallback onMaybeNotFullDataCallback) {
        this.onMaybeNotFullDataCallback = onMaybeNotFullDataCallback;
    }
}
