/*
 * Holds the server's reply when a WeChat Pay order is created, parsed with fastjson. Every field
 * except packageX uses the JSON key of its own name. toString prints only partnerid, prepayid and
 * dialOrderCode, so appid, noncestr, timestamp, sign and tradeType stay out of any log that prints
 * this object.
 */
package com.evdeno.lelife.netMoudle.entity.pay.wechat;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat Pay order reply: the fields of a WeChat PayReq, and the order code.
 */
public class WXOrderPayPara {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is "package", a Java reserved word, hence the packageX name.
     */
    @JSONField(name = "package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as a string just as it was received; nothing here parses it as a number.
     */
    private String timestamp;
    private String sign;
    /**
     * The app's own order code, separate from the WeChat ids above, and the same field the Alipay
     * reply carries.
     */
    private String dialOrderCode;
    private String tradeType;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * The annotation is repeated on the getter and on the setter so that both parsing and
     * serialising use "package", whether fastjson goes through the field or through the accessors.
     */
    @JSONField(name = "package")
    public String getPackageX() {
        return packageX;
    }

    @JSONField(name = "package")
    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDialOrderCode() {
        return dialOrderCode;
    }

    public void setDialOrderCode(String dialOrderCode) {
        this.dialOrderCode = dialOrderCode;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        // The fields left out here include sign and noncestr.
        return "WXOrderPayPara{" + "partnerid='" + partnerid + '\'' + ", prepayid='" + prepayid + '\''
                + ", dialOrderCode='" + dialOrderCode + '\'' + '}';
    }
}
