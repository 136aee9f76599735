/*
 * Binds the include_sport_detail_pace layout, giving typed access to a RecyclerView and two
 * TextViews beneath a LinearLayout root. inflate creates the tree and defers to bind, which
 * requires all three IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class IncludeSportDetailPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding sets no adapter or layout manager on the RecyclerView; it only hands out the
   * reference.
   */
  @NonNull
  public final RecyclerView rvPaceList;

  @NonNull
  public final TextView tvAvgPace;

  @NonNull
  public final TextView tvFastPace;

  private IncludeSportDetailPaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaceList, @NonNull TextView tvAvgPace,
      @NonNull TextView tvFastPace) {
    this.rootView = rootView;
    this.rvPaceList = rvPaceList;
    this.tvAvgPace = tvAvgPace;
    this.tvFastPace = tvFastPace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the returned view is always the inflated root,
    // even when attachToParent is true and the root is then added to parent.
    View root = inflater.inflate(R.layout.include_sport_detail_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSportDetailPaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pace_list;
      RecyclerView rvPaceList = rootView.findViewById(id);
      if (rvPaceList == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace;
      TextView tvAvgPace = rootView.findViewById(id);
      if (tvAvgPace == null) {
        break missingId;
      }

      id = R.id.tv_fast_pace;
      TextView tvFastPace = rootView.findViewById(id);
      if (tvFastPace == null) {
        break missingId;
      }

      return new IncludeSportDetailPaceBinding((LinearLayout) rootView, rvPaceList, tvAvgPace,
          tvFastPace);
    }
    // getResourceName resolves the int ID, for example R.id.tv_fast_pace, to its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
