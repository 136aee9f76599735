/*
 * Lists wallet entries. Each visible entry opens QrOpsActivity with an int extra "type" that
 * selects which payment code it handles, and the title bar back action closes the screen.
 */
package com.evdeno.lelife.main.device;

import android.content.Intent;
import android.view.View;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.NoViewModel;
import com.evdeno.lelife.R;
import com.evdeno.lelife.databinding.ActivityWalletBinding;

public class WalletActivity extends BaseActivity<NoViewModel, ActivityWalletBinding> {


    @Override
    protected void initViews() {
        super.initViews();
        mBinding.myTitleBar.setCallBack(this::finish);
        findViewById(R.id.rlWalletWechat).setOnClickListener(view -> {
            Intent intent = new Intent(this, QrOpsActivity.class);
            // The rows send type values 1, 3 and 5; QrOpsActivity reads the same "type" key.
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        findViewById(R.id.rlWalletAliPay).setOnClickListener(view -> {
            Intent intent = new Intent(this, QrOpsActivity.class);
            intent.putExtra("type", 3);
            startActivity(intent);
        });

        // The third row is hidden, so its type 5 listener below cannot be reached until the row is
        // shown again.
        findViewById(R.id.rlWalletPaypal).setVisibility(View.GONE);
        findViewById(R.id.rlWalletPaypal).setOnClickListener(view -> {
            Intent intent = new Intent(this, QrOpsActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        });


    }
}
