/*
 * Holds typed references to the views of the dialog_new_calendar_select layout: a calendar widget,
 * a nested legend binding and a return-day row, all under a LinearLayout root. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a view that is already inflated. bind looks up each required child by id in a fixed order. It
 * throws a NullPointerException naming the first id that is absent, so a returned binding has
 * every field set.
 */
package com.evdeno.componentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;
import com.evdeno.componentui.R;

public final class DialogNewCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * The included legend view is wrapped in its own binding, built inside bind, so its children are
   * reached through this field rather than through a raw View.
   */
  @NonNull
  public final CalendarDayLegendContainerBinding legendLayout;

  @NonNull
  public final LinearLayoutCompat llReturnDay;

  private DialogNewCalendarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CalendarDayLegendContainerBinding legendLayout,
      @NonNull LinearLayoutCompat llReturnDay) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendLayout = legendLayout;
    this.llReturnDay = llReturnDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the addView below does the adding, and only when asked.
    View root = inflater.inflate(R.layout.dialog_new_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewCalendarSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // The legend view is handed to the nested binding's bind before llReturnDay is looked up, so
      // that nested bind runs even when llReturnDay turns out to be missing.
      CalendarDayLegendContainerBinding binding_legendLayout = CalendarDayLegendContainerBinding.bind(legendLayout);

      id = R.id.llReturnDay;
      LinearLayoutCompat llReturnDay = ViewBindings.findChildViewById(rootView, id);
      if (llReturnDay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; a root of another type
      // fails here with a ClassCastException.
      return new DialogNewCalendarSelectBinding((LinearLayout) rootView, calendarView,
          binding_legendLayout, llReturnDay);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message ends
    // in something like id/llReturnDay rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
