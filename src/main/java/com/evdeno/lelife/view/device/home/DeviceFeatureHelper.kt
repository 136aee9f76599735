/*
 * Builds the list of watch feature cards shown on the device home screen and routes taps on them
 * to the matching screen, device command or dialog. deviceFeatureHelper must run first: it stores
 * the fragment and adapter in lateinit fields that every other method reads, and it installs the
 * click listener. setFeaturesList and upDateFeatureList fill mList and hand that same list to the
 * adapter, so a tapped position indexes straight into mList. operateIotFunc drives the Alipay
 * activation dialogs, with a main-thread Handler timeout that statuses 1, 2 and 3 cancel.
 */
package com.evdeno.lelife.view.device.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.log.LogUtils
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.DeviceFeatureModel
import com.evdeno.common.storage.model.device.DeviceCardManager
import com.evdeno.common.utils.ClickUtils
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.device.SyncDeviceData
import com.evdeno.componentui.dialog.AlipayActivationDialog
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.feature.ai.chat.ui.AIChatStartActivity
import com.evdeno.feature.ai.dial.AIDialActivity
import com.evdeno.feature.ai.dial.ui.CustomDialActivity
import com.evdeno.feature.smgame.ui.GameHomeActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.main.device.AlarmClockActivity
import com.evdeno.lelife.main.device.BusinessCardActivity
import com.evdeno.lelife.main.device.ContactsActivity
import com.evdeno.lelife.main.device.FunctionActivity
import com.evdeno.lelife.main.device.MsgNotificationActivity
import com.evdeno.lelife.main.device.OtherSettingActivity
import com.evdeno.lelife.main.device.WalletActivity
import com.evdeno.lelife.main.device.WeatherPushActivity
import com.evdeno.lelife.main.device.music.MusicListActivity
import com.evdeno.lelife.view.RingGestureActivity
import com.evdeno.lelife.view.device.DeviceHomeFragment
import com.evdeno.lelife.view.device.home.adapter.DeviceFeaturesAdapter
import com.evdeno.lelife.view.device.ota.DeviceUpdateActivity
import com.evdeno.lelife.widget.ComTipDialog

class DeviceFeatureHelper {

    private val TAG = DeviceFeatureHelper::class.java.simpleName
    private lateinit var mFragment: DeviceHomeFragment
    private lateinit var mAdapter: DeviceFeaturesAdapter

    /**
     * Bound to the main looper, so the activation timeout runs on the UI thread, where it can
     * safely touch the dialog.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted by iotNotActive and removed by iotActiveSuccess, iotActivated or iotActiveError. If
     * it fires, it shows the failure state on the current activation dialog.
     */
    private val cancelRunnable = Runnable {
        LogUtils.d(TAG, "45秒 还没返回成功,直接提示失败")
        iotActiveError()
    }

    /**
     * A new instance replaces this on every operateIotFunc call. The status methods only update
     * and show whichever instance is current, and their null-safe calls do nothing before the
     * first call.
     */
    private var mActivationDialog: AlipayActivationDialog? = null //支付宝激活弹窗
    private var mBasicDialog: BasicDialog? = null //未激活 询问框
    /**
     * Backing list for the adapter. Tap positions index into it, so it must stay the object last
     * passed to mAdapter.setList.
     */
    private var mList: MutableList<DeviceFeatureModel> = ArrayList() //功能列表

    /**
     * Must be called before any other method, because mFragment and mAdapter are lateinit and
     * reading them earlier throws. Each tap is checked in order. With no connected device, a
     * notice dialog is shown and the tap stops there. A tap within 500 ms of the last accepted one
     * (shared debounce key) is dropped. Otherwise the item's type picks the action, and a type
     * that matches no branch does nothing.
     */
    fun deviceFeatureHelper(
        fragment: DeviceHomeFragment,
        adapter: DeviceFeaturesAdapter
    ): Unit {
        mFragment = fragment
        mAdapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val connectedDevice = LefunSdk.getConnectedDevice()
            if (connectedDevice == null) {
                BasicDialog(
                    fragment.mContext,
                    fragment.mContext.getString(R.string.confirm_dilaog_title),
                    fragment.mContext.getString(R.string.device_toast_device_no_connect),
                    mFragment.mContext.getString(R.string.login_knew)
                ).show()
                return@setOnItemClickListener
            }

            //点击防抖
            if (!DebouncingUtils.isValid("DeviceFeatureHelperClickListener", 500)){
                return@setOnItemClickListener
            }

            val type = mList[position].type
            if (type == TJDWatchSupportEnum.MESSAGE_PUSH.value) {//消息通知
                startNotify()
            } else if (type == TJDWatchSupportEnum.ALARM_CLOCK.value) {//闹钟
                startAlarmClock()
            } else if (type == TJDWatchSupportEnum.CALLING_CARD.value) {//名片
                startBusinessCard()
            } else if (type == TJDWatchSupportEnum.WALLET.value) {//钱夹
                startFeatureWallet()
            } else if (type == TJDWatchSupportEnum.CUSTOM_DIAL.value) {//表盘
                startCustomDial()
            } else if (type == TJDWatchSupportEnum.FIND_DEVICE.value) {//寻找手机
                findPhone()
            } else if (type == TJDWatchSupportEnum.TAKE_PICTURE.value) {//拍照
                // Taking a picture has an extra 1500 ms guard on top of the 500 ms debounce, so
                // camera commands are spaced further apart.
                if (!ClickUtils.isFastClick(1500)) controlPhoto()
            } else if (type == TJDWatchSupportEnum.HEALTH_REMINDER.value) {//健康提醒
                startHealthReminder()
            } else if (type == TJDWatchSupportEnum.WEATHER.value) {//天气推送
                startWeatherPush()
            } else if (type == TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value) {//其他设置
                startOtherSettings()
            } else if (type == TJDWatchSupportEnum.TELEPHONE.value) {//联系人
                startContacts()
            } else if (type == TJDWatchSupportEnum.MUSIC_APP.value) {//音乐
                startMusic()
            } else if (type == TJDWatchSupportEnum.OTA.value) {//固件升级
                startFirmwareUpdate()
            } else if (type == TJDWatchSupportEnum.RESTORE_FACTORY.value) {//恢复出厂
                factoryReset()
            } else if (type == TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value) {//支付宝激活
                // Only requests the activation status here. The dialogs are driven separately by
                // operateIotFunc, from a status value.
                LefunSdk.getIotActivationStatus()
            } else if (type == TJDWatchSupportEnum.SOMATOSENSORY_GAME.value) {//体感游戏
                enterSmGame()
            } else if (type == TJDWatchSupportEnum.AI_DIAL.value) {//AI 云表盘
                Navigator.start(mFragment.mContext, AIDialActivity::class.java)
            } else if (type == TJDWatchSupportEnum.AI_ASSISTANT.value) {//AI 助手
                Navigator.start(mFragment.mContext, AIChatStartActivity::class.java)
            } else if (type == TJDWatchSupportEnum.RING_GESTURE.value) {//指环手势
                startRingGesture()
            }
        }
    }

    /**
     * Rebuilds the feature cards for the last stored device and pushes them to the adapter. If no
     * device is stored, it returns early and leaves the current list and adapter unchanged. Saved
     * cards (the edited layout) are kept when the device has no support list, or when rebuilding
     * from the support list gives the same count. Otherwise the freshly built list replaces them.
     * Either way, the result is saved back through connectSave.
     */
    fun setFeaturesList() {
        val mac = DeviceDao.getLastDeviceMac()
        val device = DeviceDao.getDevice(mac)
        if (device == null) {
            return
        }
        mList.clear()
        val showCards = DeviceCardManager.getInstance().getShowCards(device.macAddr)

        if (showCards != null && showCards.size > 0){
            if (TextUtils.isEmpty(device.supports)) {
                mList = showCards
            }else{
                // The support list is built here only to compare counts. With 5 saved cards and 6
                // supported features, the lengths differ and the rebuilt 6-card list is kept and
                // saved. With 5 and 5, the saved order wins.
                setSupport(device.getSupportList())
                //相等代表这些数据都是来自历史记录  若是不相等 代表手环支持列表多余上一次 则更新本地
                if (mList.size == showCards.size) {
                    mList = showCards
                }else{
                    mList.clear()
                    setSupport(device.getSupportList())
                }
            }
        }else {
            // With no saved cards, a device without a support list falls back to the capability
            // flags in DeviceInfoDao; otherwise the support list decides.
            if (TextUtils.isEmpty(device.supports)) {
                setAllFeature(mac)
            } else {
                setSupport(device.getSupportList())
            }
        }

        mAdapter.setHashConnectDevice(LefunSdk.isConnected())
        mAdapter.setList(mList)

        //将编辑的状态 更新到本地
        functionEditeUpDate(mac)
    }

    private fun functionEditeUpDate(mac : String?){
        //将编辑的状态 更新到本地
        DeviceCardManager.getInstance().connectSave(mac, mList)
    }

    /**
     * Replaces the whole list without persisting it. The argument must be a MutableList instance,
     * or the cast throws. Afterwards the list object is shared with the caller and the adapter.
     */
    fun upDateFeatureList(featureModels: List<DeviceFeatureModel>){
        mList.clear()
        mList = featureModels as MutableList<DeviceFeatureModel>
        mAdapter.setList(mList)
    }

    /**
     * 支持列表中是否包含该功能
     */
    private fun isSupport(supports: List<Int>, featureId: Int): Boolean {
        // Linear scan; an empty support list gives false for every id.
        for (item in supports) {
            if (item == featureId) return true
        }
        return false
    }

    /**
     * 根据方案支持 情况加载
     */
    private fun setSupport(supportList: List<Int>) {
        // The order of these checks is the display order of the cards, and several ids can map
        // onto one card. Example: a support list of MESSAGE_PUSH, SEDENTARY_REMIND and JIELI_OTA
        // yields MESSAGE_PUSH, HEALTH_REMINDER and OTA.
        if (isSupport(supportList, TJDWatchSupportEnum.MESSAGE_PUSH.value)) mList.add(DeviceFeatureModel( TJDWatchSupportEnum.MESSAGE_PUSH.value))
        if (isSupport(supportList, TJDWatchSupportEnum.AI_DIAL.value)) {
            // The AI cards also need the matching switch in DeviceDao to be open, so a supported
            // feature can still be hidden.
            if (!DeviceDao.isDialClosed()) {
                mList.add(DeviceFeatureModel(TJDWatchSupportEnum.AI_DIAL.value))
            }
        }
        if (isSupport(supportList, TJDWatchSupportEnum.AI_ASSISTANT.value)) {
            if (!DeviceDao.isChatClosed()) {
                mList.add(DeviceFeatureModel(TJDWatchSupportEnum.AI_ASSISTANT.value))
            }
        }
        if (isSupport(supportList, TJDWatchSupportEnum.ALARM_CLOCK.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.ALARM_CLOCK.value))
        if (isSupport(supportList, TJDWatchSupportEnum.CALLING_CARD.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.CALLING_CARD.value))
        if (isSupport(supportList, TJDWatchSupportEnum.WALLET.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.WALLET.value))
        if (isSupport(supportList, TJDWatchSupportEnum.CUSTOM_DIAL.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.CUSTOM_DIAL.value))
        if (isSupport(supportList, TJDWatchSupportEnum.FIND_DEVICE.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.FIND_DEVICE.value))
        if (isSupport(supportList, TJDWatchSupportEnum.TAKE_PICTURE.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.TAKE_PICTURE.value))
        if (isSupport(supportList, TJDWatchSupportEnum.HEALTH_REMINDER.value) ||
            isSupport(supportList, TJDWatchSupportEnum.SEDENTARY_REMIND.value) ||
            isSupport(supportList, TJDWatchSupportEnum.DRINK_WATER_REMIND.value)
        ) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.HEALTH_REMINDER.value))
        if (isSupport(supportList, TJDWatchSupportEnum.WEATHER.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.WEATHER.value))
        if (isSupport(supportList, TJDWatchSupportEnum.TELEPHONE.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.TELEPHONE.value))
        if (isSupport(supportList, TJDWatchSupportEnum.MUSIC_APP.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.MUSIC_APP.value))
        if (isSupport(supportList, TJDWatchSupportEnum.OTA.value) || isSupport(supportList, TJDWatchSupportEnum.JIELI_OTA.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.OTA.value))
        if (isSupport(supportList, TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value)) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value))
        if (isSupport(supportList, TJDWatchSupportEnum.SOMATOSENSORY_GAME.value)) {
            mList.add(DeviceFeatureModel(TJDWatchSupportEnum.SOMATOSENSORY_GAME.value))
            // True is posted to showFitGamesLiveData only once per stretch of supported loads. The
            // shared flag blocks reposting until an unsupported load resets it, and the post
            // itself happens 2000 ms later.
            if (!AppCommonTool.getInstance().isSendGameList) {
                AppCommonTool.getInstance().isSendGameList = (true)
                LogUtils.d("Game", "体感游戏 进入")
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        GlobalLiveDataManager.getInstance().showFitGamesLiveData.postValue(true)
                    }, 2000
                )
            }
        } else {
            // When games are not supported, false is posted and the flag is cleared, so the next
            // supported load posts true again.
            GlobalLiveDataManager.getInstance().showFitGamesLiveData.postValue(false)
            AppCommonTool.getInstance().isSendGameList = (false)
        }
        if (isSupport(supportList, TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value)) mList.add(DeviceFeatureModel( TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value))
        if (isSupport(supportList, TJDWatchSupportEnum.RING_GESTURE.value)) mList.add(DeviceFeatureModel( TJDWatchSupportEnum.RING_GESTURE.value))
    }

    /**
     * 状态不存在 代表以前未有数据 加载所有功能
     */
    private fun setAllFeature(macAddr: String?) {
        // Without stored wristband info nothing is added, so setFeaturesList shows and saves an
        // empty list.
        var wristbandInfo = DeviceInfoDao.getWristbandInfo(macAddr) ?: return
        var wristbandOtherFunction = DeviceInfoDao.getWristbandOtherFunction(macAddr)
        // Five cards (message push, find device, health reminder, other settings, firmware update)
        // are always added. The rest follow the stored capability flags, and the QR-code flag adds
        // both the business card and the wallet.
        mList.add(DeviceFeatureModel(TJDWatchSupportEnum.MESSAGE_PUSH.value))
        if (wristbandInfo.isSupportClock) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.ALARM_CLOCK.value))
        if (wristbandOtherFunction.isSupportDeviceQrCode) {
            mList.add(DeviceFeatureModel(TJDWatchSupportEnum.CALLING_CARD.value))
            mList.add(DeviceFeatureModel(TJDWatchSupportEnum.WALLET.value))
        }
        if (wristbandInfo.isSupportWallPaper) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.CUSTOM_DIAL.value))
        mList.add(DeviceFeatureModel(TJDWatchSupportEnum.FIND_DEVICE.value))
        if (wristbandInfo.isSupportShakePhoto) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.TAKE_PICTURE.value))
        mList.add(DeviceFeatureModel(TJDWatchSupportEnum.HEALTH_REMINDER.value))
        if (wristbandInfo.isSupportWeather) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.WEATHER.value))
        mList.add(DeviceFeatureModel(TJDWatchSupportEnum.FEATURES_OTHER_SETTINGS.value))
        if (wristbandInfo.isSupportContacts) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.TELEPHONE.value))
        if (wristbandOtherFunction.isSupportMusicTransport) mList.add(DeviceFeatureModel(TJDWatchSupportEnum.MUSIC_APP.value))
        mList.add(DeviceFeatureModel(TJDWatchSupportEnum.OTA.value))
    }

    /**
     * Asks the adapter to rebind each message-push row. indexOf returns the first element equal to
     * the model.
     */
    fun refreshNotify() {
        for(model in mList){
            if(model.type ==TJDWatchSupportEnum.MESSAGE_PUSH.value){
                val index = mList.indexOf(model)
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Most launchers below follow this pattern: open the screen through Navigator, then call
     * showInterstitialsAds with the fragment's activity.
     */
    private fun startNotify() {//消息通知
        Navigator.start(mFragment.mContext, MsgNotificationActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun startAlarmClock() {//闹钟
        Navigator.start(mFragment.mContext, AlarmClockActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)

    }

    private fun startBusinessCard() {//名片
        Navigator.start(mFragment.mContext, BusinessCardActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun startFeatureWallet() {//钱夹
        Navigator.start(mFragment.mContext, WalletActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)

    }

    private fun startCustomDial() {//自定义表盘
        Navigator.start(mFragment.mContext, CustomDialActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    /**
     * Sends the search command without waiting for a reply, then tells the user with a long toast.
     */
    private fun findPhone() { //寻找手机
        LefunSdk.sendSearchDevice()
        val string = mFragment.getString(R.string.device_find_devices)
        ToastUtils.showLongToast(string)

    }

    private fun controlPhoto() {//拍照
        LefunSdk.sendCamera(true)
        AppCommonTool.getInstance().isActiveClickControlPhotoFunc =(true)
    }

    private fun startHealthReminder() {//健康提醒
        Navigator.start(mFragment.mContext, FunctionActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun startWeatherPush() {//天气推送
        Navigator.start(mFragment.mContext, WeatherPushActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun startOtherSettings() { //其他设置
        Navigator.start(mFragment.mContext, OtherSettingActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun startContacts() {// 联系人
        // The contacts screen opens only after the contacts permission group is granted. A denial
        // shows a toast and nothing else.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                Navigator.start(mFragment.mContext, ContactsActivity::class.java)
                MyApplication.showInterstitialsAds(mFragment.activity)

            }

            override fun onDenied() {
                ToastUtils.showToast(mFragment.mContext.getString(R.string.no_contacts_permission_msg))
            }
        }, *PermissionGroup.CONTACTS_PERMISSIONS)
    }

    private fun startMusic(){
        // Storage permission is needed first. When it is granted, the user is asked to confirm
        // switching to music transfer.
        PermissionsManager.queryPermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                showTipMusicSpp()
            }

            override fun onDenied() {
                ToastUtils.showToast(mFragment.mContext.getString(R.string.no_music_permission_msg))
            }
        }, *PermissionGroup.FILE_PERMISSIONS)
    }

    /**
     * Only choice 1 acts. It turns on the Bt30 switch, then after 500 ms drops both connections
     * and pauses auto-reconnect before opening the music list through the fragment's result
     * launcher. Any other choice changes nothing. If the fragment has no device model by then, the
     * whole delayed step is skipped, including opening the list.
     */
    private fun showTipMusicSpp() {
        val tipMsg = StringUtils().getString(R.string.spp_music)
        ComTipDialog(mFragment.mContext, tipMsg) { currentItem: Int ->
            if (currentItem == 1) {
                LefunSdk.setSwitchBt30(1)
                ThreadUtils.runOnUiThreadDelayed({
                    val deviceModel = mFragment.getDeviceModel() ?: return@runOnUiThreadDelayed
                    LefunSdk.disconnectDevice(deviceModel.macAddr)
                    LefunSdk.setPauseAutoConnect(true)
                    //断开连接
                    LefunSdk.disConnectJieli(deviceModel.macAddr)
                    val intent = Intent(mFragment.mContext, MusicListActivity::class.java)
                    mFragment.mMusicForResult.launch(intent)
                    MyApplication.showInterstitialsAds(mFragment.activity)
                },500)
            }
        }.show()
    }

    fun startFirmwareUpdate() {//固件升级
        Navigator.start(mFragment.mContext, DeviceUpdateActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }

    private fun factoryReset() { //恢复出厂
        ToastUtils.showLongToast("功能正在开发 敬请期待..")
    }

    /**
     * 支付宝激活
     * status :0=未激活，1=已激活，2=激活成功，3=激活失败
     */
    fun operateIotFunc(status: Int) { //支付宝 绑定状态 以及 弹窗
        // Does nothing unless the stored device supports Alipay activation. Otherwise any dialog
        // still showing is dismissed and a fresh one is created on every call. A status outside
        // 0..3 still creates it but matches no branch, so nothing is shown.
        if (!DeviceDao.getFunctionIsSupport(TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value)) {
            // 非手动激活 不走提示 逻辑
            LogUtils.d(TAG, "非手动激活 , 不走提示逻辑")
            return
        }
        // 这后面是 手动激活
        if (mActivationDialog?.isShowing == true) {
            mActivationDialog?.dismiss()
        }
        mActivationDialog = AlipayActivationDialog(mFragment.mContext)
        LogUtils.d(TAG, "支付宝激活状态 status = $status")
        when (status) {
            0 -> iotNotActive()
            1 -> iotActivated()
            // 激活成功
            2 -> iotActiveSuccess()
            // 激活失败 请重试
            3 -> iotActiveError()
        }
    }

    /**
     * Asks first with a confirm dialog, and only onRight is handled. On confirm, the activating
     * dialog is shown, the activation request is sent for the current device mac, and the 60000 ms
     * timeout is posted.
     */
    private fun iotNotActive() { // 未激活
        mBasicDialog = BasicDialog(
            mFragment.mContext, mFragment.mContext.getString(R.string.alp_iot_active),
            mFragment.mContext.getString(R.string.active_content),
            mFragment.mContext.getString(R.string.cancel), mFragment.mContext.getString(R.string.confirm)
        )
        mBasicDialog!!.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            override fun onRight() {
                mActivationDialog?.setActivating()
                mActivationDialog?.show()
                //发送激活请求
                val data = SyncDeviceData()
                data.initAliIot(mFragment.mService.getCurrentDeviceMac())
                // removeCallbacks in the status methods removes every pending post of this
                // runnable, so a repeated confirm cannot leave a stray timeout.
                handler.postDelayed(cancelRunnable,60000)
            }
        })
        mBasicDialog!!.setGravityFunc(Gravity.CENTER)
        if (!mBasicDialog!!.isShowing) {
            mBasicDialog!!.show()
        }
    }

    private fun iotActivated() { //已激活
        // Cancels any pending timeout before showing the already-activated state.
        handler.removeCallbacks(cancelRunnable)
        mActivationDialog?.setActivated()
        mActivationDialog?.show()
    }

    /**
     * 激活失败
     */
    private fun iotActiveError() {
        // Reached from status 3 or from the timeout. Cancelling this failure dialog calls
        // LefunSdk.unBindIot.
        handler.removeCallbacks(cancelRunnable)
        mActivationDialog?.setActivityFail()
        mActivationDialog?.setCallback(object : AlipayActivationDialog.OnActivationCallback {
            override fun onCancel() {
                //解除绑定
                LefunSdk.unBindIot()
            }
        })
        mActivationDialog?.show()
    }

    private fun iotActiveSuccess() { //激活成功

        //取消延时
        handler.removeCallbacks(cancelRunnable)

        mActivationDialog?.setActivationSuccess()
        mActivationDialog?.show()
    }

    private fun enterSmGame() {
        // Unlike most launchers here, no interstitial ad follows opening this screen.
        Navigator.start(mFragment.mContext, GameHomeActivity::class.java)
    }

    private fun startRingGesture() {//指环手势
        Navigator.start(mFragment.mContext, RingGestureActivity::class.java)
        MyApplication.showInterstitialsAds(mFragment.activity)
    }
}
