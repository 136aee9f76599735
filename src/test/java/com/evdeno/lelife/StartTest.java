/*
 * Robolectric tests of the first-launch flow and of the main screen's tabs and Home cards. Each
 * test builds its own activities. mainAfterGuide skips the guide and builds MainActivity from the
 * intent the guide started, found through Start.started. The Home card tests sign in through
 * Screens, save readings through HiDataManager and poll with ServerTest.await until a card shows
 * them. After each action the main looper is idled so that posted UI work runs before the checks.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HiDataManager;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.guide.GuidancePageActivity;
import com.evdeno.lelife.screens.Screens;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's start: consent, the first-run guide, then the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsConsentAndConsentLeadsToGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadowSplash = shadowOf(splash);
        Intent consent = shadowSplash.getNextStartedActivityForResult().intent;
        // Splash must open the consent screen first, for a result.
        assertEquals(PrivacyPermissionsActivity.class.getName(), consent.getComponent().getClassName());

        ActivityController<PrivacyPermissionsActivity> controller =
                Robolectric.buildActivity(PrivacyPermissionsActivity.class, consent).setup();
        PrivacyPermissionsActivity privacy = controller.get();
        View know = privacy.findViewById(R.id.tvKnow);
        // isShown is false until Agree is clicked.
        assertFalse("Got it shows before Agree", know.isShown());
        privacy.findViewById(R.id.agree).performClick();
        assertTrue(know.isShown());
        assertTrue(privacy.findViewById(R.id.permission_scrollview).isShown());
        know.performClick();
        assertTrue(privacy.isFinishing());
        // Got it must both finish the consent screen and report RESULT_OK to splash.
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());

        shadowSplash.receiveResult(consent, Activity.RESULT_OK, null);
        // Throws if splash, given the OK result, did not start the guide.
        Start.started(GuidancePageActivity.class);
    }

    @Test
    public void guideLeadsToMainScreenWhoseTabsShowTheirPages() {
        GuidancePageActivity guide = Robolectric.buildActivity(GuidancePageActivity.class).setup().get();
        Screens.tap(((MyTitleBar) guide.findViewById(R.id.myTitle)).getTvMenu());
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping the guide must record that it has been shown, so it is not offered again.
        assertTrue(SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_GUIDANCE"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, Start.started(MainActivity.class)).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        ViewPager2 pages = main.findViewById(R.id.viewPage);
        // Indexed the same as the menu items and the pager positions.
        Class<?>[] pageTypes = {HomePageFragment.class, TabSportFragment.class, DeviceHomeFragment.class, MineHomeFragment.class};
        // Going from the last tab down makes each selection a change, since a BottomNavigationView
        // starts on its first item.
        for (int i = 3; i >= 0; i--) {
            tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pages.getCurrentItem());
            boolean shown = false;
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // A page counts only when a fragment of its type is resumed, not merely created as
                // an offscreen page.
                shown |= pageTypes[i].isInstance(page) && page.isResumed();
            }
            assertTrue(pageTypes[i].getSimpleName() + " is shown", shown);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void homeCardsComeIntoTheWindowWhenHomeIsScrolled() {
        // The Home cards are checked for a signed-in user.
        Screens.signIn();
        MainActivity main = mainAfterGuide();
        NestedScrollView page = main.findViewById(R.id.mNestedScrollView);
        View cards = main.findViewById(R.id.rv_data);
        // getGlobalVisibleRect returns false while the list lies wholly outside the window, below
        // the 760dp screen.
        assertFalse("the cards lie below the window", cards.getGlobalVisibleRect(new Rect()));
        // pageScroll moves down by one page height, enough to bring the list in.
        page.pageScroll(View.FOCUS_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the cards come into the window", cards.getGlobalVisibleRect(new Rect()));
        // Each card shows its title and its action word (the tap target) inside its own bounds;
        // the clover card its title, date, value and unit (its figures come from the plan's tasks);
        // the heart rate, blood pressure, temperature, blood sugar and uric acid cards, once their
        // readings show, their title and value.
        ViewGroup list = (ViewGroup) cards;
        // A heart rate of 84, then a blood pressure of 133/87, measured today as the watch's sync saves them.
        long now = System.currentTimeMillis() / 1000;
        shownOnACard(list, HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now, "Phone", 84, "Phone"), "84");
        // The card must read 133/87 from these values, in that order.
        shownOnACard(list, HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, now, "Phone", 87, 133, 70, "Phone"), "133/87");
        // Two temperatures, two blood sugars and two uric acids, as their add screens save them.
        HiDataManager.INSTANCE.saveData(HealthData.Companion.createTem(now - 60, 36.4f, "Phone"));
        shownOnACard(list, HealthData.Companion.createTem(now, 36.9f, "Phone"), "36.9");
        HiDataManager.INSTANCE.saveData(HealthData.Companion.createBS(now - 60, 5.1f, 1, "Phone"));
        shownOnACard(list, HealthData.Companion.createBS(now, 6.3f, 1, "Phone"), "6.3");
        // The uric acid card shows the latest day's reading: one saved yesterday, then today's
        // (on 1 January at the year's first second, as the app looks in this year only).
        long yesterday = Math.max(now - 86400, java.time.Instant.ofEpochSecond(now).atZone(java.time.ZoneId.systemDefault())
                .toLocalDate().withDayOfYear(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        shownOnACard(list, HealthData.Companion.createUA(yesterday, 298, 1, "Phone", 0, "", "1", "Phone"), "298");
        // After 298 from the earlier time, the card must move on to 312.
        shownOnACard(list, HealthData.Companion.createUA(now, 312, 1, "Phone", 0, "", "1", "Phone"), "312");
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup card = (ViewGroup) list.getChildAt(i);
            // A clover card's value fills in later than the others, so the test waits for it
            // before checking that card.
            boolean clover = card.findViewById(R.id.llHeartClover) != null;
            if (clover) ServerTest.await("the clover card gets its figures", () -> ((TextView) card.findViewById(R.id.tv_value)).length() > 0);
            // The ids to check depend on the card's layout: clover, chart or temperature cards,
            // img_normal cards, and otherwise the placeholder's title and start word.
            for (int id : clover ? new int[]{R.id.tv_title, R.id.tv_time, R.id.tv_value, R.id.tv_unit}
                    : card.findViewById(R.id.mLineChart) != null || card.findViewById(R.id.temperature_view) != null ? new int[]{R.id.tv_title, R.id.tv_value1}
                    : card.findViewById(R.id.img_normal) != null ? new int[]{R.id.tv_title, R.id.tv_value}
                    : new int[]{R.id.tv_holder_title, R.id.tv_holder_start}) {
                View word = card.findViewById(id);
                // Ids that a card's layout lacks are skipped.
                if (word == null) continue;
                Rect at = new Rect(0, 0, word.getWidth(), word.getHeight());
                // Converts the view's bounds into the card's coordinates, so the check below
                // catches text that is empty-sized, cut off or outside the card.
                card.offsetDescendantRectToMyCoords(word, at);
                assertTrue(card.getResources().getResourceEntryName(id) + " in card " + i,
                        word.isShown() && !at.isEmpty() && new Rect(0, 0, card.getWidth(), card.getHeight()).contains(at));
            }
        }
    }

    @Test
    public void homeShowsEveryReadingThatASyncSavesAtOnce() throws InterruptedException {
        Screens.signIn();
        ViewGroup cards = mainAfterGuide().findViewById(R.id.rv_data);
        // Two heart rates and two blood pressures saved at once, as a watch's sync saves them, while
        // Home's main thread is busy: each card's update is posted to it before it runs.
        long now = System.currentTimeMillis() / 1000;
        // All four readings are saved in one call.
        HiDataManager.INSTANCE.saveData(HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now - 600, "Phone", 68, "Phone"),
                HealthData.Companion.create(HealthData.DATA_TYPE_HEART, now, "Phone", 72, "Phone"),
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, now - 600, "Phone", 76, 118, 70, "Phone"),
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, now, "Phone", 81, 124, 70, "Phone"));
        // Real-time sleeps give the work that the save does off the main thread time to post to
        // it, since idling the looper does not advance other threads.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle(); // Home loads each changed card
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // and shows what each load posted
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView value = cards.getChildAt(i).findViewById(R.id.tv_value1);
            if (value != null) shown.add(value.getText().toString());
        }
        // Only the newer of each pair must show: 72, and 124/81 with the 124 first; containsAll
        // ignores order and the other cards.
        assertTrue("the heart rate and blood pressure cards: " + shown, shown.containsAll(List.of("72", "124/81")));
    }

    @Test
    public void deviceTabShowsNetworkSettingsOnlyWhileOffline() {
        MainActivity main = mainAfterGuide();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // Item 2 is the Device tab.
        tabs.setSelectedItemId(tabs.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        View settings = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // settings stays null if no DeviceHomeFragment is attached, and the check below then
            // fails with a NullPointerException.
            if (page instanceof DeviceHomeFragment) settings = page.getView().findViewById(R.id.ll_setting_network);
        }
        ConnectivityManager network = main.getSystemService(ConnectivityManager.class);
        // Kept so the online state can be put back below.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the connection read as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        // Changing the shadow alone notifies nobody; the broadcast makes the app's connectivity
        // listener react.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("offline: the banner shows Network settings", settings.isShown());
        shadowOf(network).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("online: no banner", settings.isShown());
    }

    @Test
    public void homeKeepAliveTipClosesOnClose() {
        View tip = mainAfterGuide().findViewById(R.id.keep_alive_view);
        // The tip shows on a freshly opened main screen.
        assertTrue("the tip shows", tip.isShown());
        Screens.tap(tip.findViewById(R.id.tv_close));
        assertFalse("the tip is gone", tip.isShown());
    }

    /** Saves a reading and waits until a Home card shows its value. */
    private static void shownOnACard(ViewGroup cards, HealthData reading, String value) {
        HiDataManager.INSTANCE.saveData(reading);
        ServerTest.await(value + " shows on a card", () -> {
            for (int i = 0; i < cards.getChildCount(); i++) {
                // Card layouts use either value id, so both are searched on every card.
                for (int id : new int[]{R.id.tv_value1, R.id.tv_value}) {
                    TextView shown = cards.getChildAt(i).findViewById(id);
                    // contentEquals compares the expected text with the TextView's CharSequence
                    // directly.
                    if (shown != null && value.contentEquals(shown.getText())) return true;
                }
            }
            return false;
        });
    }

    /** The main screen that the first-run guide starts when skipped. */
    private static MainActivity mainAfterGuide() {
        GuidancePageActivity guide = Robolectric.buildActivity(GuidancePageActivity.class).setup().get();
        // Tapping the title bar's menu item skips the guide.
        Screens.tap(((MyTitleBar) guide.findViewById(R.id.myTitle)).getTvMenu());
        shadowOf(Looper.getMainLooper()).idle();
        // The guide's started intent is used, so MainActivity gets whatever extras the guide
        // passes.
        return Robolectric.buildActivity(MainActivity.class, Start.started(MainActivity.class)).setup().get();
    }
}
