/*
 * Holds an immutable copy of a one-key login result: phone, two tokens, operator code and the UI
 * text block, all set once by the constructor.
 */
package com.evdeno.feature.user.onekeylogin;

public class LoginResultFix {
    public final String securityPhone;
    public final String opToken;
    public final String token;
    public final String operator;
    public final UiElementFix uiElement;

    public LoginResultFix(String securityPhone, String opToken, String token, String operator, UiElementFix uiElement) {
        this.securityPhone = securityPhone;
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
        this.uiElement = uiElement;
    }
}
