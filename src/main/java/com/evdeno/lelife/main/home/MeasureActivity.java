/*
 * Runs one manual wristband measurement for the mode passed in the launching intent: 1 is heart
 * rate, 2 is blood pressure, 3 is blood oxygen, and 1 is the default. initView reads the mode and
 * sets the title. A tap on the measure button swaps the tip panel for the measuring panel, starts
 * a looping frame animation, sends the start command and arms a 45-second timeout on the shared
 * handler. BLE notifications arriving through onUpdate either close the page or, when the start
 * failed, cancel the timeout and restore the tip panel. Leaving through the back image first sends
 * the finish command to the band.
 */
package com.evdeno.lelife.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.ble.BleObservable;
import com.evdeno.lelife.ble.IMessage;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityMeasureBinding;

import java.util.Observable;

import lib.tjd.tjd_data_lib.data.wristband.measure.WristbandMeasureType;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_sdk_lib.manager.core.wristband.WristbandCommandManager;

/**
 * 手动测量页面,包括心率测量、血压测量、血氧测量
 */
public class MeasureActivity extends TitleActivity implements View.OnClickListener {
    private static final String TAG = "MeasureActivity";
    private ActivityMeasureBinding binding;
    /**
     * Holds the animation picked by the last start, so the timeout and failure paths can stop it.
     * It stays null until the first start.
     */
    private AnimationDrawable animation = null;
    private int measureType = 1;//测量模式 1-心率,2-血压,3-血氧
    /**
     * Shared by the click path, onUpdate and onDestroy. Only the timeout is ever posted to it, so
     * clearing all its messages cancels that timeout. onDestroy sets it to null.
     */
    private Handler handler = new Handler();

    @Override
    protected View loadLayoutView() {
        // The binding is assigned here, and onUpdate ignores notifications while it is still null.
        binding = ActivityMeasureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * 初始化标题栏并读取测量模式
     *
     * @param savedInstanceState 同onCreate中的该参数
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing extra falls back to heart rate. A value outside 1 to 3 sets no title below.
        measureType = getIntent().getIntExtra("MEASURE_TYPE", 1);
        titleBar.setLeftImage(R.mipmap.ico_back_black);
        titleBar.setTitleColor(R.color.color_040415);
        titleBar.setRightTextColor(R.color.color_040415);
        binding.includeTitleBar.titleBar.setLeftViewOnClickListener(view -> {
            LogUtils.i(TAG, "退出测量界面");
            // The band is told the measure page is being left before the activity finishes.
            WristbandCommandManager.startMeasure(new WristbandMeasureType(WristbandMeasureEnum.FINISH_ACTIVITY));
            finish();
        });
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        if (measureType == 1) {
            binding.includeTitleBar.titleBar.setTitle(R.string.hr);
        } else if (measureType == 2) {
            binding.includeTitleBar.titleBar.setTitle(R.string.bp);
        } else if (measureType == 3) {
            binding.includeTitleBar.titleBar.setTitle(R.string.bo);
        }
        addListener();
    }

    private void addListener() {
        binding.btnMeasure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped, so one tap sends one start command.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.btnMeasure) {
            //开始测量
            binding.llTip.setVisibility(View.GONE);
            binding.llMeasure.setVisibility(View.VISIBLE);
            if (measureType == 1) {
                binding.ivMeasurebg.setImageResource(R.mipmap.image_bg_measure_hr);
                //设置动画资源
                animation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.anim_hr);
                WristbandCommandManager.startMeasure(new WristbandMeasureType(WristbandMeasureEnum.HeartRate));

            } else if (measureType == 2) {
                binding.ivMeasurebg.setImageResource(R.mipmap.image_bg_measure_bp);
                animation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.anim_bp);
                WristbandCommandManager.startMeasure(new WristbandMeasureType(WristbandMeasureEnum.BloodPressure));
            } else if (measureType == 3) {
                binding.ivMeasurebg.setImageResource(R.mipmap.image_bg_measure_bo);
                animation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.anim_bo);
                WristbandCommandManager.startMeasure(new WristbandMeasureType(WristbandMeasureEnum.BloodOxygen));
            }
            //设置为循环播放
            animation.setOneShot(false);
            binding.ivAnim.setBackgroundDrawable(animation);
            //开始播放
            animation.start();
            // Clearing before posting means a second tap restarts the 45-second window instead of
            // stacking two timeouts.
            handler.removeCallbacksAndMessages(null);    //移除之前的全部任务
            // If nothing cancels this within 45000 ms, the page reports failure and shows the tip
            // panel again, so the button can be tapped once more.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showToast(R.string.measure_failed);
                    //结束动画
                    animation.stop();
                    //显示测量提示
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.llMeasure.setVisibility(View.GONE);
                }
            }, 45000);


        }
    }

    @Override
    protected void onUpdate(Observable o, Object arg) {
        // Notifications can arrive before loadLayoutView has set the binding, so they are ignored
        // until then.
        if (binding == null) {
            return;
        }
        if (o instanceof BleObservable) {
            // Every BleObservable argument is treated as an IMessage. Message types other than the
            // three below fall through and do nothing.
            IMessage message = (IMessage) arg;
            switch (message.type) {
                // A finished result upload closes the page. The pending timeout is then cleared in
                // onDestroy.
                case MEASURE_RESULT://手环-上传测量结果完成
                    LogUtils.i(TAG, "测量结束");
                    finish();
                    break;
                case START_MEASURE_FAILD://开始测量失败
                    // handler is null after onDestroy, which is why it is checked.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);    //移除超时任务
                    }
                    showToast(R.string.measure_failed);
                    //结束动画
                    if (animation != null) {
                        animation.stop();
                    }
                    //显示测量提示
                    binding.llTip.setVisibility(View.VISIBLE);
                    binding.llMeasure.setVisibility(View.GONE);
                    break;
                case FINISH_MEASURE://退出测量通知
                    LogUtils.i(TAG, "设备发送退出测量指令");
                    finish();
                    break;
            }
        }

    }


    /**
     * Activity销毁时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Callers pass 1, 2 or 3. The value travels as the MEASURE_TYPE extra that initView reads.
     */
    public static void start(Context context, int measureType) {
        Intent intent = new Intent(context, MeasureActivity.class);
        intent.putExtra("MEASURE_TYPE", measureType);
        context.startActivity(intent);
    }

    @Override
    protected int loadLayoutId() {
        return 0;
    }

}
