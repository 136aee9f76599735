/*
 * Holds one advertisement record as returned by the server. It has int ids, string version bounds
 * and status flags, and references to four nested entity classes in this package: the agent, the
 * target app, the ad position and a list of resource entries. ADData only stores these references,
 * so a nested object or list stays null until its setter is called. Getters and setters are
 * grouped apart rather than in pairs, and only appPage has its accessors at the end.
 */
package com.evdeno.lelife.netMoudle.entity.ad;

import java.util.List;

public class ADData {
    /**
     * appVerMin and appVerMax are plain strings; no version comparison happens in this class.
     */
    private String appVerMin;

    /**
     * This int id and the appAdvertPosition object are set independently, and nothing here checks
     * that they describe the same position; the same holds for appInfoId with appInfo and
     * appAdvertAgentId with appAdvertAgent.
     */
    private int appAdvertPositionId;

    private AppAdvertAgentEntity appAdvertAgent;

    /**
     * This is an int, while AppAdventRes.appAdvertId is a String, so matching a resource to its ad
     * needs a conversion such as String.valueOf(appAdvertId).
     */
    private int appAdvertId;

    /**
     * advertAffiliateType, isAbroad and status are free strings with no parsing or checking here.
     */
    private String advertAffiliateType;

    private String isAbroad;

    private String remark;

    private AppInfoEntity appInfo;

    private String createTime;

    private String appAdvertName;

    /**
     * This is separate from AppAdvertPositionEntity.appPage, and nothing keeps the two in step.
     */
    private String appPage;

    /**
     * The setter stores the given list and the getter returns that same reference, so changes made
     * through either are shared.
     */
    private List<AppAdventRes> appAdventResList;

    private AppAdvertPositionEntity appAdvertPosition;

    private int companyId;

    private int appInfoId;

    private String appVerMax;

    private String createBy;

    private int appAdvertAgentId;

    private String status;

    public void setAppVerMin(String appVerMin) {
        this.appVerMin = appVerMin;
    }

    public void setAppAdvertPositionId(int appAdvertPositionId) {
        this.appAdvertPositionId = appAdvertPositionId;
    }

    public void setAppAdvertAgent(AppAdvertAgentEntity appAdvertAgent) {
        this.appAdvertAgent = appAdvertAgent;
    }

    public void setAppAdvertId(int appAdvertId) {
        this.appAdvertId = appAdvertId;
    }

    public void setIsAbroad(String isAbroad) {
        this.isAbroad = isAbroad;
    }

    public void setAppInfo(AppInfoEntity appInfo) {
        this.appInfo = appInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAppInfoId(int appInfoId) {
        this.appInfoId = appInfoId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setAppVerMax(String appVerMax) {
        this.appVerMax = appVerMax;
    }


    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setAppAdvertPosition(AppAdvertPositionEntity appAdvertPosition) {
        this.appAdvertPosition = appAdvertPosition;
    }

    public void setAdvertAffiliateType(String advertAffiliateType) {
        this.advertAffiliateType = advertAffiliateType;
    }

    public void setAppAdvertName(String appAdvertName) {
        this.appAdvertName = appAdvertName;
    }

    public void setAppAdvertAgentId(int appAdvertAgentId) {
        this.appAdvertAgentId = appAdvertAgentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppAdventResList(List<AppAdventRes> appAdventResList) {
        this.appAdventResList = appAdventResList;
    }

    public String getAppVerMin() {
        return appVerMin;
    }

    public int getAppAdvertPositionId() {
        return appAdvertPositionId;
    }

    public AppAdvertAgentEntity getAppAdvertAgent() {
        return appAdvertAgent;
    }

    public int getAppAdvertId() {
        return appAdvertId;
    }

    public String getIsAbroad() {
        return isAbroad;
    }

    public AppInfoEntity getAppInfo() {
        return appInfo;
    }

    public String getRemark() {
        return remark;
    }

    public int getAppInfoId() {
        return appInfoId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getAppVerMax() {
        return appVerMax;
    }



    public int getCompanyId() {
        return companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public AppAdvertPositionEntity getAppAdvertPosition() {
        return appAdvertPosition;
    }

    public String getAdvertAffiliateType() {
        return advertAffiliateType;
    }

    public String getAppAdvertName() {
        return appAdvertName;
    }

    public int getAppAdvertAgentId() {
        return appAdvertAgentId;
    }

    public String getStatus() {
        return status;
    }

    public List<AppAdventRes> getAppAdventResList() {
        return appAdventResList;
    }

    public String getAppPage() {
        return appPage;
    }

    public void setAppPage(String appPage) {
        this.appPage = appPage;
    }
}
