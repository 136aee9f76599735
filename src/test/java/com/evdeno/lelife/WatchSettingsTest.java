/*
 * Tests that the Device tab's settings screens read from and write to the connected watch. Each
 * test opens a screen with open, sometimes seeds a watch setting first with setSetting, clicks or
 * drags views, lets work run with idle, and then checks the setting bytes the watch holds and the
 * screen's shown state. drag moves a picker wheel by real touch events.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Switch;

import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.lelife.main.device.FunctionActivity;
import com.evdeno.lelife.main.device.OtherSettingActivity;
import com.evdeno.lelife.view.RingGestureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Device tab's settings screens, each changing what the watch stand-in holds. */
public class WatchSettingsTest extends ConnectedWatch {

    @Test
    public void longSitReminderSwitchedOnWithAnIntervalPickedIsKeptOnTheWatch() {
        FunctionActivity screen = open(FunctionActivity.class, new Intent());
        // Byte 1 of setting 0x08 is a bit field: bit 0x02 is long sit, and bit 0x01 is raise to
        // wake in the next test.
        screen.findViewById(R.id.ivLongSit).performClick();
        idle(1000);
        assertEquals(0x02, watch.setting(0x08)[1] & 0x02); // long sit on

        screen.findViewById(R.id.rlLongsit).performClick();
        idle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        EasyPickerView wheel = picker.findViewById(R.id.epvData);
        String before = wheel.getDataList().get(wheel.getCurIndex());
        // Three items down the list from the start value, so the confirmed value must differ from
        // the one shown at first.
        drag(wheel, 3);
        String picked = wheel.getDataList().get(wheel.getCurIndex());
        assertNotEquals(before, picked);
        picker.findViewById(R.id.btnConfirm).performClick();
        idle(1000);

        // The interval is the picked label as a number; the & 0xFF reads the byte as unsigned, so
        // a value such as 150, stored as -106, still matches.
        assertEquals(Integer.parseInt(picked), watch.setting(0x0B)[0] & 0xFF);
    }

    @Test
    public void otherSettingsShowTheWatchsRaiseToWakeAndChangeItAndTheTimeFormat() {
        // Seeds byte 1 with 0x01 and byte 0 with 0, so the screen must show the switch as on from
        // the watch's value.
        watch.setSetting(0x08, 0, 0x01); // raise to wake on, set on the watch
        OtherSettingActivity screen = open(OtherSettingActivity.class, new Intent());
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
        RingGestureActivity screen = open(RingGestureActivity.class, new Intent());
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
        // Moving the finger up advances the index. Each step is 5 px, from y = 600, for at most
        // 500 steps (2500 px). The loop stops as soon as the target index is reached, so it can
        // end short of the target if the list runs out.
        int target = wheel.getCurIndex() + items;
        long t = SystemClock.uptimeMillis();
        float y = 600;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 0; i < 500 && wheel.getCurIndex() < target; i++) {
            y -= 5;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Lifted at the last y, 500 ms after the press, so the wheel settles where the drag
        // stopped.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, y, 0));
    }
}
