/*
 * Gives typed access to the title bar and the two Switch views of the
 * activity_health_check_in_remind_set layout. Both inflate methods end in bind, which finds the
 * three views by id in a fixed order and builds the binding only when all of them exist. Otherwise
 * it throws, naming the first absent id.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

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
public final class ActivityHealthCheckInRemindSetBinding implements ViewBinding {

    /**
     * The concrete type of the root view
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MyTitleBar mTopBar;

    @NonNull
    public final Switch swCover;

    @NonNull
    public final Switch swHealthTarget;

    private ActivityHealthCheckInRemindSetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MyTitleBar mTopBar, @NonNull Switch swCover, @NonNull Switch swHealthTarget) {
        this.rootView = rootView;
        this.mTopBar = mTopBar;
        this.swCover = swCover;
        this.swHealthTarget = swHealthTarget;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthCheckInRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthCheckInRemindSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the layout's own root is returned, then adds it to the parent by
        // hand. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_check_in_remind_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthCheckInRemindSetBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is mTopBar, sw_cover, sw_health_target. If sw_cover and
        // sw_health_target are both absent, the message names only sw_cover.
        missingId: {
            id = R.id.mTopBar;
            MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
            if (mTopBar == null) {
                break missingId;
            }

            id = R.id.sw_cover;
            // The generic result is assigned to Switch, so a view of an unrelated class at
            // sw_cover fails with ClassCastException instead of the missing-view error.
            Switch swCover = ViewBindings.findChildViewById(rootView, id);
            if (swCover == null) {
                break missingId;
            }

            id = R.id.sw_health_target;
            Switch swHealthTarget = ViewBindings.findChildViewById(rootView, id);
            if (swHealthTarget == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayoutCompat.
            return new ActivityHealthCheckInRemindSetBinding((LinearLayoutCompat) rootView, mTopBar, swCover,
                    swHealthTarget);
        }
        // On leaving the block by break, id still holds the value of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
