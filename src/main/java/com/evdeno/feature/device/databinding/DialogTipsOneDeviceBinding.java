/*
 * Binds the views of the dialog_tips_one_device layout to typed final fields, so callers reach
 * each button, image and text without repeated lookups. Either inflate overload builds the layout
 * and passes its root to bind. bind finds each required child by id and builds the instance
 * through the private constructor. bind can also be called directly on a root inflated elsewhere.
 * A missing child stops binding with an exception rather than leaving a null field.
 */
package com.evdeno.feature.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogTipsOneDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatButton btnIgnore;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final LinearLayout llPairIng;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final TextView tvTipsOne;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogTipsOneDeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull AppCompatButton btnIgnore, @NonNull ImageView ivTipBg,
      @NonNull LinearLayout llPairIng, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull TextView tvTipsOne) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnIgnore = btnIgnore;
    this.ivTipBg = ivTipBg;
    this.llPairIng = llPairIng;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTipsOne = tvTipsOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout parameters. Attaching happens by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tips_one_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsOneDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break carries the id of the failed lookup to
    // the error below. Only the first missing view in this order is reported: if both btn_go and
    // btn_ignore were absent, only btn_go would be named.
    missingId: {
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

      id = R.id.iv_tip_bg;
      ImageView ivTipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBg == null) {
        break missingId;
      }

      id = R.id.llPairIng;
      LinearLayout llPairIng = ViewBindings.findChildViewById(rootView, id);
      if (llPairIng == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTipsOneDeviceBinding((LinearLayout) rootView, btnGo, btnIgnore, ivTipBg,
          llPairIng, tvDialogTitle, tvTipsOne);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
