package com.evdeno.lelife.screens;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.UserDao;
import com.evdeno.lelife.ServerTest;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.Map;

/** Opens each activity that the manifest declares in a part, as its callers start it, with a signed-in user. */
public final class Screens {

    private Screens() {
    }

    /** Signs a user in as the login screens leave it: the profile cached by UserDao. */
    public static void signIn() {
        UserDao.INSTANCE.saveUser(new Gson().fromJson(
                "{\"userId\":1,\"userAccount\":\"user@example.com\",\"userNickname\":\"User\",\"sex\":\"1\","
                        + "\"birthday\":\"631152000\",\"height\":170,\"weight\":60,\"targetSteps\":\"8000\"}",
                UserInfo.class));
    }

    /**
     * Opens every declared activity whose class lies under one of the packages, with the intent
     * that {@code given} holds for it (its callers' extras), else a plain one; fails naming each
     * screen that throws, with the cause.
     */
    static void assertOpen(Map<String, Intent> given, String... packages) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StringBuilder failures = new StringBuilder();
        int opened = 0;
        for (ActivityInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!inPart(info.name, packages)) {
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Intent intent = given.containsKey(info.name) ? given.get(info.name) : new Intent();
            intent.setClassName(app, info.name);
            try {
                Robolectric.buildActivity(type, intent).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                opened++;
            } catch (Throwable t) {
                StringWriter trace = new StringWriter();
                t.printStackTrace(new PrintWriter(trace));
                failures.append(info.name).append(": ").append(trace).append('\n');
            }
        }
        if (failures.length() > 0 || opened == 0) {
            fail(opened + " screens opened; these did not:\n" + failures);
        }
    }

    /** Taps a button as a user does: one that shows, inside the window. */
    public static void tap(View button) {
        assertTrue("the button shows", inWindow(button));
        button.performClick();
    }

    /** Scrolls the view's page until the view lies in the window, as a user swipes it in; gives the view. */
    public static View scrolledIn(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return view;
    }

    /** Whether a user sees the view: it shows, and some of it lies inside the window. */
    public static boolean inWindow(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Waits for the app to hand a picture to the system's share sheet, and gives the picture. */
    public static Uri sharedPicture() {
        Intent[] chooser = new Intent[1];
        ServerTest.await("a picture is shared",
                () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /** The height in pixels of the picture that a file or the share sheet's link holds. */
    public static int pictureHeight(Uri picture) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return bounds.outHeight;
    }

    private static boolean inPart(String name, String... packages) {
        for (String p : packages) {
            if (name.startsWith(p + ".")) {
                return true;
            }
        }
        return false;
    }

    /** A back camera, as a phone has, with the sizes the capture screen's preview and picture take. */
    public static void givesThePhoneABackCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(1600, 1200)) // JPEG pictures (BLOB)
                .addOutputSize(ImageFormat.YUV_420_888, new Size(1600, 1200)).addOutputSize(ImageFormat.PRIVATE, new Size(1600, 1200)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
    }
}
