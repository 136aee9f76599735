package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.guide.GuidancePageActivity;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.device.DeviceHomeFragment;
import com.evdeno.lelife.view.home.HomePageFragment;
import com.evdeno.lelife.view.mine.MineHomeFragment;
import com.evdeno.lelife.view.sport.TabSportFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdeno.lelife.view.app.PrivacyPermissionsActivity;
import com.evdeno.lelife.view.app.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app's start: consent, the first-run guide, then the main screen and its four tabs. */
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
        View know = privacy.findViewById(R.id.tvKnow);
        assertFalse("Got it shows before Agree", know.isShown());
        privacy.findViewById(R.id.agree).performClick();
        assertTrue(know.isShown());
        assertTrue(privacy.findViewById(R.id.permission_scrollview).isShown());
        know.performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());

        shadowSplash.receiveResult(consent, Activity.RESULT_OK, null);
        Start.started(GuidancePageActivity.class);
    }

    @Test
    public void guideLeadsToMainScreenWhoseTabsShowTheirPages() {
        GuidancePageActivity guide = Robolectric.buildActivity(GuidancePageActivity.class).setup().get();
        View skip = ((MyTitleBar) guide.findViewById(R.id.myTitle)).getTvMenu();
        assertTrue(skip.isShown());
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_GUIDANCE"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, Start.started(MainActivity.class)).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        ViewPager2 pages = main.findViewById(R.id.viewPage);
        Class<?>[] pageTypes = {HomePageFragment.class, TabSportFragment.class, DeviceHomeFragment.class, MineHomeFragment.class};
        for (int i = 3; i >= 0; i--) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pages.getCurrentItem());
            boolean shown = false;
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                shown |= pageTypes[i].isInstance(page) && page.isResumed();
            }
            assertTrue(pageTypes[i].getSimpleName() + " is shown", shown);
        }
    }
}
