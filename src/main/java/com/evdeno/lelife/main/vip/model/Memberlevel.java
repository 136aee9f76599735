/*
 * Serializable membership level that carries an id, a name, a price and an average price.
 */
package com.evdeno.lelife.main.vip.model;

import java.io.Serializable;

public class Memberlevel implements Serializable {

    public String cid;
    public String name;
    public double averagePrice;
    public double price;
}
