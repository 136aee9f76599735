/*
 * Gives typed access to the views of the activity_measure layout. These are a Button, the nested
 * title-bar binding, two ImageViews and two LinearLayouts, held alongside the LinearLayout root.
 * The inflate overloads create the root and pass it to bind. bind resolves the six children in the
 * order btnMeasure, include_titleBar, ivAnim, ivMeasurebg, llMeasure, llTip. A missing child stops
 * bind with a NullPointerException naming it; otherwise it returns a populated holder.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ActivityMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMeasure;

  /**
   * Holds a nested binding produced in bind from the include_titleBar view, not the View itself.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivMeasurebg;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final LinearLayout llTip;

  private ActivityMeasureBinding(@NonNull LinearLayout rootView, @NonNull Button btnMeasure,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull ImageView ivAnim,
      @NonNull ImageView ivMeasurebg, @NonNull LinearLayout llMeasure,
      @NonNull LinearLayout llTip) {
    this.rootView = rootView;
    this.btnMeasure = btnMeasure;
    this.includeTitleBar = includeTitleBar;
    this.ivAnim = ivAnim;
    this.ivMeasurebg = ivMeasurebg;
    this.llMeasure = llMeasure;
    this.llTip = llTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_measure, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the missing view's ID in it. If ivAnim
    // and llTip are both absent, only ivAnim is reported because the search stops at the first
    // miss.
    missingId: {
      id = R.id.btnMeasure;
      // A view under this ID that is not a Button throws ClassCastException at this assignment.
      Button btnMeasure = rootView.findViewById(id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.include_titleBar;
      View include_titleBar = rootView.findViewById(id);
      if (include_titleBar == null) {
        break missingId;
      }
      NewIncludeTitleBarBinding binding_include_titleBar = NewIncludeTitleBarBinding.bind(include_titleBar);

      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivMeasurebg;
      ImageView ivMeasurebg = rootView.findViewById(id);
      if (ivMeasurebg == null) {
        break missingId;
      }

      id = R.id.llMeasure;
      LinearLayout llMeasure = rootView.findViewById(id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view; the root must be a LinearLayout.
      return new ActivityMeasureBinding((LinearLayout) rootView, btnMeasure,
          binding_include_titleBar, ivAnim, ivMeasurebg, llMeasure, llTip);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
