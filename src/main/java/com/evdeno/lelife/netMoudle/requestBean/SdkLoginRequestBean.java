/*
 * Extends only BaseRequest, so it has none of BaseRequestBean's fields; its strings start with
 * fixed or empty values and timestamp starts at 0.
 */
package com.evdeno.lelife.netMoudle.requestBean;

/**
 * SDK登录
 * 1. opToken (一键登录token)
 * 2. 一键登录是哪方运营商
 */
public class SdkLoginRequestBean extends BaseRequest {

    public String md5="YOUR_APP_MD5";
    public String opToken = "";
    public String operator = "";
    public long timestamp = 0l;
    public String token = "";//一键登录

    //apptype
    public String appType = "AndroidLefunHealth";

}
