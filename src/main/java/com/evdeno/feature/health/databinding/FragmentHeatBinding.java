/*
 * Holds direct references to the eighteen child views of the fragment_heat layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind. bind looks
 * up every child by id in a fixed order and throws an exception naming the first one absent. When
 * all are present, it passes them with the root to the private constructor, so an instance only
 * exists when every field is set.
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

import com.evdeno.componentui.chart.IndicatorBarChart;
import com.evdeno.componentui.view.CloverItemProgressBarView;
import com.evdeno.feature.health.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the view fields are
 * public and final, so callers read them directly and cannot replace them after bind.
 */
public final class FragmentHeatBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat because bind casts the root to that type before
   * storing it.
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
  public final TextView descTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivStandIcon;

  @NonNull
  public final IndicatorBarChart mNormalBarChart;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentHeatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CloverItemProgressBarView LastWeekProgress,
      @NonNull CloverItemProgressBarView ThisWeekProgress,
      @NonNull ConstraintLayout clStandLayout, @NonNull TextView descTitle,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivStandIcon,
      @NonNull IndicatorBarChart mNormalBarChart, @NonNull TextView tv7,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvHeatText1, @NonNull AppCompatTextView tvHeatText2,
      @NonNull AppCompatTextView tvLastTime, @NonNull AppCompatTextView tvStandLabel,
      @NonNull TextView tvStrengthNumber, @NonNull AppCompatTextView tvThisTime,
      @NonNull TextView tvTime, @NonNull View viewOne) {
    this.rootView = rootView;
    this.LastWeekProgress = LastWeekProgress;
    this.ThisWeekProgress = ThisWeekProgress;
    this.clStandLayout = clStandLayout;
    this.descTitle = descTitle;
    this.ivIcon = ivIcon;
    this.ivStandIcon = ivStandIcon;
    this.mNormalBarChart = mNormalBarChart;
    this.tv7 = tv7;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHeatText1 = tvHeatText1;
    this.tvHeatText2 = tvHeatText2;
    this.tvLastTime = tvLastTime;
    this.tvStandLabel = tvStandLabel;
    this.tvStrengthNumber = tvStrengthNumber;
    this.tvThisTime = tvThisTime;
    this.tvTime = tvTime;
    this.viewOne = viewOne;
  }

  /**
   * Returns the same root view that bind received, the top of the inflated layout tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // inflater from attaching; attachment, when asked for, happens just below instead.
    View root = inflater.inflate(R.layout.fragment_heat, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind only search below root, so their outcome is the same whether or not root
    // was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHeatBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // A lookup that returns null leaves this labelled block early; only when every lookup succeeds
    // does the return at its end run.
    missingId: {
      // Lookups run in a fixed order and the first absent view stops the search, so if both
      // LastWeekProgress and tvTime are missing, only LastWeekProgress is reported.
      id = R.id.LastWeekProgress;
      // findChildViewById searches the views below rootView, not rootView itself; a view of
      // another class under this id fails with ClassCastException when assigned.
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
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentHeatBinding((LinearLayoutCompat) rootView, LastWeekProgress,
          ThisWeekProgress, clStandLayout, descTitle, ivIcon, ivStandIcon, mNormalBarChart, tv7,
          tvContent, tvDate, tvHeatText1, tvHeatText2, tvLastTime, tvStandLabel, tvStrengthNumber,
          tvThisTime, tvTime, viewOne);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
