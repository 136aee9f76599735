/*
 * Shows the splash ad screen and then routes on: when the ad flow ends, AdHolder calls back into
 * goToMain, which opens either the guidance pages or MainActivity and closes this screen. The
 * "From" intent extra, read in hideLaunchLogo before the ad loads, decides how much of the back
 * stack is cleared.
 */
package com.evdeno.lelife.view.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.BaseViewModel;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.Navigator;
import com.evdeno.feature.user.guide.GuidancePageActivity;
import com.evdeno.lelife.databinding.ActivityLauncherBinding;
import com.evdeno.lelife.view.MainActivity;
import com.evdeno.lelife.view.app.config.AdHolder;

public class LauncherAdActivity extends BaseActivity<BaseViewModel, ActivityLauncherBinding> {
    private static final String TAG = "LauncherAdActivity";
    private String from;  //来自哪个闪屏页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideLaunchLogo();
        // The lambda is the only route onward from this screen, so whatever AdHolder does with the
        // ad, it must call back for the app to continue.
        AdHolder.loadSplash(mBinding.splashContainer, mBinding.llLogo, true, () -> {
            goToMain();
        }, this);
    }

    private void hideLaunchLogo() {
        // Read here because goToMain runs later from the ad callback and needs it.
        from = getIntent().getStringExtra("From");

        if (CommonUtil.isOver()) {//隐藏 闪屏上面的 lelife
            mBinding.llLogo.setVisibility(View.GONE);
        } else {//非Ove地区
            mBinding.llLogo.setVisibility(View.VISIBLE);
        }
    }

    private void goToMain() {
        // SPUtils returns false for a missing key, so a fresh install opens the guidance pages
        // first.
        boolean isShowGuidance = SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_GUIDANCE");
        if (!isShowGuidance) {//启动页-->引导页
            Navigator.start(mContext, GuidancePageActivity.class);
        } else {//启动页-->MainActivity
            Navigator.start(mContext, MainActivity.class);
        }
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("SplashActivity")) {
                // finishAffinity also closes the activities below in this task, so Back cannot
                // return to the launching splash.
                finishAffinity();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
