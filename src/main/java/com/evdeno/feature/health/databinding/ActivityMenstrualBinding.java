/*
 * Binds the views of the activity_menstrual layout to typed final fields so callers reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise passes every view to the private constructor. The root itself must be a
 * LinearLayoutCompat and is exposed only through getRoot. An instance holds view references only
 * and keeps no other state.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.health.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. Every field is
 * assigned once in the constructor and never changes.
 */
public final class ActivityMenstrualBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot. bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields follow the alphabetical order of their names, and the constructor parameters and the
   * constructor call in bind repeat that order. When adding or removing a view, keep all three in
   * step.
   */
  @NonNull
  public final CalendarView calender;

  @NonNull
  public final CalendarLayout calenderLayout;

  /**
   * The three flow boxes are declared One, Three, Two only because of that alphabetical ordering,
   * not because of any on-screen order. The same holds for rbPainOne, rbPainThree and rbPainTwo.
   */
  @NonNull
  public final CheckBox cbFlowOne;

  @NonNull
  public final CheckBox cbFlowThree;

  @NonNull
  public final CheckBox cbFlowTwo;

  @NonNull
  public final ConstraintLayout clBodyCondition;

  /**
   * Typed as LinearLayoutCompat, unlike the other cl-prefixed fields, which are ConstraintLayout.
   * bind requests this exact type, so changing the view class in the layout needs a matching
   * change to the field and to its lookup.
   */
  @NonNull
  public final LinearLayoutCompat clDate;

  @NonNull
  public final ConstraintLayout clDec;

  @NonNull
  public final ConstraintLayout clDysmenorrheaGrade;

  @NonNull
  public final ConstraintLayout clFuture;

  @NonNull
  public final ConstraintLayout clMenstrualFlow;

  @NonNull
  public final ConstraintLayout clMoodState;

  @NonNull
  public final ConstraintLayout clSexualBehavior;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivDelTip;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMoodArrow;

  @NonNull
  public final ImageView ivMoodOne;

  @NonNull
  public final ImageView ivMoodTwo;

  @NonNull
  public final ImageView ivPcArrow;

  @NonNull
  public final ImageView ivPcOne;

  @NonNull
  public final ImageView ivPcTwo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSexArrow;

  @NonNull
  public final ImageView ivSexRecord;

  @NonNull
  public final LinearLayoutCompat llRecord;

  /**
   * Custom title bar from com.evdeno.componentui, found by id in the same way as the platform
   * widgets.
   */
  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final CheckBox rbPainOne;

  @NonNull
  public final CheckBox rbPainThree;

  @NonNull
  public final CheckBox rbPainTwo;

  /**
   * The platform android.widget.Switch, not a compat widget. The layout must declare this class or
   * a subclass at sw_start_btn.
   */
  @NonNull
  public final Switch swStartBtn;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView tvCycleTitle;

  @NonNull
  public final AppCompatTextView tvCycleValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final AppCompatTextView tvMenstrualTitle;

  @NonNull
  public final AppCompatTextView tvMenstrualValue;

  @NonNull
  public final TextView tvMoodDiy;

  @NonNull
  public final TextView tvPcDiy;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvTag1;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type. Swapping two same-typed arguments in the call from bind would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityMenstrualBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calender, @NonNull CalendarLayout calenderLayout,
      @NonNull CheckBox cbFlowOne, @NonNull CheckBox cbFlowThree, @NonNull CheckBox cbFlowTwo,
      @NonNull ConstraintLayout clBodyCondition, @NonNull LinearLayoutCompat clDate,
      @NonNull ConstraintLayout clDec, @NonNull ConstraintLayout clDysmenorrheaGrade,
      @NonNull ConstraintLayout clFuture, @NonNull ConstraintLayout clMenstrualFlow,
      @NonNull ConstraintLayout clMoodState, @NonNull ConstraintLayout clSexualBehavior,
      @NonNull ConstraintLayout clSwitch, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivDelTip, @NonNull ImageView ivLeft, @NonNull ImageView ivMoodArrow,
      @NonNull ImageView ivMoodOne, @NonNull ImageView ivMoodTwo, @NonNull ImageView ivPcArrow,
      @NonNull ImageView ivPcOne, @NonNull ImageView ivPcTwo, @NonNull ImageView ivRight,
      @NonNull ImageView ivSexArrow, @NonNull ImageView ivSexRecord,
      @NonNull LinearLayoutCompat llRecord, @NonNull MyTitleBar mTopBar,
      @NonNull CheckBox rbPainOne, @NonNull CheckBox rbPainThree, @NonNull CheckBox rbPainTwo,
      @NonNull Switch swStartBtn, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView tvCycleTitle, @NonNull AppCompatTextView tvCycleValue,
      @NonNull TextView tvDate, @NonNull TextView tvFuture,
      @NonNull AppCompatTextView tvMenstrualTitle, @NonNull AppCompatTextView tvMenstrualValue,
      @NonNull TextView tvMoodDiy, @NonNull TextView tvPcDiy, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvSwitch, @NonNull AppCompatTextView tvTag1,
      @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.calender = calender;
    this.calenderLayout = calenderLayout;
    this.cbFlowOne = cbFlowOne;
    this.cbFlowThree = cbFlowThree;
    this.cbFlowTwo = cbFlowTwo;
    this.clBodyCondition = clBodyCondition;
    this.clDate = clDate;
    this.clDec = clDec;
    this.clDysmenorrheaGrade = clDysmenorrheaGrade;
    this.clFuture = clFuture;
    this.clMenstrualFlow = clMenstrualFlow;
    this.clMoodState = clMoodState;
    this.clSexualBehavior = clSexualBehavior;
    this.clSwitch = clSwitch;
    this.clTip = clTip;
    this.ivDelTip = ivDelTip;
    this.ivLeft = ivLeft;
    this.ivMoodArrow = ivMoodArrow;
    this.ivMoodOne = ivMoodOne;
    this.ivMoodTwo = ivMoodTwo;
    this.ivPcArrow = ivPcArrow;
    this.ivPcOne = ivPcOne;
    this.ivPcTwo = ivPcTwo;
    this.ivRight = ivRight;
    this.ivSexArrow = ivSexArrow;
    this.ivSexRecord = ivSexRecord;
    this.llRecord = llRecord;
    this.mTopBar = mTopBar;
    this.rbPainOne = rbPainOne;
    this.rbPainThree = rbPainThree;
    this.rbPainTwo = rbPainTwo;
    this.swStartBtn = swStartBtn;
    this.topLayout = topLayout;
    this.tvCycleTitle = tvCycleTitle;
    this.tvCycleValue = tvCycleValue;
    this.tvDate = tvDate;
    this.tvFuture = tvFuture;
    this.tvMenstrualTitle = tvMenstrualTitle;
    this.tvMenstrualValue = tvMenstrualValue;
    this.tvMoodDiy = tvMoodDiy;
    this.tvPcDiy = tvPcDiy;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSwitch = tvSwitch;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat. Returns the same root that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams built
   * from a container. The root is left detached for the caller to attach.
   */
  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent. Passing a non-null parent still lets the inflater build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_menstrual, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as on one from inflate. rootView must be a
   * LinearLayoutCompat, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityMenstrualBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message below.
    int id;
    // Each step stores its id before the lookup, so after a break, id names exactly the view that
    // failed. Lookups run in field order. If both calender and tv_tips are absent, only calender
    // is reported.
    missingId: {
      id = R.id.calender;
      // findChildViewById searches under rootView for the id. The generic result is cast to the
      // declared variable type on assignment. A view of an unrelated class carrying this id
      // therefore throws ClassCastException here instead of yielding null.
      CalendarView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.calenderLayout;
      CalendarLayout calenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderLayout == null) {
        break missingId;
      }

      id = R.id.cb_flow_one;
      CheckBox cbFlowOne = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowOne == null) {
        break missingId;
      }

      id = R.id.cb_flow_three;
      CheckBox cbFlowThree = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowThree == null) {
        break missingId;
      }

      id = R.id.cb_flow_two;
      CheckBox cbFlowTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbFlowTwo == null) {
        break missingId;
      }

      id = R.id.cl_body_condition;
      ConstraintLayout clBodyCondition = ViewBindings.findChildViewById(rootView, id);
      if (clBodyCondition == null) {
        break missingId;
      }

      // Requested as LinearLayoutCompat to match the clDate field. A ConstraintLayout at cl_date
      // would fail the cast here.
      id = R.id.cl_date;
      LinearLayoutCompat clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_dec;
      ConstraintLayout clDec = ViewBindings.findChildViewById(rootView, id);
      if (clDec == null) {
        break missingId;
      }

      id = R.id.cl_dysmenorrhea_grade;
      ConstraintLayout clDysmenorrheaGrade = ViewBindings.findChildViewById(rootView, id);
      if (clDysmenorrheaGrade == null) {
        break missingId;
      }

      id = R.id.cl_future;
      ConstraintLayout clFuture = ViewBindings.findChildViewById(rootView, id);
      if (clFuture == null) {
        break missingId;
      }

      id = R.id.cl_menstrual_flow;
      ConstraintLayout clMenstrualFlow = ViewBindings.findChildViewById(rootView, id);
      if (clMenstrualFlow == null) {
        break missingId;
      }

      id = R.id.cl_mood_state;
      ConstraintLayout clMoodState = ViewBindings.findChildViewById(rootView, id);
      if (clMoodState == null) {
        break missingId;
      }

      id = R.id.cl_sexual_behavior;
      ConstraintLayout clSexualBehavior = ViewBindings.findChildViewById(rootView, id);
      if (clSexualBehavior == null) {
        break missingId;
      }

      id = R.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_del_tip;
      ImageView ivDelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDelTip == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_mood_arrow;
      ImageView ivMoodArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodArrow == null) {
        break missingId;
      }

      id = R.id.iv_mood_one;
      ImageView ivMoodOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodOne == null) {
        break missingId;
      }

      id = R.id.iv_mood_two;
      ImageView ivMoodTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodTwo == null) {
        break missingId;
      }

      id = R.id.iv_pc_arrow;
      ImageView ivPcArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPcArrow == null) {
        break missingId;
      }

      id = R.id.iv_pc_one;
      ImageView ivPcOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPcOne == null) {
        break missingId;
      }

      id = R.id.iv_pc_two;
      ImageView ivPcTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPcTwo == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_sex_arrow;
      ImageView ivSexArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSexArrow == null) {
        break missingId;
      }

      id = R.id.iv_sex_record;
      ImageView ivSexRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSexRecord == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayoutCompat llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      // The lookup uses the generated R.id.mTopBar constant. The layout's id must be spelled
      // mTopBar exactly, camel case included, unlike the snake_case ids around it.
      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The pain lookups request CheckBox. The layout must declare CheckBox or a subclass at
      // rb_pain_one, rb_pain_two and rb_pain_three.
      id = R.id.rb_pain_one;
      CheckBox rbPainOne = ViewBindings.findChildViewById(rootView, id);
      if (rbPainOne == null) {
        break missingId;
      }

      id = R.id.rb_pain_three;
      CheckBox rbPainThree = ViewBindings.findChildViewById(rootView, id);
      if (rbPainThree == null) {
        break missingId;
      }

      id = R.id.rb_pain_two;
      CheckBox rbPainTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbPainTwo == null) {
        break missingId;
      }

      id = R.id.sw_start_btn;
      Switch swStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (swStartBtn == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cycle_title;
      AppCompatTextView tvCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_value;
      AppCompatTextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      // tvDate and tvFuture are plain TextView, while the cycle and menstrual texts are
      // AppCompatTextView. Each lookup checks only its own declared class.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_future;
      TextView tvFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvFuture == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_title;
      AppCompatTextView tvMenstrualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualTitle == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_value;
      AppCompatTextView tvMenstrualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualValue == null) {
        break missingId;
      }

      id = R.id.tv_mood_diy;
      TextView tvMoodDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDiy == null) {
        break missingId;
      }

      id = R.id.tv_pc_diy;
      TextView tvPcDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvPcDiy == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      AppCompatTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every required child was found.
      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root of the wrong type with every
      // child present throws ClassCastException, not the missing-view error.
      return new ActivityMenstrualBinding((LinearLayoutCompat) rootView, calender, calenderLayout,
          cbFlowOne, cbFlowThree, cbFlowTwo, clBodyCondition, clDate, clDec, clDysmenorrheaGrade,
          clFuture, clMenstrualFlow, clMoodState, clSexualBehavior, clSwitch, clTip, ivDelTip,
          ivLeft, ivMoodArrow, ivMoodOne, ivMoodTwo, ivPcArrow, ivPcOne, ivPcTwo, ivRight,
          ivSexArrow, ivSexRecord, llRecord, mTopBar, rbPainOne, rbPainThree, rbPainTwo, swStartBtn,
          topLayout, tvCycleTitle, tvCycleValue, tvDate, tvFuture, tvMenstrualTitle,
          tvMenstrualValue, tvMoodDiy, tvPcDiy, tvRecordTitle, tvSwitch, tvTag1, tvTag2, tvTips);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing calender gives a name ending in id/calender.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resolved name. No partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
