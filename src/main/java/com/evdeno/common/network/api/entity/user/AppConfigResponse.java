/*
 * Plain mutable holder for five configuration fields, each read and written through a getter and
 * setter with no checks, so any of the four string fields may be left or set to null.
 */
package com.evdeno.common.network.api.entity.user;

public class AppConfigResponse {

    private String appRegion;
    private String appType;
    private String functionCode;
    /**
     * Primitive int, so an instance whose setId was never called reports 0 rather than null.
     */
    private int id;
    private String runSys;

    public String getAppRegion() {
        return appRegion;
    }

    public void setAppRegion(String appRegion) {
        this.appRegion = appRegion;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRunSys() {
        return runSys;
    }

    public void setRunSys(String runSys) {
        this.runSys = runSys;
    }
}
