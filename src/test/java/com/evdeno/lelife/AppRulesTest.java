/*
 * Checks app-module rules under Robolectric: that privacy consent gates SDK start-up at the
 * splash, that dial-market rows are locked by membership and by places where membership is closed,
 * how weather codes map to watch types, and how sport pace splits and times are formatted. The
 * tests share state through the app's own storage (UserDao, DeviceDao, Preferences,
 * AppConfigManager), so the order of steps inside a test matters. sdksStarted reads AppLauncher's
 * private static isInit flag by reflection. dial builds market entries that differ only in id,
 * tag, owned flag and price. bind lays out a real RecyclerView so every row is bound before it is
 * read.
 */
package com.evdeno.lelife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.api.entity.device.dial.DialResponse;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.AppConfigManager;
import com.evdeno.common.storage.DeviceDao;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.storage.model.device.DeviceModel;
import com.evdeno.common.utils.Preferences;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.device.adapter.MarketDialListAdapter;
import com.evdeno.feature.device.databinding.ItemMarketDialListBinding;
import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils;
import com.evdeno.lefun.sdk.other.tools.WeatherTool;
import com.evdeno.lelife.main.sport.core.LocationLatLng;
import com.evdeno.lelife.main.sport.core.PaceBean;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.view.app.PrivacyPermissionsActivity;
import com.evdeno.lelife.view.app.SplashActivity;
import com.evdeno.lelife.view.app.config.AppLauncher;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules the app module and the device features rest on: consent, the dial market's member gate, weather codes, sport pace. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /**
     * The JSON is left unclosed so a caller can append member fields or just close it with "}".
     */
    private static final String USER = "{\"userId\":1,\"userAccount\":\"user@example.com\",\"sex\":\"1\",\"weight\":60";

    @Test
    public void refusedConsentStartsNothingAndIsAskedAgain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the consent screen for a result, so the test feeds that result back by
        // hand.
        Intent consent = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPermissionsActivity.class.getName(), consent.getComponent().getClassName());
        assertFalse("nothing set up while the consent screen shows", sdksStarted());

        PrivacyPermissionsActivity privacy = Robolectric.buildActivity(PrivacyPermissionsActivity.class, consent).setup().get();
        // The exit button must end the consent screen with RESULT_CANCELED, and that code is what
        // reaches the splash.
        privacy.findViewById(R.id.exit).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertFalse(AppConfigManager.getConfig().isAgreePrivacy());
        // After a refusal nothing records an agreement time; 0 is the default the read falls back
        // to.
        assertEquals(0L, Preferences.getLong("APP_CONFIG_TIME", 0));
        assertFalse("no SDK starts after a refusal", sdksStarted());
        Application app = RuntimeEnvironment.getApplication(); // neither the guide nor the main screen
        // Every activity the application started is drained, and each must be the consent screen.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            assertEquals(PrivacyPermissionsActivity.class.getName(), started.getComponent().getClassName());
        }

        // A fresh splash asks again, because the refusal was not stored as agreement.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent asked = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyPermissionsActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(again).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(AppConfigManager.getConfig().isAgreePrivacy());
        // Accepting both sets the agreement flag and stamps a nonzero time.
        assertNotEquals(0L, Preferences.getLong("APP_CONFIG_TIME", 0));
        assertTrue("consent starts the SDKs", sdksStarted());
    }

    @Test
    public void dialMarketKeepsMemberAndPaidDialsLockedForAnUnpaidUser() {
        // Signed in as the backend stand-in leaves a user: no membership bought.
        UserDao.INSTANCE.saveUser(new Gson().fromJson(USER + "}", UserInfo.class));
        Application app = RuntimeEnvironment.getApplication();
        String vipOnly = app.getString(R.string.dial_vip_only), install = app.getString(R.string.install);
        // The three entries are a member dial priced 2.50 that is not owned, an untagged paid dial
        // at 9.50, and a member dial the user already owns.
        DialResponse.DialViewVo vipDial = dial("11", "vip", 0, 2.5), paidDial = dial("12", null, 0, 9.5), owned = dial("13", "vip", 1, 9.5);

        ItemMarketDialListBinding[] rows = bind(vipDial, paidDial, owned);
        // Without membership the member dial shows the member-only tip, the paid dial hides its
        // tip and shows its price in the amount field, and the owned dial offers install.
        assertEquals(vipOnly, rows[0].tvTip.getText().toString());
        assertEquals(View.GONE, rows[1].tvTip.getVisibility());
        assertEquals("$9.50", rows[1].tvContentAmount.getText().toString());
        assertEquals(install, rows[2].tvTip.getText().toString());

        // Membership closed where the phone is: city 310115 falls under the device's closed 3101xx.
        DeviceModel device = new DeviceModel();
        device.setMacAddr("C0:FF:EE:00:00:01");
        // The closed-places list and the phone's city code together decide whether membership
        // applies.
        device.setMemberClosedPlaces("[310100]");
        DeviceDao.INSTANCE.addDevice(device);
        Preferences.putString("APP_CITY_CODE", "310115");
        rows = bind(vipDial, paidDial);
        // Where membership is closed, the member dial falls back to its own price in the tip
        // instead of the member-only text, and the paid dial's tip becomes visible with its price.
        assertEquals("$2.50", rows[0].tvTip.getText().toString());
        assertEquals("$9.50", rows[1].tvTip.getText().toString());
        assertEquals(View.VISIBLE, rows[1].tvTip.getVisibility());

        // Paid, set by this test alone: a member installs member dials without a price.
        UserDao.INSTANCE.saveUser(new Gson().fromJson(USER + ",\"userMemberInfoVo\":{\"continuousPackage\":\"0\",\"endDate\":0,"
                + "\"memberStatus\":\"1\",\"signingStatus\":\"0\",\"signingType\":\"0\",\"totalDay\":30}}", UserInfo.class));
        // The device and city code stored above stay in place, so this member user is checked
        // inside the closed place as well. Both rows, the untagged paid dial included, offer
        // install.
        rows = bind(vipDial, paidDial);
        assertEquals(install, rows[0].tvTip.getText().toString());
        assertEquals(install, rows[1].tvTip.getText().toString());
    }

    @Test
    public void weatherConditionCodesMapToTheWatchTypes() {
        // Rows are {condition id, watch type}; getCode turns the id into a code and
        // mappingWeatherType turns that code into the watch's type. 900 expects type 1, the same
        // as 800.
        int[][] idToType = {{800, 1}, {802, 2}, {804, 3}, {300, 4}, {500, 4}, {501, 5}, {504, 6}, {520, 7},
                {211, 8}, {601, 9}, {711, 10}, {751, 11}, {781, 12}, {900, 1}};
        for (int[] c : idToType) {
            assertEquals("condition " + c[0], c[1], new BleConvertUtils().mappingWeatherType(WeatherTool.Companion.getInstance().getCode(c[0])));
        }
    }

    @Test
    public void paceSplitsPerKilometreStayInsideRouteSegments() {
        // One degree of latitude spans R·π/180 metres with R = 6371008.8 m (about 111195 m), so
        // dividing 250.2 m by it gives the latitude step.
        double step = 250.2 / (6371008.8 * Math.PI / 180); // degrees of latitude for 250.2 m
        List<LocationLatLng> first = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Five points 250.2 m apart and 60 s apart make 1000.8 m in 240 s.
            first.add(new LocationLatLng(i * step, 0, i * 60L));
        }
        // The second segment starts far from the first, and its single step covers 250.2 m in 1090
        // - 1000 = 90 s.
        List<LocationLatLng> second = Arrays.asList(new LocationLatLng(1, 0, 1000), new LocationLatLng(1 + step, 0, 1090));
        SportBean sport = new SportBean();
        sport.setLocalLatLng(Arrays.asList(first, second));
        StringBuilder paces = new StringBuilder(); // metres/seconds of each split
        for (PaceBean pace : SportUtils.getPceList(sport)) {
            paces.append(pace.getDistance()).append('/').append(pace.getTimeCount()).append(' ');
        }
        // The first split is 1000.0 m in 240 s. The second is 250.0 m in 90 s: the 0.8 m left over
        // from the first segment is not carried into it, and the jump between the segments is not
        // counted. The expected values also drop the 0.8 and 0.2 fractions.
        assertEquals("1000.0/240 250.0/90 ", paces.toString());
        // A sport with no route points yields an empty list rather than failing.
        assertTrue(SportUtils.getPceList(new SportBean()).isEmpty());
    }

    @Test
    public void paceAndDurationShownOnTheSportPages() {
        // Pace is minutes and seconds per kilometre: 365 s is 6'05", and exactly 3600 stays
        // 60'00". Only above an hour does an hour part appear, so 3725 shows as 01h2'05".
        assertEquals("6'05\"", SportUtils.getPaceFormatString(365));
        assertEquals("60'00\"", SportUtils.getPaceFormatString(3600));
        assertEquals("01h2'05\"", SportUtils.getPaceFormatString(3725));
        assertEquals("01:02:05", SportUtils.getSportDuration(3725));
        // Durations do not wrap at a day: 90000 s is 25:00:00.
        assertEquals("25:00:00", SportUtils.getSportDuration(90000));
        // Rows are {metres, seconds, expected seconds per km}: 5000 m in 1800 s is 360, and 1000 m
        // in 36000 s is 36000. Zero distance gives 0, and so does 50 m in 3600 s, although the
        // division would give 72000.
        int[][] distanceTimePace = {{0, 600, 0}, {5000, 1800, 360}, {1000, 36000, 36000}, {50, 3600, 0}};
        for (int[] c : distanceTimePace) {
            SportBean sport = new SportBean();
            sport.setDistance(c[0]);
            sport.setTimeCount(c[1]);
            assertEquals(c[0] + " m in " + c[1] + " s", c[2], sport.getAvgPace());
        }
    }

    private static boolean sdksStarted() throws Exception {
        Field started = AppLauncher.class.getDeclaredField("isInit");
        started.setAccessible(true);
        // The field is static, so getBoolean takes null for the instance.
        return started.getBoolean(null);
    }

    private static DialResponse.DialViewVo dial(String id, String tag, int owned, double price) {
        // The price goes into both price arguments; the remaining arguments are fixed.
        return new DialResponse.DialViewVo(id, "Dial " + id, "Dial " + id, 0, owned, 1, "", "/p.png", price, price, tag);
    }

    @SuppressWarnings("unchecked")
    private static ItemMarketDialListBinding[] bind(DialResponse.DialViewVo... dials) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new MarketDialListAdapter(new ArrayList<>(Arrays.asList(dials))));
        // Measuring the list exactly 1080 by 20000 pixels and laying it out makes it bind every
        // row. Without that, findViewHolderForAdapterPosition returns null for positions that were
        // never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        ItemMarketDialListBinding[] rows = new ItemMarketDialListBinding[dials.length];
        for (int i = 0; i < dials.length; i++) {
            // The cast assumes MarketDialListAdapter's holders are BaseViewHolder carrying this
            // binding.
            rows[i] = ((BaseViewHolder<ItemMarketDialListBinding>) list.findViewHolderForAdapterPosition(i)).binding;
        }
        return rows;
    }
}
