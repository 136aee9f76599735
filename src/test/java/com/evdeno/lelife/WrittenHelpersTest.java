package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evdeno.lelife.ServerTest.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.base.BaseCallback;
import com.evdeno.common.network.BaseResult;
import com.evdeno.common.network.Host;
import com.evdeno.common.network.RetrofitManager;
import com.evdeno.common.network.api.entity.device.DeviceRequest;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.common.storage.CacheManager;
import com.evdeno.common.utils.DateUtil;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.component.module.data.SportConfig;
import com.evdeno.component.module.data.SportData;
import com.evdeno.componentui.dialog.CommonBottomTipDialog;
import com.evdeno.componentui.utils.NumberUtils;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.utils.UnitConvertUtils;
import com.evdeno.feature.device.DeviceInfoActivity;
import com.evdeno.feature.device.viewmodel.DeviceHomeViewModel;
import com.evdeno.feature.sport.activity.SportActivity;
import com.evdeno.feature.sport.activity.SportDetailsActivity;
import com.evdeno.feature.sport.activity.SportSelectTypeActivity;
import com.evdeno.feature.sport.activity.SportShareActivity;
import com.evdeno.feature.sport.manager.SportServiceManger;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.module.step.ISportInterface;
import com.evdeno.module.step.SportService;
import com.evdeno.stub.server.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Classes written for the build, as their callers use them: sport storage, dates and units. */
@RunWith(RobolectricTestRunner.class)
public class WrittenHelpersTest {

    @Test
    public void goOnTheSportTabAfterAFinishedRunOffersNoUnfinishedRun() throws Exception {
        Screens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As SportService.stopSport leaves a finished run: marked finished, then saved.
        long start = System.currentTimeMillis() / 1000 - 1800;
        SportData run = new SportData();
        run.setStartTime(start);
        run.setUid(1);
        run.setMac("Phone");
        run.setType(1002);
        run.setDuration(1800);
        run.setDistance(3000);
        HiDataManager.INSTANCE.replaceSportData(run);
        assertEquals(1, stored(start).size());

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(tabs.getMenu().getItem(1).getItemId());
        idle();
        main.findViewById(R.id.btnGO).performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            idle();
        }

        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse("offered to end an unfinished run", shown instanceof CommonBottomTipDialog);
        assertEquals(1, stored(start).size());
    }

    /** A run on the sport screen (as the countdown opens it) with a pause: the lock lies whole in the window while paused, and the walk while paused is not counted. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void walkWhilePausedIsNotCountedInTheRun() throws Exception {
        Activity run = startRun();
        walkTo(52.5000);
        walkTo(52.5010);
        Screens.tap(run.findViewById(R.id.iv_pause));
        tick();
        View lock = run.findViewById(R.id.iv_lock);
        Rect shown = new Rect();
        assertTrue("the lock lies whole in the window", lock.getGlobalVisibleRect(shown) && shown.width() >= lock.getWidth());
        Screens.tap(run.findViewById(R.id.iv_continue));
        tick();
        walkTo(52.5020);
        walkTo(52.5030);

        assertEquals(222, ISportInterface.Stub.asInterface(binder).getSportData().getDistance());
        service.unbind().destroy();
    }

    /** A run of 111 m in 22 s, ended by holding stop: its details show its own pace, 3'18" per km. */
    @Test
    public void finishedRunShowsItsPaceOnItsDetails() throws Exception {
        SportDetailsActivity details = finishRun();
        assertEquals("3'18\"", ((TextView) details.findViewById(R.id.tv_sport_pace)).getText().toString());
        service.unbind().destroy();
    }

    /** A finished run's share, opened from its details' share icon: the Card tab shows the run's distance, and "Preview" hands the share sheet a picture of the card, not a 1 px strip. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void finishedRunSharesAPictureOfItsCardShowingItsDistance() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SportDetailsActivity details = finishRun();
        String km = ((TextView) details.findViewById(R.id.tv_km)).getText().toString();
        assertEquals("0.11", km);
        Screens.tap(details.findViewById(R.id.layout_menu_img));
        SportShareActivity share = ServerTest.open(SportShareActivity.class);
        TabLayout tabs = share.findViewById(R.id.tab_layout);
        Screens.tap(tabs.getTabAt(tabs.getTabCount() - 1).view);
        idle();
        TextView distance = share.findViewById(R.id.tv_distance_value);
        assertEquals(km, distance.getText().toString());
        assertTrue("the card shows the distance", Screens.inWindow(distance) && distance.getHeight() > 0);
        TextView menu = share.findViewById(R.id.menu_text);
        assertEquals("Preview", menu.getText().toString());
        Screens.tap(menu);
        int height = Screens.pictureHeight(Screens.sharedPicture());
        assertTrue("a picture of the card is shared, " + height + " px high", height > 300);
        service.unbind().destroy();
    }

    /** A run of 111 m in 26 s (15.37 km/h when it is the JVM's first): the sport screen shows the run's metres a second times 3.6, not "--", and so does the picker its speed slot opens. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void runningScreenShowsTheSpeedInKilometresAnHour() throws Exception {
        Activity run = startRun();
        walkTo(52.5000);
        for (int i = 0; i < 7; i++) {
            tick();
        }
        walkTo(52.5010);
        idle();

        // An earlier test's run that was left unfinished is taken up again, as the app takes up an unfinished run.
        SportData data = ISportInterface.Stub.asInterface(binder).getSportData();
        TextView speed = run.findViewById(R.id.data_4_tv);
        assertEquals(NumberUtils.formatNumberToStr(3.6f * data.getDistance() / data.getDuration(), 2), speed.getText().toString());
        Screens.tap(speed);
        Activity picker = Robolectric.buildActivity(SportSelectTypeActivity.class, shadowOf(run).getNextStartedActivity()).setup().get();
        assertEquals(speed.getText().toString(), ((TextView) picker.findViewById(R.id.tv_val)).getText().toString());
        service.unbind().destroy();
    }

    /** A run of 2.30 km (fixes at 1001 m, 249 s, and 2002 m, 618 s; 2302 m in 681 s): its Pace tab lists km 1 and 2, the fastest mark on km 1, and the closing 302 m as less than a km; in miles, mile 1 and the closing 693 m. The fix that crosses a mark shares its seconds by the metres on either side: km 1 249 s (1 m of 1001 past the mark, 0 s of 248), km 2 369 - 1 = 368 s (2 m past, 1 s of 369), closing 1 + 63 = 64 s; mile 1 618 - 145 = 473 s (393 m past, 145 s of 369), closing 145 + 63 = 208 s. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void paceTabListsTheClosingPartApartFromTheWholeKilometres() throws Exception {
        SportDetailsActivity details = finishRunOf2300m();
        RecyclerView rows = paceTab(details);
        Start.shot(details, "run-pace-km");
        assertEquals("1 4'09\" | 2 6'08\" | Less than 1 km: 1'04\"", rowsText(rows));
        assertEquals("the fastest mark is on km 1", details.getDrawable(R.drawable.shape_pace_fastest).getConstantState(),
                rows.getChildAt(0).findViewById(R.id.view_pace_process).getBackground().getConstantState());
        assertEquals("4'55\" 4'09\" km", longShareAndDistance(details, "run-long-share-km"));

        assertEquals("1 7'53\" | Less than 1 mile: 3'28\" / 7'54\" 7'53\" mile", inMiles(details, "run"));
        service.unbind().destroy();
    }

    /** A run of 2.30 km, fixes at 900 m (225 s), 1150 m (305 s), 1400 m (397 s), 1700 m (508 s), 1900 m (582 s), 2100 m (650 s), 2300 m (708 s), stop at 711 s: the fix that crosses a mark shares its seconds by the metres on either side, km 1 225 + 80 x 100 / 250 = 257 s, km 2 582 + 68 x 100 / 200 - 257 = 359 s, mile 1 397 + 111 x 209 / 300 = 474 s. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void splitsShareTheSecondsOfTheFixThatCrossesTheirMark() throws Exception {
        Activity run = startRun();
        walkTo(52.5000);
        double[] latitudes = {52.5080885, 52.5103379, 52.5125873, 52.5152858, 52.5170861, 52.5188863, 52.5206865};
        int[] at = {225, 305, 397, 508, 582, 650, 708};
        for (int i = 0, last = 1; i < at.length; last = at[i++]) {
            seconds(at[i] - last - 3);
            walkTo(latitudes[i]);
        }
        SportDetailsActivity details = stop(run);
        RecyclerView rows = paceTab(details);
        Start.shot(details, "crossing-run-pace-km");
        String km = rowsText(rows) + " / " + longShareAndDistance(details, "crossing-run-km");
        String mile = inMiles(details, "crossing-run");
        assertEquals("1 4'17\" | 2 5'59\" | Less than 1 km: 1'35\" / 5'09\" 4'17\" km", km);
        assertEquals("1 7'54\" | Less than 1 mile: 3'57\" / 8'17\" 7'54\" mile", mile);
        service.unbind().destroy();
    }

    /** The same run's Pace tab: each whole km's bar, in the window, lies behind its number and its pace, which stand on one line. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void paceTabShowsEachKilometresBarBehindItsNumberAndPace() throws Exception {
        RecyclerView rows = paceTab(finishRunOf2300m());
        for (int i = 0; i < 2; i++) {
            Rect bar = shown(rows.getChildAt(i).findViewById(R.id.view_pace_process));
            Rect number = shown(rows.getChildAt(i).findViewById(R.id.tv_number));
            Rect pace = shown(rows.getChildAt(i).findViewById(R.id.tv_pace));
            assertTrue("km " + (i + 1) + ": bar " + bar + ", number " + number + ", pace " + pace,
                    !bar.isEmpty() && bar.contains(number) && bar.contains(pace) && number.centerY() == pace.centerY());
        }
        service.unbind().destroy();
    }

    /** A run of 2.30 km, ended by holding stop: 0.009° of latitude make 1001 m and 0.0027° 300 m; the fixes come at the run's 1st, 249th, 618th and 678th second, the stop at its 681st. */
    private SportDetailsActivity finishRunOf2300m() throws Exception {
        Activity run = startRun();
        walkTo(52.5000);
        seconds(245);
        walkTo(52.5090);
        seconds(366);
        walkTo(52.5180);
        seconds(57);
        walkTo(52.5207);
        return stop(run);
    }

    /** The details' Pace tab, tapped, with its rows laid out. */
    private static RecyclerView paceTab(SportDetailsActivity details) {
        TabLayout tabs = details.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (details.getString(R.string.sport_pace).contentEquals(tabs.getTabAt(i).getText())) {
                Screens.tap(tabs.getTabAt(i).view);
            }
        }
        idle();
        return details.findViewById(R.id.rv_pace);
    }

    /** The long picture tab of the details' share: its average and fastest pace; then the details' Details tab: its Distance row's word (a shot of each). */
    private static String longShareAndDistance(SportDetailsActivity details, String name) throws Exception {
        Screens.tap(details.findViewById(R.id.layout_menu_img));
        SportShareActivity share = ServerTest.open(SportShareActivity.class);
        TabLayout tabs = share.findViewById(R.id.tab_layout);
        Screens.tap(tabs.getTabAt(tabs.getTabCount() - 2).view);
        idle();
        TextView average = (TextView) Screens.scrolledIn(share.findViewById(R.id.tv_pace_avg));
        Start.shot(share, name + "-long-share");
        tabs = details.findViewById(R.id.tab_layout);
        Screens.tap(tabs.getTabAt(tabs.getTabCount() - 1).view);
        idle();
        RecyclerView info = details.findViewById(R.id.rv_info);
        View distance = Screens.scrolledIn(info.getChildAt(info.getChildCount() - 1));
        Start.shot(details, name + "-details");
        return average.getText() + " " + ((TextView) share.findViewById(R.id.tv_pace_max)).getText()
                + " " + ((TextView) distance.findViewById(R.id.tv_unit)).getText();
    }

    /** The same run's details opened again in miles: its Pace tab rows, then its long share and Distance word (a shot of each); the unit is set back to km after. */
    private static String inMiles(SportDetailsActivity details, String name) throws Exception {
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 1);
        SportDetailsActivity miles = Robolectric.buildActivity(SportDetailsActivity.class, details.getIntent()).setup().get();
        RecyclerView mileRows = paceTab(miles);
        Start.shot(miles, name + "-pace-mile");
        String text = rowsText(mileRows) + " / " + longShareAndDistance(miles, name + "-mile");
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0); // the store outlives the test: later tests' users have km
        return text;
    }

    /** Each row's number and pace, rows parted by " | ". */
    private static String rowsText(RecyclerView rows) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            text.append(i > 0 ? " | " : "").append((((TextView) row.findViewById(R.id.tv_number)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_pace)).getText()).trim());
        }
        return text.toString();
    }

    private static Rect shown(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    private LocationManager locations;
    private ServiceController<SportService> service;
    private IBinder binder;

    /** Signed in, GPS on and SportService bound: the sport screen as the countdown opens it. */
    private Activity startRun() throws ReflectiveOperationException {
        Screens.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SportServiceManger.Companion.getInstance().unBindSportService(); // from a run before this one in the JVM, as a new process would be
        Field screens = SportServiceManger.class.getDeclaredField("sportStatusListenerList"); // earlier tests' sport screens, never destroyed: each would start this run again, one more ticker each
        screens.setAccessible(true);
        ((List<?>) screens.get(SportServiceManger.Companion.getInstance())).clear();
        service = Robolectric.buildService(SportService.class).create();
        binder = service.get().onBind(new Intent(app, SportService.class));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SportService.class), binder);
        return Robolectric.buildActivity(SportActivity.class, new Intent().putExtra("TJD_SPORT_TYPE", 1001)).setup().get();
    }

    /** A run of 111 m in 22 s on the sport screen, ended by holding stop: the details screen it opens. */
    private SportDetailsActivity finishRun() throws Exception {
        Activity run = startRun();
        walkTo(52.5000);
        for (int i = 0; i < 5; i++) {
            tick();
        }
        walkTo(52.5010);
        return stop(run);
    }

    /** Stop held on the sport screen: the details screen it opens. */
    private SportDetailsActivity stop(Activity run) throws Exception {
        // Stop is held from the run's next whole second on (the 22nd in finishRun), so the ticker's thread has no second to count during the hold.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000 - SystemClock.uptimeMillis() % 1000));
        shadowOf(ticker()).idle();
        run.findViewById(R.id.iv_stop).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        SportDetailsActivity details = ServerTest.open(SportDetailsActivity.class);
        idle();
        return details;
    }

    /** A GPS fix at this latitude (longitude 0), then a few seconds of the run. */
    private void walkTo(double latitude) throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        tick();
    }

    /** Seconds of the run with no new fix. */
    private void seconds(int count) throws Exception {
        Looper ticker = ticker();
        for (int i = 0; i < count; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            shadowOf(ticker).idle();
        }
        idle();
    }

    /** Three seconds of the run, a second at a time: the fix's IO thread runs on a still clock, and the service's ticker runs what is due before and after each second. */
    private void tick() throws Exception {
        Looper ticker = ticker();
        for (int i = 0; i < 3; i++) {
            idle();
            Thread.sleep(100);
            shadowOf(ticker).idle();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            shadowOf(ticker).idle();
        }
    }

    /** The looper of the service's ticker, which counts the run's seconds on its own thread. */
    private Looper ticker() throws ReflectiveOperationException {
        Field thread = SportService.class.getDeclaredField("mHandlerThread");
        thread.setAccessible(true);
        return ((HandlerThread) thread.get(service.get())).getLooper();
    }

    /** Unbinding from the device's screen (opened from the Device tab) against the backend stand-in, then the firmware check with none newer. */
    @Test
    public void unbindFromTheDeviceScreenLeavesTheAppUnboundAndAFirmwareCheckWithNoneNewerIsQuiet() throws Exception {
        StubServer server = StubServer.start();
        String mac = "C0:FF:EE:00:00:15";
        try {
            Host.setBaseUrl(server.baseUrl());
            OssConfig.setEndpoint(server.ossEndpoint());
            int uid = ServerTest.signUp(server, "unbinder@example.com", "Unbinder");
            Robolectric.buildActivity(MainActivity.class).setup(); // the screen the sign-up starts
            BaseResult<?> bound = (BaseResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    RetrofitManager.getInstance().apiDevice().bindingDevice(new DeviceRequest.BindingDevice(
                            "15", "Watch", "1.0", "1.0", mac, "Watch", null, null, null, null, "1", null), cont));
            DeviceModel device = (DeviceModel) bound.getData();
            DeviceDao.INSTANCE.addDevice(device);

            DeviceHomeViewModel home = new DeviceHomeViewModel();
            home.getOtaInfo(device, true);
            for (int i = 0; i < 50; i++) {
                Thread.sleep(20);
                idle();
            }
            assertNull("firmware check toast", home.getDefUI().getToastEvent().getValue());
            assertNull(home.getOtaInfoResult().getValue());

            DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class,
                    new Intent().putExtra("device_mac", mac)).setup().get();
            Screens.tap(((MyTitleBar) info.findViewById(R.id.title_bar)).getTvMenu());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            await("the app forgets the watch", () -> DeviceDao.INSTANCE.getDevice(mac) == null);
            assertEquals("[]", server.rows("device", uid));
        } finally {
            DeviceDao.INSTANCE.removeDevice(mac);
            server.stop();
        }
    }

    /** Day charts hand a minute of the day; week and month charts their 1-based day (Monday 1, the 1st 1); messages their time in milliseconds. */
    @Test
    public void dateHelpersTakeWhatTheChartsAndCalendarHand() {
        assertEquals("06:06", DateUtil.getDayTime(366));
        assertEquals("23:59", DateUtil.getDayTime(1439));
        long wednesday = LocalDate.of(2024, 5, 15).atTime(13, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        assertEquals(LocalDate.of(2024, 5, 13).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                DateUtil.getTimeByWeekIndex(wednesday, 1));
        assertEquals(LocalDate.of(2024, 5, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                DateUtil.getTimeByMonthIndex(wednesday, 1));
        assertEquals(LocalDate.of(2024, 5, 31).atStartOfDay(ZoneId.systemDefault()).toEpochSecond(),
                DateUtil.getTimeByMonthIndex(wednesday, 31));
        // Callers divide it by 1000 to get seconds.
        assertTrue(Math.abs(DateUtil.getCurrentTimeStamp() / 1000 - System.currentTimeMillis() / 1000) <= 1);
        // The chat and the family space's notices hand a message's time in milliseconds; one of an earlier day reads its date too.
        assertEquals("05/15 13:00", DateUtil.formatTimestampToTimeString(wednesday * 1000));
    }

    /** Callers label the result km / cm / m or mile / inch / ft by the unit setting. */
    @Test
    public void unitHelpersConvertOnlyForImperialUnits() {
        Screens.signIn();
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0);
        assertEquals(0.333f, UnitConvertUtils.Km2Mile(0.333f), 0.0001f);
        assertEquals(70f, UnitConvertUtils.CM2Inch(70), 0.0001f);
        assertEquals(12f, UnitConvertUtils.Meter2Foot(12f), 0.0001f);
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 1);
        assertEquals(0.2069f, UnitConvertUtils.Km2Mile(0.333f), 0.0001f);
        assertEquals(27.559f, UnitConvertUtils.CM2Inch(70), 0.001f);
        assertEquals(39.37f, UnitConvertUtils.Meter2Foot(12f), 0.001f);
        CacheManager.INSTANCE.saveInt("TJD_SYS_ZS", 0); // later tests' users have km
    }

    /** The stored runs starting at start, once the app's IO thread has answered. */
    private static List<SportData> stored(long start) throws InterruptedException {
        AtomicReference<List<SportData>> found = new AtomicReference<>();
        for (int i = 0; i < 100 && (found.get() == null || found.get().isEmpty()); i++) {
            found.set(null);
            HiDataManager.INSTANCE.querySportData(new SportConfig.Builder(Collections.singletonList(1002), start, start).build(),
                    new BaseCallback<List<SportData>>() {
                        @Override
                        public void callback(int code, List<SportData> data) {
                            found.set(data);
                        }
                    });
            for (int j = 0; j < 20 && found.get() == null; j++) {
                Thread.sleep(10);
                idle();
            }
        }
        return found.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
