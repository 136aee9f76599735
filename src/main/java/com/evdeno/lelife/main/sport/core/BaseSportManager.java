/*
 * Abstract base for workout managers. It holds the current SportBean, the sport state, a Handler,
 * the points of the current path segment and a set of data callbacks. calLastPace turns the
 * distance and time gathered since the last split into a PaceBean and adds it to the bean's pace
 * list. resetData clears the session state and removes pending Handler work. Subclasses report the
 * state through getSportState.
 */
package com.evdeno.lelife.main.sport.core;

import android.os.Handler;

import com.evdeno.lelife.main.sport.core.callback.SportDataCallback;

import java.util.HashSet;
import java.util.List;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * @Description 运动管理基类
 */
public abstract class BaseSportManager {
    /**
     * 运动状态：运动中
     * 运动状态：已暂停运动
     */
    public final static int STATE_STARTED = 1;
    public final static int STATE_PAUSE = 2;

    protected final static int STATE_STOP = 3;
    /**
     * 最大速度
     */
    protected static float maxRunSpeed = 72;
    /**
     * 精度
     */
    protected double accuracy;
    protected SportBean sportBean = null;
    /**
     * 已计入配速列表的累计时间
     */
    protected int paceTimeCount = 0;
    /**
     * 当前配速段的距离
     */
    protected float paceDistance = 0;
    /**
     * 运动状态：0：未运动;1:运动中;2:运动暂停
     */
    protected int sportState = 0;
    /**
     * 处理线程
     */
    protected Handler handler = null;
    /**
     * 一段路径上的点集合
     */
    protected List<LocationLatLng> partLocationList = null;
    /**
     * 回调集合
     */
    protected HashSet<SportDataCallback> sportDataCallbackHashSet = new HashSet<>();

    /**
     * new Handler() binds to the looper of the constructing thread, so the manager must be built
     * on a thread that has one.
     */
    public BaseSportManager() {
        if (handler == null) {
            handler = new Handler();
        }
    }


    /**
     * partLocationList must be non-null here. Registered callbacks and accuracy are kept.
     */
    protected void resetData() {
        sportBean = null;
        sportState = 0;
        handler.removeCallbacksAndMessages(null);
        partLocationList.clear();
    }

    /**
     * 返回当前运动状态
     * 1-表示正在运动中
     * 2-表示正在暂停中
     */
    public abstract int getSportState();

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Needs sportBean and its pace list to be non-null. Example: timeCount 380, paceTimeCount 0
     * and paceDistance 1000 add PaceBean(1000, 380), move paceTimeCount to 380 and reset
     * paceDistance to 0. If paceDistance is 420, the split gets (420, timeCount minus
     * paceTimeCount) and neither counter moves.
     */
    protected void calLastPace() {
        if (paceDistance >= 1000) {
            TJDLog.log("达到一公里，记录一个配速列表");
            paceDistance = 0;
            // This local shadows the field, and this.paceTimeCount refers to the field.
            int paceTimeCount = sportBean.getTimeCount() - this.paceTimeCount;
            PaceBean paceBean = new PaceBean(1000, paceTimeCount);
            sportBean.getPaceBeanList().add(paceBean);
            this.paceTimeCount += paceTimeCount;
        } else {
            TJDLog.log("不足一公里，记录一个配速列表");
            float curPaceDistance = paceDistance;
            int paceTimeCount = sportBean.getTimeCount() - this.paceTimeCount;
            PaceBean paceBean = new PaceBean(curPaceDistance, paceTimeCount);
            sportBean.getPaceBeanList().add(paceBean);
        }

    }

    public SportBean getSportBean() {
        return sportBean;
    }

    /**
     * 注册回调
     *
     * @param callback
     */
    public void registerCallback(SportDataCallback callback) {
        // The null check keeps null out of the set. Notification order is not defined, because
        // this is a HashSet.
        if (!sportDataCallbackHashSet.contains(callback) && callback != null) {
            sportDataCallbackHashSet.add(callback);
        }
    }

    /**
     * 解除注册回调
     *
     * @param callback
     */
    public void unRegisterCallback(SportDataCallback callback) {
        if (sportDataCallbackHashSet.contains(callback) && callback != null) {
            sportDataCallbackHashSet.remove(callback);
        }
    }
}
