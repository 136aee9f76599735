package com.evdeno.lelife.screens;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Every screen of the current app version and of the base part opens as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Test
    public void appScreensOpen() throws Exception {
        Screens.signIn();
        Map<String, Intent> given = new HashMap<>();
        // FeedbackActiity shows a chosen image.
        given.put("com.evdeno.lelife.common.bigimage.BigImageActivity", new Intent()
                .putStringArrayListExtra("images", new ArrayList<>(Collections.singletonList("/sdcard/Pictures/feedback.jpg")))
                .putExtra("cur", 0));
        // SplashActivity opens the ad page.
        given.put("com.evdeno.lelife.view.app.LauncherAdActivity", new Intent().putExtra("From", "SplashActivity"));
        // The health check-in reminder's link.
        given.put("com.evdeno.lelife.view.DeeplinkActivity", new Intent(Intent.ACTION_VIEW, Uri.parse("apphealth://app.example/def")));
        // MainUIActivity's scan for adding a device.
        given.put("com.evdeno.lelife.view.MyCaptureActivity", new Intent().putExtra("title", "Add device"));
        Screens.assertOpen(given, "com.evdeno.lelife.view", "com.evdeno.lelife.debug", "com.evdeno.lelife.music",
                "com.evdeno.lelife.common", "com.evdeno.common", "com.evdeno.component", "com.evdeno.componentui");
    }
}
