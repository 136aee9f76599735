/*
 * Binds the activity_function layout to a LinearLayout root and ten typed descendant fields. Both
 * inflate overloads build the tree and hand the root to bind. bind searches for each required ID
 * in a fixed sequence and calls the private constructor only when all ten have been found.
 * Otherwise it throws NullPointerException naming the first ID it could not resolve. The resulting
 * fields are final, non-null and tied to that one inflated tree.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.MyTitleBar;
import com.evdeno.feature.device.R;

public final class ActivityFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrink;

  @NonNull
  public final ImageView ivLongSit;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final ImageView refRight;

  @NonNull
  public final RelativeLayout rlContinueHr;

  @NonNull
  public final RelativeLayout rlDrink;

  @NonNull
  public final RelativeLayout rlLongsit;

  @NonNull
  public final TextView tvDrink;

  @NonNull
  public final TextView tvLongSit;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only caller, and it passes the root plus ten views already checked for
   * null.
   */
  private ActivityFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDrink,
      @NonNull ImageView ivLongSit, @NonNull MyTitleBar myTitleBar, @NonNull ImageView refRight,
      @NonNull RelativeLayout rlContinueHr, @NonNull RelativeLayout rlDrink,
      @NonNull RelativeLayout rlLongsit, @NonNull TextView tvDrink, @NonNull TextView tvLongSit,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivDrink = ivDrink;
    this.ivLongSit = ivLongSit;
    this.myTitleBar = myTitleBar;
    this.refRight = refRight;
    this.rlContinueHr = rlContinueHr;
    this.rlDrink = rlDrink;
    this.rlLongsit = rlLongsit;
    this.tvDrink = tvDrink;
    this.tvLongSit = tvLongSit;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root comes back unattached and its layout
   * params are not built from a container.
   */
  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requesting no attachment from the inflater keeps root equal to the layout root; otherwise
    // the parent would be returned and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_function, parent, false);
    // Manual attachment requires a non-null parent; true with null throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The break exits this block on the first null result, with id still holding the ID just
    // tried. Only the earliest missing view in lookup order is ever reported.
    missingId: {
      // The order of these checks decides which ID appears in the error. For example, if both
      // rlDrink (sixth) and tvDrink (eighth) are missing, rlDrink is reported.
      id = R.id.ivDrink;
      ImageView ivDrink = ViewBindings.findChildViewById(rootView, id);
      if (ivDrink == null) {
        break missingId;
      }

      id = R.id.ivLongSit;
      ImageView ivLongSit = ViewBindings.findChildViewById(rootView, id);
      if (ivLongSit == null) {
        break missingId;
      }

      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.refRight;
      ImageView refRight = ViewBindings.findChildViewById(rootView, id);
      if (refRight == null) {
        break missingId;
      }

      id = R.id.rlContinueHr;
      RelativeLayout rlContinueHr = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueHr == null) {
        break missingId;
      }

      id = R.id.rlDrink;
      RelativeLayout rlDrink = ViewBindings.findChildViewById(rootView, id);
      if (rlDrink == null) {
        break missingId;
      }

      // The ID rlLongsit is matched case-sensitively; the field keeps that exact spelling, unlike
      // ivLongSit and tvLongSit.
      id = R.id.rlLongsit;
      RelativeLayout rlLongsit = ViewBindings.findChildViewById(rootView, id);
      if (rlLongsit == null) {
        break missingId;
      }

      id = R.id.tvDrink;
      TextView tvDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvDrink == null) {
        break missingId;
      }

      id = R.id.tvLongSit;
      TextView tvLongSit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongSit == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityFunctionBinding((LinearLayout) rootView, ivDrink, ivLongSit, myTitleBar,
          refRight, rlContinueHr, rlDrink, rlLongsit, tvDrink, tvLongSit, tvState);
    }
    // Resolves the int ID to its full resource name so the message names the view, e.g. the
    // tvState resource name when only tvState is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
