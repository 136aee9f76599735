/*
 * Serializable holder of dial details attached to an order: code, name, state and charge values as
 * strings, two int counters and two URL strings, each with a plain getter and setter.
 */
package com.evdeno.lelife.netMoudle.entity.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding,
 * removing or retyping fields stops earlier serialized instances from being read back.
 */
public class OrderDialInfo implements Serializable {
    private String dialCode;

    private String dialName;

    /**
     * State and charge are kept as strings rather than booleans, so callers compare text, and an
     * unset value is null.
     */
    private String onState;

    private String isCharge;

    /**
     * Both counters are primitive ints, so an unset value reads as 0.
     */
    private int dwCount;

    private int resSize;

    private String prepicUrl;

    private String resUrl;

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public String getOnState() {
        return onState;
    }

    public void setOnState(String onState) {
        this.onState = onState;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public int getDwCount() {
        return dwCount;
    }

    public void setDwCount(int dwCount) {
        this.dwCount = dwCount;
    }

    public int getResSize() {
        return resSize;
    }

    public void setResSize(int resSize) {
        this.resSize = resSize;
    }

    public String getPrepicUrl() {
        return prepicUrl;
    }

    public void setPrepicUrl(String prepicUrl) {
        this.prepicUrl = prepicUrl;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
