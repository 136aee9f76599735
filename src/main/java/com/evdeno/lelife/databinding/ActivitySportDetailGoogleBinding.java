/*
 * Gives typed access to the views of R.layout.activity_sport_detail_google: a CoordinatorLayout
 * root with a NestedScrollView bottom sheet, two included layouts in their own binding types, a
 * back ImageView, a LinearLayout and a title TextView. It matches ActivitySportDetailGaodeBinding
 * field for field, in the same lookup order, except that it holds no map view. inflate builds the
 * tree and passes it to bind, which checks six ids one after another and builds the object only if
 * all are present.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivitySportDetailGoogleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final IncludeSportDetailDataBinding includeSportDetailData;

  @NonNull
  public final IncludeSportDetailPaceBinding includeSportDetailPace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSportDetail;

  @NonNull
  public final TextView tvSportTypeName;

  /**
   * Arguments are positional and must keep the order used by the call at the end of bind.
   */
  private ActivitySportDetailGoogleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet,
      @NonNull IncludeSportDetailDataBinding includeSportDetailData,
      @NonNull IncludeSportDetailPaceBinding includeSportDetailPace, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSportDetail, @NonNull TextView tvSportTypeName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.includeSportDetailData = includeSportDetailData;
    this.includeSportDetailPace = includeSportDetailPace;
    this.ivBack = ivBack;
    this.llSportDetail = llSportDetail;
    this.tvSportTypeName = tvSportTypeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_detail_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailGoogleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block through break means a lookup failed; id then still holds that lookup's id.
    // For example, if bottom_sheet is absent, no later lookup runs and the error names
    // bottom_sheet.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.include_sport_detail_data;
      View includeSportDetailData = rootView.findViewById(id);
      if (includeSportDetailData == null) {
        break missingId;
      }
      // An exception from IncludeSportDetailDataBinding.bind passes straight through, so the pace
      // include and later ids are not checked.
      IncludeSportDetailDataBinding binding_includeSportDetailData = IncludeSportDetailDataBinding.bind(includeSportDetailData);

      id = R.id.include_sport_detail_pace;
      View includeSportDetailPace = rootView.findViewById(id);
      if (includeSportDetailPace == null) {
        break missingId;
      }
      IncludeSportDetailPaceBinding binding_includeSportDetailPace = IncludeSportDetailPaceBinding.bind(includeSportDetailPace);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_sport_detail;
      LinearLayout llSportDetail = rootView.findViewById(id);
      if (llSportDetail == null) {
        break missingId;
      }

      id = R.id.tvSportTypeName;
      TextView tvSportTypeName = rootView.findViewById(id);
      if (tvSportTypeName == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout for this cast to succeed.
      return new ActivitySportDetailGoogleBinding((CoordinatorLayout) rootView, bottomSheet,
          binding_includeSportDetailData, binding_includeSportDetailPace, ivBack, llSportDetail,
          tvSportTypeName);
    }
    // Turns the numeric id into its "package:type/entry" resource name so the exception names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
