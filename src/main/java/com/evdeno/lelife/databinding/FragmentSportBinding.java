/*
 * Binds the fragment_sport layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up ten required child views by id. bind then either builds the binding
 * from them or throws, naming the first id it could not find. The private constructor sets every
 * public field once, and callers reach the tree through getRoot and those fields.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evdeno.lelife.R;
import com.xuexiang.xui.widget.tabbar.TabSegment;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSportTarget;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final RelativeLayout rlSportCount;

  @NonNull
  public final RelativeLayout rlSportCount2;

  @NonNull
  public final RelativeLayout rlSportGo;

  @NonNull
  public final TabSegment tabSegment;

  @NonNull
  public final TextView tvSportDistanceType;

  @NonNull
  public final TextView tvSumSportDistance;

  @NonNull
  public final TextView tvTotalDistance;

  private FragmentSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSportTarget, @NonNull ImageView ivSportType, @NonNull RelativeLayout rlMapView, @NonNull RelativeLayout rlSportCount, @NonNull RelativeLayout rlSportCount2, @NonNull RelativeLayout rlSportGo, @NonNull TabSegment tabSegment, @NonNull TextView tvSportDistanceType, @NonNull TextView tvSumSportDistance, @NonNull TextView tvTotalDistance) {
    this.rootView = rootView;
    this.ivSportTarget = ivSportTarget;
    this.ivSportType = ivSportType;
    this.rlMapView = rlMapView;
    this.rlSportCount = rlSportCount;
    this.rlSportCount2 = rlSportCount2;
    this.rlSportGo = rlSportGo;
    this.tabSegment = tabSegment;
    this.tvSportDistanceType = tvSportDistanceType;
    this.tvSumSportDistance = tvSumSportDistance;
    this.tvTotalDistance = tvTotalDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. When attachToParent is true the root is
    // added to parent afterwards, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this labelled block on null. Control reaches the constructor only when
    // all ten views were found, and otherwise falls through to the throw.
    missingId: {
      id = R.id.iv_sport_target;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none has it.
      ImageView ivSportTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTarget == null) {
        break missingId;
      }

      id = R.id.iv_sport_type;
      ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportType == null) {
        break missingId;
      }

      id = R.id.rl_map_view;
      RelativeLayout rlMapView = ViewBindings.findChildViewById(rootView, id);
      if (rlMapView == null) {
        break missingId;
      }

      id = R.id.rl_sport_count;
      RelativeLayout rlSportCount = ViewBindings.findChildViewById(rootView, id);
      if (rlSportCount == null) {
        break missingId;
      }

      id = R.id.rl_sport_count2;
      RelativeLayout rlSportCount2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSportCount2 == null) {
        break missingId;
      }

      id = R.id.rl_sport_go;
      RelativeLayout rlSportGo = ViewBindings.findChildViewById(rootView, id);
      if (rlSportGo == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      TabSegment tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_sport_distance_type;
      TextView tvSportDistanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDistanceType == null) {
        break missingId;
      }

      id = R.id.tv_sum_sport_distance;
      TextView tvSumSportDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSportDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      return new FragmentSportBinding((LinearLayout) rootView, ivSportTarget, ivSportType, rlMapView, rlSportCount, rlSportCount2, rlSportGo, tabSegment, tvSportDistanceType, tvSumSportDistance, tvTotalDistance);
    }
    // getResourceName gives the full name, such as com.evdeno.lelife:id/tab_segment. The lookups
    // run in field order, so if tab_segment and tv_total_distance are both absent, the message
    // names only tab_segment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
