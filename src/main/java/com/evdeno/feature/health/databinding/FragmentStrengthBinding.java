/*
 * Builds a typed handle on the views of R.layout.fragment_strength. inflate creates the tree from
 * that layout and passes the root to bind, which resolves 31 child views by ID and passes them,
 * with the root, to the private constructor. The layout shares many IDs with the step screen, such
 * as the two week progress views, mNormalBarChart and tvStrengthNumber. It adds a PieChart, a
 * proportion container and four rows of number and percentage texts. A single absent ID makes bind
 * throw, so the layout and this class must list the same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.componentui.view.CloverItemProgressBarView;
import com.evdeno.feature.health.R;

/**
 * All fields are final and non-null after bind succeeds. Nothing here ties one view's state to
 * another, so code that shows or hides the pie chart or any of the rows must update each related
 * field itself.
 */
public final class FragmentStrengthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps its LinearLayoutCompat type for callers.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CloverItemProgressBarView LastWeekProgress;

  @NonNull
  public final CloverItemProgressBarView ThisWeekProgress;

  @NonNull
  public final ConstraintLayout clStandLayout;

  @NonNull
  public final ConstraintLayout clStrengthProportion;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNoDataPie;

  @NonNull
  public final LinearLayoutCompat llTypeFour;

  /**
   * llTypeOne to llTypeFour match tvNumberOne to tvNumberFour and tvPercentageOne to
   * tvPercentageFour by suffix. The binding looks each up separately and does not link them, so
   * updating one row means touching three fields.
   */
  @NonNull
  public final LinearLayoutCompat llTypeOne;

  @NonNull
  public final LinearLayoutCompat llTypeThree;

  @NonNull
  public final LinearLayoutCompat llTypeTwo;

  @NonNull
  public final IndicatorBarChart mNormalBarChart;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvLastTime;

  @NonNull
  public final AppCompatTextView tvNumberFour;

  @NonNull
  public final AppCompatTextView tvNumberOne;

  @NonNull
  public final AppCompatTextView tvNumberThree;

  @NonNull
  public final AppCompatTextView tvNumberTwo;

  @NonNull
  public final AppCompatTextView tvPercentageFour;

  @NonNull
  public final AppCompatTextView tvPercentageOne;

  @NonNull
  public final AppCompatTextView tvPercentageThree;

  @NonNull
  public final AppCompatTextView tvPercentageTwo;

  @NonNull
  public final TextView tvProportionTitle;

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
   * PieChart comes from the MPAndroidChart library, unlike the bar chart and progress views, which
   * come from a separate UI component package.
   */
  @NonNull
  public final PieChart viewStrengthPie;

  /**
   * Takes 31 views in the same alphabetical order as the lookups in bind. Many neighbouring
   * parameters share a type, with twelve AppCompatTextView arguments from tvContent through
   * tvThisTime. A swapped pair in the call therefore still compiles but binds fields to the wrong
   * views.
   */
  private FragmentStrengthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CloverItemProgressBarView LastWeekProgress,
      @NonNull CloverItemProgressBarView ThisWeekProgress,
      @NonNull ConstraintLayout clStandLayout, @NonNull ConstraintLayout clStrengthProportion,
      @NonNull TextView descTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNoDataPie, @NonNull LinearLayoutCompat llTypeFour,
      @NonNull LinearLayoutCompat llTypeOne, @NonNull LinearLayoutCompat llTypeThree,
      @NonNull LinearLayoutCompat llTypeTwo, @NonNull IndicatorBarChart mNormalBarChart,
      @NonNull TextView tv7, @NonNull AppCompatTextView tvContent, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvLastTime, @NonNull AppCompatTextView tvNumberFour,
      @NonNull AppCompatTextView tvNumberOne, @NonNull AppCompatTextView tvNumberThree,
      @NonNull AppCompatTextView tvNumberTwo, @NonNull AppCompatTextView tvPercentageFour,
      @NonNull AppCompatTextView tvPercentageOne, @NonNull AppCompatTextView tvPercentageThree,
      @NonNull AppCompatTextView tvPercentageTwo, @NonNull TextView tvProportionTitle,
      @NonNull AppCompatTextView tvStandLabel, @NonNull TextView tvStrengthNumber,
      @NonNull AppCompatTextView tvThisTime, @NonNull TextView tvTime, @NonNull View viewOne,
      @NonNull PieChart viewStrengthPie) {
    this.rootView = rootView;
    this.LastWeekProgress = LastWeekProgress;
    this.ThisWeekProgress = ThisWeekProgress;
    this.clStandLayout = clStandLayout;
    this.clStrengthProportion = clStrengthProportion;
    this.descTitle = descTitle;
    this.ivIcon = ivIcon;
    this.ivNoDataPie = ivNoDataPie;
    this.llTypeFour = llTypeFour;
    this.llTypeOne = llTypeOne;
    this.llTypeThree = llTypeThree;
    this.llTypeTwo = llTypeTwo;
    this.mNormalBarChart = mNormalBarChart;
    this.tv7 = tv7;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLastTime = tvLastTime;
    this.tvNumberFour = tvNumberFour;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberThree = tvNumberThree;
    this.tvNumberTwo = tvNumberTwo;
    this.tvPercentageFour = tvPercentageFour;
    this.tvPercentageOne = tvPercentageOne;
    this.tvPercentageThree = tvPercentageThree;
    this.tvPercentageTwo = tvPercentageTwo;
    this.tvProportionTitle = tvProportionTitle;
    this.tvStandLabel = tvStandLabel;
    this.tvStrengthNumber = tvStrengthNumber;
    this.tvThisTime = tvThisTime;
    this.tvTime = tvTime;
    this.viewOne = viewOne;
    this.viewStrengthPie = viewStrengthPie;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat so the root needs no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container; they are set when getRoot() is
   * later added somewhere.
   */
  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent rather than the layout root that bind expects. The parent is still used to derive
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_strength, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the inflated root remains a child of the parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayoutCompat, such as a fragment's created
   * view. A missing child throws a NullPointerException, and a root of another type throws a
   * ClassCastException once every child has been found.
   */
  @NonNull
  public static FragmentStrengthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups follow ascending field-name order, so llTypeFour is checked before llTypeOne and
      // tvNumberFour before tvNumberOne. With both llTypeOne and llTypeFour absent, the error
      // names llTypeFour.
      id = R.id.LastWeekProgress;
      // findChildViewById looks only below rootView, so the root never matches an ID here, even
      // for the LinearLayoutCompat rows. Each result is cast to its declared type, and a view with
      // the right ID but the wrong class throws a ClassCastException.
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

      id = R.id.clStrengthProportion;
      ConstraintLayout clStrengthProportion = ViewBindings.findChildViewById(rootView, id);
      if (clStrengthProportion == null) {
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

      id = R.id.ivNoDataPie;
      AppCompatImageView ivNoDataPie = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPie == null) {
        break missingId;
      }

      id = R.id.llTypeFour;
      LinearLayoutCompat llTypeFour = ViewBindings.findChildViewById(rootView, id);
      if (llTypeFour == null) {
        break missingId;
      }

      id = R.id.llTypeOne;
      LinearLayoutCompat llTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOne == null) {
        break missingId;
      }

      id = R.id.llTypeThree;
      LinearLayoutCompat llTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (llTypeThree == null) {
        break missingId;
      }

      id = R.id.llTypeTwo;
      LinearLayoutCompat llTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTwo == null) {
        break missingId;
      }

      id = R.id.mNormalBarChart;
      IndicatorBarChart mNormalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mNormalBarChart == null) {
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

      id = R.id.tvLastTime;
      AppCompatTextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvNumberFour;
      AppCompatTextView tvNumberFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberFour == null) {
        break missingId;
      }

      id = R.id.tvNumberOne;
      AppCompatTextView tvNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOne == null) {
        break missingId;
      }

      id = R.id.tvNumberThree;
      AppCompatTextView tvNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberThree == null) {
        break missingId;
      }

      id = R.id.tvNumberTwo;
      AppCompatTextView tvNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTwo == null) {
        break missingId;
      }

      id = R.id.tvPercentageFour;
      AppCompatTextView tvPercentageFour = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageFour == null) {
        break missingId;
      }

      id = R.id.tvPercentageOne;
      AppCompatTextView tvPercentageOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOne == null) {
        break missingId;
      }

      id = R.id.tvPercentageThree;
      AppCompatTextView tvPercentageThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageThree == null) {
        break missingId;
      }

      id = R.id.tvPercentageTwo;
      AppCompatTextView tvPercentageTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageTwo == null) {
        break missingId;
      }

      id = R.id.tvProportionTitle;
      TextView tvProportionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProportionTitle == null) {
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
      // Bound as a plain View, so any view class with this ID passes; only its presence is
      // checked.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewStrengthPie;
      // The last lookup, so its absence is reported only when all 30 earlier views were found.
      PieChart viewStrengthPie = ViewBindings.findChildViewById(rootView, id);
      if (viewStrengthPie == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast is the final check before the
      // object exists.
      return new FragmentStrengthBinding((LinearLayoutCompat) rootView, LastWeekProgress,
          ThisWeekProgress, clStandLayout, clStrengthProportion, descTitle, ivIcon, ivNoDataPie,
          llTypeFour, llTypeOne, llTypeThree, llTypeTwo, mNormalBarChart, tv7, tvContent, tvDate,
          tvLastTime, tvNumberFour, tvNumberOne, tvNumberThree, tvNumberTwo, tvPercentageFour,
          tvPercentageOne, tvPercentageThree, tvPercentageTwo, tvProportionTitle, tvStandLabel,
          tvStrengthNumber, tvThisTime, tvTime, viewOne, viewStrengthPie);
    }
    // Turns the last ID tried into its full resource name, for example
    // "com.evdeno.feature.health:id/viewStrengthPie". Only that first missing view is reported, so
    // fixing it may reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
