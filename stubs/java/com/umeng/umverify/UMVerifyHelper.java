// Stand-in for the U-Verify one-tap login SDK: only the members this app calls. It signs no one in: a token request fails.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * Keeps only the token listener: getLoginToken reports a failure to it at once, getVerifyId gives
 * null, and every other call does nothing.
 */
public class UMVerifyHelper {
    private UMTokenResultListener mListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        mListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String secret) {
    }

    public String getVerifyId(Context context) {
        return null;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        mListener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        if (mListener != null) mListener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"one-tap login not available\"}");
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }
}
