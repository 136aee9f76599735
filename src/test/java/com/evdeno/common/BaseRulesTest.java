/*
 * Each test pins a rule to fixed inputs and expected outputs. Tests that depend on the profile
 * save users through the shared UserDao singleton, and the @After method removes the user, so no
 * profile carries over into the next test. Expectations that depend on the date are built from the
 * current calendar year, so they hold in any year.
 */
package com.evdeno.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.UserDao;
import com.evdeno.common.utils.NumUtils;
import com.evdeno.common.utils.StringUtils;
import com.evdeno.common.utils.UserDataCalculate;
import com.evdeno.feature.sport.utils.SportUtils;
import com.evdeno.feature.user.level.manager.UserLevelManage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** Base utilities and the user/sport rules: profile fall-backs, stride/calorie, ages, pace, levels, account input. */
@RunWith(RobolectricTestRunner.class) // UserDao reads its profile through MMKV, which needs the app's context
public class BaseRulesTest {

    /**
     * Builds a profile from a sex code, a body size and four targets. The step target is text, so
     * "" marks it unset, while the other targets use 0.
     */
    private static UserInfo user(String sex, int height, int weight, String targetSteps, int kcal, int strength, int standUp) {
        UserInfo u = new UserInfo();
        u.setSex(sex);
        u.setHeight(height);
        u.setWeight(weight);
        u.setTargetSteps(targetSteps);
        u.setTargetKcal(kcal);
        u.setTargetStrength(strength);
        u.setTargetStandUp(standUp);
        return u;
    }

    @After
    public void signOut() {
        // A saved user persists in the shared store, so every test ends signed out.
        UserDao.INSTANCE.removeUser();
    }

    /** No user: targets 0, body 160 cm / 50 kg; a user with unset targets gets 6000/200/30/12; set values pass through. */
    @Test
    public void profileTargetsAndBodyFallBackWhenUnset() {
        UserDao dao = UserDao.INSTANCE;
        dao.removeUser();
        assertEquals(0, dao.getTargetSteps());
        assertEquals(0, dao.getTargetKcal());
        assertEquals(160, dao.getHeight());
        assertEquals(50, dao.getWeight());

        dao.saveUser(user("1", 0, 0, "", 0, 0, 0));
        assertEquals(6000, dao.getTargetSteps());
        assertEquals(200, dao.getTargetKcal());
        assertEquals(30, dao.getTargetStrength());
        assertEquals(12, dao.getTargetStandUp());
        assertEquals(160, dao.getHeight());
        assertEquals(50, dao.getWeight());

        dao.saveUser(user("1", 182, 77, "8000", 350, 45, 10));
        assertEquals(8000, dao.getTargetSteps());
        assertEquals(350, dao.getTargetKcal());
        assertEquals(45, dao.getTargetStrength());
        assertEquals(10, dao.getTargetStandUp());
        assertEquals(182, dao.getHeight());
        assertEquals(77, dao.getWeight());
    }

    /** Stride from height (table, clamped, rounded up to 10 cm), metres rounded half up, calories from weight. */
    @Test
    public void strideDistanceAndCaloriesFollowProfile() {
        assertEquals(62, UserDataCalculate.getStepLength(170));
        assertEquals(66, UserDataCalculate.getStepLength(171));
        assertEquals(20, UserDataCalculate.getStepLength(40));
        assertEquals(70, UserDataCalculate.getStepLength(250));

        // Height 173 gives a 66 cm table stride, since 1000 steps make 660 m. So 6 steps are 3.96
        // m, shown as 4, and 2 steps are 1.32 m, shown as 1.
        UserDao.INSTANCE.saveUser(user("1", 173, 60, "8000", 0, 0, 0));
        assertEquals(4, UserDataCalculate.getDistance(6));      // 396 cm
        assertEquals(1, UserDataCalculate.getDistance(2));      // 132 cm
        assertEquals(660, UserDataCalculate.getDistance(1000));
        assertEquals(36, UserDataCalculate.getCalorie(1000));   // 1000 * 6 * 60 / 10000
        // The same formula with truncation: 12345 × 6 × 60 / 10000 = 444.42, which is reported as
        // 444.
        assertEquals(444, UserDataCalculate.getCalorie(12345));
        assertEquals(37.116, UserDataCalculate.getKcal(1000), 1e-6);
        // The expected float strides equal 173 × 0.415 = 71.795 cm for sex "1" and, below, 173 ×
        // 0.413 = 71.449 cm for sex "0".
        assertEquals(0.71795f, UserDataCalculate.getStepDistance(), 1e-5f);
        // This uses the float stride, not the table: 1000 × 0.71795 m = 717.95 m, against 660 from
        // getDistance.
        assertEquals(717.95f, UserDataCalculate.getMoveDistance(1000), 1e-2f);

        UserDao.INSTANCE.saveUser(user("0", 173, 60, "8000", 0, 0, 0));
        assertEquals(0.71449f, UserDataCalculate.getStepDistance(), 1e-5f);
    }

    /** Age from a "yyyy-MM-dd" birthday, else the default; a birthday from an age keeps the old month and day. */
    @Test
    public void ageAndBirthdayFromProfileText() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year - 1990, NumUtils.calculateAgeByBirthday("1990-05-20", 20));
        // A compact date, a non-numeric year, a birthday in the future and null all fall back to
        // the default age, 20.
        assertEquals(20, NumUtils.calculateAgeByBirthday("19900520", 20));
        assertEquals(20, NumUtils.calculateAgeByBirthday("abcd-05-20", 20));
        assertEquals(20, NumUtils.calculateAgeByBirthday((year + 1) + "-01-01", 20));
        assertEquals(20, NumUtils.calculateAgeByBirthday(null, 20));

        // An unreadable month becomes 01 while a readable day is kept. A negative age, -3, gives
        // the current year.
        assertEquals((year - 30) + "-05-20", NumUtils.calculateBirthdayByAge(30, "1990-05-20"));
        assertEquals((year - 30) + "-01-01", NumUtils.calculateBirthdayByAge(30, null));
        assertEquals((year - 30) + "-01-20", NumUtils.calculateBirthdayByAge(30, "1990-xx-20"));
        assertEquals(year + "-05-20", NumUtils.calculateBirthdayByAge(-3, "1990-05-20"));
    }

    /** Pace shown as m'ss"; pace floored at 90 s (51 s on imperial-overload watches) and scaled to miles; speed capped. */
    @Test
    public void sportPaceAndSpeedConversions() {
        // Minutes, then seconds padded to two digits: 125 s is 2 min 5 s, so 2'05"; 59 s gives
        // 0'59".
        assertEquals("2'05\"", SportUtils.formatPace(125));
        assertEquals("0'59\"", SportUtils.formatPace(59));
        assertEquals("10'00\"", SportUtils.formatPace(600));

        // Per-km pace becomes per-mile pace: 300 × 1.609344 = 482.8, truncated to 482, while the
        // metric flag returns 300 unchanged. 60 is first raised to 90, and 90 × 1.609344 gives
        // 144.
        assertEquals(482, SportUtils.paceConversion(300, false, false));
        assertEquals(300, SportUtils.paceConversion(300, true, false));
        assertEquals(144, SportUtils.paceConversion(60, false, false));
        assertEquals(51, SportUtils.paceConversion(40, true, true));

        // 5 m/s × 3.6 gives 18 km/h, and 5 × 2.23694 gives about 11.18 mph. 20 m/s would be 72
        // km/h, which is capped at 40, or at 70 with the last flag set.
        assertEquals(18f, SportUtils.speedConversion(5f, true, false), 1e-4f);
        assertEquals(11.1847f, SportUtils.speedConversion(5f, false, false), 1e-3f);
        assertEquals(40f, SportUtils.speedConversion(20f, true, false), 1e-4f);
        assertEquals(70f, SportUtils.speedConversion(20f, true, true), 1e-4f);
    }

    /** Each level's lowest growth value follows the previous level's highest; growth months run from day 1 to the month's last day. */
    @Test
    public void levelGrowthRangesAndMonthBounds() {
        UserLevelManage lv = UserLevelManage.INSTANCE;
        assertEquals(0, lv.getLevelMinGrowthValue(0));
        assertEquals(99, lv.getLevelMaxGrowthValue(0));
        assertEquals(100, lv.getLevelMinGrowthValue(1));
        assertEquals(43200, lv.getLevelMinGrowthValue(8));
        for (int level = 1; level <= 17; level++) {
            assertEquals("level " + level, lv.getLevelMaxGrowthValue(level - 1) + 1, lv.getLevelMinGrowthValue(level));
        }
        // Level 19 is past the table, so its minimum of 0 and maximum of -1 form an empty range.
        assertEquals(0, lv.getLevelMinGrowthValue(19));
        assertEquals(-1, lv.getLevelMaxGrowthValue(19));

        // Output is yyyyMMdd. 2024 is a leap year, so February ends on the 29th, 2023 ends it on
        // the 28th, and December ends on the 31st within the same year.
        assertEquals("20240201", lv.getMouthStartTime("2024-02-15"));
        assertEquals("20240229", lv.getMouthEndTime("2024-02-15"));
        assertEquals("20230228", lv.getMouthEndTime("2023-02-15"));
        assertEquals("20231231", lv.getMouthEndTime("2023-12-01"));
    }

    /** Password 6-16 letters and digits mixed; mainland mobile 11 digits from 13-19; shown masked or grouped 3-4-4. */
    @Test
    public void accountPasswordAndPhoneRules() {
        // 6 and 16 characters pass while 5 and 17 fail. All-digit, all-letter, underscore and
        // empty inputs fail.
        StringUtils s = new StringUtils();
        assertTrue(s.isPasswordForm("abc123"));
        assertTrue(s.isPasswordForm("Abcdefgh12345678"));
        assertFalse(s.isPasswordForm("abc12"));
        assertFalse(s.isPasswordForm("Abcdefgh123456789"));
        assertFalse(s.isPasswordForm("123456"));
        assertFalse(s.isPasswordForm("abcdef"));
        assertFalse(s.isPasswordForm("abc_123"));
        assertFalse(s.isPasswordForm(""));

        // The second digit must be 3 to 9, so 128… fails. Ten digits fail, and so does a leading
        // 2.
        assertTrue(s.isValidPhoneNumber("13812345678"));
        assertFalse(s.isValidPhoneNumber("12812345678"));
        assertFalse(s.isValidPhoneNumber("1381234567"));
        assertFalse(s.isValidPhoneNumber("23812345678"));

        // Masking keeps the first 3 and last 4 digits, and null gives "". Dashed input comes back
        // in space-separated 3-4-4 groups, while 5 digits come back unchanged.
        assertEquals("138****5678", s.hidePhoneNumber("13812345678"));
        assertEquals("", s.hidePhoneNumber(null));
        assertEquals("138 1234 5678", s.formatPhoneNumber("138-1234-5678"));
        assertEquals("12345", s.formatPhoneNumber("12345"));
    }
}
