/*
 * Binds the layout_menstrual_calendar_week layout, whose FrameLayout root has no children bound by
 * id, so the binding carries only the root. Both inflate overloads end in bind, which does no
 * lookups and only null-checks and casts the root.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.feature.health.R;

public final class LayoutMenstrualCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutMenstrualCalendarWeekBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenstrualCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenstrualCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menstrual_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenstrualCalendarWeekBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only check, and a null root is reported
    // by its parameter name rather than by a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutMenstrualCalendarWeekBinding((FrameLayout) rootView);
  }
}
