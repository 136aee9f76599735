/*
 * User profile record with fourteen private fields and one getter and setter pair for each; no
 * method does more than read or write its own field. The block comment above lists nine keys that
 * match the first nine field names. createBy, createTime, status, delFlag and cUserLoginDate are
 * not in that list.
 */
package com.evdeno.lelife.netMoudle.entity.user;

/*
"cuserId": 0，
"cuserName": "string"，
"cuserAccount": "string"，
"cuserNickname": "string"，
"cregisterType": "string"，
"cappCustom": "string"，
"cphoneNumber": "string"，
"cuserLoginIp": "string"，
"cuserLoginDate": "string"
 */
public class UserEntity {

    /**
     * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id of 0.
     */
    private int cuserId;

    private String cuserName;

    private String cuserAccount;

    private String cuserNickname;

    private String cregisterType;

    private String cappCustom;

    private String cphoneNumber;

    private String cuserLoginIp;

    /**
     * A separate field from cUserLoginDate below; the names differ only in the case of the U, each
     * has its own accessor pair, and setting one leaves the other unchanged.
     */
    private String cuserLoginDate;

    private String createBy;

    private String createTime;

    private String status;

    private String delFlag;

    /**
     * Its accessors are getcUserLoginDate and setcUserLoginDate, with a lower-case c after get or
     * set, while cuserLoginDate uses getCuserLoginDate; choose the pair that matches the field you
     * mean.
     */
    private String cUserLoginDate;

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getcUserLoginDate() {
        return cUserLoginDate;
    }

    public void setcUserLoginDate(String cUserLoginDate) {
        this.cUserLoginDate = cUserLoginDate;
    }

    public int getCuserId() {
        return cuserId;
    }

    public void setCuserId(int cuserId) {
        this.cuserId = cuserId;
    }

    public String getCuserNickname() {
        return cuserNickname;
    }

    public void setCuserNickname(String cuserNickname) {
        this.cuserNickname = cuserNickname;
    }

    public String getCregisterType() {
        return cregisterType;
    }

    public void setCregisterType(String cregisterType) {
        this.cregisterType = cregisterType;
    }

    public String getCappCustom() {
        return cappCustom;
    }

    public void setCappCustom(String cappCustom) {
        this.cappCustom = cappCustom;
    }

    public String getCphoneNumber() {
        return cphoneNumber;
    }

    public void setCphoneNumber(String cphoneNumber) {
        this.cphoneNumber = cphoneNumber;
    }

    public String getCuserLoginIp() {
        return cuserLoginIp;
    }

    public void setCuserLoginIp(String cuserLoginIp) {
        this.cuserLoginIp = cuserLoginIp;
    }

    public String getCuserLoginDate() {
        return cuserLoginDate;
    }

    public void setCuserLoginDate(String cuserLoginDate) {
        this.cuserLoginDate = cuserLoginDate;
    }

    public String getCuserName() {
        return cuserName;
    }

    public void setCuserName(String cuserName) {
        this.cuserName = cuserName;
    }

    public String getCuserAccount() {
        return cuserAccount;
    }

    public void setCuserAccount(String cuserAccount) {
        this.cuserAccount = cuserAccount;
    }


}
