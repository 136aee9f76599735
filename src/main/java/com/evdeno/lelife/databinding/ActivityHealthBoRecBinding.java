/*
 * Binds the activity_health_bo_rec layout under a LinearLayout root: the title bar include as a
 * nested binding, a LinearLayout, a ListView, a RecNoDataView and a TextView. inflate hands the
 * root to bind. bind checks the five ids in order and either builds the binding or throws
 * NullPointerException naming the first missing id.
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

public final class ActivityHealthBoRecBinding implements ViewBinding {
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

  /**
   * Private, so a binding can only come from bind after all five lookups have succeeded.
   */
  private ActivityHealthBoRecBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHealthBoRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, while attachToRoot false keeps the return value
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_health_bo_rec, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBoRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lldate;
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.lvDatas;
      // Must resolve to a ListView; a view of another class under this id gives ClassCastException
      // here instead of the missing-view error.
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

      return new ActivityHealthBoRecBinding((LinearLayout) rootView, binding_includeTitleBar,
          lldate, lvDatas, recNoData, tvDate);
    }
    // Example: if recNoData is absent, id was last set to R.id.recNoData, so tvDate is never
    // looked up and the message names recNoData's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
