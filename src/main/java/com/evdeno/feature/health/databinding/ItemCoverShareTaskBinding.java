/*
 * Ties the item_cover_share_task layout to one required image child. Inflation passes the root to
 * bind, which looks up that child and throws if it is absent. The private constructor runs only
 * after that check passes.
 */
package com.evdeno.feature.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

/**
 * 任务封面
 */
public final class ItemCoverShareTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The single child this binding exposes; the rest of the layout is reached through getRoot.
   */
  @NonNull
  public final AppCompatImageView ivPlanState;

  private ItemCoverShareTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlanState) {
    this.rootView = rootView;
    this.ivPlanState = ivPlanState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverShareTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverShareTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent still provides layout params; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cover_share_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverShareTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, any break here reports iv_plan_state.
    missingId: {
      id = R.id.iv_plan_state;
      AppCompatImageView ivPlanState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanState == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after iv_plan_state is found, so a wrong root type
      // surfaces as ClassCastException, not a missing-id error.
      return new ItemCoverShareTaskBinding((ConstraintLayout) rootView, ivPlanState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
