/*
 * Gson-mapped server response with a status, an error code and an error message, plus a nested
 * result whose fields bind to the JSON keys AppUserName, AppUserID and ActiveCode.
 */
package com.evdeno.lelife.common.bean;

import com.google.gson.annotations.SerializedName;

public class UserInstallBean {

    public ResultDTO result;
    public String status;
    public String error_code;
    public String error_message;

    public static class ResultDTO {

        @SerializedName("AppUserName")
        public String appUserName;
        @SerializedName("AppUserID")
        public String appUserID;
        @SerializedName("ActiveCode")
        public String activeCode;
    }
}
