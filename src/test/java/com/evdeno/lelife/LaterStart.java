package com.evdeno.lelife;

import android.os.SystemClock;

import com.evdeno.common.utils.ClickUtils;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The tests of a class share one process, so the app's static state outlives a test, while
 * Robolectric starts the clock again at each test. The tap guards keep the time of the last tap
 * they took in statics: the picture picker's (DoubleUtils, 600 ms) and DebouncingUtils' (the
 * Device tab's tiles) by SystemClock, ClickUtils' by the wall clock. A test that
 * taps where an earlier test tapped later on its clock would have its tap dropped, as a double tap.
 * This rule starts each test's clock, by whole minutes, at least a minute past the time the last
 * test of its process ended (and past the picker's 600 ms for the first), however long that test's
 * waits took, and lets ClickUtils forget its last tap, as in a new process. Use it as a {@code @Rule}.
 */
public class LaterStart extends TestWatcher {

    /** The clock time at which the last test ended; 0 before the first. */
    private static long lastEnd;

    @Override
    protected void starting(Description description) {
        long behind = Math.max(0, lastEnd - SystemClock.elapsedRealtime());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(behind / 60_000 + 2)); // whole minutes: the clock keeps its phase in each second
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime1", 0L);
    }

    @Override
    protected void finished(Description description) {
        lastEnd = SystemClock.elapsedRealtime();
    }
}
