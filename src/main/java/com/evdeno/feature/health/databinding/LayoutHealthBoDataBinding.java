/*
 * Holds typed references to the views of the layout_health_bo_data layout, whose root is a
 * LinearLayoutCompat, so callers can reach each child without doing their own lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up every required
 * child by resource ID in a fixed order and passes them to the private constructor only when all
 * of them are found. A missing view stops the lookup at once and raises a NullPointerException
 * that names that view's resource, so no instance is built with a null field. After construction
 * the binding only stores the references and never changes the views.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.view.CircularChartView;
import com.evdeno.feature.health.R;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, and each is non-null because bind checks it before construction.
 */
public final class LayoutHealthBoDataBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed through getRoot, which satisfies
     * ViewBinding while returning the narrower LinearLayoutCompat type.
     */
    private final LinearLayoutCompat rootView;

    public final CardView cardView;

    /**
     * clAAbnormalRecord is a separate view from clAbnormalRecord1 to 3 and is looked up by its own
     * ID, R.id.clAAbnormalRecord. The field name follows that resource name exactly, so renaming
     * either one means changing the lookup in bind as well.
     */
    public final ConstraintLayout clAAbnormalRecord;

    /**
     * The numbered containers line up by suffix with the numbered percentage and time text views
     * further down. Each one is looked up on its own, so a layout that drops any single one of
     * them makes bind fail.
     */
    public final ConstraintLayout clAbnormalRecord1;

    public final ConstraintLayout clAbnormalRecord2;

    public final ConstraintLayout clAbnormalRecord3;

    public final ConstraintLayout clBoShareData;

    public final ConstraintLayout clDataInterval;

    /**
     * This field is typed as CircularChartView, so the view under R.id.intervalView in the layout
     * must be that class or a subclass. Otherwise the typed lookup in bind throws
     * ClassCastException instead of the missing-view error.
     */
    public final CircularChartView intervalView;

    public final AppCompatImageView ivRetractStatus;

    public final LinearLayoutCompat llAbnormalData;

    public final LinearLayoutCompat llNormalData;

    public final LinearLayoutCompat llRetractIntervalView;

    public final LinearLayoutCompat llWarningData;

    public final AppCompatTextView tvAbnormalNumber;

    public final AppCompatTextView tvAbnormalPercentage;

    public final AppCompatTextView tvAbnormalRecordPercentage1;

    public final AppCompatTextView tvAbnormalRecordPercentage2;

    public final AppCompatTextView tvAbnormalRecordPercentage3;

    public final AppCompatTextView tvAbnormalRecordTime1;

    public final AppCompatTextView tvAbnormalRecordTime2;

    public final AppCompatTextView tvAbnormalRecordTime3;

    public final AppCompatTextView tvBoInterval;

    public final AppCompatTextView tvHealthHrTimeTitle;

    public final AppCompatTextView tvIndicatorAvg;

    public final AppCompatTextView tvIndicatorData;

    public final AppCompatTextView tvIndicatorMax;

    public final AppCompatTextView tvIndicatorMin;

    public final AppCompatTextView tvNormalNumber;

    public final AppCompatTextView tvNormalPercentage;

    public final AppCompatTextView tvRetractStatus;

    public final AppCompatTextView tvSeeMore;

    public final AppCompatTextView tvUnderstandHr;

    public final AppCompatTextView tvWarningNumber;

    public final AppCompatTextView tvWarningPercentage;

    /**
     * Takes the root and the 34 children in the order bind supplies them and stores each one as
     * given, with no checks here, so null safety rests entirely on bind. Many parameters share a
     * type, for example the 21 AppCompatTextView ones. Swapping two of them still compiles but
     * silently binds the wrong view to a field, so this list, the field list and the call in bind
     * must stay in the same order.
     */
    private LayoutHealthBoDataBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView cardView, @NonNull ConstraintLayout clAAbnormalRecord,
            @NonNull ConstraintLayout clAbnormalRecord1,
            @NonNull ConstraintLayout clAbnormalRecord2,
            @NonNull ConstraintLayout clAbnormalRecord3,
            @NonNull ConstraintLayout clBoShareData, @NonNull ConstraintLayout clDataInterval,
            @NonNull CircularChartView intervalView, @NonNull AppCompatImageView ivRetractStatus,
            @NonNull LinearLayoutCompat llAbnormalData, @NonNull LinearLayoutCompat llNormalData,
            @NonNull LinearLayoutCompat llRetractIntervalView,
            @NonNull LinearLayoutCompat llWarningData,
            @NonNull AppCompatTextView tvAbnormalNumber,
            @NonNull AppCompatTextView tvAbnormalPercentage,
            @NonNull AppCompatTextView tvAbnormalRecordPercentage1,
            @NonNull AppCompatTextView tvAbnormalRecordPercentage2,
            @NonNull AppCompatTextView tvAbnormalRecordPercentage3,
            @NonNull AppCompatTextView tvAbnormalRecordTime1,
            @NonNull AppCompatTextView tvAbnormalRecordTime2,
            @NonNull AppCompatTextView tvAbnormalRecordTime3,
            @NonNull AppCompatTextView tvBoInterval, @NonNull AppCompatTextView tvHealthHrTimeTitle,
            @NonNull AppCompatTextView tvIndicatorAvg,
            @NonNull AppCompatTextView tvIndicatorData,
            @NonNull AppCompatTextView tvIndicatorMax,
            @NonNull AppCompatTextView tvIndicatorMin,
            @NonNull AppCompatTextView tvNormalNumber,
            @NonNull AppCompatTextView tvNormalPercentage,
            @NonNull AppCompatTextView tvRetractStatus, @NonNull AppCompatTextView tvSeeMore,
            @NonNull AppCompatTextView tvUnderstandHr,
            @NonNull AppCompatTextView tvWarningNumber,
            @NonNull AppCompatTextView tvWarningPercentage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clAAbnormalRecord = clAAbnormalRecord;
        this.clAbnormalRecord1 = clAbnormalRecord1;
        this.clAbnormalRecord2 = clAbnormalRecord2;
        this.clAbnormalRecord3 = clAbnormalRecord3;
        this.clBoShareData = clBoShareData;
        this.clDataInterval = clDataInterval;
        this.intervalView = intervalView;
        this.ivRetractStatus = ivRetractStatus;
        this.llAbnormalData = llAbnormalData;
        this.llNormalData = llNormalData;
        this.llRetractIntervalView = llRetractIntervalView;
        this.llWarningData = llWarningData;
        this.tvAbnormalNumber = tvAbnormalNumber;
        this.tvAbnormalPercentage = tvAbnormalPercentage;
        this.tvAbnormalRecordPercentage1 = tvAbnormalRecordPercentage1;
        this.tvAbnormalRecordPercentage2 = tvAbnormalRecordPercentage2;
        this.tvAbnormalRecordPercentage3 = tvAbnormalRecordPercentage3;
        this.tvAbnormalRecordTime1 = tvAbnormalRecordTime1;
        this.tvAbnormalRecordTime2 = tvAbnormalRecordTime2;
        this.tvAbnormalRecordTime3 = tvAbnormalRecordTime3;
        this.tvBoInterval = tvBoInterval;
        this.tvHealthHrTimeTitle = tvHealthHrTimeTitle;
        this.tvIndicatorAvg = tvIndicatorAvg;
        this.tvIndicatorData = tvIndicatorData;
        this.tvIndicatorMax = tvIndicatorMax;
        this.tvIndicatorMin = tvIndicatorMin;
        this.tvNormalNumber = tvNormalNumber;
        this.tvNormalPercentage = tvNormalPercentage;
        this.tvRetractStatus = tvRetractStatus;
        this.tvSeeMore = tvSeeMore;
        this.tvUnderstandHr = tvUnderstandHr;
        this.tvWarningNumber = tvWarningNumber;
        this.tvWarningPercentage = tvWarningPercentage;
    }

    /**
     * Returns the LinearLayoutCompat that bind received. When the layout was inflated without
     * attaching, this is the view the caller must add to a container to show it.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. Per LayoutInflater, the layout_ attributes on the layout's root
     * then produce no LayoutParams, and the root is left unattached for the caller to place.
     */
    @NonNull
    public static LayoutHealthBoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it. When parent is given, LayoutInflater receives it with attach set to false. The root's
     * layout_ attributes are then turned into LayoutParams of the parent's type, but the view is
     * not added yet.
     */
    @NonNull
    public static LayoutHealthBoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_health_bo_data, parent, false);
        // Attaching happens before bind runs. If bind then throws for a missing view, the root has
        // already been added to parent and stays there.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts the root of any tree built from this layout, including one inflated elsewhere. The
     * children are found with ViewBindings.findChildViewById, which searches the views below
     * rootView. rootView itself must be a LinearLayoutCompat, or the cast at construction throws
     * ClassCastException after all lookups succeed.
     */
    @NonNull
    public static LayoutHealthBoDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it with
        // break. id always holds the ID of the lookup in progress, so after a break it names the
        // missing view. Lookups stop at the first miss: if both cardView and tvSeeMore are absent,
        // only cardView is reported, because it is checked first.
        missingId: {
            id = R.id.cardView;
            // The target type is inferred from the assignment. A view of another class under this
            // ID therefore fails with ClassCastException at this line rather than reaching the
            // null check.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.clAAbnormalRecord;
            ConstraintLayout clAAbnormalRecord = ViewBindings.findChildViewById(rootView, id);
            if (clAAbnormalRecord == null) {
                break missingId;
            }

            id = R.id.clAbnormalRecord1;
            ConstraintLayout clAbnormalRecord1 = ViewBindings.findChildViewById(rootView, id);
            if (clAbnormalRecord1 == null) {
                break missingId;
            }

            id = R.id.clAbnormalRecord2;
            ConstraintLayout clAbnormalRecord2 = ViewBindings.findChildViewById(rootView, id);
            if (clAbnormalRecord2 == null) {
                break missingId;
            }

            id = R.id.clAbnormalRecord3;
            ConstraintLayout clAbnormalRecord3 = ViewBindings.findChildViewById(rootView, id);
            if (clAbnormalRecord3 == null) {
                break missingId;
            }

            id = R.id.clBoShareData;
            ConstraintLayout clBoShareData = ViewBindings.findChildViewById(rootView, id);
            if (clBoShareData == null) {
                break missingId;
            }

            id = R.id.clDataInterval;
            ConstraintLayout clDataInterval = ViewBindings.findChildViewById(rootView, id);
            if (clDataInterval == null) {
                break missingId;
            }

            id = R.id.intervalView;
            CircularChartView intervalView = ViewBindings.findChildViewById(rootView, id);
            if (intervalView == null) {
                break missingId;
            }

            id = R.id.ivRetractStatus;
            AppCompatImageView ivRetractStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivRetractStatus == null) {
                break missingId;
            }

            id = R.id.llAbnormalData;
            LinearLayoutCompat llAbnormalData = ViewBindings.findChildViewById(rootView, id);
            if (llAbnormalData == null) {
                break missingId;
            }

            id = R.id.llNormalData;
            LinearLayoutCompat llNormalData = ViewBindings.findChildViewById(rootView, id);
            if (llNormalData == null) {
                break missingId;
            }

            id = R.id.llRetractIntervalView;
            // Each lookup repeats the same three steps: set id, find the view, and break on null.
            // A new required view needs all three, or its missing case would be reported under the
            // previous ID.
            LinearLayoutCompat llRetractIntervalView = ViewBindings.findChildViewById(rootView, id);
            if (llRetractIntervalView == null) {
                break missingId;
            }

            id = R.id.llWarningData;
            LinearLayoutCompat llWarningData = ViewBindings.findChildViewById(rootView, id);
            if (llWarningData == null) {
                break missingId;
            }

            id = R.id.tvAbnormalNumber;
            AppCompatTextView tvAbnormalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalNumber == null) {
                break missingId;
            }

            id = R.id.tvAbnormalPercentage;
            AppCompatTextView tvAbnormalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalPercentage == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordPercentage1;
            AppCompatTextView tvAbnormalRecordPercentage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordPercentage1 == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordPercentage2;
            AppCompatTextView tvAbnormalRecordPercentage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordPercentage2 == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordPercentage3;
            AppCompatTextView tvAbnormalRecordPercentage3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordPercentage3 == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordTime1;
            AppCompatTextView tvAbnormalRecordTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordTime1 == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordTime2;
            AppCompatTextView tvAbnormalRecordTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordTime2 == null) {
                break missingId;
            }

            id = R.id.tvAbnormalRecordTime3;
            AppCompatTextView tvAbnormalRecordTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalRecordTime3 == null) {
                break missingId;
            }

            id = R.id.tvBoInterval;
            AppCompatTextView tvBoInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvBoInterval == null) {
                break missingId;
            }

            id = R.id.tvHealthHrTimeTitle;
            AppCompatTextView tvHealthHrTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHealthHrTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvIndicatorAvg;
            AppCompatTextView tvIndicatorAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorAvg == null) {
                break missingId;
            }

            id = R.id.tvIndicatorData;
            AppCompatTextView tvIndicatorData = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorData == null) {
                break missingId;
            }

            id = R.id.tvIndicatorMax;
            AppCompatTextView tvIndicatorMax = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorMax == null) {
                break missingId;
            }

            id = R.id.tvIndicatorMin;
            AppCompatTextView tvIndicatorMin = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicatorMin == null) {
                break missingId;
            }

            id = R.id.tvNormalNumber;
            AppCompatTextView tvNormalNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalNumber == null) {
                break missingId;
            }

            id = R.id.tvNormalPercentage;
            AppCompatTextView tvNormalPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalPercentage == null) {
                break missingId;
            }

            id = R.id.tvRetractStatus;
            AppCompatTextView tvRetractStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRetractStatus == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tvUnderstandHr;
            AppCompatTextView tvUnderstandHr = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderstandHr == null) {
                break missingId;
            }

            id = R.id.tvWarningNumber;
            AppCompatTextView tvWarningNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningNumber == null) {
                break missingId;
            }

            id = R.id.tvWarningPercentage;
            AppCompatTextView tvWarningPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningPercentage == null) {
                break missingId;
            }

            // Reached only when all 34 lookups found a view. The arguments must follow the
            // constructor's parameter order exactly, because mismatched views of the same type are
            // not caught.
            return new LayoutHealthBoDataBinding((LinearLayoutCompat) rootView, cardView,
                    clAAbnormalRecord, clAbnormalRecord1, clAbnormalRecord2, clAbnormalRecord3,
                    clBoShareData, clDataInterval, intervalView, ivRetractStatus, llAbnormalData,
                    llNormalData, llRetractIntervalView, llWarningData, tvAbnormalNumber,
                    tvAbnormalPercentage, tvAbnormalRecordPercentage1, tvAbnormalRecordPercentage2,
                    tvAbnormalRecordPercentage3, tvAbnormalRecordTime1, tvAbnormalRecordTime2,
                    tvAbnormalRecordTime3, tvBoInterval, tvHealthHrTimeTitle, tvIndicatorAvg,
                    tvIndicatorData, tvIndicatorMax, tvIndicatorMin, tvNormalNumber,
                    tvNormalPercentage, tvRetractStatus, tvSeeMore, tvUnderstandHr,
                    tvWarningNumber, tvWarningPercentage);
        }
        // getResourceName turns the int ID into its full resource name, made of package, type and
        // entry, to give a readable message. It throws Resources.NotFoundException instead if the
        // ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as a NullPointerException at bind time, before any caller can
        // touch a field, rather than later at the first use of that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
