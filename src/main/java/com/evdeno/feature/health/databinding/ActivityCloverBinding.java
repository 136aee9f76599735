/*
 * Binds the views of the activity_clover layout to typed fields, so callers reach the calendar,
 * title bar, segment control, task list, stand and statistics views and five included sub-layouts
 * without repeated lookups. Both inflate methods create the view tree and then call bind, and
 * callers holding an already inflated root can call bind directly. bind looks up each required id
 * below the root, wraps every included layout in its own binding class, and builds the instance
 * only when every lookup succeeded. Otherwise it throws, naming the first id it could not find.
 * The object keeps no state beyond these final view references.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.view.SegmentView;
import com.evdeno.feature.health.R;

public final class ActivityCloverBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayoutCompat clCheck;

  @NonNull
  public final ConstraintLayout clStandLayout;

  @NonNull
  public final ConstraintLayout clStatistics;

  @NonNull
  public final AppCompatImageView ivStandIcon;

  /**
   * Included sub-layouts are stored as their own binding objects rather than bare views, so their
   * children are reached through these fields. Each one is built by that class's bind on the
   * included view.
   */
  @NonNull
  public final LayoutCloverHeatBinding layoutCloverHeat;

  @NonNull
  public final LayoutCloverStandBinding layoutCloverStand;

  @NonNull
  public final LayoutCloverStepBinding layoutCloverStep;

  @NonNull
  public final LayoutCloverStrengthBinding layoutCloverStrength;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final MyTitleBar mTopBar;

  @NonNull
  public final LayoutMyActivityBinding myActivity;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final SegmentView segment;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvMissionAccomplished;

  @NonNull
  public final AppCompatTextView tvStandContent;

  @NonNull
  public final AppCompatTextView tvStandLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a non-null view.
   */
  private ActivityCloverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull LinearLayoutCompat clCheck, @NonNull ConstraintLayout clStandLayout,
      @NonNull ConstraintLayout clStatistics, @NonNull AppCompatImageView ivStandIcon,
      @NonNull LayoutCloverHeatBinding layoutCloverHeat,
      @NonNull LayoutCloverStandBinding layoutCloverStand,
      @NonNull LayoutCloverStepBinding layoutCloverStep,
      @NonNull LayoutCloverStrengthBinding layoutCloverStrength,
      @NonNull LinearLayoutCompat llCheck, @NonNull MyTitleBar mTopBar,
      @NonNull LayoutMyActivityBinding myActivity, @NonNull RecyclerView rvTask,
      @NonNull SegmentView segment, @NonNull ConstraintLayout topLayout, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvMissionAccomplished, @NonNull AppCompatTextView tvStandContent,
      @NonNull AppCompatTextView tvStandLabel) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clCheck = clCheck;
    this.clStandLayout = clStandLayout;
    this.clStatistics = clStatistics;
    this.ivStandIcon = ivStandIcon;
    this.layoutCloverHeat = layoutCloverHeat;
    this.layoutCloverStand = layoutCloverStand;
    this.layoutCloverStep = layoutCloverStep;
    this.layoutCloverStrength = layoutCloverStrength;
    this.llCheck = llCheck;
    this.mTopBar = mTopBar;
    this.myActivity = myActivity;
    this.rvTask = rvTask;
    this.segment = segment;
    this.topLayout = topLayout;
    this.tvDate = tvDate;
    this.tvMissionAccomplished = tvMissionAccomplished;
    this.tvStandContent = tvStandContent;
    this.tvStandLabel = tvStandLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityCloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. That way inflate returns the
    // layout's own root, which bind needs, instead of the parent, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_clover, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloverBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and assigned before every lookup, so after any break it
    // still holds the id that could not be found.
    int id;
    // Every null lookup breaks out of this block, and falling past its end is the only failure
    // path. Reaching the return inside means all twenty views were found.
    missingId: {
      id = R.id.calendar_layout;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The result is assigned to the declared type, so a view of the wrong class shows up as
      // ClassCastException rather than null.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_check;
      LinearLayoutCompat clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.clStandLayout;
      ConstraintLayout clStandLayout = ViewBindings.findChildViewById(rootView, id);
      if (clStandLayout == null) {
        break missingId;
      }

      id = R.id.cl_statistics;
      ConstraintLayout clStatistics = ViewBindings.findChildViewById(rootView, id);
      if (clStatistics == null) {
        break missingId;
      }

      id = R.id.iv_stand_icon;
      AppCompatImageView ivStandIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStandIcon == null) {
        break missingId;
      }

      id = R.id.layoutCloverHeat;
      // The include is looked up as a plain View first, so a missing include is reported under its
      // own id before any nested binding is attempted.
      View layoutCloverHeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloverHeat == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so LayoutCloverHeatBinding.bind never receives
      // null.
      LayoutCloverHeatBinding binding_layoutCloverHeat = LayoutCloverHeatBinding.bind(layoutCloverHeat);

      id = R.id.layoutCloverStand;
      View layoutCloverStand = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloverStand == null) {
        break missingId;
      }
      LayoutCloverStandBinding binding_layoutCloverStand = LayoutCloverStandBinding.bind(layoutCloverStand);

      id = R.id.layoutCloverStep;
      View layoutCloverStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloverStep == null) {
        break missingId;
      }
      LayoutCloverStepBinding binding_layoutCloverStep = LayoutCloverStepBinding.bind(layoutCloverStep);

      id = R.id.layoutCloverStrength;
      View layoutCloverStrength = ViewBindings.findChildViewById(rootView, id);
      if (layoutCloverStrength == null) {
        break missingId;
      }
      LayoutCloverStrengthBinding binding_layoutCloverStrength = LayoutCloverStrengthBinding.bind(layoutCloverStrength);

      id = R.id.ll_check;
      LinearLayoutCompat llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      MyTitleBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.my_activity;
      View myActivity = ViewBindings.findChildViewById(rootView, id);
      if (myActivity == null) {
        break missingId;
      }
      LayoutMyActivityBinding binding_myActivity = LayoutMyActivityBinding.bind(myActivity);

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.segment;
      SegmentView segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mission_accomplished;
      AppCompatTextView tvMissionAccomplished = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionAccomplished == null) {
        break missingId;
      }

      id = R.id.tvStandContent;
      AppCompatTextView tvStandContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStandContent == null) {
        break missingId;
      }

      id = R.id.tvStandLabel;
      AppCompatTextView tvStandLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Neighbours that share a
      // type, such as the three AppCompatTextViews, would still compile if swapped but would bind
      // the wrong view to a field.
      return new ActivityCloverBinding((LinearLayoutCompat) rootView, calendarLayout, calendarView,
          clCheck, clStandLayout, clStatistics, ivStandIcon, binding_layoutCloverHeat,
          binding_layoutCloverStand, binding_layoutCloverStep, binding_layoutCloverStrength,
          llCheck, mTopBar, binding_myActivity, rvTask, segment, topLayout, tvDate,
          tvMissionAccomplished, tvStandContent, tvStandLabel);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/tv_date when
    // tv_date was absent, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object. Only the first absent id is
    // reported, so fixing it can reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
