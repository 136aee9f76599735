/*
 * Base screen for a sport session in progress, which subclasses tie to a map layout and a sport
 * manager. initView reads the sport type and target from the launching Intent, loads the manager,
 * starts the sport and wires the controls. The manager then calls back on this object with time
 * and data updates, which are applied on the UI thread. Taps, the slide-to-unlock view and a long
 * press switch the control panel between start, pause, lock and unlock layouts, and the long press
 * can also end the session.
 */
package com.evdeno.lelife.main.sport;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.BaseActivity;
import com.evdeno.lelife.databinding.ActivitySportIngGaodeBinding;
import com.evdeno.lelife.databinding.ActivitySportIngGoogleBinding;
import com.evdeno.lelife.databinding.IncludeSportIngDataBinding;
import com.evdeno.lelife.databinding.IncludeSportIngStateBinding;
import com.evdeno.lelife.main.sport.core.BaseSportManager;
import com.evdeno.lelife.main.sport.core.SportBean;
import com.evdeno.lelife.main.sport.core.SportUtils;
import com.evdeno.lelife.main.sport.core.callback.SportDataCallback;
import com.evdeno.lelife.widget.ComTipDialog;
import com.evdeno.lelife.widget.SlideUnLockView;
import com.evdeno.lelife.widget.TouchLoadingView;

import java.util.Locale;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 运动中的抽象类
 */
public abstract class BaseSportingActivity extends BaseActivity implements View.OnClickListener, SportDataCallback {

    /**
     * View states passed to updateSportView. They choose which control panel is shown and are
     * separate from the manager's own getSportState values.
     */
    static final int SPORT_STATE_START = 0;
    static final int SPORT_STATE_PAUSE = 1;
    static final int SPORT_STATE_LOCK = 2;
    static final int SPORT_STATE_UNLOCK = 3;

    /**
     * Set in loadLayoutView from the subclass's getBinding, before initView uses it to find the
     * shared data panel.
     */
    private ViewBinding viewBinding = null;
    /**
     * Whether the extra data panel is expanded. It starts false, and each tap on the expand icon
     * flips it.
     */
    private boolean isShowSportDataing = false;
    private BaseSportManager baseSportManager;
    /**
     * Shared data panel taken from whichever of the two sport layouts is in use. The state panel
     * is read from it and every update writes to it.
     */
    protected IncludeSportIngDataBinding sportIngDataBinding;
    private IncludeSportIngStateBinding sportIngStateBinding;

    private int sportType = SportBean.SPORT_RUN;   // 运动类型
    private int targetType = SportBean.TARGET_NONE;  // 目标类型
    /**
     * Target amount from the Intent, in the unit the target type implies. The distance target is
     * in kilometres because updateDistanceProgress multiplies it by 1000 to get metres.
     */
    private float targetValue = 0;

    /**
     * The five GPS signal bars, in order from signal 1 to signal 5. showGpsLevel colours them from
     * index 0 upward.
     */
    protected View[] views = new View[5];

    @Override
    protected View loadLayoutView() {
        // getBinding runs here, before initView, so viewBinding is set by the time initView checks
        // its type.
        this.viewBinding = getBinding();
        return (viewBinding != null) ? viewBinding.getRoot() : null;
    }

    protected abstract ViewBinding getBinding();

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        views[0] = findViewById(R.id.gps_signal_1);
        views[1] = findViewById(R.id.gps_signal_2);
        views[2] = findViewById(R.id.gps_signal_3);
        views[3] = findViewById(R.id.gps_signal_4);
        views[4] = findViewById(R.id.gps_signal_5);

        // getBinding must return one of these two layout bindings, because sportIngDataBinding is
        // only assigned here and is used right after.
        if (viewBinding instanceof ActivitySportIngGaodeBinding) {
            this.sportIngDataBinding = ((ActivitySportIngGaodeBinding) viewBinding).includeSportIngData;
        } else if (viewBinding instanceof ActivitySportIngGoogleBinding) {
            this.sportIngDataBinding = ((ActivitySportIngGoogleBinding) viewBinding).includeSportIngData;
        }

        SportUtils.showDistanceUnit(sportIngDataBinding.tvSportUnit, SportUtils.isCN());

        // 获取运动参数
        sportType = getIntent().getIntExtra("sportType", this.sportType);
        targetType = getIntent().getIntExtra("targetType", targetType);
        targetValue = getIntent().getFloatExtra("targetValue", targetValue);

        TJDLog.log("sportType = " + sportType);
        TJDLog.log("targetType = " + targetType);
        TJDLog.log("targetValue = " + targetValue);

        // The progress bar only appears for a target. The updateXxxProgress helpers also only run
        // when targetType matches their target.
        if (targetType == SportBean.TARGET_NONE) { // 无目标
            sportIngDataBinding.llSportProgress.setVisibility(View.GONE);
        } else {
            sportIngDataBinding.llSportProgress.setVisibility(View.VISIBLE);
        }

        // The order matters here. The state panel and the manager must exist before startSport,
        // updateSportView and addListener, since all three use them.
        sportIngStateBinding = sportIngDataBinding.includeSportIngState;
        baseSportManager = loadSportManager();
        // 开始运动
        startSport(this.sportType, targetType, targetValue);
        // UI更新
        updateSportView(SPORT_STATE_START);
        addListener();
    }

    /**
     * 开始运动
     */
    protected abstract void startSport(int sportType, int targetType, float targetValue);

    /**
     * 结束运动
     */
    protected abstract void stopSport(boolean isSave);

    /**
     * 暂停
     */
    protected abstract void pauseSport();

    /**
     * 继续
     */
    protected abstract void continueSport();

    /**
     * 加载运动管理器
     *
     * @return .
     */
    protected abstract BaseSportManager loadSportManager();

    /**
     * 添加按钮点击事件
     * 只做公共事件添加
     */
    protected void addListener() {
        // Only the shared controls are wired below. Subclasses can override this to add listeners
        // for their own layout.
        if (viewBinding instanceof ActivitySportIngGaodeBinding) {
            ActivitySportIngGaodeBinding gaodeBinding = (ActivitySportIngGaodeBinding) viewBinding;
        } else if (viewBinding instanceof ActivitySportIngGoogleBinding) {
            ActivitySportIngGoogleBinding googleBinding = (ActivitySportIngGoogleBinding) viewBinding;
        }

        // 展开/关闭 运动数据面板
        sportIngDataBinding.ivSportExpand.setOnClickListener(this);

        // 锁屏按钮
        sportIngStateBinding.ivSportLock.setOnClickListener(this);
        sportIngStateBinding.ivSportLock2.setOnClickListener(this);
        // 暂停按钮
        sportIngStateBinding.ivSportPause.setOnClickListener(this);
        sportIngStateBinding.ivSportContinue.setOnClickListener(this);

        // 滑动解锁
        sportIngStateBinding.slideUnLockView.setSlideClockCallback(new SlideUnLockView.SlideClockCallback() {
            @Override
            public void onLockState(boolean lock) {
                updateSportView(SPORT_STATE_UNLOCK);
            }
        });

        // Registering here means time and data updates reach onTimeChange and onSportDataUpdate.
        // onDestroy removes the registration.
        baseSportManager.registerCallback(this);

        // 触摸按钮监听器
        this.sportIngStateBinding.touchLoadingView.setOnPressCompletedListener(new TouchLoadingView.OnPressCompletedListener() {
            @Override
            public void onPressCompleted() {
                SportBean sportBean = baseSportManager.getSportBean();
                // A finished long press ends the session only if at least 200 m were covered, and
                // then the session is saved. Below that, the user must choose in a dialog.
                if (sportBean.getDistance() < 200) {
                    showTipDialog(sportBean);
                } else {
                    stopSport(true);
                }
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPressStart() {
                sportIngStateBinding.tvPressTip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPressCancel() {
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 拦截按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key press, including Back, so the screen cannot be left by
        // a key while a session runs.
        return true;
    }

    @Override
    public void onClick(View v) {
        // 两次点击间隔时间过短
        if (ClickUtils.isFastClick()) return;

        int id = v.getId();
        if (id == R.id.iv_sport_expand) { // 展开/关闭运动数据面板
            // The arrow is rotated 0 degrees when the panel is open and 180 degrees when it is
            // closed.
            isShowSportDataing = !isShowSportDataing;
            if (isShowSportDataing) {
                sportIngDataBinding.ivSportExpand.setRotation(0);
            } else {
                sportIngDataBinding.ivSportExpand.setRotation(180);
            }

            sportIngDataBinding.llSportDataPanel.setVisibility(isShowSportDataing ? View.VISIBLE : View.GONE);
        } else if (id == R.id.iv_sport_lock || id == R.id.iv_sport_lock2) {
            // 锁屏
            updateSportView(SPORT_STATE_LOCK);
        } else if (id == R.id.iv_sport_pause) {
            // 暂停
            updateSportView(SPORT_STATE_PAUSE);
            // The view switches to the pause panel before the subclass pauses the sport. Continue
            // follows the same order.
            pauseSport();
        } else if (id == R.id.iv_sport_continue) {
            updateSportView(SPORT_STATE_START);
            continueSport();
        }
    }

    /**
     * 显示弹框
     */
    private void showTipDialog(final SportBean sportBean) {
        ComTipDialog comTipDialog = new ComTipDialog(mContext, getString(R.string.sport_distance_too_short), new ComTipDialog.Callback() {
            @Override
            public void callback(int state) {
                // Button state 0 (Continue) resumes the session. State 1 (End) stops it with
                // isSave false, so a session under 200 m is not saved.
                if (state == 0) { // 继续
                    updateSportView(SPORT_STATE_START);
                    continueSport();
                } else if (state == 1) { // 结束
                    stopSport(false);
                }
            }
        });
        // The button texts are set after show(), relabelling the cancel button as Continue and the
        // confirm button as End.
        comTipDialog.show();
        comTipDialog.setBtnCancelTxt(R.string.continue_sport);
        comTipDialog.setBtnConfirmTxt(R.string.end_sport);
    }

    /**
     * 更新运动界面UI
     *
     * @param state .
     */
    private void updateSportView(int state) {
        // Exactly one of the start, pause and lock panels is made visible, and the long-press tip
        // is always hidden. Unknown state values change nothing.
        switch (state) {
            case SPORT_STATE_START:
                sportIngStateBinding.llSportStart.setVisibility(View.VISIBLE);
                sportIngStateBinding.llSportPause.setVisibility(View.GONE);
                sportIngStateBinding.rlSportLock.setVisibility(View.GONE);
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
                break;
            case SPORT_STATE_PAUSE:
                sportIngStateBinding.llSportStart.setVisibility(View.GONE);
                sportIngStateBinding.llSportPause.setVisibility(View.VISIBLE);
                sportIngStateBinding.rlSportLock.setVisibility(View.GONE);
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
                break;
            case SPORT_STATE_LOCK:
                sportIngStateBinding.llSportStart.setVisibility(View.GONE);
                sportIngStateBinding.llSportPause.setVisibility(View.GONE);
                sportIngStateBinding.rlSportLock.setVisibility(View.VISIBLE);
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
                break;
            case SPORT_STATE_UNLOCK:
                // The manager state 2, marked as paused, shows the pause panel again after
                // unlocking. Any other state shows the start panel.
                if (baseSportManager.getSportState() == 2) { // 暂停中
                    sportIngStateBinding.llSportStart.setVisibility(View.GONE);
                    sportIngStateBinding.llSportPause.setVisibility(View.VISIBLE);
                    sportIngStateBinding.rlSportLock.setVisibility(View.GONE);
                } else { // 开始运动中
                    sportIngStateBinding.llSportStart.setVisibility(View.VISIBLE);
                    sportIngStateBinding.llSportPause.setVisibility(View.GONE);
                    sportIngStateBinding.rlSportLock.setVisibility(View.GONE);
                }
                sportIngStateBinding.tvPressTip.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onTimeChange(int timeCount, final String timeString) {
        // The manager's callbacks are moved onto the UI thread before touching views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sportIngDataBinding.tvSportDuration.setText(timeString);
                if (targetType == SportBean.TARGET_TIME) { // 更新目标-时间进度显示
                    updateTimeProgress();
                }
            }
        });
    }

    @Override
    public void onSportDataUpdate(final SportBean sportBean, final int realTimePace) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getDistance is treated as metres. For example, 3250 becomes 3.25 km and shows
                // "3.25", or in imperial units 3.25 × 0.62137119 ≈ 2.019, shown as "2.02" miles.
                float kmDistance = sportBean.getDistance() / 1000f;
                String unitDistance = String.format(Locale.US, "%.02f", kmDistance);
                if (!SportUtils.isCN()) { // 英制单位显示
                    unitDistance = String.format(Locale.US, "%.02f", kmDistance * 0.62137119f);
                }
                sportIngDataBinding.tvSportDistance.setText(unitDistance);
                if (targetType == SportBean.TARGET_DISTANCE) { // 更新目标-距离进度条
                    updateDistanceProgress();
                }

                String caloreStr = String.format(Locale.US, "%.1f", sportBean.getCalorie());
                sportIngDataBinding.tvSportCalorie.setText(caloreStr);
                if (targetType == SportBean.TARGET_CALORIE) { // 更新目标-热量进度显示
                    updateCalorieProgress();
                }

                int avgPace = sportBean.getAvgPace();
                TJDLog.log("avgPace = " + avgPace);
                // Pace is in seconds and is shown as minutes'seconds". For example, 330 becomes
                // 5'30".
                String avgPaceStr = String.format(Locale.US, "%d'%02d\"", avgPace / 60, avgPace % 60);
                sportIngDataBinding.tvSportAvgPace.setText(avgPaceStr);

                String realPaceStr = String.format(Locale.US, "%d'%02d\"", realTimePace / 60, realTimePace % 60);
                sportIngDataBinding.tvSportRealtimePace.setText(realPaceStr);
            }
        });
    }

    /**
     * 根据运动目标距离更新距离目标进度
     */
    private void updateDistanceProgress() {
        // For example, a target of 5 km is 5000 m, so 2000 m covered gives 0.4. The progress is
        // capped at 1, so the weights never go negative.
        float targetMeterVal = targetValue * 1000f;
        float progressVal = baseSportManager.getSportBean().getDistance() / targetMeterVal;
        if (progressVal >= 1) {
            progressVal = 1;
        }

        LinearLayout.LayoutParams showParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProShow.getLayoutParams();
        // The two views share the row by weight. viewProShow gets 1 − progress and viewProHide
        // gets progress, so with 0.4 the weights are 0.6 and 0.4.
        showParams.weight = 1.0f - progressVal;
        sportIngDataBinding.viewProShow.setLayoutParams(showParams);

        LinearLayout.LayoutParams hideParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProHide.getLayoutParams();
        hideParams.weight = progressVal;
        sportIngDataBinding.viewProHide.setLayoutParams(hideParams);
    }

    /**
     * 根据运动目标时间更新时间目标进度
     */
    private void updateTimeProgress() {
        float targetTime = targetValue;
        // The elapsed time count is divided by the target value directly, so both must be in the
        // same time unit. The same capping and weight split as for distance follows.
        float progressVal = baseSportManager.getSportBean().getTimeCount() / targetTime;
        if (progressVal >= 1) {
            progressVal = 1;
        }

        LinearLayout.LayoutParams showParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProShow.getLayoutParams();
        showParams.weight = 1.0f - progressVal;
        sportIngDataBinding.viewProShow.setLayoutParams(showParams);

        LinearLayout.LayoutParams hideParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProHide.getLayoutParams();
        hideParams.weight = progressVal;
        sportIngDataBinding.viewProHide.setLayoutParams(hideParams);
    }

    /**
     * 根据运动目标热量更新热量目标进度
     */
    private void updateCalorieProgress() {
        float targetCalorieVal = targetValue;
        // The calorie total is divided by the target calories, then capped at 1 and split into the
        // same two weights.
        float progressVal = baseSportManager.getSportBean().getCalorie() / targetCalorieVal;
        if (progressVal >= 1) {
            progressVal = 1;
        }

        LinearLayout.LayoutParams showParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProShow.getLayoutParams();
        showParams.weight = 1.0f - progressVal;
        sportIngDataBinding.viewProShow.setLayoutParams(showParams);

        LinearLayout.LayoutParams hideParams = (LinearLayout.LayoutParams) sportIngDataBinding.viewProHide.getLayoutParams();
        hideParams.weight = progressVal;
        sportIngDataBinding.viewProHide.setLayoutParams(hideParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the manager's callbacks, so no updates reach views after
        // destruction.
        baseSportManager.unRegisterCallback(this);
    }

    /**
     * 显示GPS信号
     *
     * @param gpsLevel GPS信号强度
     */
    public void showGpsLevel(int gpsLevel) {
        // Levels 0 to 5 are accepted. 0 marks every bar as bad, and 3 marks bars 0 to 2 as good
        // and the rest as bad.
        if (gpsLevel < 0 || gpsLevel > views.length) {
            return;
        }

        // All bars are reset first, so bars from an earlier, higher level do not stay good.
        for (View view : views) {
            view.setBackgroundResource(R.drawable.bg_gps_signal_bad);
        }

        for (int i = 0; i < gpsLevel; i++) {
            views[i].setBackgroundResource(R.drawable.bg_gps_signal_good);
        }
    }
}
