/*
 * Holds one watch-face entry. It carries either server-side attributes, all stored as strings
 * (name, OnState, dpi_wh, update time, preview and resource URLs, download count, size and goods
 * id), or a local preview given as an image path or an Android resource id. The two static
 * factories build local-only entries, so every server field stays null and the unused image source
 * stays null or 0.
 */
package com.evdeno.lelife.netMoudle.dial;

public class DialBean {


    private String dialName;

    /**
     * The field name starts with a capital letter, so the setter's lower-case parameter onState
     * does not shadow it and the assignment needs no this.
     */
    private String OnState;
    private String dpi_wh;
    private String upDateTime;

    private String prepicUrl;
    /**
     * Held as a String here, whereas BaseDial and BuyedDialEntity keep dwCount and resSize as
     * ints; moving a value across needs parsing.
     */
    private String dwCount;

    private String resSize;
    private String resUrl;
    private String dialId;//表盘商品id


    /**
     * Each factory fills only one of these two fields, so an entry has either a non-null path or a
     * non-zero resource id; the int defaults to 0 when unset.
     */
    private String localImagePath;
    private int localImageResId;

    /**
     * Resource-id overload; localImagePath is left null.
     */
    public static DialBean createLocalDianBean(int localImageResId){
        DialBean dialBean = new DialBean();
        dialBean.setLocalImageResId(localImageResId);
        return dialBean;
    }

    /**
     * Path overload; localImageResId is left at 0, which is how this kind differs from the one
     * built by the other factory.
     */
    public static DialBean createLocalDianBean(String localImagePath){
        DialBean dialBean = new DialBean();
        dialBean.setLocalImagePath(localImagePath);
        return dialBean;
    }
    /**
     * A public no-argument constructor exists beside the factories, and all fields start null or
     * 0.
     */
    public DialBean(){



    }

    public String getDialName() {
        return dialName;
    }

    public void setDialName(String dialName) {
        this.dialName = dialName;
    }

    public String getOnState() {
        return OnState;
    }

    public void setOnState(String onState) {
        OnState = onState;
    }

    public String getDpi_wh() {
        return dpi_wh;
    }

    public void setDpi_wh(String dpi_wh) {
        this.dpi_wh = dpi_wh;
    }

    public String getUpDateTime() {
        return upDateTime;
    }

    public void setUpDateTime(String upDateTime) {
        this.upDateTime = upDateTime;
    }

    public String getPrepicUrl() {
        return prepicUrl;
    }

    public void setPrepicUrl(String prepicUrl) {
        this.prepicUrl = prepicUrl;
    }

    public String getDwCount() {
        return dwCount;
    }

    public void setDwCount(String dwCount) {
        this.dwCount = dwCount;
    }

    public String getResSize() {
        return resSize;
    }

    public void setResSize(String resSize) {
        this.resSize = resSize;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }


    public String getLocalImagePath() {
        return localImagePath;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }


    public int getLocalImageResId() {
        return localImageResId;
    }

    public void setLocalImageResId(int localImageResId) {
        this.localImageResId = localImageResId;
    }

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }
}
