/*
 * Gives typed access to the three TextViews in the view_board layout, under a LinearLayout root. A
 * caller inflates the layout through an inflate overload or hands an inflated view to bind. bind
 * checks that every child exists before building the holder. The holder only stores references.
 * Text and state are set by whoever holds the binding.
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
import androidx.viewbinding.ViewBindings;

import com.evdeno.lelife.R;

public final class ViewBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoardNum;

  @NonNull
  public final TextView tvBoardTime;

  @NonNull
  public final TextView tvBoardUnit;

  private ViewBoardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoardNum,
      @NonNull TextView tvBoardTime, @NonNull TextView tvBoardUnit) {
    this.rootView = rootView;
    this.tvBoardNum = tvBoardNum;
    this.tvBoardTime = tvBoardTime;
    this.tvBoardUnit = tvBoardUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root pointing at the inflated layout.
    // Passing true to the inflater would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.view_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are checked in the order num, time, unit. When more than one is missing, the
      // exception names only the earliest one in this sequence.
      id = R.id.tvBoardNum;
      TextView tvBoardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardNum == null) {
        break missingId;
      }

      id = R.id.tvBoardTime;
      TextView tvBoardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardTime == null) {
        break missingId;
      }

      id = R.id.tvBoardUnit;
      TextView tvBoardUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardUnit == null) {
        break missingId;
      }

      // At this point all three lookups have returned non-null. The only remaining failure is a
      // root that is not a LinearLayout, which gives a ClassCastException.
      return new ViewBoardBinding((LinearLayout) rootView, tvBoardNum, tvBoardTime, tvBoardUnit);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view is missing. It throws Resources.NotFoundException if the ID has no entry in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
