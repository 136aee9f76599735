/*
 * Holds an immutable copy of a pre-login result: phone, operator and UI text. The constructor
 * takes securityPhone before operator.
 */
package com.evdeno.feature.user.onekeylogin;

public class PreLoginResultFix {
    public final String operator;
    public final String securityPhone;
    public final UiElementFix uiElement;

    public PreLoginResultFix(String securityPhone,
                          String operator,
                          UiElementFix uiElement) {
        this.operator = operator;
        this.securityPhone = securityPhone;
        this.uiElement = uiElement;
    }
}
