package com.evdeno.lelife.netMoudle.enums;

/**
 * Declaration order gives ordinals 0 to 4, matching the number passed to each constant. Reordering
 * the constants changes their ordinals.
 */
public enum  LoginType {

    LOGIN_PWD(0),//密码登录
    LOGIN_PHONE(1),//手机号登陆
    LOGIN_EMAIL(2),//邮箱登陆
    LOING_WECHAT(3),//微信登陆
    LOGIN_QQ(4);//QQ登陆

    LoginType(int type) {
    }
}
