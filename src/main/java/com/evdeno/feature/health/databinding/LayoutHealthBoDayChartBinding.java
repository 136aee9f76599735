/*
 * Holds typed references to the views of the layout_health_bo_day_chart layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the tree and pass its root to bind. bind looks
 * up eleven required children by ID in declaration order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Only a complete set of views reaches the
 * private constructor, so every field of a built instance is non-null.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.IndicatorLineChart;
import com.evdeno.feature.health.R;

public final class LayoutHealthBoDayChartBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Field names follow the resource IDs turned into camel case. bs_unit in the layout appears
     * here as bsUnit and tv_date as tvDate, while IDs already in camel case, such as tvTime, keep
     * their form.
     */
    public final TextView bsUnit;

    /**
     * The view under R.id.chartView must be an IndicatorLineChart or a subclass of it. Otherwise
     * the typed lookup in bind throws ClassCastException.
     */
    public final IndicatorLineChart chartView;

    public final AppCompatImageView ivLast;

    public final AppCompatImageView ivNext;

    public final AppCompatImageView ivStartHorizontal;

    public final AppCompatTextView noData;

    public final LinearLayoutCompat shareLayout;

    public final ConstraintLayout singleValueLayout;

    public final TextView tvDate;

    public final TextView tvTime;

    public final TextView tvValue;

    /**
     * The parameters must keep the order bind passes them in. Several share a type, such as the
     * four TextView and three AppCompatImageView ones, so a swap compiles but binds the wrong
     * view.
     */
    private LayoutHealthBoDayChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView bsUnit, @NonNull IndicatorLineChart chartView,
            @NonNull AppCompatImageView ivLast, @NonNull AppCompatImageView ivNext,
            @NonNull AppCompatImageView ivStartHorizontal, @NonNull AppCompatTextView noData,
            @NonNull LinearLayoutCompat shareLayout,
            @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.bsUnit = bsUnit;
        this.chartView = chartView;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.ivStartHorizontal = ivStartHorizontal;
        this.noData = noData;
        this.shareLayout = shareLayout;
        this.singleValueLayout = singleValueLayout;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHealthBoDayChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHealthBoDayChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies LayoutParams here. It may be null only if
        // attachToParent is false, since addView is then called on it.
        View root = inflater.inflate(R.layout.layout_health_bo_day_chart, parent, false);
        // The root is attached before bind, so if a required view is missing, the exception is
        // thrown after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHealthBoDayChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID being looked up when a break jumps out of the block, so the error names
        // the first missing view. If both no_data and tv_date are absent, only no_data is
        // reported, because it is checked earlier.
        missingId: {
            id = R.id.bs_unit;
            TextView bsUnit = ViewBindings.findChildViewById(rootView, id);
            if (bsUnit == null) {
                break missingId;
            }

            id = R.id.chartView;
            IndicatorLineChart chartView = ViewBindings.findChildViewById(rootView, id);
            if (chartView == null) {
                break missingId;
            }

            id = R.id.ivLast;
            AppCompatImageView ivLast = ViewBindings.findChildViewById(rootView, id);
            if (ivLast == null) {
                break missingId;
            }

            id = R.id.ivNext;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivStartHorizontal;
            AppCompatImageView ivStartHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (ivStartHorizontal == null) {
                break missingId;
            }

            id = R.id.no_data;
            AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.single_value_layout;
            ConstraintLayout singleValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (singleValueLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast requires rootView to be a
            // LinearLayoutCompat.
            return new LayoutHealthBoDayChartBinding((LinearLayoutCompat) rootView, bsUnit,
                    chartView, ivLast, ivNext, ivStartHorizontal, noData, shareLayout,
                    singleValueLayout, tvDate, tvTime, tvValue);
        }
        // Turns the numeric ID into its full resource name for the message. This throws
        // Resources.NotFoundException if the ID is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
