/*
 * Gives typed access to fifteen views of the activity_user_age_sex_pf_layout layout, rooted at a
 * ConstraintLayout. The inflate overloads create the hierarchy and pass its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds each view by ID in a fixed order,
 * and only if none is null does the private constructor store them in final fields; otherwise it
 * throws, naming the first absent ID.
 */
package com.evdeno.feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.user.R;

public final class ActivityUserAgeSexPfLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout; this root is a separate view from imgLayout,
   * which is looked up among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is as required as any visible view: bind fails if no view with its ID is found.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final AppCompatImageView ivBoy;

  @NonNull
  public final AppCompatImageView ivGirl;

  /**
   * The three wheel pickers are bound as their concrete picker classes, so a view under one of
   * those IDs that is of another class fails in bind with ClassCastException.
   */
  @NonNull
  public final WheelDayPicker mDatePickerDay;

  @NonNull
  public final WheelMonthPicker mDatePickerMoth;

  @NonNull
  public final WheelYearPicker mDatePickerYear;

  @NonNull
  public final MyTitleBar myTitle;

  @NonNull
  public final ProgressBar pbVal;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityUserAgeSexPfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout imgLayout,
      @NonNull AppCompatImageView ivBoy, @NonNull AppCompatImageView ivGirl,
      @NonNull WheelDayPicker mDatePickerDay, @NonNull WheelMonthPicker mDatePickerMoth,
      @NonNull WheelYearPicker mDatePickerYear, @NonNull MyTitleBar myTitle,
      @NonNull ProgressBar pbVal, @NonNull TextView tvAge, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull TextView tvNext, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgLayout = imgLayout;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.mDatePickerDay = mDatePickerDay;
    this.mDatePickerMoth = mDatePickerMoth;
    this.mDatePickerYear = mDatePickerYear;
    this.myTitle = myTitle;
    this.pbVal = pbVal;
    this.tvAge = tvAge;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgeSexPfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgeSexPfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToRoot stays false so the result is the
    // inflated root itself, and addView does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_age_sex_pf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgeSexPfLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that lookup's ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      AppCompatImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      AppCompatImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.mDatePicker_day;
      WheelDayPicker mDatePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickerDay == null) {
        break missingId;
      }

      id = R.id.mDatePicker_moth;
      WheelMonthPicker mDatePickerMoth = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickerMoth == null) {
        break missingId;
      }

      id = R.id.mDatePicker_year;
      WheelYearPicker mDatePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (mDatePickerYear == null) {
        break missingId;
      }

      id = R.id.myTitle;
      MyTitleBar myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.pb_val;
      ProgressBar pbVal = ViewBindings.findChildViewById(rootView, id);
      if (pbVal == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // Order decides what is reported: with both tv_boy and tv_next missing, the lookup of tv_boy
      // fails first and its name is the one thrown.
      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned non-null views.
      return new ActivityUserAgeSexPfLayoutBinding((ConstraintLayout) rootView, guideline,
          imgLayout, ivBoy, ivGirl, mDatePickerDay, mDatePickerMoth, mDatePickerYear, myTitle,
          pbVal, tvAge, tvBoy, tvGirl, tvNext, tvProgress, tvTitle);
    }
    // The resource name includes the package, so a missing tv_title is reported as the package
    // name followed by :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
