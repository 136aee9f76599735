// Stand-in for the QQ open SDK: only the members this app calls. It signs no one in: login and user-info requests end in an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken mToken = new QQToken();

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return mToken.isSessionValid();
    }

    public void logout(Context context) {
        mToken.setOpenId(null);
        mToken.setAccessToken(null, null);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ login not available", null));
        return -1;
    }

    public String getOpenId() {
        return mToken.getOpenId();
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public void setAccessToken(String token, String expiresIn) {
        mToken.setAccessToken(token, expiresIn);
    }

    public QQToken getQQToken() {
        return mToken;
    }

    /**
     * Always false here, so no result reaches the listener, unlike the QQ SDK, which passes the
     * login result to it and returns true.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
