/*
 * Runs the live workout screen. It binds the sport service, registers two binder listeners and
 * turns each SportData update into formatted strings. Those strings fill a large top value, six
 * selectable slots, the bottom summary, the GPS icon and the map trail. Pause, continue and stop
 * requests come from the controls, from the global status LiveData and from service callbacks, and
 * are handled by onPauseSport, onContinueSport and onStopSport, which animate the buttons and call
 * the service binder. The session ends through onFinishData or onUnreasonableData, which open the
 * detail page or a dialog before unbinding and finishing, while voice prompts queue raw audio ids
 * in mp3Resources and play them one by one through a single MediaPlayer.
 */
package com.evdeno.feature.sport.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.view.SheetLayout
import com.evdeno.componentui.view.SlideUnlockView
import com.evdeno.componentui.view.SportStopView
import com.evdeno.feature.sport.Constant
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ActivitySportBinding
import com.evdeno.feature.sport.dialog.MotionCalibrationDialog
import com.evdeno.feature.sport.manager.BroadcastManager
import com.evdeno.feature.sport.manager.SportServiceManger
import com.evdeno.feature.sport.map.SportAMapFragment
import com.evdeno.feature.sport.map.SportGoogleMapFragment
import com.evdeno.feature.sport.map.SportMapFragment
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.feature.sport.viewmodel.SportViewModel
import com.evdeno.lefun.sdk.ble.DeviceSportStatus
import com.evdeno.module.step.ISportListener
import com.evdeno.module.step.ISportStatusListener
import com.xuexiang.xui.utils.ResUtils

/**
 * desc   :运动记录页面
 */
class SportActivity : BaseActivity<SportViewModel, ActivitySportBinding>() {
    //持续时间
    private var mDuration = "--"

    //配速
    private var mPace = "--"

    //速度
    private var mSpeed = "--"

    //卡路里
    private var mCalories = "--"

    //步长
    private var mStride = "--"

    //心率
    private var mHeartRate = "--"

    //累计爬升
    private var mCumulativeClimb = "--"

    //累计下降
    private var mCumulativeDecline = "--"

    //海拔
    private var mAltitude = "--"

    //步频
    private var mCadence = "--"

    //步数
    private var mStepCount = "--"

    //运动距离
    private var mDistance = 0f

    //运动状态，true：暂停
    private var isSportPause = false

    //当前运动类型(1001跑步，1002室内跑，1003步行，1004骑行)
    private var mType = 1001

    //锁屏状态
    private var isLockScreen = false

    //遮罩弹窗
    private var mPop: PopupWindow? = null

    //运动时长(当前以秒为单位)
    private var mSportDuration = 0

    //距离无效对话框
    private var mUnreasonableDialog: CommonBottomTipDialog? = null

    //是否在响应发送的数据
    private var isResponseSendData: Boolean = false

    //是否从设备结束了运动
    private var isFromDeviceStop = false

    /**
     * Show types for the top value (slot 0) and slots 1 to 6; showSportData reads them on every
     * update, initViewLayout resets slots 1 to 6 per sport type, and a selection result can
     * replace any of them.
     */
    private var topShowType = Constant.SPORT_SHOW_TYPE_DISTANCE
    private var data1ShowType = Constant.SPORT_SHOW_TYPE_CALORIES
    private var data2ShowType = Constant.SPORT_SHOW_TYPE_TIME_COST
    private var data3ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE
    private var data4ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED
    private var data5ShowType = Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING
    private var data6ShowType = Constant.SPORT_SHOW_TYPE_CADENCE

    //地图
    private var mapFragment: SportMapFragment<*, *>? = null

    //起始时间戳
    private var startTimeStamp: Long = 0

    //移动位置
    private var moveValue = 0f

    //是否绑定了service
    private var isBindService = false

    //是否是公制
    private var isKm = true

    //音频播放器
    private var mediaPlayer: MediaPlayer? = null

    //音频队列
    private val mp3Resources = arrayListOf<Int>()

    //当前播放音频的index
    private var currentTrackIndex = 0

    //语音播报类型
    private var broadcastType = 0

    //语音播报数值
    private var broadcastData = 0f

    //是否开启语音播报
    private var broadcastSwitch = false

    //是否静音
    private var isMute = false

    //当前运动类型
    private var broadcastTypeName: String = ""

    //语音播报距离标识
    private var broadcastDistance = 1

    //定时器
    private val mHandler = Handler(Looper.getMainLooper())

    //速度最大值
    private var speedThreshold = 999f

    //配速最小值
    private var paceThreshold = 1f

    /**
     * 选择展示数据类型的返回结果
     */
    private val selectTypeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result without an Intent is ignored; otherwise the returned showType is written
            // into the slot named by dataType, falling back to real-time pace and the top slot
            // when an extra is missing.
            val data = it.data ?: return@registerForActivityResult
            showSportData(
                data.getIntExtra("showType", Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE),
                data.getIntExtra("dataType", 0)
            )
        }

    /**
     * Device status from the global LiveData is ignored unless isResponseSendData is set, which
     * initData does only when the TJD_SPORT_PARAM_1 extra is false.
     */
    private val sportStatusObserver = Observer<Int> {
        if (!isResponseSendData) {
            return@Observer
        }
        when (it) {
            DeviceSportStatus.CONTINUE_SPORT.status -> onContinueSport()//继续
            DeviceSportStatus.STOP_SPORT.status -> {//结束
                // The stop is marked as device-driven first, so onUnreasonableData ends at once
                // without asking, and onFinishData skips the indoor calibration dialog.
                isFromDeviceStop = true
                onStopSport()
            }

            DeviceSportStatus.PAUSE_SPORT.status -> onPauseSport()//暂停
        }
    }

    /**
     * Settings arrive as (type, value, switch) and replace the values read in initData, so the
     * next checkBroadcast call already uses them.
     */
    private val sportSetObserver = Observer<Triple<Int, Float, Boolean>> {
        broadcastSwitch = it.third
        broadcastType = it.first
        broadcastData = it.second
    }

    /**
     * Periodic SportData from the service; all view work is posted with runOnUiThread so it runs
     * on the main thread whatever thread delivers the call.
     */
    private val mSportListener = object : ISportListener.Stub() {
        override fun onSportDataChange(sportData: SportData) {
            // Updates that arrive while the screen is closing are dropped, so no views of a
            // finishing activity are touched.
            if (isFinishing || isDestroyed) {
                return
            }
            // Stored outside the posted block so onStopSport sees the latest duration for its
            // 20-minute loading check.
            mSportDuration = sportData.duration
            this@SportActivity.runOnUiThread {
                mDuration = CommonUtil.convertSecond(sportData.duration)
                // The raw distance is divided by 1000 into the kilometre figure mDistance holds;
                // 2500 becomes 2.5.
                mDistance = sportData.distance / 1000f
                // A pace of zero or below paceThreshold (90, or 51 for cycling) shows "--", so
                // implausibly fast paces are hidden.
                mPace =
                    if (sportData.pace == 0 || sportData.pace < paceThreshold) "--" else SportUtils.formatPace(
                        sportData.pace
                    )
                // Speed is multiplied by 3.6 (metres per second to kilometres per hour) and shown
                // with two decimals, or "--" above speedThreshold; on a run 5 gives 18.00, while
                // 12 gives 43.2, over the limit of 40.
                mSpeed =
                    if (sportData.speed == 0f || sportData.speed * 3.6f > speedThreshold) "--" else NumberUtils.formatNumberToStr(
                        3.6f * sportData.speed,
                        2
                    )
                // Zero calories show "--"; other values are rounded to whole numbers.
                mCalories =
                    if (sportData.kcal == 0f) "--" else NumberUtils.formatNumberToStr(sportData.kcal, 0)
                mHeartRate = if (sportData.heart == 0) "--" else sportData.heart.toString()
                // Climb, decline and altitude of exactly zero are treated as no data and show
                // "--".
                mCumulativeClimb =
                    if (sportData.otherEntity.climb == 0.0) "--" else
                        NumberUtils.formatNumberToStr(sportData.otherEntity.climb, 2)
                mCumulativeDecline =
                    if (sportData.otherEntity.decline == 0.0) "--" else
                        NumberUtils.formatNumberToStr(sportData.otherEntity.decline, 2)
                mAltitude =
                    if (sportData.currentAltitude == 0.0) "--" else
                        NumberUtils.formatNumberToStr(sportData.currentAltitude, 2)
                // Stride is distance times 100 over steps, shown only when steps exist and the
                // result is under 200; 1500 with 2000 steps gives 75, and no steps gives "--".
                mStride =
                    if (sportData.step > 0 && sportData.distance * 100 / sportData.step < 200) "${sportData.distance * 100 / sportData.step}" else "--"
                // Cadence is steps per minute, truncated to an integer: 1800 steps over 600
                // seconds gives 1800 / 10 = 180. A result of zero or less, as with no steps, shows
                // "--".
                mCadence =
                    "${sportData.step / (sportData.duration / 60f)}".toFloat().toInt()
                        .let { if (it <= 0) "--" else it.toString() }
                mStepCount = if (sportData.step == 0) "--" else sportData.step.toString()
                // Each slot is redrawn with the type it already shows, so only the numbers change
                // and the slot assignments stay put.
                showSportData(topShowType, 0)
                showSportData(data1ShowType, 1)
                showSportData(data2ShowType, 2)
                showSportData(data3ShowType, 3)
                showSportData(data4ShowType, 4)
                showSportData(data5ShowType, 5)
                showSportData(data6ShowType, 6)
                // The bottom summary always shows the Km2Mile distance with two decimals and the
                // formatted duration.
                mBinding.distanceBottom.text = NumberUtils.formatNumberToStr(
                    UnitConvertUtils.Km2Mile(mDistance), 2
                )
                mBinding.durationBottom.text = mDuration
                // Indoor running (1002) has no GPS icon or map, so both refreshes run only for the
                // other types.
                if (sportData.type != 1002) {
                    refreshGpsView(sportData.gpsAccuracy)
                    refreshMap(sportData)
                }
                // Runs after the views are updated, so prompts are judged on the same data just
                // shown.
                checkBroadcast(sportData)
            }
        }
    }

    /**
     * Session lifecycle callbacks from the service; most post their work to the main thread, while
     * onSportCreate calls onStartSport directly.
     */
    private val mISportStatusListener = object : ISportStatusListener.Stub() {

        // Sent when the service rejects the recorded data; the loading started by onStopSport is
        // closed first.
        override fun onUnreasonableData() {
            this@SportActivity.runOnUiThread {
            LoadingDialog.dismissLoading()
            // A stop from the device skips the question: the service is told to stop, the service
            // is unbound and the screen closes with the end prompt.
            if (isFromDeviceStop) {
                onStopUnreasonableSport()
                stopService()
                finishSport()
            } else {
                // Otherwise the user is asked; the dialog is kept in a field so onSportContinue
                // and onDestroy can dismiss it.
                mUnreasonableDialog = CommonBottomTipDialog(
                    mContext, getString(R.string.tip144),
                    getString(R.string.string_sport_too_short_tip),
                    arrayOf(getString(R.string.string_end), getString(R.string.string_continue))
                )
                mUnreasonableDialog?.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
                    // One choice resumes through onContinueSport, which still applies its debounce
                    // and pause checks.
                    override fun onSuccess() {
                        onContinueSport()
                    }

                    // The other choice calls stopUnreasonableSport on the service, unbinds and
                    // finishes with the end prompt.
                    override fun onFail() {
                        onStopUnreasonableSport()
                        stopService()
                        finishSport()
                    }
                })
                mUnreasonableDialog?.show()
            }
            }
        }

        // A resume from the service first closes any open unreasonable-data dialog, then resumes
        // on the main thread.
        override fun onSportContinue() {
            mUnreasonableDialog?.dismiss()
            this@SportActivity.runOnUiThread {
                onContinueSport()
            }
        }

        override fun onSportPause() {
            this@SportActivity.runOnUiThread {
                onPauseSport()
            }
        }


        // The service reports the session's actual sport type; if it differs from the Intent's
        // type, the title and the whole data layout are rebuilt for it.
        override fun onSportDataCreate(sportData: SportData) {
            this@SportActivity.runOnUiThread {
                if (mType != sportData.type) {
                    mType = sportData.type
                    setCurrentSportTitle()
                    initViewLayout()
                }
            }
        }

        // The service is ready, so tracking starts for the current type.
        override fun onSportCreate() {
            onStartSport()
        }

        // Final data after a stop; the loading is closed and mViewModel.getOssInfo is called
        // before the next page opens.
        override fun onFinishData(sportData: SportData) {
            this@SportActivity.runOnUiThread {
                LoadingDialog.dismissLoading()
                mViewModel.getOssInfo()
                // An indoor run stopped from the phone goes through the calibration dialog, which
                // finishes the flow itself; every other case opens the detail page, unbinds and
                // finishes here.
                if (sportData.type == 1002 && !isFromDeviceStop) {//室内跑步需要校正动作
                    showMotionCalibrationDialog(sportData)
                } else {
                    SportDetailsActivity.startSportDetailActivity(
                        this@SportActivity, true, sportData
                    )
                    stopService()
                    finishSport()
                }
            }
        }
    }

    /**
     * Reads the launch extras, binds the service and registers both listeners; onDestroy undoes
     * the binding and the registrations.
     */
    override fun initData() {
        super.initData()
        // The sport type defaults to 1001 and the start timestamp to 0; onStartSport later hands
        // both to the service.
        mType = intent.getIntExtra("TJD_SPORT_TYPE", 1001)
        startTimeStamp = intent.getLongExtra("TJD_SPORT_TIME_STAMP", 0)
        // The extra defaults to true, so device status is obeyed only when the launcher passes
        // false explicitly.
        isResponseSendData = !intent.getBooleanExtra("TJD_SPORT_PARAM_1", true)
        startService()
        setCurrentSportTitle()
        SportServiceManger.getInstance().registerSportListener(mSportListener)
        SportServiceManger.getInstance().registerSportStatusListener(mISportStatusListener)

        // Stored prompt settings; a non-positive value falls back to 5 for the duration type
        // (every 5 minutes) or 1 otherwise (every whole distance unit).
        broadcastType = BroadcastManager.getInstance().getBroadcastFrequencyType()
        broadcastData = BroadcastManager.getInstance().getBroadcastFrequencyData()
        if (broadcastData <= 0) {
            broadcastData = if (broadcastType == BroadcastManager.TYPE_BROADCAST_DURATION) 5f else 1f
        }
        broadcastSwitch = BroadcastManager.getInstance().getBroadcastFrequencySwitch()
        // Unit setting 0 means metric; the flag picks the distance title, the divisor in
        // checkBroadcast and the km or mile clip.
        isKm = UnitConvertUtils.getUnit() == 0
    }

    override fun initViews() {
        mBinding.statusBarLayout.statusBar.layoutParams.height = UIHelper.getStatusBarHeight()
        // 43dp is how far the stop and continue buttons slide on pause or continue; the lock and
        // settings buttons move half of it.
        moveValue = UIHelper.dp2px(43f).toFloat()
        // Both a value and its label open the selection screen for that slot; onClick maps the
        // pair to the slot index.
        mBinding.topTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.topUnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data1Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data1UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data2Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data2UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data3Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data3UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data4Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data4UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data5Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data5UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data6Tv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.data6UnitTv.setOnClickListener { view: View -> this.onClick(view) }
        mBinding.ivPause.setOnClickListener { view: View? -> onPauseSport() }
        mBinding.ivContinue.setOnClickListener { view: View? -> onContinueSport() }
        // Locking is refused while the sheet is in state 1.
        mBinding.ivLock.setOnClickListener {
            if (mBinding.sheetLayout.state == 1) {
                return@setOnClickListener
            }
            onLockSport()
        }
        mBinding.unlockLayout.setCallback(object : SlideUnlockView.UnlockCallback {
            override fun onUnlock() {
                onUnLockSport()
            }

        })
        // The stop control reports through a finish callback rather than a click listener.
        mBinding.ivStop.setCallback(object : SportStopView.FinishCallback {
            override fun onFinish() {
                onStopSport()
            }
        })
        mBinding.sheetLayout.listener = (object : SheetLayout.OnStatusChangeListener {

            // Each state change cancels any pending one on mHandler and applies itself after 200
            // ms, so quick drags leave only the last state. State 1 moves the map offset to 50dp,
            // disables pause and settings and shows the folded data; states 0 and 2 restore the
            // 160dp offset, enable both buttons and show the full data.
            override fun onStatusChange(status: Int) {
                if (status == 0) {
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.postDelayed({
                        mapFragment?.resetOffset(UIHelper.dp2px(160f))
                        mBinding.ivPause.isEnabled = true
                        mBinding.ivSportSet.isEnabled = true
                        mBinding.ivSheetFlag.setImageResource(R.mipmap.ico_sheet_normal)
                        bottomLayoutAnim(false)
                    }, 200)
                } else if (status == 1) {
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.postDelayed({
                        mapFragment?.resetOffset(UIHelper.dp2px(50f))
                        mBinding.ivPause.isEnabled = false
                        mBinding.ivSportSet.isEnabled = false
                        mBinding.ivSheetFlag.setImageResource(R.mipmap.ico_sheet_normal)
                        bottomLayoutAnim(true)
                    }, 200)
                } else if (status == 2) {
                    mHandler.removeCallbacksAndMessages(null)
                    mHandler.postDelayed({
                        mapFragment?.resetOffset(UIHelper.dp2px(160f))
                        mBinding.ivSheetFlag.setImageResource(R.mipmap.ico_sheet_normal)
                        mBinding.ivPause.isEnabled = true
                        mBinding.ivSportSet.isEnabled = true
                        bottomLayoutAnim(false)
                    }, 200)
                }
            }
        })

        mBinding.ivSportSet.setOnClickListener { Navigator.start(this, SportSetActivity::class.java) }
        initViewLayout()
    }

    /**
     * 初始化数据展示ui
     */
    private fun initViewLayout() {
        // Display limits per type: cycling allows speeds up to 70 and paces down to 51, other
        // types 40 and 90; onSportDataChange shows "--" outside them.
        speedThreshold = if (mType == 1004) 70f else 40f
        paceThreshold = if (mType == 1004) 51f else 90f
        val screenHeight =
            UIHelper.getWindowHeight(this) + UIHelper.getStatusBarHeight()
        // Outdoor types keep a draggable 400dp sheet over a map, and initMapView adds the map
        // fragment here.
        if (mType != 1002) {
            mBinding.indoorRunBg.visibility = View.GONE
            mBinding.indoorRunDesc.visibility = View.GONE
            mBinding.ivSheetFlag.visibility = View.VISIBLE
            mBinding.gpsStatus.visibility = View.VISIBLE
            mBinding.sheetLayout.isTouch = true
            mBinding.pauseContinueLayout.layoutParams.height = UIHelper.dp2px(120f)
            mBinding.pauseContinueLayout.setPadding(0, 0, 0, 0)
            mBinding.sheetLayout.layoutParams.height = UIHelper.dp2px(400f)
            mBinding.sheetLayout.background = ResourcesCompat.getDrawable(
                resources, R.drawable.shape_white_top_r12, null
            )
            mBinding.bottomLayout.background =
                ResourcesCompat.getDrawable(resources, R.color.white, null)
            initMapView()
        } else {
            // Indoor running hides the GPS icon and map, fixes the sheet at full screen height
            // with dragging off, and removes any map fragment left from an earlier outdoor type.
            mBinding.topTv.setPadding(0, UIHelper.dp2px(75f), 0, 0)
            mBinding.gpsStatus.visibility = View.GONE
            mBinding.indoorRunBg.visibility = View.VISIBLE
            mBinding.indoorRunDesc.visibility = View.VISIBLE
            mBinding.pauseContinueLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mBinding.pauseContinueLayout.setPadding(0, UIHelper.dp2px(12f), 0, UIHelper.dp2px(12f))
            mBinding.ivSheetFlag.visibility = View.GONE
            mBinding.sheetLayout.isTouch = false
            mBinding.sheetLayout.layoutParams.height = screenHeight
            mapFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
        // Default slot contents per sport type; the top slot is not reset. Indoor running hides
        // slot 6 and leaves data6ShowType as it was, and an unknown type keeps the current slot
        // types.
        when (mType) {
            1001 -> {
                data1ShowType = Constant.SPORT_SHOW_TYPE_CALORIES
                data2ShowType = Constant.SPORT_SHOW_TYPE_TIME_COST
                data3ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE
                data4ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED
                data5ShowType = Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING
                data6ShowType = Constant.SPORT_SHOW_TYPE_STRIDE

            }

            1002 -> {
                data1ShowType = Constant.SPORT_SHOW_TYPE_TIME_COST
                data2ShowType = Constant.SPORT_SHOW_TYPE_DISTANCE
                data3ShowType = Constant.SPORT_SHOW_TYPE_STEP_COUNT
                data4ShowType = Constant.SPORT_SHOW_TYPE_CADENCE
                data5ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE
                mBinding.data6Tv.visibility = View.INVISIBLE
                mBinding.data6UnitTv.visibility = View.INVISIBLE
            }

            1003 -> {
                data1ShowType = Constant.SPORT_SHOW_TYPE_CALORIES
                data2ShowType = Constant.SPORT_SHOW_TYPE_TIME_COST
                data3ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE
                data4ShowType = Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED
                data5ShowType = Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING
                data6ShowType = Constant.SPORT_SHOW_TYPE_CADENCE
            }

            1004 -> {
                data1ShowType = Constant.SPORT_SHOW_TYPE_DISTANCE
                data2ShowType = Constant.SPORT_SHOW_TYPE_CALORIES
                data3ShowType = Constant.SPORT_SHOW_TYPE_ALTITUDE
                data4ShowType = Constant.SPORT_SHOW_TYPE_CUMULATIVE_DECLINE
                data5ShowType = Constant.SPORT_SHOW_TYPE_STRIDE
                data6ShowType = Constant.SPORT_SHOW_TYPE_STEP_COUNT
            }
        }
        // Posted so it runs after layout, when measured heights exist. Indoor: the data block sits
        // below the top bar plus 16dp. Outdoor: the sheet gets three stops; max is screen height
        // minus top bar minus 10dp, min is bottom bar plus 35dp (a 300px bar with 35dp = 105px
        // gives 405px), and half adds the top value block, two slot rows and 44dp to the bottom
        // bar.
        mBinding.sheetLayout.post {
            if (mType == 1002) {
                (mBinding.dataTopLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                    topMargin = mBinding.topLayout.height + UIHelper.dp2px(16f)
                    mBinding.dataTopLayout.layoutParams = this
                }
            } else {
                val maxHeight =
                    screenHeight - mBinding.topLayout.height - UIHelper.dp2px(10f)
                val minHeight =
                    mBinding.bottomLayout.height + UIHelper.dp2px(35f)
                val halfHeight = mBinding.bottomLayout.height +
                        mBinding.dataTopLayout.height + mBinding.data1Layout.height * 2 + UIHelper.dp2px(44f)
                (mBinding.dataTopLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
                    topMargin = UIHelper.dp2px(44f)
                }
                mBinding.sheetLayout.initHeight(minHeight, halfHeight, maxHeight)
            }
        }
    }

    /**
     * Maps each value and label pair to its slot index 0 to 6 and the slot's current show type;
     * other views do nothing.
     */
    private fun onClick(v: View) {
        if (v === mBinding.topTv || v === mBinding.topUnitTv) {
            startSelectDataType(topShowType, 0)
        } else if (v === mBinding.data1Tv || v === mBinding.data1UnitTv) {
            startSelectDataType(data1ShowType, 1)
        } else if (v === mBinding.data2Tv || v === mBinding.data2UnitTv) {
            startSelectDataType(data2ShowType, 2)
        } else if (v === mBinding.data3Tv || v === mBinding.data3UnitTv) {
            startSelectDataType(data3ShowType, 3)
        } else if (v === mBinding.data4Tv || v === mBinding.data4UnitTv) {
            startSelectDataType(data4ShowType, 4)
        } else if (v === mBinding.data5Tv || v === mBinding.data5UnitTv) {
            startSelectDataType(data5ShowType, 5)
        } else if (v === mBinding.data6Tv || v === mBinding.data6UnitTv) {
            startSelectDataType(data6ShowType, 6)
        }
    }

    /**
     * When CommonUtil.isOver is true the Google map fragment is used, otherwise the AMap one; the
     * same flag picks the _en or _zh voice clips. The fragment gets the sport type and initType(1)
     * before it is added to fl_map_container.
     */
    private fun initMapView() {
        mapFragment = if (CommonUtil.isOver()) {
            SportGoogleMapFragment()
        } else {
            SportAMapFragment()
        }
        mapFragment!!.setSportType(mType)
        mapFragment!!.initType(1)
        supportFragmentManager.beginTransaction().add(
            R.id.fl_map_container, mapFragment as Fragment
        ).commitAllowingStateLoss()
    }

    /**
     * observeForever ignores the activity lifecycle, so both observers stay active until onDestroy
     * removes them.
     */
    override fun addObserve() {
        super.addObserve()
        GlobalLiveDataManager.getInstance().sportSetLiveData.observeForever(
            sportSetObserver
        )
        GlobalLiveDataManager.getInstance().sportStatusLiveData.observeForever(
            sportStatusObserver
        )
    }

    /**
     * Teardown mirrors initData: unbind (skipped if already unbound), unregister both listeners,
     * close open windows and remove the forever observers.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService()
        SportServiceManger.getInstance().unregisterSportListener(mSportListener)
        SportServiceManger.getInstance().unregisterSportStatusListener(mISportStatusListener)
        mPop?.dismiss()
        mUnreasonableDialog?.dismiss()
        GlobalLiveDataManager.getInstance().sportSetLiveData.removeObserver(
            sportSetObserver
        )
        GlobalLiveDataManager.getInstance().sportStatusLiveData.removeObserver(
            sportStatusObserver
        )
    }

    /**
     * Ignored while locked. The selection screen receives the slot's current show type, the sport
     * type and the slot index; its result must carry showType and dataType back to
     * selectTypeResultLauncher.
     */
    private fun startSelectDataType(showType: Int, dataType: Int) {
        if (isLockScreen) {
            return
        }
        val intent = Intent(mContext, SportSelectTypeActivity::class.java)
        intent.putExtra("showType", showType)
        intent.putExtra("type", mType)
        intent.putExtra("dataType", dataType)
        selectTypeResultLauncher.launch(intent)
    }

    /**
     * Builds the label and value for showType, writes them to the slot given by dataType and
     * records the type there so later updates keep it. An unknown show type leaves both texts
     * empty, and any dataType other than 0 to 5 goes to slot 6.
     */
    private fun showSportData(showType: Int, dataType: Int) {
        var title = ""
        var content = ""
        when (showType) {
            Constant.SPORT_SHOW_TYPE_TIME_COST -> {
                title = getString(R.string.sport_time)
                content = mDuration
            }

            Constant.SPORT_SHOW_TYPE_DISTANCE -> {
                // The distance title follows the unit flag, while the figure always comes from
                // Km2Mile with two decimals.
                title = getString(if (isKm) R.string.unit_gongli else R.string.mile)
                content =
                    NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(mDistance), 2)
            }

            Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE -> {
                title = getString(R.string.sport_real_time_pace)
                content = mPace
            }

            Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED -> {
                title = getString(R.string.sport_real_time_speed)
                content = mSpeed
            }

            Constant.SPORT_SHOW_TYPE_CALORIES -> {
                title = getString(R.string.home_reliang)
                content = mCalories
            }

            Constant.SPORT_SHOW_TYPE_STRIDE -> {
                title = getString(R.string.sport_stride)
                content = mStride
            }

            Constant.SPORT_SHOW_TYPE_HEART_RATE -> {
                title = getString(R.string.home_hr)
                content = mHeartRate
            }

            Constant.SPORT_SHOW_TYPE_CADENCE -> {
                title = getString(R.string.sport_pingjunbuping)
                content = mCadence
            }

            Constant.SPORT_SHOW_TYPE_STEP_COUNT -> {
                title = getString(R.string.step_num)
                content = mStepCount
            }

            Constant.SPORT_SHOW_TYPE_CUMULATIVE_DECLINE -> {
                title = getString(R.string.sport_cumulative_decline)
                content = mCumulativeDecline
            }

            Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING -> {
                title = getString(R.string.sport_leijipasheng)
                content = mCumulativeClimb
            }

            Constant.SPORT_SHOW_TYPE_ALTITUDE -> {
                title = getString(R.string.sport_altitude)
                content = mAltitude
            }
        }
        val textView: TextView
        val tvUnit: TextView
        when (dataType) {
            0 -> {
                textView = mBinding.topTv
                tvUnit = mBinding.topUnitTv
                topShowType = showType
            }

            1 -> {
                textView = mBinding.data1Tv
                tvUnit = mBinding.data1UnitTv
                data1ShowType = showType
            }

            2 -> {
                textView = mBinding.data2Tv
                tvUnit = mBinding.data2UnitTv
                data2ShowType = showType
            }

            3 -> {
                textView = mBinding.data3Tv
                tvUnit = mBinding.data3UnitTv
                data3ShowType = showType
            }

            4 -> {
                textView = mBinding.data4Tv
                tvUnit = mBinding.data4UnitTv
                data4ShowType = showType
            }

            5 -> {
                textView = mBinding.data5Tv
                tvUnit = mBinding.data5UnitTv
                data5ShowType = showType
            }

            else -> {
                textView = mBinding.data6Tv
                tvUnit = mBinding.data6UnitTv
                data6ShowType = showType
            }
        }
        textView.text = content
        tvUnit.text = title
    }

    /**
     * The control row slides left by the screen width and disappears. The unlock slider makes a 50
     * ms move and, at its end, becomes visible and slides back by the same width. Locking also
     * blocks slot selection and sheet dragging.
     */
    private fun onLockSport() {
        val width = UIHelper.getWindowWidth(this)
            .toFloat()
        mBinding.pauseContinueLayout.visibility = View.INVISIBLE
        mBinding.pauseContinueLayout.animate().translationXBy((width * -1)).start()
        mBinding.unlockLayout.animate().translationXBy((width * -1)).setDuration(50).setUpdateListener {
            // animatedValue is 1f only at the end of the move, and the visibility check keeps this
            // step from running twice.
            if (it.animatedValue == 1f && mBinding.unlockLayout.visibility == View.GONE) {
                mBinding.unlockLayout.visibility = View.VISIBLE
                mBinding.unlockLayout.animate().translationXBy(width).setDuration(200).start()
            }
        }.start()
        isLockScreen = true
        mBinding.sheetLayout.isTouch = false
    }

    /**
     * Reverses onLockSport: the slider slides right, is hidden at the end and moved back off
     * screen, and the control row slides back into view. Indoor running keeps the sheet
     * undraggable.
     */
    private fun onUnLockSport() {
        val width = UIHelper.getWindowWidth(this)
            .toFloat()
        mBinding.unlockLayout.animate().translationXBy(width).setDuration(200).setUpdateListener {
            if (it.animatedValue == 1f && mBinding.unlockLayout.visibility == View.VISIBLE) {
                mBinding.unlockLayout.visibility = View.GONE
                mBinding.unlockLayout.animate().translationXBy((width * -1)).start()
            }
        }.start()
        mBinding.pauseContinueLayout.visibility = View.VISIBLE
        mBinding.pauseContinueLayout.animate().translationXBy(width).setDuration(200).start()
        isLockScreen = false
        if (mType != 1002) {
            mBinding.sheetLayout.isTouch = true
        }
    }

    /**
     * 运动暂停
     */
    private fun onPauseSport() {
        // Calls within 1000 ms of the last one are dropped, as are calls while already paused or
        // before the binder exists; in those cases nothing changes.
        if (!DebouncingUtils.isValid("onPauseSport", 1000)) {
            return
        }
        if (isSportPause) {
            return
        }
        if (SportServiceManger.getInstance().getServiceBinder() == null) {
            return
        }
        // The paused state is set before the remote call, so a RemoteException only prints a trace
        // and leaves the screen paused.
        isSportPause = true
        mBinding.ivPause.visibility = View.GONE
        mBinding.ivStop.visibility = View.VISIBLE
        mBinding.ivContinue.visibility = View.VISIBLE
        // Stop and continue slide 43dp in opposite directions and stay visible; lock and settings
        // shift half as far in opposite directions. onContinueSport applies the reverse shifts.
        startSportContinueOrPauseAnimate(mBinding.ivStop, moveValue, true, true)
        startSportContinueOrPauseAnimate(mBinding.ivContinue, (moveValue * -1), true, true)
        startSportContinueOrPauseAnimate(mBinding.ivLock, (moveValue / 2 * -1), false, false)
        startSportContinueOrPauseAnimate(mBinding.ivSportSet, (moveValue / 2), false, false)
        // Pausing plays voice clip 1 when prompts are on and not muted.
        if (broadcastSwitch && !isMute) {
            setMediaPlay(SportUtils.getVoice(1), 0)
        }
        try {
            SportServiceManger.getInstance().getServiceBinder()?.pauseSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * 运动继续
     */
    private fun onContinueSport() {
        // Same guards as onPauseSport but for the opposite state; the shifts below undo a pause,
        // and the end of the animation hides stop and continue and shows pause again.
        if (!DebouncingUtils.isValid("onContinueSport", 1000)) {
            return
        }
        if (!isSportPause) {
            return
        }
        if (SportServiceManger.getInstance().getServiceBinder() == null) {
            return
        }
        isSportPause = false
        startSportContinueOrPauseAnimate(mBinding.ivStop, (moveValue * -1), true, false)
        startSportContinueOrPauseAnimate(mBinding.ivContinue, moveValue, true, false)
        startSportContinueOrPauseAnimate(mBinding.ivLock, (moveValue / 2), false, false)
        startSportContinueOrPauseAnimate(mBinding.ivSportSet, (moveValue / 2 * -1), false, false)
        // Resuming plays voice clip 3 under the same prompt conditions.
        if (broadcastSwitch && !isMute) {
            setMediaPlay(SportUtils.getVoice(3), 0)
        }
        try {
            SportServiceManger.getInstance().getServiceBinder()?.continueSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * Shifts the view by moveValue over 200 ms. With isUpdateListener set, the end of the
     * animation (animatedValue 1f) sets stop, continue and pause for the paused state when
     * isVisibility is true, or for the running state when false.
     */
    private fun startSportContinueOrPauseAnimate(
        view: View,
        moveValue: Float,
        isUpdateListener: Boolean,
        isVisibility: Boolean
    ) {
        view.animate().translationXBy(moveValue).setDuration(200)
            .setUpdateListener { animation: ValueAnimator ->
                if (animation.animatedValue != 1f) {
                    return@setUpdateListener
                }
                if (isUpdateListener) {
                    mBinding.ivStop.visibility = if (isVisibility) View.VISIBLE else View.INVISIBLE
                    mBinding.ivContinue.visibility =
                        if (isVisibility) View.VISIBLE else View.INVISIBLE
                    mBinding.ivPause.visibility = if (isVisibility) View.GONE else View.VISIBLE
                }
            }.start()
    }

    /**
     * 结束运动
     */
    private fun onStopSport() {
        // After more than 1200 seconds (20 minutes) a loading dialog stays up until onFinishData
        // or onUnreasonableData closes it; the stop's result arrives only through those callbacks.
        if (mSportDuration > 1200) {//运动时长是否大于20分钟
            LoadingDialog.showLoading(this)
        }
        try {
            SportServiceManger.getInstance().getServiceBinder()?.stopSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * 通知结束不合理数据
     */
    private fun onStopUnreasonableSport() {
        // Asks the service to stop after it rejected the session's data; the call is
        // fire-and-forget and a RemoteException only prints a trace.
        try {
            SportServiceManger.getInstance().getServiceBinder()?.stopUnreasonableSport()
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置运动标题
     */
    private fun setCurrentSportTitle() {
        // Cycling gets its own prompt name and every other type shares the generic sport name. The
        // title stays empty for indoor running and unknown types.
        broadcastTypeName = if (mType == 1004) getString(R.string.cycling)
        else getString(R.string.main_tab_sport)
        mBinding.tvSportType.text = when (mType) {
            1001 -> {
                getString(R.string.sport_type_run)
            }

            1004 -> {
                getString(R.string.sport_qixing)
            }

            1003 -> {
                getString(R.string.sport_buxing)
            }

            else -> ""
        }
    }

    /**
     * isBindService keeps binding and unbinding paired, so the several finish paths and onDestroy
     * unbind only once.
     */
    private fun startService() {
        if (!isBindService) {
            isBindService = true
            SportServiceManger.getInstance().bindSportService()
        }
    }

    private fun stopService() {
        if (isBindService) {
            isBindService = false
            SportServiceManger.getInstance().unBindSportService()
        }
    }

    /**
     * Plays end clip 2 when prompts are on and not muted, then finishes.
     */
    private fun finishSport() {
        if (broadcastSwitch && !isMute) {
            setMediaPlay(SportUtils.getVoice(2), 0)
        }
        finish()
    }

    /**
     * 显示gps信号弱的弹窗
     */
    private fun showGpsPopupWindow() {
        // An existing popup is reused and shown again only if hidden, 20px below gpsStatus; it is
        // not focusable, so the screen keeps focus.
        mPop?.let {
            if (!it.isShowing) {
                it.showAsDropDown(mBinding.gpsStatus, 0, 20)
            }
            return
        }
        val contentView = layoutInflater.inflate(R.layout.layout_gps_pop, null)
        mPop = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPop?.isOutsideTouchable = false
        mPop?.isFocusable = false
        mPop?.showAsDropDown(mBinding.gpsStatus, 0, 20)
    }

    /**
     * Lets the user correct the distance of an indoor run. The new distance is written into the
     * SportData before the detail page opens, then the service is unbound and the screen closes.
     */
    private fun showMotionCalibrationDialog(data: SportData) {
        MotionCalibrationDialog(
            mContext, data.distance, object : MotionCalibrationDialog.OnMotionCalibrationChange {
                override fun onChange(distance: Int) {
                    mViewModel.getOssInfo()
                    data.setDistance(distance)
                    SportDetailsActivity.startSportDetailActivity(this@SportActivity, true, data)
                    stopService()
                    finishSport()
                }
            }).show()
    }

    /**
     * 判断是否语音提示
     */
    private fun checkBroadcast(
        sportData: SportData
    ) {
        //启用语音播报且运动处于开始状态且未静音
        if (!(broadcastSwitch && !isMute && SportServiceManger.getInstance().isSportRunning())) {
            return
        }
        // A non-positive interval turns off both the distance and the duration prompts.
        if (broadcastData <= 0) {
            return
        }
        if (sportData.type != 1002 && sportData.duration > 0 && sportData.duration % 300 == 0 && sportData.gpsAccuracy == -1) {
            //每5分钟中间提醒一次，当前gps信号弱
            setMediaPlay(SportUtils.getVoice(4), 0)
        }
        //计算出整公里或整英里的数值
        val distance = UnitConvertUtils.Km2Mile(sportData.distance / 1000f).toInt()
        // voiceType 0 selects the woman clips and any other value the man clips; distance above is
        // the whole-number Km2Mile figure spoken by the distance prompt.
        val voiceType = BroadcastManager.getInstance().getBroadcastVoiceType()
        when (broadcastType) {
            // A prompt plays each time the whole km (divided by 1000) or miles (divided by
            // 1609.344) reach broadcastDistance, which then rises by the interval. With interval
            // 2, prompts come at 1, 3, 5 and so on, each queued as type, number and unit.
            BroadcastManager.TYPE_BROADCAST_DISTANCE -> {
                //根据距离语音播报
                val value =
                    if (isKm) sportData.distance / 1000 else sportData.distance / 1609.344f
                if (sportData.distance > 0 && value.toInt() >= broadcastDistance) {
                    broadcastDistance += broadcastData.toInt()
                    mp3Resources.add(getSpotTypeResourceId(sportData.type, voiceType))
                    mp3Resources.add(getSpotNumResourceId(distance, voiceType))
                    mp3Resources.add(getSpotUnitResourceId(voiceType, isKm))
                    playNextTrack()
                }
            }

            // A prompt plays when the seconds are an exact multiple of 60 times the interval;
            // interval 5 fires at 300, 600 and so on. An update that skips that exact second
            // misses that prompt.
            BroadcastManager.TYPE_BROADCAST_DURATION -> {
                //根据时间语音播报
                if (sportData.duration > 0 && sportData.duration % (60 * broadcastData) == 0f) {
                    mp3Resources.add(getSpotTypeResourceId(sportData.type, voiceType))
                    val duration = SportUtils.getDuration(this, sportData.duration)

                    // The formatted duration is split on "." into an hour part and a minute part,
                    // and an empty part counts as zero.
                    val times = duration.split(".").toTypedArray()

                    val h = if (TextUtils.isEmpty(times[0])) 0 else times[0].toInt()
                    val t = if (TextUtils.isEmpty(times[1])) 0 else times[1].toInt()
                    // After the type clip come the hours with the hour clip and the minutes with
                    // the minute clip, each only when above zero; 0 hours and 0 minutes leave just
                    // the type clip.
                    if (h > 0) {
                        mp3Resources.add(getSpotNumResourceId(h, voiceType))
                        mp3Resources.add(getSpotDateResourceId(voiceType, true))
                        if (t > 0) {
                            mp3Resources.add(getSpotNumResourceId(t, voiceType))
                            mp3Resources.add(getSpotDateResourceId(voiceType, false))
                        }
                    } else if (t > 0) {
                        mp3Resources.add(getSpotNumResourceId(t, voiceType))
                        mp3Resources.add(getSpotDateResourceId(voiceType, false))
                    }
                    // Plays from currentTrackIndex, which is 0 unless an earlier queue is still
                    // playing; in that case its current clip restarts and the new clips follow.
                    playNextTrack()
                }
            }
        }
    }


    /**
     * 更新Gps信号
     *
     * @param accuracy
     */
    private fun refreshGpsView(accuracy: Int) {
        // Skipped while closing. -1 shows the weak icon and the warning popup, 0 and 1 show the
        // middle and strong icons and close the popup, and other values leave the icon as it is.
        if (isDestroyed || isFinishing) {
            return
        }
        when (accuracy) {
            -1 -> {
                mBinding.gpsStatus.setImageResource(R.mipmap.img_gps_weak)
                showGpsPopupWindow()
            }

            0 -> {
                mBinding.gpsStatus.setImageResource(R.mipmap.img_gps_middle)
                mPop?.dismiss()
            }

            1 -> {
                mBinding.gpsStatus.setImageResource(R.mipmap.img_gps_powerful)
                mPop?.dismiss()
            }
        }
    }

    /**
     * 刷新地图显示
     */
    private fun refreshMap(sportData: SportData) {
        // Each location segment adds its point list as one inner list. The fragment gets the full
        // list on every update, but only while it is attached and at least one segment exists.
        if (isDestroyed || isFinishing) {
            return
        }
        val list = ArrayList<List<LocationEntity>>()
        for (locationStatisticsEntity in sportData.mLocationList) {
            list.add(locationStatisticsEntity.statisticsList)
        }
        mapFragment?.let {
            if (it.isAdded && CollectionUtils.isNotEmpty(list)) {
                it.initSportTrail(list)
                it.refreshMap(list)
            }
        }
    }

    /**
     * 播报音频
     */
    private fun setMediaPlay(resId: Int, from: Int) {
        // Any previous player is reset and released before a new one is created. from 0 plays a
        // single clip and frees it. Any other value advances the queue on completion.
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, resId)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            if (from == 0) {
                mediaPlayer?.reset()
                mediaPlayer?.release()
                mediaPlayer = null
            } else {
                currentTrackIndex++
                playNextTrack()
            }
        }

    }


    /**
     * 开始运动
     */
    private fun onStartSport() {
        // Called from onSportCreate. Indoor running starts step counting and other types start
        // location tracking, both with the Intent's start timestamp; nothing happens without a
        // binder.
        setCurrentSportTitle()
        if (mType == 1002) {
            SportServiceManger.getInstance().getServiceBinder()?.startStep(mType, startTimeStamp)
        } else {
            SportServiceManger.getInstance().getServiceBinder()?.startLocation(mType, startTimeStamp)
        }
    }

    /**
     * 底部菜单动画
     *
     * @param isEnter
     */
    private fun bottomLayoutAnim(isEnter: Boolean) {
        // Folding (isEnter) swaps the full data for the folded view and fades the bottom bar out
        // over 200 ms. Unfolding runs only while the folded view is showing, and fades the bar
        // back in.
        if (!isEnter && mBinding.foldDataLayout.visibility != View.VISIBLE) {
            return
        }
        mBinding.dataLayout.visibility = if (isEnter) View.GONE else View.VISIBLE
        mBinding.foldDataLayout.visibility = if (isEnter) View.VISIBLE else View.GONE
        mBinding.bottomLayout.animate().alpha(if (isEnter) 0f else 1f).setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }).start()
    }

    /**
     * Walks mp3Resources one clip at a time: each clip plays with from 1, and its completion
     * increments currentTrackIndex and calls back here. After the last clip the index returns to 0
     * and the queue is cleared, so the next prompt starts fresh.
     */
    private fun playNextTrack() {
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        if (currentTrackIndex < mp3Resources.size) {
            // 播放下一个 MP3
            val resourceId = mp3Resources[currentTrackIndex]
            setMediaPlay(resourceId, 1)
        } else {
            currentTrackIndex = 0
            mp3Resources.clear()
        }
    }

    /**
     * Builds a raw resource name and looks it up; getIdentifier returns 0 when no such resource
     * exists. For num 3, type 0 and isOver false the name is sport_woman_3_zh.
     */
    private fun getSpotNumResourceId(num: Int, type: Int): Int {
        val sb = StringBuilder()
        sb.append("sport_")
        sb.append(if (type == 0) "woman_" else "man_")
        sb.append(num)
        if (CommonUtil.isOver()) {
            sb.append("_en")
        } else {
            sb.append("_zh")
        }
        return ResUtils.getResources().getIdentifier(sb.toString(), "raw", packageName)
    }

    /**
     * Sport type clip: 1001 and 1002 use run, 1003 endsport and 1004 ride, and other types add
     * nothing. For 1004, sex 1 and isOver true the name is sport_ride_man_en.
     */
    private fun getSpotTypeResourceId(type: Int, sex: Int): Int {
        val sb = StringBuilder()
        sb.append("sport_")
        when (type) {
            1002, 1001 -> sb.append("run_")
            1003 -> sb.append("endsport_")
            1004 -> sb.append("ride_")
        }
        sb.append(if (sex == 0) "woman_" else "man_")
        if (CommonUtil.isOver()) {
            sb.append("en")
        } else {
            sb.append("zh")
        }
        return ResUtils.getResources().getIdentifier(sb.toString(), "raw", packageName)
    }

    /**
     * Unit clip spoken after a distance; metric, type 0 and isOver false give sport_km_woman_zh.
     */
    private fun getSpotUnitResourceId(type: Int, isKm: Boolean): Int {
        val sb = StringBuilder()
        sb.append("sport_")
        sb.append(if (isKm) "km_" else "mile_")
        sb.append(if (type == 0) "woman_" else "man_")
        if (CommonUtil.isOver()) {
            sb.append("en")
        } else {
            sb.append("zh")
        }
        return ResUtils.getResources().getIdentifier(sb.toString(), "raw", packageName)
    }

    /**
     * Hour or minute clip for duration prompts; minutes, type 1 and isOver true give
     * sport_min_man_en.
     */
    private fun getSpotDateResourceId(type: Int, isHour: Boolean): Int {
        val sb = StringBuilder()
        sb.append("sport_")
        sb.append(if (isHour) "hour_" else "min_")
        sb.append(if (type == 0) "woman_" else "man_")
        if (CommonUtil.isOver()) {
            sb.append("en")
        } else {
            sb.append("zh")
        }
        return ResUtils.getResources().getIdentifier(sb.toString(), "raw", packageName)
    }


    /**
     * The back key returns false without calling super, so the default back handling does not
     * start here; other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
