/*
 * Inflates or binds the dialog_health_custom_copy layout and exposes its LinearLayoutCompat root
 * and six required children as final public fields. The inflate overloads end in bind, which finds
 * each child in a fixed order and passes them to the private constructor only when every one is
 * present. A missing child ends bind with a NullPointerException naming its id. Instances share no
 * state, and the references are fixed for their lifetime.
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

public final class DialogHealthCustomCopyBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayoutCompat, so the layout's root class must stay
   * compatible or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btGotIt;

  @NonNull
  public final AppCompatImageView ivCustomShare;

  @NonNull
  public final ConstraintLayout llCloverView;

  @NonNull
  public final AppCompatTextView tvCustomGrandTotal;

  @NonNull
  public final AppCompatTextView tvCustomName;

  @NonNull
  public final AppCompatTextView tvKnow;

  /**
   * Reached only from bind after every lookup has returned non-null, so none of the public fields
   * can hold null.
   */
  private DialogHealthCustomCopyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btGotIt, @NonNull AppCompatImageView ivCustomShare,
      @NonNull ConstraintLayout llCloverView, @NonNull AppCompatTextView tvCustomGrandTotal,
      @NonNull AppCompatTextView tvCustomName, @NonNull AppCompatTextView tvKnow) {
    this.rootView = rootView;
    this.btGotIt = btGotIt;
    this.ivCustomShare = ivCustomShare;
    this.llCloverView = llCloverView;
    this.tvCustomGrandTotal = tvCustomGrandTotal;
    this.tvCustomName = tvCustomName;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthCustomCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthCustomCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null, because it receives the view through
    // addView.
    View root = inflater.inflate(R.layout.dialog_health_custom_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthCustomCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id tracks the current one. If btGotIt and iv_custom_share are
    // found but ll_clover_view is not, the message names ll_clover_view and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.btGotIt;
      AppCompatButton btGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btGotIt == null) {
        break missingId;
      }

      id = R.id.iv_custom_share;
      AppCompatImageView ivCustomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomShare == null) {
        break missingId;
      }

      id = R.id.ll_clover_view;
      ConstraintLayout llCloverView = ViewBindings.findChildViewById(rootView, id);
      if (llCloverView == null) {
        break missingId;
      }

      id = R.id.tv_custom_grand_total;
      AppCompatTextView tvCustomGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_custom_name;
      AppCompatTextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      id = R.id.tv_know;
      AppCompatTextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogHealthCustomCopyBinding((LinearLayoutCompat) rootView, btGotIt,
          ivCustomShare, llCloverView, tvCustomGrandTotal, tvCustomName, tvKnow);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
