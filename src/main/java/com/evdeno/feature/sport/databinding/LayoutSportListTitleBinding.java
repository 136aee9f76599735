/*
 * Gives typed access to the two LinearLayoutCompat containers and six text views of the
 * layout_sport_list_title layout, under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which resolves all eight children by ID in a fixed order and builds the binding only
 * when every one is present. The field types follow the local variables in bind, so tvMin is an
 * AppCompatTextView while the other text fields are plain TextView.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * 注意：这是一个生成的视图绑定类。
 */
public final class LayoutSportListTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat allTypeDataLayout;

    @NonNull
    public final LinearLayoutCompat llTitleDate;

    @NonNull
    public final AppCompatTextView tvMin;

    @NonNull
    public final TextView tvSportCount;

    @NonNull
    public final TextView tvSportDis;

    @NonNull
    public final TextView tvSportDisUnit;

    @NonNull
    public final TextView tvSportKcal;

    @NonNull
    public final TextView tvSportKcalUnit;

    /**
     * Takes every child already resolved; it is private, so bind is the only way to build an
     * instance.
     */
    private LayoutSportListTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat allTypeDataLayout,
            @NonNull LinearLayoutCompat llTitleDate, @NonNull AppCompatTextView tvMin,
            @NonNull TextView tvSportCount, @NonNull TextView tvSportDis,
            @NonNull TextView tvSportDisUnit, @NonNull TextView tvSportKcal,
            @NonNull TextView tvSportKcalUnit) {
        this.rootView = rootView;
        this.allTypeDataLayout = allTypeDataLayout;
        this.llTitleDate = llTitleDate;
        this.tvMin = tvMin;
        this.tvSportCount = tvSportCount;
        this.tvSportDis = tvSportDis;
        this.tvSportDisUnit = tvSportDisUnit;
        this.tvSportKcal = tvSportKcal;
        this.tvSportKcalUnit = tvSportKcalUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the root then has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSportListTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; with attachToParent true, parent must be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.layout_sport_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSportListTitleBinding bind(@NonNull View rootView) {
        // 视图体作为单个短路表达式评估，这样仅使用
        // 全部 ID 中未匹配的第一个 ID 来生成错误。
        int id;
        // All eight lookups share one labelled block so a single error path serves them; id is
        // reassigned before each search, so a layout lacking tv_sport_dis stops at the fifth
        // lookup with that ID, and the three views after it are not searched.
        missingId: {
            id = R.id.all_type_data_layout;
            LinearLayoutCompat allTypeDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (allTypeDataLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_date;
            LinearLayoutCompat llTitleDate = ViewBindings.findChildViewById(rootView, id);
            if (llTitleDate == null) {
                break missingId;
            }

            id = R.id.tv_min;
            AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_sport_count;
            TextView tvSportCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSportCount == null) {
                break missingId;
            }

            id = R.id.tv_sport_dis;
            TextView tvSportDis = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDis == null) {
                break missingId;
            }

            id = R.id.tv_sport_dis_unit;
            TextView tvSportDisUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDisUnit == null) {
                break missingId;
            }

            id = R.id.tv_sport_kcal;
            TextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvSportKcal == null) {
                break missingId;
            }

            id = R.id.tv_sport_kcal_unit;
            TextView tvSportKcalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSportKcalUnit == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new LayoutSportListTitleBinding((ConstraintLayout) rootView, allTypeDataLayout,
                    llTitleDate, tvMin, tvSportCount, tvSportDis, tvSportDisUnit, tvSportKcal,
                    tvSportKcalUnit);
        }
        // Converts the ID left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
