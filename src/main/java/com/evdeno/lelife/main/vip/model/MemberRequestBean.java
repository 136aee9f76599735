/*
 * Request body for buying a membership level: the level id, amount, pay type and order name are
 * added to the base request fields.
 */
package com.evdeno.lelife.main.vip.model;

import com.evdeno.lelife.netMoudle.requestBean.BaseRequestBean;

public class MemberRequestBean extends BaseRequestBean {
    public int memberLevelId;
    public double payAmount;
    public int payType;
    public String dialOrderName;
    /**
     * Every new request starts with order type 2 unless the caller overwrites it.
     */
    public int orderType = 2;
}
