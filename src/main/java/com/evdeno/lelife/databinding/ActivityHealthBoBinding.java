/*
 * Binds the activity_health_bo layout under a LinearLayout root: a measure button, a
 * HealthChartView, an LTabLayout, a RecyclerView, a HealthNoDataView, two LinearLayouts and four
 * TextViews, plus the included title bar as a nested binding. Each inflate overload inflates the
 * layout, optionally attaches it, and passes its root to bind. bind resolves twelve ids in order
 * and throws NullPointerException naming the first missing one. Only a fully resolved set reaches
 * the private constructor, so callers can use every field without null checks.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

public final class ActivityHealthBoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMeasure;

  @NonNull
  public final HealthChartView healthChartView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LTabLayout lTabLayout;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final RecyclerView recyclerPanel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final HealthNoDataView vNodata;

  /**
   * Twelve view arguments follow the root, in the same order as the fields and the lookups in
   * bind; tvDate, tvNum, tvNumUnit and tvTime share a type, so their order must match the
   * constructor call exactly.
   */
  private ActivityHealthBoBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeasure,
      @NonNull HealthChartView healthChartView, @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull LTabLayout lTabLayout, @NonNull LinearLayout llNum, @NonNull LinearLayout lldate,
      @NonNull RecyclerView recyclerPanel, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvNumUnit, @NonNull TextView tvTime, @NonNull HealthNoDataView vNodata) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.healthChartView = healthChartView;
    this.includeTitleBar = includeTitleBar;
    this.lTabLayout = lTabLayout;
    this.llNum = llNum;
    this.lldate = lldate;
    this.recyclerPanel = recyclerPanel;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvTime = tvTime;
    this.vNodata = vNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthBoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than parent; when attaching
    // is requested it is done next by addView.
    View root = inflater.inflate(R.layout.activity_health_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthBoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break on any of them jumps past the return to the error path,
    // leaving id set to the failing lookup.
    missingId: {
      id = R.id.btnMeasure;
      Button btnMeasure = rootView.findViewById(id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.healthChartView;
      HealthChartView healthChartView = rootView.findViewById(id);
      if (healthChartView == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Bound right after its null check, so any failure inside the nested bind comes before
      // lTabLayout and the later ids are examined.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lTabLayout;
      LTabLayout lTabLayout = rootView.findViewById(id);
      if (lTabLayout == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.lldate;
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.recyclerPanel;
      RecyclerView recyclerPanel = rootView.findViewById(id);
      if (recyclerPanel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumUnit;
      TextView tvNumUnit = rootView.findViewById(id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vNodata;
      HealthNoDataView vNodata = rootView.findViewById(id);
      if (vNodata == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only at this point; a layout whose top element is another
      // type throws ClassCastException here even though all views were found.
      return new ActivityHealthBoBinding((LinearLayout) rootView, btnMeasure, healthChartView,
          binding_includeTitleBar, lTabLayout, llNum, lldate, recyclerPanel, tvDate, tvNum, tvNumUnit,
          tvTime, vNodata);
    }
    // Example: with every view present except vNodata, all eleven earlier lookups pass, id is
    // R.id.vNodata, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
