/*
 * Holds typed references to the views of the layout_mine_userinfo layout, built either by
 * inflating that layout through inflate or by binding an existing tree through bind. Both paths
 * end in bind, which looks up eleven child views by id in a fixed order and throws on the first
 * one missing, so a returned instance always has every field filled. The root and all fields are
 * final and set only by the private constructor.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class LayoutMineUserinfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; it is the view bind was
     * given, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBcg;

    @NonNull
    public final AppCompatImageView ivMyData;

    @NonNull
    public final AppCompatImageView ivMyInfo;

    @NonNull
    public final AppCompatImageView ivOrder;

    @NonNull
    public final AppCompatImageView ivReport;

    @NonNull
    public final ConstraintLayout rlBcgProtect;

    @NonNull
    public final ConstraintLayout rlMyData;

    @NonNull
    public final ConstraintLayout rlMyInfo;

    @NonNull
    public final ConstraintLayout rlMyOrder;

    @NonNull
    public final ConstraintLayout rlReport;

    @NonNull
    public final AppCompatTextView tvBcgLabel;

    /**
     * Private so that bind, which has already checked every view for null, is the only way to
     * build an instance.
     */
    private LayoutMineUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBcg, @NonNull AppCompatImageView ivMyData,
            @NonNull AppCompatImageView ivMyInfo, @NonNull AppCompatImageView ivOrder,
            @NonNull AppCompatImageView ivReport, @NonNull ConstraintLayout rlBcgProtect,
            @NonNull ConstraintLayout rlMyData, @NonNull ConstraintLayout rlMyInfo,
            @NonNull ConstraintLayout rlMyOrder, @NonNull ConstraintLayout rlReport,
            @NonNull AppCompatTextView tvBcgLabel) {
        this.rootView = rootView;
        this.ivBcg = ivBcg;
        this.ivMyData = ivMyData;
        this.ivMyInfo = ivMyInfo;
        this.ivOrder = ivOrder;
        this.ivReport = ivReport;
        this.rlBcgProtect = rlBcgProtect;
        this.rlMyData = rlMyData;
        this.rlMyInfo = rlMyInfo;
        this.rlMyOrder = rlMyOrder;
        this.rlReport = rlReport;
        this.tvBcgLabel = tvBcgLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes get no params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the parent only supplies layout params here,
        // and the root is added by hand below so that bind can still receive the root itself.
        View root = inflater.inflate(R.layout.layout_mine_userinfo, parent, false);
        // Passing true with a null parent fails on the addView call, so a parent is required
        // whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineUserinfoBinding bind(@NonNull View rootView) {
        // Each step stores the id before looking it up, so a break out of the labeled block leaves
        // id pointing at the view that was not found.
        int id;
        missingId: {
            id = R.id.ivBcg;
            // A null here means no view with this id sits below rootView; breaking at once skips
            // every later lookup.
            AppCompatImageView ivBcg = ViewBindings.findChildViewById(rootView, id);
            if (ivBcg == null) {
                break missingId;
            }

            id = R.id.ivMyData;
            AppCompatImageView ivMyData = ViewBindings.findChildViewById(rootView, id);
            if (ivMyData == null) {
                break missingId;
            }

            id = R.id.ivMyInfo;
            AppCompatImageView ivMyInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivMyInfo == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            AppCompatImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.ivReport;
            AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.rlBcgProtect;
            ConstraintLayout rlBcgProtect = ViewBindings.findChildViewById(rootView, id);
            if (rlBcgProtect == null) {
                break missingId;
            }

            id = R.id.rlMyData;
            ConstraintLayout rlMyData = ViewBindings.findChildViewById(rootView, id);
            if (rlMyData == null) {
                break missingId;
            }

            id = R.id.rlMyInfo;
            ConstraintLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlMyInfo == null) {
                break missingId;
            }

            id = R.id.rlMyOrder;
            ConstraintLayout rlMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlMyOrder == null) {
                break missingId;
            }

            id = R.id.rlReport;
            ConstraintLayout rlReport = ViewBindings.findChildViewById(rootView, id);
            if (rlReport == null) {
                break missingId;
            }

            id = R.id.tvBcgLabel;
            AppCompatTextView tvBcgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBcgLabel == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; rootView must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new LayoutMineUserinfoBinding((ConstraintLayout) rootView, ivBcg, ivMyData,
                    ivMyInfo, ivOrder, ivReport, rlBcgProtect, rlMyData, rlMyInfo, rlMyOrder,
                    rlReport, tvBcgLabel);
        }
        // Example: if the first five image views are found but rlBcgProtect is not, id equals
        // R.id.rlBcgProtect and the message ends with its resource name, of the form
        // package:id/rlBcgProtect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
