/*
 * Binds the dialog_friend_space_guide layout, rooted at a ConstraintLayout, to eighteen child
 * views. These are btGotIt, cl_friend, and four sets (calories, stand, step, strength), each made
 * of an iv_, an ll_, a tv_*_num and a tv_*_unit id. inflate produces the tree and hands its root
 * to bind. bind looks up all eighteen ids in a fixed order and only then calls the private
 * constructor, so a binding never exists with some views missing. A failed lookup ends in a
 * NullPointerException naming the id.
 */
package com.evdeno.feature.friend.databinding;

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

import com.evdeno.feature.friend.R;

public final class DialogFriendSpaceGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Resolved first, under R.id.btGotIt, so it is the id reported whenever that button is absent,
     * regardless of what else is missing.
     */
    @NonNull
    public final AppCompatButton btGotIt;

    /**
     * Declared LinearLayoutCompat, so the view under cl_friend in this layout must be one.
     * R.id.cl_friend is the same constant that DialogFriendMineGuideBinding binds as a
     * ConstraintLayout; only the view found under it differs per layout.
     */
    @NonNull
    public final LinearLayoutCompat clFriend;

    @NonNull
    public final AppCompatImageView ivCalories;

    @NonNull
    public final AppCompatImageView ivStand;

    @NonNull
    public final AppCompatImageView ivStep;

    @NonNull
    public final AppCompatImageView ivStrength;

    /**
     * The four ll_ containers are typed ConstraintLayout. Each lookup must find a
     * ConstraintLayout, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llCalories;

    @NonNull
    public final ConstraintLayout llStand;

    @NonNull
    public final ConstraintLayout llStep;

    @NonNull
    public final ConstraintLayout llStrength;

    /**
     * Each metric has a _num and a _unit text view bound as separate fields, so a caller can set a
     * value and its unit independently.
     */
    @NonNull
    public final AppCompatTextView tvCaloriesNum;

    @NonNull
    public final AppCompatTextView tvCaloriesUnit;

    @NonNull
    public final AppCompatTextView tvStandNum;

    @NonNull
    public final AppCompatTextView tvStandUnit;

    @NonNull
    public final AppCompatTextView tvStepNum;

    @NonNull
    public final AppCompatTextView tvStepUnit;

    @NonNull
    public final AppCompatTextView tvStrengthNum;

    @NonNull
    public final AppCompatTextView tvStrengthUnit;

    /**
     * Parameter order matches the constructor call at the end of bind, argument by argument. Many
     * parameters share a type, so swapping two of the same type would still compile but bind the
     * wrong views.
     */
    private DialogFriendSpaceGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btGotIt, @NonNull LinearLayoutCompat clFriend,
            @NonNull AppCompatImageView ivCalories, @NonNull AppCompatImageView ivStand,
            @NonNull AppCompatImageView ivStep, @NonNull AppCompatImageView ivStrength,
            @NonNull ConstraintLayout llCalories, @NonNull ConstraintLayout llStand,
            @NonNull ConstraintLayout llStep, @NonNull ConstraintLayout llStrength,
            @NonNull AppCompatTextView tvCaloriesNum,
            @NonNull AppCompatTextView tvCaloriesUnit,
            @NonNull AppCompatTextView tvStandNum, @NonNull AppCompatTextView tvStandUnit,
            @NonNull AppCompatTextView tvStepNum, @NonNull AppCompatTextView tvStepUnit,
            @NonNull AppCompatTextView tvStrengthNum,
            @NonNull AppCompatTextView tvStrengthUnit) {
        this.rootView = rootView;
        this.btGotIt = btGotIt;
        this.clFriend = clFriend;
        this.ivCalories = ivCalories;
        this.ivStand = ivStand;
        this.ivStep = ivStep;
        this.ivStrength = ivStrength;
        this.llCalories = llCalories;
        this.llStand = llStand;
        this.llStep = llStep;
        this.llStrength = llStrength;
        this.tvCaloriesNum = tvCaloriesNum;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvStandNum = tvStandNum;
        this.tvStandUnit = tvStandUnit;
        this.tvStepNum = tvStepNum;
        this.tvStepUnit = tvStepUnit;
        this.tvStrengthNum = tvStrengthNum;
        this.tvStrengthUnit = tvStrengthUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendSpaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendSpaceGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root, which bind expects. Attachment
        // is done afterwards and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_friend_space_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendSpaceGuideBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id still set.
        int id;
        // Lookups follow field declaration order. For example, if ll_stand is absent, then
        // ll_step, ll_strength and all eight text views are never searched, and the message names
        // ll_stand.
        missingId: {
            id = R.id.btGotIt;
            AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btGotIt == null) {
                break missingId;
            }

            id = R.id.cl_friend;
            LinearLayoutCompat clFriend = ViewBindings.findChildViewById(rootView, id);
            if (clFriend == null) {
                break missingId;
            }

            // Icons are checked before their ll_ containers, so a layout missing both iv_calories
            // and ll_calories reports iv_calories.
            id = R.id.iv_calories;
            AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
            if (ivCalories == null) {
                break missingId;
            }

            id = R.id.iv_stand;
            AppCompatImageView ivStand = ViewBindings.findChildViewById(rootView, id);
            if (ivStand == null) {
                break missingId;
            }

            id = R.id.iv_step;
            AppCompatImageView ivStep = ViewBindings.findChildViewById(rootView, id);
            if (ivStep == null) {
                break missingId;
            }

            id = R.id.iv_strength;
            AppCompatImageView ivStrength = ViewBindings.findChildViewById(rootView, id);
            if (ivStrength == null) {
                break missingId;
            }

            id = R.id.ll_calories;
            ConstraintLayout llCalories = ViewBindings.findChildViewById(rootView, id);
            if (llCalories == null) {
                break missingId;
            }

            id = R.id.ll_stand;
            ConstraintLayout llStand = ViewBindings.findChildViewById(rootView, id);
            if (llStand == null) {
                break missingId;
            }

            id = R.id.ll_step;
            ConstraintLayout llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.ll_strength;
            ConstraintLayout llStrength = ViewBindings.findChildViewById(rootView, id);
            if (llStrength == null) {
                break missingId;
            }

            // From here the eight text ids are resolved, number before unit for each metric, in
            // calories, stand, step, strength order.
            id = R.id.tv_calories_num;
            AppCompatTextView tvCaloriesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesNum == null) {
                break missingId;
            }

            id = R.id.tv_calories_unit;
            AppCompatTextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCaloriesUnit == null) {
                break missingId;
            }

            id = R.id.tv_stand_num;
            AppCompatTextView tvStandNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStandNum == null) {
                break missingId;
            }

            id = R.id.tv_stand_unit;
            AppCompatTextView tvStandUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStandUnit == null) {
                break missingId;
            }

            id = R.id.tv_step_num;
            AppCompatTextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStepNum == null) {
                break missingId;
            }

            id = R.id.tv_step_unit;
            AppCompatTextView tvStepUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStepUnit == null) {
                break missingId;
            }

            id = R.id.tv_strength_num;
            AppCompatTextView tvStrengthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStrengthNum == null) {
                break missingId;
            }

            id = R.id.tv_strength_unit;
            AppCompatTextView tvStrengthUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStrengthUnit == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameter list. The root cast assumes
            // the bound view is a ConstraintLayout.
            return new DialogFriendSpaceGuideBinding((ConstraintLayout) rootView, btGotIt, clFriend,
                    ivCalories, ivStand, ivStep, ivStrength, llCalories, llStand, llStep,
                    llStrength, tvCaloriesNum, tvCaloriesUnit, tvStandNum, tvStandUnit, tvStepNum,
                    tvStepUnit, tvStrengthNum, tvStrengthUnit);
        }
        // Reached only through a break, so id is always one of the eighteen lookup ids and never
        // unassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
