/*
 * Binds the dialog_sleep_week_target layout: a single EasyPickerView for the day value, cancel and
 * confirm text views, a date-selection container and clMain. clMain is the root cast to
 * LinearLayoutCompat, not a looked-up child, so it is the same object getRoot returns. inflate
 * always finishes through bind, which either returns an object with every field set or throws
 * NullPointerException naming the first absent view.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.utils.EasyPickerView;
import com.evdeno.feature.health.R;

public final class DialogSleepWeekTargetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clDateSelectView;

    @NonNull
    public final LinearLayoutCompat clMain;

    @NonNull
    public final EasyPickerView epvDay;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    private DialogSleepWeekTargetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clDateSelectView, @NonNull LinearLayoutCompat clMain,
            @NonNull EasyPickerView epvDay, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.clDateSelectView = clDateSelectView;
        this.clMain = clMain;
        this.epvDay = epvDay;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepWeekTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back unattached and without parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepWeekTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params during inflation. Attaching happens
        // next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_sleep_week_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepWeekTargetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The search order is clDateSelectView, then the root cast for clMain, then epvDay,
        // tv_cancel and tv_confirm. If epvDay is missing, id is R.id.epvDay when the block breaks.
        missingId: {
            id = R.id.clDateSelectView;
            ConstraintLayout clDateSelectView = ViewBindings.findChildViewById(rootView, id);
            if (clDateSelectView == null) {
                break missingId;
            }

            // The cast needs no null check because it is the root itself. A root of another type
            // throws ClassCastException here, after clDateSelectView was found but before epvDay
            // is checked.
            LinearLayoutCompat clMain = (LinearLayoutCompat) rootView;

            id = R.id.epvDay;
            EasyPickerView epvDay = ViewBindings.findChildViewById(rootView, id);
            if (epvDay == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Same cast as for clMain, so it is already known to succeed when reached.
            return new DialogSleepWeekTargetBinding((LinearLayoutCompat) rootView,
                    clDateSelectView, clMain, epvDay, tvCancel, tvConfirm);
        }
        // The resource name of the id that stopped the search becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
