/*
 * Binds the dialog_sleep_day_target layout, which exposes two EasyPickerView wheels, for hour and
 * for minute, together with cancel and confirm text views and two container layouts. inflate
 * creates the tree and hands it to bind. bind fills all seven fields or throws, so the constructor
 * never sees a null. clMain is not a separate child: it is the root view itself, so clMain and
 * getRoot() return the same object.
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

public final class DialogSleepDayTargetBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clDateSelectView;

    @NonNull
    public final LinearLayoutCompat clMain;

    @NonNull
    public final EasyPickerView epvHour;

    @NonNull
    public final EasyPickerView epvMinute;

    @NonNull
    public final LinearLayoutCompat llMinute;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    private DialogSleepDayTargetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clDateSelectView, @NonNull LinearLayoutCompat clMain,
            @NonNull EasyPickerView epvHour, @NonNull EasyPickerView epvMinute,
            @NonNull LinearLayoutCompat llMinute, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.clDateSelectView = clDateSelectView;
        this.clMain = clMain;
        this.epvHour = epvHour;
        this.epvMinute = epvMinute;
        this.llMinute = llMinute;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepDayTargetBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the caller must attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepDayTargetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to the explicit addView below. A true attachToParent with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_sleep_day_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepDayTargetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id tracks the lookup in progress, so a break reports exactly the first missing view. For
        // example, if clDateSelectView and epvHour are present but epvMinute is not, the message
        // names epvMinute and llMinute, tv_cancel and tv_confirm are never searched.
        missingId: {
            id = R.id.clDateSelectView;
            ConstraintLayout clDateSelectView = ViewBindings.findChildViewById(rootView, id);
            if (clDateSelectView == null) {
                break missingId;
            }

            // clMain is taken from the root by a cast instead of a lookup, so it has no null check
            // and cannot be reported missing. If the root is not a LinearLayoutCompat,
            // ClassCastException is thrown here, before epvHour is searched, even when later views
            // are missing.
            LinearLayoutCompat clMain = (LinearLayoutCompat) rootView;

            id = R.id.epvHour;
            EasyPickerView epvHour = ViewBindings.findChildViewById(rootView, id);
            if (epvHour == null) {
                break missingId;
            }

            id = R.id.epvMinute;
            EasyPickerView epvMinute = ViewBindings.findChildViewById(rootView, id);
            if (epvMinute == null) {
                break missingId;
            }

            id = R.id.llMinute;
            LinearLayoutCompat llMinute = ViewBindings.findChildViewById(rootView, id);
            if (llMinute == null) {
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

            // This repeats the cast already done for clMain, so by this point it cannot fail.
            return new DialogSleepDayTargetBinding((LinearLayoutCompat) rootView, clDateSelectView,
                    clMain, epvHour, epvMinute, llMinute, tvCancel, tvConfirm);
        }
        // Maps the id left by the last lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
