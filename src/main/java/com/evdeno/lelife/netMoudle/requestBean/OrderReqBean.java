/*
 * Paged order query; payStatus defaults to empty and dialId to null.
 */
package com.evdeno.lelife.netMoudle.requestBean;

public class OrderReqBean extends BasePageBean {
    public String dialId;


    /**
     * 查询条件:支付状态
     */
    public String payStatus = "";

}
