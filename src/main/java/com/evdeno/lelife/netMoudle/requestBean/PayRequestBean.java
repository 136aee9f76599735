package com.evdeno.lelife.netMoudle.requestBean;

/**
 * Standalone bean that extends nothing, with orderType 1 and a fixed app type string.
 */
public class PayRequestBean {
    public int orderType = 1;

    /*app类型*/
    public String appType = "LefunHealth";


}
