/*
 * Holds immutable copies of the privacy-policy link, its display name and the slogan text taken
 * from the SDK's UiElement.
 */
package com.evdeno.feature.user.onekeylogin;

public class UiElementFix {
    public final String privacyUrl;

    public final String privacyName;

    public final String slogan;

    public UiElementFix(String privacyUrl, String privacyName, String slogan) {
        this.privacyUrl = privacyUrl;
        this.privacyName = privacyName;
        this.slogan = slogan;
    }
}
