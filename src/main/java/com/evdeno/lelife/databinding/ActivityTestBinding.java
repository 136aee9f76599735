/*
 * Gives typed access to the test layout: an included title bar, exposed through its own nested
 * binding, and a calendar view. Both inflate overloads funnel into bind, which checks the two ids
 * in order. The binding is constructed only once both are found, so neither public field is null
 * on an instance.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.calendar.LCalendarView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final LCalendarView lCalendarView;

  private ActivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull NewIncludeTitleBarBinding includeTitleBar, @NonNull LCalendarView lCalendarView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.lCalendarView = lCalendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.include_titleBar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested binding is built before the calendar lookup. If the calendar is then missing,
      // that work is discarded and the exception names lCalendarView.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.lCalendarView;
      LCalendarView lCalendarView = rootView.findViewById(id);
      if (lCalendarView == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, binding_includeTitleBar, lCalendarView
          );
    }
    // Converts the int id into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
