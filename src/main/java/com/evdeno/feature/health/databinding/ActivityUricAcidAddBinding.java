/*
 * Holds typed references to the twelve required views of R.layout.activity_uric_acid_add under a
 * LinearLayoutCompat root. inflate builds the layout and passes the root to bind. bind checks the
 * ids in a fixed order starting with ed_notes and throws a NullPointerException naming the first
 * missing one. Only when all twelve are found does bind call the private constructor, so each
 * instance holds a full set of non-null, final view references; callers read them directly and use
 * getRoot for the hierarchy.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.ScaleView;
import com.evdeno.feature.health.R;

public final class ActivityUricAcidAddBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view given to bind, narrowed to
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed AppCompatEditText: if the view under ed_notes has an incompatible class, the
     * assignment in bind throws ClassCastException rather than producing null.
     */
    @NonNull
    public final AppCompatEditText edNotes;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RecyclerView rvCondition;

    @NonNull
    public final RecyclerView rvTypeTime;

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
     * Private, so callers cannot get past the checks in bind; values are stored exactly as given.
     */
    private ActivityUricAcidAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatEditText edNotes, @NonNull LinearLayout llDate,
            @NonNull LinearLayout llTime, @NonNull RecyclerView rvCondition,
            @NonNull RecyclerView rvTypeTime, @NonNull ScaleView scaleView,
            @NonNull MyTitleBar titleBar, @NonNull TextView tvAdd, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.edNotes = edNotes;
        this.llDate = llDate;
        this.llTime = llTime;
        this.rvCondition = rvCondition;
        this.rvTypeTime = rvTypeTime;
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
    public static ActivityUricAcidAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUricAcidAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the view is added at most once, by the branch below; parent
        // is still used for layout params.
        View root = inflater.inflate(R.layout.activity_uric_acid_add, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to parent stays attached.
        return bind(root);
    }

    @NonNull
    public static ActivityUricAcidAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checking ed_notes first means that when the notes field and the scale view are both
        // missing, the reported id is ed_notes; reordering these blocks changes which view the
        // error names.
        missingId: {
            id = R.id.ed_notes;
            AppCompatEditText edNotes = ViewBindings.findChildViewById(rootView, id);
            if (edNotes == null) {
                break missingId;
            }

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

            id = R.id.rv_condition;
            RecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
            if (rvCondition == null) {
                break missingId;
            }

            id = R.id.rv_type_time;
            RecyclerView rvTypeTime = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeTime == null) {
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

            // The cast is deferred until every lookup succeeds; a root of another type gives
            // ClassCastException instead of the missing-view message.
            return new ActivityUricAcidAddBinding((LinearLayoutCompat) rootView, edNotes, llDate,
                    llTime, rvCondition, rvTypeTime, scaleView, titleBar, tvAdd, tvDate, tvTime,
                    tvUnit, tvValue);
        }
        // id still holds the value assigned just before the failed lookup, so the name matches
        // that view, e.g. <package>:id/rv_type_time when only that list is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
