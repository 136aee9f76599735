/*
 * Drives the home page: it builds placeholder health cards from the saved card set of the last
 * device, fills them with data loaded through HomeProxy, and publishes every result through
 * LiveData or SingleLiveEvent fields that the page observes. Network calls go through
 * BaseViewModel helpers, and the function district and message center responses are cached as
 * JSON, then re-read and filtered by the matching refresh methods. initCardData must have posted
 * its list, and the main thread must have applied it, before getHealthData can find any card. The
 * message rotation runs in its own child scope, which each call replaces.
 */
package com.evdeno.lelife.view.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.base.SingleLiveEvent
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.BasicResponse.AppMessageCenterData
import com.evdeno.common.network.api.entity.BasicResponse.CheckUpgradeData
import com.evdeno.common.network.api.entity.BasicResponse.HomeFunctionDistrictData
import com.evdeno.common.network.api.entity.BasicResponse.UpgradeShowCount
import com.evdeno.common.network.api.entity.device.DeviceRequest.AppMessageCenter
import com.evdeno.common.network.api.entity.device.DeviceRequest.HomeFunctionDistrict
import com.evdeno.common.network.api.entity.device.dial.DialRequest.TagCollectionDial
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialViewVo
import com.evdeno.common.network.oss.OssConfig
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.HomeCardManager
import com.evdeno.common.storage.OssInfoDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.HomeCardModel
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HealthTaskData
import com.evdeno.component.module.data.HealthTaskDataManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.data.SportConfig
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.home.data.HealthMultiItemEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomePageViewModel : BaseViewModel() {
    /**
     * Scope used only by the message rotation. It is null until the first loopShowAppMessageCenter
     * call and is cancelled and replaced on each later call.
     */
    private var coroutineScope: CoroutineScope? = null


    /**
     * Card list shown by the page, ending with a (-1, -1) entry. getHealthData reads its current
     * value to find card positions, so it must be set before health data is requested.
     */
    var dataLiveData = MutableLiveData<List<HealthMultiItemEntity>>()
    var stepLiveData = MutableLiveData<List<HealthData>>()
    var deviceRefreshData = MutableLiveData<Boolean>(false)
    /**
     * Batch of (position in dataLiveData's list, replacement entry) pairs. It is posted only when
     * at least one card actually changed.
     */
    var notifyDataLiveData = SingleLiveEvent<List<Pair<Int, HealthMultiItemEntity>>>()


    // 运动总数据
    val sportCountLiveData = MutableLiveData<Long>()

    /**
     * Each step starts its own work: the OSS check may launch a request, the card placeholders are
     * posted, and step data loads on the IO thread.
     */
    fun load() {
        getOssInfo()
        initCardData()
        getStepList()
    }

    /**
     * Posts the upgrade data when the server version is newer, and posts null when it is not newer
     * or the request failed.
     */
    val checkUpgradeResult = SingleLiveEvent<CheckUpgradeData?>()

    /**
     * Tells the page whether a fresh district list was cached. The page then calls
     * refreshHomeFunctionDistrict to read it.
     */
    val homeFunctionDistrictResult = MutableLiveData<Boolean>()
    val refreshHomeFunctionDistrictResult = MutableLiveData<List<HomeFunctionDistrictData>>()

    val homeAppMessageCenterResult = MutableLiveData<Boolean>()
    val refreshHomeAppMessageCenterResult = MutableLiveData<List<AppMessageCenterData>>()
    /**
     * Message currently on display, which changes every 5 seconds while a rotation runs.
     */
    val loopShowAppMessageCenterResult = MutableLiveData<AppMessageCenterData>()

    /**
     * Next index into the rotation list. It is reset to 0 only when a running rotation is
     * replaced.
     */
    private var currentIndex = 0

    val allTaskListData = MutableLiveData<List<HealthTaskData>>()
    fun getHealthTaskData() {
        launchIO {
            // Loads on the IO thread and posts the whole task list at once.
            allTaskListData.postValue(homeProxy.loadHealthTaskData())
        }
    }

    fun initData(context: Context) {
    }

    /**
     * Shared loader for step, health, task and OSS data. It is used only from methods, so
     * declaring it after the other fields does not matter.
     */
    private val homeProxy = HomeProxy()

    // 初始化卡片数据
    fun initCardData() {
        // The MAC of the last device selects which card set is shown.
        val mac = DeviceDao.getLastDeviceMac()
        val showCards = HomeCardManager.getInstance().getShowCards(mac)
        val list = mutableListOf<HealthMultiItemEntity>()
        showCards.forEach {
            when (it.type) {
                // Types 0–7 and 14 start with layout 2, type 11 with layout 14 and the rest with
                // layout 1. These match the empty-data layouts chosen in getHealthData, so a card
                // still without data is not re-posted there.
                0, 1, 2, 3, 4, 5, 6, 7 -> {
                    list.add(HealthMultiItemEntity(it.type, 2))
                }

                14 -> {
                    list.add(HealthMultiItemEntity(it.type, 2))
                }

                11 -> {
                    list.add(HealthMultiItemEntity(it.type, 14))
                }

                else -> {
                    list.add(HealthMultiItemEntity(it.type, 1))
                }
            }
        }
        // Trailing entry that getHealthData never updates, because it skips negative card types.
        list.add(HealthMultiItemEntity(-1, -1))
        // postValue applies the list later on the main thread, so getHealthData called straight
        // after may still see the old value or none.
        dataLiveData.postValue(list)
    }

    // 获取步数数据
    fun getStepList() {
        launchIO {
            val list = homeProxy.loadStepData()
            // The step list goes to stepLiveData, not into the card list.
            stepLiveData.postValue(list)
        }
    }

    // 下载心率预警相关数据
    private fun loadHeartWarnData() {
        // The flag key is per user ID, so each user downloads the heart warning data once.
        val has = CacheManager.getBoolean("${UserDao.uid}_$CACHE_HEART_WARN_DATA_KEY")
        if (!has) {
            viewModelScope.launch(Dispatchers.IO) {
                val dataTypes = arrayListOf(10013, 10012)
                dataTypes.forEach {
                    homeProxy.downloadOssData(it)
                }
                // The flag is set only after the loop returns. If a download throws, the flag
                // stays unset and the next call tries again.
                CacheManager.saveBoolean("${UserDao.uid}_$CACHE_HEART_WARN_DATA_KEY", true)
            }
        }
    }

    /**
     * For each requested card type it locates the card, refreshes its data, picks a layout and
     * collects changed entries, then posts them as one batch. A card type passed twice produces
     * two pairs for the same position.
     */
    fun getHealthData(vararg cardTypeArray: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val notifyList = mutableListOf<Pair<Int, HealthMultiItemEntity>>()
            // Nothing happens if the card list has never been set.
            val cache = dataLiveData.value ?: return@launch
            for (cardType in cardTypeArray) {
                if (cardType < 0) {
                    continue
                }
                // If the list holds the same type twice, only the first card is updated.
                val position = cache.indexOfFirst { it.dataType == cardType }
                if (position < 0) {
                    continue
                }
                // The OSS download runs only for logged-in users. The local load below always
                // runs.
                if (UserUtils.isLogin()) {
                    // A card type with no mapping gives -1.
                    val dataType = cardTypeToDataType(cardType)
                    homeProxy.downloadOssData(dataType)
                }
                val entity = cache[position]
                val list =
                    homeProxy.loadHealthData(cardType, cardTypeToDataType(cardType))
                // 根据卡片类型和数据是否为空确定布局类型
                val layoutType = when (cardType) {
                    0 -> {
                        if (list.isEmpty()) 2 else 9
                    }

                    1 -> {
                        if (list.isEmpty()) 2 else 3
                    }

                    2, 3 -> {
                        if (list.isEmpty()) 2 else 0
                    }

                    4, 6, 7 -> {
                        if (list.isEmpty()) 2 else 12
                    }

                    5 -> {
                        if (list.isEmpty()) 2 else 13
                    }

                    9 -> {
                        if (list.isEmpty()) 1 else 5
                    }

                    10 -> {
                        if (list.isEmpty()) 1 else 6
                    }

                    // Type 11 always uses layout 14, even with an empty list.
                    11 -> 14

                    12 -> {
                        if (list.isEmpty()) 1 else 15
                    }

                    14 -> {
                        if (list.isEmpty()) 2 else 8
                    }

                    else -> {
                        if (list.isEmpty()) 1 else 0
                    }
                }
                // Skips a card that would stay the same empty layout it already shows. For
                // example, type 9 showing layout 1 with no data is not re-posted. A card with data
                // is always re-posted.
                if ((layoutType == 1 || layoutType == 2) && entity.type == layoutType) {
                    continue
                }
                LogUtils.i(
                    TAG,
                    "cardType = $cardType ; layoutType = $layoutType ; " +
                            "list size = ${list.size} ; position = $position"
                )
                // The entry carries a mutable copy of the loaded list.
                notifyList.add(
                    Pair(
                        position, HealthMultiItemEntity(cardType, layoutType, list.toMutableList())
                    )
                )
            }
            // An all-skipped batch posts nothing, so observers get no empty event.
            if (notifyList.isNotEmpty()) {
                notifyDataLiveData.postValue(notifyList)
            }
        }
    }

    private fun getCurrSportCount() {
        launchIO {
            try {
                // Counts sports across all types (empty list) from the start to the end of today.
                val builder = SportConfig.Builder(
                    emptyList(),
                    DateUtil.getDayStartTime(),
                    DateUtil.getDayEndTime()
                )
                val sportCount = HiDataManager.queryAllSportCount(builder.build())
                sportCountLiveData.postValue(sportCount)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure posts 0, so observers still receive a value.
                sportCountLiveData.postValue(0L)
            }
        }
    }

    private fun getOssInfo() {
        val compare = DateUtil.compareTimestamps(OssConfig.OSS_EXPIRATION)
        // Only a result of -1 triggers a fetch. Every other result keeps the stored OSS info.
        if (compare == -1) {
            LogUtils.i(TAG, "需要更新OSS信息")
            launchGo({
                val data = RetrofitManager.getInstance().mServiceApi().getOssInfo()
                if (data.statusCode == 200) {
                    // Only a 200 status code is saved. Other responses are dropped silently.
                    OssInfoDao.saveOssInfo(data)
                }
            })
        } else {
            LogUtils.i(TAG, "不需要更新OSS信息")
        }
    }

    /**
     * 获取最新的用户信息并保存到本地
     */
    fun refreshUserInfo() {
        // No request is made when logged out.
        if (UserUtils.isLogin()) {
            launchOnlyResult({ RetrofitManager.getInstance().apiUser().getUserInfo() },
                {
                    LogUtils.i(TAG, "获取最新的用户信息 成功")
                    UserDao.saveUserByInfo(it)
                }, {
                    LogUtils.w(TAG, "getUserInfo - 请求失败 code = ${it.code} msg = ${it.errMsg}")
                })
        }
    }

    fun checkUpgrade() {
        launchOnlyResult({
            RetrofitManager.getInstance().mServiceApi().checkUpgrade()
        }, { upgradeData ->
            val oldVersion = AppUtils.getAppVersionName()
            // compareVersions decides from the installed version and the server's version. A true
            // result shows the upgrade, anything else posts null.
            if (CommonUtil.compareVersions(oldVersion, upgradeData.appVersion)) {
                checkUpgradeResult.postValue(upgradeData)
            } else {
                checkUpgradeResult.postValue(null)
            }
        }, {
            LogUtils.i(TAG, "请求失败 $it")
            checkUpgradeResult.postValue(null)
        })
    }

    fun recordUpgradeCount() {
        // One record is kept per day. A record from another day is replaced, so yesterday's count
        // of 3 becomes today's count of 1 after this call.
        var upgradeCount =
            CacheManager.getData("CACHE_KEY_UPGRADE_COUNT", UpgradeShowCount::class.java)
        val dayStartTime = DateUtil.getDayStartTime()
        if (upgradeCount == null || upgradeCount.time != dayStartTime) {
            upgradeCount = UpgradeShowCount(dayStartTime, 0)
        }
        upgradeCount.count++
        LogUtils.d(TAG, "addUpgradeCount: ${GsonUtils.toJson(upgradeCount)}")
        CacheManager.saveData("CACHE_KEY_UPGRADE_COUNT", upgradeCount)
    }

    /**
     * Reads the same cached record that recordUpgradeCount writes. Calling that method after each
     * display turns renewRate into a daily limit.
     */
    fun isShowUpgradeDialog(renewRate: Int): Boolean {
        val upgradeShowCount =
            CacheManager.getData("CACHE_KEY_UPGRADE_COUNT", UpgradeShowCount::class.java)
        // A record from a previous day does not limit today. With renewRate 3
        // the dialog is allowed while the count is 0, 1 or 2. No record at all always allows it.
        return upgradeShowCount == null || upgradeShowCount.time != DateUtil.getDayStartTime() ||
                upgradeShowCount.count < renewRate
    }

    /**
     * Null signals a failed request, which is different from an empty list.
     */
    val homeHotDialRecommendResult = MutableLiveData<List<DialViewVo>?>()

    /**
     * 获取云侧推荐的表盘 --- 首页
     */
    fun getHomeHotDialRecommend(
        deviceInfo: DeviceModel,
        interfaceCode: String
    ) {
        launchOnlyResult({
            // The request is built from the device's ID, hardware and firmware versions plus the
            // caller's interface code.
            val dial = TagCollectionDial(
                "hot_recommend",
                deviceInfo.devId,
                deviceInfo.hardwareVersion,
                1,
                24,
                deviceInfo.firmwareVersion,
                interfaceCode
            )
            RetrofitManager.getInstance().apiDevice().getTagDialCollection(dial)
        }, {
            homeHotDialRecommendResult.postValue(it)
        }, {
            LogUtils.w(
                TAG,
                "首页推荐表盘获取失败 code = ${it.code}, msg = ${it.errMsg} "
            )
            homeHotDialRecommendResult.postValue(null)
        })
    }

    fun getHomeFunctionDistrict() {
        launchOnlyResult({
            val district = HomeFunctionDistrict("app_home")
            RetrofitManager.getInstance().apiDevice().getHomeFunctionDistrict(district)
        }, {
            LogUtils.i(TAG, "请求成功 ${GsonUtils.toJson(it)}")
            // The whole response is stored as JSON, and refreshHomeFunctionDistrict parses it
            // back.
            CacheManager.saveString(CACHE_HOME_FUNCTION_DISTRICT_KEY, GsonUtils.toJson(it))
            homeFunctionDistrictResult.postValue(true)
        }, {
            LogUtils.w(
                TAG,
                "首页金刚区请求异常 code = ${it.code} , msg = ${it.errMsg}"
            )
            homeFunctionDistrictResult.postValue(false)
        })
    }

    // 根据缓存刷新首页金刚区
    fun refreshHomeFunctionDistrict(isShowDial: Boolean = true) {
        // Runs on viewModelScope's main dispatcher, so reading and parsing the cache happen on the
        // main thread.
        viewModelScope.launch {
            val districtJson = CacheManager.getString(CACHE_HOME_FUNCTION_DISTRICT_KEY)
            val districts: List<HomeFunctionDistrictData>? =
                Gson().fromJson(districtJson, object : TypeToken<ArrayList<HomeFunctionDistrictData>>() {}.type)
            // A missing or empty cached list posts nothing, so observers keep their previous list.
            if (districts != null && districts.isNotEmpty()) {
                val homeFunctionDistricts = ArrayList<HomeFunctionDistrictData>()
                for (item in districts) {
                    // verifyStatus 为 1 时需要设备已连接且支持该功能
                    if (item.verifyStatus == "1") {
                        // Because && short-circuits, functionCode.toInt() runs only while a device
                        // is connected.
                        if (LefunSdk.isConnected() && DeviceDao.getFunctionIsSupport(
                                item.functionCode.toInt()
                            )
                        ) {
                            homeFunctionDistricts.add(item)
                        }
                    } else {
                        homeFunctionDistricts.add(item)
                    }
                }
                // Removes the dial market entry by comparing the function code with the enum value
                // converted to a string.
                if (!isShowDial) {
                    homeFunctionDistricts.removeIf {
                        it.functionCode == TJDWatchSupportEnum.DIAL_MARKET.value.toString()
                    }
                }
                // Posts a new list even when filtering removed every item.
                refreshHomeFunctionDistrictResult.postValue(homeFunctionDistricts)
            }
        }
    }

    fun getAppMessageCenter() {
        launchOnlyResult({
            val district = AppMessageCenter("1")
            RetrofitManager.getInstance().apiDevice().getAppMessageCenter(district)
        }, {
            LogUtils.i(TAG, "getAppMessageCenter 请求成功 ${GsonUtils.toJson(it)}")
            CacheManager.saveString(CACHE_HOME_MESSAGE_KEY, GsonUtils.toJson(it))
            homeAppMessageCenterResult.postValue(true)
        }, {
            LogUtils.w(
                TAG,
                "首页公告请求异常 code = ${it.code} , msg = ${it.errMsg}"
            )
            homeAppMessageCenterResult.postValue(false)
        })
    }

    // 根据缓存刷新首页公告
    fun refreshHomeAppMessageCenter(isShowDial: Boolean = true) {
        viewModelScope.launch {
            // Same flow as refreshHomeFunctionDistrict, but it reads the message center cache that
            // getAppMessageCenter writes.
            val districtJson = CacheManager.getString(CACHE_HOME_MESSAGE_KEY)
            val districts: List<AppMessageCenterData>? =
                Gson().fromJson(districtJson, object : TypeToken<ArrayList<AppMessageCenterData>>() {}.type)
            if (districts != null && districts.isNotEmpty()) {
                val homeFunctionDistricts = ArrayList<AppMessageCenterData>()
                for (item in districts) {
                    // verifyStatus 为 1 时需要设备已连接且支持该功能
                    if (item.verifyStatus == "1") {
                        // The same connection and support checks decide which messages are shown.
                        if (LefunSdk.isConnected() && DeviceDao.getFunctionIsSupport(
                                item.functionCode.toInt()
                            )
                        ) {
                            homeFunctionDistricts.add(item)
                        }
                    } else {
                        homeFunctionDistricts.add(item)
                    }
                }
                // The dial market filter is applied to messages as well.
                if (!isShowDial) {
                    homeFunctionDistricts.removeIf {
                        it.functionCode == TJDWatchSupportEnum.DIAL_MARKET.value.toString()
                    }
                }
                refreshHomeAppMessageCenterResult.postValue(homeFunctionDistricts)
            }
        }
    }

    /**
     * Starts a rotation that posts one item every 5 seconds and wraps around. With 3 items it
     * posts indices 0, 1, 2, 0 and so on.
     */
    fun loopShowAppMessageCenter(list: List<AppMessageCenterData>) {
        // Any earlier rotation is stopped before a new one starts, so only one loop posts at a
        // time.
        if (coroutineScope != null) {
            currentIndex = 0
            coroutineScope?.cancel()
        }
        // The new Job is a child of viewModelScope's Job, so the rotation also stops when the view
        // model is cleared.
        coroutineScope = CoroutineScope(
            viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]) + Dispatchers.Main
        )
        coroutineScope?.launch {
            // An empty list never enters the loop, and cancelling the scope ends the loop at its
            // next delay.
            while (isActive && list.isNotEmpty()) {
                val data = list[currentIndex]
                // The modulo wraps the index, so it stays within the list's bounds.
                currentIndex = (currentIndex + 1) % list.size
                loopShowAppMessageCenterResult.postValue(data)
                delay(5000)
            }
        }
    }

    fun updateTaskValueByType(type: Int,value:Int) {
        viewModelScope.launch {
            // The update runs on viewModelScope's main dispatcher.
            HealthTaskDataManager.toUpdateValueByType(type,value)
        }
    }

    /**
     * Maps a home card type to the health data type used for loading and downloading. Unmapped
     * types give -1.
     */
    private fun cardTypeToDataType(cardType: Int): Int {
        return when (cardType) {
            HomeCardModel.TYPE_SLEEP -> HealthData.DATA_TYPE_SLEEP
            HomeCardModel.TYPE_HEART -> HealthData.DATA_TYPE_HEART
            HomeCardModel.TYPE_BLOOD_OXYGEN -> HealthData.DATA_TYPE_BO
            HomeCardModel.TYPE_STEP -> HealthData.DATA_TYPE_STEP
            HomeCardModel.TYPE_STAND_ACTIVITY -> HealthData.DATA_TYPE_ACTIVE_TIME
            HomeCardModel.TYPE_ACTIVITY_QH -> HealthData.DATA_TYPE_ACTIVE_KCAL
            HomeCardModel.TYPE_STRENGTH -> HealthData.DATA_TYPE_ACTIVE_STRENGTH
            HomeCardModel.TYPE_BLOOD_PRESSURE -> HealthData.DATA_TYPE_BP
            HomeCardModel.TYPE_TEMPERATURE -> HealthData.DATA_TYPE_TEMPERATURE
            HomeCardModel.TYPE_BLOOD_SUGAR -> HealthData.DATA_TYPE_BS
            HomeCardModel.TYPE_URIC_ACID -> HealthData.DATA_TYPE_URIC_ACID
            HomeCardModel.TYPE_BLOOD_FAT -> HealthData.DATA_TYPE_BF
            HomeCardModel.TYPE_MENSTRUAL -> HealthData.DATA_TYPE_MENSTRUAL
            else -> -1
        }
    }

    /**
     * Inverse of cardTypeToDataType over the same 13 pairs, and it also returns -1 for anything
     * else.
     */
    fun datatypeToCardType(dateType: Int): Int {
        return when (dateType) {
            HealthData.DATA_TYPE_TEMPERATURE -> HomeCardModel.TYPE_TEMPERATURE
            HealthData.DATA_TYPE_STEP -> HomeCardModel.TYPE_STEP
            HealthData.DATA_TYPE_HEART -> HomeCardModel.TYPE_HEART
            HealthData.DATA_TYPE_BP -> HomeCardModel.TYPE_BLOOD_PRESSURE
            HealthData.DATA_TYPE_BO -> HomeCardModel.TYPE_BLOOD_OXYGEN
            HealthData.DATA_TYPE_BS -> HomeCardModel.TYPE_BLOOD_SUGAR
            HealthData.DATA_TYPE_SLEEP -> HomeCardModel.TYPE_SLEEP
            HealthData.DATA_TYPE_URIC_ACID -> HomeCardModel.TYPE_URIC_ACID
            HealthData.DATA_TYPE_BF -> HomeCardModel.TYPE_BLOOD_FAT
            HealthData.DATA_TYPE_MENSTRUAL -> HomeCardModel.TYPE_MENSTRUAL
            HealthData.DATA_TYPE_ACTIVE_TIME -> HomeCardModel.TYPE_STAND_ACTIVITY
            HealthData.DATA_TYPE_ACTIVE_STRENGTH -> HomeCardModel.TYPE_STRENGTH
            HealthData.DATA_TYPE_ACTIVE_KCAL -> HomeCardModel.TYPE_ACTIVITY_QH
            else -> -1
        }
    }

    /**
     * Keys into CacheManager. The district and message keys link each get method to its refresh
     * method, and the message key is public so it can be read outside this class.
     */
    companion object {
        private const val CACHE_MENU_VERSION = "CACHE_MENU_VERSION"

        private const val CACHE_MENU_KEY = "CACHE_MENU_KEY"

        private const val CACHE_MENU_TIME_KEY = "CACHE_MENU_TIME_KEY"

        // 缓存首页公告
        const val CACHE_HOME_MESSAGE_KEY = "CACHE_HOME_MESSAGE_KEY"

        private const val CACHE_LANGUAGE_KEY = "CACHE_LANGUAGE_KEY"

        // 记录心率预警数据是否已下载的key
        private const val CACHE_HEART_WARN_DATA_KEY = "CACHE_HEART_WARN_DATA_KEY"

        // 缓存首页金刚区
        private const val CACHE_HOME_FUNCTION_DISTRICT_KEY = "CACHE_HOME_FUNCTION_DISTRICT_KEY"
    }
}
