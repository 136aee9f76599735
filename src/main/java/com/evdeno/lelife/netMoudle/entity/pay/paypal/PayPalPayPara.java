/*
 * Holds a payment id, an order code and an href as strings; setters and getters are plain field
 * access with no checks, so unset values read back as null.
 */
package com.evdeno.lelife.netMoudle.entity.pay.paypal;

public class PayPalPayPara {
    private String paymentId;
    /**
     * Named like OrderEntity.dialOrderCode, but nothing in this class links the two values.
     */
    private String dialOrderCode;
    private String href;

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setDialOrderCode(String dialOrderCode) {
        this.dialOrderCode = dialOrderCode;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getDialOrderCode() {
        return dialOrderCode;
    }

    public String getHref() {
        return href;
    }
}
