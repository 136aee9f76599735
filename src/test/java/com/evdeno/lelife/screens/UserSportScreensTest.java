package com.evdeno.lelife.screens;

import android.content.Intent;

import com.evdeno.component.module.data.SportData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The user, friends, friend map, sport, shake game and map screens open as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class UserSportScreensTest {

    @Test
    public void screensOpen() throws Exception {
        Screens.signIn();
        // An outdoor run with a short track, as the sport list and the finished sport hand it on.
        SportData sport = new Gson().fromJson("{\"uid\":1,\"type\":1,\"startTime\":1700000000,\"duration\":600,"
                + "\"distance\":1500,\"step\":2000,\"kcal\":90,\"mLocationList\":[{\"statisticsList\":["
                + "{\"lng\":113.9,\"lat\":22.5,\"time\":1700000000},{\"lng\":113.91,\"lat\":22.51,\"time\":1700000300}]}]}",
                SportData.class);
        Map<String, Intent> given = new HashMap<>();
        String sportPkg = "com.evdeno.feature.sport.activity.";
        given.put(sportPkg + "SportDetailsActivity", new Intent().putExtra("isFinish", false).putExtra("sportData", sport));
        given.put(sportPkg + "SportDynamicTrailActivity", new Intent().putExtra("sportData", sport));
        given.put(sportPkg + "SportShareActivity", new Intent().putExtra("sportData", sport).putExtra("mapHeight", 600));
        given.put(sportPkg + "SportExperienceActivity", new Intent().putExtra("sportTimes", "3").putExtra("sportType", 1));
        given.put("com.evdeno.feature.user.level.LevelEquityDescribeActivity",
                new Intent().putExtra("privilege_code", "level_privilege_avatar_logo"));
        given.put("com.evdeno.feature.user.login.UserAgeSexPfActivity",
                new Intent().putExtra("user_info_nickname", "User").putExtra("user_info_avatar", ""));
        given.put("com.evdeno.feature.user.login.VerifyCodeActivity", new Intent()
                .putExtra("bundle_phone_number", "user@example.com").putExtra("bundle_verify_type", "verify_type_login"));
        given.put("com.evdeno.feature.user.setting.VerifyCodForgetActivity", new Intent()
                .putExtra("bundle_phone_number", "user@example.com").putExtra("bundle_verify_type", "verify_type_password")
                .putExtra("set_pwd_verify_type", "forGetPew_Login"));
        Screens.assertOpen(given, "com.evdeno.feature.user", "com.evdeno.feature.friend", "com.evdeno.feature.friendMap",
                "com.evdeno.feature.sport", "com.evdeno.feature.smgame", "com.evdeno.feature.map");
    }
}
