/*
 * Carries a third-party account's data between screens. Implementing Serializable lets it travel
 * in an Intent extra, as ThirdLogOffActivity's thirdUserData does. The empty constructor suits
 * filling by setters, while the four-argument one sets the token, openId, avatar URL and nickname
 * from a platform reply. Fields are plain mutable strings with no checks, so any of them may be
 * null.
 */
package com.evdeno.feature.user.model;

import java.io.Serializable;

/**
 * A third-party account (QQ, WeChat, Google...) not yet bound to an own account, passed between
 * the login screens until it is bound or registered.
 */
public class ThirdUserData implements Serializable {

    private String accessToken;
    private String openId;
    private String headImaUrl;
    private String nickName;
    private String thirdType;
    private String loginType;
    private String userAccount;
    private String captcha;

    public ThirdUserData() {
    }

    /**
     * Leaves thirdType, loginType, userAccount and captcha null until their setters are called.
     */
    public ThirdUserData(String accessToken, String openId, String headImaUrl, String nickName) {
        this.accessToken = accessToken;
        this.openId = openId;
        this.headImaUrl = headImaUrl;
        this.nickName = nickName;
    }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public String getHeadImaUrl() { return headImaUrl; }

    public void setHeadImaUrl(String headImaUrl) { this.headImaUrl = headImaUrl; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getThirdType() { return thirdType; }

    public void setThirdType(String thirdType) { this.thirdType = thirdType; }

    public String getLoginType() { return loginType; }

    public void setLoginType(String loginType) { this.loginType = loginType; }

    public String getUserAccount() { return userAccount; }

    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }

    public String getCaptcha() { return captcha; }

    public void setCaptcha(String captcha) { this.captcha = captcha; }
}
