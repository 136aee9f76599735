/*
 * Binds the views of the dialog_tips_two_device layout: one button, an image, a container and two
 * text views, all held in final fields. Inflation goes through the inflate overloads into bind,
 * and bind can also wrap a root inflated elsewhere. bind resolves each child from the root by id
 * and builds the instance only if all five are found. Otherwise it throws an exception naming the
 * first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.feature.device.R;

public final class DialogTipsTwoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  @NonNull
  public final AppCompatImageView ivSrceenType;

  @NonNull
  public final LinearLayout llPairIng;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * Private, so that bind is the only way to build an instance, after every view has been found.
   */
  private DialogTipsTwoDeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnGo,
      @NonNull AppCompatImageView ivSrceenType, @NonNull LinearLayout llPairIng,
      @NonNull TextView tvTipsOne, @NonNull TextView tvTipsTwo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivSrceenType = ivSrceenType;
    this.llPairIng = llPairIng;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsTwo = tvTipsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsTwoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsTwoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, and a given parent only
    // contributes layout parameters. The manual addView below is the only attachment, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_two_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsTwoDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup, so after a break it still holds the id of the lookup
    // that failed, and the error below can name that view.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivSrceenType;
      AppCompatImageView ivSrceenType = ViewBindings.findChildViewById(rootView, id);
      if (ivSrceenType == null) {
        break missingId;
      }

      id = R.id.llPairIng;
      LinearLayout llPairIng = ViewBindings.findChildViewById(rootView, id);
      if (llPairIng == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      // Requires the top element of the layout to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new DialogTipsTwoDeviceBinding((LinearLayout) rootView, btnGo, ivSrceenType, llPairIng,
          tvTipsOne, tvTipsTwo);
    }
    // getResourceName yields the full package:type/name for the missing id, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
