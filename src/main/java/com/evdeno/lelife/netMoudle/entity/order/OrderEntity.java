/*
 * Serializable order record with public fields assigned directly; dialManage holds an
 * OrderDialInfo, which is also Serializable, so the whole object graph can be serialized. cUserId
 * (int) and cuserId (String) are two separate fields, and setting one leaves the other unchanged.
 */
package com.evdeno.lelife.netMoudle.entity.order;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    public String dialOrderId;

    public String dialOrderCode;

    public String countryCode;

    public String memberType;

    public int cUserId;

    public int dialId;

    public String delFlag;

    public String createBy;

    public String createTime;

    public String devId;

    public String dialOrderName;

    public int orderType;

    public int payStatus;

    public String payType;

    public float payAmount;

    public OrderDialInfo dialManage;

    public String remark;

    public String status;

    public String cuserId;
}
