/*
 * Gives typed, non-null access to the views of the dialog_health_going_to_bed_early layout under a
 * LinearLayoutCompat root. Callers inflate through either inflate overload or hand an existing
 * view to bind, and both routes finish in bind. bind checks seven child ids one after another and
 * returns an instance only when all of them resolve; otherwise it throws naming the first absent
 * id. Every field is final and is assigned once in the private constructor.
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

public final class DialogHealthGoingToBedEarlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivEbtShare;

  @NonNull
  public final AppCompatImageView ivEbtTip;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvCumulativeCompletion;

  @NonNull
  public final AppCompatTextView tvDec;

  @NonNull
  public final AppCompatTextView tvKnow;

  private DialogHealthGoingToBedEarlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivEbtShare,
      @NonNull AppCompatImageView ivEbtTip, @NonNull ConstraintLayout llCloverView,
      @NonNull AppCompatTextView tvCumulativeCompletion, @NonNull AppCompatTextView tvDec,
      @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivEbtShare = ivEbtShare;
    this.ivEbtTip = ivEbtTip;
    this.llCloverView = llCloverView;
    this.tvCumulativeCompletion = tvCumulativeCompletion;
    this.tvDec = tvDec;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthGoingToBedEarlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthGoingToBedEarlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only supplies layout
    // params, and the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_health_going_to_bed_early, parent, false);
    // When this is true, parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthGoingToBedEarlyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A lookup that fails jumps past the constructor call to the error path below. Only a run in
    // which every view is found reaches the return inside the block.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_ebt_share;
      AppCompatImageView ivEbtShare = ViewBindings.findChildViewById(rootView, id);
      if (ivEbtShare == null) {
        break missingId;
      }

      id = R.id.iv_ebt_tip;
      AppCompatImageView ivEbtTip = ViewBindings.findChildViewById(rootView, id);
      if (ivEbtTip == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_completion;
      AppCompatTextView tvCumulativeCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeCompletion == null) {
        break missingId;
      }

      // If tv_dec is missing but all earlier views exist, the block breaks here with id equal to
      // R.id.tv_dec, and tv_know is never looked up.
      id = R.id.tv_dec;
      AppCompatTextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Casting the passed view itself means bind also throws ClassCastException when called on a
      // view whose root is not a LinearLayoutCompat.
      return new DialogHealthGoingToBedEarlyBinding((LinearLayoutCompat) rootView, btGotIt,
          ivEbtShare, ivEbtTip, llCloverView, tvCumulativeCompletion, tvDec, tvKnow);
    }
    // The message carries the resource name, in the package:type/entry form, of the id assigned
    // just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
