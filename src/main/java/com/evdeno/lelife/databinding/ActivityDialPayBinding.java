/*
 * Binds the activity_dial_pay layout: a pay button, a nested title bar binding, three itemPay
 * RelativeLayouts, three ivPay ImageViews, a LinearLayout and three TextViews. Callers either
 * inflate the layout or pass an inflated root to bind. bind resolves twelve ids in a fixed order
 * and throws on the first absent one; otherwise it fills the final fields through the private
 * constructor.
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

public final class ActivityDialPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * Its root is found under include_title_bar, not under the include_titleBar id used by the
   * detail and collect bindings.
   */
  @NonNull
  public final NewIncludeTitleBarBinding includeTitleBar;

  /**
   * The three itemPay rows and three ivPay images are separate lookups. bind does not tie a row to
   * its image, so any pairing is left to callers.
   */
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
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDialOrderName;

  @NonNull
  public final TextView tvDialOrderPrice;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Stores references only; bind has already rejected every null lookup before calling this.
   */
  private ActivityDialPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull NewIncludeTitleBarBinding includeTitleBar,
      @NonNull RelativeLayout itemPayAlipay, @NonNull RelativeLayout itemPayPaypal,
      @NonNull RelativeLayout itemPayWechat, @NonNull ImageView ivPayAlipay,
      @NonNull ImageView ivPayPaypal, @NonNull ImageView ivPayWechat,
      @NonNull LinearLayout llName, @NonNull TextView tvDialOrderName,
      @NonNull TextView tvDialOrderPrice, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.includeTitleBar = includeTitleBar;
    this.itemPayAlipay = itemPayAlipay;
    this.itemPayPaypal = itemPayPaypal;
    this.itemPayWechat = itemPayWechat;
    this.ivPayAlipay = ivPayAlipay;
    this.ivPayPaypal = ivPayPaypal;
    this.ivPayWechat = ivPayWechat;
    this.llName = llName;
    this.tvDialOrderName = tvDialOrderName;
    this.tvDialOrderPrice = tvDialOrderPrice;
    this.tvNameLabel = tvNameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialPayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      // Fetched as a plain View, since the nested binding resolves the include's own children.
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Created right after its null check, so it never gets null. It is discarded if any of the
      // remaining ten lookups fails.
      NewIncludeTitleBarBinding binding_includeTitleBar = NewIncludeTitleBarBinding.bind(includeTitleBar);

      id = R.id.itemPayAlipay;
      RelativeLayout itemPayAlipay = rootView.findViewById(id);
      if (itemPayAlipay == null) {
        break missingId;
      }

      id = R.id.itemPayPaypal;
      RelativeLayout itemPayPaypal = rootView.findViewById(id);
      if (itemPayPaypal == null) {
        break missingId;
      }

      id = R.id.itemPayWechat;
      RelativeLayout itemPayWechat = rootView.findViewById(id);
      if (itemPayWechat == null) {
        break missingId;
      }

      id = R.id.ivPayAlipay;
      ImageView ivPayAlipay = rootView.findViewById(id);
      if (ivPayAlipay == null) {
        break missingId;
      }

      id = R.id.ivPayPaypal;
      ImageView ivPayPaypal = rootView.findViewById(id);
      if (ivPayPaypal == null) {
        break missingId;
      }

      id = R.id.ivPayWechat;
      ImageView ivPayWechat = rootView.findViewById(id);
      if (ivPayWechat == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields: tv_dial_order_name fills tvDialOrderName, and
      // tv_name_label fills tvNameLabel.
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

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all twelve ids have been found.
      return new ActivityDialPayBinding((LinearLayout) rootView, btnPay, binding_includeTitleBar,
          itemPayAlipay, itemPayPaypal, itemPayWechat, ivPayAlipay, ivPayPaypal, ivPayWechat, llName,
          tvDialOrderName, tvDialOrderPrice, tvNameLabel);
    }
    // Example: if the first seven lookups succeed and ivPayWechat is absent, id ends as
    // R.id.ivPayWechat, and the llName and TextView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
