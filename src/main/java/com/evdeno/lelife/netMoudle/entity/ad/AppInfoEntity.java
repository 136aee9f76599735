/*
 * Identity of the app an advertisement targets: custom tag, name, type, version, id, package name,
 * key, FtCode and runSys, all stored as strings. It is nested in ADData as appInfo, and ADData
 * also keeps appInfoId as a separate int that nothing here ties to appId.
 */
package com.evdeno.lelife.netMoudle.entity.ad;

public class AppInfoEntity {
    private String appCustom;

    private String appName;

    private String appType;

    /**
     * A single version string; ADData holds its own appVerMin and appVerMax strings, and no
     * comparison between them is made in these classes.
     */
    private String appVer;

    /**
     * appId is a String here, unlike the int appInfoId on ADData.
     */
    private String appId;

    private String appPkgName;

    private String appKey;

    private String appFtCode;

    /**
     * A free string with no values defined in this class.
     */
    private String runSys;

    public void setAppCustom(String appCustom) {
        this.appCustom = appCustom;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppPkgName(String appPkgName) {
        this.appPkgName = appPkgName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppFtCode(String appFtCode) {
        this.appFtCode = appFtCode;
    }

    public void setRunSys(String runSys) {
        this.runSys = runSys;
    }

    public String getAppCustom() {
        return appCustom;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPkgName() {
        return appPkgName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppFtCode() {
        return appFtCode;
    }

    public String getRunSys() {
        return runSys;
    }
}
