/*
 * Drives the app's sync calls and screens against a simulated `watch` from `ConnectedWatch`, along
 * with the inherited `mac`, `open` and `idle`. Each test starts a sync or a screen action and then
 * waits with `idle`. It then checks what the watch received or holds, or what the app kept in its
 * settings and health storage. `assertNameFrame` scans every frame the watch received. `stored`
 * retries `storedAt`, which starts an asynchronous `HiDataManager` query and runs the main looper
 * until the callback has handed back its list.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.base.BaseCallback;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.component.module.device.SyncDeviceData;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.func.alarm.AlarmClockActivity;
import com.evdeno.feature.device.func.alarm.AlarmClockEditActivity;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;
import com.evdeno.lefun.sdk.other.model.AlarmClockModel;
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr;
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsModel;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.stub.watch.StubWatch;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongPredicate;

/** The app with the stand-in watch: connect from the connect screen, set an alarm, sync history. */
public class WatchTest extends ConnectedWatch {

    @Test
    public void connectScreenBindsAndConnectsTheWatch() {
        assertTrue(watch.isConnected());
        assertTrue(LefunSdk.INSTANCE.isConnected(mac));
        assertEquals("1.0", DeviceInfoDao.INSTANCE.getWristbandInfo(mac).getSoftwareVersion());
    }

    @Test
    public void alarmSetOnTheEditScreenReachesTheWatchAndIsReadBack() {
        // A first config sync fills the settings model with the watch's alarm list, so index 1
        // exists before it is edited.
        new SyncDeviceData().syncDeviceConfigData();
        idle(3000);
        List<AlarmClockModel> alarms = DeviceSettingsMgr.INSTANCE.getDeviceSettingsModel(mac).getClockAlarm();
        // Slot 1 is edited here, and the same slot is then read on the watch and again after the
        // re-sync, so every check follows one alarm.
        AlarmClockModel alarm = alarms.get(1);
        alarm.hour = 7;
        alarm.minute = 30;

        AlarmClockEditActivity edit = open(AlarmClockEditActivity.class, new Intent().putExtra("ALARM", alarm));
        tapShown(edit.findViewById(R.id.ckb0)); // Monday
        tapShown(edit.findViewById(R.id.ckb2)); // Wednesday
        // Tapping the title bar's menu text saves: the screen must finish, and the alarm must
        // reach the watch.
        tapShown(((MyTitleBar) edit.findViewById(R.id.myTitleBar)).getTvMenu());
        idle(1000);

        assertTrue(edit.isFinishing());
        // `0x0A` is binary 1010: bits 1 and 3 set, and bits 0 and 2 clear.
        StubWatch.Alarm held = watch.alarms().get(1);
        assertEquals(7, held.hour);
        assertEquals(30, held.minute);
        assertTrue(held.on);
        assertEquals(0x0A, held.weeks); // bit 1 Monday, bit 3 Wednesday

        // Emptying the app's alarm list before re-syncing means the values read back can only come
        // from the watch, not from the copy edited above.
        DeviceSettingsModel settings = DeviceSettingsMgr.INSTANCE.getDeviceSettingsModel(mac);
        settings.setClockAlarm(new ArrayList<>());
        DeviceSettingsMgr.INSTANCE.save(settings);
        new SyncDeviceData().syncDeviceConfigData();
        idle(3000);
        AlarmClockModel read = DeviceSettingsMgr.INSTANCE.getDeviceSettingsModel(mac).getClockAlarm().get(1);
        assertEquals(7, read.hour);
        assertEquals(30, read.minute);
        assertTrue(read.switchFlag);
        // The app's day array counts Monday from index 0, while the watch's mask puts Monday at
        // bit 1, so ckb0 and ckb2 land in `values[0]` and `values[2]`.
        assertTrue(read.values[0] && read.values[2]);

        // Child 1 is the row for alarm slot 1, as long as the list lays out its first rows from
        // the top.
        View row = ((RecyclerView) open(AlarmClockActivity.class, new Intent()).findViewById(R.id.lvDatas)).getChildAt(1);
        View time = row.findViewById(R.id.tvName);
        View onOff = row.findViewById(R.id.ivSwitch);
        // Two vertical spans overlap when each one starts above where the other ends.
        assertTrue("the alarm's switch stands on its time's row", onOff.getTop() < time.getBottom() && time.getTop() < onOff.getBottom());
    }

    @Test
    public void watchReceivesTheAgeFromTheSignedInUsersBirthday() {
        new SyncDeviceData().syncDeviceConfigData();
        idle(3000);
        // Screens.signIn's birthday, 631152000 epoch seconds (1990-01-01 UTC), in the app's zone and on its clock
        int age = LocalDate.now().getYear() - Instant.ofEpochSecond(631152000L).atZone(ZoneId.systemDefault()).getYear();
        // Only calendar years are compared. In a zone behind UTC, that instant falls on 31
        // December 1989, so the expected age is one higher than in UTC.
        assertEquals("the age in the user-info frame (sex, height, weight, age)", age, watch.setting(0x06)[3]);
    }

    @Test
    public void watchReceivesTheNicknameAndTheNameSetForItInWholeFrames() {
        new SyncDeviceData().syncDeviceConfigData(); // the sync sends Screens.signIn's nickname "User"
        // Both names are sent before the single wait, and each must still arrive as its own whole
        // frame.
        LefunSdk.INSTANCE.setDeviceBleName("Run"); // as the device info screen sends a name the backend took
        idle(3000);
        assertNameFrame(0xE1, "User");
        assertNameFrame(0xE3, "Run");
    }

    /** The watch's last frame of this command is whole: 0xAB, its length, the command, the name, its check byte. */
    private void assertNameFrame(int command, String name) {
        byte[] frame = null;
        for (byte[] c : watch.received()) {
            // A later match overwrites an earlier one, so the last frame for the command is kept.
            // The length above 3 ensures the three header bytes exist.
            if (c.length > 3 && (c[0] & 0xFF) == 0xAB && (c[2] & 0xFF) == command) frame = c;
        }
        assertNotNull("a frame (0xAB, length, 0x" + Integer.toHexString(command) + ") reaches the watch", frame);
        // The length byte counts the whole frame. For "User" that is 3 header bytes, plus 4 name
        // bytes, plus 1 check byte, making 8.
        assertEquals(frame.length, frame[1]);
        // The name lies between the 3-byte header and the final check byte, at offset 3 with
        // length minus 4 bytes.
        assertEquals(name, new String(frame, 3, frame.length - 4, java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil.getCrc8(frame), frame[frame.length - 1]);
    }

    /** Scrolls the view into the window, as a user would, and taps it there. */
    private static void tapShown(View view) {
        Screens.tap(Screens.scrolledIn(view));
    }

    @Test
    public void historyFromTheWatchIsStoredAfterSync() throws Exception {
        open(MainActivity.class, new Intent());
        // Floors to the whole minute and goes back an hour: 10:17:42 becomes 09:17:00. Steps are
        // put at one minute past today's midnight instead.
        long time = System.currentTimeMillis() / 60000 * 60000 - 3600_000L;
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000;
        watch.putHistory(StubWatch.HEART_RATE, time, 72);
        watch.putHistory(StubWatch.BLOOD_OXYGEN, time, 97);
        watch.putHistory(StubWatch.STEPS, today + 60_000L, 120);

        new SyncDeviceData().syncDeviceHealthData();
        idle(2000);

        HealthData heart = stored(HealthData.DATA_TYPE_HEART, time / 1000);
        assertNotNull("heart rate stored", heart);
        assertEquals(72, heart.getValue());
        HealthData oxygen = stored(HealthData.DATA_TYPE_BO, time / 1000);
        assertNotNull("blood oxygen stored", oxygen);
        assertEquals(97, oxygen.getValue());
        // Steps are looked up at the day's start, not at the minute they were put at, so the day's
        // total is expected under midnight.
        HealthData steps = stored(HealthData.DATA_TYPE_STEP, today / 1000);
        assertNotNull("steps stored", steps);
        assertEquals(120, steps.getValue(HealthData.VALUE_STEP_TOTAL));
    }

    /** The record of this type and time in the app's health storage, waiting for its IO thread. */
    private static HealthData stored(int type, long seconds) throws InterruptedException {
        // Up to 50 looks, each waiting about 200 ms for the callback plus 50 ms after a miss, so
        // up to about 12.5 s in all.
        for (int i = 0; i < 50; i++) {
            HealthData d = storedAt(type, time -> time == seconds);
            if (d != null) {
                return d;
            }
        }
        // Null after every look lets the caller's `assertNotNull` name the missing record.
        return null;
    }

    /** A record of this type whose time (seconds) passes at in the app's health storage, or null (one look, waiting for its IO thread). */
    static HealthData storedAt(int type, LongPredicate at) throws InterruptedException {
        // The callback may run on another thread, so the result passes through an atomic
        // reference.
        AtomicReference<List<HealthData>> found = new AtomicReference<>();
        HiDataManager.INSTANCE.findByType(type, new BaseCallback<List<HealthData>>() {
            @Override
            public void callback(int code, List<HealthData> data) {
                found.set(data);
            }
        });
        // Each pass sleeps and then runs the main looper, so a callback posted there gets to run.
        // The loop ends as soon as a list arrives.
        for (int j = 0; j < 20 && found.get() == null; j++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the query has not answered in time, the look counts as a miss.
        if (found.get() != null) {
            for (HealthData d : found.get()) {
                if (at.test(d.getTime())) {
                    return d;
                }
            }
        }
        // After a miss, this pause gives the IO thread time before `stored` looks again.
        Thread.sleep(50);
        return null;
    }
}
