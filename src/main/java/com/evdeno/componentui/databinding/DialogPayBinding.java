/*
 * Maps the dialog_pay layout to eleven typed view fields under a LinearLayout root: a button, a
 * ConstraintLayout, four image views, a LinearLayoutCompat and four text views. Both inflate
 * overloads create the tree and end in bind. bind looks up the eleven ids in a fixed order and
 * passes them to the private constructor. Because that constructor is reachable only through bind,
 * each public field is known to be non-null. A layout lacking any of the views makes bind throw
 * with that view's resource name.
 */
package com.evdeno.componentui.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdeno.componentui.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayDial;

  @NonNull
  public final ConstraintLayout clGoSelectPay;

  /**
   * Four fields share the type AppCompatImageView: ivAlipay, ivDefaultPayment, ivPayClose and
   * ivWechatPay. Their argument order in bind must match the constructor's parameter order, since
   * a swap would still compile but bind the wrong views.
   */
  @NonNull
  public final AppCompatImageView ivAlipay;

  @NonNull
  public final AppCompatImageView ivDefaultPayment;

  @NonNull
  public final AppCompatImageView ivPayClose;

  @NonNull
  public final AppCompatImageView ivWechatPay;

  @NonNull
  public final LinearLayoutCompat llDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentCurrency;

  /**
   * Private, so bind is the only route to an instance and every argument has already been checked
   * for null.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayDial,
      @NonNull ConstraintLayout clGoSelectPay, @NonNull AppCompatImageView ivAlipay,
      @NonNull AppCompatImageView ivDefaultPayment, @NonNull AppCompatImageView ivPayClose,
      @NonNull AppCompatImageView ivWechatPay, @NonNull LinearLayoutCompat llDeviceName,
      @NonNull AppCompatTextView tvDeviceName, @NonNull TextView tvGoodsName,
      @NonNull AppCompatTextView tvPaymentAmount, @NonNull AppCompatTextView tvPaymentCurrency) {
    this.rootView = rootView;
    this.btnPayDial = btnPayDial;
    this.clGoSelectPay = clGoSelectPay;
    this.ivAlipay = ivAlipay;
    this.ivDefaultPayment = ivDefaultPayment;
    this.ivPayClose = ivPayClose;
    this.ivWechatPay = ivWechatPay;
    this.llDeviceName = llDeviceName;
    this.tvDeviceName = tvDeviceName;
    this.tvGoodsName = tvGoodsName;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCurrency = tvPaymentCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot so the inflated root, not parent, comes back from inflate. The
   * root is attached afterwards only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records id before calling findChildViewById, so a break carries the failing id to
    // the throw. Lookups follow the field order, so only the first absent view is reported.
    // Example: if both ivAlipay and tvGoodsName are missing, the search stops at the third lookup
    // and the message names ivAlipay.
    missingId: {
      id = R.id.btnPayDial;
      Button btnPayDial = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDial == null) {
        break missingId;
      }

      id = R.id.clGoSelectPay;
      ConstraintLayout clGoSelectPay = ViewBindings.findChildViewById(rootView, id);
      if (clGoSelectPay == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      AppCompatImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      // Resource names here mix styles: iv_default_payment feeds the field ivDefaultPayment, while
      // ivAlipay keeps its camelCase id.
      id = R.id.iv_default_payment;
      AppCompatImageView ivDefaultPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultPayment == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      AppCompatImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayClose == null) {
        break missingId;
      }

      id = R.id.ivWechatPay;
      AppCompatImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      // These ids also appear in DialogPayMethodBinding. The search is scoped to this rootView, so
      // the same R.id value resolves to this layout's own view.
      id = R.id.ll_device_name;
      LinearLayoutCompat llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_currency;
      AppCompatTextView tvPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrency == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type raises ClassCastException before
      // any binding is built.
      return new DialogPayBinding((LinearLayout) rootView, btnPayDial, clGoSelectPay, ivAlipay,
          ivDefaultPayment, ivPayClose, ivWechatPay, llDeviceName, tvDeviceName, tvGoodsName,
          tvPaymentAmount, tvPaymentCurrency);
    }
    // Reached only through a break; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
