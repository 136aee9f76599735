/*
 * Drives the app through its first launch under Robolectric and saves a PNG of each screen it
 * reaches. walk points Host and OssConfig at a StubServer for the length of walkThrough.
 * walkThrough chains the screens through the intents each one starts: started finds the intent for
 * the next screen, open builds that activity from it, and shot draws the result to a file. main
 * runs the test as a plain program and turns its outcome into an exit code.
 */
package com.evdeno.lelife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evdeno.common.network.Host;
import com.evdeno.common.network.oss.OssConfig;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.guide.GuidancePageActivity;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.app.PrivacyPermissionsActivity;
import com.evdeno.lelife.view.app.SplashActivity;
import com.evdeno.stub.server.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command: starts the backend stand-in and points the app at it (base URL and OSS
 * endpoint), then opens the app from its launcher as a user would, accepts consent, goes
 * through the first-run guide to the main screen and taps each tab, writing a PNG of each screen
 * into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class Start {

    public static void main(String[] args) {
        // JUnitCore runs the class outside any build tool, and each failure's stack trace goes to
        // stderr.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.out.println("Screens written to " + new File("target/screens").getAbsolutePath());
        // Exit status 1 when any test failed, so a calling script can tell success from failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void walk() throws IOException {
        // The server must be running before its addresses are handed to Host and OssConfig.
        StubServer server = StubServer.start();
        try {
            Host.setBaseUrl(server.baseUrl());
            OssConfig.setEndpoint(server.ossEndpoint());
            walkThrough();
        } finally {
            // In finally so the server is stopped even when a step of the walk throws.
            server.stop();
        }
    }

    private void walkThrough() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);
        // Splash starts consent for a result, and this same intent is passed back to receiveResult
        // below so the result matches the request.
        Intent consent = shadowSplash.getNextStartedActivityForResult().intent;
        PrivacyPermissionsActivity privacy = Robolectric.buildActivity(PrivacyPermissionsActivity.class, consent).setup().get();
        shot(privacy, "1-consent");
        // Agree reveals the permission list and the Got it button, which the second shot captures.
        privacy.findViewById(R.id.agree).performClick();
        shot(privacy, "2-consent-permissions");
        privacy.findViewById(R.id.tvKnow).performClick();
        // Robolectric does not return a finished activity's result by itself, so RESULT_OK is
        // delivered to splash by hand to let it go on.
        shadowSplash.receiveResult(consent, Activity.RESULT_OK, null);

        Activity guide = open(started(GuidancePageActivity.class));
        shot(guide, "3-guide");
        ((MyTitleBar) guide.findViewById(R.id.myTitle)).getTvMenu().performClick();
        // Runs the work the skip click posted, so MainActivity's start is queued before started
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity main = open(started(MainActivity.class));
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        String[] names = {"4-home", "5-sport", "6-device", "7-mine"};
        for (int i = 0; i < names.length; i++) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            // Half a second of looper time lets the selected tab's page switch in and load before
            // the shot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shot(main, names[i]);
        }
    }

    /** The latest start of an activity of this type, past the other starts queued before it. */
    static Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity removes each intent it returns, so intents of other types read on
        // the way are dropped and cannot be found by a later call.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent = app.getNextStartedActivity(); intent != null; intent = app.getNextStartedActivity()) {
            // Intents without a component are skipped; only an exact class-name match counts.
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Failing here fails the test, so a call to started also asserts that the activity was
        // started.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static Activity open(Intent intent) throws IOException {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The activity type comes from the intent's component, so the activity is built with
            // the extras its starter put in the intent.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity;
        } catch (ClassNotFoundException e) {
            // Wrapped so callers only have to declare IOException.
            throw new IOException(e);
        }
    }

    static void shot(Activity activity, String name) throws IOException {
        // Idling first lets pending layout and posted UI work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view; at w360dp-h760dp and xxhdpi's threefold density that is about
        // 1080 by 2280 pixels, and a view not yet laid out with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs result is ignored: an existing folder is fine, and a file of the same name is
        // overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
