package com.evdeno.lelife.screens;

import android.content.Intent;

import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.network.api.entity.user.UserMenstrualCycleVO;
import com.evdeno.common.storage.UserDao;
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Every screen of the health part opens as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class HealthScreensTest {

    @Test
    public void healthScreensOpen() throws Exception {
        Screens.signIn();
        // The menstrual screens are reached only once a cycle is set (HomePageFragment checks it).
        UserInfo user = UserDao.INSTANCE.getUser();
        user.setUserMenstrualCycleVO(new UserMenstrualCycleVO(5, 28, "2024-04-24", 0, "20:00", 3));
        UserDao.INSTANCE.editUser(user);
        long now = System.currentTimeMillis() / 1000;
        String p = "com.evdeno.feature.health.home.";
        Map<String, Intent> given = new HashMap<>();
        // MenstrualActivity.toJumpSelectPage
        given.put(p + "menstrual.MenstruationRecordActivity", new Intent()
                .putExtra("pageIndex", 0)
                .putExtra("RecordDateModel", ConditionTypeHelp.INSTANCE.createNewRecordDateModel(now)));
        // HealthTotalFragment: sleep opens the single-data screen for a day
        given.put(p + "total.HealthSingleDataDetailsActivity", new Intent()
                .putExtra("HealthType", 10005).putExtra("queryTime", now).putExtra("mac", ""));
        // HealCheckInPlanHelp.toJumpHealthCheckInShareActivity
        given.put(p + "healthCheckIn.HealthCheckInShareActivity", new Intent().putExtra("TJD_HEALTH_CHECK_TYPE",
                new HealthCheckInResponse.HealthClockTask(0, "", 3, null, "3", 6000, 6000)));
        Screens.assertOpen(given, "com.evdeno.feature.health");
    }
}
