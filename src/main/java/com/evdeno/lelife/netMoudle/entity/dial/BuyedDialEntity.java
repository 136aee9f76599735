/*
 * Record of a watch face the user has bought: buyer and dial ids, the amount paid, an order code
 * and creation and upload times. It also carries copies of dial attributes such as name, size,
 * download count, charge flag, state and URLs. It does not extend BaseDial and is not
 * Serializable, so it shares no code with DialEntity even though several fields have the same
 * names and types. Converting between the two means copying field by field.
 */
package com.evdeno.lelife.netMoudle.entity.dial;

/**
 * 已购买的表盘对象
 */
public class BuyedDialEntity {

    /**
     * The accessors keep the lower-case c of the field name, as getcUserId and setcUserId.
     */
    private int cUserId;
    private int dialId;
    /**
     * This is a float, whereas BaseDial.dialPrice is a double, so a price copied from there is
     * narrowed to float precision.
     */
    private float payAmount;
    private String createTime;
    private int dwCount;
    private int resSize;
    private String isCharge;
    private String dialName;
    private String onState;
    private String resUrl;
    private String dialCode;
    /**
     * The same order-code field exists on DialEntity, which is where a purchased dial listed among
     * other dials carries it.
     */
    private String dialOrderCode;

    private String uploadTime;
    private String prepicUrl;

    public String getOnState() {
        return onState;
    }

    public void setOnState(String onState) {
        this.onState = onState;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getPrepicUrl() {
        return prepicUrl;
    }

    public void setPrepicUrl(String prepicUrl) {
        this.prepicUrl = prepicUrl;
    }

    public String getDialOrderCode() {
        return dialOrderCode;
    }

    public void setDialOrderCode(String dialOrderCode) {
        this.dialOrderCode = dialOrderCode;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getcUserId() {
        return cUserId;
    }

    public void setcUserId(int cUserId) {
        this.cUserId = cUserId;
    }

    public int getDialId() {
        return dialId;
    }

    public void setDialId(int dialId) {
        this.dialId = dialId;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }
}
