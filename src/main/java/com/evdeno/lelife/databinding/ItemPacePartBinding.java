/*
 * Binds the item_pace_part layout, a LinearLayout root holding three plain views named for a
 * background and two progress parts, plus date and kilometre text views. inflate builds the tree
 * and bind finds all five children by id or throws. The three plain views are held as View, so
 * callers can only use the base View API on them without a cast.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class ItemPacePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the layout may use any view class under pace_view_bg without breaking bind.
   */
  @NonNull
  public final View paceViewBg;

  @NonNull
  public final View paceViewProgress;

  @NonNull
  public final View paceViewProgressTemp;

  @NonNull
  public final TextView tvPaceDate;

  @NonNull
  public final TextView tvPaceKmNumber;

  private ItemPacePartBinding(@NonNull LinearLayout rootView, @NonNull View paceViewBg,
      @NonNull View paceViewProgress, @NonNull View paceViewProgressTemp,
      @NonNull TextView tvPaceDate, @NonNull TextView tvPaceKmNumber) {
    this.rootView = rootView;
    this.paceViewBg = paceViewBg;
    this.paceViewProgress = paceViewProgress;
    this.paceViewProgressTemp = paceViewProgressTemp;
    this.tvPaceDate = tvPaceDate;
    this.tvPaceKmNumber = tvPaceKmNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_pace_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacePartBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a missing view can be reported.
    int id;
    // The ids use underscore names while the fields use camel case. A failure therefore reports,
    // for example, tv_pace_km_number rather than tvPaceKmNumber, and lookups stop at the first
    // absent view in this order.
    missingId: {
      id = R.id.pace_view_bg;
      View paceViewBg = rootView.findViewById(id);
      if (paceViewBg == null) {
        break missingId;
      }

      id = R.id.pace_view_progress;
      View paceViewProgress = rootView.findViewById(id);
      if (paceViewProgress == null) {
        break missingId;
      }

      // The lookup is the same as for pace_view_progress but with a separate id, so both views
      // must exist for bind to succeed.
      id = R.id.pace_view_progress_temp;
      View paceViewProgressTemp = rootView.findViewById(id);
      if (paceViewProgressTemp == null) {
        break missingId;
      }

      id = R.id.tv_pace_date;
      TextView tvPaceDate = rootView.findViewById(id);
      if (tvPaceDate == null) {
        break missingId;
      }

      id = R.id.tv_pace_km_number;
      TextView tvPaceKmNumber = rootView.findViewById(id);
      if (tvPaceKmNumber == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a non-LinearLayout root throws a
      // ClassCastException here.
      return new ItemPacePartBinding((LinearLayout) rootView, paceViewBg, paceViewProgress,
          paceViewProgressTemp, tvPaceDate, tvPaceKmNumber);
    }
    // getResourceName gives the full resource name of the failing id, such as the
    // package:id/pace_view_bg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
