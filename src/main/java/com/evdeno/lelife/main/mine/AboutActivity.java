/*
 * Shows the about screen: a fixed version label, rows that open the privacy policy and the user
 * agreement in the in-app H5 page, a row that starts the permission management screen, and a
 * filing link handed to an outside app. initViews wires every row to the single onClick, which
 * drops rapid repeat taps and then dispatches on the view id.
 */
package com.evdeno.lelife.main.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.common.network.UrlConstants;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.common.utils.CommonUtil;
import com.evdeno.component.Navigator;
import com.evdeno.component.ServiceManager;
import com.evdeno.component.module.h5.H5Config;
import com.evdeno.feature.user.help.PermissionMgrActivity;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityAboutBinding;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity<NoViewModel, ActivityAboutBinding> implements View.OnClickListener {

    /**
     * Launches this screen from any Context; the Intent carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        init();
        addListener();
        // When CommonUtil.isOver() is true the whole filings row is removed from the layout, so
        // its link cannot be tapped.
        if(CommonUtil.isOver())
            mBinding.llFilings.setVisibility(View.GONE);
    }

    private void init() {
        mBinding.tvVersion.setText("V-2.7.3");
    }

    private void addListener() {
        // Captured by the title-bar lambda so the back callback finishes this activity.
        AboutActivity activity=this;
        mBinding.rlVersion.setOnClickListener(this);
        mBinding.rlPrivacy.setOnClickListener(this);
        mBinding.rlAgreement.setOnClickListener(this);
        mBinding.rlPermission.setOnClickListener(this);
        mBinding.tvFilings.setOnClickListener(this);
        mBinding.myTitleBar.setCallBack(()->activity.finish());
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as too quick are ignored, so a double tap cannot open two
        // pages.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rlPrivacy: {
                // Both protocol rows build an H5Config with a localized title and a URL from
                // UrlConstants, then let the H5 service open it over this activity.
                ServiceManager.getH5Service().open(this, new H5Config.Builder()
                        .setTitle(getString(R.string.login_private_protocol_title))
                        .setUrl(UrlConstants.getPrivacyUrl())
                        .build());
            }


            break;
            case R.id.rlAgreement: {
                ServiceManager.getH5Service().open(this, new H5Config.Builder()
                        .setTitle(getString(R.string.login_user_protocol_title))
                        .setUrl(UrlConstants.getAgreementUrl())
                        .build());
            }
            break;
            case R.id.rlPermission:
                Navigator.start(mContext,  PermissionMgrActivity.class);
                break;
            case R.id.tvFilings:
                // ACTION_VIEW hands the address to whatever app handles web links, so the user
                // leaves this app.
                Uri uri = Uri.parse("https://beian.miit.gov.cn");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }
}
