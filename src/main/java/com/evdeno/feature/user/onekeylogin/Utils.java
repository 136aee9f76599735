/*
 * Validates and converts YJYZ one-key login results. The check methods require every text field to
 * be non-empty. For three known operator codes they also require the privacy name, URL and slogan
 * to contain fixed substrings, and throw RuntimeException on any failure. On success they return
 * selected fields joined by newlines for logging. The create methods copy SDK objects field by
 * field into the immutable Fix classes without checks.
 */
package com.evdeno.feature.user.onekeylogin;

import android.text.TextUtils;

import com.out.proxy.yjyz.LoginResult;
import com.out.proxy.yjyz.PreLoginResult;
import com.out.proxy.yjyz.UiElement;

class Utils {

    /**
     * result and result.uiElement are dereferenced directly, so a null in either throws
     * NullPointerException before the emptiness check.
     */
    public static String checkPreLoginResult(PreLoginResult result) {
        StringBuilder stringBuilder = new StringBuilder();
        String securityPhone = result.securityPhone;
        String operator = result.operator;
        UiElement uiElement = result.uiElement;
        String privacyName = uiElement.privacyName;
        String privacyUrl = uiElement.privacyUrl;
        String slogan = uiElement.slogan;
        // TextUtils.isEmpty treats null and a zero-length string alike, so a missing field and a
        // blank one fail the same way.
        if (TextUtils.isEmpty(securityPhone) || TextUtils.isEmpty(operator) || TextUtils.isEmpty(privacyName) || TextUtils.isEmpty(privacyUrl) || TextUtils.isEmpty(slogan)) {
            throw new RuntimeException("预登录返回参数错误,通知开发检查");
        } else {
            // At most one operator branch can match; any other operator value skips all three and
            // passes on the emptiness check alone.
            if ("CMCC".equals(operator)) {
                if (!(privacyName.contains("中国移动") && privacyUrl.contains("wap.cmpassport.com") && slogan.contains("中国移动"))) {
                    throw new RuntimeException("移动返回参数不匹配");
                }
            }
            if ("CUCC".equals(operator)) {
                if (!(privacyName.contains("中国联通") && privacyUrl.contains("ms.zzx9.cn") && slogan.contains("中国联通"))) {
                    throw new RuntimeException("联通返回参数不匹配");
                }
            }
            if ("CTCC".equals(operator)) {
                if (!(privacyName.contains("中国电信") && privacyUrl.contains("e.189.cn") && slogan.contains("中国电信"))) {
                    throw new RuntimeException("电信返回参数不匹配");
                }
            }


            // Yields phone, operator, privacy name, privacy URL and slogan in that order,
            // separated by four newlines with none at the end.
            stringBuilder.append(securityPhone).append("\n").append(operator).append("\n").append(privacyName).append("\n").append(privacyUrl).append("\n").append(slogan);
        }
        return stringBuilder.toString();
    }

    /**
     * Applies the same rules as checkPreLoginResult, with opToken and token added to the required
     * non-empty fields.
     */
    public static String checkLoginResult(LoginResult result) {
        StringBuilder stringBuilder = new StringBuilder();
        String securityPhone = result.securityPhone;
        String operator = result.operator;
        String opToken = result.opToken;
        String token = result.token;
        UiElement uiElement = result.uiElement;
        String privacyName = uiElement.privacyName;
        String privacyUrl = uiElement.privacyUrl;
        String slogan = uiElement.slogan;
        if (TextUtils.isEmpty(securityPhone) || TextUtils.isEmpty(operator) || TextUtils.isEmpty(opToken) || TextUtils.isEmpty(token) || TextUtils.isEmpty(slogan) || TextUtils.isEmpty(privacyName) || TextUtils.isEmpty(privacyUrl)) {
            throw new RuntimeException("登录返回参数错误,通知开发检查");
        } else {
            // The operator matching repeats the pre-login check, so changing the expected
            // substrings means editing both methods.
            if ("CMCC".equals(operator)) {
                if (!(privacyName.contains("中国移动") && privacyUrl.contains("wap.cmpassport.com") && slogan.contains("中国移动"))) {
                    throw new RuntimeException("移动返回参数不匹配");
                }
            }
            if ("CUCC".equals(operator)) {
                if (!(privacyName.contains("中国联通") && privacyUrl.contains("ms.zzx9.cn") && slogan.contains("中国联通"))) {
                    throw new RuntimeException("联通返回参数不匹配");
                }
            }
            if ("CTCC".equals(operator)) {
                if (!(privacyName.contains("中国电信") && privacyUrl.contains("e.189.cn") && slogan.contains("中国电信"))) {
                    throw new RuntimeException("电信返回参数不匹配");
                }
            }
            // Tokens are validated above but left out of the returned text, which is written to the log
            stringBuilder.append(securityPhone).append("\n").append(operator).append("\n").append(privacyName).append("\n").append(privacyUrl).append("\n").append(slogan);

            return stringBuilder.toString();
        }
    }

    /**
     * Takes Object and casts it to PreLoginResult, so any other type throws ClassCastException.
     * UiElementFix takes privacyUrl before privacyName.
     */
    public static PreLoginResultFix createPreLoginResult(Object result) {
        PreLoginResult preLoginResult = (PreLoginResult) result;
        UiElement uiElement = preLoginResult.uiElement;
        UiElementFix uiElementFix = new UiElementFix(uiElement.privacyUrl, uiElement.privacyName, uiElement.slogan);
        PreLoginResultFix preLoginResultFix = new PreLoginResultFix(preLoginResult.securityPhone, preLoginResult.operator, uiElementFix);
        return preLoginResultFix;
    }

    /**
     * Does the same copy for LoginResult, also carrying opToken and token into LoginResultFix; a
     * wrong argument type throws ClassCastException.
     */
    public static LoginResultFix createLoginResult(Object result) {
        LoginResult loginResult = (LoginResult) result;
        UiElement uiElement = loginResult.uiElement;
        UiElementFix uiElementFix = new UiElementFix(uiElement.privacyUrl, uiElement.privacyName, uiElement.slogan);
        LoginResultFix loginResultFix = new LoginResultFix(loginResult.securityPhone, loginResult.opToken, loginResult.token, loginResult.operator, uiElementFix);
        return loginResultFix;
    }
}
