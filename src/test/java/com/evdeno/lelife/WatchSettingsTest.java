package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Switch;

import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lelife.main.device.FunctionActivity;
import com.evdeno.lelife.main.device.OtherSettingActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.RingGestureActivity;
import com.evdeno.stub.watch.StubWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Device tab's settings screens, each changing what the watch stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {

    private static int count;

    private StubWatch watch;
    private ServiceController<DeviceService> service;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Signed in, the SDK started as AppLauncher starts it, the watch bound and connected from the connect screen. */
    @Before
    public void connectFromConnectScreen() {
        service = BoundWatch.bindService();
        Screens.signIn();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(++count));
        watch = BoundWatch.connect("Watch " + count, String.format("C0:FF:EE:00:02:%02X", count), screens);
    }

    @After
    public void close() {
        BoundWatch.release(screens, service);
    }

    @Test
    public void longSitReminderSwitchedOnWithAnIntervalPickedIsKeptOnTheWatch() {
        FunctionActivity screen = open(FunctionActivity.class);
        screen.findViewById(R.id.ivLongSit).performClick();
        idle(1000);
        assertEquals(0x02, watch.setting(0x08)[1] & 0x02); // long sit on

        screen.findViewById(R.id.rlLongsit).performClick();
        idle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        EasyPickerView wheel = picker.findViewById(R.id.epvData);
        String before = wheel.getDataList().get(wheel.getCurIndex());
        drag(wheel, 3);
        String picked = wheel.getDataList().get(wheel.getCurIndex());
        assertNotEquals(before, picked);
        picker.findViewById(R.id.btnConfirm).performClick();
        idle(1000);

        assertEquals(Integer.parseInt(picked), watch.setting(0x0B)[0] & 0xFF);
    }

    @Test
    public void otherSettingsShowTheWatchsRaiseToWakeAndChangeItAndTheTimeFormat() {
        watch.setSetting(0x08, 0, 0x01); // raise to wake on, set on the watch
        OtherSettingActivity screen = open(OtherSettingActivity.class);
        idle(1000);
        ImageView handLight = screen.findViewById(R.id.ivHandLight);
        assertEquals(R.mipmap.icon_switch_on, shadowOf(handLight.getDrawable()).getCreatedFromResId());

        handLight.performClick();
        idle(1000);
        assertEquals(0, watch.setting(0x08)[1] & 0x01);
        assertEquals(R.mipmap.icon_switch_off, shadowOf(handLight.getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.ivTime12).performClick();
        idle(1000);
        assertEquals(1, watch.setting(0x02)[1]); // [1] time format: 1 = 12 h
    }

    @Test
    public void ringGestureScreenShowsTheWatchsSwitchAndTurnsItOff() {
        watch.setSetting(0x59, 1); // gesture on, set on the watch
        RingGestureActivity screen = open(RingGestureActivity.class);
        idle(1000);
        Switch gesture = screen.findViewById(R.id.sw_btn);
        assertTrue(gesture.isChecked());

        gesture.setPressed(true); // the screen sends only a change the user presses
        gesture.performClick();
        gesture.setPressed(false);
        idle(1000);

        assertFalse(gesture.isChecked());
        assertNotNull(watch.setting(0x59));
        assertEquals(0, watch.setting(0x59)[0]);
    }

    /** Drags the wheel up, as a finger does, until it has moved on by that many items. */
    private static void drag(EasyPickerView wheel, int items) {
        int target = wheel.getCurIndex() + items;
        long t = SystemClock.uptimeMillis();
        float y = 600;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 0; i < 500 && wheel.getCurIndex() < target; i++) {
            y -= 5;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, y, 0));
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> screen = Robolectric.buildActivity(type, new Intent()).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
