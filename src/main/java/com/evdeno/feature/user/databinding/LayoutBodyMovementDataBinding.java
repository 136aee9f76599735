/*
 * Holds typed references to the views of the layout_body_movement_data layout: a
 * LinearLayoutCompat root with one image child and five text children. Both inflate overloads end
 * in bind, which looks up the six children by id in a fixed order and calls the private
 * constructor only once every lookup succeeds. All fields are final and set once, so a binding
 * always points at the view tree it was bound to.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.user.R;

public final class LayoutBodyMovementDataBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns it typed as
     * LinearLayoutCompat rather than plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivMovementEye;

    @NonNull
    public final AppCompatTextView tvCaloriesData;

    @NonNull
    public final AppCompatTextView tvMovementStepLabel;

    @NonNull
    public final AppCompatTextView tvMovementStepNumber;

    @NonNull
    public final AppCompatTextView tvStandData;

    @NonNull
    public final AppCompatTextView tvStrengthData;

    /**
     * Private, so instances come only from bind, after every required view was found; it only
     * stores the references.
     */
    private LayoutBodyMovementDataBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivMovementEye, @NonNull AppCompatTextView tvCaloriesData,
            @NonNull AppCompatTextView tvMovementStepLabel,
            @NonNull AppCompatTextView tvMovementStepNumber, @NonNull AppCompatTextView tvStandData,
            @NonNull AppCompatTextView tvStrengthData) {
        this.rootView = rootView;
        this.ivMovementEye = ivMovementEye;
        this.tvCaloriesData = tvCaloriesData;
        this.tvMovementStepLabel = tvMovementStepLabel;
        this.tvMovementStepNumber = tvMovementStepNumber;
        this.tvStandData = tvStandData;
        this.tvStrengthData = tvStrengthData;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied and
     * nothing is attached; the caller adds getRoot itself.
     */
    @NonNull
    public static LayoutBodyMovementDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is passed to the inflater only so layout params can be resolved, and attaching is
     * done by hand with addView, so attachToParent true requires a non-null parent while false
     * accepts null.
     */
    @NonNull
    public static LayoutBodyMovementDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_body_movement_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayoutCompat or the cast in the return throws ClassCastException,
     * and that cast runs only after all lookups succeed.
     */
    @NonNull
    public static LayoutBodyMovementDataBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so if tvStandData and
            // tvStrengthData were both absent only tvStandData would be reported.
            id = R.id.ivMovementEye;
            AppCompatImageView ivMovementEye = ViewBindings.findChildViewById(rootView, id);
            if (ivMovementEye == null) {
                break missingId;
            }

            id = R.id.tvCaloriesData;
            AppCompatTextView tvCaloriesData = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesData == null) {
                break missingId;
            }

            id = R.id.tvMovementStepLabel;
            AppCompatTextView tvMovementStepLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMovementStepLabel == null) {
                break missingId;
            }

            id = R.id.tvMovementStepNumber;
            AppCompatTextView tvMovementStepNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMovementStepNumber == null) {
                break missingId;
            }

            id = R.id.tvStandData;
            AppCompatTextView tvStandData = ViewBindings.findChildViewById(rootView, id);
            if (tvStandData == null) {
                break missingId;
            }

            id = R.id.tvStrengthData;
            AppCompatTextView tvStrengthData = ViewBindings.findChildViewById(rootView, id);
            if (tvStrengthData == null) {
                break missingId;
            }

            return new LayoutBodyMovementDataBinding((LinearLayoutCompat) rootView, ivMovementEye,
                    tvCaloriesData, tvMovementStepLabel, tvMovementStepNumber, tvStandData,
                    tvStrengthData);
        }
        // Reached only through a break, where id holds the failed lookup: after tvCaloriesData
        // misses it is R.id.tvCaloriesData, and getResourceName turns it into a package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
