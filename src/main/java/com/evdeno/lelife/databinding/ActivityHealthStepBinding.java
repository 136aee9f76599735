/*
 * Wraps the activity_health_step layout in a typed holder of eleven child references plus its
 * LinearLayout root. Among them are a HealthChartView, an LTabLayout, a RecyclerView, a
 * HealthNoDataView and four TextViews. Callers either inflate the layout, which feeds the new root
 * straight into bind, or call bind on a root they already have. bind resolves the children one by
 * one in the order below and returns a holder only if every lookup succeeds. The first absent ID
 * ends the search and is reported through a NullPointerException.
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
import com.evdeno.lelife.main.home.charts.HealthChartView;
import com.evdeno.lelife.widget.HealthNoDataView;
import com.evdeno.lelife.widget.LTabLayout;

public final class ActivityHealthStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HealthChartView healthChartView;

  /**
   * Holds a nested binding object rather than a View; bind produces it from the include_titleBar
   * view.
   */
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

  private ActivityHealthStepBinding(@NonNull LinearLayout rootView,
      @NonNull HealthChartView healthChartView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LTabLayout lTabLayout,
      @NonNull LinearLayout llNum, @NonNull LinearLayout lldate,
      @NonNull RecyclerView recyclerPanel, @NonNull TextView tvDate, @NonNull TextView tvNum,
      @NonNull TextView tvNumUnit, @NonNull TextView tvTime, @NonNull HealthNoDataView vNodata) {
    this.rootView = rootView;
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
  public static ActivityHealthStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it.
    View root = inflater.inflate(R.layout.activity_health_step, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException. When false, the
    // root stays detached until the caller adds getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was missing. With eleven
    // lookups in this order, a root lacking both tvNum and vNodata reports only tvNum.
    missingId: {
      id = R.id.healthChartView;
      // findViewById searches the root and its descendants. A match of another class throws
      // ClassCastException at this assignment instead of being treated as missing.
      HealthChartView healthChartView = rootView.findViewById(id);
      if (healthChartView == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      // The include is found as a plain View and only then handed to
      // NewIncludeTitleBarBinding.bind for its own subtree.
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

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

      // Reached only when all eleven lookups returned non-null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new ActivityHealthStepBinding((LinearLayout) rootView, healthChartView,
          binding_include_titleBar, lTabLayout, llNum, lldate, recyclerPanel, tvDate, tvNum,
          tvNumUnit, tvTime, vNodata);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the failure message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
