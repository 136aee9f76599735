/*
 * Serializable base class for watch-face records from the server. It holds publish, charge and
 * state strings, names, a size, URLs, a download count, a price and several ids. Every field is a
 * String, int or double. The only logic is getDisplayDialName, which falls back to dialName when
 * no display name is set.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 首页  表盘基础属性
 */
public class BaseDial implements Serializable {

    private String enPublish;//表盘上传状态
    private String isCharge;//是否收费
    private String onState;//版本
    private String dialName;//表盘名称
    /**
     * resSize is an int here, but a String in DialBean.
     */
    private int resSize;
    private String devCode;//AppCode+手机端厂商代码+手机屏分辨率+开发者账号
    private String devSeriesCode;
    private String prepicUrl;
    private String resUrl;
    private int dwCount;//表盘下载次数
    private String uploadTime;
    private String vendorCode;//厂商编号id

    private double dialPrice;//表盘价格
    /**
     * dialCode is a string id kept separately from the int dialId below; setting one does not
     * update the other.
     */
    private String dialCode;//表盘id

    /**
     * This is an optional override for the name that is shown. It is read only through
     * getDisplayDialName.
     */
    private String displayDialName;
    // 辅助字段
    private String devTypeValue;//DevCode+表示Value
    private String isCollect;//是否被收藏,Y是N否

    /**
     * These primitive ids read 0 when never set.
     */
    private int dialId;
    private int devId;

    public int getDialId() {
        return dialId;
    }

    public void setDialId(int dialId) {
        this.dialId = dialId;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public String getEnPublish() {

        return enPublish;
    }

    public void setEnPublish(String enPublish) {
        this.enPublish = enPublish;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getOnState() {
        return onState;
    }

    public void setOnState(String onState) {
        this.onState = onState;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public int getResSize() {
        return resSize;
    }

    public void setResSize(int resSize) {
        this.resSize = resSize;
    }

    public String getDevCode() {
        return devCode;
    }

    public void setDevCode(String devCode) {
        this.devCode = devCode;
    }

    public String getDevSeriesCode() {
        return devSeriesCode;
    }

    public void setDevSeriesCode(String devSeriesCode) {
        this.devSeriesCode = devSeriesCode;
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

    public int getDwCount() {
        return dwCount;
    }

    public void setDwCount(int dwCount) {
        this.dwCount = dwCount;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }


    public double getDialPrice() {
        return dialPrice;
    }

    public void setDialPrice(double dialPrice) {
        this.dialPrice = dialPrice;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getDevTypeValue() {
        return devTypeValue;
    }

    public void setDevTypeValue(String devTypeValue) {
        this.devTypeValue = devTypeValue;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getDisplayDialName() {
        // TextUtils.isEmpty treats null and zero-length strings alike. For example,
        // displayDialName null and dialName "Classic" returns "Classic", while a single space
        // counts as not empty and is returned as is.
        return TextUtils.isEmpty(displayDialName)?dialName:displayDialName;
    }

    /**
     * The raw value is stored and the fallback happens only on read, so setting null makes the
     * getter return dialName again.
     */
    public void setDisplayDialName(String  displayDialName) {
        this. displayDialName =  displayDialName;
    }
}
