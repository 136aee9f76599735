/*
 * Dial listing request with public display and series fields, device description strings that
 * start empty rather than null, and paging from page 1 at 15 per page. The search and recommend
 * requests extend it and inherit all of this.
 */
package com.evdeno.lelife.netMoudle.requestBean;

public class DialRequestBean extends BaseRequestBean {

    public String dialDisplayCode;

    public String dialDisplayName;

    public int dialSeriesId;

    private String devTypeValue = "";//设备类型
    private String vendorCode = "";//品牌编码
    private String devSeriesCode = "";//设备系列编码
    private String hver = "";//硬件版本号
    private String sver = "";//软件版本号


    public String getDevTypeValue() {
        return devTypeValue;
    }

    public void setDevTypeValue(String devTypeValue) {
        this.devTypeValue = devTypeValue;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getDevSeriesCode() {
        return devSeriesCode;
    }

    public void setDevSeriesCode(String devSeriesCode) {
        this.devSeriesCode = devSeriesCode;
    }

    public String getHver() {
        return hver;
    }

    public void setHver(String hver) {
        this.hver = hver;
    }

    public String getSver() {
        return sver;
    }

    public void setSver(String sver) {
        this.sver = sver;
    }

    /**
     * Starts at 1, and pageSize at 15, the same size BasePageBean fixes; unlike there, both are
     * public and can be changed per request.
     */
    public int pageNum = 1;

    public int pageSize = 15;

}
