package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdeno.feature.user.guide.GuidancePageActivity;
import com.evdeno.lelife.view.app.PrivacyPermissionsActivity;
import com.evdeno.lelife.view.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app's start: the launcher asks for consent, and consent leads on to the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsConsentAndConsentLeadsToGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);
        Intent consent = shadowSplash.getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPermissionsActivity.class.getName(), consent.getComponent().getClassName());

        ActivityController<PrivacyPermissionsActivity> controller =
                Robolectric.buildActivity(PrivacyPermissionsActivity.class, consent).setup();
        PrivacyPermissionsActivity privacy = controller.get();
        privacy.findViewById(R.id.agree).performClick();
        privacy.findViewById(R.id.tvKnow).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());

        shadowSplash.receiveResult(consent, Activity.RESULT_OK, null);
        Intent next = shadowSplash.getNextStartedActivity();
        assertEquals(GuidancePageActivity.class.getName(), next.getComponent().getClassName());
    }
}
