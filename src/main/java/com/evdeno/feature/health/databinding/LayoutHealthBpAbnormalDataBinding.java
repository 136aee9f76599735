/*
 * Looks up and holds the views of the layout_health_bp_abnormal_data layout. Its ConstraintLayout
 * root contains three record containers, nine text views numbered 1 to 3 for percentage, time and
 * status, and the tvSeeMore and tvUnderstandHr labels. Both inflate methods end in bind, which
 * checks each child in a fixed order and throws on the first one missing. One field, llMail, is
 * not looked up: bind fills it with the root itself. As a result, llMail and getRoot return the
 * same object. Each field is final and non-null once the constructor has run.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * The three record containers and the text views that share their number are separate fields.
 * Nothing in this class links a container to its texts beyond the suffix in the name.
 */
public final class LayoutHealthBpAbnormalDataBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbnormalRecord1;

  @NonNull
  public final ConstraintLayout clAbnormalRecord2;

  @NonNull
  public final ConstraintLayout clAbnormalRecord3;

  /**
   * This field is not a child view. bind assigns the cast root to it, so changes made through
   * llMail act on the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMail;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordPercentage1;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordPercentage2;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordPercentage3;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordTime1;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordTime2;

  @NonNull
  public final AppCompatTextView tvAbnormalRecordTime3;

  @NonNull
  public final AppCompatTextView tvBpAbnormalStatus1;

  @NonNull
  public final AppCompatTextView tvBpAbnormalStatus2;

  @NonNull
  public final AppCompatTextView tvBpAbnormalStatus3;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvUnderstandHr;

  /**
   * The parameter order must match the argument order in bind's constructor call. Long runs of
   * AppCompatTextView parameters share one type, so swapping two of them would still compile but
   * would bind the wrong views.
   */
  private LayoutHealthBpAbnormalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbnormalRecord1, @NonNull ConstraintLayout clAbnormalRecord2,
      @NonNull ConstraintLayout clAbnormalRecord3, @NonNull ConstraintLayout llMail,
      @NonNull AppCompatTextView tvAbnormalRecordPercentage1,
      @NonNull AppCompatTextView tvAbnormalRecordPercentage2,
      @NonNull AppCompatTextView tvAbnormalRecordPercentage3,
      @NonNull AppCompatTextView tvAbnormalRecordTime1,
      @NonNull AppCompatTextView tvAbnormalRecordTime2,
      @NonNull AppCompatTextView tvAbnormalRecordTime3,
      @NonNull AppCompatTextView tvBpAbnormalStatus1,
      @NonNull AppCompatTextView tvBpAbnormalStatus2,
      @NonNull AppCompatTextView tvBpAbnormalStatus3, @NonNull AppCompatTextView tvSeeMore,
      @NonNull AppCompatTextView tvUnderstandHr) {
    this.rootView = rootView;
    this.clAbnormalRecord1 = clAbnormalRecord1;
    this.clAbnormalRecord2 = clAbnormalRecord2;
    this.clAbnormalRecord3 = clAbnormalRecord3;
    this.llMail = llMail;
    this.tvAbnormalRecordPercentage1 = tvAbnormalRecordPercentage1;
    this.tvAbnormalRecordPercentage2 = tvAbnormalRecordPercentage2;
    this.tvAbnormalRecordPercentage3 = tvAbnormalRecordPercentage3;
    this.tvAbnormalRecordTime1 = tvAbnormalRecordTime1;
    this.tvAbnormalRecordTime2 = tvAbnormalRecordTime2;
    this.tvAbnormalRecordTime3 = tvAbnormalRecordTime3;
    this.tvBpAbnormalStatus1 = tvBpAbnormalStatus1;
    this.tvBpAbnormalStatus2 = tvBpAbnormalStatus2;
    this.tvBpAbnormalStatus3 = tvBpAbnormalStatus3;
    this.tvSeeMore = tvSeeMore;
    this.tvUnderstandHr = tvUnderstandHr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthBpAbnormalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is not in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthBpAbnormalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching waits for the attachToParent check so
    // that it happens at most once.
    View root = inflater.inflate(R.layout.layout_health_bp_abnormal_data, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a true attachToParent with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthBpAbnormalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A null lookup breaks out of this block with id naming the failed view. Success returns from
    // inside, so the lines after the block run only when a view is missing.
    missingId: {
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

      // The root is cast here, not looked up, and no null check guards it. Because this runs
      // before the remaining lookups, a root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later view is also missing.
      ConstraintLayout llMail = (ConstraintLayout) rootView;

      // Nine lookups follow: the percentage, time and status texts in that order, each numbered 1
      // to 3. tvSeeMore and tvUnderstandHr come last.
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

      id = R.id.tvBpAbnormalStatus1;
      AppCompatTextView tvBpAbnormalStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAbnormalStatus1 == null) {
        break missingId;
      }

      id = R.id.tvBpAbnormalStatus2;
      AppCompatTextView tvBpAbnormalStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAbnormalStatus2 == null) {
        break missingId;
      }

      id = R.id.tvBpAbnormalStatus3;
      AppCompatTextView tvBpAbnormalStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpAbnormalStatus3 == null) {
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

      // This casts the root a second time for the rootView field. Since the cast for llMail has
      // already succeeded, both fields refer to the same object.
      return new LayoutHealthBpAbnormalDataBinding((ConstraintLayout) rootView, clAbnormalRecord1,
          clAbnormalRecord2, clAbnormalRecord3, llMail, tvAbnormalRecordPercentage1,
          tvAbnormalRecordPercentage2, tvAbnormalRecordPercentage3, tvAbnormalRecordTime1,
          tvAbnormalRecordTime2, tvAbnormalRecordTime3, tvBpAbnormalStatus1, tvBpAbnormalStatus2,
          tvBpAbnormalStatus3, tvSeeMore, tvUnderstandHr);
    }
    // Example: if all three containers are present but tvAbnormalRecordTime2 is absent, the
    // exception names tvAbnormalRecordTime2. A missing status view is not reported, because its
    // lookup never runs after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
