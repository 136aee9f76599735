// Stand-in for the U-Verify one-tap login SDK: only the members this app calls.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

/**
 * It signs no one in: a token request fails. The authorisation page is never shown, so the builder
 * only takes the settings.
 */
public class UMAuthUIConfig {
    /**
     * Every setter ignores its argument and returns the same builder, and create() gives an empty
     * config, so no setting reaches any page.
     */
    public static class Builder {
        public Builder setLightColor(boolean b) { return this; }

        public Builder setNavHidden(boolean b) { return this; }

        public Builder setNavText(String s) { return this; }

        public Builder setNavColor(int c) { return this; }

        public Builder setNavReturnImgDrawable(Drawable d) { return this; }

        public Builder setLogoImgDrawable(Drawable d) { return this; }

        public Builder setLogoHeight(int v) { return this; }

        public Builder setLogoWidth(int v) { return this; }

        public Builder setLogoOffsetY(int v) { return this; }

        public Builder setNumFieldOffsetY(int v) { return this; }

        public Builder setSloganText(String s) { return this; }

        public Builder setSloganTextColor(int c) { return this; }

        public Builder setSloganTextSize(int v) { return this; }

        public Builder setSloganOffsetY(int v) { return this; }

        public Builder setLogBtnText(String s) { return this; }

        public Builder setLogBtnBackgroundDrawable(Drawable d) { return this; }

        public Builder setLogBtnOffsetY(int v) { return this; }

        public Builder setLogBtnHeight(int v) { return this; }

        public Builder setAuthPageActIn(String in, String out) { return this; }

        public Builder setAuthPageActOut(String in, String out) { return this; }

        public Builder setSwitchAccHidden(boolean b) { return this; }

        public Builder setScreenOrientation(int o) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setAppPrivacyColor(int base, int link) { return this; }

        public Builder setPrivacyConectTexts(String[] texts) { return this; }

        public Builder setPrivacyOperatorIndex(int i) { return this; }

        public Builder setLogBtnToastHidden(boolean b) { return this; }

        public Builder setVendorPrivacyPrefix(String s) { return this; }

        public Builder setVendorPrivacySuffix(String s) { return this; }

        public Builder setCheckedImgDrawable(Drawable d) { return this; }

        public Builder setUncheckedImgDrawable(Drawable d) { return this; }

        public Builder setProtocolAction(String s) { return this; }

        public Builder setPrivacyOffsetY_B(int v) { return this; }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
