/*
 * Mutable profile holder with one getter and one setter per field and no other logic, so every
 * value is exactly what was last set or its Java default. Getters and setters pass references
 * straight through, so the list and nested objects returned are the stored instances, and changing
 * them changes this profile. Reference fields other than email and phoneNumber are null until set,
 * and int fields read 0.
 */
package com.evdeno.common.network.api.entity.user;

import java.util.List;

/**
 * The signed-in user's profile as the user center returns and accepts it, cached by UserDao.
 */
public class UserInfo {

    private String appCustom;
    private String avatar;
    /**
     * Dates such as birthday and userLoginDate are stored as raw Strings; no format is parsed or
     * checked in this class.
     */
    private String birthday;
    private String city;
    private String country;
    /**
     * delFlag, passwordSetFlag, status and the other flags are kept as Strings, so comparisons
     * against them are String comparisons, and their codes are not defined by this class.
     */
    private String delFlag;
    /**
     * Initialised so getEmail returns a non-null String even when no email was ever set; a
     * setEmail(null) call still stores null.
     */
    private String email = "";
    /**
     * Height and weight are whole ints; no unit or range is checked here, and 0 is both the unset
     * value and a value that can be stored.
     */
    private int height;
    private int weight;
    private String openId;
    private String passwordSetFlag;
    /**
     * Like email, starts non-null so callers can read it without a null check until something sets
     * null.
     */
    private String phoneNumber = "";
    private String registerType;
    private String registrationStatus;
    private String remark;
    private String sex;
    private String status;
    private String userAccount;
    /**
     * A primitive int, so a profile whose id was never set reports 0 rather than null.
     */
    private int userId;
    private String userLoginDate;
    private String userLoginIp;
    private String userName;
    private String userNickname;
    /**
     * Null until set; setUserThirdVos keeps the given list itself, so later edits to that list
     * show through getUserThirdVos.
     */
    private List<UserThirdVos> userThirdVos;
    /**
     * targetSteps is a String while the other targets are ints, so step goals need parsing before
     * arithmetic and may be null.
     */
    private String targetSteps;
    private int targetKcal;
    private int targetStrength;
    private int targetStandUp;
    /**
     * The nested member, menstrual-cycle and sleep-target objects are null until set, so reading
     * through them needs a null check.
     */
    private UserMemberInfoVo userMemberInfoVo;
    private UserMenstrualCycleVO userMenstrualCycleVO;
    private SleepTargetModel sleepTargetModel;
    /**
     * An int rather than a boolean; this class does not define which values mean on.
     */
    private int announcingSwitch;

    public String getAppCustom() {
        return appCustom;
    }

    public void setAppCustom(String appCustom) {
        this.appCustom = appCustom;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPasswordSetFlag() {
        return passwordSetFlag;
    }

    public void setPasswordSetFlag(String passwordSetFlag) {
        this.passwordSetFlag = passwordSetFlag;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getRegistrationStatus() {
        return registrationStatus;
    }

    public void setRegistrationStatus(String registrationStatus) {
        this.registrationStatus = registrationStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * No check that the id is positive; any int is stored.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserLoginDate() {
        return userLoginDate;
    }

    public void setUserLoginDate(String userLoginDate) {
        this.userLoginDate = userLoginDate;
    }

    public String getUserLoginIp() {
        return userLoginIp;
    }

    public void setUserLoginIp(String userLoginIp) {
        this.userLoginIp = userLoginIp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public List<UserThirdVos> getUserThirdVos() {
        return userThirdVos;
    }

    public void setUserThirdVos(List<UserThirdVos> userThirdVos) {
        this.userThirdVos = userThirdVos;
    }

    public String getTargetSteps() {
        return targetSteps;
    }

    /**
     * Accepts any String, including null or non-numeric text; nothing is validated here.
     */
    public void setTargetSteps(String targetSteps) {
        this.targetSteps = targetSteps;
    }

    public int getTargetKcal() {
        return targetKcal;
    }

    public void setTargetKcal(int targetKcal) {
        this.targetKcal = targetKcal;
    }

    public int getTargetStrength() {
        return targetStrength;
    }

    public void setTargetStrength(int targetStrength) {
        this.targetStrength = targetStrength;
    }

    public int getTargetStandUp() {
        return targetStandUp;
    }

    public void setTargetStandUp(int targetStandUp) {
        this.targetStandUp = targetStandUp;
    }

    public UserMemberInfoVo getUserMemberInfoVo() {
        return userMemberInfoVo;
    }

    public void setUserMemberInfoVo(UserMemberInfoVo userMemberInfoVo) {
        this.userMemberInfoVo = userMemberInfoVo;
    }

    public UserMenstrualCycleVO getUserMenstrualCycleVO() {
        return userMenstrualCycleVO;
    }

    public void setUserMenstrualCycleVO(UserMenstrualCycleVO userMenstrualCycleVO) {
        this.userMenstrualCycleVO = userMenstrualCycleVO;
    }

    public SleepTargetModel getSleepTargetModel() {
        return sleepTargetModel;
    }

    public void setSleepTargetModel(SleepTargetModel sleepTargetModel) {
        this.sleepTargetModel = sleepTargetModel;
    }

    public int getAnnouncingSwitch() {
        return announcingSwitch;
    }

    public void setAnnouncingSwitch(int announcingSwitch) {
        this.announcingSwitch = announcingSwitch;
    }

}
