/*
 * Binds the views of the fragment_sport_share_long layout to typed final fields, so callers reach
 * each one without repeated id lookups. Both inflate overloads lead into bind, and callers can
 * also pass an already-inflated root straight to bind. bind looks up every required child by id in
 * a fixed order. It builds the binding only when all of them are found; otherwise it throws an
 * exception naming the first id that was missing. The layout root is held as a NestedScrollView
 * and returned by getRoot, and each public field refers to one view inside that tree.
 */
package com.evdeno.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.sport.R;

/**
 * Instances come only from bind, through the private constructor, so every field of a returned
 * binding is already set and non-null.
 */
public final class FragmentSportShareLongBinding implements ViewBinding {
  /**
   * Holds the same view given to bind, cast to NestedScrollView; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout helper that positions other views but draws nothing; it is still listed, so
   * bind needs it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivMap;

  /**
   * Typed as plain ImageView, unlike the AppCompat image fields. findChildViewById is generic, so
   * if the layout held another view class under this id, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llChartContainer;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llSportType;

  @NonNull
  public final ConstraintLayout paceLayout;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvPaceAvg;

  /**
   * Despite its tv prefix, this is a LinearLayoutCompat container rather than a text view. The
   * same holds for tvPaceMaxLayout.
   */
  @NonNull
  public final LinearLayoutCompat tvPaceAvgLayout;

  @NonNull
  public final AppCompatTextView tvPaceAvgTitle;

  @NonNull
  public final AppCompatTextView tvPaceAvgUnit;

  @NonNull
  public final AppCompatTextView tvPaceFastest;

  @NonNull
  public final AppCompatTextView tvPaceFlag;

  @NonNull
  public final AppCompatTextView tvPaceMax;

  @NonNull
  public final LinearLayoutCompat tvPaceMaxLayout;

  @NonNull
  public final AppCompatTextView tvPaceMaxTitle;

  @NonNull
  public final AppCompatTextView tvPaceMaxUnit;

  @NonNull
  public final AppCompatTextView tvPaceSlowest;

  @NonNull
  public final AppCompatTextView tvPaceType;

  @NonNull
  public final AppCompatTextView tvPaceTypeUnit;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Typed as plain View because only View methods are needed to use it; any view class under
   * view_pace_line will bind.
   */
  @NonNull
  public final View viewPaceLine;

  /**
   * Private, and called only from bind once every lookup has returned non-null, so no argument
   * here is ever null.
   */
  private FragmentSportShareLongBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivMap, @NonNull ImageView ivQr, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull LinearLayoutCompat llChartContainer,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llSportType,
      @NonNull ConstraintLayout paceLayout, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvPace, @NonNull ConstraintLayout shareLayout,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvPaceAvg,
      @NonNull LinearLayoutCompat tvPaceAvgLayout, @NonNull AppCompatTextView tvPaceAvgTitle,
      @NonNull AppCompatTextView tvPaceAvgUnit, @NonNull AppCompatTextView tvPaceFastest,
      @NonNull AppCompatTextView tvPaceFlag, @NonNull AppCompatTextView tvPaceMax,
      @NonNull LinearLayoutCompat tvPaceMaxLayout, @NonNull AppCompatTextView tvPaceMaxTitle,
      @NonNull AppCompatTextView tvPaceMaxUnit, @NonNull AppCompatTextView tvPaceSlowest,
      @NonNull AppCompatTextView tvPaceType, @NonNull AppCompatTextView tvPaceTypeUnit,
      @NonNull TextView tvScan, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewPaceLine) {
    // The fields are final, so each is set exactly once here, and the binding cannot later be
    // pointed at other views.
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.guideline = guideline;
    this.ivMap = ivMap;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llChartContainer = llChartContainer;
    this.llContainer = llContainer;
    this.llSportType = llSportType;
    this.paceLayout = paceLayout;
    this.rvInfo = rvInfo;
    this.rvPace = rvPace;
    this.shareLayout = shareLayout;
    this.tvKm = tvKm;
    this.tvPaceAvg = tvPaceAvg;
    this.tvPaceAvgLayout = tvPaceAvgLayout;
    this.tvPaceAvgTitle = tvPaceAvgTitle;
    this.tvPaceAvgUnit = tvPaceAvgUnit;
    this.tvPaceFastest = tvPaceFastest;
    this.tvPaceFlag = tvPaceFlag;
    this.tvPaceMax = tvPaceMax;
    this.tvPaceMaxLayout = tvPaceMaxLayout;
    this.tvPaceMaxTitle = tvPaceMaxTitle;
    this.tvPaceMaxUnit = tvPaceMaxUnit;
    this.tvPaceSlowest = tvPaceSlowest;
    this.tvPaceType = tvPaceType;
    this.tvPaceTypeUnit = tvPaceTypeUnit;
    this.tvScan = tvScan;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.viewPaceLine = viewPaceLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root of the inflated tree, not a copy. Adding it to a container or reading its
    // scroll state acts on the live view.
    return rootView;
  }

  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. That way the inflater returns the layout's own root
    // rather than the parent, and bind receives the tree it expects.
    View root = inflater.inflate(R.layout.fragment_sport_share_long, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so the lookups search the freshly inflated tree in both cases.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id, one after another. The first null result stops
   * the search, and an exception is thrown naming that id.
   */
  @NonNull
  public static FragmentSportShareLongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned just before each lookup. When a break leaves this labeled block, id
    // therefore still holds the id of the lookup that failed. The success path returns from inside
    // the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both fl_container and guideline are
      // absent, the message names fl_container, because the earlier check breaks first.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_map;
      AppCompatImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivQr;
      // The id is written ivQr in camelCase, unlike the snake_case ids around it, so it must match
      // that exact name in the layout.
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayoutCompat llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_sport_type;
      LinearLayoutCompat llSportType = ViewBindings.findChildViewById(rootView, id);
      if (llSportType == null) {
        break missingId;
      }

      id = R.id.pace_layout;
      ConstraintLayout paceLayout = ViewBindings.findChildViewById(rootView, id);
      if (paceLayout == null) {
        break missingId;
      }

      id = R.id.rv_info;
      // rv_info and rv_pace are only found here. Their adapters and layout managers are not set by
      // this binding and must be supplied by the caller.
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_pace;
      RecyclerView rvPace = ViewBindings.findChildViewById(rootView, id);
      if (rvPace == null) {
        break missingId;
      }

      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_km;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg;
      AppCompatTextView tvPaceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvg == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_layout;
      LinearLayoutCompat tvPaceAvgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_title;
      AppCompatTextView tvPaceAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_unit;
      AppCompatTextView tvPaceAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_fastest;
      AppCompatTextView tvPaceFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFastest == null) {
        break missingId;
      }

      id = R.id.tv_pace_flag;
      AppCompatTextView tvPaceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFlag == null) {
        break missingId;
      }

      id = R.id.tv_pace_max;
      AppCompatTextView tvPaceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMax == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_layout;
      LinearLayoutCompat tvPaceMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_title;
      AppCompatTextView tvPaceMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_unit;
      AppCompatTextView tvPaceMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_slowest;
      AppCompatTextView tvPaceSlowest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceSlowest == null) {
        break missingId;
      }

      id = R.id.tv_pace_type;
      AppCompatTextView tvPaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceType == null) {
        break missingId;
      }

      id = R.id.tv_pace_type_unit;
      AppCompatTextView tvPaceTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTypeUnit == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_pace_line;
      // This is the last check. Only when it passes, together with every earlier one, does control
      // reach the constructor.
      View viewPaceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPaceLine == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a NestedScrollView. Binding a view of another class
      // would throw ClassCastException here, even when every child was found.
      return new FragmentSportShareLongBinding((NestedScrollView) rootView, flContainer, guideline,
          ivMap, ivQr, ivShare, ivUserAvatar, llChartContainer, llContainer, llSportType,
          paceLayout, rvInfo, rvPace, shareLayout, tvKm, tvPaceAvg, tvPaceAvgLayout, tvPaceAvgTitle,
          tvPaceAvgUnit, tvPaceFastest, tvPaceFlag, tvPaceMax, tvPaceMaxLayout, tvPaceMaxTitle,
          tvPaceMaxUnit, tvPaceSlowest, tvPaceType, tvPaceTypeUnit, tvScan, tvTime, tvType, tvUnit,
          tvUserName, viewPaceLine);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/tv_km when tv_km was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. A layout
    // missing any listed id fails at bind time instead of when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
