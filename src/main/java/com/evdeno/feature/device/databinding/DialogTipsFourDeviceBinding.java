/*
 * Binds the dialog_tips_four_device layout, the same shape as the five-device tips dialog plus one
 * extra text view, tvWhyConnectFail. inflate builds the tree under a LinearLayout root and hands
 * it to bind. bind finds four children by id in a fixed order and builds an immutable holder only
 * when all are found, else it throws naming the first missing id.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogTipsFourDeviceBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this exact view, not a copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * The fourth required child; a layout missing it fails bind even when the other three children
   * are present.
   */
  @NonNull
  public final TextView tvWhyConnectFail;

  private DialogTipsFourDeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull AppCompatButton btnIgnore, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull TextView tvWhyConnectFail) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnIgnore = btnIgnore;
    this.tvDialogTitle = tvDialogTitle;
    this.tvWhyConnectFail = tvWhyConnectFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsFourDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsFourDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the root's layout
    // params until addView below.
    View root = inflater.inflate(R.layout.dialog_tips_four_device, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsFourDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing id behind for the
      // message.
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      AppCompatButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the first three children were all found.
      id = R.id.tv_why_connect_fail;
      TextView tvWhyConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyConnectFail == null) {
        break missingId;
      }

      // Reached only with four non-null views; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogTipsFourDeviceBinding((LinearLayout) rootView, btnGo, btnIgnore,
          tvDialogTitle, tvWhyConnectFail);
    }
    // With btn_go and tv_why_connect_fail both missing, the first check breaks, so the message
    // names btn_go and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
