/*
 * Builds a typed handle on the views of R.layout.fragment_step. Both inflate methods create the
 * view tree and pass its root to bind. bind looks up each of the 25 child views by ID and hands
 * them, with the root, to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, provided the root is a LinearLayoutCompat and every ID resolves. The object
 * holds nothing but final view references, so keeping it keeps the whole view tree reachable.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.componentui.view.CloverItemProgressBarView;
import com.evdeno.feature.health.R;

/**
 * Once construction succeeds every public field is non-null, because bind throws instead of
 * passing a missing view through; code reading the fields does not need null checks.
 */
public final class FragmentStepBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete
   * LinearLayoutCompat type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names follow their view IDs, so this one and ThisWeekProgress keep a leading capital.
   * IDs with underscores are camel-cased, as desc_title becomes descTitle and tvHeatText_1 becomes
   * tvHeatText1.
   */
  @NonNull
  public final CloverItemProgressBarView LastWeekProgress;

  @NonNull
  public final CloverItemProgressBarView ThisWeekProgress;

  @NonNull
  public final ConstraintLayout clStandLayout;

  @NonNull
  public final ConstraintLayout clStepSource;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivStandIcon;

  @NonNull
  public final AppCompatImageView ivStandIconTwo;

  @NonNull
  public final AppCompatImageView ivStepSource;

  @NonNull
  public final IndicatorBarChart mNormalBarChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepSourceTitle;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvHeatText1;

  @NonNull
  public final AppCompatTextView tvHeatText2;

  @NonNull
  public final AppCompatTextView tvHeatText3;

  @NonNull
  public final AppCompatTextView tvHeatText4;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final AppCompatTextView tvStandLabel;

  @NonNull
  public final TextView tvStrengthNumber;

  @NonNull
  public final AppCompatTextView tvThisTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewOne;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The assignments store references to the live views, not copies, so changes made through the
   * fields show on screen.
   */
  private FragmentStepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CloverItemProgressBarView LastWeekProgress,
      @NonNull CloverItemProgressBarView ThisWeekProgress,
      @NonNull ConstraintLayout clStandLayout, @NonNull ConstraintLayout clStepSource,
      @NonNull TextView descTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivStandIcon, @NonNull AppCompatImageView ivStandIconTwo,
      @NonNull AppCompatImageView ivStepSource, @NonNull IndicatorBarChart mNormalBarChart,
      @NonNull RecyclerView recyclerView, @NonNull TextView stepSourceTitle, @NonNull TextView tv7,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvHeatText1, @NonNull AppCompatTextView tvHeatText2,
      @NonNull AppCompatTextView tvHeatText3, @NonNull AppCompatTextView tvHeatText4,
      @NonNull AppCompatTextView tvLastTime, @NonNull AppCompatTextView tvStandLabel,
      @NonNull TextView tvStrengthNumber, @NonNull AppCompatTextView tvThisTime,
      @NonNull TextView tvTime, @NonNull View viewOne) {
    this.rootView = rootView;
    this.LastWeekProgress = LastWeekProgress;
    this.ThisWeekProgress = ThisWeekProgress;
    this.clStandLayout = clStandLayout;
    this.clStepSource = clStepSource;
    this.descTitle = descTitle;
    this.ivIcon = ivIcon;
    this.ivStandIcon = ivStandIcon;
    this.ivStandIconTwo = ivStandIconTwo;
    this.ivStepSource = ivStepSource;
    this.mNormalBarChart = mNormalBarChart;
    this.recyclerView = recyclerView;
    this.stepSourceTitle = stepSourceTitle;
    this.tv7 = tv7;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHeatText1 = tvHeatText1;
    this.tvHeatText2 = tvHeatText2;
    this.tvHeatText3 = tvHeatText3;
    this.tvHeatText4 = tvHeatText4;
    this.tvLastTime = tvLastTime;
    this.tvStandLabel = tvStandLabel;
    this.tvStrengthNumber = tvStrengthNumber;
    this.tvThisTime = tvThisTime;
    this.tvTime = tvTime;
    this.viewOne = viewOne;
  }

  /**
   * Narrows the ViewBinding return type so callers can use LinearLayoutCompat methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree: with no parent the inflater has no container to build the root's
   * layout params from, so whoever later adds getRoot() to a container supplies them.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent instead of the layout root, and bind needs the root. The parent still serves to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    // A caller asking to attach must supply a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree obtained another way, such as a fragment's already-created view. The
   * root itself must be a LinearLayoutCompat, because it is cast only after every child has been
   * found.
   */
  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in ascending field-name order, capitals first: LastWeekProgress,
      // ThisWeekProgress, clStandLayout, and on to viewOne. That order decides which absent view
      // the error names.
      id = R.id.LastWeekProgress;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this ID but a different class fails with a
      // ClassCastException rather than a null.
      CloverItemProgressBarView LastWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (LastWeekProgress == null) {
        break missingId;
      }

      id = R.id.ThisWeekProgress;
      CloverItemProgressBarView ThisWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (ThisWeekProgress == null) {
        break missingId;
      }

      id = R.id.clStandLayout;
      ConstraintLayout clStandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStandLayout == null) {
        break missingId;
      }

      id = R.id.clStepSource;
      ConstraintLayout clStepSource = ViewBindings.findChildViewById(rootView, id);
      if (clStepSource == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_stand_icon;
      AppCompatImageView ivStandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStandIcon == null) {
        break missingId;
      }

      id = R.id.iv_stand_icon_two;
      AppCompatImageView ivStandIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStandIconTwo == null) {
        break missingId;
      }

      id = R.id.ivStepSource;
      AppCompatImageView ivStepSource = ViewBindings.findChildViewById(rootView, id);
      if (ivStepSource == null) {
        break missingId;
      }

      id = R.id.mNormalBarChart;
      IndicatorBarChart mNormalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mNormalBarChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stepSource_title;
      TextView stepSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeatText_1;
      AppCompatTextView tvHeatText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatText1 == null) {
        break missingId;
      }

      id = R.id.tvHeatText_2;
      AppCompatTextView tvHeatText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatText2 == null) {
        break missingId;
      }

      id = R.id.tvHeatText_3;
      AppCompatTextView tvHeatText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatText3 == null) {
        break missingId;
      }

      id = R.id.tvHeatText_4;
      AppCompatTextView tvHeatText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatText4 == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      AppCompatTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvStandLabel;
      AppCompatTextView tvStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandLabel == null) {
        break missingId;
      }

      id = R.id.tvStrengthNumber;
      TextView tvStrengthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStrengthNumber == null) {
        break missingId;
      }

      id = R.id.tvThisTime;
      AppCompatTextView tvThisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThisTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewOne;
      // Bound as a plain View, so any view class with this ID is accepted and only its presence is
      // checked.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null. The cast then throws a
      // ClassCastException if the root is some other kind of view.
      return new FragmentStepBinding((LinearLayoutCompat) rootView, LastWeekProgress,
          ThisWeekProgress, clStandLayout, clStepSource, descTitle, ivIcon, ivStandIcon,
          ivStandIconTwo, ivStepSource, mNormalBarChart, recyclerView, stepSourceTitle, tv7,
          tvContent, tvDate, tvHeatText1, tvHeatText2, tvHeatText3, tvHeatText4, tvLastTime,
          tvStandLabel, tvStrengthNumber, tvThisTime, tvTime, viewOne);
    }
    // Turns the last ID tried into its full resource name, for example
    // "com.evdeno.feature.health:id/tvTime". When several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message carries the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
