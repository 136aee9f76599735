/*
 * Binds the calendar_day_view_layout layout, a LinearLayoutCompat root holding one required text
 * view, exTwoDayText. Every inflation goes through bind, which either returns a binding with both
 * references fixed or throws with the name of the missing id.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

/**
 * 定制化日历中的日期
 */
public final class CalendarDayViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView exTwoDayText;

  private CalendarDayViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView exTwoDayText) {
    this.rootView = rootView;
    this.exTwoDayText = exTwoDayText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachToParent then adds it to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.calendar_day_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the block is left only when exTwoDayText is absent, and id still holds
    // R.id.exTwoDayText for the message below.
    missingId: {
      id = R.id.exTwoDayText;
      AppCompatTextView exTwoDayText = ViewBindings.findChildViewById(rootView, id);
      if (exTwoDayText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new CalendarDayViewLayoutBinding((LinearLayoutCompat) rootView, exTwoDayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
