package com.evdeno.lelife.main.dialMarket2.pay.v1_tfit;

/**
 * The order being paid: kept from order creation until the pay result screen shows it.
 */
public class PayTag {
    private static final PayTag instance = new PayTag();

    private String dialOrderCode;
    private double price;

    private PayTag() {
    }

    public static PayTag getInstance() {
        return instance;
    }

    public String getDialOrderCode() {
        return dialOrderCode;
    }

    public void setDialOrderCode(String dialOrderCode) {
        this.dialOrderCode = dialOrderCode;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
