/*
 * Wires the order payment screen's views and click handlers on top of the title-bar bindings. The
 * constructor looks up each required view by id, stores it in the activity's fields and attaches
 * debounced listeners; the clickable views are also kept here so unbind can detach them. unbind
 * clears the activity's fields, removes the listeners and then lets the superclass release the
 * title-bar bindings; it may run only once.
 */
package com.evdeno.lelife.main.dialMarket2.pay.v1_tfit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity_ViewBinding;

/**
 * Binds the order's views on top of the title-bar bindings; the three pay items route clicks to
 * selectPayType(View) and btn_pay to pay(View).
 */
public class NewOrderPayActivity_ViewBinding extends TitleActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NewOrderPayActivity target;

  /**
   * Kept, like the three views below, only so unbind can remove the listener set on it.
   */
  private View payView;

  private View wechatView;

  private View alipayView;

  private View paypalView;

  @UiThread
  public NewOrderPayActivity_ViewBinding(NewOrderPayActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderPayActivity_ViewBinding(NewOrderPayActivity target, View source) {
    // The superclass binds the title-bar views first.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout, so a layout that drops one of
    // these views fails here rather than later.
    target.tv_dial_order_price = Utils.findRequiredViewAsType(source, R.id.tv_dial_order_price, "field 'tv_dial_order_price'", TextView.class);
    target.tv_dial_order_name = Utils.findRequiredViewAsType(source, R.id.tv_dial_order_name, "field 'tv_dial_order_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'pay'");
    // castView checks that the found view is a Button; the same View object is kept for the
    // listener.
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    payView = view;
    // Debounced, so rapid repeated taps call pay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.pay(clickedView);
      }
    });
    // The three pay items share selectPayType; the clicked view tells them apart.
    view = Utils.findRequiredView(source, R.id.item_pay_wechat, "field 'item_pay_wechat' and method 'selectPayType'");
    target.item_pay_wechat = view;
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectPayType(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_pay_alipay, "field 'item_pay_alipay' and method 'selectPayType'");
    target.item_pay_alipay = view;
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectPayType(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_pay_paypal, "field 'item_pay_paypal' and method 'selectPayType'");
    target.item_pay_paypal = view;
    paypalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectPayType(clickedView);
      }
    });
    target.iv_pay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'iv_pay_wechat'", ImageView.class);
    target.iv_pay_alipay = Utils.findRequiredViewAsType(source, R.id.iv_pay_alipay, "field 'iv_pay_alipay'", ImageView.class);
    target.iv_pay_paypal = Utils.findRequiredViewAsType(source, R.id.iv_pay_paypal, "field 'iv_pay_paypal'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewOrderPayActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dial_order_price = null;
    target.tv_dial_order_name = null;
    target.btn_pay = null;
    target.item_pay_wechat = null;
    target.item_pay_alipay = null;
    target.item_pay_paypal = null;
    target.iv_pay_wechat = null;
    target.iv_pay_alipay = null;
    target.iv_pay_paypal = null;

    // Listeners are removed so the views no longer call into the activity.
    payView.setOnClickListener(null);
    payView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    paypalView.setOnClickListener(null);
    paypalView = null;

    // Runs last, so the title-bar bindings are released after this class's own.
    super.unbind();
  }
}
