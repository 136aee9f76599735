/*
 * Runs a bound foreground service that tracks one workout: a step-counter sensor listener,
 * continuous location fixes and a one-second ticker on a private handler thread all feed a single
 * SportData record. Clients drive it through the ISportInterface binder. startStep or
 * startLocation looks up or creates the record, and startSport then begins sensing and ticking.
 * Pause and continue toggle isRunning, and stopSport either finishes and stores the record or
 * reports it as too short. Each tick copies the latest fix and step count into the record, pushes
 * it to the registered ISportListener and refreshes the notification, whose button broadcasts back
 * into the same pause/continue toggle.
 */
package com.evdeno.module.step

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.RomUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.location.CoordinateUtils
import com.evdeno.common.location.ILocationListener
import com.evdeno.common.location.LocationManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.componentui.R
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils

class SportService : Service() {

    /**
     * Created in onCreate; every TickerRunnable posts to this handler, so tick work runs on this
     * thread, not the main thread.
     */
    private lateinit var mHandlerThread: HandlerThread
    private lateinit var mHandler: Handler
    /**
     * Volatile because binder calls, the notification receiver and the ticker thread all read or
     * write it; while false, each tick returns before touching the record.
     */
    @Volatile
    private var isRunning = false
    /**
     * Set only when stopSport stores a record or when onUnbind runs, and cleared by startSport;
     * while true, stopSport returns at once, so one record is not finished twice.
     */
    @Volatile
    private var isFinish = false
    private var mSensorManager: SensorManager? = null
    /**
     * Replaced with a fresh instance each time startStepDetector finds the sensor.
     */
    private var mStepCounter = StepCounter()
    /**
     * Latest converted fix; stays null until the first callback and is overwritten by each one, so
     * a tick only sees the most recent fix.
     */
    private var mLocationEntity: LocationEntity? = null
    /**
     * The one record that binder calls, ticks and the notification share; judgeSportData and
     * initSportData replace it, so getSportData returns whichever instance is current.
     */
    private var mSportData = SportData()
    /**
     * Built on first use with repeated rather than one-shot location, then started or stopped per
     * workout type in startSport.
     */
    private val mLocationManager by lazy {
        LocationManager.Builder().apply { setOnceLocation(false) }
            .build()
    }
    private var mSportListener: ISportListener? = null
    private var mSportStatusListener: ISportStatusListener? = null

    private var notification: Notification? = null
    private var notificationManager: NotificationManager? = null
    private var notificationBuild: Notification.Builder? = null
    private var remoteView: RemoteViews? = null
    /**
     * Wall-clock time of the last full RemoteViews rebuild, compared in updateNotification.
     */
    private var notifyUpdateTime: Long = 0

    private val notifyId = 1000
    private val channelId = "sportChannelId"
    private val channelName = "sport_channel_name"
    private val pauseOrContinueClick = "pauseOrContinueClick"

    /**
     * Receives the notification button's broadcast; the same action pauses or continues depending
     * on isRunning at the moment of the tap.
     */
    private val receiveBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == pauseOrContinueClick) {
                if (isRunning) {
                    onPauseSport()
                } else {
                    onContinueSport()
                }
            }
        }

    }

    /**
     * Binder stub returned by onBind; its methods may run on binder threads, so shared state goes
     * through the volatile flags and the single mSportData.
     */
    private val mIBinder = object : ISportInterface.Stub() {

        override fun startStep(
            type: Int,
            timeStamp: Long
        ) {
            //如果正在运动中，就不重新开始运动
            if (isRunning) return
            // No lookup happens while a workout is running, so a second start leaves the current
            // record alone.
            judgeSportData(type, timeStamp)
        }

        override fun continueSport() {
            onContinueSport()
        }

        override fun pauseSport() {
            onPauseSport()
        }

        override fun getSportData(): SportData {
            return mSportData
        }

        override fun startLocation(
            type: Int,
            timeStamp: Long
        ) {
            //如果正在运动中，就不重新开始运动
            if (isRunning) return
            // Does the same work as startStep.
            judgeSportData(type, timeStamp)
        }

        override fun forceForeground() {
            // Starts the service explicitly before initNotification calls startForeground, so the
            // service is started and not only bound when it enters the foreground.
            val intent = Intent(this@SportService, SportService::class.java)
            ContextCompat.startForegroundService(this@SportService, intent)
            initNotification()
        }

        override fun stopSport() {
            if (isFinish) {
                return
            }
            // isRunning is cleared first so the ticker stops writing into the record while it is
            // being finished.
            this@SportService.isRunning = false
            mStepCounter.setRunning(this@SportService.isRunning)
            // Threshold by workout type: with distance 250, a type 1004 workout is rejected (not
            // above 300) while any other type is kept (above 100).
            val reduceDistance = if (mSportData.type == 1004) {
                300
            } else {
                100
            }
            //如果运动距离未超过阈值，不当做一次有效运动
            if (mSportData.distance > reduceDistance) {
                // Set before finishing so a repeated stopSport returns at once; the rejected
                // branch leaves it false, so stopSport may be called again.
                isFinish = true
                try {
                    SportDataTool.finishSportOperation(mSportData)
                    SportDataTool.dealKmPaceLocation(mSportData)
                    // Finishing uses the last fix and the counter's current step, and the record
                    // is stored with replaceSportData before the listener is told.
                    SportDataTool.finishSportData(
                        mSportData, mLocationEntity,
                        mStepCounter.getCurrentStep()
                    )
                    HiDataManager.replaceSportData(mSportData)
                    mSportStatusListener?.onFinishData(mSportData)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "onFinishData RemoteException: ${e.message}")
                }
            } else {
                try {
                    mSportStatusListener?.onUnreasonableData()
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "onUnreasonableData RemoteException: ${e.message}")
                }
            }
        }

        override fun stopUnreasonableSport() {
            // Removes the current record from storage; pairs with the onUnreasonableData branch of
            // stopSport.
            HiDataManager.deleteSportData(arrayListOf(mSportData))
        }

        override fun registerSport(listener: ISportListener) {
            // One listener slot; a later registration replaces the earlier one.
            mSportListener = listener
        }

        override fun registerSportStatus(listener: ISportStatusListener) {
            mSportStatusListener = listener
            try {
                // The new status listener is told at once that the service exists, before any
                // start call.
                mSportStatusListener!!.onSportCreate()
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onReceiveHeart(heart: Int) {
            mSportData.apply { SportDataTool.dealSportHeart(heart, this) }
        }

        override fun onBindDeviceMac(mac: String) {
            mSportData.apply {
                otherEntity.bindDeviceMac = mac
                // Binding a device clears any disconnect time recorded by onRecordDisConnectTime.
                otherEntity.unBindDeviceTime = 0
            }
        }

        override fun onRecordDisConnectTime(timeStamp: Long) {
            mSportData.apply { otherEntity.unBindDeviceTime = timeStamp }
        }

        override fun isRunning(): Boolean {
            return this@SportService.isRunning
        }
    }
    private val mListener: ILocationListener = ILocationListener {
        LogUtils.e(TAG, "ILocationListener = $it")
        // The converted result is read with index 1 as longitude and index 0 as latitude; missing
        // speed, altitude or accuracy fall back to zero.
        val result = CoordinateUtils.wgs84ToGcj02(it.lon, it.lat)
        val entity = LocationEntity(
            lng = result[1],
            lat = result[0],
            time = it.time / 1000,
            speed = it.speed ?: 0f,
            altitude = NumberUtils.formatNumber(it.altitude?:0.0, 1),
            accuracy = it.accuracy ?: 0f
        )
        // Only stored here; the ticker reads it on its next run.
        mLocationEntity = entity
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.i(TAG, "onCreate")
        // Only setup happens here; sensing and the ticker wait until a start call reaches
        // startSport.
        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mHandlerThread = HandlerThread("count_sport")
        mHandlerThread.start()
        mHandler = Handler(mHandlerThread.looper)
        mSportData = SportData()
    }

    /**
     * 初始化通知栏
     */
    @Synchronized
    private fun initNotification() {
        //实现点击通知栏可以回到app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("apphealth://app.example/def"))
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val resultPendingIntent =
            PendingIntent.getActivity(this, 100, intent, PendingIntent.FLAG_IMMUTABLE)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createRemoteView()

        // The receiver is registered on each call; on API 33 and above it is registered as not
        // exported.
        val filter = IntentFilter()
        filter.addAction(pauseOrContinueClick)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiveBroadcast, filter, RECEIVER_NOT_EXPORTED)
        } else {
            this.registerReceiver(receiveBroadcast, filter)
        }
        // Fills distance, time and calories once before the first notification is built.
        updateRemoteView() //更新通知栏整个View的展示

        notifyUpdateTime = System.currentTimeMillis()
        // The channel is created with high importance but lowered to low, with lights, vibration
        // and sound off, before it is registered, so low is what the system stores.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.enableLights(false)
        channel.enableVibration(false)
        channel.setSound(null, null)
        channel.importance = NotificationManager.IMPORTANCE_LOW
        notificationManager?.createNotificationChannel(channel)
        notificationBuild =
            Notification.Builder(this, channelId).setSmallIcon(R.mipmap.icon_bp_pulse_open)
                .setCustomContentView(remoteView) //在通知栏的中收起来的时候View是个RemoteView
                .setPriority(Notification.PRIORITY_LOW)
                .setContentText(getString(R.string.content_notification_bar))
                .setContentTitle(getString(R.string.title_notification_bar))
        // The builder is kept so updateNotification can swap in a new RemoteViews without creating
        // the channel again.
        notification = notificationBuild!!.setContentIntent(resultPendingIntent).build()


        //启动前台服务并显示通知
        startForeground(notifyId, notification)

    }

    private fun createRemoteView() {
        remoteView = null
        // Picks layout and padding from the ROM name: two names get a separate layout with 16 dp
        // end padding, one ROM gets 6 dp vertical padding and the rest get 12 dp.
        val manufacturer = RomUtils.getRomInfo().name.lowercase()
        if ("huawei" == manufacturer || "honor" == manufacturer) {
            remoteView = RemoteViews(packageName, R.layout.layout_notification_hw_view) //华为 荣耀手机特殊View
            remoteView!!.setViewPadding(R.id.rl_step_notify_root, UIHelper.dp2px(1f), UIHelper.dp2px(12f), UIHelper.dp2px(16f), UIHelper.dp2px(12f))
        } else {
            remoteView = RemoteViews(packageName, R.layout.layout_notification_view)
            var spaceValue = UIHelper.dp2px(12f)
            if (RomUtils.isXiaomi()) {
                spaceValue = UIHelper.dp2px(6f)
            }
            remoteView!!.setViewPadding(
                R.id.rl_step_notify_root,
                UIHelper.dp2px(1f),
                spaceValue,
                UIHelper.dp2px(1f),
                spaceValue
            )
        }
        // Unit label chosen on each rebuild: getUnit 0 gives the unit_gongli string, any other
        // value gives the mile string.
        remoteView?.setTextViewText(
            R.id.distance_unit,
            getString(
                if (UserDao.getUnit() == 0) {
                    R.string.unit_gongli
                } else {
                    R.string.mile
                }
            )
        )
        // Broadcast with the pauseOrContinueClick action, which receiveBroadcast handles once
        // initNotification has registered it.
        val pendingIntent: PendingIntent =
            Intent(pauseOrContinueClick).let { intent ->
                PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            }
        remoteView?.setOnClickPendingIntent(R.id.btn, pendingIntent)
    }

    /**
     * 更新通知栏的展示
     */
    private fun updateNotification() {
        val powerManager = BaseApplication.getContext().getSystemService(POWER_SERVICE) as PowerManager?
        val wakeLock = powerManager!!.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::MyWakelockTag")
        // Partial wake lock held with a 10 ms timeout and released after notify.
        wakeLock.acquire(10)
        val timeSpace = System.currentTimeMillis() - notifyUpdateTime
        // A full rebuild happens only when more than 60 s have passed: with the last rebuild at 0
        // and a tick at 61000 ms, the view and notification are rebuilt; at 59000 only the texts
        // change.
        if (timeSpace > 60 * 1000L) {//每隔1分钟更新一次整个view
            createRemoteView()
            notification = notificationBuild!!.setCustomContentView(remoteView).build()
            notifyUpdateTime = System.currentTimeMillis()
        }
        // Texts go into whichever RemoteViews is current; notify then reposts under the foreground
        // id, so the same notification is replaced.
        updateRemoteView()
        notificationManager?.notify(notifyId, notification)
        wakeLock.release()
    }

    private fun updateRemoteView() {
        remoteView?.setTextViewText(
            R.id.distance, NumberUtils.formatNumberToStr(
                UnitConvertUtils.Km2Mile(mSportData.distance / 1000f), 2
            )
        )
        remoteView?.setTextViewText(R.id.duration, CommonUtil.convertSecond(mSportData.duration))
        remoteView?.setTextViewText(R.id.kcal, NumberUtils.formatNumberToStr(mSportData.kcal, 2))
    }

    override fun onBind(intent: Intent): IBinder {
        LogUtils.i(TAG, "onBind")
        return mIBinder.asBinder()
    }

    override fun onUnbind(intent: Intent): Boolean {
        LogUtils.i(TAG, "onUnbind")
        // Teardown stops the sensor, location and ticker. The handler thread is started in
        // onCreate and quit in onDestroy. isFinish is set so a later stopSport does nothing.
        WakeLockUtils.getLock(this).release()
        mStepCounter.resetData()
        mSensorManager?.unregisterListener(mStepCounter)
        mLocationManager.stopLocation()
        mLocationManager.removeListener(mListener)
        mHandler.removeCallbacksAndMessages(null)
        mSportStatusListener = null
        mSportListener = null
        isRunning = false
        isFinish = true
        unregisterReceiver(receiveBroadcast)
        // Service.onUnbind returns false by default, so a later bind calls onBind again rather
        // than onRebind.
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "onDestroy")
        // Quits after messages already due have been handled.
        mHandlerThread.quitSafely()
        cleanNotification()
        super.onDestroy()
    }

    @Synchronized
    private fun cleanNotification() {
        // Passing true also removes the notification.
        stopForeground(true)
    }

    private fun startStepDetector() {
        // Without a step-counter sensor the method returns early, leaving the previous counter and
        // its step count in place.
        val countSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        if (countSensor == null) {
            LogUtils.e(TAG, "startStepDetector countSensor is null")
            return
        }
        // The old counter is unregistered before the new one is swapped in, so only one instance
        // receives sensor events.
        mSensorManager!!.unregisterListener(mStepCounter)
        mStepCounter = StepCounter()
        val registerListener = mSensorManager!!.registerListener(
            mStepCounter,
            countSensor, SensorManager.SENSOR_DELAY_FASTEST
        )
        // Seeds the new counter with the record's step, so a resumed record continues from its
        // stored count.
        mStepCounter.setCounterStep(mSportData.step)
        LogUtils.i(TAG, "startStepDetector registerListener isSuccess: $registerListener")
    }

    /**
     * 判断是否有尚未结束运动
     */
    private fun judgeSportData(type: Int, timeStamp: Long) {
        LogUtils.e(TAG, "judgeSportData type = $type ; timeStamp = $timeStamp")

        // A positive timeStamp looks for a record of this type at that exact time; otherwise the
        // first uncompleted record of any type is resumed.
        if (timeStamp > 0) {
            val config = SportConfig.Builder(arrayListOf(type), timeStamp, timeStamp).build()
            HiDataManager.querySportData(config, object : BaseCallback<List<SportData>>() {
                override fun callback(code: Int, data: List<SportData>?) {
                    val sportDataList = data.orEmpty()
                    //有没有尚未完成的数据
                    val sportData = sportDataList.firstOrNull {
                        ((it.syncState and 0x40) == 0x40)
                    }
                    // A record counts as unfinished only when bit 0x40 of syncState is set; the
                    // first match is resumed, otherwise a new record of the requested type is
                    // created.
                    mSportData = sportData ?: initSportData(type)
                    //取出当前数据库中偏移时间和上一次运动结束的时间
                    SportDataTool.dealTemporaryData(mSportData)
                    // dealTemporaryData runs before startSport, so stored offsets are applied
                    // before the ticker starts.
                    startSport(type)
                    //记录未完运动顺延时间
                    sportData?.let {
                        // Only a resumed record is saved here, after sensing has started.
                        SportDataTool.saveTemporaryData(it)
                    }
                    mSportStatusListener?.onSportDataCreate(mSportData)
                }
            })
        } else {
            HiDataManager.requestUncompletedData(object : BaseCallback<List<SportData>>() {
                override fun callback(code: Int, data: List<SportData>?) {
                    val sportDataList = data.orEmpty()
                    LogUtils.i(TAG, "UncompletedData size = ${sportDataList.size}")

                    if (sportDataList.isNotEmpty()) {
                        mSportData = sportDataList[0]
                        //取出当前数据库中偏移时间和上一次运动结束的时间
                        SportDataTool.dealTemporaryData(mSportData)
                        // Resumes with the stored record's type, not the requested one.
                        startSport(mSportData.type)
                    } else {
                        // initSportData assigns mSportData itself, so its return value is not
                        // needed here.
                        initSportData(type)
                        startSport(type)
                        SportDataTool.saveTemporaryData(mSportData)
                    }
                    mSportStatusListener?.onSportDataCreate(mSportData)
                }
            })
        }
    }

    private fun startSport(type: Int) {
        WakeLockUtils.getLock(this)
        isRunning = true
        isFinish = false
        startStepDetector()
        // Type 1002 stops location instead of starting it, so mLocationEntity is not refreshed for
        // that type.
        if (type != 1002) {
            mLocationManager.startLocation(mListener)
        } else { //该类型运动不需要GPS
            mLocationManager.stopLocation()
        }

        startTimer(object : TickerRunnable(mHandler) {
            override fun run() {
                super.run()
                // Paused or stopped ticks still reschedule through super.run but skip all updates.
                if (!isRunning) return
                mLocationEntity?.let {
                    // Accuracy buckets: 8 gives 1, 25 gives 0, 40 gives -1; with no fix yet, the
                    // previous gpsAccuracy stays.
                    mSportData.gpsAccuracy = if (it.accuracy <= 10) { //强GPS
                        1
                    } else if (it.accuracy > 10 && it.accuracy <= 30) { //普通GPS
                        0
                    } else {
                        -1
                    }
                }
                SportDataTool.dealLocationEntity(
                    mLocationEntity, mSportData, mStepCounter.getCurrentStep()
                )
                try {
                    if (mSportListener != null) {
                        mSportListener?.onSportDataChange(mSportData)
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    LogUtils.e(TAG, "startStep RemoteException: ${e.message}")
                }
                // Runs once per tick while running, so the notification refreshes every second.
                updateNotification()
            }
        })
    }

    private fun onPauseSport() {
        isRunning = false
        mStepCounter.setRunning(isRunning)
        SportDataTool.dealPauseLocation(mSportData)
        SportDataTool.dealPauseOperation(mSportData)
        try {
            mSportStatusListener?.onSportPause()
        } catch (e: RemoteException) {
            e.printStackTrace()
            LogUtils.e(TAG, "pauseSport RemoteException: ${e.message}")
        }
        // isRunning is false here, so the button shows the go icon.
        remoteView?.setImageViewResource(R.id.btn,if (isRunning) R.mipmap.btn_sport_pause else R.mipmap.btn_sport_go)
        // Pausing reposts the notification, while continuing only updates the view texts.
        updateNotification()
    }

    private fun onContinueSport() {
        isRunning = true
        mStepCounter.setRunning(isRunning)
        SportDataTool.dealContinueOperation(mSportData)
        try {
            mSportStatusListener?.onSportContinue()
        } catch (e: RemoteException) {
            e.printStackTrace()
            LogUtils.e(TAG, "continueSport RemoteException: ${e.message}")
        }
        // isRunning is true here, so the button shows the pause icon.
        remoteView?.setImageViewResource(R.id.btn,if (isRunning) R.mipmap.btn_sport_pause else R.mipmap.btn_sport_go)
        updateRemoteView()
    }

    //设置 1s 定时器，用来记录运动时间
    private fun startTimer(runnable: TickerRunnable) {
        // Clears any earlier ticker so only one chain runs.
        mHandler.removeCallbacksAndMessages(null)
        // Uptime 1000 ms has already passed, so the first run happens as soon as the thread is
        // free, and that run schedules the rest.
        mHandler.postAtTime(runnable, 1000)
    }

    /**
     * Each run reschedules itself first, so the chain continues even when an override returns
     * early.
     */
    private open class TickerRunnable(private val mHandler: Handler) : Runnable {
        override fun run() {
            val timeMillis = SystemClock.uptimeMillis()
            // Aligns to the next whole second of uptime: at 12345 ms the next run is at 13000, and
            // at exactly 13000 it is at 14000.
            val postTime = timeMillis + (1000 - timeMillis % 1000)
            mHandler.postAtTime(this, postTime)
        }
    }

    private fun initSportData(type: Int): SportData {
        mSportData = SportData()
        // startTime is in seconds, like the fix time set in mListener.
        mSportData.startTime = System.currentTimeMillis() / 1000
        // Falls back to uid 0 when no user is stored.
        mSportData.uid = UserDao.getUser()?.userId ?: 0
        mSportData.mac = "Phone"
        mSportData.otherEntity.name = "Phone"
        mSportData.otherEntity.sourceType = 1
        mSportData.type = type
        return mSportData
    }

    companion object {
        private const val TAG = "SportService"
    }
}
