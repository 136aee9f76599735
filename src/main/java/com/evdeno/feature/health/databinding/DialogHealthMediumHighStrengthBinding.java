/*
 * Gives typed, non-null access to the views of the dialog_health_medium_high_strength layout,
 * which has a LinearLayoutCompat root. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be used alone on an inflated view. bind looks up seven child ids in a
 * fixed order and builds the instance only when all are present; otherwise it throws with the
 * first absent id. The fields are final and are set once through the private constructor.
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

public final class DialogHealthMediumHighStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivHighStrengthShare;

  @NonNull
  public final AppCompatImageView ivHighStrengthTip;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvGrandTotal;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvStrength;

  private DialogHealthMediumHighStrengthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivHighStrengthShare,
      @NonNull AppCompatImageView ivHighStrengthTip, @NonNull ConstraintLayout llCloverView,
      @NonNull AppCompatTextView tvGrandTotal, @NonNull AppCompatTextView tvKnow,
      @NonNull AppCompatTextView tvStrength) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivHighStrengthShare = ivHighStrengthShare;
    this.ivHighStrengthTip = ivHighStrengthTip;
    this.llCloverView = llCloverView;
    this.tvGrandTotal = tvGrandTotal;
    this.tvKnow = tvKnow;
    this.tvStrength = tvStrength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthMediumHighStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to size the root's layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthMediumHighStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs,
    // while a non-null parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.dialog_health_medium_high_strength, parent, false);
    // parent must be non-null whenever this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthMediumHighStrengthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_high_strength_share;
      AppCompatImageView ivHighStrengthShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHighStrengthShare == null) {
        break missingId;
      }

      id = R.id.iv_high_strength_tip;
      AppCompatImageView ivHighStrengthTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHighStrengthTip == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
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

      // tv_strength is checked last. If it alone is missing, all six earlier lookups succeed, the
      // break happens here, and the message names tv_strength.
      id = R.id.tv_strength;
      AppCompatTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException at
      // this point.
      return new DialogHealthMediumHighStrengthBinding((LinearLayoutCompat) rootView, btGotIt,
          ivHighStrengthShare, ivHighStrengthTip, llCloverView, tvGrandTotal, tvKnow, tvStrength);
    }
    // getResourceName turns the last assigned id into a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
