/*
 * Turns an inflated activity_health_sleep_rec layout into a holder of typed references: the
 * title-bar binding, the lldate container, the ListView, the RecNoDataView and tvDate. Inflation
 * passes the new root straight to bind. bind fetches each child in a fixed order and builds the
 * holder only when all five are found. The first one missing makes it throw NullPointerException
 * with that view's resource name.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.RecNoDataView;

public final class ActivityHealthSleepRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final ListView lvDatas;

  @NonNull
  public final RecNoDataView recNoData;

  @NonNull
  public final TextView tvDate;

  private ActivityHealthSleepRecBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LinearLayout lldate,
      @NonNull ListView lvDatas, @NonNull RecNoDataView recNoData, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lldate = lldate;
    this.lvDatas = lvDatas;
    this.recNoData = recNoData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthSleepRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthSleepRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is not attached yet.
    View root = inflater.inflate(R.layout.activity_health_sleep_rec, parent, false);
    // With attachToParent true the parent must be non-null, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthSleepRecBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and breaks out on null, so after the block id names
    // the first missing view. For example, if lvDatas and tvDate are both absent, only lvDatas is
    // reported.
    missingId: {
      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.lldate;
      // findViewById is generic, so a view with this ID but a different class fails here with
      // ClassCastException rather than reaching the null check.
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.lvDatas;
      ListView lvDatas = rootView.findViewById(id);
      if (lvDatas == null) {
        break missingId;
      }

      id = R.id.recNoData;
      RecNoDataView recNoData = rootView.findViewById(id);
      if (recNoData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityHealthSleepRecBinding((LinearLayout) rootView, binding_include_titleBar,
          lldate, lvDatas, recNoData, tvDate);
    }
    // getResourceName converts the numeric ID into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
