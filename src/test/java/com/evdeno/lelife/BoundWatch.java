package com.evdeno.lelife;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.NumUtils;
import com.evdeno.component.tools.LefunInit;
import com.evdeno.feature.device.connect.DeviceConnectActivity;
import com.evdeno.feature.user.login.UserAgeSexPfActivity;
import com.evdeno.feature.user.login.UserInfoPerfectActivity;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lefun.sdk.other.tools.AppCommonTool;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.device.DeviceHomeFragment;
import com.evdeno.stub.server.StubServer;
import com.evdeno.stub.watch.StubWatch;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** For jobs on a bound watch (the Device tab; downloads from the backend stand-in installed on the watch): a new user signed up through the login screens, the watch bound; one job a class (each class runs in its own process). */
@RunWith(RobolectricTestRunner.class)
public abstract class BoundWatch {

    /** The tap guards (the picture picker's, the Device tab's tiles') keep an earlier test's taps: each test runs later on its clock. */
    @Rule
    public final LaterStart laterStart = new LaterStart();

    protected StubServer server;
    protected StubWatch watch;
    protected MainActivity main;
    private ServiceController<DeviceService> service;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** A new user signed up through the login screens, then the watch bound from the connect screen. */
    @Before
    public void signUpAndConnect() throws Exception {
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        service = bindService(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        ServerTest.logIn(server, "dials@example.com");
        Intent perfectIntent = ServerTest.awaitStarted(UserInfoPerfectActivity.class);
        await("the signed-in user is stored", () -> UserDao.INSTANCE.getUser() != null);
        ServerTest.settle(); // the login's background saves rewrite the stored user (remove, then save): wait them out
        await("the signed-in user is stored", () -> UserDao.INSTANCE.getUser() != null);
        Activity perfect = open(UserInfoPerfectActivity.class, perfectIntent);
        ((EditText) perfect.findViewById(R.id.et_nick_name)).setText("Dials");
        perfect.findViewById(R.id.bt_next).performClick();
        Intent next = ServerTest.awaitStarted(UserAgeSexPfActivity.class);
        await("the new user is stored", () -> UserDao.INSTANCE.getUser() != null);
        ServerTest.settle(); // the login's background saves rewrite the stored user (remove, then save): wait them out
        await("the new user is stored", () -> UserDao.INSTANCE.getUser() != null);
        Activity ageSex = open(UserAgeSexPfActivity.class, next);
        ageSex.findViewById(R.id.iv_boy).performClick();
        ageSex.findViewById(R.id.tv_next).performClick();
        main = open(MainActivity.class, ServerTest.awaitStarted(MainActivity.class)); // its device tab binds the watch once connected
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(tabs.getMenu().getItem(2).getItemId());

        server.seed("device", "{\"devId\":513,\"btName\":\"Watch D\",\"devName\":\"Watch D\",\"scrShape\":\"1\",\"scrDpi\":\"240*280\",\"scrMaterial\":\"1\","
                + "\"electricityLevel\":\"1\",\"electricitySection\":\"\",\"messagesCode\":\"\",\"supports\":\"\",\"preview\":\"\",\"uuid\":\"\",\"companyId\":\"\","
                + "\"devIcMseries\":\"\",\"devIcMcode\":\"\",\"dialMemberClose\":\"0\",\"memberClosedPlaces\":\"\",\"aiChatClosedPlaces\":\"\",\"aiDialClosedPlaces\":\"\"}"); // the catalogue entry of the id the watch reports (its MAC's last two bytes)
        seedCatalogue();
        watch = connect("Watch D", "C0:FF:EE:00:02:01", screens);
        await("the watch's battery is read", () -> NumUtils.getBatteryKey("C0:FF:EE:00:02:01") > 20); // dial installs wait for it, as a user sees it on the Device tab
    }

    /** Catalogue rows a job needs before the watch binds (none by default). */
    protected void seedCatalogue() {
    }

    @After
    public void close() {
        release(screens, service);
        server.stop();
    }

    /** The SDK's service bound as the app binds it, the permissions to scan and connect (and any more named) granted. */
    static ServiceController<DeviceService> bindService(String... more) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).grantPermissions(more);
        ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                service.get().onBind(new Intent(app, DeviceService.class)));
        return service;
    }

    /** Puts a watch in range, starts the SDK as AppLauncher starts it and connects the watch from the connect screen (kept in screens). */
    static StubWatch connect(String name, String mac, List<ActivityController<?>> screens) {
        StubWatch watch = StubWatch.install(name, mac);
        AppCommonTool.Companion.getInstance().setInitLefun(false);
        LefunInit.INSTANCE.initForegroundService();
        idle(100);
        ActivityController<DeviceConnectActivity> connect = Robolectric.buildActivity(DeviceConnectActivity.class, new Intent()).setup();
        screens.add(connect);
        idle(1000);
        RecyclerView list = connect.get().findViewById(R.id.rv_scan_device);
        await("the watch is found", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_scan_connect).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle(3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPairSuccess).performClick();
        idle(100);
        assertTrue(watch.isConnected());
        return watch;
    }

    /** Closes the screens, drops the watch and the service, as the end of the app's process would. */
    static void release(List<ActivityController<?>> screens, ServiceController<DeviceService> service) {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        LefunSdk.INSTANCE.setPauseAutoConnect(true); // the connect screen's destroy resumed it: paused, as the app pauses it to drop a watch, or its 6 s check reconnects the watch still in range
        LefunSdk.INSTANCE.disconnectDevice(null);
        BleManager.getInstance().disconnectAllDevice(); // and a watch still connecting
        idle(0); // with the SDK not yet bound, the disconnect binds it first: it connects before it is dropped below
        await("no watch is connected or connecting", () -> BleManager.getInstance().getAutoConnectSate() < BleManager.STATE_CONNECTING);
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(new ComponentName(app, DeviceService.class));
        }
        service.destroy();
    }

    protected DeviceHomeFragment deviceTab() {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof DeviceHomeFragment) {
                return (DeviceHomeFragment) page;
            }
        }
        throw new AssertionError("no Device tab");
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Waits for the app to start an activity of this type; its intent. */
    protected static Intent started(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        await(type.getSimpleName() + " is started", () -> {
            for (Intent i = app.getNextStartedActivity(); i != null && found[0] == null; i = app.getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting until " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
