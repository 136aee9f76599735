/*
 * Holds typed references to the views of the temperature-add layout, so code reaches them through
 * final fields instead of repeated id lookups. An instance comes only from inflate or bind.
 * inflate builds R.layout.activity_temperature_add and passes its root to bind. bind looks up nine
 * required child ids in a fixed order and throws a NullPointerException naming the first one
 * absent; when all are found it hands them to the private constructor, so every binding holds a
 * complete, non-null set of views tied to one root.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ScaleView;
import com.evdeno.feature.health.R;

public final class ActivityTemperatureAddBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, cast to LinearLayoutCompat; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final ScaleView scaleView;

    @NonNull
    public final MyTitleBar titleBar;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * lookup has succeeded; the constructor itself stores the references without checks.
     */
    private ActivityTemperatureAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout llDate, @NonNull LinearLayout llTime,
            @NonNull ScaleView scaleView, @NonNull MyTitleBar titleBar, @NonNull TextView tvAdd,
            @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvUnit,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llTime = llTime;
        this.scaleView = scaleView;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTemperatureAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflater has no container to derive layout params for
        // the root and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTemperatureAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here;
        // the attach, if requested, happens once below.
        View root = inflater.inflate(R.layout.activity_temperature_add, parent, false);
        // Passing true with a null parent fails here with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after the attach, so if a view is missing the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTemperatureAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of these lookups decides which id is reported when several are missing: with
        // both ll_time and tv_unit absent, id holds R.id.ll_time at the break.
        missingId: {
            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.scale_view;
            ScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
            if (scaleView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast comes only after all nine lookups succeed, so a root of another type yields
            // a ClassCastException rather than the missing-view message.
            return new ActivityTemperatureAddBinding((LinearLayoutCompat) rootView, llDate, llTime,
                    scaleView, titleBar, tvAdd, tvDate, tvTime, tvUnit, tvValue);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reads like Missing required view with ID: <package>:id/ll_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
