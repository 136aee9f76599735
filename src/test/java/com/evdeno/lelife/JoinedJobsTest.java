/*
 * Robolectric tests that drive the app through entry points reached from outside its own screens:
 * the notification listener and push service, found by intent resolution as the system finds them,
 * deep links, Google sign-in, friend location sharing, a sleep sync from the watch, and the unit
 * setting. Before each test a stub server is started, the app's base URL and file-store endpoint
 * are pointed at it, and the SDK's DeviceService is bound. The static count is raised before each
 * test body, so each test's account, watch name and MAC are its own. Screens opened through open
 * or connectWatch are gathered in screens, so close can release them with the service before the
 * server stops.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evdeno.lelife.BoundWatch.await;
import static com.evdeno.lelife.ServerTest.awaitStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.module.device.SyncDeviceData;
import com.evdeno.component.tools.LefunInit;
import com.evdeno.feature.friendMap.FriendsFamilyMapActivity;
import com.evdeno.feature.user.login.ConfirmPhoneActivity;
import com.evdeno.feature.user.login.PwdLoginActivity;
import com.evdeno.feature.user.login.SmsLoginActivity;
import com.evdeno.feature.user.setting.SettingActivity;
import com.evdeno.feature.user.setting.VerifyCodForgetActivity;
import com.evdeno.feature.user.setting.UnitSetActivity;
import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lefun.sdk.other.tools.AppCommonTool;
import com.evdeno.lelife.main.device.MsgNotificationActivity;
import com.evdeno.lelife.main.device.model.MsgNotifyModel;
import com.evdeno.lelife.push.MyPushFCMService;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.lelife.service.NotifyService;
import com.evdeno.lelife.view.DeeplinkActivity;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.stub.server.StubServer;
import com.evdeno.stub.watch.StubWatch;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs whose parts the system or the app joins: the notification listener, the push service, the
 * app's own link, Google sign-in, location sharing with friends, and the unit setting.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinedJobsTest {

    /** Each test its own account and watch. */
    private static int count;

    /** The app's static state outlives a test (one process here): each test runs later on its clock. */
    @Rule
    public final LaterStart laterStart = new LaterStart();

    /**
     * The running test application; package manager and system-service lookups in the tests go
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller opened through open, and those connectWatch passes to BoundWatch.connect,
     * so close can release them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StubServer server;
    private StubWatch watch;
    private ServiceController<DeviceService> service;

    /** The backend stand-in, and the SDK's service bound as the app binds it. */
    @Before
    public void start() throws Exception {
        // A new server is started for each test and stopped in close, so no server-side data
        // carries over between tests.
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        service = BoundWatch.bindService();
        // Raised after the setup, so the first test body sees 1 and each later test in the same
        // process sees one more.
        count++;
    }

    @After
    public void close() {
        // Releases the screens and the bound service before the server is stopped.
        BoundWatch.release(screens, service);
        server.stop();
    }

    @Test
    public void notificationOfAnEnabledAppReachesTheWatchThroughTheListenerTheSystemBinds() {
        Screens.signIn();
        connectWatch();
        // The settings screen lists one row per app whose notifications can be forwarded; each
        // row's model carries a tag.
        MsgNotificationActivity settings = open(MsgNotificationActivity.class, new Intent());
        ListView rows = settings.findViewById(R.id.lvDatas);
        // Taps each row tagged for WhatsApp, switching that app on as the test name expects, so a
        // WhatsApp notification is forwarded.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if ("TJD_NOTIFY_WHATSAPP".equals(((MsgNotifyModel) rows.getAdapter().getItem(i)).tag)) {
                rows.performItemClick(null, i, i);
            }
        }

        // As the system finds and binds a notification listener: by its action, guarded by its permission.
        ResolveInfo found = app.getPackageManager().resolveService(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
        // A null here means the manifest declares no service for the listener action in this
        // package.
        assertNotNull("no notification listener declared", found);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, found.serviceInfo.permission);
        // The listener is built from the resolved class name rather than a direct reference, so
        // the test follows whatever class the manifest declares; classOf turns an unknown name
        // into a failed test.
        NotificationListenerService listener = (NotificationListenerService) Robolectric
                .buildService(classOf(found.serviceInfo.name)).create().get();
        Notification chat = new Notification.Builder(app, "chat").setContentTitle("Ann").setContentText("See you").build();
        // The posted notification claims to come from the WhatsApp package with notification id 1,
        // no tag and uid 10001, as a StatusBarNotification from the system would.
        listener.onNotificationPosted(new StatusBarNotification(NotifyService.WHATSAPP, NotifyService.WHATSAPP, 1, null,
                10_001, 0, chat, Process.myUserHandle(), null, System.currentTimeMillis()));
        // Advances the main looper's clock by one second so the listener's forwarding and the
        // watch write can run.
        idle(1000);

        // The expected text is the title and the content joined by a colon, as UTF-8 bytes.
        byte[] text = "Ann:See you".getBytes(StandardCharsets.UTF_8);
        boolean pushed = false;
        // Each frame is read as ISO-8859-1, which maps every byte to one char, so contains becomes
        // a byte-sequence search; a frame counts only if byte 2 is 0x17 as well.
        for (byte[] frame : watch.received()) {
            pushed |= (frame[2] & 0xFF) == 0x17 && new String(frame, StandardCharsets.ISO_8859_1)
                    .contains(new String(text, StandardCharsets.ISO_8859_1));
        }
        assertTrue("the watch got the message", pushed);
    }

    @Test
    public void pushMessageReachesTheServiceFirebaseStarts() {
        // Resolved by the action the messaging library delivers on, so a missing or different
        // manifest entry fails here.
        ResolveInfo found = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertNotNull("no push service declared", found);
        assertEquals(MyPushFCMService.class.getName(), found.serviceInfo.name);
        FirebaseMessagingService push = (FirebaseMessagingService) Robolectric.buildService(classOf(found.serviceInfo.name)).create().get();
        // handleIntent takes the raw message as delivered; the extras give the sender id and the
        // message type.
        push.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1")
                .putExtra("sender_user_id", "7").putExtra("type", "friends_apply"));
        idle(100);
        // Exactly one notification must have been posted for the message.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void linkOfTheDeviceNotificationOpensTheApp() throws Exception {
        Screens.signIn();
        // Clears the SDK's init flag before the foreground service is started through LefunInit.
        AppCommonTool.Companion.getInstance().setInitLefun(false);
        LefunInit.INSTANCE.initForegroundService();
        idle(100);
        // The last notification the bound DeviceService put in the foreground; its content intent
        // is what a tap on it would send.
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        Intent link = shadowOf(foreground.contentIntent).getSavedIntent();
        // MATCH_DEFAULT_ONLY resolves the link as a launcher or browser would, requiring the
        // default category.
        ResolveInfo found = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no screen takes the link " + link.getData(), found);
        assertEquals(DeeplinkActivity.class.getName(), found.activityInfo.name);

        // Opens whichever activity resolved, with the link as its intent, then waits until it
        // starts MainActivity.
        open(classOf(found.activityInfo.name).asSubclass(Activity.class), link);
        awaitStarted(MainActivity.class);
    }

    @Test
    public void linkToTheHealthPageOpensTheApp() {
        Screens.signIn();
        // Opened directly with a VIEW intent carrying the health link.
        open(DeeplinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("examplehealth://health.example/health")));
        awaitStarted(MainActivity.class);
    }

    @Test
    public void googleSignInGetsTheLibrarysAnswer() {
        Activity login = open(SmsLoginActivity.class, new Intent());
        // The same iv_select tap that logIn makes before going on from this screen.
        login.findViewById(R.id.iv_select).performClick();
        login.findViewById(R.id.iv_google_login).performClick();
        // The sign-in answers through a toast; the test waits until one is shown.
        await("the sign-in answers", () -> ShadowToast.getLatestToast() != null);
        String shown = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        // The toast must carry the sign-in library's own message that its API is not available on
        // this device.
        assertTrue(shown, shown.contains("Auth.Api.Identity.SignIn.API is not available on this device"));
    }

    @Test
    public void passwordLoginIsReachedFromCodeLoginWithTheTypedAccount() {
        Activity login = open(SmsLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText("user@example.com");
        // The menu text switches to password login; the typed account must travel in the intent
        // the app starts.
        Screens.tap(login.findViewById(R.id.menu_text));
        // Opened with the app's own intent, so its extras are what the password screen reads.
        Activity password = open(PwdLoginActivity.class, awaitStarted(PwdLoginActivity.class));
        assertEquals("user@example.com", ((EditText) password.findViewById(R.id.et_phone)).getText().toString());
    }

    /**
     * Native graphics and a fixed screen size give the views real positions, which the layout
     * check and Start.shot need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void forgotPasswordTakesTheAccountThenNext() throws Exception {
        Activity password = open(PwdLoginActivity.class, new Intent());
        Screens.tap(password.findViewById(R.id.tv_forgot_pwd));
        Activity confirm = open(ConfirmPhoneActivity.class, awaitStarted(ConfirmPhoneActivity.class));
        EditText account = confirm.findViewById(R.id.et_phone);
        account.setText("user@example.com");
        Start.shot(confirm, "forgot-password-account");
        // Next must start at or below the account field's bottom edge.
        assertTrue("Next lies below the account field", confirm.findViewById(R.id.bt_next).getTop() >= account.getBottom());
        Screens.tap(confirm.findViewById(R.id.bt_next));
        awaitStarted(VerifyCodForgetActivity.class);
    }

    @Test
    public void locationAndWatchBatteryReachTheServerWhenSharingIsOn() {
        // signUp goes through the login screens and returns the server's user id for the new
        // account.
        int uid = ServerTest.signUp(server, "sharer" + count + "@example.com", "Sharer");
        // The backend's catalogue entry of the watch (its id is the last two bytes of its MAC).
        server.seed("device", "{\"devId\":" + count * 257 + ",\"scrShape\":\"1\",\"electricityLevel\":\"1\"}");
        FriendsFamilyMapActivity map = open(FriendsFamilyMapActivity.class, new Intent());
        // Opens the sharing dialog; the next two taps pick sharing whenever the app is open, then
        // confirm it.
        map.findViewById(R.id.cl_location_description).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_location_every_open_app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        // The chosen mode is stored as 1 under this preference key.
        await("the sharing mode is saved", () -> SPUtils.getInstance().getInt("friend_location_switch_state") == 1);

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled before MainActivity opens, since the location is only simulated later.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open(MainActivity.class, new Intent());
        watch = connectWatch();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.2);
        here.setLongitude(16.37);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        // Waits until the server's location rows for this user carry a latitude; stored reads the
        // first row's "at" object.
        await("the location reaches the server", () -> server.rows("location", uid).contains("latitude"));
        JsonObject at = stored("location", uid);
        // A tolerance of 1e-6 allows for rounding when the coordinates pass through JSON.
        assertEquals(48.2, at.get("latitude").getAsDouble(), 1e-6);
        assertEquals(16.37, at.get("longitude").getAsDouble(), 1e-6);
        await("the battery reaches the server", () -> server.rows("battery", uid).contains("battery"));
        // The server's first battery row for this user must read 80.
        assertEquals(80, stored("battery", uid).get("battery").getAsInt());
    }

    @Test
    public void nightSyncedFromTheWatchReachesTheServerFromFallingAsleepToWaking() {
        int uid = ServerTest.signUp(server, "sleeper" + count + "@example.com", "Sleeper");
        watch = connectWatch();
        // Opened before the history is put on the watch, as the upload comes from this page.
        open(MainActivity.class, new Intent()); // its home page keeps what the watch sends
        // Epoch seconds of 23:00 yesterday in the local zone; the segments below are in
        // milliseconds, and the offsets are in minutes times 60.
        long evening = LocalDate.now().minusDays(1).atTime(23, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        // The segments start at +0, +120, +300 and +450 minutes, giving 120, 180 and 150 minutes
        // before the awake mark.
        watch.putHistory(StubWatch.SLEEP, evening * 1000, 2); // light 120 min
        watch.putHistory(StubWatch.SLEEP, (evening + 120 * 60) * 1000, 3); // deep 180 min
        watch.putHistory(StubWatch.SLEEP, (evening + 300 * 60) * 1000, 2); // light 150 min
        watch.putHistory(StubWatch.SLEEP, (evening + 450 * 60) * 1000, 1); // awake
        new SyncDeviceData().syncDeviceHealthData(); // as the home page's pull-down syncs
        idle(8000); // the home page uploads once the watch's data is over

        await("the night reaches the server", () -> server.rows("health:sleep", uid).contains("wakeUpTime"));
        JsonObject night = JsonParser.parseString(server.rows("health:sleep", uid)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(evening, night.get("timeToFallAsleep").getAsLong());
        // With evening at 23:00 the night runs 23:00 to 04:00 (+300 min), not to the awake mark at
        // 06:30 (+450 min).
        assertEquals(evening + 300 * 60, night.get("wakeUpTime").getAsLong()); // the last segment's start
    }

    @Test
    public void unitChosenOnTheUnitScreenIsWhatTheAppReads() {
        Screens.signIn();
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // Opens the unit screen; it is then opened with the intent the app started.
        settings.findViewById(R.id.cl_unit).performClick();
        Activity units = open(UnitSetActivity.class, awaitStarted(UnitSetActivity.class));
        units.findViewById(R.id.cl_english_units).performClick();
        idle(500);
        // English units are stored as 1, and the settings screen, opened again, must show the
        // unit_en string.
        assertEquals(1, UserDao.INSTANCE.getUnit());
        assertEquals(app.getString(R.string.unit_en),
                ((TextView) open(SettingActivity.class, new Intent()).findViewById(R.id.tvUnit)).getText().toString());

        // The watch connects only now, so the metric choice below is the one that must reach it.
        connectWatch();
        units = open(UnitSetActivity.class, new Intent());
        units.findViewById(R.id.cl_metric_units).performClick();
        idle(1000);
        // The last setting frame of kind 0x02 the watch got, or null if none.
        byte[] sent = watch.setting(0x02);
        assertNotNull("the watch got the unit", sent);
        // Byte 2 must be 0, the same value UserDao holds for metric below.
        assertEquals(0, sent[2]);
        assertEquals(0, UserDao.INSTANCE.getUnit());
    }

    // ------------------------------------------------------------------ as a user does it

    /** Puts a watch in range and connects it from the connect screen, as WatchTest does. */
    private StubWatch connectWatch() {
        // The MAC ends with count twice, e.g. count 3 gives C0:FF:EE:01:03:03; the seeded device
        // id count * 257 is count * 0x101, that is 771 = 0x0303 for count 3, which matches those
        // last two bytes.
        watch = BoundWatch.connect("Watch " + count, String.format("C0:FF:EE:01:%02X:%02X", count, count), screens);
        return watch;
    }

    /** What the server holds as the user's latest report of this kind. */
    private JsonObject stored(String kind, int uid) {
        // Takes the "at" object of the first row; with no rows yet get(0) throws, so callers wait
        // for the row first.
        return JsonParser.parseString(server.rows(kind, uid)).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("at");
    }

    /**
     * The cast is unchecked; a name that loads as a different class would only fail where the
     * result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> classOf(String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * setup() takes the activity through create, start and resume; the controller is kept for
     * close, and 100 ms of looper time lets the screen's posted work run.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle(100);
        return screen.get();
    }

    /**
     * Advances the main looper's clock by this many milliseconds, running every task due within
     * that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
