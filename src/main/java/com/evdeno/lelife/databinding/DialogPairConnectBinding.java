/*
 * Binds the dialog_pair_connect layout to a holder of nine child views under a LinearLayout root:
 * three buttons, two ImageViews, three LinearLayouts (llPairFailure, llPairIng, llPairSuccess) and
 * the TextView tvFailureCase. The inflate overloads end in bind, which resolves all nine before
 * constructing the holder. Callers therefore get either a fully populated binding or an exception.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class DialogPairConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPairSuccess;

  @NonNull
  public final Button btnRePair;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivPairResult;

  /**
   * These three LinearLayout fields are child views distinct from the root, even though they share
   * its type. Each is found by its own id beneath the root.
   */
  @NonNull
  public final LinearLayout llPairFailure;

  @NonNull
  public final LinearLayout llPairIng;

  @NonNull
  public final LinearLayout llPairSuccess;

  @NonNull
  public final TextView tvFailureCase;

  private DialogPairConnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPairSuccess, @NonNull Button btnRePair, @NonNull ImageView ivAnim,
      @NonNull ImageView ivPairResult, @NonNull LinearLayout llPairFailure,
      @NonNull LinearLayout llPairIng, @NonNull LinearLayout llPairSuccess,
      @NonNull TextView tvFailureCase) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPairSuccess = btnPairSuccess;
    this.btnRePair = btnRePair;
    this.ivAnim = ivAnim;
    this.ivPairResult = ivPairResult;
    this.llPairFailure = llPairFailure;
    this.llPairIng = llPairIng;
    this.llPairSuccess = llPairSuccess;
    this.tvFailureCase = tvFailureCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPairConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPairConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent with attach set to false, so it only applies layout params.
    // The addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pair_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPairConnectBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and the first null ends the block. With
    // ivPairResult missing, for instance, id becomes R.id.ivPairResult, the three LinearLayouts
    // and tvFailureCase are skipped, and that resource name appears in the message.
    missingId: {
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      Button btnPairSuccess = rootView.findViewById(R.id.btnPairSuccess);
      if (btnPairSuccess == null) {
        id = R.id.btnPairSuccess;
        break missingId;
      }

      Button btnRePair = rootView.findViewById(R.id.btnRePair);
      if (btnRePair == null) {
        id = R.id.btnRePair;
        break missingId;
      }

      ImageView ivAnim = rootView.findViewById(R.id.ivAnim);
      if (ivAnim == null) {
        id = R.id.ivAnim;
        break missingId;
      }

      ImageView ivPairResult = rootView.findViewById(R.id.ivPairResult);
      if (ivPairResult == null) {
        id = R.id.ivPairResult;
        break missingId;
      }

      LinearLayout llPairFailure = rootView.findViewById(R.id.llPairFailure);
      if (llPairFailure == null) {
        id = R.id.llPairFailure;
        break missingId;
      }

      LinearLayout llPairIng = rootView.findViewById(R.id.llPairIng);
      if (llPairIng == null) {
        id = R.id.llPairIng;
        break missingId;
      }

      LinearLayout llPairSuccess = rootView.findViewById(R.id.llPairSuccess);
      if (llPairSuccess == null) {
        id = R.id.llPairSuccess;
        break missingId;
      }

      TextView tvFailureCase = rootView.findViewById(R.id.tvFailureCase);
      if (tvFailureCase == null) {
        id = R.id.tvFailureCase;
        break missingId;
      }

      return new DialogPairConnectBinding((LinearLayout) rootView, btnCancel, btnPairSuccess,
          btnRePair, ivAnim, ivPairResult, llPairFailure, llPairIng, llPairSuccess, tvFailureCase);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // runs only on the failure path, after the labeled block exits by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
