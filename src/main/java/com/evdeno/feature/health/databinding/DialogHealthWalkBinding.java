/*
 * Wraps the dialog_health_walk layout so callers get its root and six required child views as
 * typed, non-null fields instead of looking them up again and again. Callers either inflate, which
 * builds the view tree and passes it to bind, or call bind on a tree they already hold. bind is
 * the only path to the private constructor. It resolves every id in a fixed order and either
 * returns a fully filled object or throws, so no field is ever left null.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthWalkBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btGotIt;

    @NonNull
    public final AppCompatImageView ivWalkShare;

    @NonNull
    public final AppCompatImageView ivWalkTip;

    @NonNull
    public final ConstraintLayout llCloverView;

    @NonNull
    public final AppCompatTextView tvKnow;

    @NonNull
    public final AppCompatTextView tvStepGrandTotal;

    private DialogHealthWalkBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivWalkShare,
            @NonNull AppCompatImageView ivWalkTip, @NonNull ConstraintLayout llCloverView,
            @NonNull AppCompatTextView tvKnow, @NonNull AppCompatTextView tvStepGrandTotal) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.ivWalkShare = ivWalkShare;
        this.ivWalkTip = ivWalkTip;
        this.llCloverView = llCloverView;
        this.tvKnow = tvKnow;
        this.tvStepGrandTotal = tvStepGrandTotal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHealthWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHealthWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards, so a given parent only
        // supplies layout params here. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_health_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHealthWalkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break leaves id on the first view that
        // was not found. For example, if btGotIt and iv_walk_share exist but iv_walk_tip does not,
        // the block exits with id set to R.id.iv_walk_tip, and the three later views are never
        // searched.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.iv_walk_share;
            AppCompatImageView ivWalkShare = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkShare == null) {
                break missingId;
            }

            id = R.id.iv_walk_tip;
            AppCompatImageView ivWalkTip = ViewBindings.findChildViewById(rootView, id);
            if (ivWalkTip == null) {
                break missingId;
            }

            id = R.id.ll_clover_view;
            ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
            if (llCloverView == null) {
                break missingId;
            }

            id = R.id.tv_know;
            AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_step_grand_total;
            AppCompatTextView tvStepGrandTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvStepGrandTotal == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException
            // after all six lookups have succeeded.
            return new DialogHealthWalkBinding((LinearLayoutCompat) rootView, btGotIt, ivWalkShare,
                    ivWalkTip, llCloverView, tvKnow, tvStepGrandTotal);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // missing view with text ending in id/iv_walk_tip in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
