/*
 * Gives typed access to the layout_calendar_week layout, which exposes only its FrameLayout root.
 * Both inflate overloads end in bind, which does no child lookups and just wraps the root.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.componentui.R;

public final class LayoutCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCalendarWeekBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; addView then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.layout_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarWeekBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only failure path besides the cast;
    // a null root gives a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutCalendarWeekBinding((FrameLayout) rootView);
  }
}
