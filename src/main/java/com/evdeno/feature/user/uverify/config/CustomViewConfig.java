/*
 * Sets up the UMVerify one-key login authorization page shown for OneKeyLoginActivity.
 * configAuthPage clears earlier custom registrations, installs a click listener, adds an XML
 * layout with extra login buttons, then applies the page's look, offsets and privacy-agreement
 * texts. Every user action, whether reported by the SDK or raised by the custom layout, goes to
 * the single UiListener set through setPrivacyListener, so that listener has to be in place before
 * the page can raise events. release detaches the listeners and registrations and drops the helper
 * reference, after which this instance can no longer configure a page.
 */
package com.evdeno.feature.user.uverify.config;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.network.UrlConstants;
import com.evdeno.common.utils.LanguageUtils;
import com.evdeno.feature.user.R;
import com.evdeno.feature.user.uverify.OneKeyLoginActivity;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomViewConfig {

    private final String TAG = "CustomViewConfig";

    //用该Activity来展示授权页。
    public OneKeyLoginActivity mActivity;

    /**
     * Shared by configAuthPage and release; release sets it to null.
     */
    public UMVerifyHelper mAuthHelper;
    /**
     * Sole receiver of page events; assigned only through setPrivacyListener.
     */
    private UiListener privacyListener;
    private String btnText;

    public CustomViewConfig(OneKeyLoginActivity mActivity, UMVerifyHelper mAuthHelper) {
        this.mActivity = mActivity;
        this.mAuthHelper = mAuthHelper;
    }

    /**
     * 配置授权页
     */
    public void configAuthPage() {
        //移除自定义布局，避免重复，不能省略。
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //屏幕方向
        int screenOrientation;
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the
        // activity underneath; every other level uses sensor-driven portrait.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The SDK calls back with an event code and a JSON string; the JSON is parsed before the
        // code is checked, so malformed JSON for any code ends in the catch below.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            LogUtils.i(TAG, "code:" + code + " jsonString:" + jsonObj);
            try {
                JSONObject object = new JSONObject(jsonObj);
                // Codes are first mapped to an action index; any code other than the three listed
                // leaves -1, and the second switch then does nothing.
                int action = -1;
                switch (code) {
                    case "700003":
                        action = 0;
                        break;
                    case "700002":
                        action = 1;
                        break;
                    case "700004":
                        action = 2;
                        break;
                }
                switch (action) {
                    case 0:
                        // getBoolean throws JSONException when the key is missing, in which case
                        // the listener is not called.
                        boolean isChecked = object.getBoolean("isChecked");
                        LogUtils.i(TAG, "checkbox状态变为:" + isChecked);
                        privacyListener.onPrivacyCheck(isChecked);
                        break;
                    case 1:
                        LogUtils.i(TAG, "点击登录按钮事件");
                        privacyListener.onBtnClick();
                        break;
                    case 2:
                        LogUtils.i(TAG, "点击协议富文本文字事件");
                        // Likewise getString throws if "url" is absent, skipping onPrivacyClick.
                        String url = object.getString("url");

                        privacyListener.onPrivacyClick(url);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        Drawable imgLogo;
        // Picks the Chinese logo when the app language is Chinese, the English one for every other
        // language.
        if (LanguageUtils.INSTANCE.isChineseLanguage()) {
            imgLogo = AppCompatResources.getDrawable(mActivity.mContext, R.mipmap.img_lanch_logo_onekey_cn);
        } else {
            imgLogo = AppCompatResources.getDrawable(mActivity.mContext, R.mipmap.img_lanch_logo_onekey_en);
        }
        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_verify_login, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Tapping the text just triggers ivPhone's click, so both views end in
                        // onPhoneClick; callOnClick runs at tap time, so setting ivPhone's
                        // listener on the next line is early enough.
                        findViewById(R.id.tvOtherPhone).setOnClickListener(v -> findViewById(R.id.ivPhone).callOnClick());
                        findViewById(R.id.ivPhone).setOnClickListener(v -> privacyListener.onPhoneClick());
                        findViewById(R.id.ivWechat).setOnClickListener(v -> privacyListener.onWeChatClick());
                        findViewById(R.id.ivQQ).setOnClickListener(v -> privacyListener.onQqClick());
                        findViewById(R.id.tvBindOrderPhone).setOnClickListener(v -> privacyListener.onBindOrderPhone());
                        // The cast needs tvOtherPhone's layout params to be ConstraintLayout
                        // params; its top margin is set to 450 dp converted to pixels.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((TextView) view.findViewById(R.id.tvOtherPhone)).getLayoutParams();
                        layoutParams.topMargin = SizeUtils.dp2px(450);
                    }
                })
                .build());
        // Vertical positions pass through getOffsetY unchanged, so the logo sits at 30, the number
        // field at 200, the login button at 320 and the privacy text 40 from the bottom; the
        // slogan's 250 is given directly.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setLightColor(true)
                .setNavHidden(false)
                .setNavText("")
                .setNavColor(mActivity.getColor(R.color.white))
                .setNavReturnImgDrawable(AppCompatResources.getDrawable(mActivity.mContext, R.drawable.ic_back_black))
                .setLogoImgDrawable(imgLogo)
                .setLogoHeight(120)
                .setLogoWidth(120)
                .setLogoOffsetY(getOffsetY(30))
                .setNumFieldOffsetY(getOffsetY(200))
                .setSloganText(mActivity.getString(R.string.login_one_key_hint))
                .setSloganTextColor(mActivity.getColor(R.color.color_040415))
                .setSloganTextSize(12)
                .setSloganOffsetY(250)
                .setLogBtnText(mActivity.getString(R.string.login_one_click_login))
                .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(mActivity.mContext, R.drawable.bg_btn_login_selector))
                .setLogBtnOffsetY(getOffsetY(320))
                .setLogBtnHeight(44)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setSwitchAccHidden(true)
                .setScreenOrientation(screenOrientation)
                .setAppPrivacyOne(mActivity.getString(R.string.login_user_protocol), UrlConstants.getAgreementUrl())
                .setAppPrivacyTwo(mActivity.getString(R.string.login_private_protocol), UrlConstants.getPrivacyUrl())
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1C80C5"))
                .setPrivacyConectTexts(new String[]{"和", "以及"})
                .setPrivacyOperatorIndex(2)
                .setLogBtnToastHidden(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setCheckedImgDrawable(AppCompatResources.getDrawable(mActivity.mContext, R.mipmap.btn_login_agreement_select))
                .setUncheckedImgDrawable(AppCompatResources.getDrawable(mActivity.mContext, R.mipmap.btn_login_agreement_unselect))
                .setProtocolAction("11")
                .setPrivacyOffsetY_B(getOffsetY(40))

                .create());
    }

    /**
     * Listeners are cleared first, then both custom registrations, then the helper reference;
     * configAuthPage and release must not be called on this instance afterwards.
     */
    public void release() {
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper = null;
    }

    /**
     * Y 轴偏移适配，目前直接使用设计稿的值
     *
     * @param y 设计稿上的 Y 值
     * @return 实际使用的 Y 值
     */
    private int getOffsetY(int y) {
        return y;
    }

    /**
     * Replaces any earlier listener; must be set before the page is shown, since every event
     * handler calls it directly.
     */
    public void setPrivacyListener(UiListener listener){
        this.privacyListener = listener;
    }

    /**
     * Callbacks for the auth page; all but onPrivacyCheck must be implemented.
     */
    public interface UiListener {
        void onBtnClick();

        void onPhoneClick();

        void onQqClick();

        void onWeChatClick();

        void onBindOrderPhone();

        void onPrivacyClick(String url);

        /**
         * Defaults to doing nothing, so implementations may ignore checkbox changes.
         */
        default void onPrivacyCheck(boolean isChecked) {
        }
    }
}
