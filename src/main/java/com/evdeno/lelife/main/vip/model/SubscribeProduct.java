/*
 * A subscription option for display, with a type, a name, a total price and an optional daily
 * average price.
 */
package com.evdeno.lelife.main.vip.model;

public class SubscribeProduct {
    /**
     * With this three-argument form, avgPrice keeps its default of 0.0.
     */
    public SubscribeProduct(int type, String name, double price) {
        this.type = type;
        this.name = name;
        this.price = price;
    }

    public SubscribeProduct(int type, String name, double price, double avgPrice) {
        this.type = type;
        this.name = name;
        this.price = price;
        this.avgPrice = avgPrice;
    }

    public int type;
    //会员名称
    public String name;
    //会员价格
    public double price;
    //日均价格
    public double avgPrice;
}
