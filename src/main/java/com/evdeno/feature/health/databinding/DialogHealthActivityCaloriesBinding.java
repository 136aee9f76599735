/*
 * Binds a dialog layout with a LinearLayoutCompat root holding a button, two image views, a
 * ConstraintLayout container and three text views. An instance is created by inflate, then bind,
 * then the private constructor. bind looks up the seven children by ID in field order and reaches
 * the constructor only when every lookup returns a view, so each public field is non-null once a
 * binding exists. A missing ID makes bind throw a NullPointerException with that ID's resource
 * name, and a root of another type fails on the LinearLayoutCompat cast.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthActivityCaloriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivActivityCaloriesInfo;

  @NonNull
  public final AppCompatImageView ivActivityCaloriesShare;

  /**
   * Bound as a ConstraintLayout; ll_clover_view in the layout must be that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvCaloriesTarget;

  @NonNull
  public final AppCompatTextView tvGrandTotal;

  @NonNull
  public final AppCompatTextView tvKnow;

  private DialogHealthActivityCaloriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivActivityCaloriesInfo,
      @NonNull AppCompatImageView ivActivityCaloriesShare, @NonNull ConstraintLayout llCloverView,
      @NonNull AppCompatTextView tvCaloriesTarget, @NonNull AppCompatTextView tvGrandTotal,
      @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivActivityCaloriesInfo = ivActivityCaloriesInfo;
    this.ivActivityCaloriesShare = ivActivityCaloriesShare;
    this.llCloverView = llCloverView;
    this.tvCaloriesTarget = tvCaloriesTarget;
    this.tvGrandTotal = tvGrandTotal;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthActivityCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthActivityCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the dialog root, not parent;
    // attachToParent true then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_health_activity_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthActivityCaloriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The ID here is btGotIt while later ones use underscores, and each must match the layout
      // exactly. The seven checks run in this order and the first null ends the block; if
      // tv_grand_total and tv_know were both missing, only tv_grand_total is reported.
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_activity_calories_info;
      AppCompatImageView ivActivityCaloriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCaloriesInfo == null) {
        break missingId;
      }

      id = R.id.iv_activity_calories_share;
      AppCompatImageView ivActivityCaloriesShare = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityCaloriesShare == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_calories_target;
      AppCompatTextView tvCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesTarget == null) {
        break missingId;
      }

      id = R.id.tv_grand_total;
      AppCompatTextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new DialogHealthActivityCaloriesBinding((LinearLayoutCompat) rootView, btGotIt,
          ivActivityCaloriesInfo, ivActivityCaloriesShare, llCloverView, tvCaloriesTarget,
          tvGrandTotal, tvKnow);
    }
    // Converts the failing numeric ID into its package:id/name resource name so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
