/*
 * Inflates or wraps the fragment_sport_trail layout and keeps a final, typed reference to each
 * required child view under a ConstraintLayout root. Both inflate overloads pass the inflated root
 * to bind, which resolves the ids in a fixed order and builds the holder through the private
 * constructor. It uses several of the same ids as the share-trail binding, such as cl_bottom,
 * tv_km and view_pace_line, plus pace-unit, sport-type and trail text views. Fields never change
 * after construction, and no state is shared between instances.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

public final class FragmentSportTrailBinding implements ViewBinding {
    /**
     * Same object bind was given, cast to ConstraintLayout, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is set once by the constructor from a lookup that bind has already
     * checked for null.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayoutCompat llSportType;

    @NonNull
    public final ConstraintLayout sportKcalDataLayout;

    @NonNull
    public final LinearLayoutCompat sportPaceDataLayout;

    @NonNull
    public final AppCompatTextView tvKm;

    @NonNull
    public final AppCompatTextView tvPaceFastest;

    @NonNull
    public final AppCompatTextView tvPaceSlowest;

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
    public final AppCompatTextView tvSportPaceUnit;

    @NonNull
    public final AppCompatTextView tvSportTime;

    /**
     * Typed as TextView, so the layout may use TextView or any subclass under tv_sport_type; a
     * class outside that range makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView tvSportType;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTrail;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Typed as plain View, so any widget under view_pace_line satisfies the lookup.
     */
    @NonNull
    public final View viewPaceLine;

    /**
     * Reached only from bind; several parameters share the type AppCompatTextView, so the argument
     * order in bind must match this list exactly.
     */
    private FragmentSportTrailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
            @NonNull FrameLayout flContainer, @NonNull LinearLayoutCompat llSportType,
            @NonNull ConstraintLayout sportKcalDataLayout, @NonNull LinearLayoutCompat sportPaceDataLayout,
            @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvPaceFastest,
            @NonNull AppCompatTextView tvPaceSlowest, @NonNull AppCompatTextView tvSportKcal,
            @NonNull AppCompatTextView tvSportKcalTitle, @NonNull AppCompatTextView tvSportKcalUnit,
            @NonNull AppCompatTextView tvSportPace, @NonNull AppCompatTextView tvSportPaceTitle,
            @NonNull AppCompatTextView tvSportPaceUnit, @NonNull AppCompatTextView tvSportTime,
            @NonNull TextView tvSportType, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTrail, @NonNull AppCompatTextView tvUnit,
            @NonNull View viewPaceLine) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.flContainer = flContainer;
        this.llSportType = llSportType;
        this.sportKcalDataLayout = sportKcalDataLayout;
        this.sportPaceDataLayout = sportPaceDataLayout;
        this.tvKm = tvKm;
        this.tvPaceFastest = tvPaceFastest;
        this.tvPaceSlowest = tvPaceSlowest;
        this.tvSportKcal = tvSportKcal;
        this.tvSportKcalTitle = tvSportKcalTitle;
        this.tvSportKcalUnit = tvSportKcalUnit;
        this.tvSportPace = tvSportPace;
        this.tvSportPaceTitle = tvSportPaceTitle;
        this.tvSportPaceUnit = tvSportPaceUnit;
        this.tvSportTime = tvSportTime;
        this.tvSportType = tvSportType;
        this.tvTime = tvTime;
        this.tvTrail = tvTrail;
        this.tvUnit = tvUnit;
        this.viewPaceLine = viewPaceLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so root layout attributes that need a parent's
     * LayoutParams are dropped.
     */
    @NonNull
    public static FragmentSportTrailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportTrailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind casts to
        // ConstraintLayout; attaching inside the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_sport_trail, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id beneath rootView and either returns a fully populated holder or
     * throws, so no partly bound instance exists.
     */
    @NonNull
    public static FragmentSportTrailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Breaking out skips the return and falls through to the throw, with id still holding the
        // id that was not found.
        missingId: {
            // With several ids missing, only the earliest in this sequence is reported.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ll_sport_type;
            LinearLayoutCompat llSportType = ViewBindings.findChildViewById(rootView, id);
            if (llSportType == null) {
                break missingId;
            }

            id = R.id.sport_kcal_data_layout;
            ConstraintLayout sportKcalDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportKcalDataLayout == null) {
                break missingId;
            }

            // This id, tv_sport_pace_unit, tv_sport_type and tv_trail are needed here but not by
            // the share-trail binding, so one view tree cannot satisfy both bind methods.
            id = R.id.sport_pace_data_layout;
            LinearLayoutCompat sportPaceDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (sportPaceDataLayout == null) {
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

            id = R.id.tv_sport_pace_unit;
            AppCompatTextView tvSportPaceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSportPaceUnit == null) {
                break missingId;
            }

            id = R.id.tv_sport_time;
            AppCompatTextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTime == null) {
                break missingId;
            }

            id = R.id.tv_sport_type;
            TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
            if (tvSportType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trail;
            AppCompatTextView tvTrail = ViewBindings.findChildViewById(rootView, id);
            if (tvTrail == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_pace_line;
            View viewPaceLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPaceLine == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout, such as the NestedScrollView of
            // fragment_sport_share_trail, fails this cast with ClassCastException after all
            // lookups have succeeded.
            return new FragmentSportTrailBinding((ConstraintLayout) rootView, clBottom, flContainer,
                    llSportType, sportKcalDataLayout, sportPaceDataLayout, tvKm, tvPaceFastest,
                    tvPaceSlowest, tvSportKcal, tvSportKcalTitle, tvSportKcalUnit, tvSportPace,
                    tvSportPaceTitle, tvSportPaceUnit, tvSportTime, tvSportType, tvTime, tvTrail,
                    tvUnit, viewPaceLine);
        }
        // The message carries the full resource name, for example package:id/tv_trail, taken from
        // the resources of rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
