/*
 * Gives typed access to the views of R.layout.activity_sport_detail_gaode. Its CoordinatorLayout
 * root holds a NestedScrollView bottom sheet, a com.amap.api.maps MapView, a back ImageView, a
 * title TextView, a LinearLayout and two included layouts wrapped in their own binding types.
 * inflate creates the view tree and hands it to bind, which resolves the seven ids in a fixed
 * order and stops at the first one that is absent. The object only stores references and makes no
 * calls on the views it holds, the MapView included.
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

import com.amap.api.maps.MapView;
import com.evdeno.lelife.R;

public final class ActivitySportDetailGaodeBinding implements ViewBinding {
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

  /**
   * Looked up like any other child; nothing in this class starts or configures the map, so that
   * happens wherever the binding is used.
   */
  @NonNull
  public final MapView mapSportDetail;

  @NonNull
  public final TextView tvSportTypeName;

  private ActivitySportDetailGaodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView bottomSheet,
      @NonNull IncludeSportDetailDataBinding includeSportDetailData,
      @NonNull IncludeSportDetailPaceBinding includeSportDetailPace, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSportDetail, @NonNull MapView mapSportDetail,
      @NonNull TextView tvSportTypeName) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.includeSportDetailData = includeSportDetailData;
    this.includeSportDetailPace = includeSportDetailPace;
    this.ivBack = ivBack;
    this.llSportDetail = llSportDetail;
    this.mapSportDetail = mapSportDetail;
    this.tvSportTypeName = tvSportTypeName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailGaodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailGaodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_detail_gaode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailGaodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If a lookup returns null, the break skips the return with id still holding that lookup's id.
    // For example, a missing ivBack leaves id equal to R.id.ivBack, and the exception names that
    // entry.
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
      // Any exception from IncludeSportDetailDataBinding.bind propagates out of this method
      // unchanged, before the remaining ids are checked.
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

      id = R.id.map_sport_detail;
      MapView mapSportDetail = rootView.findViewById(id);
      if (mapSportDetail == null) {
        break missingId;
      }

      id = R.id.tvSportTypeName;
      TextView tvSportTypeName = rootView.findViewById(id);
      if (tvSportTypeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown after all lookups succeeded.
      return new ActivitySportDetailGaodeBinding((CoordinatorLayout) rootView, bottomSheet,
          binding_includeSportDetailData, binding_includeSportDetailPace, ivBack, llSportDetail,
          mapSportDetail, tvSportTypeName);
    }
    // getResourceName returns the full "package:type/entry" name, so the message reads like
    // "Missing required view with ID: <package>:id/ivBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
