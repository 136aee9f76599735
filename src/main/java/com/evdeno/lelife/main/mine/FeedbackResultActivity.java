/*
 * Shows a feedback confirmation screen that closes itself three seconds after it opens.
 */
package com.evdeno.lelife.main.mine;

import android.os.Bundle;
import android.os.Handler;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;

public class FeedbackResultActivity extends TitleActivity {

    private Handler handler = new Handler();

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle(R.string.question_and_feedback);
        // Clears any earlier callbacks before posting, so only one delayed finish is pending.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            finish();
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending finish on destroy, and nulling the handler, stops the callback from
        // running after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected int loadLayoutId() {
        return R.layout.activity_feedback_result;
    }
}
