/*
 * Shows a "3, 2, 1, GO!" countdown before a workout starts, then opens the map screen that tracks
 * the workout. initView reads the sport type from the intent and starts a one-thread scheduled
 * executor that fires once a second. Each tick moves to the UI thread, shows the next label with a
 * fade and zoom animation, and after the last label stops the executor. It then starts either
 * GaoDeSportingActivity or GoogleSportingActivity depending on AppCfg.isCN(), passes on the sport
 * type and finishes itself. onDestroy stops the executor if the screen closes early.
 */
package com.evdeno.lelife.main.sport;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.evdeno.lelife.AppCfg;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivitySportTimecountBinding;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.gaode.GaoDeSportingActivity;
import com.evdeno.lelife.main.sport.google.GoogleSportingActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimeCountActivity extends BaseActivity {
    private ActivitySportTimecountBinding binding;
    private ScheduledExecutorService scheduledThreadPool;
    /**
     * Labels shown in order, one per tick; timeIndex is the position of the next one to show.
     */
    private String[] values = new String[]{"3", "2", "1", "GO!"};
    /**
     * Kept as the fallback when the intent has no "sportType" extra.
     */
    int sportType = SportBean.SPORT_RUN;

    @Override
    protected View loadLayoutView() {
        binding = ActivitySportTimecountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int loadLayoutId() {
        // The view comes from loadLayoutView through view binding, so 0 is returned here instead
        // of a layout id.
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sportType = getIntent().getIntExtra("sportType", sportType);
        countDown();
    }

    /**
     * Only read and changed inside the runOnUiThread block, so all access happens on the UI
     * thread.
     */
    private int timeIndex = 0;

    private void countDown() {
        scheduledThreadPool = Executors.newScheduledThreadPool(1);
        // With no initial delay "3" appears at once; with four labels the hand-off runs on the
        // fifth tick, about four seconds after start.
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick posted to the UI thread before shutdownNow can still run after
                        // it; this check stops that tick from starting the sporting screen a
                        // second time.
                        if (scheduledThreadPool.isShutdown()) {
                            return;
                        }
                        // After "GO!" is shown, timeIndex is 4, which equals values.length.
                        if (timeIndex >= values.length) {
                            binding.tvCountNum.setVisibility(View.GONE);
                            scheduledThreadPool.shutdownNow();
                            Intent intent = new Intent();
                            if (AppCfg.isCN()) {
                                intent.setClass(getContext(), GaoDeSportingActivity.class);
                            } else {
                                intent.setClass(getContext(), GoogleSportingActivity.class);
                            }
                            intent.putExtra("sportType", sportType);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        binding.tvCountNum.setText(values[timeIndex]);
                        //渐变
                        AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
                        aa.setDuration(1000);
                        // The fade from 0 to 1 alpha and the zoom from 0.5x to 8.5x around the
                        // view's centre run together for 1000 ms, the same length as one tick.
                        AnimationSet animationSet = new AnimationSet(false);
                        animationSet.addAnimation(aa);
                        //缩放
                        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 8.5f, 0.5f, 8.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        scaleAnimation.setDuration(1000);
                        animationSet.addAnimation(scaleAnimation);
                        binding.tvCountNum.startAnimation(animationSet);
                        timeIndex++;
                    }
                });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDestroy() {
        // Null if the screen is destroyed before initView has started the countdown.
        if (scheduledThreadPool != null) {
            scheduledThreadPool.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so the Activity's default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
