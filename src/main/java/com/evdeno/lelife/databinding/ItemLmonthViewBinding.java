/*
 * Binds the item_lmonth_view layout, a LinearLayout root wrapping one LMonthView, to typed fields.
 * inflate creates the tree and calls bind, which finds that single child or throws with its
 * resource name.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.calendar.LMonthView;

public final class ItemLmonthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes, found by the lMonthView id.
   */
  @NonNull
  public final LMonthView lMonthView;

  private ItemLmonthViewBinding(@NonNull LinearLayout rootView, @NonNull LMonthView lMonthView) {
    this.rootView = rootView;
    this.lMonthView = lMonthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLmonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the addView below decides attachment, so a parent can supply
    // layout params without the view being added twice.
    View root = inflater.inflate(R.layout.item_lmonth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLmonthViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // With a single required child, this is the only id the error message can ever report.
      id = R.id.lMonthView;
      LMonthView lMonthView = ViewBindings.findChildViewById(rootView, id);
      if (lMonthView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a LinearLayout.
      return new ItemLmonthViewBinding((LinearLayout) rootView, lMonthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
