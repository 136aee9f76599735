/*
 * Binds the dialog_pair_connect layout, the largest in this group, to eleven required children:
 * three buttons, three image views, three LinearLayout containers and two text views. inflate
 * creates the tree under a LinearLayout root and passes it to bind. bind checks each child in
 * field order, keeps the id of the current lookup in a local, and builds the holder only when all
 * eleven are found. Otherwise it throws naming the first missing child. Views are looked up by
 * presence, not visibility, so children hidden in the layout must still exist.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogPairConnectBinding implements ViewBinding {
  /**
   * Root of the whole dialog tree, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPairSuccess;

  @NonNull
  public final Button btnRePair;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView ivPairResult;

  /**
   * llPairFailure, llPairIng and llPairSuccess are three separate containers; bind needs all three
   * present at once, whichever of them is visible.
   */
  @NonNull
  public final LinearLayout llPairFailure;

  @NonNull
  public final LinearLayout llPairIng;

  @NonNull
  public final LinearLayout llPairSuccess;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvFailureCase;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees all eleven
   * arguments are non-null.
   */
  private DialogPairConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPairSuccess, @NonNull Button btnRePair,
      @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivDeviceType,
      @NonNull AppCompatImageView ivPairResult, @NonNull LinearLayout llPairFailure,
      @NonNull LinearLayout llPairIng, @NonNull LinearLayout llPairSuccess,
      @NonNull AppCompatTextView tvDialogTitle, @NonNull TextView tvFailureCase) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPairSuccess = btnPairSuccess;
    this.btnRePair = btnRePair;
    this.ivAnim = ivAnim;
    this.ivDeviceType = ivDeviceType;
    this.ivPairResult = ivPairResult;
    this.llPairFailure = llPairFailure;
    this.llPairIng = llPairIng;
    this.llPairSuccess = llPairSuccess;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFailureCase = tvFailureCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, for callers that will place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only shapes the root's layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.dialog_pair_connect, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairConnectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before the lookup so that, on a break, id names exactly the child that
      // failed.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPairSuccess;
      Button btnPairSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnPairSuccess == null) {
        break missingId;
      }

      id = R.id.btnRePair;
      Button btnRePair = ViewBindings.findChildViewById(rootView, id);
      if (btnRePair == null) {
        break missingId;
      }

      // A GONE or INVISIBLE view is still returned by the lookup; only a child absent from the
      // tree breaks out.
      id = R.id.ivAnim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivDeviceType;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.ivPairResult;
      AppCompatImageView ivPairResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPairResult == null) {
        break missingId;
      }

      // The three container lookups run back to back; if llPairFailure is missing, llPairIng and
      // llPairSuccess are never searched.
      id = R.id.llPairFailure;
      LinearLayout llPairFailure = ViewBindings.findChildViewById(rootView, id);
      if (llPairFailure == null) {
        break missingId;
      }

      id = R.id.llPairIng;
      LinearLayout llPairIng = ViewBindings.findChildViewById(rootView, id);
      if (llPairIng == null) {
        break missingId;
      }

      id = R.id.llPairSuccess;
      LinearLayout llPairSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llPairSuccess == null) {
        break missingId;
      }

      // Uses the same tv_dialog_title id as other dialogs here; ids are resolved only within this
      // root's descendants, so views with that id in other layouts do not interfere.
      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFailureCase;
      TextView tvFailureCase = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureCase == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogPairConnectBinding((LinearLayout) rootView, btnCancel, btnPairSuccess,
          btnRePair, ivAnim, ivDeviceType, ivPairResult, llPairFailure, llPairIng, llPairSuccess,
          tvDialogTitle, tvFailureCase);
    }
    // For example, if ten children exist and only tvFailureCase is missing, id is
    // R.id.tvFailureCase here and the message ends with id/tvFailureCase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
