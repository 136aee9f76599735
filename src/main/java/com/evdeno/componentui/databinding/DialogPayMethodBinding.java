/*
 * Maps the dialog_pay_method layout to twenty typed views under a LinearLayout root. Four
 * ConstraintLayout rows pair with icon and select image views for alipay, paypal, stripe and
 * wechat. A button, a back image, a device-name group and five text views complete the set.
 * inflate creates the tree and passes its root to bind, which resolves all twenty ids in a fixed
 * order. bind returns a binding only when every id is found; otherwise it throws with the first
 * missing id's resource name.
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

public final class DialogPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as in DialogPayBinding; each binding searches only its own root, so the two layouts'
   * views never mix.
   */
  @NonNull
  public final Button btnPayDial;

  @NonNull
  public final ConstraintLayout clPaymentAlipay;

  @NonNull
  public final ConstraintLayout clPaymentPaypal;

  @NonNull
  public final ConstraintLayout clPaymentStripe;

  @NonNull
  public final ConstraintLayout clPaymentWechat;

  /**
   * Ten fields share the type AppCompatImageView: four icons, four select images, ivPayBack and
   * ivWechatIcon. Nothing in the types stops two of them being swapped between bind and the
   * constructor, so argument order must follow the parameter list exactly.
   */
  @NonNull
  public final AppCompatImageView ivAlipayIcon;

  @NonNull
  public final AppCompatImageView ivPayBack;

  @NonNull
  public final AppCompatImageView ivPaypalIcon;

  @NonNull
  public final AppCompatImageView ivSelectAlipay;

  @NonNull
  public final AppCompatImageView ivSelectPaypal;

  @NonNull
  public final AppCompatImageView ivSelectStripe;

  @NonNull
  public final AppCompatImageView ivSelectWechat;

  @NonNull
  public final AppCompatImageView ivStripeIcon;

  @NonNull
  public final AppCompatImageView ivWechatIcon;

  @NonNull
  public final LinearLayoutCompat llDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsSource;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentCurrency;

  /**
   * Private constructor reached only from bind, after all twenty views have passed their null
   * checks. With the root that makes twenty-one parameters.
   */
  private DialogPayMethodBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayDial,
      @NonNull ConstraintLayout clPaymentAlipay, @NonNull ConstraintLayout clPaymentPaypal,
      @NonNull ConstraintLayout clPaymentStripe, @NonNull ConstraintLayout clPaymentWechat,
      @NonNull AppCompatImageView ivAlipayIcon, @NonNull AppCompatImageView ivPayBack,
      @NonNull AppCompatImageView ivPaypalIcon, @NonNull AppCompatImageView ivSelectAlipay,
      @NonNull AppCompatImageView ivSelectPaypal, @NonNull AppCompatImageView ivSelectStripe,
      @NonNull AppCompatImageView ivSelectWechat, @NonNull AppCompatImageView ivStripeIcon,
      @NonNull AppCompatImageView ivWechatIcon, @NonNull LinearLayoutCompat llDeviceName,
      @NonNull AppCompatTextView tvDeviceName, @NonNull TextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsSource, @NonNull AppCompatTextView tvPaymentAmount,
      @NonNull AppCompatTextView tvPaymentCurrency) {
    this.rootView = rootView;
    this.btnPayDial = btnPayDial;
    this.clPaymentAlipay = clPaymentAlipay;
    this.clPaymentPaypal = clPaymentPaypal;
    this.clPaymentStripe = clPaymentStripe;
    this.clPaymentWechat = clPaymentWechat;
    this.ivAlipayIcon = ivAlipayIcon;
    this.ivPayBack = ivPayBack;
    this.ivPaypalIcon = ivPaypalIcon;
    this.ivSelectAlipay = ivSelectAlipay;
    this.ivSelectPaypal = ivSelectPaypal;
    this.ivSelectStripe = ivSelectStripe;
    this.ivSelectWechat = ivSelectWechat;
    this.ivStripeIcon = ivStripeIcon;
    this.ivWechatIcon = ivWechatIcon;
    this.llDeviceName = llDeviceName;
    this.tvDeviceName = tvDeviceName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSource = tvGoodsSource;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCurrency = tvPaymentCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent provides layout params but the inflated root is
   * returned. It is attached to parent afterwards only if attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the twenty steps sets id before its lookup, so whichever step breaks leaves its own
    // id for the message. The order runs button, four rows, then images and text views, and the
    // first absent view ends the search. Example: with cl_payment_stripe and tvGoodsSource both
    // missing, the fourth lookup breaks and the message names cl_payment_stripe.
    missingId: {
      id = R.id.btnPayDial;
      Button btnPayDial = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDial == null) {
        break missingId;
      }

      // Row ids use snake_case, such as cl_payment_alipay, and map to camelCase fields like
      // clPaymentAlipay.
      id = R.id.cl_payment_alipay;
      ConstraintLayout clPaymentAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentAlipay == null) {
        break missingId;
      }

      id = R.id.cl_payment_paypal;
      ConstraintLayout clPaymentPaypal = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentPaypal == null) {
        break missingId;
      }

      id = R.id.cl_payment_stripe;
      ConstraintLayout clPaymentStripe = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentStripe == null) {
        break missingId;
      }

      id = R.id.cl_payment_wechat;
      ConstraintLayout clPaymentWechat = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay_icon;
      AppCompatImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipayIcon == null) {
        break missingId;
      }

      // Shared with DialogPayFailBinding; lookup under this rootView keeps the match to this
      // layout.
      id = R.id.iv_pay_back;
      AppCompatImageView ivPayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBack == null) {
        break missingId;
      }

      id = R.id.iv_paypal_icon;
      AppCompatImageView ivPaypalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaypalIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_alipay;
      AppCompatImageView ivSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAlipay == null) {
        break missingId;
      }

      id = R.id.iv_select_paypal;
      AppCompatImageView ivSelectPaypal = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPaypal == null) {
        break missingId;
      }

      id = R.id.iv_select_stripe;
      AppCompatImageView ivSelectStripe = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStripe == null) {
        break missingId;
      }

      id = R.id.iv_select_wechat;
      AppCompatImageView ivSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWechat == null) {
        break missingId;
      }

      id = R.id.iv_stripe_icon;
      AppCompatImageView ivStripeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStripeIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      AppCompatImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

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

      // tvGoodsName and tvGoodsSource keep camelCase ids, unlike the snake_case ids around them.
      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsSource;
      AppCompatTextView tvGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSource == null) {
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

      // The cast requires a LinearLayout root; a layout with another root type fails here with
      // ClassCastException. The arguments follow the constructor's parameter order one for one.
      return new DialogPayMethodBinding((LinearLayout) rootView, btnPayDial, clPaymentAlipay,
          clPaymentPaypal, clPaymentStripe, clPaymentWechat, ivAlipayIcon, ivPayBack, ivPaypalIcon,
          ivSelectAlipay, ivSelectPaypal, ivSelectStripe, ivSelectWechat, ivStripeIcon, ivWechatIcon,
          llDeviceName, tvDeviceName, tvGoodsName, tvGoodsSource, tvPaymentAmount,
          tvPaymentCurrency);
    }
    // Only a break leads here; getResourceName converts id to its full resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
