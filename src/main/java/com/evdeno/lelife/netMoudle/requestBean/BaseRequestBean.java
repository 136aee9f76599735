/*
 * Base for request beans that fills shared client fields at construction. Country and language
 * codes come lowercased from CountryLanUtils, OS, version and app type are fixed strings, and the
 * app key and id come from NetCfg. Subclasses inherit these defaults and add their own fields.
 */
package com.evdeno.lelife.netMoudle.requestBean;

import com.evdeno.lelife.netMoudle.NetCfg;
import com.evdeno.lelife.utils.CountryLanUtils;

public class BaseRequestBean extends BaseRequest {


    private boolean hideLoading = false;
    public boolean isHideLoading() {
        return hideLoading;
    }

    public void setHideLoading(boolean hideLoading) {
        this.hideLoading = hideLoading;
    }






    /**
     * 所在地区，用于区分不同地区的数据
     */
    private String  countryCode = CountryLanUtils.getCountry().toLowerCase();
    /**
     * Returns the value captured when this bean was built; a later locale change does not update
     * it unless setCountryCode is called.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 所用语言
     */
    private  String lanCode = CountryLanUtils.getLan().toLowerCase();
    public String getLanCode() {
        return lanCode;
    }

    public void setLanCode(String lanCode) {
        this.lanCode = lanCode;
    }

    /**
     * appKey，读取时总是取 NetCfg 中的值
     */
    private String appKey = getAppKey();
    public String getAppKey() {
        return NetCfg.getAppKey();
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * 系统（iOS,Android等）
     */
    private String appos = "Android";
    public String getAppos() {
        return appos;
    }

    public void setAppos(String appos) {
        this.appos = appos;
    }

    /**
     * 应用版本
     */
    private String appVer = "2.0.0";
    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }


    /**
     * APP的类型
     */
    public String appType = "LefunHealth";


    /**
     * Filled through getAppId, so the field holds NetCfg's value as it was at construction.
     */
    private String appId = getAppId();

    /**
     * Reads NetCfg on every call instead of the appId field, so a value passed to setAppId is not
     * what this returns.
     */
    public String getAppId() {
        return NetCfg.getAppId();
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

}
