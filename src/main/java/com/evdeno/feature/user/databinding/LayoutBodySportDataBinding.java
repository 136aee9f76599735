/*
 * Holds typed references to the views of the layout_body_sport_data layout: a LinearLayoutCompat
 * root, one image view, three LinearLayoutCompat containers and eighteen text views. Both inflate
 * overloads feed the inflated root into bind, which checks the 22 children one by one in
 * alphabetical order of their ids and builds the binding through the private constructor only when
 * none is missing. On the first missing child it stops and throws with that child's resource name.
 * Fields are final and public, so callers write straight to the views and the binding never
 * rebinds.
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

public final class LayoutBodySportDataBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot with its concrete
     * LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivSportRecordEye;

    /**
     * Three containers rather than text views; they are looked up like the other children and are
     * just as required, so a layout without any one of them cannot be bound.
     */
    @NonNull
    public final LinearLayoutCompat llSportTodayDataView1;

    @NonNull
    public final LinearLayoutCompat llSportTodayDataView2;

    @NonNull
    public final LinearLayoutCompat llSportTodayDataView3;

    /**
     * Eighteen text views follow, in alphabetical order of their ids, which is also the order bind
     * looks them up and the order the constructor takes them.
     */
    @NonNull
    public final AppCompatTextView tvCumulativeDay;

    @NonNull
    public final AppCompatTextView tvIndoorRunDuration;

    @NonNull
    public final AppCompatTextView tvIndoorRunLabel;

    @NonNull
    public final AppCompatTextView tvOrderSportLabel;

    @NonNull
    public final AppCompatTextView tvOtherSportDuration;

    @NonNull
    public final AppCompatTextView tvOutdoorCyclingDuration;

    @NonNull
    public final AppCompatTextView tvOutdoorCyclingLabel;

    @NonNull
    public final AppCompatTextView tvOutdoorRunDuration;

    @NonNull
    public final AppCompatTextView tvOutdoorRunLabel;

    @NonNull
    public final AppCompatTextView tvSportConsume;

    @NonNull
    public final AppCompatTextView tvSportConsumeLabel;

    @NonNull
    public final AppCompatTextView tvSportDuration;

    @NonNull
    public final AppCompatTextView tvSportMinNumber;

    @NonNull
    public final AppCompatTextView tvSportTimeLabel;

    @NonNull
    public final AppCompatTextView tvSportTodayDataLabel;

    @NonNull
    public final AppCompatTextView tvSportTodayLabel;

    @NonNull
    public final AppCompatTextView tvWalkDuration;

    @NonNull
    public final AppCompatTextView tvWalkLabel;

    /**
     * Takes the 22 views after the root in the same order bind finds them; most share the type
     * AppCompatTextView, so two swapped arguments would still compile and quietly store each view
     * in the other's field, and the argument list in bind must match this one position for
     * position.
     */
    private LayoutBodySportDataBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivSportRecordEye,
            @NonNull LinearLayoutCompat llSportTodayDataView1,
            @NonNull LinearLayoutCompat llSportTodayDataView2,
            @NonNull LinearLayoutCompat llSportTodayDataView3,
            @NonNull AppCompatTextView tvCumulativeDay, @NonNull AppCompatTextView tvIndoorRunDuration,
            @NonNull AppCompatTextView tvIndoorRunLabel,
            @NonNull AppCompatTextView tvOrderSportLabel,
            @NonNull AppCompatTextView tvOtherSportDuration,
            @NonNull AppCompatTextView tvOutdoorCyclingDuration,
            @NonNull AppCompatTextView tvOutdoorCyclingLabel,
            @NonNull AppCompatTextView tvOutdoorRunDuration,
            @NonNull AppCompatTextView tvOutdoorRunLabel, @NonNull AppCompatTextView tvSportConsume,
            @NonNull AppCompatTextView tvSportConsumeLabel, @NonNull AppCompatTextView tvSportDuration,
            @NonNull AppCompatTextView tvSportMinNumber,
            @NonNull AppCompatTextView tvSportTimeLabel,
            @NonNull AppCompatTextView tvSportTodayDataLabel,
            @NonNull AppCompatTextView tvSportTodayLabel, @NonNull AppCompatTextView tvWalkDuration,
            @NonNull AppCompatTextView tvWalkLabel) {
        this.rootView = rootView;
        this.ivSportRecordEye = ivSportRecordEye;
        this.llSportTodayDataView1 = llSportTodayDataView1;
        this.llSportTodayDataView2 = llSportTodayDataView2;
        this.llSportTodayDataView3 = llSportTodayDataView3;
        this.tvCumulativeDay = tvCumulativeDay;
        this.tvIndoorRunDuration = tvIndoorRunDuration;
        this.tvIndoorRunLabel = tvIndoorRunLabel;
        this.tvOrderSportLabel = tvOrderSportLabel;
        this.tvOtherSportDuration = tvOtherSportDuration;
        this.tvOutdoorCyclingDuration = tvOutdoorCyclingDuration;
        this.tvOutdoorCyclingLabel = tvOutdoorCyclingLabel;
        this.tvOutdoorRunDuration = tvOutdoorRunDuration;
        this.tvOutdoorRunLabel = tvOutdoorRunLabel;
        this.tvSportConsume = tvSportConsume;
        this.tvSportConsumeLabel = tvSportConsumeLabel;
        this.tvSportDuration = tvSportDuration;
        this.tvSportMinNumber = tvSportMinNumber;
        this.tvSportTimeLabel = tvSportTimeLabel;
        this.tvSportTodayDataLabel = tvSportTodayDataLabel;
        this.tvSportTodayLabel = tvSportTodayLabel;
        this.tvWalkDuration = tvWalkDuration;
        this.tvWalkLabel = tvWalkLabel;
    }

    /**
     * Returns the same root instance on every call; the binding does not inflate anything again.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are dropped and nothing is
     * attached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static LayoutBodySportDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only to resolve layout params, and attaching is done
     * afterwards with addView, so attachToParent true needs a non-null parent while false works
     * with null.
     */
    @NonNull
    public static LayoutBodySportDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_body_sport_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails in one of two ways: a missing child gives the NullPointerException built below, and a
     * root that is not a LinearLayoutCompat gives ClassCastException at the final cast.
     */
    @NonNull
    public static LayoutBodySportDataBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Each step records the id before the lookup, so when the following null check breaks
            // out, id still names the view that failed.
            id = R.id.ivSportRecordEye;
            AppCompatImageView ivSportRecordEye = ViewBindings.findChildViewById(rootView, id);
            if (ivSportRecordEye == null) {
                break missingId;
            }

            // The lookup result is cast to the declared type at this assignment, so a view of
            // another class under this id throws ClassCastException here instead of taking the
            // break and the missing-view message.
            id = R.id.llSportTodayDataView1;
            LinearLayoutCompat llSportTodayDataView1 = ViewBindings.findChildViewById(rootView, id);
            if (llSportTodayDataView1 == null) {
                break missingId;
            }

            id = R.id.llSportTodayDataView2;
            LinearLayoutCompat llSportTodayDataView2 = ViewBindings.findChildViewById(rootView, id);
            if (llSportTodayDataView2 == null) {
                break missingId;
            }

            id = R.id.llSportTodayDataView3;
            LinearLayoutCompat llSportTodayDataView3 = ViewBindings.findChildViewById(rootView, id);
            if (llSportTodayDataView3 == null) {
                break missingId;
            }

            // From here on every lookup is a text view, still in alphabetical order, so the first
            // absent one in that order is the only one reported even if several are missing.
            id = R.id.tvCumulativeDay;
            AppCompatTextView tvCumulativeDay = ViewBindings.findChildViewById(rootView, id);
            if (tvCumulativeDay == null) {
                break missingId;
            }

            id = R.id.tvIndoorRunDuration;
            AppCompatTextView tvIndoorRunDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvIndoorRunDuration == null) {
                break missingId;
            }

            id = R.id.tvIndoorRunLabel;
            AppCompatTextView tvIndoorRunLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIndoorRunLabel == null) {
                break missingId;
            }

            id = R.id.tvOrderSportLabel;
            AppCompatTextView tvOrderSportLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSportLabel == null) {
                break missingId;
            }

            id = R.id.tvOtherSportDuration;
            AppCompatTextView tvOtherSportDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherSportDuration == null) {
                break missingId;
            }

            id = R.id.tvOutdoorCyclingDuration;
            AppCompatTextView tvOutdoorCyclingDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdoorCyclingDuration == null) {
                break missingId;
            }

            id = R.id.tvOutdoorCyclingLabel;
            AppCompatTextView tvOutdoorCyclingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdoorCyclingLabel == null) {
                break missingId;
            }

            id = R.id.tvOutdoorRunDuration;
            AppCompatTextView tvOutdoorRunDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdoorRunDuration == null) {
                break missingId;
            }

            id = R.id.tvOutdoorRunLabel;
            AppCompatTextView tvOutdoorRunLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOutdoorRunLabel == null) {
                break missingId;
            }

            // Example of the early stop: if tvSportConsume and tvWalkLabel were both absent, the
            // break happens at this step and tvWalkLabel is never looked up.
            id = R.id.tvSportConsume;
            AppCompatTextView tvSportConsume = ViewBindings.findChildViewById(rootView, id);
            if (tvSportConsume == null) {
                break missingId;
            }

            id = R.id.tvSportConsumeLabel;
            AppCompatTextView tvSportConsumeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSportConsumeLabel == null) {
                break missingId;
            }

            id = R.id.tvSportDuration;
            AppCompatTextView tvSportDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDuration == null) {
                break missingId;
            }

            id = R.id.tvSportMinNumber;
            AppCompatTextView tvSportMinNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSportMinNumber == null) {
                break missingId;
            }

            id = R.id.tvSportTimeLabel;
            AppCompatTextView tvSportTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvSportTodayDataLabel;
            AppCompatTextView tvSportTodayDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTodayDataLabel == null) {
                break missingId;
            }

            id = R.id.tvSportTodayLabel;
            AppCompatTextView tvSportTodayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTodayLabel == null) {
                break missingId;
            }

            id = R.id.tvWalkDuration;
            AppCompatTextView tvWalkDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkDuration == null) {
                break missingId;
            }

            id = R.id.tvWalkLabel;
            AppCompatTextView tvWalkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWalkLabel == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null; the root cast is the last step,
            // so a root of the wrong class is detected only after every child was found.
            return new LayoutBodySportDataBinding((LinearLayoutCompat) rootView, ivSportRecordEye,
                    llSportTodayDataView1, llSportTodayDataView2, llSportTodayDataView3,
                    tvCumulativeDay, tvIndoorRunDuration, tvIndoorRunLabel, tvOrderSportLabel,
                    tvOtherSportDuration, tvOutdoorCyclingDuration, tvOutdoorCyclingLabel,
                    tvOutdoorRunDuration, tvOutdoorRunLabel, tvSportConsume, tvSportConsumeLabel,
                    tvSportDuration, tvSportMinNumber, tvSportTimeLabel, tvSportTodayDataLabel,
                    tvSportTodayLabel, tvWalkDuration, tvWalkLabel);
        }
        // Only a break leads here, and id holds the failed lookup; getResourceName turns it into a
        // package:type/entry name for the message, which is why the id is tracked instead of a
        // fixed string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
