package com.evdeno.lelife;

import static com.evdeno.lelife.BackendJobsTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.component.tools.LefunInit;
import com.evdeno.feature.device.connect.DeviceConnectActivity;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lefun.sdk.other.tools.AppCommonTool;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.device.DeviceHomeFragment;
import com.evdeno.stub.server.StubServer;
import com.evdeno.stub.watch.StubWatch;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A watch bound through the backend stand-in from the connect screen, for the jobs that need one
 * (each in its own test class, so each starts with a fresh process, as a use of the app does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServerTest.NumericAddressesOnly.class)
public abstract class BoundWatch {

    protected String name;

    protected StubServer server;
    protected int uid;
    private ServiceController<DeviceService> service;
    protected MainActivity main;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Signed up, on the Device tab, then the watch connected from the connect screen (which binds it). */
    @Before
    public void bindFromConnectScreen() throws Exception {
        server = StubServer.start();
        Host.setBaseUrl(server.baseUrl());
        OssConfig.setEndpoint(server.ossEndpoint());
        uid = BackendJobsTest.signUp(server, "watch@example.com");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        service = Robolectric.buildService(DeviceService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DeviceService.class),
                service.get().onBind(new Intent(app, DeviceService.class)));
        name = "Watch B";
        StubWatch.install(name, "C0:FF:EE:00:01:01");
        AppCommonTool.Companion.getInstance().setInitLefun(false);
        LefunInit.INSTANCE.initForegroundService();
        idle(100);
        main = open(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        tabs.setSelectedItemId(tabs.getMenu().getItem(2).getItemId());
        idle(100);

        DeviceConnectActivity connect = open(DeviceConnectActivity.class);
        idle(1000);
        RecyclerView list = connect.findViewById(R.id.rv_scan_device);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.device_scan_connect).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        idle(3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPairSuccess).performClick();
        await("the server binds the watch", () -> !"[]".equals(server.rows("device", uid)));
    }

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        LefunSdk.INSTANCE.disconnectDevice(null);
        idle(500);
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceDisconnected(new ComponentName(app, DeviceService.class));
        }
        service.destroy();
        server.stop();
    }




    protected JsonObject bound() {
        return JsonParser.parseString(server.rows("device", uid)).getAsJsonArray().get(0).getAsJsonObject();
    }

    protected DeviceHomeFragment deviceTab() {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof DeviceHomeFragment) {
                return (DeviceHomeFragment) page;
            }
        }
        throw new AssertionError("no Device tab");
    }

    protected <T extends android.app.Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    protected <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
