/*
 * Holds typed references to the views of the activity_health_check_in_plan_set layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an existing root to bind. Both paths end in bind, which finds each
 * required child by id, wraps each included section in its own nested binding, and builds the
 * instance through the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the view tree it was built from. An absent view makes bind throw instead of
 * returning a partial binding.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

/**
 * Provides direct access to a view's layout elements.
 */
public final class ActivityHealthCheckInPlanSetBinding implements ViewBinding {

    /**
     * The concrete type of the root view
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Four fields share this nested binding type: this one, includeMediumToHighStrength,
     * includeStandingActivities and includeWake. So the same included layout appears four times,
     * and each field is bound to its own include root and refers to a separate set of views.
     */
    @NonNull
    public final IncludeHealthCheckInRemindSetOneBinding includeActivityCalories;

    @NonNull
    public final IncludeHealthCheckInBloodPressureBinding includeBloodPressure;

    @NonNull
    public final IncludeHealthCheckInRemindCustomTasksBinding includeCustomTasks;

    @NonNull
    public final IncludeHealthCheckInRemindDrinkBinding includeDrink;

    @NonNull
    public final IncludeHealthCheckInRemindEtbBinding includeEtb;

    @NonNull
    public final IncludeHealthCheckInRemindSetOneBinding includeMediumToHighStrength;

    @NonNull
    public final IncludeHealthCheckInRemindSleepDurationBinding includeSleepDuration;

    @NonNull
    public final IncludeHealthCheckInRemindSetOneBinding includeStandingActivities;

    @NonNull
    public final IncludeHealthCheckInRemindSetOneBinding includeWake;

    /**
     * Unlike the include fields, this holds the view itself rather than a nested binding. It is
     * found by the mTopBar id.
     */
    @NonNull
    public final MyTitleBar mTopBar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityHealthCheckInPlanSetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull IncludeHealthCheckInRemindSetOneBinding includeActivityCalories,
            @NonNull IncludeHealthCheckInBloodPressureBinding includeBloodPressure,
            @NonNull IncludeHealthCheckInRemindCustomTasksBinding includeCustomTasks,
            @NonNull IncludeHealthCheckInRemindDrinkBinding includeDrink,
            @NonNull IncludeHealthCheckInRemindEtbBinding includeEtb,
            @NonNull IncludeHealthCheckInRemindSetOneBinding includeMediumToHighStrength,
            @NonNull IncludeHealthCheckInRemindSleepDurationBinding includeSleepDuration,
            @NonNull IncludeHealthCheckInRemindSetOneBinding includeStandingActivities,
            @NonNull IncludeHealthCheckInRemindSetOneBinding includeWake, @NonNull MyTitleBar mTopBar) {
        this.rootView = rootView;
        this.includeActivityCalories = includeActivityCalories;
        this.includeBloodPressure = includeBloodPressure;
        this.includeCustomTasks = includeCustomTasks;
        this.includeDrink = includeDrink;
        this.includeEtb = includeEtb;
        this.includeMediumToHighStrength = includeMediumToHighStrength;
        this.includeSleepDuration = includeSleepDuration;
        this.includeStandingActivities = includeStandingActivities;
        this.includeWake = includeWake;
        this.mTopBar = mTopBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root typed as LinearLayoutCompat, the type bind enforced with its cast.
        return rootView;
    }

    @NonNull
    public static ActivityHealthCheckInPlanSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCheckInPlanSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root
        // instead of the parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_health_check_in_plan_set, parent, false);
        // Attaching is done by hand after inflation. Passing true requires a non-null parent,
        // because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCheckInPlanSetBinding bind(@NonNull View rootView) {
        // id always holds the most recent id looked up, so after a break it names exactly the view
        // that was missing.
        int id;
        // The labeled block is a single failure exit: each null lookup breaks out, and only the
        // path where every lookup succeeds returns from inside it.
        missingId: {
            id = R.id.include_activity_calories;
            // findChildViewById searches the views beneath rootView. A null means this layout has
            // no view with the include_activity_calories id.
            View includeActivityCalories = ViewBindings.findChildViewById(rootView, id);
            if (includeActivityCalories == null) {
                break missingId;
            }
            // The include's root is passed to the nested binding's bind, which runs its own
            // required-view checks and can throw for ids inside the included layout.
            IncludeHealthCheckInRemindSetOneBinding binding_includeActivityCalories = IncludeHealthCheckInRemindSetOneBinding
                    .bind(includeActivityCalories);

            id = R.id.include_blood_pressure;
            View includeBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (includeBloodPressure == null) {
                break missingId;
            }
            IncludeHealthCheckInBloodPressureBinding binding_includeBloodPressure = IncludeHealthCheckInBloodPressureBinding
                    .bind(includeBloodPressure);

            id = R.id.include_custom_tasks;
            View includeCustomTasks = ViewBindings.findChildViewById(rootView, id);
            if (includeCustomTasks == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindCustomTasksBinding binding_includeCustomTasks = IncludeHealthCheckInRemindCustomTasksBinding
                    .bind(includeCustomTasks);

            id = R.id.include_drink;
            View includeDrink = ViewBindings.findChildViewById(rootView, id);
            if (includeDrink == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindDrinkBinding binding_includeDrink = IncludeHealthCheckInRemindDrinkBinding
                    .bind(includeDrink);

            id = R.id.include_etb;
            View includeEtb = ViewBindings.findChildViewById(rootView, id);
            if (includeEtb == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindEtbBinding binding_includeEtb = IncludeHealthCheckInRemindEtbBinding
                    .bind(includeEtb);

            id = R.id.include_medium_to_high_strength;
            View includeMediumToHighStrength = ViewBindings.findChildViewById(rootView, id);
            if (includeMediumToHighStrength == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindSetOneBinding binding_includeMediumToHighStrength = IncludeHealthCheckInRemindSetOneBinding
                    .bind(includeMediumToHighStrength);

            id = R.id.include_sleep_duration;
            View includeSleepDuration = ViewBindings.findChildViewById(rootView, id);
            if (includeSleepDuration == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindSleepDurationBinding binding_includeSleepDuration = IncludeHealthCheckInRemindSleepDurationBinding
                    .bind(includeSleepDuration);

            id = R.id.include_standing_activities;
            View includeStandingActivities = ViewBindings.findChildViewById(rootView, id);
            if (includeStandingActivities == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindSetOneBinding binding_includeStandingActivities = IncludeHealthCheckInRemindSetOneBinding
                    .bind(includeStandingActivities);

            id = R.id.include_wake;
            View includeWake = ViewBindings.findChildViewById(rootView, id);
            if (includeWake == null) {
                break missingId;
            }
            IncludeHealthCheckInRemindSetOneBinding binding_includeWake = IncludeHealthCheckInRemindSetOneBinding
                    .bind(includeWake);

            // Lookups run in field order, so if both include_wake and mTopBar are absent, the
            // error names include_wake.
            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            // Every lookup succeeded at this point. rootView is then cast to LinearLayoutCompat,
            // so a root of another type throws ClassCastException here rather than the
            // missing-view error.
            return new ActivityHealthCheckInPlanSetBinding((LinearLayoutCompat) rootView, binding_includeActivityCalories,
                    binding_includeBloodPressure, binding_includeCustomTasks, binding_includeDrink, binding_includeEtb,
                    binding_includeMediumToHighStrength, binding_includeSleepDuration, binding_includeStandingActivities,
                    binding_includeWake, mTopBar);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form; a missing include_drink, for example, yields a message ending in
        // id/include_drink.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
