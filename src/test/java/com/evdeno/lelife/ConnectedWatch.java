package com.evdeno.lelife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lelife.screens.Screens;
import com.evdeno.stub.watch.StubWatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** For jobs on the stand-in watch without the backend: a user signed in, the watch connected from the connect screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class ConnectedWatch {

    /** Each test its own watch. */
    private static int count;

    /** The app's static state outlives a test (one process here): each test runs later on its clock. */
    @Rule
    public final LaterStart laterStart = new LaterStart();

    protected StubWatch watch;
    protected String mac;
    private ServiceController<DeviceService> service;
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    /** Signed in and past consent (the SDK started as AppLauncher starts it), then connected from the connect screen. */
    @Before
    public void connectFromConnectScreen() {
        service = BoundWatch.bindService(morePermissions());
        Screens.signIn();
        mac = String.format("C0:FF:EE:00:00:%02X", ++count);
        watch = BoundWatch.connect("Watch " + count, mac, screens);
    }

    /** The permissions a class's jobs need beyond scanning and connecting (none by default). */
    protected String[] morePermissions() {
        return new String[0];
    }

    /** Closes the screens, drops the watch and the service, as the end of the app's process would. */
    @After
    public void close() {
        BoundWatch.release(screens, service);
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
