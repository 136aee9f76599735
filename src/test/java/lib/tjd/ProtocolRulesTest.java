/*
 * Checks the band protocol at byte level in both directions. Inbound, frames built by frame pass
 * through feed into an analyzer, which publishes results through DeviceEventMgr; the listener
 * records each code and payload in events, and the tests read them back by position. Outbound,
 * orders built by BleWatchServiceImpl, LtvPackaging and WristbandDataPackerUtils are compared byte
 * for byte with arrays made by bytes. The temperature test calls WristbandTempParser directly
 * instead. Listeners are registered inside a test and removed after each one.
 */
package lib.tjd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evdeno.lefun.sdk.ble.BleWatchServiceImpl;
import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils;
import com.evdeno.lefun.sdk.device.OnEventListener;
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr;
import com.evdeno.lefun.sdk.device.work.EventType;
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.DialAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.HealthDataAnalyzer;
import com.evdeno.lefun.sdk.device.work.analyzer.SportsAnalyzer;
import com.evdeno.lefun.sdk.device.work.transfer.general.LtvPackaging;
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum;
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock;
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistory;
import com.evdeno.lefun.sdk.other.model.WristbandMeasureHistoryPart;
import com.evdeno.lefun.sdk.other.model.WristbandMeasureResult;
import com.evdeno.lefun.sdk.other.model.WristbandStepDetail;
import com.evdeno.lefun.sdk.other.model.WristbandStepPartData;
import com.evdeno.lefun.sdk.other.settings.model.CloverDataModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.stepTarget.WristbandStepTarget;
import lib.tjd.tjd_data_lib.data.wristband.temp.WristbandDayTemp;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandDataPackerUtils;
import lib.tjd.tjd_data_lib.dataProcessor.wristband.WristbandTempParser;

/** The band protocol's rules: orders the app sends, and what the analyzers make of the band's frames. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolRulesTest {
    /**
     * Passed with every analyzed frame; results carry it back through getMac.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:FF";
    private final List<Object[]> events = new ArrayList<>(); // {code, data} of TYPE_DEVICE_HEALTH_DATA, or of the type a test registers
    /**
     * The event type is dropped; only code and payload are kept, in arrival order, so tests index
     * events by the order of the frames fed.
     */
    private final OnEventListener listener = (type, code, data) -> events.add(new Object[]{code, data});

    /**
     * DeviceEventMgr is reached statically, so a listener left registered would keep filling this
     * list after its test ends.
     */
    @After public void unregister() { DeviceEventMgr.unregister(listener); }

    @Test
    public void measureResultsAreReadByTypeAndShortOrUnknownFramesAreDropped() {
        HealthDataAnalyzer analyzer = new HealthDataAnalyzer();
        // Seven frames go in, leaving five events in feed order. The blood pressure frame with one
        // value where two belong and the frame with measure byte 0x08 publish nothing.
        feed(analyzer, frame(0x10, 0x01, 72), frame(0x10, 0x02, 120, 80), frame(0x10, 0x20, 0x00, 63, 2),
                frame(0x10, 0x40, 0x01, 0x6D), frame(0x10, 0x81, 0x06, 0xFA, 0xC9, 0x2C, 0x96),
                new byte[]{0x5A, 0x05, 0x10, 0x02, 120}, frame(0x10, 0x08, 1));
        assertEquals(5, events.size());
        WristbandMeasureResult hr = result(0), bp = result(1), sugar = result(2), temp = result(3), lipids = result(4);
        // Every single measurement shares the HEALTH_SINGLE_DATA code; the kind travels in the
        // result's measure type.
        assertEquals(WristbandMeasureEnum.HEALTH_SINGLE_DATA.getValue(), events.get(0)[0]);
        assertEquals(Arrays.asList(WristbandMeasureEnum.HeartRate, 72, MAC), Arrays.asList(hr.getMeasureType(), hr.getHeartRate(), hr.getMac()));
        assertEquals(Arrays.asList(120, 80), Arrays.asList(bp.getBloodPressureH(), bp.getBloodPressureL()));
        assertEquals(Arrays.asList(WristbandMeasureEnum.BloodSugar, 6.3f, 2), // was labelled blood oxygen
                Arrays.asList(sugar.getMeasureType(), sugar.getBloodSugar(), sugar.getStatus()));
        assertEquals(36.5f, temp.getTemperature(), 1e-5);
        // 40 bits: status 3 | low 250 | high 100 | total 300 | triglyceride 150, in hundredths
        assertEquals(Arrays.asList(WristbandMeasureEnum.BloodLipids, 3), Arrays.asList(lipids.getMeasureType(), lipids.getStatus()));
        // Hundredths are divided down, so 250 gives 2.5 and 100 gives 1.0; the array's order is
        // low, high, total, triglyceride.
        assertArrayEquals(new float[]{2.5f, 1.0f, 3.0f, 1.5f}, new float[]{lipids.getLowCholesterol(),
                lipids.getHighCholesterol(), lipids.getCholesterol(), lipids.getTriglyceride()}, 1e-5f);
    }

    @Test
    public void eachHistoryFrameBecomesARecordWithItsFullTimeAndAnEmptyHistoryOnlyNamesItsType() {
        HealthDataAnalyzer analyzer = new HealthDataAnalyzer();
        // Each history frame carries one reading with its time; getYear returns the frame's 24 as
        // sent, unlike the step detail below, which reports 2024.
        feed(analyzer, frame(0x11, 0x01, 2, 1, 24, 5, 6, 7, 8, 9, 70),
                frame(0x11, 0x02, 1, 1, 24, 5, 6, 7, 9, 10, 120, 80),
                frame(0x11, 0x20, 1, 1, 24, 5, 6, 8, 0, 30, 0x00, 0x41, 1),
                frame(0x11, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // Unlike single results, a history event's code is the frame's measure byte, here 0x01,
        // 0x02, 0x20 and 0x04.
        assertEquals(4, events.size());
        int[] codes = {0x01, 0x02, 0x20, 0x04};
        for (int i = 0; i < 4; i++) assertEquals(codes[i], events.get(i)[0]);
        WristbandMeasureHistoryPart hr = part(0);
        assertEquals(Arrays.asList(24, 5, 6, 7, 8, 9, 70),
                Arrays.asList(hr.getYear(), hr.getMonth(), hr.getDay(), hr.getHour(), hr.getMinute(), hr.getSecond(), hr.getHeartRate()));
        assertEquals(MAC, ((WristbandMeasureHistory) events.get(0)[1]).getMac());
        assertEquals(Arrays.asList(120, 80), Arrays.asList(part(1).getBloodPressureH(), part(1).getBloodPressureL()));
        assertEquals(Arrays.asList(WristbandMeasureEnum.BloodSugar, 6.5f, 1),
                Arrays.asList(part(2).getMeasureType(), part(2).getBloodSugar(), part(2).getStatus()));
        // The all-zero frame with measure byte 0x04 still yields an event, naming BloodOxygen with
        // no parts.
        WristbandMeasureHistory none = (WristbandMeasureHistory) events.get(3)[1];
        assertEquals(WristbandMeasureEnum.BloodOxygen, none.getMeasureType());
        assertTrue(none.getMeasureHistoryParts().isEmpty());
    }

    @Test
    public void stepPacketsWaitForTheirDaysLastPacketAndAreSummedPerHour() {
        SportsAnalyzer analyzer = new SportsAnalyzer();
        // None of these frames is its day's last packet, so nothing is published yet. The 5 May
        // frame never completes, and its 99 steps never appear.
        feed(analyzer, frame(0x13, 0, 3, 1, 24, 5, 6, 9, 5, 0, 30, 0, 0, 0, 0),
                frame(0x13, 1, 2, 1, 24, 5, 5, 23, 0, 0, 99, 0, 0, 0, 0),
                frame(0x13, 0, 3, 2, 24, 5, 6, 9, 40, 0, 45, 0, 0, 0, 0));
        assertTrue(events.isEmpty());
        // The day's third packet completes 6 May: 0x03 0xE8 is 1000 steps at 10:00.
        feed(analyzer, frame(0x13, 0, 3, 3, 24, 5, 6, 10, 0, 0x03, 0xE8, 0, 0, 0, 0));
        assertEquals(1, events.size());
        assertEquals(WristbandMeasureEnum.SEGMENTED_STEPS.getValue(), events.get(0)[0]);
        WristbandStepDetail day = (WristbandStepDetail) events.get(0)[1];
        // Step sum 1075 = 30 at 9:05 + 45 at 9:40 + 1000 at 10:00.
        assertEquals(Arrays.asList(0, 2024, 5, 6, 1075), Arrays.asList(day.getBeforeToday(), day.getYear(), day.getMonth(), day.getDay(), day.getStepSum()));
        List<String> hours = new ArrayList<>(); // hour: steps, metres (62 cm a step at 170 cm, rounded)
        for (WristbandStepPartData p : day.getMinuteDetails()) hours.add(p.getHour() + ": " + p.getStep() + ", " + p.getDistance());
        // The two 9 o'clock packets merge into one hour: 75 steps × 0.62 m = 46.5, rounded to 47;
        // 1000 steps give 620.
        assertEquals(Arrays.asList("9: 75, 47", "10: 1000, 620"), hours);
        // 667 matches the two rounded hours, 47 + 620.
        assertEquals(667, day.getDistanceSum());
    }

    @Test
    public void alarmOrderCarriesWeekdaysWithSundayInBitZeroAndClosesWithItsCheckByte() {
        WristbandAlarmClock clock = new WristbandAlarmClock();
        // Index 0 is Monday and index 6 is Sunday.
        boolean[] monWedSun = {true, false, true, false, false, false, true};
        clock.setClockNumber(2); clock.setClockEnable(true); clock.setWeeks(monWedSun); clock.setClockHour(7); clock.setClockMinute(30);
        // Weekday byte 0x0B sets bits 0, 1 and 3: Sunday in bit 0, Monday in bit 1, Wednesday in
        // bit 3. getClockWeek turns the same byte back into the array.
        assertArrayEquals(bytes(0xAB, 0x0C, 0x05, 0x01, 2, 1, 1, 1, 0x0B, 7, 30, 0xC3), BleWatchServiceImpl.INSTANCE.sendSetAlarm(clock).getBytes());
        assertArrayEquals(monWedSun, new BleConvertUtils().getClockWeek(0x0B));
        clock.setWeeks(new boolean[7]); // enabled without days: once, today
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // With no days set, the byte is 0x80 plus today's bit, where DAY_OF_WEEK − 1 puts Sunday
        // at 0; on a Tuesday that is 0x80 | 0x04 = 0x84.
        assertEquals((byte) (0x80 | 1 << today), BleWatchServiceImpl.INSTANCE.sendSetAlarm(clock).getBytes()[8]);
        clock.setClockEnable(false);
        // A disabled alarm sends no day bits at all, not even the 0x80 flag.
        assertEquals(0, BleWatchServiceImpl.INSTANCE.sendSetAlarm(clock).getBytes()[8]);
    }

    @Test
    public void wallpaperLayoutRequestClosesWithItsCheckByte() {
        // The layout request has no data: header, length, command and four zero bytes, then the
        // check byte.
        assertArrayEquals(bytes(0xAB, 0x08, 0x2E, 0, 0, 0, 0, 0xDE), BleWatchServiceImpl.INSTANCE.sendGetImageSetting().getBytes());
    }

    @Test
    public void cloverDataSendsOnlyEnabledTasksBigEndianInTagOrder() {
        CloverDataModel.CloverTaskModel m = new CloverDataModel.CloverTaskModel();
        m.setActiveTime(30); m.setActiveTimeTarget(60); m.setActiveTimeRemind(600);
        m.setKcalClockIn(false); m.setKcal(100); m.setIntensityClockIn(false);
        m.setStep(8000); m.setStepTarget(10000); m.setStepRemind(1200);
        m.setDrinkRemind(true); m.setDrinkDaily(1500); m.setDrinkDailyTarget(2000);
        m.setDrinkDailyRemindStart(480); m.setDrinkDailyRemindEnd(1320);
        m.setSleepTime(420); // sleep task off: not sent
        m.setBpClockIn(true); m.setBpClockInNumber(1); m.setBpClockInNumberTarget(3);
        m.setBpMorningMeasureTime(420); m.setBpBeforeSleepMeasureTime(1290); m.setBpCustomMeasureTimeList(Arrays.asList(720));
        // Each block starts with its own length, counting that byte: 6, 0x01, 30, 60, 0x02, 0x58
        // is six bytes, the last two being 600 high byte first. Tags ascend 0x01, 0x04, 0x05,
        // 0x08; the kcal, intensity and sleep tasks are off and have no block.
        assertArrayEquals(bytes(6, 0x01, 30, 60, 0x02, 0x58,
                8, 0x04, 0x1F, 0x40, 0x27, 0x10, 0x04, 0xB0,
                11, 0x05, 0x05, 0xDC, 0x07, 0xD0, 1, 0x01, 0xE0, 0x05, 0x28,
                10, 0x08, 1, 3, 0x01, 0xA4, 0x05, 0x0A, 0x02, 0xD0), LtvPackaging.INSTANCE.getLtvCloverData(m));
        // With every task off, nothing is sent, not even an empty container.
        m.setActiveClockIn(false); m.setStepClockIn(false); m.setDrinkRemind(false); m.setBpClockIn(false);
        assertEquals(0, LtvPackaging.INSTANCE.getLtvCloverData(m).length);
    }

    @Test
    public void bandFramesCountTheirOwnLengthPutTheOpTypeBeforeThePayloadAndEndInTheCheckByte() {
        // The length byte counts the whole frame, 0x09 for nine bytes here; 10000 goes as 0x00
        // 0x00 0x27 0x10.
        assertArrayEquals(bytes(0xAB, 0x09, 0x25, 0x01, 0x00, 0x00, 0x27, 0x10, 0x28),
                WristbandDataPackerUtils.setDeviceStepTarget(new WristbandStepTarget(10000)));
        assertArrayEquals(bytes(0xAB, 0x05, 0x04, 0x00, 0xE1), WristbandDataPackerUtils.getDeviceDateTime());
        assertArrayEquals(bytes(0xAB, 0x07, 0x28, 0x02, 0x00, 0x01, 0x65), WristbandDataPackerUtils.setDialPushSize(512));
        // Find device is four bytes in all: header, length, command and check byte.
        assertArrayEquals(bytes(0xAB, 0x04, 0x09, 0xCF), WristbandDataPackerUtils.getFindDevice());
    }

    @Test
    public void dialProgressReplyReadsItsPacketIndexHighByteFirst() {
        DeviceEventMgr.register(EventType.TYPE_DEVICE_DIAL_TRANSFER, listener);
        // The reply is published under the dial transfer type, which is registered before feed
        // adds the health type.
        feed(new DialAnalyzer(), frame(0x29, 0x01, 0x02, 1));
        // 0x01 0x02 read high byte first gives 258; the event's code is the frame's last argument,
        // 1.
        assertArrayEquals(new Object[]{1, 258}, events.get(0));
    }

    @Test
    public void aDaysTemperatureHistoryListsEachHourOnceWithAllItsReadings() {
        WristbandTempParser parser = WristbandTempParser.getInstance();
        // The parser is a singleton, so its map is cleared before this day's packets go in.
        parser.clearMap();
        // The first of the day's two packets returns null; the day comes back only with the
        // second.
        assertNull(parser.parserReadData(bytes(0xAB, 0x10, 0x20, 1, 1, 2, 24, 5, 6, 9, 10, 0, 0x0E, 0x44, 0x0E, 0x44)));
        // Readings at 9:10 and 9:40 make two day entries but share one hour entry holding both.
        WristbandDayTemp day = parser.parserReadData(bytes(0xAB, 0x10, 0x20, 1, 2, 2, 24, 5, 6, 9, 40, 0, 0x0E, 0x4E, 0x0E, 0x4E));
        assertEquals(2, day.getDayDetails().size());
        assertEquals(1, day.getHourDetails().size());
        assertEquals(2, day.getHourDetails().get(0).getHourDetails().size());
    }

    /** A frame from the band: 0x5A, its length, the command, the arguments, a check byte (the analyzers don't read it). */
    private static byte[] frame(int cmd, int... args) {
        // The length counts the whole frame: header, length, command, arguments and the check
        // byte, which stays 0.
        byte[] b = new byte[args.length + 4];
        b[0] = 0x5A; b[1] = (byte) b.length; b[2] = (byte) cmd;
        for (int i = 0; i < args.length; i++) b[3 + i] = (byte) args[i];
        return b;
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    private void feed(BleOrderAnalyzer analyzer, byte[]... frames) {
        DeviceEventMgr.register(EventType.TYPE_DEVICE_HEALTH_DATA, listener);
        for (byte[] f : frames) {
            List<Integer> ints = new ArrayList<>();
            // Masking with 0xFF gives the analyzers unsigned values: 0xFA becomes 250, not -6.
            for (byte b : f) ints.add(b & 0xFF);
            analyzer.analyzeOrder(MAC, f, ints);
        }
        // Idling the main looper runs whatever the analyzers posted there, so events are in the
        // list when feed returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WristbandMeasureResult result(int i) { return (WristbandMeasureResult) events.get(i)[1]; }

    private WristbandMeasureHistoryPart part(int i) {
        List<WristbandMeasureHistoryPart> parts = ((WristbandMeasureHistory) events.get(i)[1]).getMeasureHistoryParts();
        // Each history frame must yield exactly one part, or part fails the test.
        assertEquals(1, parts.size());
        return parts.get(0);
    }
}
