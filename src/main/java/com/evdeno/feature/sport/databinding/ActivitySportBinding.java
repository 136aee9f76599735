/*
 * Gives typed, one-time access to the views of the sport activity layout, so callers never search
 * the view tree again. Either inflate overload inflates R.layout.activity_sport, may attach the
 * result to a parent, and then passes the root to bind. bind looks up every required child by id
 * in a fixed order and wraps the status bar subtree in its own StatusbarBinding. It then either
 * builds the binding from all the references or throws a NullPointerException naming the first id
 * it could not find. The layout's root must be a ConstraintLayout, because bind casts it. An
 * instance holds nothing but view references, set once by the private constructor.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.databinding.StatusbarBinding;
import com.evdeno.componentui.view.SheetLayout;
import com.evdeno.componentui.view.SlideUnlockView;
import com.evdeno.componentui.view.SportStopView;
import com.evdeno.feature.sport.R;

/**
 * Every public field points at a view inside the inflated root and is final and NonNull. bind
 * keeps that promise by refusing to construct an instance while any lookup returns null, so
 * callers may use each field without a null check.
 */
public final class ActivitySportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this slot instead
   * of looking up a child. Changing one therefore changes the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat data1Layout;

  @NonNull
  public final AppCompatTextView data1Tv;

  @NonNull
  public final AppCompatTextView data1UnitTv;

  @NonNull
  public final LinearLayoutCompat data2Layout;

  @NonNull
  public final AppCompatTextView data2Tv;

  @NonNull
  public final AppCompatTextView data2UnitTv;

  @NonNull
  public final LinearLayoutCompat data3Layout;

  @NonNull
  public final AppCompatTextView data3Tv;

  @NonNull
  public final AppCompatTextView data3UnitTv;

  @NonNull
  public final LinearLayoutCompat data4Layout;

  @NonNull
  public final AppCompatTextView data4Tv;

  @NonNull
  public final AppCompatTextView data4UnitTv;

  @NonNull
  public final LinearLayoutCompat data5Layout;

  @NonNull
  public final AppCompatTextView data5Tv;

  @NonNull
  public final AppCompatTextView data5UnitTv;

  @NonNull
  public final LinearLayoutCompat data6Layout;

  @NonNull
  public final AppCompatTextView data6Tv;

  @NonNull
  public final AppCompatTextView data6UnitTv;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final LinearLayoutCompat dataTopLayout;

  @NonNull
  public final AppCompatTextView distanceBottom;

  @NonNull
  public final AppCompatTextView distanceBottomUnit;

  @NonNull
  public final AppCompatTextView durationBottom;

  @NonNull
  public final AppCompatTextView durationBottomUnit;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final ConstraintLayout foldDataLayout;

  @NonNull
  public final AppCompatImageView gpsStatus;

  @NonNull
  public final AppCompatImageView indoorRunBg;

  @NonNull
  public final AppCompatTextView indoorRunDesc;

  @NonNull
  public final AppCompatImageView ivContinue;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivSheetFlag;

  @NonNull
  public final AppCompatImageView ivSportSet;

  @NonNull
  public final SportStopView ivStop;

  @NonNull
  public final ConstraintLayout pauseContinueLayout;

  @NonNull
  public final SheetLayout sheetLayout;

  /**
   * This field and spaceView are declared as plain View, so callers get only the View API without
   * a cast.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final View spaceView;

  /**
   * A nested binding rather than a view. The included status bar's children are reached through
   * this object's own fields, and bind builds it from the view with id status_bar_layout.
   */
  @NonNull
  public final StatusbarBinding statusBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Declared as TextView, unlike the AppCompatTextView fields. The declared type is what bind
   * casts the found view to, so changing the widget class in the layout must be matched here.
   */
  @NonNull
  public final TextView topTv;

  @NonNull
  public final AppCompatTextView topUnitTv;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final SlideUnlockView unlockLayout;

  /**
   * Private, so instances come only from bind after every view has been found. Many parameters
   * share a type, such as the eighteen AppCompatTextView ones. Swapping two same-typed arguments
   * in the call inside bind would still compile and would silently bind the wrong views, so the
   * two orders must stay in step.
   */
  private ActivitySportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat data1Layout, @NonNull AppCompatTextView data1Tv,
      @NonNull AppCompatTextView data1UnitTv, @NonNull LinearLayoutCompat data2Layout,
      @NonNull AppCompatTextView data2Tv, @NonNull AppCompatTextView data2UnitTv,
      @NonNull LinearLayoutCompat data3Layout, @NonNull AppCompatTextView data3Tv,
      @NonNull AppCompatTextView data3UnitTv, @NonNull LinearLayoutCompat data4Layout,
      @NonNull AppCompatTextView data4Tv, @NonNull AppCompatTextView data4UnitTv,
      @NonNull LinearLayoutCompat data5Layout, @NonNull AppCompatTextView data5Tv,
      @NonNull AppCompatTextView data5UnitTv, @NonNull LinearLayoutCompat data6Layout,
      @NonNull AppCompatTextView data6Tv, @NonNull AppCompatTextView data6UnitTv,
      @NonNull ConstraintLayout dataLayout, @NonNull LinearLayoutCompat dataTopLayout,
      @NonNull AppCompatTextView distanceBottom, @NonNull AppCompatTextView distanceBottomUnit,
      @NonNull AppCompatTextView durationBottom, @NonNull AppCompatTextView durationBottomUnit,
      @NonNull FrameLayout flMapContainer, @NonNull ConstraintLayout foldDataLayout,
      @NonNull AppCompatImageView gpsStatus, @NonNull AppCompatImageView indoorRunBg,
      @NonNull AppCompatTextView indoorRunDesc, @NonNull AppCompatImageView ivContinue,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivPause,
      @NonNull AppCompatImageView ivSheetFlag, @NonNull AppCompatImageView ivSportSet,
      @NonNull SportStopView ivStop, @NonNull ConstraintLayout pauseContinueLayout,
      @NonNull SheetLayout sheetLayout, @NonNull View spaceLine, @NonNull View spaceView,
      @NonNull StatusbarBinding statusBarLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView topTv, @NonNull AppCompatTextView topUnitTv, @NonNull TextView tvSportType,
      @NonNull SlideUnlockView unlockLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.data1Layout = data1Layout;
    this.data1Tv = data1Tv;
    this.data1UnitTv = data1UnitTv;
    this.data2Layout = data2Layout;
    this.data2Tv = data2Tv;
    this.data2UnitTv = data2UnitTv;
    this.data3Layout = data3Layout;
    this.data3Tv = data3Tv;
    this.data3UnitTv = data3UnitTv;
    this.data4Layout = data4Layout;
    this.data4Tv = data4Tv;
    this.data4UnitTv = data4UnitTv;
    this.data5Layout = data5Layout;
    this.data5Tv = data5Tv;
    this.data5UnitTv = data5UnitTv;
    this.data6Layout = data6Layout;
    this.data6Tv = data6Tv;
    this.data6UnitTv = data6UnitTv;
    this.dataLayout = dataLayout;
    this.dataTopLayout = dataTopLayout;
    this.distanceBottom = distanceBottom;
    this.distanceBottomUnit = distanceBottomUnit;
    this.durationBottom = durationBottom;
    this.durationBottomUnit = durationBottomUnit;
    this.flMapContainer = flMapContainer;
    this.foldDataLayout = foldDataLayout;
    this.gpsStatus = gpsStatus;
    this.indoorRunBg = indoorRunBg;
    this.indoorRunDesc = indoorRunDesc;
    this.ivContinue = ivContinue;
    this.ivLock = ivLock;
    this.ivPause = ivPause;
    this.ivSheetFlag = ivSheetFlag;
    this.ivSportSet = ivSportSet;
    this.ivStop = ivStop;
    this.pauseContinueLayout = pauseContinueLayout;
    this.sheetLayout = sheetLayout;
    this.spaceLine = spaceLine;
    this.spaceView = spaceView;
    this.statusBarLayout = statusBarLayout;
    this.topLayout = topLayout;
    this.topTv = topTv;
    this.topUnitTv = topUnitTv;
    this.tvSportType = tvSportType;
    this.unlockLayout = unlockLayout;
  }

  /**
   * Returns the root ConstraintLayout, which an activity would pass to setContentView. It is
   * identical to container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent. The caller must
   * place getRoot() in a window or hierarchy itself.
   */
  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With a
   * null parent and attachToParent false, this behaves like the one-argument overload.
   */
  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching. The inflater can then use parent to create
    // layout params for the root without adding it, and the root is added exactly once, by addView
    // below.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a required id fails the same way
    // whether it was inflated here or handed to bind directly.
    return bind(root);
  }

  /**
   * Walks the ids in declaration order. Each assignment from ViewBindings.findChildViewById
   * carries an implicit cast to the local's type, so a view of the wrong class fails with
   * ClassCastException, whereas an absent view leads to the NullPointerException at the end. On
   * success, every found view and the nested status bar binding go to the constructor.
   */
  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup and never after. When a check breaks out of the block,
      // id still holds the value that failed, and the code after the block turns it into a name.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes container. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only the first missing id is reported. For example, if data_3_tv and iv_lock are both
      // absent, the data_3_tv check runs first and breaks out, so the message names data_3_tv and
      // iv_lock is never looked at.
      id = R.id.data_1_layout;
      LinearLayoutCompat data1Layout = ViewBindings.findChildViewById(rootView, id);
      if (data1Layout == null) {
        break missingId;
      }

      id = R.id.data_1_tv;
      AppCompatTextView data1Tv = ViewBindings.findChildViewById(rootView, id);
      if (data1Tv == null) {
        break missingId;
      }

      id = R.id.data_1_unit_tv;
      AppCompatTextView data1UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data1UnitTv == null) {
        break missingId;
      }

      id = R.id.data_2_layout;
      LinearLayoutCompat data2Layout = ViewBindings.findChildViewById(rootView, id);
      if (data2Layout == null) {
        break missingId;
      }

      id = R.id.data_2_tv;
      AppCompatTextView data2Tv = ViewBindings.findChildViewById(rootView, id);
      if (data2Tv == null) {
        break missingId;
      }

      id = R.id.data_2_unit_tv;
      AppCompatTextView data2UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data2UnitTv == null) {
        break missingId;
      }

      id = R.id.data_3_layout;
      LinearLayoutCompat data3Layout = ViewBindings.findChildViewById(rootView, id);
      if (data3Layout == null) {
        break missingId;
      }

      id = R.id.data_3_tv;
      AppCompatTextView data3Tv = ViewBindings.findChildViewById(rootView, id);
      if (data3Tv == null) {
        break missingId;
      }

      id = R.id.data_3_unit_tv;
      AppCompatTextView data3UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data3UnitTv == null) {
        break missingId;
      }

      id = R.id.data_4_layout;
      LinearLayoutCompat data4Layout = ViewBindings.findChildViewById(rootView, id);
      if (data4Layout == null) {
        break missingId;
      }

      id = R.id.data_4_tv;
      AppCompatTextView data4Tv = ViewBindings.findChildViewById(rootView, id);
      if (data4Tv == null) {
        break missingId;
      }

      id = R.id.data_4_unit_tv;
      AppCompatTextView data4UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data4UnitTv == null) {
        break missingId;
      }

      id = R.id.data_5_layout;
      LinearLayoutCompat data5Layout = ViewBindings.findChildViewById(rootView, id);
      if (data5Layout == null) {
        break missingId;
      }

      id = R.id.data_5_tv;
      AppCompatTextView data5Tv = ViewBindings.findChildViewById(rootView, id);
      if (data5Tv == null) {
        break missingId;
      }

      id = R.id.data_5_unit_tv;
      AppCompatTextView data5UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data5UnitTv == null) {
        break missingId;
      }

      id = R.id.data_6_layout;
      LinearLayoutCompat data6Layout = ViewBindings.findChildViewById(rootView, id);
      if (data6Layout == null) {
        break missingId;
      }

      id = R.id.data_6_tv;
      AppCompatTextView data6Tv = ViewBindings.findChildViewById(rootView, id);
      if (data6Tv == null) {
        break missingId;
      }

      id = R.id.data_6_unit_tv;
      AppCompatTextView data6UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data6UnitTv == null) {
        break missingId;
      }

      // Container views such as dataLayout are looked up like the leaf views, so removing a
      // wrapper from the layout breaks binding even if its children remain.
      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_top_layout;
      LinearLayoutCompat dataTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTopLayout == null) {
        break missingId;
      }

      id = R.id.distance_bottom;
      AppCompatTextView distanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottom == null) {
        break missingId;
      }

      id = R.id.distance_bottom_unit;
      AppCompatTextView distanceBottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottomUnit == null) {
        break missingId;
      }

      id = R.id.duration_bottom;
      AppCompatTextView durationBottom = ViewBindings.findChildViewById(rootView, id);
      if (durationBottom == null) {
        break missingId;
      }

      id = R.id.duration_bottom_unit;
      AppCompatTextView durationBottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationBottomUnit == null) {
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.fold_data_layout;
      ConstraintLayout foldDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldDataLayout == null) {
        break missingId;
      }

      id = R.id.gps_status;
      AppCompatImageView gpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.indoor_run_bg;
      AppCompatImageView indoorRunBg = ViewBindings.findChildViewById(rootView, id);
      if (indoorRunBg == null) {
        break missingId;
      }

      id = R.id.indoor_run_desc;
      AppCompatTextView indoorRunDesc = ViewBindings.findChildViewById(rootView, id);
      if (indoorRunDesc == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      AppCompatImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_sheet_flag;
      AppCompatImageView ivSheetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetFlag == null) {
        break missingId;
      }

      id = R.id.iv_sport_set;
      AppCompatImageView ivSportSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSportSet == null) {
        break missingId;
      }

      // The local type SportStopView must match the custom class used in the layout for the
      // implicit cast on this assignment to succeed, and the same holds for SheetLayout and
      // SlideUnlockView below.
      id = R.id.iv_stop;
      SportStopView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.pause_continue_layout;
      ConstraintLayout pauseContinueLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueLayout == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      SheetLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Found as a plain View because only its id matters here. The children inside the included
      // layout are resolved by StatusbarBinding.bind on the next line, not by the checks in this
      // method.
      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so StatusbarBinding.bind never receives a null view
      // from this call.
      StatusbarBinding binding_statusBarLayout = StatusbarBinding.bind(statusBarLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.top_unit_tv;
      AppCompatTextView topUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (topUnitTv == null) {
        break missingId;
      }

      id = R.id.tv_sport_type;
      TextView tvSportType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportType == null) {
        break missingId;
      }

      id = R.id.unlock_layout;
      SlideUnlockView unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // Reached only when every check has passed. The root is cast again for the rootView slot,
      // and the nested binding_statusBarLayout is passed rather than the raw statusBarLayout view.
      // The argument order mirrors the constructor's parameters one for one.
      return new ActivitySportBinding((ConstraintLayout) rootView, bottomLayout, container,
          data1Layout, data1Tv, data1UnitTv, data2Layout, data2Tv, data2UnitTv, data3Layout,
          data3Tv, data3UnitTv, data4Layout, data4Tv, data4UnitTv, data5Layout, data5Tv,
          data5UnitTv, data6Layout, data6Tv, data6UnitTv, dataLayout, dataTopLayout,
          distanceBottom, distanceBottomUnit, durationBottom, durationBottomUnit, flMapContainer,
          foldDataLayout, gpsStatus, indoorRunBg, indoorRunDesc, ivContinue, ivLock, ivPause,
          ivSheetFlag, ivSportSet, ivStop, pauseContinueLayout, sheetLayout, spaceLine, spaceView,
          binding_statusBarLayout, topLayout, topTv, topUnitTv, tvSportType, unlockLayout);
    }
    // Reached only through a break, with id holding the first failed lookup. getResourceName turns
    // the integer into a readable name of the form package:id/entry, for example one ending in
    // id/iv_lock, which makes the failure traceable to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound object.
    // The message joins a fixed prefix with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
