/*
 * Binds the views of the activity_health_hr layout to typed final fields. inflate inflates the
 * layout without attaching it, adds the root to the parent only on request, and passes the root to
 * bind. bind checks thirteen required ids in a fixed order and wraps the included title bar in a
 * NewIncludeTitleBarBinding. It builds the binding only once all are found, and otherwise throws
 * with the resource name of the first missing id.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.home.charts.GraphChartView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

/**
 * Holds references to the views of the activity_health_hr layout.
 */
public final class ActivityHealthHrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnMeasure;

    /**
     * The id and field name are healthChartView, but the type is GraphChartView, so the view under
     * that id in this layout must be a GraphChartView.
     */
    @NonNull
    public final GraphChartView healthChartView;

    /**
     * A nested binding over the include_titleBar view, not a plain view reference.
     */
    @NonNull
    public final NewIncludeTitleBarBinding includeTitleBar;

    @NonNull
    public final LTabLayout lTabLayout;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llShots;

    @NonNull
    public final LinearLayout lldate;

    @NonNull
    public final RecyclerView recyclerPanel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumUnit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final HealthNoDataView vNodata;

    /**
     * Private; reached only from bind, after each of its thirteen lookups has returned non-null.
     */
    private ActivityHealthHrBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeasure,
            @NonNull GraphChartView healthChartView, @NonNull NewIncludeTitleBarBinding includeTitleBar,
            @NonNull LTabLayout lTabLayout, @NonNull LinearLayout llNum,
            @NonNull LinearLayout llShots, @NonNull LinearLayout lldate,
            @NonNull RecyclerView recyclerPanel, @NonNull TextView tvDate, @NonNull TextView tvNum,
            @NonNull TextView tvNumUnit, @NonNull TextView tvTime,
            @NonNull HealthNoDataView vNodata) {
        this.rootView = rootView;
        this.btnMeasure = btnMeasure;
        this.healthChartView = healthChartView;
        this.includeTitleBar = includeTitleBar;
        this.lTabLayout = lTabLayout;
        this.llNum = llNum;
        this.llShots = llShots;
        this.lldate = lldate;
        this.recyclerPanel = recyclerPanel;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvNumUnit = tvNumUnit;
        this.tvTime = tvTime;
        this.vNodata = vNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthHrBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller owns placing getRoot in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthHrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still lets LayoutInflater size the root's layout
        // params for that parent.
        View root = inflater.inflate(R.layout.activity_health_hr, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthHrBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is reassigned before every lookup so the code after the block knows which view was
        // missing without tracking it separately.
        missingId: {
            id = R.id.btnMeasure;
            Button btnMeasure = rootView.findViewById(id);
            if (btnMeasure == null) {
                break missingId;
            }

            id = R.id.healthChartView;
            // The assignment checks the found view's type, so a view of another class under this
            // id throws ClassCastException here rather than breaking out.
            GraphChartView healthChartView = rootView.findViewById(id);
            if (healthChartView == null) {
                break missingId;
            }

            id = R.id.include_titleBar;
            View include_titleBar = rootView.findViewById(id);
            if (include_titleBar == null) {
                break missingId;
            }
            // Called only after the include view is known to exist; checks on the title bar's own
            // views happen inside that bind.
            NewIncludeTitleBarBinding includeTitleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

            id = R.id.lTabLayout;
            LTabLayout lTabLayout = rootView.findViewById(id);
            if (lTabLayout == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            // llShots is checked between llNum and lldate, so if both llShots and lldate are
            // missing, llShots is the one reported.
            id = R.id.llShots;
            LinearLayout llShots = rootView.findViewById(id);
            if (llShots == null) {
                break missingId;
            }

            id = R.id.lldate;
            LinearLayout lldate = rootView.findViewById(id);
            if (lldate == null) {
                break missingId;
            }

            id = R.id.recyclerPanel;
            RecyclerView recyclerPanel = rootView.findViewById(id);
            if (recyclerPanel == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvNumUnit;
            TextView tvNumUnit = rootView.findViewById(id);
            if (tvNumUnit == null) {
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

            // The root cast throws ClassCastException when bind is given a view that is not a
            // LinearLayout.
            return new ActivityHealthHrBinding((LinearLayout) rootView, btnMeasure, healthChartView,
                    includeTitleBar, lTabLayout, llNum, llShots, lldate, recyclerPanel, tvDate,
                    tvNum, tvNumUnit, tvTime, vNodata);
        }
        // Reached only by a break. For example, a layout lacking tvTime and vNodata breaks at
        // tvTime first, so the message names tvTime, in the form package:id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
