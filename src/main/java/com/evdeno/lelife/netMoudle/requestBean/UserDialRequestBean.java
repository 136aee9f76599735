package com.evdeno.lelife.netMoudle.requestBean;

/**
 * Public numeric fields that stay 0 until assigned, including a double price.
 */
public class UserDialRequestBean extends BaseRequest {

    public int userId;
    public int dialId;
    public int devId;
    public int memberFlag;
    public double dialPrice;//表盘价格


}
