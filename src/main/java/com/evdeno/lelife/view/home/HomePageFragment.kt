/*
 * Runs the home tab: a two-column grid of health cards, a four-part activity clover, a watch-face
 * strip, a promotion area, an announcement bar and upgrade prompts, all refreshed from a connected
 * wearable and from local health records. initData registers the SDK device listener, the
 * card-change listener and one health-change listener per data type, and onDestroy removes them
 * again. A pull-to-refresh sends device config first and starts the health data sync three seconds
 * later. The refresh ends when the data-over event arrives, when a write fails, or after the 20000
 * ms cap. Most data moves through view model LiveData: each observer in addObserve either renders
 * one result or starts the next request. For example, step records update task values, the
 * step-based cards and the clover in turn.
 */
package com.evdeno.lelife.view.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.HealthChangeManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.HomeCardManager
import com.evdeno.common.storage.NotifyViewManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.model.HomeCardModel
import com.evdeno.common.storage.enums.HealthCheckInTaskType
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DialUtils
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.db.HealthDataDB
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.device.SyncDeviceData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.health.StepHelp
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.component.tools.TimeOutBiz
import com.evdeno.componentui.dialog.UpgradeDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.view.CommonNotifyView
import com.evdeno.componentui.viewHolder.SpaceItemDecoration
import com.evdeno.feature.device.adapter.DeviceHomeDialAdapter
import com.evdeno.feature.health.bean.StepSourceBean
import com.evdeno.feature.health.dialog.HealthCheckInGoalDialog
import com.evdeno.feature.health.dialog.StepSourceTipDialog
import com.evdeno.feature.health.home.EditHomeCardActivity
import com.evdeno.feature.health.home.bloodFat.BloodFatActivity
import com.evdeno.feature.health.home.bloodOxygen.BloodOxygenActivity
import com.evdeno.feature.health.home.bloodPressure.BloodPressureActivity
import com.evdeno.feature.health.home.bloodSugar.BloodSugarActivity
import com.evdeno.feature.health.home.clover.CloverActivity
import com.evdeno.feature.health.home.healthCheckIn.utils.HealCheckInPlanHelp
import com.evdeno.feature.health.home.heartRate.HeartRateActivity
import com.evdeno.feature.health.home.heat.HeatActivity
import com.evdeno.feature.health.home.menstrual.MenstrualActivity
import com.evdeno.feature.health.home.menstrual.MenstrualSetStartActivity
import com.evdeno.feature.health.home.sleep.SleepActivity
import com.evdeno.feature.health.home.stand.StandActivity
import com.evdeno.feature.health.home.step.StepActivity
import com.evdeno.feature.health.home.strength.StrengthActivity
import com.evdeno.feature.health.home.temperature.TemperatureActivity
import com.evdeno.feature.health.home.uricAcid.UricAcidActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.FragmentHomePageBinding
import com.evdeno.lelife.main.device.PhonePermissionActivity
import com.evdeno.lelife.utils.AppPageStart
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.MainUIActivity
import com.evdeno.lelife.view.app.config.AdHolder
import com.evdeno.lelife.view.home.adapter.HealthDataAdapter
import com.evdeno.lelife.view.home.adapter.HomeKongDistrictAdapter
import com.evdeno.lelife.view.home.data.HealthMultiItemEntity
import com.evdeno.lelife.view.home.viewmodel.HomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extends BaseFragment with HomePageViewModel and the generated FragmentHomePageBinding.
 * mViewModel, mBinding, mContext and TAG are used throughout but not declared here, so they come
 * from the base class.
 */
class HomePageFragment :BaseFragment<HomePageViewModel, FragmentHomePageBinding>() {

    /**
     * Points at the LefunSdk object. Every connection check, connected-device query, MAC lookup
     * and listener unregistration in this class goes through it.
     */
    private val mService: LefunSdk = LefunSdk
    /**
     * Backs the health card grid. dataLiveData replaces its whole list and notifyDataLiveData
     * patches single items. The click handlers look up items by adapter position.
     */
    private var itemAdapter: HealthDataAdapter = HealthDataAdapter()
    /**
     * Kept so that onDestroy can dismiss an upgrade dialog that is still on screen. It stays null
     * until checkUpgradeDialog decides to show one.
     */
    private var checkUpgradeDialog: UpgradeDialog? = null

    /**
     * Bound to the horizontal dial adapter in initAdapter. It is fed by homeHotDialRecommendResult
     * and refreshed from refreshViewStatus when the connected device shows dials.
     */
    val mDialHelper: HomeDialHelper = HomeDialHelper()
    /**
     * One listener shared by the clover, tip, check-in, dial and bind-device views set in
     * initCLickListener. It receives this fragment.
     */
    private val mClickListener: HomePageClickListener = HomePageClickListener(this)

    /**
     * Handles the return from the card editor. A RESULT_OK rebuilds the card list through
     * initCardData.
     */
    private lateinit var editCardLaunch: ActivityResultLauncher<Intent>
    private val mQrLauncher: ActivityResultLauncher<Intent>

    /**
     * Both launchers are registered in the constructor because AndroidX requires registration
     * before the fragment is created. Registering later, such as from a click handler, throws.
     */
    init {
        editCardLaunch = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any other result code, including a cancel, leaves the current cards as they
                    // are.
                    mViewModel.initCardData()
                }

        }
        // Results from the scan screen go straight to QRHandler.analysis with the fragment's
        // context. This fragment does nothing else with them.
        mQrLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            QRHandler.analysis(context, result)
        }
    }

    /**
     * Receives wearable SDK events of the four types subscribed in registerDeviceListener. It
     * routes each one to a UI refresh, to write-result handling or to local storage.
     */
    private val mCallback: OnEventListener = object :OnEventListener {
        override fun onEvent(type: EventType, code: Int, data: Any?) {
            when(type){
                EventType.TYPE_DEVICE_STATE -> {
                    // State changes are handled 2000 ms later on the main thread, so the isAdded
                    // check below runs at that moment, not when the event arrives.
                    ThreadUtils.runOnUiThreadDelayed({
                        // The fragment may have been removed during the delay, and rendering then
                        // would touch views that no longer belong to an attached fragment.
                        if (!isAdded()) {
                            LogUtils.w(TAG, "Fragment还未创建添加 不进行数据渲染")
                            return@runOnUiThreadDelayed
                        }
                        refreshViewStatus()
                        // Only state code 3 starts a pull-to-refresh, which reaches syncData
                        // through the refresh listener set in initViews. Other codes only redraw
                        // the device area.
                        if (code == 0x3) {
                            mBinding.refreshLayout.autoRefresh()
                        }
                    },2000)
                }

                EventType.TYPE_DEVICE_WRITE -> {
                    // The payload is cast to String without a check, and code 0 counts as success.
                    // handlerWrite acts on only one order.
                    handlerWrite(data as String,code == 0)
                }

                EventType.TYPE_DEVICE_HEALTH_DATA -> {
                    // Raw health and sport payloads are stored by type code without touching the
                    // UI. The cards learn of new rows later through HealthChangeManager and
                    // dataChangeListener.
                    HealthDataDB.diffTypeHealthData(code,data)
                }
                EventType.TYPE_DEVICE_SPORT_DATA -> {
                    HealthDataDB.diffTypeSportData(code,data)
                }
                else ->{
                    LogUtils.i(TAG, "$type 啥都不是")
                }

            }
        }
    }

    /**
     * Registered in initData. Any change to the card layout reloads the card data, which comes
     * back through dataLiveData.
     */
    private val mCardChangeListener: HomeCardManager.ChangeListener = HomeCardManager.ChangeListener {
        mViewModel.initCardData()
    }

    /**
     * Shared by all ten health types registered in registerHealthDataListener. A step change
     * reloads the full step list, which feeds the clover and the step-based cards. Any other type
     * is mapped to its card type and refreshes only that card.
     */
    private val dataChangeListener: HealthChangeManager.OnHealthChangeListener = HealthChangeManager.OnHealthChangeListener { dataType->
        if (dataType == HealthData.DATA_TYPE_STEP) {
            mViewModel.getStepList()
        } else {
            mViewModel.getHealthData(mViewModel.datatypeToCardType(dataType))
        }
    }

    /**
     * Runs on every resume, so the keep-alive hint can appear after the user returns from other
     * screens, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        showKeepAliveNotifyTip()
    }


    private fun showKeepAliveNotifyTip() {
        // The last-shown time is written before the view is shown, so the manager's next check
        // counts from this display. This method only ever makes the view visible; it never hides
        // it.
        if (NotifyViewManager.canShowDeiceTip()) {
            //记录提示展示时间
            NotifyViewManager.refreshDeviceTipLastTime()
            mBinding.keepAliveView.visibility = View.VISIBLE
        }
    }

    /**
     * Everything registered here is unregistered in onDestroy, so the two methods must stay in
     * step when a listener is added or removed.
     */
    override fun initData() {
        super.initData()
        registerDeviceListener()
        HomeCardManager.getInstance().registerListener(mCardChangeListener)
        registerHealthDataListener()
    }

    override fun initViews() {
        initAdapter()

        // 初始化按钮监听器
        initCLickListener()

        // Pulling down starts a device sync. The autoRefresh call in the device state handler
        // reaches this same listener.
        mBinding.refreshLayout.setOnRefreshListener {
            syncData()
        }

        //首页横幅广告加载
        if (CommonUtil.isOver() && AdHolder.isShowAd(3)) {
            AdHolder.loadBanner(
                activity as Activity,
                mBinding.adBannerContainer
            )
        }

        initKeepAliveNotifyView()
    }

    private fun initKeepAliveNotifyView() {
        // Only confirm does anything here. Close and ignore hide the view (CommonNotifyView).
        mBinding.keepAliveView.setContentVisible(View.GONE)
        mBinding.keepAliveView.setContentHint(getString(R.string.keep_alive_notify_tip))
        mBinding.keepAliveView.setBtnClickListener(object : CommonNotifyView.BtnClickListener {
            override fun onConfirmClick() {
                // Confirm opens the phone permission screen. This listener does not hide the view
                // itself.
                Navigator.start(mContext, PhonePermissionActivity::class.java)
            }

            override fun onCloseClick() {

            }

            override fun onIgnoreClick() {

            }
        })
    }

    /**
     * Starts the view state update and several network requests. Each result comes back through an
     * observer in addObserve, not as a return value.
     */
    override fun loadData() {
        super.loadData()
        LogUtils.e(TAG, "loadData")

        // Runs before the requests, so the device and dial area matches the current connection
        // straight away.
        refreshViewStatus()
        mViewModel.refreshUserInfo()
        //首页活动专区
        mViewModel.getHomeFunctionDistrict()
        //（通知弹窗）
        mViewModel.getAppMessageCenter()
        //检查升级
        ThreadUtils.runOnUiThreadDelayed({
            // The upgrade check waits 5000 ms after loading. Its result reaches checkUpgradeDialog
            // through checkUpgradeResult.
            mViewModel.checkUpgrade()
        },5000)
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, so delivery continues until the
     * fragment is destroyed, not just until its view is.
     */
    override fun addObserve() {
        super.addObserve()
        // A new card list replaces the grid. For a logged-in user, one getHealthData call then
        // requests data for every card type in the list; logged-out users see cards without
        // values.
        mViewModel.dataLiveData.observe(this){
            itemAdapter.setList(it)

            if (UserUtils.isLogin()){
                val types = mutableListOf<Int>()
                it.forEach { item ->
                    types.add(item.dataType)
                }
                // Example: cards with dataType 4, 1 and 2 build the list [4, 1, 2], which is
                // spread into getHealthData(4, 1, 2).
                mViewModel.getHealthData(*types.toIntArray())
            }
        }

        mViewModel.deviceRefreshData.observe(this, androidx.lifecycle.Observer {
            // Set by bleDataOverEvent when a device upload ends. It reloads the view model and
            // runs the uploads.
            deviceEventRefresh()
        })

        mViewModel.notifyDataLiveData.observe(this){
            // Each pair is passed to itemAdapter.setData as its two arguments, which updates
            // single cards without resetting the whole list.
            it.forEach { pair ->
                itemAdapter.setData(pair.first, pair.second)
            }
        }


        mViewModel.stepLiveData.observe(this) {
            // A null step list is skipped entirely, so task values, step cards and the clover keep
            // their previous state.
            if (it != null) {
                // Step records update the four task values first, then the five step-derived cards
                // are requested, then the clover is redrawn from the task list.
                showStepRecord(it)
                updateStepsCard()
                updateCover()
            }
        }

        mViewModel.checkUpgradeResult.observe(this) {
            checkUpgradeDialog(it)
        }

        // A two-step flow. A true flag asks the view model to refresh the district, and the list
        // arrives through refreshHomeFunctionDistrictResult. A false flag hides the district at
        // once.
        mViewModel.homeFunctionDistrictResult.observe(this) { isHaveData ->
            if(isHaveData) {
                mViewModel.refreshHomeFunctionDistrict()
            } else {
                mBinding.layoutHomeFunction.homeKongView.visibility = View.GONE
            }
        }
        mViewModel.refreshHomeFunctionDistrictResult.observe(this) { result ->
            refreshHomeKongUI(result)
        }
        // The announcement bar uses the same two-step flow, and its message list comes back
        // through refreshHomeAppMessageCenterResult.
        mViewModel.homeAppMessageCenterResult.observe(this) { isHaveData ->
            if(isHaveData) {
                mViewModel.refreshHomeAppMessageCenter()
            } else {
                mBinding.layoutHomeFunction.clAnnouncement.visibility = View.GONE
            }
        }
        mViewModel.refreshHomeAppMessageCenterResult.observe(this) { result ->
            if(CollectionUtils.isEmpty(result)) {
                mBinding.layoutHomeFunction.clAnnouncement.visibility = View.GONE
            } else {
                mBinding.layoutHomeFunction.clAnnouncement.visibility = View.VISIBLE
                mViewModel.loopShowAppMessageCenter(result)
            }
        }
        mViewModel.loopShowAppMessageCenterResult.observe(this) { result ->
            refreshHomeAppMessage(result)
        }
        // When there are no recommended dials, the district and the message center are refreshed
        // again with isShowDial = false instead of filling the dial helper.
        mViewModel.homeHotDialRecommendResult.observe(this) { result ->
            if(CollectionUtils.isNotEmpty(result)) {
                mDialHelper.setDialList(result)
            } else {
                mViewModel.refreshHomeFunctionDistrict(isShowDial = false)
                mViewModel.refreshHomeAppMessageCenter(isShowDial = false)
            }
        }

        // A change to any of the four goals (steps, strength, stand, kcal) reloads the step list,
        // which redraws the clover targets and the task values through stepLiveData.
        GlobalLiveDataManager.getInstance().targetStepLivedata.observe(this){
            mViewModel.getStepList()
        }

        GlobalLiveDataManager.getInstance().targetStrengthLivedata.observe(this){
            mViewModel.getStepList()
        }
        GlobalLiveDataManager.getInstance().targetStandLivedata.observe(this){
            mViewModel.getStepList()
        }

        GlobalLiveDataManager.getInstance().targetKcalLivedata.observe(this){
            mViewModel.getStepList()
        }
        GlobalLiveDataManager.getInstance().temperatureUnitLivedata.observe(this){
            // A unit change re-binds only the temperature cards, found by comparing each item's
            // dataType with TYPE_TEMPERATURE. All other cards keep their views.
            itemAdapter.data.forEachIndexed { index, healthMultiItemEntity ->
                if (healthMultiItemEntity.dataType == HomeCardModel.TYPE_TEMPERATURE){
                    itemAdapter.notifyItemChanged(index)
                }
            }
        }
        GlobalLiveDataManager.getInstance().bleDataOverLiveData.observe(this){
            // Observed with the fragment as owner, and also removed explicitly in onDestroy.
            bleDataOverEvent(it)
        }

        mViewModel.allTaskListData.observe(this){ allTaskList ->
            ThreadUtils.runOnUiThread {
                HealthCheckInGoalDialog(
                    mContext,
                    fromType = 0,
                    allTaskList
                ).show()
            }
        }
    }

    /**首页活动四叶草数据渲染*/
    private fun updateCover() {
        // The task list arrives asynchronously, so every clover change happens inside this
        // callback.
        HealthTaskDataManager.requestHealthTaskData(object : BaseCallback<List<HealthTaskData>>() {
            override fun callback(code: Int, t: List<HealthTaskData>) {
                LogUtils.i(TAG, "getHealthTaskDate size = ${t.size}")
                // With no tasks, all four hearts use their base colors at zero fill. The texts
                // show zero against fixed targets of 12, 30, 200 and 6000, in toSetCoverView's
                // order: stand, strength, kcal, steps.
                if (t.isEmpty()) {
                    setBaseCoverViewClover(0, 0, 0, 0)
                    toSetCoverView(0, 12, 0,30, 0, 200, 0, 6000)
                    return
                }
                // Unselected tasks are dropped first, so both the clover status and the four
                // lookups below see only selected tasks.
                val list = HealCheckInPlanHelp.filterUnselectedTasks(t)
                val status = HealCheckInPlanHelp.getCloverStatus(list)
                // 站立活动
                val standingActivities = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.STANDING_ACTIVITIES.value, list)
                // 活动卡
                val activityCalories = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.ACTIVITY_CALORIES.value, list)
                // 中高强度
                val mediumToHighStrength = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value, list)
                // 步行
                val walk = HealCheckInPlanHelp.findTasksByCode(HealthCheckInTaskType.WALK.value, list)

                // 站立目标、值
                val standTarget = standingActivities?.target ?: UserDao.targetStandUp
                // A missing task falls back to the user's stored goal with a value of 0, so every
                // text still shows a target.
                val standValue = standingActivities?.value ?: 0
                // 中高强度目标、值
                val strengthTarget = mediumToHighStrength?.target ?: UserDao.targetStrength
                val strengthValue = mediumToHighStrength?.value ?: 0
                // 活动卡
                val kcalTarget = activityCalories?.target ?: UserDao.targetKcal
                val kcalValue = activityCalories?.value ?: 0
                // 步行（步数）
                val stepTarget = walk?.target ?: UserDao.targetSteps
                val stepValue = walk?.value ?: 0

                // Each fill is value divided by target as a whole percent, truncated. For example,
                // 6 of 12 stand gives (6 × 1.0f / 12 × 100).toInt() = 50, and 4500 of 6000 steps
                // gives 75. The 1.0f forces float division; integer division would give 0 for any
                // value below its target.
                val standFillValue = (standValue * 1.0f / standTarget * 100).toInt()
                val kcalFillValue = (kcalValue * 1.0f / kcalTarget * 100).toInt()
                val strengthFillValue = (strengthValue * 1.0f / strengthTarget * 100).toInt()
                val stepFillValue = (stepValue * 1.0f / stepTarget * 100).toInt()

                // The texts are set for every status value, including values the when below does
                // not handle.
                toSetCoverView(standValue, standTarget, strengthValue, strengthTarget, kcalValue, kcalTarget, stepValue, stepTarget)

               // Status 2 fills each heart by its own percentage. Status 1 paints all four hearts
               // green and full. Any other status leaves the hearts as they were last drawn.
               when (status) {
                   2 -> setBaseCoverViewClover(standFillValue, kcalFillValue, strengthFillValue, stepFillValue)
                   1 -> {
                       // Both color arguments are the same green, so in this state every part of
                       // every heart is green.
                       mBinding.myActivity.llHeartShape.heatHeartView.setColor(
                           mContext.getColor(R.color.color_38cc7d),
                           mContext.getColor(R.color.color_38cc7d)
                       )
                       mBinding.myActivity.llHeartShape.standHeartView.setColor(
                           mContext.getColor(R.color.color_38cc7d),
                           mContext.getColor(R.color.color_38cc7d)
                       )
                       mBinding.myActivity.llHeartShape.stepHeartView.setColor(
                           mContext.getColor(R.color.color_38cc7d),
                           mContext.getColor(R.color.color_38cc7d)
                       )
                       mBinding.myActivity.llHeartShape.strengthHeartView.setColor(
                           mContext.getColor(R.color.color_38cc7d),
                           mContext.getColor(R.color.color_38cc7d)
                       )
                       mBinding.myActivity.llHeartShape.heatHeartView.setFillValue(100, true)
                       mBinding.myActivity.llHeartShape.standHeartView.setFillValue(100, true)
                       mBinding.myActivity.llHeartShape.strengthHeartView.setFillValue(100, true)
                       mBinding.myActivity.llHeartShape.stepHeartView.setFillValue(100, true)
                   }
               }
            }

        })
    }

    /**基础显示*/
    private fun setBaseCoverViewClover(standFillValue: Int, kcalFillValue: Int, strengthFillValue: Int, stepFillValue: Int) {
        // Each heart gets its own pair of colors here, which replaces the all-green pair that
        // status 1 may have set earlier.
        mBinding.myActivity.llHeartShape.heatHeartView.setColor(
            mContext.getColor(R.color.color_feeabf),
            mContext.getColor(R.color.color_fb9929)
        )
        mBinding.myActivity.llHeartShape.standHeartView.setColor(
            mContext.getColor(R.color.color_b4f0d5),
            mContext.getColor(R.color.color_38cc7d)
        )
        mBinding.myActivity.llHeartShape.stepHeartView.setColor(
            mContext.getColor(R.color.color_c9deff),
            mContext.getColor(R.color.color_3888ff)
        )
        mBinding.myActivity.llHeartShape.strengthHeartView.setColor(
            mContext.getColor(R.color.color_fdd3ce),
            mContext.getColor(R.color.color_fe7b6b)
        )
        // The kcal percentage drives the heat heart. The argument order is stand, kcal, strength,
        // step, which differs from toSetCoverView's order.
        mBinding.myActivity.llHeartShape.standHeartView.setFillValue(standFillValue, true)
        mBinding.myActivity.llHeartShape.heatHeartView.setFillValue(kcalFillValue, true)
        mBinding.myActivity.llHeartShape.strengthHeartView.setFillValue(strengthFillValue, true)
        mBinding.myActivity.llHeartShape.stepHeartView.setFillValue(stepFillValue, true)
    }

    /**
     * @param activeValue 站立活动值
     * @param activeTarget 站立活动目标
     * @param strengthValue 中高强度值
     * @param strengthTarget 中高强度目标
     * @param kcalValue 热量值
     * @param kcalTarget 热量目标
     * @param stepValue 步数值
     * @param stepTarget 步数目标
     */
    private fun toSetCoverView(
        activeValue: Int, activeTarget: Int,
        strengthValue: Int, strengthTarget: Int,
        kcalValue: Int, kcalTarget: Int,
        stepValue: Int, stepTarget: Int
    ) {
        // The task callback can arrive after the fragment has been removed; in that case the text
        // updates are skipped.
        if (!isAdded()) {
            LogUtils.w(TAG, "Fragment已经被销毁 不进行数据渲染")
            return
        }
        mBinding.myActivity.tvStandData.text = activeValue.toString()
        // Each target goes through its own formatted string resource, so the surrounding wording
        // comes from that resource.
        mBinding.myActivity.tvStandTarget.text = getString(R.string.clover_number_stand, activeTarget)

        mBinding.myActivity.tvStrengthData.text = strengthValue.toString()
        mBinding.myActivity.tvStrengthTarget.text = getString(R.string.clover_number_strength, strengthTarget)

        mBinding.myActivity.tvHeatData.text = kcalValue.toString()
        mBinding.myActivity.tvHeatTarget.text = getString(R.string.clover_number_kcal, kcalTarget)

        mBinding.myActivity.tvStepData.text = stepValue.toString()
        mBinding.myActivity.tvStepTarget.text = getString(R.string.clover_number_step, stepTarget)
    }

    /**
     * Tears down what initData and addObserve set up: the upgrade state, the event bus observer,
     * the SDK listener, the health listeners and the card listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The upgrade flag is stored in shared preferences and outlives this fragment. Clearing it
        // here stops a later instance from skipping its upgrade dialog.
        SPUtils.getInstance().put("IS_CHECK_UPGRADE_DIALOG", false)
        checkUpgradeDialog?.dismiss()

        //事件总线的销毁关闭
        GlobalLiveDataManager.getInstance().bleDataOverLiveData.removeObservers(this)

        // 销毁设备监听
        mService.unRegisterDeviceListener(mCallback)
        unregisterHealthDataListener()
        HomeCardManager.getInstance().unregisterListener()
    }

    private fun initAdapter() {

        // Two vertical columns of cards with uneven heights, 6 dp apart.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvData.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))
        mBinding.rvData.layoutManager = layoutManager
        mBinding.rvData.adapter = itemAdapter
        // With no item animator, the notifyItemChanged calls from data and unit updates redraw
        // cards in place without change animations.
        mBinding.rvData.itemAnimator = null

        // Logged-out users are sent to login before any card opens.
        itemAdapter.setOnItemClickListener{ _ , _ ,position ->
            if (!UserUtils.isLogin()) {
                UserUtils.jumpLogin(mContext)
                return@setOnItemClickListener
            }
            val item = itemAdapter.data[position]

            // An item with type -1 is the edit entry, not a data card. It opens the editor only
            // when a device is connected; otherwise it shows a disconnect toast.
            if (item.type == -1){
                if (mService.isConnected()) {
                    editCardLaunch.launch(Intent(activity, EditHomeCardActivity::class.java))
                    MyApplication.showInterstitialsAds(activity as Activity)
                } else {
                    val string = getString(R.string.home_disconnect)
                    ToastUtils.showToast(string)
                }
            }else{
                val bundle = Bundle()
                // Cards with at least one record pass that first record's time as lastTime. Only
                // the sleep, heart rate, blood oxygen, step and blood pressure screens receive
                // this bundle.
                if (item.entity.size>0){
                    bundle.putLong("lastTime",item.entity[0].time)
                }

                // dataType 0 switches to tab 1 instead of opening a screen. Values 1 to 14 each
                // open one detail screen and show an interstitial ad. Any other value does
                // nothing.
                when (item.dataType) {
                    0 -> {
                        ComponentUtils.switchTab(1)
                    }

                    1 -> {
                        Navigator.start(mContext, SleepActivity::class.java,bundle)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    2 -> {
                        Navigator.start(mContext, HeartRateActivity::class.java,bundle)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    3 -> {
                        Navigator.start(mContext, BloodOxygenActivity::class.java,bundle)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    4 -> {
                        Navigator.start(mContext, StepActivity::class.java,bundle)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    5 -> {
                        Navigator.start(mContext, StandActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    6 -> {
                        Navigator.start(mContext, HeatActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    7 -> {
                        Navigator.start(mContext, StrengthActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    8 -> {
                        Navigator.start(mContext, BloodPressureActivity::class.java,bundle)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    9 -> {
                        Navigator.start(mContext, TemperatureActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    10 -> {
                        Navigator.start(mContext, BloodSugarActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    11 -> {
                        Navigator.start(mContext, CloverActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    12 -> {
                        Navigator.start(mContext, UricAcidActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }

                    13 -> {
                        Navigator.start(mContext, BloodFatActivity::class.java)
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }
                    14 -> {
                        toJumpMenstrualCycle()
                        MyApplication.showInterstitialsAds(activity as Activity)
                    }
                    else -> {}
                }
            }
        }

        // Taps on child views inside a card use the same mapping for dataType 0 to 7 and 14, but
        // never pass a lastTime bundle. Child taps on other card types are ignored.
        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!UserUtils.isLogin()) {
                UserUtils.jumpLogin(mContext)
                return@setOnItemChildClickListener
            }
            val item: HealthMultiItemEntity = itemAdapter.data[position]
            when (item.dataType) {
                14 -> {
                    toJumpMenstrualCycle()
                    MyApplication.showInterstitialsAds(activity as Activity)
                }

                0 -> {
                    ComponentUtils.switchTab(1)
                }
                1 -> {
                    Navigator.start(mContext, SleepActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                2 -> {
                    Navigator.start(mContext, HeartRateActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                3 -> {
                    Navigator.start(mContext, BloodOxygenActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                4 -> {
                    Navigator.start(mContext, StepActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                5 -> {
                    Navigator.start(mContext, StandActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                6 -> {
                    Navigator.start(mContext, HeatActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                7 -> {
                    Navigator.start(mContext, StrengthActivity::class.java)
                    MyApplication.showInterstitialsAds(activity as Activity)
                }
                else -> {}
            }
        }

        // The dial strip scrolls horizontally. HomeDialHelper fills and refreshes its adapter.
        val dialAdapter = DeviceHomeDialAdapter()
        mBinding.rvDial.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mBinding.rvDial.adapter = dialAdapter
        mDialHelper.homeDialHelper(this,dialAdapter)
    }

    /**
     * A stored cycle with periodDays above 0 opens the cycle screen. No stored cycle, or 0 or
     * fewer days, opens the start-setting screen instead.
     */
    private fun toJumpMenstrualCycle() {
        val userMenstrualCycle = UserDao.userMenstrualCycle
        if (userMenstrualCycle != null) {
            if (userMenstrualCycle.periodDays > 0) {
                Navigator.start(mContext, MenstrualActivity::class.java)
            } else {
                Navigator.start(mContext, MenstrualSetStartActivity::class.java)
            }
        } else {
            Navigator.start(mContext, MenstrualSetStartActivity::class.java)
        }
    }

    /**
     * The more-menu icon opens the host activity's menu. Every other control here shares
     * mClickListener.
     */
    private fun initCLickListener() {
        // 设置菜单按钮点击事件
        mBinding.ivMenuMore.setOnClickListener {
            showMenu()
        }

        // 设置各个按钮的点击事件
        mBinding.myActivity.ivActivityHomeTop.setOnClickListener(mClickListener)
        mBinding.myActivity.ivHomeTip.setOnClickListener(mClickListener)
        mBinding.myActivity.llHeartShape.clView.setOnClickListener(mClickListener)
        mBinding.myActivity.llStand.setOnClickListener(mClickListener)
        mBinding.myActivity.llHeat.setOnClickListener(mClickListener)
        mBinding.myActivity.llStrength.setOnClickListener(mClickListener)
        mBinding.myActivity.llStep.setOnClickListener(mClickListener)
        mBinding.tvTotalDial.setOnClickListener(mClickListener)
        mBinding.tvGoBindDevice.setOnClickListener(mClickListener)
        mBinding.ivCheckIn.setOnClickListener(mClickListener)
    }

    private fun syncData() {
        LogUtils.i(TAG, "syncData start")
        // While AppCommonTool reports a forced OTA, no data is requested and the spinner is closed
        // at once.
        if (AppCommonTool.getInstance().isInForceOta) {
            LogUtils.w(TAG, "处于强制OTA连接情况下 不进行设备数据传输")
            mBinding.refreshLayout.finishRefresh()
            return
        }
        // Without a connection the spinner closes immediately, but deviceEventRefresh still
        // reloads local data and runs the uploads.
        if (!mService.isConnected()) {
            mBinding.refreshLayout.finishRefresh()
            deviceEventRefresh()
            LogUtils.w(TAG,"设备未连接")
            return
        }
        // Called before syncing, so the refresh header closes by itself after 20000 ms if neither
        // bleDataOverEvent nor a failed write ends it sooner.
        mBinding.refreshLayout.finishRefresh(20000)
        // Config is sent first. The health data sync follows 3000 ms later on an IO coroutine, and
        // each step uses a new SyncDeviceData instance.
        SyncDeviceData().syncDeviceConfigData()
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000L)
            SyncDeviceData().syncDeviceHealthData()
        }
    }

    /**
     * Works only when the host is MainUIActivity; with any other host the call does nothing.
     */
    fun showMenu() {
        val mainUIActivity = activity
        if (mainUIActivity is MainUIActivity) {
            mainUIActivity.showMenuDialog()
        }
    }

    /**
     * Uses the same host check as showMenu and forwards to MainUIActivity.addDevice.
     */
    fun addDevice() {
        val mainUIActivity = activity
        if (mainUIActivity is MainUIActivity) {
            mainUIActivity.addDevice()
        }
    }

    /**
     * Reloads the view model first, then uploads. Health data for the current device MAC is
     * uploaded only for logged-in users; device sport data is uploaded in every case.
     */
    private fun deviceEventRefresh() {
        mViewModel.load()

        // 上传健康数据到服务器
        if (UserUtils.isLogin()) {
            HiDataManager.startUpload(mService.getCurrentDeviceMac())
        }
        HiDataManager.execUploadDeviceSportData()
    }

    /**
     * 处理指令发送的返回，来进行后续的指令再发
     * @param order
     */
    fun handlerWrite(order: String, isSuccess: Boolean) {
        // Only the result of this one order is handled; every other write result is ignored.
        if (order == "获取睡眠详情数据") {
            if (!isSuccess) {
                // A failed write ends the pull-to-refresh at once instead of waiting for the 20000
                // ms cap set in syncData.
                mBinding.refreshLayout.finishRefresh()
            } else {
                // 开启超时处理
                TimeOutBiz.getInstance().start(mService.getCurrentDeviceMac())
                //开始接收设备数据
                val syncJieliDeviceData = SyncDeviceData()
                // On success, a timeout is started for the current MAC before SyncDeviceData
                // begins receiving that device's data.
                syncJieliDeviceData.initJieliDevice(mService.getCurrentDeviceMac())
            }
        }
    }

    /**
     * 设备数据回传完毕回调
     */
    private fun bleDataOverEvent(mac:String) {
        // The spinner is closed before the detach check, so it stops in both cases; only the
        // reload is skipped once the fragment is detached.
        LogUtils.i(TAG, "$mac 设备回传，本机数据接收完毕")
        mBinding.refreshLayout.finishRefresh()
        if (isDetached) {
            return
        }
        // Setting the value triggers the deviceRefreshData observer, which calls
        // deviceEventRefresh.
        mViewModel.deviceRefreshData.value = true
    }


    /**
     * 获取最新的步数数据进行记录
     */
    private fun showStepRecord(it: List<HealthData>){
        // getStepAllData returns a pair of steps and calories. getActiveStrengthAndTime returns a
        // pair whose first value goes to the medium-to-high strength task and whose second goes to
        // the standing task.
        val stepAllData = StepHelp.getStepAllData(it)

        val step = stepAllData.first
        val kcal = stepAllData.second

        val strength = StepHelp.getActiveStrengthAndTime(it)


        mViewModel.updateTaskValueByType(HealthCheckInTaskType.STANDING_ACTIVITIES.value,strength.second)
        mViewModel.updateTaskValueByType(HealthCheckInTaskType.ACTIVITY_CALORIES.value,kcal)
        mViewModel.updateTaskValueByType(HealthCheckInTaskType.MEDIUM_TO_HIGH_STRENGTH.value,strength.first)
        mViewModel.updateTaskValueByType(HealthCheckInTaskType.WALK.value,step)


        // The step-source tip appears only when the step total is above 0.
        mBinding.myActivity.ivHomeTip.visibility = if (step > 0) View.VISIBLE else View.GONE
    }

    /**
     * The same listener is registered for ten data types. unregisterHealthDataListener must list
     * the same ten, or one stays registered after onDestroy.
     */
    private fun registerHealthDataListener() {
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_STEP,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_HEART,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_BP,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_BS,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_BO,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_TEMPERATURE,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_SLEEP,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_URIC_ACID,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_BF,dataChangeListener)
        HealthChangeManager.getInstance().registerListener(HealthData.DATA_TYPE_MENSTRUAL,dataChangeListener)
    }

    private fun unregisterHealthDataListener() {
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_STEP,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_HEART,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_BP,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_BS,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_BO,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_TEMPERATURE,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_SLEEP,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_URIC_ACID,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_BF,dataChangeListener)
        HealthChangeManager.getInstance().unregisterListener(HealthData.DATA_TYPE_MENSTRUAL,dataChangeListener)
    }


    /**
     * Recomputes the device area from the live connection and the stored device list. It runs on
     * load and 2000 ms after each device state event.
     */
    private fun refreshViewStatus(){
        val connectedDevice = mService.getConnectedDevice()
        // With a device connected, the empty background is hidden and the dial strip is shown;
        // without one, the reverse.
        mBinding.clNoDeviceBg.visibility = if (connectedDevice != null) View.GONE else View.VISIBLE
        mBinding.rvDial.visibility = if (connectedDevice != null) View.VISIBLE else View.GONE

        // With no stored device at all, the bind button and the taller 180 dp empty background are
        // shown. Stored but unconnected devices get the 130 dp background without the button.
        if (DeviceDao.deviceList.isEmpty()){
            mBinding.tvGoBindDevice.visibility = View.VISIBLE
            val clNoDeviceBgParams = mBinding.clNoDeviceBg.layoutParams
            clNoDeviceBgParams.height = UIHelper.dp2px(180f)
            mBinding.clNoDeviceBg.layoutParams = clNoDeviceBgParams
            mBinding.clNoDeviceBg.background = ContextCompat.getDrawable(mContext, R.mipmap.bg_dials_empty)
        }else{
            mBinding.tvGoBindDevice.visibility = View.GONE
            val clNoDeviceBgParams = mBinding.clNoDeviceBg.layoutParams
            clNoDeviceBgParams.height = UIHelper.dp2px(130f)
            mBinding.clNoDeviceBg.layoutParams = clNoDeviceBgParams
            mBinding.clNoDeviceBg.background = ContextCompat.getDrawable(mContext, R.mipmap.img_dial_empty)
        }


        // On both paths, the district and the message center are refreshed with the dial flag,
        // which is always false when no device is connected.
        if (connectedDevice != null){
            // Whether dials show is decided per device MAC. Hiding them removes both the strip and
            // its title.
            val showDial = DialUtils.isShowDial(connectedDevice.mac)
            if (!showDial){
                mBinding.rvDial.visibility = View.GONE
                mBinding.clDialTitle.visibility = View.GONE
            } else {
                mBinding.clDialTitle.visibility = View.VISIBLE
                mDialHelper.refreshDialList()
                ImageUtil.load(mContext,R.mipmap.device_more,mBinding.tvTotalDial)
            }
            //是否显示表盘
            mViewModel.refreshHomeFunctionDistrict(showDial)
            //显示活动专区和app通知弹窗
            mViewModel.refreshHomeAppMessageCenter(showDial)
        } else {
            //是否显示表盘
            mViewModel.refreshHomeFunctionDistrict(false)
            //显示活动专区和app通知弹窗
            mViewModel.refreshHomeAppMessageCenter(false)
        }
    }

    /**
     * Looks up the stored model for the connected device by its MAC, and returns null when nothing
     * is connected.
     */
    fun getDeviceModel(): DeviceModel? {
        val connectedDevice = mService.getConnectedDevice()
        return if (connectedDevice != null) {
            DeviceDao.getDevice(connectedDevice.mac)
        } else null
    }

    /**
     * 步数来源查看列表
     */
    fun clickStepSource(){
        // Works from the last step list already loaded; if none has loaded yet, nothing happens.
        mViewModel.stepLiveData.value?.let {
            val stepSourceBeans = mutableListOf<StepSourceBean>()
            // Records are grouped by their device_name extra value, so each distinct source name
            // gives one entry.
            val groupedBySourceName = it.groupBy { data -> data.getOtherValueString("device_name") }
            val entrySet = groupedBySourceName.entries

            for (entry in entrySet) {
                // Entries with a null or empty name are skipped. An entry counts as the phone when
                // its name is Phone or its first record's mac is Phone. Example: sources Phone and
                // Band with 3 and 2 records give the beans (1, Phone) and (0, Band).
                val isPhone: Boolean = if (entry.key == null || TextUtils.isEmpty(entry.key)) {
                    continue
                } else (entry.key == "Phone" || entry.value[0].mac == "Phone")
                stepSourceBeans.add(StepSourceBean(if (isPhone) 1 else 0, entry.key!!))
            }

            // The dialog opens only when at least one named source remains.
            if (stepSourceBeans.isNotEmpty()) {
                StepSourceTipDialog(mContext, stepSourceBeans).show()
            }
        }
    }

    private fun updateStepsCard(){
        // Requests the five card types whose items open the clover (11), step (4), strength (7),
        // stand (5) and heat (6) screens, which are the cards that depend on step records.
        mViewModel.getHealthData(11)
        mViewModel.getHealthData(4)
        mViewModel.getHealthData(7)
        mViewModel.getHealthData(5)
        mViewModel.getHealthData(6)
    }


    /** 检查升级弹窗 */
    private fun checkUpgradeDialog(data: BasicResponse.CheckUpgradeData?) {
        // Any non-null result turns on the update red dot, whether or not a dialog follows; a null
        // result turns it off.
        if (data != null) {
            //显示主界面红点
            GlobalLiveDataManager.getInstance().checkUpgradeRedDot.postValue(true)
            // A dialog needs renewType "2" or "3" and a passing renewRate check in the view model.
            // The preference flag then blocks a second dialog while one is already open.
            if ((data.renewType == "2" || data.renewType == "3") && mViewModel.isShowUpgradeDialog(data.renewRate)) {
                if (SPUtils.getInstance().getBoolean("IS_CHECK_UPGRADE_DIALOG", false)) return
                // The upgrade count is recorded only when a dialog is about to show, after both
                // checks have passed.
                mViewModel.recordUpgradeCount()
                checkUpgradeDialog = UpgradeDialog(mContext,data)
                // The flag is cleared on dismiss and set right after show, so it is true only
                // while this dialog is open.
                checkUpgradeDialog!!.setOnDismissListener { dialog ->
                    SPUtils.getInstance().put("IS_CHECK_UPGRADE_DIALOG", false)
                }
                checkUpgradeDialog!!.show()
                SPUtils.getInstance().put("IS_CHECK_UPGRADE_DIALOG", true)
            }
        } else {
            //显示主界面没有红点
            GlobalLiveDataManager.getInstance().checkUpgradeRedDot.postValue(false)
        }
    }

    /**
     * 活动专区UI渲染
     */
    private fun refreshHomeKongUI(list: List<BasicResponse.HomeFunctionDistrictData>) {
        // An empty or null list hides the district. Otherwise a new adapter is built on each call
        // and filled with the list.
        if(CollectionUtils.isEmpty(list)) {
            mBinding.layoutHomeFunction.homeKongView.setVisibility(View.GONE)
            return
        }
        mBinding.layoutHomeFunction.homeKongView.setVisibility(View.VISIBLE)
        val adapter = HomeKongDistrictAdapter(mContext,object : HomeKongDistrictAdapter.HomeKongDistrictCallback{
            // Item taps pass a page code, which AppPageStart turns into the screen to open.
            override fun onStartPage(pageCode: String) {
                AppPageStart().kongStartAppPage(mContext, pageCode)
            }
        })
        mBinding.layoutHomeFunction.rvCategory.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        mBinding.layoutHomeFunction.rvCategory.adapter = adapter
        adapter.setList(list)
    }

    /**
     * app消息文本轮播
     */
    private fun refreshHomeAppMessage(item: BasicResponse.AppMessageCenterData) {
        // The title and the link use the Chinese fields when the app language is Chinese, and the
        // English fields otherwise.
        val title = if (LanguageUtils.isChineseLanguage()) {
            item.titleZh
        } else {
            item.titleEn
        }
        val htmlUrl = if (LanguageUtils.isChineseLanguage()) {
            item.htmlUrlZh
        } else {
            item.htmlUrlEn
        }
        mBinding.layoutHomeFunction.tvNoticeContent.text = title
        // The click listener is replaced for each rotated message, so a tap always acts on the
        // message currently shown.
        mBinding.layoutHomeFunction.clAnnouncement.setOnClickListener(View.OnClickListener {
            // jumpType "1" opens the link in the H5 container with the same title. Any other value
            // opens the app page named by appPageCode.
            if (item.jumpType == "1") {
                val config = H5Config.Builder()
                    .setTitle(title)
                    .setUrl(htmlUrl)
                    .build()
                ServiceManager.getH5Service().open(mContext, config)
            } else {
                val activityPage = item.appPageCode
                AppPageStart().commonStartAppPage(mContext, activityPage)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Subscribes mCallback to exactly the four event types its when handles, so the else branch
     * there only logs. It is called from initData, and onDestroy removes the listener.
     */
    fun registerDeviceListener() {
        LefunSdk.registerDeviceListener(
            mCallback, EventType.TYPE_DEVICE_STATE,
            EventType.TYPE_DEVICE_WRITE, EventType.TYPE_DEVICE_HEALTH_DATA, EventType.TYPE_DEVICE_SPORT_DATA
        )
    }

}
