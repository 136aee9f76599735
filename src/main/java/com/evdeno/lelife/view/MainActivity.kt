/*
 * Runs the main screen on top of MainUIActivity. At startup it enables the notification-listener
 * service, sets up the location callback and may show the first-run clover guide; for logged-in
 * users it also subscribes to watch events and asks for activity and notification permissions. One
 * listener object routes each watch event type to weather sync, camera capture, address location,
 * find-phone or the view model. Each good location fix updates the cached coordinates, location
 * sharing and city code, may run address lookup and weather sync, and then stops location.
 * Page-selection LiveData drives the sport guide and the rating-prompt flow, and onDestroy removes
 * the listener and stops location.
 */
package com.evdeno.lelife.view

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.constant.Constants
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.h5.KeepAliveUtils
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.component.tools.RequestPermissionHelper
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.CommonTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.feature.health.dialog.HealthGuideCloverDialog
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.sport.activity.SportActivity
import com.evdeno.feature.sport.dialog.SportGuideCloverDialog
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.CheckPhoneBiz
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lelife.GetAddressFromLatUtil
import com.evdeno.lelife.R
import com.evdeno.feature.device.func.other.utils.SpHelper
import com.evdeno.feature.device.func.other.utils.SyncWeatherUtil
import com.evdeno.lelife.dialog.GuideLessonsDialog
import com.evdeno.lelife.main.device.CaptureActivity
import com.evdeno.lelife.utils.AMapHelper
import com.evdeno.lelife.utils.LocationSharingManager
import com.evdeno.lelife.utils.NLServiceUtil
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.model.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : MainUIActivity() {

    /**
     * Lazy, so it is built on the first good location fix. The stored switch state is read only
     * once, at that moment, so later changes to the stored value do not reach this instance.
     */
    private val locationSharingManager by lazy { LocationSharingManager(SPUtils.getInstance().getInt("friend_location_switch_state")) }

    /**
     * Only these two permissions are asked for in showLocalPermissionsTip, while
     * requestPermissionsWithLocation checks PermissionGroup.LOCATION_PERMISSIONS.
     */
    val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Kept in a field so that the same reference given to registerDeviceListener can be passed to
     * unRegisterDeviceListener in onDestroy. It only gets the six event types registered there,
     * and any other type falls to the empty else branch.
     */
    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when (type) {
                EventType.TYPE_DEVICE_STATE -> {
                    // Only code 3 starts a weather sync; every other state code is ignored.
                    if (code == 3) {
                        syncWeather() // 连接状态下进行同步天气处理
                    }
                }

                EventType.TYPE_DEVICE_TAKE -> {
                    // For code 2 the capture screen opens only after camera permission is granted;
                    // a denial shows the generic permission tip instead.
                    if (code == 2) {
                        PermissionsManager.queryPermission(object :
                            PermissionsManager.Callback {
                            override fun onGranted() {
                                Navigator.start(
                                    mContext,
                                    CaptureActivity::class.java
                                )
                            }

                            override fun onDenied() {
                                CommonTipDialog.showPermissionsTip(mContext, null)
                            }
                        }, *PermissionGroup.CAMERA_ONlY_PERMISSIONS)
                    }
                }

                EventType.TYPE_DEVICE_FUNC_SETTING -> {
                    if (code == DeviceFunctionEnum.ADDRESS_DETAILS.value) {
                        PermissionsManager.queryPermission(object :
                            PermissionsManager.Callback {
                            override fun onGranted() {
                                // The flag is stored only when permission is granted. The location
                                // started here reaches the initLocation callback, which then runs
                                // the reverse address lookup because the flag is set.
                                SpHelper.setAddressDetailsEnable(true)
                                AMapHelper.getInstance().startLocation();
                            }

                            override fun onDenied() {
                                CommonTipDialog.showPermissionsTip(
                                    mContext,
                                    null
                                )
                            }
                        }, *PermissionGroup.LOCATION_PERMISSIONS)
                    } else if (code == DeviceFunctionEnum.REQUEST_WEATHER.value) {
                        // A weather request from the watch goes through the same support,
                        // permission and cache checks as a sync on connect.
                        syncWeather()
                    }
                }

                // Code 1 starts find-phone and any other code stops it.
                EventType.TYPE_DEVICE_FIND_PHONE -> {
                    if (code == 1) { // 1 开启找手机
                        CheckPhoneBiz.getInstance().startFindPhone(mContext)
                    } else { // 结束找手机
                        CheckPhoneBiz.getInstance().stopFindPhone()
                    }
                }

                // ViewModelProvider returns the activity-scoped instance, so every event reuses
                // the same MainViewModel rather than creating a new one.
                EventType.TYPE_DEVICE_MUSIC_CONTROL -> ViewModelProvider(this@MainActivity)[MainViewModel::class.java].responseDeviceMusicControl(code)

                EventType.TYPE_DEVICE_AI_FUNC_RESULT -> ViewModelProvider(this@MainActivity)[MainViewModel::class.java].responseDeviceAIFuncResult(mContext, code, data)

                else -> {}
            }
        }
    }


    /**
     * Navigation, services, location setup and the clover guide run for every user. Device
     * listeners, permission requests and health check-in calls run only when logged in.
     */
    override fun initData() {
        super.initData()
        // The instance is not kept in a field.
        MainNavigationManager(this)
        startServices()
        initLocation()
        showCloverGuide()
        if (UserUtils.isLogin()) {
            //注册手表连接的监听
            registerDeviceListener()
            //请求权限
            requestStepPermission()
            HealCheckInPlanHelp.getHealthTaskDate(TAG)
            HealCheckInPlanHelp.cancelAllReminders(mContext)
        }

    }

    /**
     * The callback stops location only after a good fix, so location is stopped here as well in
     * case no good fix ever arrived.
     */
    override fun onDestroy() {
        super.onDestroy()
        LefunSdk.unRegisterDeviceListener(mDeviceCallback)
        AMapHelper.getInstance().stopLocation()
    }

    override fun addObserve() {
        super.addObserve()
        // Every emission reruns the permission request, and the emitted string is ignored.
        GlobalLiveDataManager.getInstance().queryFileCameraPermission.observe(this) { type: String? ->
            requestStepPermission()
        }
        // A null value is ignored. Index 1 shows the sport guide. Index 0 starts the rating flow,
        // except on its first emission: isFirstCall starts true, so the first 0 is skipped and
        // every later 0 calls configGuideLessonsInit.
        GlobalLiveDataManager.getInstance().selectPageIndexLiveData.observe(this) { pageIndex: Int? ->
            if (pageIndex != null && pageIndex == 1) {
                showSportGuide()
            }
            if (pageIndex != null && pageIndex == 0) {
                if (!isFirstCall) {
                    configGuideLessonsInit()
                }
                isFirstCall = false
            }
        }

        GlobalLiveDataManager.getInstance().notifyMainEventCallback.observe(
            this
        ) {
            // Every emission registers the activity listener and both fragment listeners again.
            registerDeviceListener()
        }
    }

    //判断是否第一次调用引导弹窗的api
    private var isFirstCall = true
    private var isShowGuideLessons = false

    private fun startServices() {
        NLServiceUtil.enableNLService(mContext);
    }

    /**
     * Without activity recognition, an explanation dialog comes first. With it, the notification
     * request runs straight away, and its result is only logged.
     */
    private fun requestStepPermission() {
        if (!PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
            showExercisePermissionsPermissionTip()
        } else {
            //是否授权通知栏权限
            RequestPermissionHelper.requestNotificationPost(object : BaseCallback<Boolean?>() {
                override fun callback(code: Int, isGranted: Boolean?) {
                    LogUtils.i(TAG, "是否授权通知栏权限 = $isGranted")
                }

            })
        }
    }

    //请求运动权限
    private fun showExercisePermissionsPermissionTip() {
        // The system permission request starts only after the user accepts this top dialog.
        val topTipDialog = TopTipDialog(mContext, getString(R.string.permission_exercise_tip))
        topTipDialog.setCallBack {
            PermissionsManager.queryPermission(object :
                PermissionsManager.Callback {
                override fun onGranted() {
                    //是否授权通知栏权限
                    RequestPermissionHelper.requestNotificationPost(object : BaseCallback<Boolean?>() {
                        override fun callback(code: Int, isGranted: Boolean?) {
                            LogUtils.i(TAG, "是否授权通知栏权限 = $isGranted")
                        }
                    })
                }

                override fun onDenied() {
                    showDeniedPermissionTip(
                        getString(R.string.permission_access_request),
                        mContext.getString(R.string.permission_exercise_tip)
                    )
                }
            }, *PermissionGroup.HEALTH_PERMISSION)
        }
        topTipDialog.showMenuDialog()
    }

    /**
     * Both branches end in requestEnd. The granted path reaches it through toEndToDo, and the
     * dialog path reaches it from either onGranted or onDenied.
     */
    fun requestPermissionsWithLocation() {
        if (!PermissionsManager.checkPermission(*PermissionGroup.LOCATION_PERMISSIONS)) {
            showLocalPermissionsTip()
        } else {
            toEndToDo()
        }
    }

    // 查询未完成的运动，并每天最多发起一次定位
    private fun toEndToDo() {
        requestEnd()
        // requestEnd has already run, so the uncompleted-sport query is not throttled; only the
        // location start is. The stored value is in milliseconds and the window is 86,400,000 ms.
        // For a last request at T, a call at T plus 10 hours returns here, and a call at T plus 25
        // hours goes on. The default of 0 lets the first ever call through.
        val lastReportDay = Preferences.getLong("TJD_REQUEST_LOCATION_TIME", 0L)
        if (lastReportDay > System.currentTimeMillis() - 1000 * 60 * 60 * 24) {
            return
        }
        // The timestamp is written before location starts, so an attempt counts toward the daily
        // limit even if no fix follows.
        Preferences.putLong("TJD_REQUEST_LOCATION_TIME", System.currentTimeMillis())
        // // 初始化定位
        AMapHelper.getInstance().startLocation()
    }

    /**
     * 当前App的定位权限
     */
    private fun showLocalPermissionsTip() {
        val topTipDialog = TopTipDialog(mContext, getString(R.string.permission_local_tip))
        topTipDialog.setCallBack {
            PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                override fun onGranted() {
                    LogUtils.d(
                        TAG,
                        "requestPermissionsWithLocation - 这里进来了嘛???"
                    )
                    toEndToDo()
                }

                override fun onDenied() {
                    LogUtils.e(TAG, "拒绝定位权限了")
                    // Without location permission, unfinished sport is still queried.
                    requestEnd()
                }
            }, *permissions)
        }
        topTipDialog.showMenuDialog()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Results that are null or have a nonzero errorCode skip every step below, including
        // stopLocation.
        AMapHelper.getInstance().initLocation(mContext) { aMapLocation ->
            if (null != aMapLocation && aMapLocation.errorCode == 0) {
                val latitude = aMapLocation.latitude
                val longitude = aMapLocation.longitude
                // Coordinates are narrowed from Double to Float for storage.
                SPUtils.getInstance().put("CACHE_LONGITUDE", longitude.toFloat())
                SPUtils.getInstance().put("CACHE_LATITUDE", latitude.toFloat())
                locationSharingManager.onLocationChanged(aMapLocation)
                toGetLocation(aMapLocation)
                if (SpHelper.getAddressDetailsEnable()) {
                    // 根据经纬度反查详细地址
                    GetAddressFromLatUtil.getAddressFromLatLog(
                        mContext,
                        longitude,
                        latitude
                    )
                }
                if (SpHelper.getWeatherEnable()) {
                    SyncWeatherUtil.syncWeather(
                        mContext,
                        latitude,
                        longitude,
                        aMapLocation.altitude,
                        false
                    )
                }
                // Location stops after the first good fix. Each startLocation call in toEndToDo,
                // syncWeather or the address setting therefore leads to one processed fix here.
                AMapHelper.getInstance().stopLocation()
            }
        }
    }

    private fun showCloverGuide() {
        // The flag defaults to false and nothing in this class sets it, so the dialog is offered
        // on every creation until the flag is stored as true.
        val isGuideShown = SPUtils.getInstance().getBoolean("tjd_is_show_clover", false)
        LogUtils.i(TAG, "是否能展示 = $isGuideShown")
        if (!isGuideShown && !isFinishing) {
            ThreadUtils.runOnUiThread {
                val dialog = HealthGuideCloverDialog(mContext)
                dialog.show()
            }
        }
    }

    fun selectPage(pageIndex: Int) {
        // Passing false switches to the page without the smooth-scroll animation.
        mBinding.viewPage.setCurrentItem(pageIndex, false)
    }

    private fun toGetLocation(aMapLocation: AMapLocation) {
        // The area code is cached only while CommonUtil.isOver() returns false.
        if (!CommonUtil.isOver()) {
            val adCode = aMapLocation.adCode
            // 此时进行缓存
            Preferences.putString("APP_CITY_CODE", adCode)
            LogUtils.i(TAG, "当前城市编码 = $adCode")
        }
    }

    /**
     * 统一处理token过期
     */
    override fun tokenExpire() {
        super.tokenExpire()
        // The base handling runs first, then LogoutUtil handles the expiry with this context.
        LogoutUtil.tokenExpire(mContext)
    }

    //显示运动界面的指南弹窗
    private fun showSportGuide() {
        // Until the sport flag is stored, the guide dialog shows on each visit to page 1. Once it
        // is stored, the bottom tip shows only when SportUtils.shouldShowDialog allows it. The
        // date is saved right after show, whichever button the user later presses.
        val isGuideShown = SPUtils.getInstance().getBoolean("tjd_is_show_sport_clover", false)
        LogUtils.i(TAG, "是否能展示 = $isGuideShown")
        if (!isGuideShown) {
            val dialog = SportGuideCloverDialog(mContext)
            dialog.show()
        } else {
            if (SportUtils.shouldShowDialog(this)) {
                val tipDialog = CommonBottomTipDialog(
                    mContext, mContext.getString(R.string.sport_mine_permission_title),
                    mContext.getString(R.string.sport_guide_tip),
                    arrayOf(mContext.getString(R.string.cancel), mContext.getString(R.string.confirm))
                )
                tipDialog.setCallBack {
                    KeepAliveUtils.jumpSportPage(mContext)
                }
                tipDialog.show()
                SportUtils.saveLastDialogDate(this)
            }
        }
    }

    /**
     * The only step is to query unfinished sport.
     */
    internal fun requestEnd() {
        //首先查询是否有未完成的运动
        requestUncompletedSport()
    }

    /**
     * 请求未完成的运动数据
     */
    private fun requestUncompletedSport() {
        // The device sport upload is started before the uncompleted-data query.
        HiDataManager.execUploadDeviceSportData()
        HiDataManager.requestUncompletedData(object : BaseCallback<List<SportData>>() {
            override fun callback(code: Int, sportDataList: List<SportData>) {
                val sports = sportDataList
                LogUtils.i(TAG, "UncompletedData size = ${sports.size}")
                // An empty list shows no dialog.
                if (sports.isNotEmpty()) {
                    val tipDialog = CommonBottomTipDialog(
                        mContext,
                        getString(R.string.tip144),
                        getString(R.string.sport_uncomplete_tip),
                        arrayOf(getString(R.string.string_end), getString(R.string.string_continue))
                    )
                    tipDialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
                        override fun onSuccess() {
                            val intent = Intent(mContext, SportActivity::class.java).apply {
                                // Only the first entry's type and start time are passed, even when
                                // the list holds several entries.
                                putExtra("TJD_SPORT_TYPE", sports[0].type)
                                putExtra("TJD_SPORT_TIME_STAMP", sports[0].startTime)
                            }
                            mContext.startActivity(intent)
                        }

                        override fun onFail() {
                            // Ending deletes every entry in the list, not just the first one.
                            HiDataManager.deleteSportData(sports.toMutableList())
                        }
                    })
                    tipDialog.show()
                }
            }
        })
    }

    //展示引导五星好评的弹窗
    private fun showGuideLessons() {
        // The dialog needs all three: the click-type rule passes, the stored server switch is
        // true, and a watch is connected. The switch defaults to false, so nothing shows until one
        // server request has succeeded and stored true.
        val showClick = isShowClick()
        val connected = LefunSdk.isConnected()
        val isGuideLessons =
            SPUtils.getInstance().getBoolean("TJD_APP_GUIDE_LESSONS", false)
        LogUtils.i(TAG, "是否能展示 = $showClick")
        if (showClick && isGuideLessons && connected) {
            ThreadUtils.runOnUiThread {
                val dialog = GuideLessonsDialog(mContext, true)
                dialog.show()
            }

        }
    }

    // 进行弹窗展示的逻辑判断
    private fun isShowClick(): Boolean {
        // Type 0, the default, always allows the dialog. Type 1 needs at least 30 days since the
        // stored click time, and type 2 needs at least 1 day. Any other type returns false.
        // Because the current time is passed in seconds, the stored click time is compared as
        // seconds. With type 1, a click 29 days ago keeps the dialog hidden and one 30 days ago
        // allows it.
        val type =
            SPUtils.getInstance().getInt("TJD_APP_GUIDE_LESSONS_CLICK_TYPE", 0)
        when (type) {
            0 -> {
                return true;
            }

            1 -> {
                val tjdAppGuideLessonsClickTime = SPUtils.getInstance()
                    .getLong("TJD_APP_GUIDE_LESSONS_CLICK_TIME", 0L)
                val timeDifferenceDays = DateUtil.getTimeDifferenceDays(
                    tjdAppGuideLessonsClickTime,
                    System.currentTimeMillis() / 1000
                )
                return timeDifferenceDays >= 30
            }

            2 -> {
                val tjdAppGuideLessonsClickTime = SPUtils.getInstance()
                    .getLong("TJD_APP_GUIDE_LESSONS_CLICK_TIME", 0)
                val timeDifferenceDays = DateUtil.getTimeDifferenceDays(
                    tjdAppGuideLessonsClickTime,
                    System.currentTimeMillis() / 1000
                )
                return timeDifferenceDays >= 1
            }
        }
        return false
    }

    //获取是否展示的接口
    private fun configGuideLessonsInit() {
        // Runs on the IO dispatcher and ends when the screen is destroyed. The flag is set only
        // after a 200 response, so a failed request is retried the next time page 0 is selected.
        // showGuideLessons runs on the UI thread whether the request succeeded, failed or was
        // skipped, and it reads the last stored switch.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The request is skipped when not logged in or when the shared Constants flag has
                // already been set by an earlier 200 response.
                if (UserUtils.isLogin() && !Constants.TJD_APP_IS_QUEST_GUIDE_LESSONS) {
                    val guideLessons =
                        RetrofitManager.getInstance().apiDevice().whetherToGuidePraise()
                    if (guideLessons.code == 200) {
                        // The data object is written to JSON and read back, which turns whatever
                        // type it holds into GuideLessons.
                        val response = GsonUtils.fromJson(
                            Gson().toJson(guideLessons.data),
                            BasicResponse.GuideLessons::class.java
                        )
                        // Only the exact string "1" turns the switch on; null or any other value
                        // stores false.
                        val guideLessonSwitch = "1" == response.guideUserPraiseSwitch
                        SPUtils.getInstance().put("TJD_APP_GUIDE_LESSONS", guideLessonSwitch)
                        Constants.TJD_APP_IS_QUEST_GUIDE_LESSONS = true
                    }
                }
            } catch (e: java.lang.Exception) {
                LogUtils.e(TAG, "guide lessons error: " + e.message)
            }
            withContext(Dispatchers.Main) { showGuideLessons() }
        }
    }

    private fun syncWeather() {
        // Location starts only when all three hold: the current watch supports weather, location
        // permission is already granted, and the weather cache is not valid. No permission prompt
        // appears here. The resulting fix syncs weather in initLocation only if
        // SpHelper.getWeatherEnable() is true.
        if (DeviceInfoDao.getWristbandInfo(LefunSdk.getCurrentDeviceMac()).isSupportWeather) {
            // 连接状态下进行同步天气处理
            if (PermissionsManager.checkPermission(*PermissionGroup.LOCATION_PERMISSIONS)) {
                val validateCache = SyncWeatherUtil.isValidCache(false)
                if (!validateCache) {
                    // 初始化定位
                    AMapHelper.getInstance().startLocation()
                }
            }
        }
    }

    /**
     * This runs from initData and again on every notifyMainEventCallback emission. It passes the
     * same mDeviceCallback each time, subscribed to six event types.
     */
    private fun registerDeviceListener() {
        LogUtils.i(TAG, "registerDeviceListener 注册监听")
        // 注册设备状态的监听
        LefunSdk.registerDeviceListener(
            mDeviceCallback,
            EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_TAKE,
            EventType.TYPE_DEVICE_FIND_PHONE,
            EventType.TYPE_DEVICE_FUNC_SETTING,
            EventType.TYPE_DEVICE_MUSIC_CONTROL,
            EventType.TYPE_DEVICE_AI_FUNC_RESULT
        )

        // The fragments register their own listeners after the activity's listener.
        homeFragment.registerDeviceListener()
        deviceFragment.registerDeviceListener()
    }

}
