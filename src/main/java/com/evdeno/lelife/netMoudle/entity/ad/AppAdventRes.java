/*
 * Describes one resource of an advertisement: an image name and URL, an HTML URL, a resource type
 * string and the id of the owning ad. Instances are held in ADData's appAdventResList.
 */
package com.evdeno.lelife.netMoudle.entity.ad;

public class AppAdventRes {
    private String appAdventImgName;

    private String appAdventImgUrl;

    /**
     * The type is a free string with no validation here.
     */
    private String appAdventResType;

    /**
     * This is a String, whereas ADData.appAdvertId is an int, so comparing the two needs a
     * conversion first.
     */
    private String appAdvertId;

    private String appAdventHtmlUrl;

    public String getAppAdventImgName() {
        return appAdventImgName;
    }

    public void setAppAdventImgName(String appAdventImgName) {
        this.appAdventImgName = appAdventImgName;
    }

    public String getAppAdventImgUrl() {
        return appAdventImgUrl;
    }

    public void setAppAdventImgUrl(String appAdventImgUrl) {
        this.appAdventImgUrl = appAdventImgUrl;
    }

    public String getAppAdventResType() {
        return appAdventResType;
    }

    public void setAppAdventResType(String appAdventResType) {
        this.appAdventResType = appAdventResType;
    }

    public String getAppAdvertId() {
        return appAdvertId;
    }

    public void setAppAdvertId(String appAdvertId) {
        this.appAdvertId = appAdvertId;
    }

    public String getAppAdventHtmlUrl() {
        return appAdventHtmlUrl;
    }

    public void setAppAdventHtmlUrl(String appAdventHtmlUrl) {
        this.appAdventHtmlUrl = appAdventHtmlUrl;
    }

}
