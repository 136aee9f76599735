/*
 * View binding for the debug screen: six buttons, a ShimmerFrameLayout and a SlideUnLockView under
 * a LinearLayout root. inflate creates the layout and passes its root to bind. bind resolves the
 * eight views one by one, stops at the first ID that findViewById cannot find, and reports it by
 * resource name in a NullPointerException; otherwise it builds the binding from the found views.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evdeno.lelife.R;
import com.evdeno.lelife.widget.SlideUnLockView;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnJl104Ufw;

  @NonNull
  public final Button btnJl104Zip;

  @NonNull
  public final Button btnJl105Ufw;

  @NonNull
  public final Button btnJl105Zip;

  @NonNull
  public final Button btnRtk;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SlideUnLockView slideUnLockView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnJl104Ufw, @NonNull Button btnJl104Zip, @NonNull Button btnJl105Ufw,
      @NonNull Button btnJl105Zip, @NonNull Button btnRtk,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SlideUnLockView slideUnLockView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnJl104Ufw = btnJl104Ufw;
    this.btnJl104Zip = btnJl104Zip;
    this.btnJl105Ufw = btnJl105Ufw;
    this.btnJl105Zip = btnJl105Zip;
    this.btnRtk = btnRtk;
    this.shimmerViewContainer = shimmerViewContainer;
    this.slideUnLockView = slideUnLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView below attaches only on
    // request; a true attachToParent with a null parent would fail there.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a break leaves this block, id identifies
    // exactly the view that was not found.
    missingId: {
      // Lookups run in this order; with several views absent, btn_check is reported before any
      // later one.
      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_jl_104_ufw;
      Button btnJl104Ufw = rootView.findViewById(id);
      if (btnJl104Ufw == null) {
        break missingId;
      }

      id = R.id.btn_jl_104_zip;
      Button btnJl104Zip = rootView.findViewById(id);
      if (btnJl104Zip == null) {
        break missingId;
      }

      id = R.id.btn_jl_105_ufw;
      Button btnJl105Ufw = rootView.findViewById(id);
      if (btnJl105Ufw == null) {
        break missingId;
      }

      id = R.id.btn_jl_105_zip;
      Button btnJl105Zip = rootView.findViewById(id);
      if (btnJl105Zip == null) {
        break missingId;
      }

      id = R.id.btn_rtk;
      Button btnRtk = rootView.findViewById(id);
      if (btnRtk == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // findViewById returns the type requested by the assignment, so a view with this ID that is
      // not a ShimmerFrameLayout fails with a ClassCastException rather than taking the
      // missing-view path.
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.slideUnLockView;
      SlideUnLockView slideUnLockView = rootView.findViewById(id);
      if (slideUnLockView == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded; the root cast needs a LinearLayout
      // at the top of the layout.
      return new ActivityDebugBinding((LinearLayout) rootView, btnCheck, btnJl104Ufw, btnJl104Zip,
          btnJl105Ufw, btnJl105Zip, btnRtk, shimmerViewContainer, slideUnLockView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
