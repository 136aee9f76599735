/*
 * Binds the activity_health_sleep layout's root and twenty required views to typed final fields.
 * inflate inflates the layout, attaches it only on request, and then calls bind. bind looks up
 * each id in a fixed order, wraps the included title bar in a NewIncludeTitleBarBinding, and calls
 * the private constructor only when every lookup succeeded. Otherwise it throws with the resource
 * name of the first id not found. Both the day and week views and both label rows are required
 * together, so a layout that drops either of a pair fails bind.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.home.charts.HealthSleepDayView;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

/**
 * Holds references to the views of the activity_health_sleep layout.
 */
public final class ActivityHealthSleepBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast bind applies to the root; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required in the same layout as healthSleepWeekView; bind fails if either is absent.
     */
    @NonNull
    public final HealthSleepDayView healthSleepDayView;

    @NonNull
    public final HealthSleepWeekView healthSleepWeekView;

    /**
     * A nested binding built from the include_titleBar view rather than the view itself.
     */
    @NonNull
    public final NewIncludeTitleBarBinding includeTitleBar;

    @NonNull
    public final LTabLayout lTabLayout;

    /**
     * llLabelDay and llLabelWeek are both looked up unconditionally, so each must exist even if
     * only one is shown at a time.
     */
    @NonNull
    public final LinearLayout llLabelDay;

    @NonNull
    public final LinearLayout llLabelWeek;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout lldate;

    /**
     * A ProgressBar, so the view under R.id.progressbar must be one, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDurationDeep;

    @NonNull
    public final TextView tvDurationLight;

    @NonNull
    public final TextView tvFallTime;

    /**
     * tvNumHour, tvNumHourUnit, tvNumMinute and tvNumMinuteUnit are separate required views, each
     * checked on its own in bind.
     */
    @NonNull
    public final TextView tvNumHour;

    @NonNull
    public final TextView tvNumHourUnit;

    @NonNull
    public final TextView tvNumMinute;

    @NonNull
    public final TextView tvNumMinuteUnit;

    @NonNull
    public final TextView tvSoberTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final HealthNoDataView vNodata;

    /**
     * Private and called only from bind, which passes the root and all twenty looked-up references
     * after checking each for null.
     */
    private ActivityHealthSleepBinding(@NonNull LinearLayout rootView,
            @NonNull HealthSleepDayView healthSleepDayView,
            @NonNull HealthSleepWeekView healthSleepWeekView,
            @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LTabLayout lTabLayout,
            @NonNull LinearLayout llLabelDay, @NonNull LinearLayout llLabelWeek,
            @NonNull LinearLayout llNum, @NonNull LinearLayout lldate,
            @NonNull ProgressBar progressbar, @NonNull TextView tvDate,
            @NonNull TextView tvDurationDeep, @NonNull TextView tvDurationLight,
            @NonNull TextView tvFallTime, @NonNull TextView tvNumHour,
            @NonNull TextView tvNumHourUnit, @NonNull TextView tvNumMinute,
            @NonNull TextView tvNumMinuteUnit, @NonNull TextView tvSoberTime,
            @NonNull TextView tvTime, @NonNull HealthNoDataView vNodata) {
        this.rootView = rootView;
        this.healthSleepDayView = healthSleepDayView;
        this.healthSleepWeekView = healthSleepWeekView;
        this.includeTitleBar = includeTitleBar;
        this.lTabLayout = lTabLayout;
        this.llLabelDay = llLabelDay;
        this.llLabelWeek = llLabelWeek;
        this.llNum = llNum;
        this.lldate = lldate;
        this.progressbar = progressbar;
        this.tvDate = tvDate;
        this.tvDurationDeep = tvDurationDeep;
        this.tvDurationLight = tvDurationLight;
        this.tvFallTime = tvFallTime;
        this.tvNumHour = tvNumHour;
        this.tvNumHourUnit = tvNumHourUnit;
        this.tvNumMinute = tvNumMinute;
        this.tvNumMinuteUnit = tvNumMinuteUnit;
        this.tvSoberTime = tvSoberTime;
        this.tvTime = tvTime;
        this.vNodata = vNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attach; the caller must
        // place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so LayoutInflater can create layout params for it
        // while this method decides on attaching.
        View root = inflater.inflate(R.layout.activity_health_sleep, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only once the root is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHealthSleepBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Every step stores its id before the lookup, so a break leaves id on the failing view.
        // The order therefore decides which id is reported when several are absent. findViewById
        // searches rootView and its descendants.
        missingId: {
            id = R.id.healthSleepDayView;
            HealthSleepDayView healthSleepDayView = rootView.findViewById(id);
            if (healthSleepDayView == null) {
                break missingId;
            }

            id = R.id.healthSleepWeekView;
            HealthSleepWeekView healthSleepWeekView = rootView.findViewById(id);
            if (healthSleepWeekView == null) {
                break missingId;
            }

            id = R.id.include_titleBar;
            View include_titleBar = rootView.findViewById(id);
            if (include_titleBar == null) {
                break missingId;
            }
            // Runs only after include_titleBar is found; checks on the title bar's inner views
            // belong to that bind.
            NewIncludeTitleBarBinding includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

            id = R.id.lTabLayout;
            LTabLayout lTabLayout = rootView.findViewById(id);
            if (lTabLayout == null) {
                break missingId;
            }

            id = R.id.llLabelDay;
            LinearLayout llLabelDay = rootView.findViewById(id);
            if (llLabelDay == null) {
                break missingId;
            }

            id = R.id.llLabelWeek;
            LinearLayout llLabelWeek = rootView.findViewById(id);
            if (llLabelWeek == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.lldate;
            LinearLayout lldate = rootView.findViewById(id);
            if (lldate == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDurationDeep;
            TextView tvDurationDeep = rootView.findViewById(id);
            if (tvDurationDeep == null) {
                break missingId;
            }

            id = R.id.tvDurationLight;
            TextView tvDurationLight = rootView.findViewById(id);
            if (tvDurationLight == null) {
                break missingId;
            }

            id = R.id.tvFallTime;
            TextView tvFallTime = rootView.findViewById(id);
            if (tvFallTime == null) {
                break missingId;
            }

            id = R.id.tvNumHour;
            TextView tvNumHour = rootView.findViewById(id);
            if (tvNumHour == null) {
                break missingId;
            }

            id = R.id.tvNumHourUnit;
            TextView tvNumHourUnit = rootView.findViewById(id);
            if (tvNumHourUnit == null) {
                break missingId;
            }

            // For example, if both tvNumMinute and tvSoberTime are missing, this step breaks
            // first, so only tvNumMinute is named in the exception.
            id = R.id.tvNumMinute;
            TextView tvNumMinute = rootView.findViewById(id);
            if (tvNumMinute == null) {
                break missingId;
            }

            id = R.id.tvNumMinuteUnit;
            TextView tvNumMinuteUnit = rootView.findViewById(id);
            if (tvNumMinuteUnit == null) {
                break missingId;
            }

            id = R.id.tvSoberTime;
            TextView tvSoberTime = rootView.findViewById(id);
            if (tvSoberTime == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.vNodata;
            HealthNoDataView vNodata = rootView.findViewById(id);
            if (vNodata == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
            // twenty lookups pass.
            return new ActivityHealthSleepBinding((LinearLayout) rootView, healthSleepDayView,
                    healthSleepWeekView, includeTitleBar, lTabLayout, llLabelDay, llLabelWeek,
                    llNum, lldate, progressbar, tvDate, tvDurationDeep, tvDurationLight, tvFallTime,
                    tvNumHour, tvNumHourUnit, tvNumMinute, tvNumMinuteUnit, tvSoberTime, tvTime,
                    vNodata);
        }
        // Reached only through a break. For example, if vNodata, the last id checked, is missing,
        // the other nineteen lookups pass and the message ends with a name of the form
        // package:id/vNodata. An id unknown to these resources makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
