/*
 * Drives the health detail screens with Robolectric against a StubServer that each test starts and
 * signs a new account into. A test opens a detail activity, taps its add button, sets a value on
 * the add screen with synthetic touch events or typed text, saves, and then waits for the detail's
 * day page to show that value and its time inside the window. open and tapAdd build the activities
 * and drain the main looper. swipe turns a tick count into finger drags. assertReadingShows waits
 * for the value, saves a screenshot, and checks the time and placement. The Fahrenheit test
 * changes a cached unit setting and sets it back in a finally block.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.feature.health.R;
import com.evdeno.feature.health.home.bloodFat.BloodFatActivity;
import com.evdeno.feature.health.home.bloodFat.BloodFatAddActivity;
import com.evdeno.feature.health.home.bloodPressure.BloodPressureActivity;
import com.evdeno.feature.health.home.bloodPressure.BloodPressureAddActivity;
import com.evdeno.feature.health.home.bloodSugar.BloodSugarActivity;
import com.evdeno.feature.health.home.bloodSugar.BloodSugarAddActivity;
import com.evdeno.feature.health.home.temperature.TemperatureActivity;
import com.evdeno.feature.health.home.temperature.TemperatureAddActivity;
import com.evdeno.feature.health.home.uricAcid.UricAcidActivity;
import com.evdeno.feature.health.home.uricAcid.UricAcidAddActivity;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.stub.server.StubServer;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * A reading added on a detail's own add-record screen shows on the detail's day page, with its
 * time, inside the window of a 360x760 dp phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class HealthReadingsTest {

    /**
     * Started in signIn and stopped in stopServer, so each test gets its own server. The
     * Fahrenheit test also reads the rows this server has stored.
     */
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        // The base URL and the OSS endpoint are set before signUp, so requests from sign-up onward
        // go to this test's server.
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        // A new account through the login screens: the app then keeps its readings for this user.
        ServerTest.signUp(server, "reader@example.com", "Reader");
    }

    @After
    public void stopServer() {
        // Runs after every test, including failed ones, so no server stays running into the next
        // test.
        server.stop();
    }

    @Test
    public void addedBloodSugarShowsWithItsTime() throws Exception {
        Activity detail = open(BloodSugarActivity.class);
        Activity add = tapAdd(detail, BloodSugarAddActivity.class);
        swipe(add.findViewById(R.id.scale_view), 8); // 4.4 to 5.2
        // Read before saving, because assertReadingShows needs the day page's time text to equal
        // this exact string.
        String time = ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.tv_add)));
        // The last argument names the PNG that shot writes for this test.
        assertReadingShows(detail, dayPage(detail), "5.2", time, "i41-hfrag-blood-sugar");
    }

    @Test
    public void addedUricAcidShowsWithItsTime() throws Exception {
        Activity detail = open(UricAcidActivity.class);
        Activity add = tapAdd(detail, UricAcidAddActivity.class);
        swipe(add.findViewById(R.id.scale_view), 120); // 300 to 420
        String time = ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.tv_add)));
        assertReadingShows(detail, dayPage(detail), "420", time, "i41-hfrag-uric-acid");
    }

    @Test
    public void addedTemperatureShowsWithItsTime() throws Exception {
        Activity detail = open(TemperatureActivity.class);
        Activity add = tapAdd(detail, TemperatureAddActivity.class);
        swipe(add.findViewById(R.id.scale_view), 8); // 36.0 to 36.8
        String time = ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.tv_add)));
        assertReadingShows(detail, dayPage(detail), "36.8", time, "i41-hfrag-temperature");
    }

    @Test
    public void temperatureWeekInFahrenheitDrawsItsBarWithinTheAxis() throws Exception {
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 1); // Fahrenheit, as the unit setting keeps it
        // The finally block puts the unit setting back even when an await or an assert throws.
        // Without it the value would stay set in the CacheManager singleton.
        try {
            // 36.0 °C added and sent to the server, whose week statistics the week page draws.
            Activity day = open(TemperatureActivity.class);
            // Saves at once without swiping, so the ruler's opening value is what gets stored.
            Screens.tap(Screens.scrolledIn(tapAdd(day, TemperatureAddActivity.class).findViewById(R.id.tv_add)));
            TextView shown = dayPage(day).requireView().findViewById(R.id.bs_value);
            // "--" is what the value field shows before there is a reading; any other text means
            // the reading has arrived.
            ServerTest.await("the day page shows the reading", () -> !"--".contentEquals(shown.getText()));
            // Starts the upload. The await below polls the server's stored rows for this user
            // until they are no longer the empty JSON array.
            HiDataManager.INSTANCE.startUpload("Phone", 10007);
            int uid = UserDao.INSTANCE.getUser().getUserId();
            ServerTest.await("the server stores it", () -> !"[]".equals(server.rows("health:temperature", uid)));
            // A second detail is opened, and its page tagged f1 draws the week statistics that the
            // server now holds.
            Activity detail = open(TemperatureActivity.class);
            IndicatorBarChart chart = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.chartView);
            // Wrapped in a one-element array because the lambda below can only capture effectively
            // final locals.
            float[][] bar = new float[1][];
            ServerTest.await("the week's bar (its lowest and highest reading) arrives", () -> {
                for (IBarDataSet set : chart.getData().getDataSets()) {
                    // Only stacked entries have non-null y values. The last one found is kept as
                    // the week's bar, whose first value is its low and second its high.
                    for (int i = 0; i < set.getEntryCount(); i++) if (set.getEntryForIndex(i).getYVals() != null) bar[0] = set.getEntryForIndex(i).getYVals();
                }
                return bar[0] != null;
            });
            // Both ends of the bar must lie between the left axis's minimum and maximum.
            assertTrue("the bar lies within the axis", chart.getAxisLeft().getAxisMinimum() <= bar[0][0] && bar[0][1] <= chart.getAxisLeft().getAxisMaximum());
        } finally {
            CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0);
        }
    }

    @Test
    public void addedBloodFatShowsWithItsTime() throws Exception {
        Activity detail = open(BloodFatActivity.class);
        Activity add = tapAdd(detail, BloodFatAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_total_cholesterol)).setText("4.8");
        ((EditText) add.findViewById(R.id.ed_triglyceride)).setText("1.2");
        ((EditText) add.findViewById(R.id.ed_high_density)).setText("1.3");
        ((EditText) add.findViewById(R.id.ed_low_density)).setText("2.6");
        // Drains the main looper so the four edits are handled before the time is read and Save is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        String time = ((TextView) add.findViewById(R.id.tv_time)).getText().toString();
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.bt_save)));
        // The day page's main value is the total cholesterol, 4.8, as typed above.
        assertReadingShows(detail, dayPage(detail), "4.8", time, "i41-hfrag-blood-fat");
    }

    @Test
    public void addedBloodPressureShowsItsPickedPulse() throws Exception {
        Activity detail = open(BloodPressureActivity.class);
        Activity add = tapAdd(detail, BloodPressureAddActivity.class);
        // The rulers open at 128 over 88; "Add pulse" shows the pulse ruler at 75.
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.layout_img_pulse)));
        swipe(add.findViewById(R.id.scale_view_pulse), -7); // 75 to 68
        // "Choose time": the hour wheel dragged down a row (an hour earlier), beside the minute wheel, Cancel and Confirm in one row.
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.ll_time)));
        // The dialog that was opened most recently, which is the time picker from the tap above.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Gives the dialog 100 ms to lay out, so the hour wheel has the width and height used
        // below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WheelPicker hour = picker.findViewById(R.id.hourPicker);
        // One wheel row is the item text size plus the item spacing. The touch starts at the
        // wheel's centre.
        float row = hour.getItemTextSize() + hour.getItemSpace(), x = hour.getWidth() / 2f, y = hour.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The down, move and up events share one timestamp. Together they drag the wheel down by
        // exactly one row before it is released.
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + row, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + row, 0));
        // Captured with the picker drawn over the dimmed screen, before any layout checks can
        // fail.
        shot(add, picker, "blood-pressure-choose-time");
        View minute = picker.findViewById(R.id.minutePicker), confirm = picker.findViewById(R.id.tv_confirm);
        // Equal tops put the two wheels on one line, and the minute wheel must start at or right
        // of the hour wheel's right edge.
        assertTrue("the wheels stand side by side", minute.getTop() == hour.getTop() && minute.getLeft() >= hour.getRight());
        assertEquals("Cancel and Confirm in one row", picker.findViewById(R.id.tv_cancel).getTop(), confirm.getTop());
        Screens.tap(confirm);
        shot(add, "blood-pressure-add");
        Screens.tap(Screens.scrolledIn(add.findViewById(R.id.tv_add)));
        TextView pulse = dayPage(detail).requireView().findViewById(R.id.tvPulseAvgValue);
        ServerTest.await("the day page shows a pulse", () -> !"--".contentEquals(pulse.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(detail, "blood-pressure-detail");
        // Expected 68 because the pulse ruler opened at 75 and was moved 7 ticks down.
        assertEquals("68", pulse.getText().toString());
    }

    @Test
    public void bloodSugarTimeTypesShowTheirOwnIcons() throws Exception {
        Activity add = tapAdd(open(BloodSugarActivity.class), BloodSugarAddActivity.class);
        RecyclerView types = add.findViewById(R.id.rv_type_time);
        // Fasting, before meals, 1 h and 2 h after meals, before bedtime, before dawn, random (picked at first).
        int[] icons = {R.mipmap.ico_bloodglucose_empty_unselect, R.mipmap.ico_bloodglucose_before_unselect,
                R.mipmap.ico_bloodglucose_1h_unselect, R.mipmap.ico_bloodglucose_2h_unselect, R.mipmap.ico_sleep_sleep_unselect,
                R.mipmap.ico_sleep_dawn_unselect, R.mipmap.ico_random_dawn_select};
        // The icons array follows adapter positions 0 to 6. Position 6 expects the selected icon,
        // because random is picked when the screen opens.
        for (int i = 0; i < icons.length; i++) {
            View item = types.findViewHolderForAdapterPosition(i).itemView;
            ImageView icon = item.findViewById(R.id.img_time_type);
            ServerTest.await("the icons are loaded", () -> icon.getDrawable() != null);
            // Draws the ImageView at its laid-out size, so the scaling applied on screen is in the
            // sampled pixel.
            Bitmap shown = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(shown));
            Bitmap own = BitmapFactory.decodeResource(add.getResources(), icons[i]);
            // Compares the centre pixel of the drawn icon with the centre pixel of the decoded
            // resource. Hex strings make a mismatch readable as ARGB.
            assertEquals("the icon of " + ((TextView) item.findViewById(R.id.tv_time_type)).getText(),
                    Integer.toHexString(own.getPixel(own.getWidth() / 2, own.getHeight() / 2)),
                    Integer.toHexString(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
        }
    }

    private static Activity open(Class<? extends Activity> type) {
        // setup() takes the activity through create, start and resume. Idling 500 ms then runs the
        // work it posted within that time.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Taps the detail's "Add a record" and opens the add screen it starts. */
    private static Activity tapAdd(Activity detail, Class<? extends Activity> type) {
        Screens.tap(Screens.scrolledIn(detail.findViewById(R.id.llAdd)));
        // Robolectric does not launch activities that a screen starts. The test takes the started
        // intent and builds the add screen from it itself.
        Intent intent = ServerTest.awaitStarted(type);
        Activity add = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return add;
    }

    /** The detail's day page: the first page of its pager. */
    private static Fragment dayPage(Activity detail) {
        // Looked up by the tag f0. The week page used by the Fahrenheit test is tagged f1.
        return ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Swipes the scale a tick at a time, as a finger moves it: to the left (up) by steps, to the right (down) by negative steps. */
    private static void swipe(View scale, int steps) {
        assertTrue("the scale shows", Screens.inWindow(Screens.scrolledIn(scale)));
        // One tick is density × 6 + 2 pixels, signed by direction. At xxhdpi (density 3) that is
        // 20 px per tick, so steps = 8 moves 160 px.
        float step = (scale.getResources().getDisplayMetrics().density * 6 + 2) * Math.signum(steps);
        float y = scale.getHeight() / 2f;
        int done = 0;
        steps = Math.abs(steps);
        while (done < steps) {
            long t = SystemClock.uptimeMillis();
            // A positive step starts at the right edge and moves left. A negative step starts at
            // the left edge and moves right.
            float x = step > 0 ? scale.getWidth() - 1 : 0;
            scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Moves stay strictly inside the view. When the next move would leave it, the finger
            // lifts and a new drag starts from the same edge, until all ticks are done.
            while (done < steps && x - step > 0 && x - step < scale.getWidth()) {
                x -= step;
                scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
                done++;
            }
            scale.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Lets the scale's pending work settle, so the add screen holds the new value before the
        // caller reads or saves it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertReadingShows(Activity detail, Fragment day, String value, String time, String png) throws IOException {
        TextView shown = day.requireView().findViewById(R.id.bs_value);
        TextView at = day.requireView().findViewById(R.id.tvTime);
        // Waits until the value text matches exactly, then gives the page 500 ms to settle before
        // the screenshot and the layout checks.
        ServerTest.await("the day page shows the reading " + value, () -> value.equals(shown.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(detail, png);
        // The time must match the text the add screen showed, not just be present.
        assertEquals(time, at.getText().toString());
        // Screens.inWindow together with a non-zero height means the view can be seen without
        // scrolling.
        assertTrue("the reading " + value + " shows in the window", Screens.inWindow(shown) && shown.getHeight() > 0);
        assertTrue("its time " + time + " shows in the window", Screens.inWindow(at) && at.getHeight() > 0);
    }

    private static void shot(Activity activity, String name) throws IOException {
        shot(activity, null, name);
    }

    /** The screen, and the dialog over it dimmed, at the bottom of the window as the dialog lies. */
    private static void shot(Activity activity, Dialog dialog, String name) throws IOException {
        // Renders the activity's whole decor view, status and title areas included, into a bitmap
        // of the same size.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View over = dialog.getWindow().getDecorView();
            // 0x99000000 is black at about 60 % opacity, to dim the screen under the dialog.
            canvas.drawColor(0x99000000);
            // Shifts the canvas so the dialog's decor view ends flush with the bottom of the
            // screen.
            canvas.translate(0, root.getHeight() - over.getHeight());
            over.draw(canvas);
        }
        // PNGs go to the absolute directory /target/screens, and a file with the same name is
        // overwritten.
        File dir = new File("/target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
