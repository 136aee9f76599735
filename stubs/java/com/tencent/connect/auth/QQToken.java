// Stand-in for the QQ open SDK: only the members this app calls. It signs no one in: login and user-info requests end in an error.
package com.tencent.connect.auth;

public class QQToken {
    private String openId, accessToken, expiresIn;

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String token, String expiresIn) {
        this.accessToken = token;
        this.expiresIn = expiresIn;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null;
    }
}
