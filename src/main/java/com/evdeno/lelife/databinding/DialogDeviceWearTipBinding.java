/*
 * Binds the dialog_device_wear_tip layout to a holder that exposes its LinearLayout root and one
 * confirm button. Both inflate overloads end in bind, and bind can also be called directly on a
 * view that was inflated elsewhere.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class DialogDeviceWearTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  private DialogDeviceWearTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceWearTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceWearTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root without adding it. The add happens below only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_wear_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceWearTipBinding bind(@NonNull View rootView) {
    int id;
    // If btnConfirm is absent, the labeled break skips the constructor and the view's resource
    // name goes into the thrown exception.
    missingId: {
      Button btnConfirm = rootView.findViewById(R.id.btnConfirm);
      if (btnConfirm == null) {
        id = R.id.btnConfirm;
        break missingId;
      }

      return new DialogDeviceWearTipBinding((LinearLayout) rootView, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
