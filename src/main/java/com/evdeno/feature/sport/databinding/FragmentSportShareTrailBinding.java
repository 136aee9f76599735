/*
 * Inflates or wraps the fragment_sport_share_trail layout and holds a final, typed reference to
 * each required child view, with a NestedScrollView as the root. Both inflate overloads end in
 * bind, which looks up each view by id in a fixed order and passes them to the private
 * constructor. Because the constructor is private, bind is the only way to get an instance, so
 * every field is already set and non-null when a caller sees it. Nothing is shared or changed
 * after construction. Holding one instance per inflated tree saves repeating the id lookups.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class FragmentSportShareTrailBinding implements ViewBinding {
    /**
     * Top of the bound tree, handed out only through getRoot; it is the same object bind received,
     * cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * This and every public view field below is assigned once from a lookup that bind has already
     * checked for null, so callers can use them without null checks.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivMap;

    /**
     * Bound from R.id.ivQr; bind finds this view only while the layout keeps that exact id
     * spelling.
     */
    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final AppCompatImageView ivUserAvatar;

    @NonNull
    public final LinearLayoutCompat llData;

    @NonNull
    public final LinearLayoutCompat llSportType;

    @NonNull
    public final LinearLayoutCompat shareLayout;

    @NonNull
    public final ConstraintLayout sportKcalDataLayout;

    @NonNull
    public final AppCompatTextView tvKm;

    @NonNull
    public final AppCompatTextView tvPaceFastest;

    @NonNull
    public final AppCompatTextView tvPaceSlowest;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final AppCompatTextView tvSportKcal;

    @NonNull
    public final AppCompatTextView tvSportKcalTitle;

    @NonNull
    public final AppCompatTextView tvSportKcalUnit;

    @NonNull
    public final AppCompatTextView tvSportPace;

    @NonNull
    public final AppCompatTextView tvSportPaceTitle;

    @NonNull
    public final AppCompatTextView tvSportTime;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final AppCompatTextView tvUnit;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Declared as plain View, so whatever widget class the layout puts under view_pace_line passes
     * the lookup in bind.
     */
    @NonNull
    public final View viewPaceLine;

    /**
     * Only bind calls this, with arguments in the same order as the parameters; swapping two views
     * of the same type here would compile but wire the wrong views to the fields.
     */
    private FragmentSportShareTrailBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clBottom,
            @NonNull FrameLayout flContainer, @NonNull Guideline guideline, @NonNull AppCompatImageView ivMap,
            @NonNull ImageView ivQr, @NonNull ImageView ivShare, @NonNull AppCompatImageView ivUserAvatar,
            @NonNull LinearLayoutCompat llData, @NonNull LinearLayoutCompat llSportType,
            @NonNull LinearLayoutCompat shareLayout, @NonNull ConstraintLayout sportKcalDataLayout,
            @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvPaceFastest,
            @NonNull AppCompatTextView tvPaceSlowest, @NonNull TextView tvScan,
            @NonNull AppCompatTextView tvSportKcal, @NonNull AppCompatTextView tvSportKcalTitle,
            @NonNull AppCompatTextView tvSportKcalUnit, @NonNull AppCompatTextView tvSportPace,
            @NonNull AppCompatTextView tvSportPaceTitle, @NonNull AppCompatTextView tvSportTime,
            @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
            @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvUserName,
            @NonNull View viewPaceLine) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flContainer = flContainer;
        this.guideline = guideline;
        this.ivMap = ivMap;
        this.ivQr = ivQr;
        this.ivShare = ivShare;
        this.ivUserAvatar = ivUserAvatar;
        this.llData = llData;
        this.llSportType = llSportType;
        this.shareLayout = shareLayout;
        this.sportKcalDataLayout = sportKcalDataLayout;
        this.tvKm = tvKm;
        this.tvPaceFastest = tvPaceFastest;
        this.tvPaceSlowest = tvPaceSlowest;
        this.tvScan = tvScan;
        this.tvSportKcal = tvSportKcal;
        this.tvSportKcalTitle = tvSportKcalTitle;
        this.tvSportKcalUnit = tvSportKcalUnit;
        this.tvSportPace = tvSportPace;
        this.tvSportPaceTitle = tvSportPaceTitle;
        this.tvSportTime = tvSportTime;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
        this.tvUserName = tvUserName;
        this.viewPaceLine = viewPaceLine;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so layout attributes on the root that need a
     * parent's LayoutParams are not applied.
     */
    @NonNull
    public static FragmentSportShareTrailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build LayoutParams for the root from the parent's type,
     * even when attachToParent is false.
     */
    @NonNull
    public static FragmentSportShareTrailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root rather than the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.fragment_sport_share_trail, parent, false);
        // Attaching is done here instead of by the inflater; when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw right after a successful inflation if the layout no longer contains
        // one of the required ids.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, for example one inflated elsewhere from this
     * layout, and returns a new holder each time it is called.
     */
    @NonNull
    public static FragmentSportShareTrailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Every path that completes the block returns, so leaving it by break is the only way to
        // reach the throw below, with id still set to the lookup that failed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first,
            // cl_bottom before fl_container and so on, is named in the exception.
            id = R.id.cl_bottom;
            // The result type is inferred from the variable; if the view under this id is another
            // class, the assignment throws ClassCastException instead of the missing-view error.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_map;
            AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.ivQr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_sport_type;
            LinearLayoutCompat llSportType = ViewBindings.findChildViewById(rootView, id);
            if (llSportType == null) {
                break missingId;
            }

            id = R.id.share_layout;
            LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.sport_kcal_data_layout;
            ConstraintLayout sportKcalDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportKcalDataLayout == null) {
                break missingId;
            }

            id = R.id.tv_km;
            AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_pace_fastest;
            AppCompatTextView tvPaceFastest = ViewBindings.findChildViewById(rootView, id);
            if (tvPaceFastest == null) {
                break missingId;
            }

            id = R.id.tv_pace_slowest;
            AppCompatTextView tvPaceSlowest = ViewBindings.findChildViewById(rootView, id);
            if (tvPaceSlowest == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            id = R.id.tv_sport_kcal;
            AppCompatTextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvSportKcal == null) {
                break missingId;
            }

            id = R.id.tv_sport_kcal_title;
            AppCompatTextView tvSportKcalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSportKcalTitle == null) {
                break missingId;
            }

            id = R.id.tv_sport_kcal_unit;
            AppCompatTextView tvSportKcalUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSportKcalUnit == null) {
                break missingId;
            }

            id = R.id.tv_sport_pace;
            AppCompatTextView tvSportPace = ViewBindings.findChildViewById(rootView, id);
            if (tvSportPace == null) {
                break missingId;
            }

            id = R.id.tv_sport_pace_title;
            AppCompatTextView tvSportPaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSportPaceTitle == null) {
                break missingId;
            }

            id = R.id.tv_sport_time;
            AppCompatTextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_pace_line;
            View viewPaceLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPaceLine == null) {
                break missingId;
            }

            // Passing a view whose root is not a NestedScrollView fails here with
            // ClassCastException, even when all child ids are found, for example the
            // ConstraintLayout root of fragment_sport_trail.
            return new FragmentSportShareTrailBinding((NestedScrollView) rootView, clBottom, flContainer,
                    guideline, ivMap, ivQr, ivShare, ivUserAvatar, llData, llSportType, shareLayout,
                    sportKcalDataLayout, tvKm, tvPaceFastest, tvPaceSlowest, tvScan, tvSportKcal,
                    tvSportKcalTitle, tvSportKcalUnit, tvSportPace, tvSportPaceTitle, tvSportTime,
                    tvTime, tvType, tvUnit, tvUserName, viewPaceLine);
        }
        // Turns the numeric id into its full resource name of the form package:id/tv_km, so the
        // message points to the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a view, not that an argument was
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
