/*
 * Combines an OrderEntity with three payment parameter objects, one each for WeChat, Alipay and
 * PayPal as the imports show; each is stored and returned by reference. toString prints all four
 * in a fixed order and relies on each object's own toString.
 */
package com.evdeno.lelife.netMoudle.entity.pay;

import com.evdeno.lelife.netMoudle.entity.order.OrderEntity;
import com.evdeno.lelife.netMoudle.entity.pay.alipay.AlipayOrderPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.paypal.PayPalPayPara;
import com.evdeno.lelife.netMoudle.entity.pay.wechat.WXOrderPayPara;

public class OrderInfo {
   private WXOrderPayPara wxPaySign;

   public WXOrderPayPara getWxPaySign() {
      return wxPaySign;
   }

   public void setWxPaySign(WXOrderPayPara wxPaySign) {
      this.wxPaySign = wxPaySign;
   }

   private OrderEntity dialOrder;

   public OrderEntity getDialOrder() {
      return dialOrder;
   }

   public void setDialOrder(OrderEntity dialOrder) {
      this.dialOrder = dialOrder;
   }

   private AlipayOrderPayPara aliPaySign;

   public AlipayOrderPayPara getAliPaySign() {
      return aliPaySign;
   }

   public void setAliPaySign(AlipayOrderPayPara aliPaySign) {
      this.aliPaySign = aliPaySign;
   }

   private PayPalPayPara paypalPaySign;

   public PayPalPayPara getPaypalPaySign() {
      return paypalPaySign;
   }

   public void setPaypalPaySign(PayPalPayPara paypalPaySign) {
      this.paypalPaySign = paypalPaySign;
   }

   @Override
   public String toString() {
      // String concatenation turns a null field into the text null instead of throwing, so a
      // partly filled instance can still be printed.
      return "OrderInfo{" +
              "wxPaySign=" + wxPaySign +
              ", aliPaySign=" + aliPaySign +
              ", paypalPaySign=" + paypalPaySign +
              ", dialOrder=" + dialOrder +
              '}';
   }
}
