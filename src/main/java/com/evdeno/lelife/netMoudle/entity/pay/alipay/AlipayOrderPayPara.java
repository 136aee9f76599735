package com.evdeno.lelife.netMoudle.entity.pay.alipay;

/**
 * Alipay order reply: sign is the signed order string handed to the Alipay SDK.
 */
public class AlipayOrderPayPara {
    private String sign;
    private String dialOrderCode;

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

    @Override
    public String toString() {
        return "AlipayOrderPayPara{" + "sign='" + sign + '\'' + ", dialOrderCode='" + dialOrderCode + '\'' + '}';
    }
}
