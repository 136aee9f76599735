/*
 * Holds one app-wide instance whose fields are shared LiveData channels, so one screen posts a
 * value and observers elsewhere receive it without referencing each other. Both companion
 * accessors return the same lazily built object. MutableLiveData fields keep their latest value,
 * so observers that attach later still receive it. The SingleLiveEvent fields use that separate
 * type from the base package.
 */
package com.evdeno.common

import androidx.lifecycle.MutableLiveData

import com.evdeno.common.base.SingleLiveEvent
import com.evdeno.common.event.MainNavigationEvent

class GlobalLiveDataManager private constructor() {

    companion object {
        /**
         * The JvmName annotation gives this getter the Java name instance(), so it does not clash
         * with the explicit getInstance() below, which stays as the ordinary Java-style accessor.
         */
        val instance: GlobalLiveDataManager
            @JvmName("instance") get() = SingletonHolder.instance

        fun getInstance(): GlobalLiveDataManager = SingletonHolder.instance
    }

    /**
     * The JVM initialises this nested object on first access only. Construction is therefore
     * deferred until either accessor is called, and happens once even with concurrent callers.
     */
    private object SingletonHolder {
        val instance = GlobalLiveDataManager()
    }


    val startStepLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //搜索记录
    val searchHistoryLiveData = SingleLiveEvent<Boolean>()

    val bleDataOverLiveData = SingleLiveEvent<String>()

    //运动目标
    //卡路里损耗目标
    val targetKcalLivedata = MutableLiveData<Int>()

    //运动步数目标
    val targetStepLivedata = MutableLiveData<Int>()

    //运动时长目标
    val targetStrengthLivedata = MutableLiveData<Int>()

    //运动站立目标
    val targetStandLivedata = MutableLiveData<Int>()

    //温度单位
    val temperatureUnitLivedata = MutableLiveData<Int>()

    //导航
    val mainNavigationLiveData = SingleLiveEvent<MainNavigationEvent>()

    val dialSlideBottom = SingleLiveEvent<Boolean>()

    val queryFileCameraPermission = SingleLiveEvent<String>()

    val sportSetLiveData = SingleLiveEvent<Triple<Int, Float, Boolean>>()

    val sportStatusLiveData = SingleLiveEvent<Int>()

    val motionRecordLiveData = MutableLiveData<Int>()

    val selectPageIndexLiveData = SingleLiveEvent<Int>()

    val selectSportTypeLiveData = SingleLiveEvent<Int>()

    val sportListTypeLiveData = SingleLiveEvent<Boolean>()

    val checkUpgradeRedDot = SingleLiveEvent<Boolean>()

    val selectBloodFatTypeLiveData = SingleLiveEvent<Int>()

    val selectBloodFatInputLiveData = SingleLiveEvent<Boolean>()

    val showFitGamesLiveData = MutableLiveData<Boolean>()

    val jieli2AuthSuccessLiveData = SingleLiveEvent<Boolean>()

    // 👇 删除代办
    val deleteTodoLiveData = SingleLiveEvent<List<Long>>()

    val deleteCollectionLiveData = SingleLiveEvent<List<Long>>()

    val healTaskUpdateLiveData = SingleLiveEvent<Int>()

    val notifyMainEventCallback = SingleLiveEvent<Int>()

    //删除弹幕标签: (label position, row position) of a label left without entries
    val deleteBarrageLiveData = SingleLiveEvent<Pair<Int, Int>>()

    //好友备注已修改
    val edNikNameLiveData = SingleLiveEvent<Boolean>()

    //亲友地图需要定位的好友 uid
    val friendMapRefreshLiveData = SingleLiveEvent<Int>()

    //亲友消息通知 (message type)
    val friendMessageNoticeLiveData = MutableLiveData<String>()

    //当前位置 (latitude, longitude)
    val locationLivedata = MutableLiveData<Pair<Double, Double>>()

    //是否显示智能体列表入口
    val showAgentListLiveData = MutableLiveData<Boolean>()

    //是否显示 GPT 剩余次数
    val showGptCountsLiveData = MutableLiveData<Boolean>()

    //token 失效
    val tokenLivedata = MutableLiveData<Boolean>()

    //当前用户等级
    val userLevelIconLiveData = MutableLiveData<Int>()
}
