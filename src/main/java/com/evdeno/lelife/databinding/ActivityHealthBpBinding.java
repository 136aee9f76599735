/*
 * Binds the views of the activity_health_bp layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up thirteen required ids in a fixed order, wraps the include_titleBar view in its own
 * NewIncludeTitleBarBinding, and only then calls the private constructor. Either a binding comes
 * back with every field set, or bind throws with the name of the first id it could not find, so no
 * partly filled instance ever reaches a caller.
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
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.main.home.charts.HealthPieView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

/**
 * Holds references to the views of the activity_health_bp layout.
 */
public final class ActivityHealthBpBinding implements ViewBinding {
    /**
     * Private and typed LinearLayout because bind casts the root it is given to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnMeasure;

    @NonNull
    public final HealthChartView healthChartView;

    @NonNull
    public final HealthPieView healthPieView;

    /**
     * Unlike the other fields, this holds a nested binding built from the include_titleBar view,
     * not the view itself.
     */
    @NonNull
    public final NewIncludeTitleBarBinding includeTitleBar;

    @NonNull
    public final LTabLayout lTabLayout;

    @NonNull
    public final LinearLayout llNum;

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
     * Private, so bind is the only way an instance is built, and bind passes only references it
     * has already checked for null.
     */
    private ActivityHealthBpBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeasure,
            @NonNull HealthChartView healthChartView, @NonNull HealthPieView healthPieView,
            @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LTabLayout lTabLayout,
            @NonNull LinearLayout llNum, @NonNull LinearLayout lldate,
            @NonNull RecyclerView recyclerPanel, @NonNull TextView tvDate, @NonNull TextView tvNum,
            @NonNull TextView tvNumUnit, @NonNull TextView tvTime,
            @NonNull HealthNoDataView vNodata) {
        this.rootView = rootView;
        this.btnMeasure = btnMeasure;
        this.healthChartView = healthChartView;
        this.healthPieView = healthPieView;
        this.includeTitleBar = includeTitleBar;
        this.lTabLayout = lTabLayout;
        this.llNum = llNum;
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
    public static ActivityHealthBpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the returned root has no layout params from a container
        // and is detached until the caller adds getRoot somewhere or sets it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthBpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so LayoutInflater can still build layout
        // params suited to that parent, while attaching stays with the check below.
        View root = inflater.inflate(R.layout.activity_health_bp, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException;
        // with no parent, pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws only once the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHealthBpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so after any break id still holds the id that
        // failed. The order of the steps decides which id is reported when several are missing.
        // findViewById searches rootView and all its descendants.
        missingId: {
            id = R.id.btnMeasure;
            Button btnMeasure = rootView.findViewById(id);
            if (btnMeasure == null) {
                break missingId;
            }

            id = R.id.healthChartView;
            HealthChartView healthChartView = rootView.findViewById(id);
            if (healthChartView == null) {
                break missingId;
            }

            id = R.id.healthPieView;
            HealthPieView healthPieView = rootView.findViewById(id);
            if (healthPieView == null) {
                break missingId;
            }

            id = R.id.include_titleBar;
            View include_titleBar = rootView.findViewById(id);
            if (include_titleBar == null) {
                break missingId;
            }
            // This nested bind runs only after include_titleBar is found; any views it needs are
            // checked there, not in this block.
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

            // Throws ClassCastException if the view handed to bind is not a LinearLayout, even
            // when every id was found.
            return new ActivityHealthBpBinding((LinearLayout) rootView, btnMeasure, healthChartView,
                    healthPieView, includeTitleBar, lTabLayout, llNum, lldate, recyclerPanel, tvDate,
                    tvNum, tvNumUnit, tvTime, vNodata);
        }
        // Reached only through a break. For example, if every view but tvNum is present, id is
        // R.id.tvNum and the message ends with a name of the form package:id/tvNum. If the id is
        // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
