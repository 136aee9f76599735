/*
 * Binds the dialog_time_picker_bp_measure layout, exposing two WheelPicker wheels for hour and
 * minute, cancel and confirm text views, a range label and a title under a ConstraintLayout root.
 * inflate produces the tree and then calls bind. bind looks up all six children in a fixed order
 * and constructs the object only when every one is present, otherwise it throws. The cancel and
 * confirm views are typed as plain TextView, so any TextView subclass in the layout satisfies
 * them, while the range and title views must be AppCompatTextView.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evdeno.feature.health.R;

public final class DialogTimePickerBpMeasureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WheelPicker hourPicker;

    @NonNull
    public final WheelPicker minutePicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvEbRange;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogTimePickerBpMeasureBinding(@NonNull ConstraintLayout rootView,
            @NonNull WheelPicker hourPicker, @NonNull WheelPicker minutePicker,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull AppCompatTextView tvEbRange, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEbRange = tvEbRange;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerBpMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attaching, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBpMeasureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached separately, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_time_picker_bp_measure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBpMeasureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id holds the id of the lookup in progress, so a break always reports the first absent
        // view. For example, with both pickers and tv_cancel present but tv_confirm absent, id
        // ends at R.id.tv_confirm, and tv_eb_range and tv_title are never searched. A found view
        // of the wrong type fails at its assignment with ClassCastException instead.
        missingId: {
            id = R.id.hourPicker;
            WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.minutePicker;
            WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_eb_range;
            AppCompatTextView tvEbRange = ViewBindings.findChildViewById(rootView, id);
            if (tvEbRange == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups succeeded.
            return new DialogTimePickerBpMeasureBinding((ConstraintLayout) rootView, hourPicker,
                    minutePicker, tvCancel, tvConfirm, tvEbRange, tvTitle);
        }
        // Resolves the stored id to its resource name so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
