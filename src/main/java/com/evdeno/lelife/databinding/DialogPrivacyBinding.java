/*
 * Binds the dialog_privacy layout to a holder of cancel and confirm buttons and three TextViews
 * (tvAgreement, tvProtection, tvUpdateTips) under a LinearLayout root. Both inflate overloads lead
 * into bind, which must find all five children before it constructs the holder.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvProtection;

  @NonNull
  public final TextView tvUpdateTips;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull TextView tvAgreement, @NonNull TextView tvProtection,
      @NonNull TextView tvUpdateTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvAgreement = tvAgreement;
    this.tvProtection = tvProtection;
    this.tvUpdateTips = tvUpdateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent affects only the root's layout params. Attaching is left to
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If both buttons and tvAgreement are found but
    // tvProtection is not, id becomes R.id.tvProtection and tvUpdateTips is never searched.
    missingId: {
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }

      TextView tvAgreement = rootView.findViewById(R.id.tvAgreement);
      if (tvAgreement == null) {
        id = R.id.tvAgreement;
        break missingId;
      }

      TextView tvProtection = rootView.findViewById(R.id.tvProtection);
      if (tvProtection == null) {
        id = R.id.tvProtection;
        break missingId;
      }

      TextView tvUpdateTips = rootView.findViewById(R.id.tvUpdateTips);
      if (tvUpdateTips == null) {
        id = R.id.tvUpdateTips;
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException instead of the missing-view exception.
      return new DialogPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvAgreement,
          tvProtection, tvUpdateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
