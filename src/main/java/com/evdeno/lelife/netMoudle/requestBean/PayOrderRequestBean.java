package com.evdeno.lelife.netMoudle.requestBean;

/**
 * orderType defaults to empty; dialOrderCode and payType stay null until assigned.
 */
public class PayOrderRequestBean extends BaseRequestBean {

    public String orderType = ""; //订单类型
    public String dialOrderCode;
    public String payType;
}
