/*
 * Checks the plain rules behind the health screens under Robolectric: the check-in clover status,
 * blood-pressure grades and day averages, the sleep score, menstrual-period prediction, custom
 * reminder windows and how a task row is bound. Small builders (task, plan, cycle, predict) fix
 * every input but the values a test varies, so each assertion moves one value across a boundary.
 * Timestamps are built as offsets in seconds from the shared origin S, with DAY seconds per day.
 * The sleep test pins the default time zone to UTC and restores it afterwards. Before each
 * prediction, predict stores a user whose cycle lengths are given through UserDao.
 */
package com.evdeno.feature.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.network.api.entity.healthCheckIn.HealthCheckInResponse.HealthClockTask;
import com.evdeno.common.network.api.entity.user.UserInfo;
import com.evdeno.common.storage.UserDao;
import com.evdeno.component.module.data.HealthData;
import com.evdeno.component.module.data.HealthTaskData;
import com.evdeno.component.module.health.BloodPressureHelp;
import com.evdeno.component.module.health.SleepHelper;
import com.evdeno.componentui.viewHolder.BaseViewHolder;
import com.evdeno.feature.health.adapter.HealthTaskListAdapter;
import com.evdeno.feature.health.databinding.ItemHolderHealthTaskLauyoutBinding;
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp;
import com.evdeno.feature.health.home.menstrual.ConditionTypeHelp;
import com.evdeno.feature.health.home.menstrual.TJDPhysiologicalDataModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** Rules the health pages and the check-in plan rest on. */
@RunWith(RobolectricTestRunner.class)
public class HealthRulesTest {

    private static final HealCheckInPlanHelp PLAN = HealCheckInPlanHelp.INSTANCE;
    /**
     * Seconds in a day; it turns day counts into timestamp offsets and back, as in predict's (end
     * - S) / DAY.
     */
    private static final int DAY = 86400;
    private static final int S = 1717200000; // 2024-06-01 00:00 UTC

    /**
     * Only type, target and current value differ between the built tasks; the other create
     * arguments are fixed, so the rules under test see nothing else change.
     */
    private static HealthTaskData task(int type, int target, int value) {
        return new HealthTaskData().create(1, 0, type, 1, 1, target, value, 0, 0, "");
    }

    /** Types 0..8: stand, kcal, strength, walk, water, early bed, sleep, blood pressure, custom. */
    private static List<HealthTaskData> plan(int bedValue, int waterValue, int walkValue, int customValue) {
        // Stand, kcal, strength, sleep and blood pressure always meet their targets here, so only
        // bed, water, walk and custom move an outcome. The trailing type-99 task stays at 0 of 5,
        // yet plans with every other task met still expect status 1, so tasks of that type do not
        // hold back the clover.
        return new ArrayList<>(Arrays.asList(task(0, 12, 12), task(1, 300, 350), task(2, 30, 30),
                task(3, 8000, walkValue), task(4, 1500, waterValue), task(5, 1380, bedValue),
                task(6, 480, 500), task(7, 3, 3), task(8, 1, customValue), task(99, 5, 0)));
    }

    /**
     * The expected statuses are 0 for null or empty input, 1 when every task is met and 2
     * otherwise. The bed task is met when its value is nonzero and not above target: 1350 and 1380
     * pass, 0 and 1381 fail. The custom task must equal 1 exactly, and walking 7999 of 8000 fails.
     */
    @Test
    public void cloverIsWholeOnlyWhenEveryTaskMeetsItsTarget() {
        assertEquals(0, PLAN.getCloverStatus(null));
        assertEquals(0, PLAN.getCloverStatus(Collections.emptyList()));
        assertEquals(1, PLAN.getCloverStatus(plan(1350, 1500, 8000, 1)));
        assertEquals(1, PLAN.getCloverStatus(plan(1380, 1500, 8000, 1)));
        assertEquals("no bedtime recorded", 2, PLAN.getCloverStatus(plan(0, 1500, 8000, 1)));
        assertEquals("bed after target", 2, PLAN.getCloverStatus(plan(1381, 1500, 8000, 1)));
        assertEquals("custom must be exactly 1", 2, PLAN.getCloverStatus(plan(1350, 1500, 8000, 2)));
        assertEquals(2, PLAN.getCloverStatus(plan(1350, 1500, 7999, 1)));
        // The base clover looks at stand, kcal, strength and walk only.
        assertTrue(PLAN.getBaseCloverStatus(plan(0, 0, 8000, 0)));
        // Bed, water and custom are all 0 on the line above and the base clover still holds, so
        // only a short walk can break it.
        assertFalse(PLAN.getBaseCloverStatus(plan(1350, 1500, 7999, 1)));
    }

    @Test
    public void bloodPressureGradeTakesTheHigherOfBothReadings() {
        BloodPressureHelp bp = BloodPressureHelp.INSTANCE;
        // Each row is {low reading, high reading, expected grade}, and getBpLevel takes the low
        // reading first. The grade is the worse of the two readings: 60/110 gives 3 because of the
        // low reading alone, while 75/90 gives 3 because of the high one. Rows sit on both sides
        // of each boundary, such as 61/91 giving 1 against 60 or 90 giving 3, and 139 giving 2
        // against 140 giving 4.
        int[][] lowHighGrade = {
                {79, 119, 1}, {61, 91, 1}, {60, 110, 3}, {75, 90, 3}, {80, 110, 2}, {70, 139, 2},
                {90, 130, 4}, {70, 140, 4}, {85, 159, 4}, {100, 120, 5}, {70, 179, 5}, {110, 120, 6}, {70, 180, 6}};
        for (int[] c : lowHighGrade) {
            // The message prints high over low, so a failing row is named as a reading.
            assertEquals(c[1] + "/" + c[0], c[2], bp.getBpLevel(c[0], c[1]));
        }
    }

    @Test
    public void dayAverageBloodPressureIsSystolicOverDiastolicRoundedHalfUp() {
        // An empty day yields the empty string, not a zero reading.
        assertEquals("", PLAN.showAvgBpDayData(Collections.emptyList()));
        List<HealthData> day = Arrays.asList(
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, S + 8 * 3600, "Phone", 80, 120, 70, null),
                HealthData.Companion.createBP(HealthData.DATA_TYPE_BP, S + 20 * 3600, "Phone", 85, 131, 75, null));
        // Systolic (120 + 131) / 2 = 125.5 rounds up to 126 and diastolic (80 + 85) / 2 = 82.5
        // rounds up to 83. The third values, 70 and 75, do not appear in the string.
        assertEquals("126/83mmHg", PLAN.showAvgBpDayData(day));
    }

    @Test
    public void sleepScoreAddsStageSharesAndBedWakeCountAndDurationMarks() {
        TimeZone saved = TimeZone.getDefault();
        // Several score marks depend on the clock time of falling asleep and waking, so the zone
        // must be fixed for the traced hours to hold.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Each expected score is the traced sum cut down to an integer rather than rounded:
            // 76.71 gives 76, 74.5 gives 74 and 75.67 gives 75.
            SleepHelper sleep = SleepHelper.INSTANCE;
            // 25.71 + 50 + 2 (one wake) - 2 (asleep 23:30) - 1 (up 07:00) + 2 (7 h) = 76.71
            assertEquals(76, sleep.getSleepScore(120, 300, 1, S + 84600, S + DAY + 7 * 3600));
            // 33.75 + 43.75 - 1 (seven wakes) + 0 (asleep 00:30) + 0 (up 06:00) - 2 (4 h) = 74.5
            assertEquals(74, sleep.getSleepScore(90, 150, 7, S + DAY + 1800, S + DAY + 6 * 3600));
            // 30 + 46.67 + 0 (three wakes) + 0 (asleep 22:00) - 1 (up 06:01) + 0 (exactly 10 h) = 75.67
            assertEquals(75, sleep.getSleepScore(200, 400, 3, S + 22 * 3600, S + DAY + 6 * 3600 + 60));
            // No sleep at all: the stage shares are NaN and the score comes out 0.
            assertEquals(0, sleep.getSleepScore(0, 0, 0, S, S));
        } finally {
            // Restoring the saved zone keeps the change from reaching the tests that run later.
            TimeZone.setDefault(saved);
        }
    }

    private static void cycle(int periodDays, int intervalDays) {
        // The user JSON carries the cycle's period and interval days; Gson turns it into UserInfo,
        // and saveUser makes that user the stored one.
        UserDao.INSTANCE.saveUser(new Gson().fromJson("{\"userId\":1,\"userAccount\":\"user@example.com\","
                + "\"userMenstrualCycleVO\":{\"periodDays\":" + periodDays + ",\"intervalDays\":" + intervalDays
                + ",\"lastStartTime\":\"2024-06-01\",\"deviceRemind\":0,\"remindTime\":\"20:00\",\"advanceReminder\":0}}",
                UserInfo.class));
    }

    /** Entries as "type:beginDay-endDay", days counted from S. */
    private static List<String> predict(int periodDays, int intervalDays, int recordedDays) {
        cycle(periodDays, intervalDays);
        // One recorded period starts at S and ends recordedDays - 1 days later, so a 5-day record
        // spans day 0 to day 4.
        HealthData record = HealthData.Companion.createMenstrual(S, S, S + (recordedDays - 1) * DAY, "Phone", "Phone");
        List<String> out = new ArrayList<>();
        for (TJDPhysiologicalDataModel m : ConditionTypeHelp.INSTANCE.calculatePeriod(S, Collections.singletonList(record))) {
            // Each prediction is written as its type and its begin and end in days from S, so an
            // entry before the record, such as an ovulation window, shows as a negative day.
            out.add(m.getType() + ":" + (m.getBeginTimestamp() - S) / DAY + "-" + (m.getEndTimestamp() - S) / DAY);
        }
        return out;
    }

    /**
     * Worked through: a 28-day interval puts predicted periods at days 28, 56, 84 and 112, each
     * lasting days n to n + 4. Each window runs from n - 19 to n - 10, which gives 9-18 for the
     * period at day 28 and -19 to -10 for the recorded one.
     */
    @Test
    public void menstrualPredictionRepeatsTheCycleForNinetyDaysWithOvulationFourteenDaysBefore() {
        // Recorded period (0), then predicted periods (2) every 28 days lasting the user's 5 days,
        // each followed by its ovulation window (1), from 19 to 10 days before that period begins.
        assertEquals(Arrays.asList("0:0-4", "1:-19--10", "2:28-32", "1:9-18", "2:56-60", "1:37-46",
                "2:84-88", "1:65-74", "2:112-116", "1:93-102"), predict(5, 28, 5));
        // A short cycle: a window that starts inside the previous period starts the day after it.
        List<String> shortCycle = predict(7, 21, 7);
        // With a 7-day period every 21 days, the window before day 21 would start at 21 - 19 = 2.
        // That day falls inside the recorded period (days 0 to 6), so the window starts at 7. In
        // the same way, 42 - 19 = 23 moves to 28, the day after the period at days 21 to 27.
        assertEquals(12, shortCycle.size());
        assertEquals(Arrays.asList("2:21-27", "1:7-11", "2:42-48", "1:28-32"), shortCycle.subList(2, 6));
    }

    @Test
    public void customReminderRangeIncludesBothEndsAndMayCrossMidnight() {
        // Bounds are minutes since midnight: hour 8 minute 0 is 8 × 60 = 480, equal to the start,
        // and it counts as inside.
        assertTrue(PLAN.isWithCustomTimeRange(8, 0, 480, 1200));
        assertTrue(PLAN.isWithCustomTimeRange(20, 0, 480, 1200));
        assertFalse(PLAN.isWithCustomTimeRange(7, 59, 480, 1200));
        assertFalse(PLAN.isWithCustomTimeRange(20, 1, 480, 1200));
        // When the start (1320) is above the end (420), the window wraps past midnight: 23:00,
        // 06:00 and exactly 07:00 are inside, while noon and 21:59 are not.
        assertTrue(PLAN.isWithCustomTimeRange(23, 0, 1320, 420));
        assertTrue(PLAN.isWithCustomTimeRange(6, 0, 1320, 420));
        assertTrue(PLAN.isWithCustomTimeRange(7, 0, 1320, 420));
        assertFalse(PLAN.isWithCustomTimeRange(12, 0, 1320, 420));
        assertFalse(PLAN.isWithCustomTimeRange(21, 59, 1320, 420));
        // An hour of 24 or a bound of 1440 minutes is rejected with IllegalArgumentException
        // rather than wrapped into range.
        assertThrows(IllegalArgumentException.class, () -> PLAN.isWithCustomTimeRange(24, 0, 480, 1200));
        assertThrows(IllegalArgumentException.class, () -> PLAN.isWithCustomTimeRange(8, 0, 480, 1440));
    }

    @Test
    public void taskRowReusedForAnUnmetTargetShowsItUnfinished() {
        // Two stand tasks (code "0"): 12 of 12 hours met, then 4 of 12, bound in turn to one row as the list recycles it.
        HealthTaskListAdapter adapter = new HealthTaskListAdapter(new ArrayList<>(Arrays.asList(
                new HealthClockTask(0, null, 3, null, "0", 12, 12), new HealthClockTask(0, null, 3, null, "0", 4, 12))), true);
        // The RecyclerView with its layout manager is the parent that onCreateViewHolder inflates
        // the row against.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // View type 0; both tasks share one holder, as a recycled row would.
        BaseViewHolder<ItemHolderHealthTaskLauyoutBinding> row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // The row bound to the met task (12 of 12) shows its completion-days text.
        assertEquals(View.VISIBLE, row.binding.tvCompletionDays.getVisibility());
        adapter.onBindViewHolder(row, 1);
        // Binding the unmet task into the same holder must hide that text and clear the stand
        // layout's background; otherwise the met look from the earlier bind would stay.
        assertEquals(View.GONE, row.binding.tvCompletionDays.getVisibility());
        assertNull(row.binding.llStandLayout.getBackground());
    }
}
