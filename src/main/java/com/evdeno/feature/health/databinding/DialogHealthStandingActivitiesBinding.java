/*
 * Gives typed, non-null access to the views of the dialog_health_standing_activities layout, a
 * LinearLayoutCompat root holding a button, two image views, a ConstraintLayout, a RecyclerView
 * and two text views. Both inflate overloads end in bind, and bind can also be applied to a view
 * inflated elsewhere. bind resolves seven child ids in a fixed order, then returns a fully
 * populated instance or throws naming the first missing id. The final fields are set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.health.R;

public final class DialogHealthStandingActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivStandActivitieTip;

  @NonNull
  public final AppCompatImageView ivStandShare;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final RecyclerView rvStanding;

  @NonNull
  public final AppCompatTextView tvCumulativeCompletion;

  @NonNull
  public final AppCompatTextView tvKnow;

  private DialogHealthStandingActivitiesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivStandActivitieTip,
      @NonNull AppCompatImageView ivStandShare, @NonNull ConstraintLayout llCloverView,
      @NonNull RecyclerView rvStanding, @NonNull AppCompatTextView tvCumulativeCompletion,
      @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivStandActivitieTip = ivStandActivitieTip;
    this.ivStandShare = ivStandShare;
    this.llCloverView = llCloverView;
    this.rvStanding = rvStanding;
    this.tvCumulativeCompletion = tvCumulativeCompletion;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthStandingActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not built against any container, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthStandingActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, so the inflater returns the layout
    // root, and a given parent serves only for layout params.
    View root = inflater.inflate(R.layout.dialog_health_standing_activities, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthStandingActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps out of this labeled block to the throw below. Only a run that finds
    // every view reaches the return inside it.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_stand_activitie_tip;
      AppCompatImageView ivStandActivitieTip = ViewBindings.findChildViewById(rootView, id);
      if (ivStandActivitieTip == null) {
        break missingId;
      }

      id = R.id.iv_stand_share;
      AppCompatImageView ivStandShare = ViewBindings.findChildViewById(rootView, id);
      if (ivStandShare == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      // The id is rv_Standing with a capital S, while the field is rvStanding. If this view is
      // absent but the four before it exist, the message names rv_Standing.
      id = R.id.rv_Standing;
      RecyclerView rvStanding = ViewBindings.findChildViewById(rootView, id);
      if (rvStanding == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_completion;
      AppCompatTextView tvCumulativeCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCompletion == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Casting the passed view itself means a root of any other type throws ClassCastException
      // here after all lookups succeed.
      return new DialogHealthStandingActivitiesBinding((LinearLayoutCompat) rootView, btGotIt,
          ivStandActivitieTip, ivStandShare, llCloverView, rvStanding, tvCumulativeCompletion,
          tvKnow);
    }
    // getResourceName converts the id assigned before the break into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
