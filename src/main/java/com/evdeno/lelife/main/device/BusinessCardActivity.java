/*
 * Shows the business-card menu, where every row opens QrOpsActivity with a different CardUtils
 * card type. One screen therefore serves every card kind, and the only thing that changes between
 * rows is the int sent under the "type" extra. The title bar's back callback closes the menu.
 */
package com.evdeno.lelife.main.device;

import android.content.Intent;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.lelife.databinding.ActivityBusinessCardBinding;

//商务名片
public class BusinessCardActivity extends BaseActivity<NoViewModel, ActivityBusinessCardBinding> {
    @Override
    protected void initViews() {
        super.initViews();
        BusinessCardActivity activity = this;
        // The lambda uses the captured activity reference to close this screen from the title
        // bar's back button.
        mBinding.myTitleBar.setCallBack(() -> {
            activity.finish();
        });
        // Every row uses the same "type" key with a different CardUtils constant, and
        // CardUtils.urlMap and localHelpMap look those constants up as decimal strings.
        mBinding.rlItemWX.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeWXCard);
            startActivity(intent);
        });
        mBinding.rlQQ.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardQQ);
            startActivity(intent);
        });
        // The row bound as rlFeedback launches the Facebook card type.
        mBinding.rlFeedback.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardFacebook);
            startActivity(intent);
        });
        mBinding.rlWhatsApp.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardWhatsApp);
            startActivity(intent);
        });
        mBinding.rlTwitter.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardTwitter);
            startActivity(intent);
        });
        mBinding.rlInstagram.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardInstagram);
            startActivity(intent);
        });
        mBinding.rlLine.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardLine);
            startActivity(intent);
        });
        // The TikTok row is bound through the view id rTiktok, not an rl-prefixed id like the
        // other rows.
        mBinding.rTiktok.setOnClickListener(view -> {
            Intent intent = new Intent(BusinessCardActivity.this, QrOpsActivity.class);
            intent.putExtra("type", CardUtils.typeCardTiktok);
            startActivity(intent);
        });
    }
}
