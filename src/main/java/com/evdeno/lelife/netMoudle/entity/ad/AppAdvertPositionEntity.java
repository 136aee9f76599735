/*
 * Locates an ad slot in the app by space id, module and page, all as strings, and is nested in
 * ADData as appAdvertPosition. Its appPage is independent of ADData's own appPage field.
 */
package com.evdeno.lelife.netMoudle.entity.ad;

public class AppAdvertPositionEntity {
    private String appDevertSpaceId;

    private String appModule;

    private String appPage;

    public void setAppDevertSpaceId(String appDevertSpaceId) {
        this.appDevertSpaceId = appDevertSpaceId;
    }

    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    public void setAppPage(String appPage) {
        this.appPage = appPage;
    }

    public String getAppDevertSpaceId() {
        return appDevertSpaceId;
    }

    public String getAppModule() {
        return appModule;
    }

    public String getAppPage() {
        return appPage;
    }
}
