/*
 * Callback base for login, third-party binding and verification-code events. Every method has an
 * empty body, so a subclass overrides only the events it handles.
 */
package com.evdeno.feature.user;

import com.evdeno.feature.user.model.ThirdUserData;

/**
 * Most callbacks carry the LoginEnum, so one listener can serve several login methods and tell
 * them apart.
 */
public abstract class LoginListener {
    /**
     * 用户开始登录
     */
    public void onLoginStart(LoginEnum loginEnum){

    }

    public void onLoginFail(String code,String msg,LoginEnum loginEnum){

    }

    public void onLoginCancel(LoginEnum loginEnum){

    }

    /**
     * 登录成功
     */
    public void onLoginSuccess(LoginEnum loginEnum){

    }

    public void onBindAccount(ThirdUserData data, LoginEnum loginEnum){

    }

    public void onUnBindThird(ThirdUserData data, LoginEnum loginEnum){

    }

    public void onOpenId(String code,String aplicationId, LoginEnum loginEnum){

    }

    public void onVerifyCodeSuccess(Boolean data){

    }

    public void onVerifyCodeFail(int code, String msg){

    }

    //====================绑定相关====================
    public void onBindSuccess(){

    }

    public void onBindFail(int code, String msg){

    }

    public void onOneKeyLoginData(LoginEnum loginEnum){

    }
}
