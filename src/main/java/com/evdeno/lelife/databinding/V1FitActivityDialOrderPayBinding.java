/*
 * Wraps the inflated order-payment layout in typed references to its pay button, three
 * payment-option rows with their icons, and the order name and price text. A caller gets an
 * instance from inflate, which builds the layout resource and passes it to bind, or from bind on
 * an existing view tree. bind looks up every child once, so later access is a plain field read. A
 * missing child makes bind throw rather than return a partial binding.
 */
package com.evdeno.lelife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdeno.lelife.R;

public final class V1FitActivityDialOrderPayBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout itemPayAlipay;

  @NonNull
  public final RelativeLayout itemPayPaypal;

  @NonNull
  public final RelativeLayout itemPayWechat;

  @NonNull
  public final ImageView ivPayAlipay;

  @NonNull
  public final ImageView ivPayPaypal;

  @NonNull
  public final ImageView ivPayWechat;

  @NonNull
  public final TextView tvDialOrderName;

  @NonNull
  public final TextView tvDialOrderPrice;

  private V1FitActivityDialOrderPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout itemPayAlipay, @NonNull RelativeLayout itemPayPaypal,
      @NonNull RelativeLayout itemPayWechat, @NonNull ImageView ivPayAlipay,
      @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPayWechat,
      @NonNull TextView tvDialOrderName, @NonNull TextView tvDialOrderPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.itemPayAlipay = itemPayAlipay;
    this.itemPayPaypal = itemPayPaypal;
    this.itemPayWechat = itemPayWechat;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWechat = ivPayWechat;
    this.tvDialOrderName = tvDialOrderName;
    this.tvDialOrderPrice = tvDialOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V1FitActivityDialOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V1FitActivityDialOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately below gives the root the parent's layout
    // params while attachToParent alone decides attachment; with attachToParent true, a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.v1_fit_activity_dial_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V1FitActivityDialOrderPayBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null the break leaves the label
    // holding the id of the first missing view, which the exception message then names.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.item_pay_alipay;
      RelativeLayout itemPayAlipay = rootView.findViewById(id);
      if (itemPayAlipay == null) {
        break missingId;
      }

      id = R.id.item_pay_paypal;
      RelativeLayout itemPayPaypal = rootView.findViewById(id);
      if (itemPayPaypal == null) {
        break missingId;
      }

      id = R.id.item_pay_wechat;
      RelativeLayout itemPayWechat = rootView.findViewById(id);
      if (itemPayWechat == null) {
        break missingId;
      }

      id = R.id.iv_pay_alipay;
      ImageView ivPayAlipay = rootView.findViewById(id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.iv_pay_paypal;
      ImageView ivPayPaypal = rootView.findViewById(id);
      if (ivPayPaypal == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_dial_order_name;
      TextView tvDialOrderName = rootView.findViewById(id);
      if (tvDialOrderName == null) {
        break missingId;
      }

      id = R.id.tv_dial_order_price;
      TextView tvDialOrderPrice = rootView.findViewById(id);
      if (tvDialOrderPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view.
      return new V1FitActivityDialOrderPayBinding((LinearLayout) rootView, btnPay, itemPayAlipay,
          itemPayPaypal, itemPayWechat, ivPayAlipay, ivPayPaypal, ivPayWechat, tvDialOrderName,
          tvDialOrderPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing pay button is reported by its btn_pay entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
