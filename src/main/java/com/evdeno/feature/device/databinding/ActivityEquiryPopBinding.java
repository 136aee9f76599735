/*
 * Binds the activity_equiry_pop layout, whose ConstraintLayout root serves both as getRoot's
 * result and as the llActivitiesGuide field. inflate builds the tree and passes it to bind, which
 * resolves six child views by ID in a fixed order. The first missing view stops the lookups and
 * raises a NullPointerException naming its resource. Nothing is looked up lazily, so every public
 * field is non-null once an instance exists.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class ActivityEquiryPopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMainBg;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * No ID lookup backs this field, so it can never cause the missing-view error, and anything
     * set through it affects the entire layout.
     */
    @NonNull
    public final ConstraintLayout llActivitiesGuide;

    @NonNull
    public final LinearLayoutCompat llStaticOne;

    @NonNull
    public final LinearLayoutCompat llStaticTwo;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final AppCompatTextView tvOpenVip;

    private ActivityEquiryPopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMainBg, @NonNull AppCompatImageView ivClose,
            @NonNull ConstraintLayout llActivitiesGuide,
            @NonNull LinearLayoutCompat llStaticOne,
            @NonNull LinearLayoutCompat llStaticTwo, @NonNull RelativeLayout rlMain,
            @NonNull AppCompatTextView tvOpenVip) {
        this.rootView = rootView;
        this.clMainBg = clMainBg;
        this.ivClose = ivClose;
        this.llActivitiesGuide = llActivitiesGuide;
        this.llStaticOne = llStaticOne;
        this.llStaticTwo = llStaticTwo;
        this.rlMain = rlMain;
        this.tvOpenVip = tvOpenVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEquiryPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquiryPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own top view even when a parent is given;
        // parent then only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_equiry_pop, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEquiryPopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id left on that view's ID. For example, if ivClose
        // is absent, clMainBg is found first, the break then reports ivClose, and the later views
        // are never searched.
        missingId: {
            id = R.id.clMainBg;
            ConstraintLayout clMainBg = ViewBindings.findChildViewById(rootView, id);
            if (clMainBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The guide layout is the root view itself.
            ConstraintLayout llActivitiesGuide = (ConstraintLayout) rootView;

            id = R.id.llStaticOne;
            LinearLayoutCompat llStaticOne = ViewBindings.findChildViewById(rootView, id);
            if (llStaticOne == null) {
                break missingId;
            }

            id = R.id.llStaticTwo;
            LinearLayoutCompat llStaticTwo = ViewBindings.findChildViewById(rootView, id);
            if (llStaticTwo == null) {
                break missingId;
            }

            id = R.id.rlMain;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tvOpenVip;
            AppCompatTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenVip == null) {
                break missingId;
            }

            // The same object goes in twice, as rootView and as llActivitiesGuide. A root that is
            // not a ConstraintLayout has already failed at the earlier cast with
            // ClassCastException.
            return new ActivityEquiryPopBinding((ConstraintLayout) rootView, clMainBg, ivClose,
                    llActivitiesGuide, llStaticOne, llStaticTwo, rlMain, tvOpenVip);
        }
        // Converts the int ID into its resource name, so the error names a layout entry rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
