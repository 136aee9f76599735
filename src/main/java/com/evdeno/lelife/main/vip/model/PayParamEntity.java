/*
 * Payment parameters parsed with fastjson: the signing fields for an app payment call, plus order,
 * redirect and trade-type data.
 */
package com.evdeno.lelife.main.vip.model;

import com.alibaba.fastjson.annotation.JSONField;

public class PayParamEntity {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The JSON key is the Java keyword "package", so fastjson maps it onto the field packageX.
     */
    @JSONField(
            name = "package"
    )
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String paymentId;
    public String dialOrderCode;
    public String href;
    public String tradeType;
}
