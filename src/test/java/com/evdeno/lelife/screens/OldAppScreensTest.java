package com.evdeno.lelife.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evdeno.common.network.Host;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.BleDeviceUtil;
import com.evdeno.component.module.device.DeviceState;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ServerTest;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.bloodPressure.BpServiceImpl;
import com.evdeno.lelife.main.device.PushContactsActivity;
import com.evdeno.lelife.main.device.connect.dialog.DeviceConnectDialog;
import com.evdeno.lelife.main.device.music.MusicListActivity;
import com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity;
import com.evdeno.lelife.main.home.DateSelActivity;
import com.evdeno.lelife.main.mine.GloryShareActivity;
import com.evdeno.lelife.main.mine.PersonalDataActivity;
import com.evdeno.lelife.main.mine.SettingActivity;
import com.evdeno.lelife.main.share.activity.ContainActivity;
import com.evdeno.lelife.main.share.model.DisplayType;
import com.evdeno.lelife.main.share.utils.ShareUtils;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.netMoudle.entity.dial.DialEntity;
import com.evdeno.lelife.push.dial.DialPushHelper;
import com.evdeno.lelife.widget.ComTipDialog;
import com.evdeno.lelife.widget.PairConnectDialog;
import com.evdeno.module.device.work.DeviceEventMgr;
import com.evdeno.module.device.work.DeviceService;
import com.evdeno.stub.server.StubServer;
import com.evdeno.stub.watch.StubWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;
import lib.tjd.tjd_sdk_lib.manager.core.BtManager;

/** The older version of the app: its main screen and every screen under com.evdeno.lelife.main, as their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class OldAppScreensTest {

    @Test
    public void screensOpen() throws Exception {
        Screens.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The device search binds the device service (started by the app as Android would).
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                Robolectric.buildService(DeviceService.class).create().get().onBind(new Intent(app, DeviceService.class)));
        // Pushing contacts reads the phone's contacts once the user has allowed it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.newRow().add(Phone.DISPLAY_NAME, "Alice").add(Phone.NUMBER, "+15550100");
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // The scan screen previews the phone's back camera.
        Screens.givesThePhoneABackCamera();
        Robolectric.buildActivity(com.evdeno.lelife.MainActivity.class).setup();

        Map<String, Intent> given = new HashMap<>();
        // HealthSleepActivity's share button: ContainActivity.open(this, 1, ShareUtils.creatBundle(...)).
        given.put(ContainActivity.class.getName(), new Intent().putExtras(ShareUtils.creatBundle(DisplayType.SLEEP, 1, new Date()))
                .putExtra("openWhich", ContainActivity.SHARE_ACTIVITY));
        // The sporting screens hand on the run they have just saved (SportUtils.saveData).
        SportBean run = new SportBean();
        long start = System.currentTimeMillis() / 1000 - 600;
        run.setStartTime(start);
        run.setTimeCount(600);
        run.setDistance(1.5f);
        run.setCalorie(90);
        run.setSportType(SportBean.SPORT_RUN);
        run.setLocalLatLng(Collections.singletonList(Arrays.asList(new LocationLatLng(22.540, 113.950, start),
                new LocationLatLng(22.545, 113.955, start + 300), new LocationLatLng(22.550, 113.960, start + 600))));
        Intent detail = new Intent();
        Thread save = new Thread(() -> detail.putExtra("sportDataEntity", SportUtils.saveData(run)));
        save.start();
        save.join();
        given.put("com.evdeno.lelife.main.sport.gaode.GaoDeSportDetailActivity", detail);
        given.put("com.evdeno.lelife.main.sport.google.GoogleSportDetailActivity", new Intent(detail));
        // The dial market's lists open a dial's details with the dial they show.
        DialEntity dial = new DialEntity();
        dial.setDialId(1);
        given.put("com.evdeno.lelife.main.dialMarket2.deteail.DialDetailInfoActivity", new Intent().putExtra("baseDial", dial));
        Screens.assertOpen(given, "com.evdeno.lelife.main");
    }

    /** The music screen, as the Device tab's music tile opens it: Watch tapped shows the watch's page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void musicScreenShowsTheWatchPageWhenWatchIsTapped() {
        Screens.signIn();
        MusicListActivity music = Robolectric.buildActivity(MusicListActivity.class).setup().get();
        Screens.tap(music.findViewById(R.id.dial_music_gb_watch));
        assertEquals(1, ((ViewPager) music.findViewById(R.id.dial_music_viewPage)).getCurrentItem());
    }

    /** The push-contacts screen, opened by a user who has not allowed contacts yet: it stays open and asks for them. */
    @Test
    public void pushContactsScreenStaysOpenAndAsksForContactsWhenTheyAreNotAllowed() {
        Screens.signIn();
        PushContactsActivity push = Robolectric.buildActivity(PushContactsActivity.class).setup().get();
        assertFalse(push.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The settings screen's clear-cache item: it empties the app's cache folder and leaves its other files. */
    @Test
    public void clearCacheKeepsTheAppsOtherFiles() throws Exception {
        Screens.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // As on a phone, the app's external cache folder lies beside its external files folder.
        ShadowEnvironment.setExternalStorageDirectory(app.getExternalFilesDir(null).getParentFile().toPath());
        File cached = new File(app.getExternalCacheDir(), "picture.jpg");
        File kept = new File(app.getExternalFilesDir(null), "sport.dat");
        Files.write(cached.toPath(), new byte[] {1});
        Files.write(kept.toPath(), new byte[] {2});
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.tap(settings.findViewById(R.id.rlClear));
        assertTrue("the file beside the cache is kept", kept.exists());
        assertFalse("the cached file is gone", cached.exists());
    }

    /** The date picker's start helper, as a health screen calls it: the picker opens for a result, so the picked date comes back. */
    @Test
    public void datePickerHelperOpensThePickerForItsAnswer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DateSelActivity.start(caller, new Date());
        assertEquals(1003, shadowOf(caller).getNextStartedActivityForResult().requestCode);
    }

    /** The blood pressure share preview, as HealthBpActivity's share opens it: its rows show the day's high and low averages. */
    @Test
    public void bloodPressureShareShowsTheLowAverage() throws Exception {
        Screens.signIn();
        BloodPressureDataEntity reading = new BloodPressureDataEntity();
        reading.date = new SimpleDateFormat("yyyy-MM-dd 08:00:00", Locale.US).format(new Date());
        reading.dataId = reading.date;
        reading.macAddress = BleDeviceUtil.getInstance().getMac();
        reading.valueH = 120;
        reading.valueL = 80;
        Thread save = new Thread(() -> BpServiceImpl.getInstance().insertData(reading));
        save.start();
        save.join();
        ContainActivity share = Robolectric.buildActivity(ContainActivity.class, new Intent().putExtra("openWhich", ContainActivity.SHARE_ACTIVITY)
                .putExtras(ShareUtils.creatBundle(DisplayType.BLOOD_PRESSURE, 1, new Date()))).setup().get();
        TextView low = share.findViewById(R.id.second_tv1);
        ServerTest.await("the averages show", () -> low.getText().length() > 0);
        assertEquals("80" + share.getString(R.string.bp_unit_final), low.getText().toString());
    }

    /** The new device search's pairing dialog: once closed after pairing, later device states no longer reach it. */
    @Test
    public void closedPairingDialogTakesNoMoreDeviceStates() {
        Screens.signIn();
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceConnectDialog pairing = new DeviceConnectDialog(search, "C0:FF:EE:01:02:04");
        pairing.show();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceEventMgr.sendState(DeviceState.STATE_CONNECTED);
        ServerTest.await("paired", () -> pairing.findViewById(R.id.llPairIng).getVisibility() == View.GONE);
        pairing.findViewById(R.id.btnPairSuccess).performClick();
        DeviceEventMgr.sendState(DeviceState.STATE_CONNECT_FAIL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, pairing.findViewById(R.id.llPairFailure).getVisibility());
    }

    /** The old device search's pairing dialog, as DeviceSearchActivity.toConnect starts it: the watch connects, and the SDK does not count the link as closed by the user. */
    @Test
    public void watchPairedFromTheDeviceSearchStaysConnected() {
        Screens.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Earlier tests' screens, never closed, still watch the SDK's messages (one process here): drop them, as a new process would.
        BleObservable.getInstance().deleteObservers();
        StubWatch watch = StubWatch.install("Watch P", "C0:FF:EE:01:02:05");
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        PairConnectDialog pairing = new PairConnectDialog(search, new BleDevice("Watch P", "C0:FF:EE:01:02:05"), code -> { }) {
            @Override protected void onConnected() { }
        };
        try {
            pairing.show();
            pairing.connect();
            pairing.startAnim();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse("the link is not counted as closed by the user", BtManager.getInstance().isHandDisConn());
            ServerTest.await("paired", () -> pairing.findViewById(R.id.btnPairSuccess).getVisibility() == View.VISIBLE);
            assertTrue("the watch is connected", watch.isConnected() && BtManager.getInstance().isBtConnected());
        } finally {
            pairing.dismiss();
            BtManager.getInstance().disConnectDevice();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A dial's details on the old dial market, opened and then closed: the dial push no longer reports to the closed screen. */
    @Test
    public void closedDialDetailTakesNoMorePushEvents() {
        Screens.signIn();
        DialEntity dial = new DialEntity();
        dial.setDialId(1);
        Robolectric.buildActivity(DialDetailInfoActivity.class, new Intent().putExtra("baseDial", dial)).setup().pause().stop().destroy();
        assertNull(ReflectionHelpers.getField(DialPushHelper.getInstance(), "pushCallback"));
    }

    /** Realtek dial pushes, started from a worker thread as the dial download starts them: the thread goes on after each. */
    @Test
    public void realtekDialPushesLetTheirThreadGoOn() throws Exception {
        WristbandInfo realtek = new WristbandInfo();
        realtek.setWristbandPlatformEnum(WristbandPlatformEnum.Realtek);
        WristbandInfo before = BleDeviceUtil.getInstance().getBleBaseInfo();
        BleDeviceUtil.getInstance().setBleBaseInfo(realtek);
        Throwable[] failed = new Throwable[1];
        Thread download = new Thread(() -> {
            try {
                for (int i = 0; i < 2; i++) {
                    DialPushHelper.getInstance().setFilePath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "dial.bin").getPath());
                    DialPushHelper.getInstance().startPush();
                }
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        download.setDaemon(true);
        try {
            download.start();
            download.join(5000);
            assertFalse("the thread goes on after the pushes", download.isAlive());
            assertNull(failed[0]);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            BleDeviceUtil.getInstance().setBleBaseInfo(before);
        }
    }

    /** Install on a dial's details with the watch connected, the backend turning the dial's association down: the loading closes and Back leaves the screen. */
    @Test
    public void failedDialAssociationLeavesNoLoadingAndLetsBackLeave() throws Exception {
        Screens.signIn();
        UserDao.INSTANCE.saveToken("token");
        StubServer server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        BleObservable.getInstance().deleteObservers();
        StubWatch.install("Watch D", "C0:FF:EE:01:02:06");
        try {
            BleDeviceUtil.getInstance().setBleDevice(new BleDevice("Watch D", "C0:FF:EE:01:02:06"));
            BtManager.getInstance().connectDevice("C0:FF:EE:01:02:06");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            ServerTest.await("the watch is connected", () -> BtManager.getInstance().isBtConnected());
            DialEntity dial = new DialEntity();
            dial.setDialId(1);
            DialDetailInfoActivity screen = Robolectric.buildActivity(DialDetailInfoActivity.class, new Intent().putExtra("baseDial", dial)).setup().get();
            screen.findViewById(R.id.btnPayDial).performClick();
            assertTrue("the loading shows", ShadowDialog.getLatestDialog().isShowing());
            ServerTest.await("the loading closes", () -> !ShadowDialog.getLatestDialog().isShowing());
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue("Back leaves the screen", screen.isFinishing());
        } finally {
            BtManager.getInstance().disConnectDevice();
            shadowOf(Looper.getMainLooper()).idle();
            server.stop();
        }
    }

    /** A badge's share screen, as My glory opens it: the app that takes the shared picture is allowed to read it. */
    @Test
    public void sharedBadgePictureIsReadableByTheAppTakingIt() throws Exception {
        Screens.signIn();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND);
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        sends.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, sends);
        GrantsKept.granted.clear();
        Robolectric.buildActivity(GrantsKept.class, new Intent().putExtra("GLORY_TYPE", 1)).setup(); // MyGloryActivity: GloryShareActivity.start(mContext, g)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the screen shares its card once it is drawn
        assertTrue("granted to " + GrantsKept.granted, GrantsKept.granted.contains("com.example.chat"));
    }

    /** The badge's share screen, keeping the packages it grants the shared picture to. */
    public static class GrantsKept extends GloryShareActivity {
        static final List<String> granted = new ArrayList<>();

        @Override
        public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
            granted.add(toPackage);
            super.grantUriPermission(toPackage, uri, modeFlags);
        }
    }

    /** The personal data screen, as Mine's My info opens it: Log out signs the user out and opens the login screen. */
    @Test
    public void logOutOnPersonalDataSignsTheUserOut() {
        Screens.signIn();
        UserDao.INSTANCE.saveToken("token");
        PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        Screens.tap(Screens.scrolledIn(personal.findViewById(R.id.rlLogout)));
        assertNull("no user is stored", UserDao.INSTANCE.getUser());
        assertEquals("com.evdeno.feature.user.LoginActivity", shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
    }

    /** The old main screen's update check, 5 s after it opens: the installed 1.0 is offered the 1.5 that the backend lists. */
    @Test
    public void mainScreenOffersAVersionNewerThanTheInstalledOne() throws Exception {
        StubServer server = StubServer.start();
        try {
            Host.setBaseUrl(server.baseUrl());
            server.seed("appVersion", "{\"appVersion\":\"1.5\",\"renewUrl\":\"" + server.baseUrl() + "app.apk\"}");
            Screens.signIn();
            Robolectric.buildActivity(com.evdeno.lelife.MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            ServerTest.await("the update is offered", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ComTipDialog && d.isShowing()));
        } finally {
            server.stop();
        }
    }
}
