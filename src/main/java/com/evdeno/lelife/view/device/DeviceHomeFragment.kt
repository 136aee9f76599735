/*
 * Drives the device home tab: a carousel of stored watches, dial and feature lists, an ad banner,
 * notification and audio prompts, and the connect, bind and unbind flows. Stored device records
 * and the SDK's live connection are the two sources. View-model LiveData results, SDK events
 * arriving through mCallback and onResume all end in refreshViewStatus and setDevice, which
 * re-read both sources and re-render. mCallback is registered in initData and the network receiver
 * in initViews, and onDestroy undoes both. A failed reconnect started by the user opens a chain of
 * tips dialogs; two boolean flags track which kind of attempt is in flight.
 */
package com.evdeno.lelife.view.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.broadcast.NetworkChangeReceiver
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.sport.SportsResponse.AppAdvertViewVO
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.HomeCardManager
import com.evdeno.common.storage.NotifyViewManager
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.device.DeviceCardManager
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.BleDeviceUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.DialUtils
import com.evdeno.common.utils.NotificationsUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.temp.OldNet
import com.evdeno.component.module.temp.QRHandler
import com.evdeno.component.module.user.LogoutUtil
import com.evdeno.component.tools.RequestPermissionHelper
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.view.CommonNotifyView
import com.evdeno.componentui.viewHolder.GridSpacingItemDecoration
import com.evdeno.feature.device.DeviceInfoActivity
import com.evdeno.feature.device.EditDeviceCardActivity
import com.evdeno.feature.device.adapter.DeviceHomeDialAdapter
import com.evdeno.feature.device.dialog.DeviceDeleteTipDialog
import com.evdeno.feature.device.dialog.DeviceTipsFiveDialog
import com.evdeno.feature.device.dialog.DeviceTipsFourDialog
import com.evdeno.feature.device.dialog.DeviceTipsOneDialog
import com.evdeno.feature.device.dialog.DeviceTipsThreeDialog
import com.evdeno.feature.device.dialog.DeviceTipsTwoDialog
import com.evdeno.feature.device.viewmodel.DeviceHomeViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.jieli.iot.AliIOTManager
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.BleUtils
import com.evdeno.lefun.sdk.device.work.utils.ClsUtils
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.device.work.utils.DeviceUtils
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.tools.AppCommonTool
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.FragmentDeviceHomeBinding
import com.evdeno.lelife.utils.AppPageStart
import com.evdeno.lelife.utils.UserUtils
import com.evdeno.lelife.view.MainActivity
import com.evdeno.lelife.view.MainUIActivity
import com.evdeno.lelife.view.device.home.DeviceDialHelper
import com.evdeno.lelife.view.device.home.DeviceFeatureHelper
import com.evdeno.lelife.view.device.home.DeviceHomeClickListener
import com.evdeno.lelife.view.device.home.HomeDeviceItem
import com.evdeno.lelife.view.device.home.adapter.DeviceFeaturesAdapter
import com.evdeno.lelife.view.device.home.adapter.MineDeviceAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.AlphaPageTransformer

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlin.Pair

/**
 * Implements the carousel adapter's callback, so taps on carousel items arrive at onClickDevice,
 * onClickConnect, removeDevice and onClickContent.
 */
class DeviceHomeFragment : BaseFragment<DeviceHomeViewModel, FragmentDeviceHomeBinding>(),
    MineDeviceAdapter.OnMineDeviceAdapterCallBack {

    /**
     * Set when a connect the user started from the carousel is in flight. On a failure event it
     * pauses auto-connect and opens tips dialog three. A success or failure event clears it.
     */
    private var mActiveClickReConnect = false
    /**
     * Set by tips dialog four's reconnect button. A failure then only shows a toast, so the dialog
     * chain is not reopened. reConnectMac arms mActiveClickReConnect as the negation of this flag,
     * so one attempt arms at most one of the two.
     */
    private var mActiveClickDialogReConnect = false

    /**
     * Kept so openDeviceTipsOne can skip building a second guide dialog while one is still
     * showing.
     */
    private var btGuideDialog: DeviceTipsOneDialog? = null

    /**
     * Mac last passed to showBtDialog. When a different mac arrives, the audio-prompt neglect flag
     * is reset, so dismissing the prompt only holds for one device.
     */
    private var lastConnectMac: String? = null
    /**
     * Kept for the same duplicate-dialog guard in firmwareUpdateDialog.
     */
    private var updateDialog: BasicDialog? = null
    /**
     * Mac of the carousel item the user last tapped connect on; tips dialog four retries with it.
     * It stays empty until the first tap, and reConnectMac returns early on an empty mac.
     */
    private var activeConnectMac = ""

    /**
     * Assigned in initViews. setDevice and the SDK event callback both use it, so it must exist
     * before either first runs.
     */
    private lateinit var deviceAdapter: MineDeviceAdapter

    /**
     * The same list instance is handed to MineDeviceAdapter. setDevice clears and refills it in
     * place and then notifies the adapter. Assigning a new list here would leave the adapter
     * showing stale items.
     */
    private val deviceList = mutableListOf<HomeDeviceItem>()
    /**
     * Registered on the host activity in initViews and unregistered from the same activity in
     * onDestroy.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    /**
     * Set to the LefunSdk object in initData; connection queries and connect/disconnect calls go
     * through it.
     */
    lateinit var mService: LefunSdk
    private val mDialHelper = DeviceDialHelper()
    private val mFeatureHelper = DeviceFeatureHelper()
    /**
     * Receives this fragment as its owner and is attached to the header views in initListener.
     */
    private val mClickListener = DeviceHomeClickListener(this)

    /**
     * Registers mCallback for SDK events. onDestroy removes it, so the pair must stay balanced.
     */
    override fun initData() {
        super.initData()
        mService = LefunSdk
        registerDeviceListener();
    }

    /**
     * Undoes the setup from initData, addObserve and initViews. unregisterReceiver throws
     * IllegalArgumentException if the receiver was never registered, so initViews must have run
     * before this.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e(TAG, "销毁了 DeviceHomeFragment onDestroy");
        mService.unRegisterDeviceListener(mCallback)
        AppCommonTool.getInstance().sendGameList = false
        // This observer was attached with the fragment as owner in addObserve.
        GlobalLiveDataManager.getInstance().jieli2AuthSuccessLiveData
            .removeObservers(this)
        requireActivity().unregisterReceiver(networkChangeReceiver)
    }

    /**
     * Renders from local storage first so the screen is filled at once. When the user is logged in
     * it also asks the server for the device list; that result comes back through the
     * userDeviceListResult observer.
     */
    override fun loadData() {
        super.loadData()
        refreshViewStatus()
        setDevice(DeviceDao.getDeviceList())
        if (UserUtils.isLogin()) {
            mViewModel?.getUserDeviceList()
        }
    }

    /**
     * Re-reads storage and connection state every time the fragment comes back to the foreground,
     * then re-evaluates the notification prompt and the feature notices.
     */
    override fun onResume() {
        super.onResume()
        refreshViewStatus()
        setDevice(DeviceDao.getDeviceList())
        showNotifyTip()
        mFeatureHelper.refreshNotify()
    }

    /**
     * Latest ads, filled by the adData observer. refreshViewStatus hands it to showBanner only
     * while a device is connected.
     */
    private var bannerDate: MutableList<AppAdvertViewVO> = ArrayList()
    /**
     * Wires every view-model result and the global auth LiveData to UI refreshes. All observers
     * use the fragment as lifecycle owner.
     */
    override fun addObserve() {
        super.addObserve()
        // On a non-200 code, setDeviceInfo is called and the error is logged, but execution still
        // continues into the refresh below.
        mViewModel?.bindingDeviceResult?.observe(this) { pairToast ->
            if (pairToast.first != 200) {
                mViewModel?.setDeviceInfo()
                LogUtils.i(TAG, "返回错误内容 " + pairToast.second)
            }
            // While a forced OTA is in progress, the result is consumed without re-rendering or
            // starting network follow-ups.
            if (AppCommonTool.getInstance().isInForceOta) return@observe
            refreshViewStatus()
            setDevice(DeviceDao.getDeviceList())
            // The steps below need a current device record; with none, the observer stops after
            // re-rendering.
            val currentDevice = DeviceDao.getCurrentDevice() ?: return@observe
            // forceSave overwrites the home-card support list from the device's supportList.
            // startBindDevice uses connectSave instead, for a device that was already bound.
            HomeCardManager.getInstance().forceSave(
                currentDevice.macAddr,
                HomeCardManager.convertSupportList(
                    currentDevice.supportList
                )
            )
            // The SDK platform is switched only when the record carries a non-empty series value.
            if (!TextUtils.isEmpty(currentDevice.devIcMseries)) {
                LefunSdk.setDevIcPlatform(
                    currentDevice.devIcMseries
                )
            }
            // Runs the one-time guide, then starts configuration, ads and OTA fetching for the
            // newly bound device.
            isFirstShow()
            connectDeviceNetWork(currentDevice)
        }
        // Code 200 runs full local cleanup. Code 404 runs the same cleanup only when the local
        // record's bindConnectStatus is "0"; otherwise it shows an unbind toast. Any other code is
        // mapped to a message by ResponseErrorMsg. Example: a 404 for a mac whose record says "0"
        // still removes that device locally.
        mViewModel?.unBindingDeviceResult?.observe(this) { pairToast ->
            LogUtils.i(TAG, "DeviceHome 解绑")
            if (pairToast.first != 200) {
                if (pairToast.first == 404) {
                    // On the 404 and success paths, second is read as the device mac and asserted
                    // non-null.
                    val device = DeviceDao.getDevice(pairToast.second!!)
                    if (device?.bindConnectStatus == "0") {
                        unBindHandle(pairToast.second!!)
                    } else {
                        ToastUtils.showToast(getString(R.string.device_toast_unbind_msg))
                    }
                } else {
                    ToastUtils.showToast(
                        pairToast.first.let {
                            ResponseErrorMsg.getErrorMsg(
                                it,
                                pairToast.second
                            )
                        }
                    )
                }
            } else {
                unBindHandle(pairToast.second!!)
            }
        }

        // Only a 200 code re-renders the carousel and the feature grid; on failure the locally
        // stored list stays on screen.
        mViewModel?.userDeviceListResult?.observe(this) { pairToast: Pair<Int, String?> ->
            if (pairToast.first == 200) {
                setDevice(DeviceDao.getDeviceList())
                mFeatureHelper.setFeaturesList()
            }
        }
        // The OTA request can be delayed by 10 s in connectDeviceNetWork, so the connection is
        // checked again before the update dialog is offered.
        mViewModel?.otaInfoResult?.observe(this) {
            if (mService.isConnected()) {
                firmwareUpdateDialog()
            }
        }
        // On isJieli2 platforms connectDeviceNetWork skips the delayed OTA request. The OTA check
        // runs here instead, once this auth signal reports success.
        GlobalLiveDataManager.getInstance().jieli2AuthSuccessLiveData
            .observe(this) { success: Boolean ->
                if (success) {
                    mViewModel?.getOtaInfo(DeviceDao.getCurrentDevice(), false)
                }
            }
        // Replaces the cached ads in place, then re-renders; the banner appears only if a device
        // is connected.
        mViewModel?.adData?.observe(this) { data ->
            bannerDate.clear()
            bannerDate.addAll(
                data
            )
            refreshViewStatus()
        }
        // Only a true result triggers a re-render; false is ignored.
        mViewModel?.deviceConfigurationResult?.observe(this) {
            if (it) {
                refreshViewStatus()
            }
        }
    }

    /**
     * An empty or null list hides the banner. Otherwise the list is stored on the view's tag and a
     * fresh adapter is built. refreshViewStatus sets the banner visible before calling this, so
     * the empty case is what hides it again.
     */
    private fun showBanner(data: List<AppAdvertViewVO>) {
        if (CollectionUtils.isEmpty(data)) {
            mBinding?.banner?.visibility = View.GONE
            return
        }
        mBinding?.banner?.visibility = View.VISIBLE
        mBinding!!.banner.tag = data
        setBannerAdapter(data)
    }

    /**
     * Builds a new adapter on every call. The click handler looks up the tapped ad by position in
     * the view model's current ad list and acts on its resource type.
     */
    private fun setBannerAdapter(data: List<AppAdvertViewVO>) {
        val list = mutableListOf<String?>()
        for (imgVO in data) {
            list.add(imgVO.appAdvertImgUrl)
        }
        val bannerAdapter = object : BannerImageAdapter<AppAdvertViewVO>(data) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: AppAdvertViewVO,
                position: Int,
                size: Int
            ) {
                ImageUtil.load(mContext, holder.imageView, data.appAdvertImgUrl)
            }
        }
        bannerAdapter.setOnBannerListener(object : OnBannerListener<AppAdvertViewVO> {
            override fun OnBannerClick(data: AppAdvertViewVO?, position: Int) {
                LogUtils.i(TAG, "点击了Banner 下标 " + position)
                val item = mViewModel?.adData?.value
                val data: AppAdvertViewVO? = item!!.get(position)
                // appAdvertResType is parsed from its stored form; values other than 0, 1 and 2
                // match no branch and do nothing.
                when (data?.appAdvertResType!!.toInt()) {
                    0 ->                     // 0-图片 1-链接 2-广告位
                        LogUtils.i(TAG, "图片不需要跳转")

                    // A link ad opens the H5 service with the ad's own title and URL.
                    1 -> {
                        val url = data.appAdvertHtmlUrl
                        val title = data.appAdvertTitle
                        ServiceManager.getH5Service()
                            .open(
                                mContext,
                                H5Config.Builder().setTitle(title).setUrl(url).build()
                            )
                    }

                    // Type 2 hands the ad's resource code to AppPageStart to open an in-app page.
                    2 -> AppPageStart().commonStartAppPage(
                        mContext,
                        data.advertResourceCode
                    )
                }
            }
        })

        val banner = mBinding?.banner

        // Ties the banner's auto-loop to this fragment's lifecycle.
        banner?.addBannerLifecycleObserver(this)

        banner?.setIndicator(CircleIndicator(mContext))
        banner?.setUserInputEnabled(true)
        banner?.isAutoLoop(true)
        banner?.setBannerGalleryMZ(0)

        banner?.addPageTransformer(AlphaPageTransformer())

        banner?.setAdapter(bannerAdapter)

    }

    /**
     * Token expiry is handed to LogoutUtil with the fragment's context.
     */
    override fun tokenExpire() {
        super.tokenExpire()
        LogoutUtil.tokenExpire(mContext)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(
            mBinding?.statusBarLayout?.statusBar,
            WindowManager.LayoutParams.MATCH_PARENT,
            UIHelper.getStatusBarHeight()
        )
        mBinding!!.ibAdd.setOnClickListener { showMenu() }

        // 通知提示
        mBinding!!.notifyView.setTitle(getString(R.string.device_notify_tip_title))
        mBinding!!.notifyView.setContentHint(getString(R.string.dialog_notifyView_msg_tips))

        // Close stores the dismissal in NotifyViewManager and then offers the audio prompt through
        // showBtDialog. Ignore offers the audio prompt without storing anything. Confirm opens the
        // notification-listener settings. The audio prompt is skipped when there is no current
        // device info.
        mBinding!!.notifyView.setBtnClickListener(object : CommonNotifyView.BtnClickListener {
            override fun onCloseClick() {
                NotifyViewManager.closeDeviceTip()
                if (deviceInfoModel != null) {
                    showBtDialog(deviceInfoModel!!)
                }
            }

            override fun onConfirmClick() {
                NotificationsUtils.requestNotifyListeners(mContext)
            }

            override fun onIgnoreClick() {
                if (deviceInfoModel != null) {
                    showBtDialog(deviceInfoModel!!)
                }
            }
        })

        //音频相关
        mBinding!!.audioNotifyView.setTitle(resources.getString(R.string.audio_not_paired))
        mBinding!!.audioNotifyView.setContentHint(resources.getString(R.string.audio_on_pairing))
        mBinding!!.audioNotifyView.setContent(resources.getString(R.string.audio_unpair))
        // Close sets the neglect flag, so showBtDialog stops showing this prompt until untieDevice
        // clears the flag or a different device mac arrives.
        mBinding!!.audioNotifyView.setBtnClickListener(object : CommonNotifyView.BtnClickListener {
            override fun onCloseClick() {
                super.onCloseClick()
                AppCommonTool.getInstance().setNeglectFunc(true)
            }

            override fun onConfirmClick() {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }
        })

        //设备列表
        deviceAdapter = MineDeviceAdapter(mContext, deviceList, this)
        mBinding!!.rvDevice.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding!!.rvDevice.adapter = deviceAdapter
        // Opens device details for the tapped position's mac, then shows an interstitial ad.
        deviceAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val bundle = Bundle()
            bundle.putString("device_mac", deviceList[position].getMac())
            Navigator.start(
                mContext,
                DeviceInfoActivity::class.java, bundle
            )
            MyApplication.showInterstitialsAds(activity)
        }

        //表盘列表
        val dialAdapter = DeviceHomeDialAdapter()
        mBinding?.rvDial?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding?.rvDial?.adapter = dialAdapter
        // The dial helper takes over the dial adapter and fills it through setDialList and
        // refreshDialList.
        mDialHelper.deviceDialHelper(this, dialAdapter)

        //功能列表
        val featureAdapter = DeviceFeaturesAdapter()
        mBinding?.rvFeatures?.layoutManager = GridLayoutManager(mContext, 2)
        mBinding?.rvFeatures?.setItemAnimator(null);
        mBinding?.rvFeatures?.adapter = featureAdapter
        // Two-column grid with 12 dp spacing both horizontally and vertically.
        mBinding?.rvFeatures?.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                UIHelper.dp2px(12f),
                UIHelper.dp2px(12f)
            )
        )
        mFeatureHelper.deviceFeatureHelper(this, featureAdapter)

        initListener()
        // Connectivity broadcasts switch the offline banner through showNoNetWork.
        networkChangeReceiver =
            NetworkChangeReceiver(object : NetworkChangeReceiver.OnNetworkCallback {
                override fun isConnected(success: Boolean) {
                    showNoNetWork(success)
                }
            })
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        requireActivity().registerReceiver(networkChangeReceiver, intentFilter)
        ImageUtil.load(mContext, mBinding!!.tvMoreDevice, R.mipmap.device_more)
        ImageUtil.load(mContext, mBinding!!.tvTotalDial, R.mipmap.device_more)
    }

    /**
     * Every header button shares mClickListener.
     */
    private fun initListener() {
        mBinding?.tvTotalDial?.setOnClickListener(mClickListener)
        mBinding?.tvDialAll?.setOnClickListener(mClickListener)
        mBinding?.tvDelDevice?.setOnClickListener(mClickListener)
        mBinding?.tvMoreDevice?.setOnClickListener(mClickListener)
        mBinding?.deviceKeepAliveLayout?.setOnClickListener(mClickListener)
        mBinding?.tvGoBindDevice?.setOnClickListener(mClickListener)
        mBinding?.ivTotalFeatures?.setOnClickListener(mClickListener)
    }

    /**
     * The launchers are created as field initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created. The QR result goes to
     * QRHandler.analysis.
     */
    private val mQrLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? -> QRHandler.analysis(context, result) }
    /**
     * Resumes SDK auto-connect only when the launched screen returns RESULT_OK.
     */
    val mMusicForResult = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.resultCode == Activity.RESULT_OK) {
            mService.setPauseAutoConnect(false)
        }
    }


    /**
     * On RESULT_OK, reloads the visible cards for the current mac into the feature grid; a
     * cancelled edit leaves the grid unchanged.
     */
    private val editCardLaunch = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result!!.resultCode == Activity.RESULT_OK) {
            val list = DeviceCardManager.getInstance().getShowCards(DeviceDao.getCurrentDeviceMac())
            mFeatureHelper.upDateFeatureList(list)
        }
    }

    fun startEditCard() {
        editCardLaunch.launch(
            Intent(
                mContext,
                EditDeviceCardActivity::class.java
            )
        )
    }

    /**
     * 绑定设备
     */
    private fun startBindDevice() {
        if (!BleUtils.isBlueEnable) {
            LogUtils.i(TAG, "未开启蓝牙 不执行绑定")
            return
        }

        if (!mService.isConnected()) {
            LogUtils.i(TAG, "没连接设备 不执行绑定")
        }
        val device = DeviceDao.getDevice(DeviceDao.getLastDeviceMac())
        // A missing record or missing status counts as "0", so an unknown device goes through the
        // bind request.
        val bindStatus = device?.bindConnectStatus ?: "0"
        if (bindStatus == "0") {
            mViewModel?.startBind()
        } else {
            // 调用刷新首页卡片的信息
            device?.let { deviceModel ->
                connectDeviceNetWork(deviceModel)
                LogUtils.i(TAG, "去刷新首页信息")
                HomeCardManager.getInstance().connectSave(
                    deviceModel.macAddr,
                    HomeCardManager.convertSupportList(
                        deviceModel.supportList
                    )
                )
                if (!TextUtils.isEmpty(deviceModel.devIcMseries)) {
                    LefunSdk.setDevIcPlatform(
                        deviceModel.devIcMseries
                    )
                }
            }
        }
        permissionsWithLocation()
    }

    /**
     * 连接上设备后一堆网络数据获取.
     * */
    private fun connectDeviceNetWork(deviceModel: DeviceModel) {
        mViewModel?.getDeviceConfiguration(deviceModel)
        mViewModel?.geDeviceAds("device_home_page")
        if (!DevicePlatformUtils.isJieli2()) {
            ThreadUtils.runOnUiThreadDelayed(
                {
                    mViewModel?.getOtaInfo(
                        deviceModel,
                        false
                    )
                }, 10000
            )
        }
    }

    /**
     * 首屏提示
     */
    private fun isFirstShow() {
        if (SPUtils.getInstance().getBoolean("first_connect", false)) {
            openDeviceTipsTwo()
            SPUtils.getInstance().put("first_connect", false)
        }
    }


    /**
     * The SDK's connected device decides the delete button, the empty background, the dials and
     * the banner. The stored list decides the bind button, the background size and image, and the
     * feature section. Example: one stored device that is not connected gives a 130 dp empty
     * background with img_dial_empty, no bind button, visible features and hidden dials.
     */
    fun refreshViewStatus() {
        val device = mService.getConnectedDevice()
        mBinding?.tvDelDevice?.visibility = if (device != null) View.VISIBLE else View.GONE
        mBinding?.clNoDeviceBg?.visibility = if (device != null) View.GONE else View.VISIBLE
        mBinding?.rvDial?.visibility = if (device != null) View.VISIBLE else View.GONE
        mBinding?.clDialTitle?.visibility = if (device != null) View.VISIBLE else View.GONE
        // The banner is set visible here and then hidden again by showBanner when there are no
        // ads.
        mBinding?.banner?.visibility = if (device != null) View.VISIBLE else View.GONE
        if (device != null) {
            showBanner(bannerDate)
        }
        val deviceList = DeviceDao.getDeviceList()
        // With no stored devices the background grows to 180 dp, uses bg_dials_empty and shows the
        // bind button.
        if (deviceList.isEmpty()) {
            mBinding!!.tvGoBindDevice.visibility = View.VISIBLE
            val layoutParams = mBinding?.clNoDeviceBg?.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.height = UIHelper.dp2px(180f)
                mBinding?.clNoDeviceBg?.setLayoutParams(layoutParams)
            }
            mBinding?.clNoDeviceBg?.setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.bg_dials_empty,
                    null
                )
            )
        } else {
            mBinding!!.tvGoBindDevice.visibility = View.GONE
            val layoutParams = mBinding?.clNoDeviceBg?.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.height = UIHelper.dp2px(130f)
                mBinding?.clNoDeviceBg?.setLayoutParams(layoutParams)
            }
            mBinding?.clNoDeviceBg?.setBackground(
                ResourcesCompat.getDrawable(
                    resources,
                    R.mipmap.img_dial_empty,
                    null
                )
            )
        }

        mBinding!!.clFeaturesTitle.visibility = if (!deviceList.isEmpty()) View.VISIBLE else View.GONE
        mBinding?.rvFeatures?.visibility = if (!deviceList.isEmpty()) View.VISIBLE else View.GONE

        // Per-mac dial support overrides the visibility set above. When dials are supported,
        // rvDial stays visible from the earlier line and only the list contents are refreshed.
        if (device != null) {
            if (!DialUtils.isShowDial(device.mac)) {
                mBinding!!.rvDial.visibility = View.GONE
                mBinding!!.clDialTitle.visibility = View.GONE
            } else {
                mBinding!!.clDialTitle.visibility = View.VISIBLE
                mDialHelper.refreshDialList()
            }
        }
        // The feature list is rebuilt on every refresh, connected or not.
        mFeatureHelper.setFeaturesList()
    }

    /**
     * An empty mac means the connected device, found through getDeviceModel; any other mac is
     * looked up in storage. If no record is found, it returns without showing a dialog. Confirming
     * calls untieDevice, and the server outcome comes back through unBindingDeviceResult.
     */
    fun deleteDevice(mac: String?) {
        var deviceModel: DeviceModel? = null
        if (TextUtils.isEmpty(mac)) {
            deviceModel = getDeviceModel() ?: return
        } else {
            deviceModel = DeviceDao.getDevice(mac)

            if (deviceModel == null) {
                return
            }
        }
        val dialog = CommonBottomTipDialog(
            mContext!!, getString(R.string.dialog_jiechupeidui), getString(
                R.string.dialog_tip5
            ), arrayOf(getString(R.string.cancel), getString(R.string.btn_confirm))
        )

        // Copied to a val because the callback captures it, and deviceModel is a var.
        val finalDeviceModel = deviceModel
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                untieDevice(finalDeviceModel)
            }
        })

        dialog.show()
    }


    /**
     * Returns the stored record of the connected device, or null if nothing is connected or the
     * mac has no record.
     */
    fun getDeviceModel(): DeviceModel? {
        var device = mService.getConnectedDevice()
        if (device == null) {
            return null
        }
        return DeviceDao.getDevice(device.mac)
    }

    /**
     * Fetches dials through OldNet. A null or empty result logs the "Dial-exposure" analytics
     * event and still reaches the helper. An error passes null, so the helper gets no list.
     */
    fun getDialList(deviceModel: DeviceModel) {
        OldNet().getDialList(deviceModel, "", object : OldNet.OnDialListCallback {
            override fun onSuccess(dialList: MutableList<DialResponse.DialViewVo>?) {
                if (null == dialList || dialList.isEmpty()) {
                    UmengEventUtils.eventUmeng("Dial-exposure")
                }
                mDialHelper.setDialList(dialList)
            }

            override fun onError() {
                mDialHelper.setDialList(null)
            }
        })
    }

    /**
     * 解绑设备
     *
     */
    private fun untieDevice(deviceModel: DeviceModel?) {
        AppCommonTool.getInstance().setNeglectFunc(false)
        mViewModel?.startUnBind(deviceModel!!)
    }

    /**
     * After a removal, the first remaining stored device becomes the last device, or the last mac
     * is cleared when none remain. Then the carousel and the sections are re-rendered.
     */
    private fun onDeleteDevice() {
        val deviceList = DeviceDao.getDeviceList()
        if (CollectionUtils.isEmpty(deviceList)) {
            DeviceDao.clearLastMac()
        } else {
            DeviceDao.saveLastDeviceMac(deviceList.get(0)!!.macAddr)
        }
        setDevice(deviceList)
        refreshViewStatus()
    }

    /**
     * Moves the connecting mac, or the last mac if nothing is connecting, to the front, then
     * builds the items. A single device uses createOneDevice; several use createDevice; none gives
     * one add placeholder. Exactly one item hides the list section. Example: devices A, B, C with
     * C connecting become C, B, A, three items, and the section is shown.
     */
    private fun setDevice(deviceModelList: List<DeviceModel>) {
        deviceList.clear()
        val connectingMac = mService.getConnectingMac()
        // sortList reorders the passed list in place, so the caller's list is reordered too.
        sortList(if(TextUtils.isEmpty(connectingMac)) DeviceDao.getLastDeviceMac() else connectingMac, deviceModelList)
        if(deviceModelList.size == 1){
            val createOneDevice = HomeDeviceItem.createOneDevice(
                deviceModelList[0].macAddr,
                deviceModelList[0].devName,
                deviceModelList[0].preview
            )
            deviceList.add(createOneDevice)
        }else {
            for (deviceModel in deviceModelList) {
                val deviceItem = HomeDeviceItem.createDevice(
                    deviceModel.macAddr,
                    deviceModel.devName,
                    deviceModel.preview
                )
                deviceList.add(deviceItem)
            }
        }
        if (deviceList.isEmpty()) {
            val device = HomeDeviceItem.createAdd()
            deviceList.add(device)
        }
        // Counted after the placeholder is added, so an empty store also hides the section.
        if(deviceList.size == 1){
            mBinding?.clMyDeviceList?.visibility = View.GONE
        }else{
            mBinding?.clMyDeviceList?.visibility = View.VISIBLE
        }
        LogUtils.i(TAG, "设备列表 条目数 " + deviceList.size)
        val sublist = deviceList.take(5)
        // A full notify is used because every item was replaced.
        deviceAdapter.notifyDataSetChanged()
    }

    /**
     * Swaps the matched entry with index 0 instead of moving it, so only those two trade places.
     * An empty priority mac or no match leaves the list unchanged.
     */
    private fun sortList(priorityMac: String?, deviceModelList: List<DeviceModel>) {
        if(TextUtils.isEmpty(priorityMac)){
            return
        }
        val targetElement = deviceModelList.find { it?.macAddr == priorityMac }
        if(targetElement != null) {
            Collections.swap(deviceModelList, deviceModelList.indexOf(targetElement), 0)
        }
    }

    /**
     * Does nothing unless the host is MainUIActivity.
     */
    private fun showMenu() {
        if (getActivity() is MainUIActivity) {
            (getActivity() as MainUIActivity).showMenuDialog()
        }
    }

    /**
     * Like showMenu, this only delegates when the host is MainUIActivity.
     */
    fun addDevice() {
        if (getActivity() is MainUIActivity) {
            (getActivity() as MainUIActivity).addDevice()
        }
    }

    // -------------------  其他功能Start-------------------
    /**
     * 返回当前连接的设备
     *
     */
    private val deviceInfoModel: DeviceInfoModel?
        get() {
            if (TextUtils.isEmpty(LefunSdk.getCurrentDeviceMac())) {
                return null
            }
            return DeviceInfoDao.getDeviceInfoModel(LefunSdk.getCurrentDeviceMac())
        }

    /**
     * The stored name is read before DeviceDao.removeDevice runs, because afterwards the lookup
     * would return null and the success dialog would show an empty name. Then it disconnects the
     * device, unbinds the IoT link, deletes the record, clears Bluetooth bonds and the audio
     * device, re-picks the last device, hides the notify prompt and drops both card stores for
     * that mac.
     */
    private fun unBindHandle(mac: String) {
        val deviceModel = DeviceDao.getDevice(mac)
        if (deviceModel != null) {
            deleteBindBlueDialog(deviceModel.devName)
        } else {
            deleteBindBlueDialog("")
            LogUtils.i(TAG, "deviceModel is null")
        }
        mService.disConnectJieli(mac)
        AliIOTManager.getInstance().unBindIot()
        DeviceDao.removeDevice(mac)
        mService.disconnectDevice(mac)
        DeviceUtils.clearBle(mac)
        untieAudioDevice(mac)
        onDeleteDevice()
        mBinding?.notifyView?.visibility = View.GONE
        DeviceCardManager.getInstance().remove(mac)
        HomeCardManager.getInstance().remove(mac)
    }

    // -------------------  其他功能End-------------------
    private val mCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(type: EventType, code: Int, `object`: Any?) {
            if (!isAdded) {
                LogUtils.w(TAG, "Fragment还未创建添加 不进行数据渲染");
                return
            }
            if (type == EventType.TYPE_DEVICE_STATE) {
                // Any state change re-renders first, whatever the code.
                refreshViewStatus()
                setDevice(DeviceDao.getDeviceList())
                // 3: 连接成功, -1: 连接失败
                when (code) {
                    3 -> {
                        LogUtils.i(TAG, "连接成功哟");
                        // A successful connection starts the bind or refresh flow.
                        startBindDevice()
                        if(mActiveClickReConnect){
                            mActiveClickReConnect = false
                        }
                        if(mActiveClickDialogReConnect){
                            mActiveClickDialogReConnect = false
                        }
                    }

                    -1 -> {
                        LogUtils.i(TAG, "连接失败哟");
                        // Marks the carousel as failed so the adapter can show the failure state.
                        deviceAdapter.setConnectFail(true)
                        if(mActiveClickReConnect){
                            mActiveClickReConnect = false
                            // Auto-connect stays paused until tips dialog three's back button or
                            // tips four's reconnect resumes it.
                            mService.setPauseAutoConnect(true)
                            openTipsThreeDialog()
                        }
                        if(mActiveClickDialogReConnect){
                            mActiveClickDialogReConnect = false
                            ToastUtils.showToast(R.string.connect_failed)
                        }
                    }
                }
            } else if (type == EventType.TYPE_DEVICE_BATTERY) {
                // Item 0 is refreshed because setDevice puts the connecting or last device first.
                // code carries the battery value, which is reported with the current time on an IO
                // coroutine.
                deviceAdapter.notifyItemChanged(0)
                mViewModel?.launchIO { RetrofitManager.getInstance().apiFriend().toReportBattery(FriendRequest.BatteryInfo(code, DateUtil.getCurrentTime())) }
            } else if (type == EventType.TYPE_DEVICE_FUNC_SETTING) {
                // Only the IoT activation-status setting is handled; its status arrives in the
                // event object as an Int.
                if (code == DeviceFunctionEnum.ALIPAY_IOT_ACTIVATION_STATUS.value) {
                    val status = `object` as Int
                    mFeatureHelper.operateIotFunc(status)
                }
            } else if (type == EventType.TYPE_AUDIO_MAC_CONNECT_STATUS) {
                // When there is no info for the current mac, the audio-status event is ignored.
                val deviceInfoModel =
                    DeviceInfoDao.getDeviceInfoModel(LefunSdk.getCurrentDeviceMac()) ?: return
                showBtDialog(deviceInfoModel)
            }
        }
    }

    /**
     * Subscribes only to the four event types that onEvent handles.
     */
    fun registerDeviceListener() {
        LefunSdk.registerDeviceListener(
            mCallback, EventType.TYPE_DEVICE_STATE, EventType.TYPE_DEVICE_BATTERY,
            EventType.TYPE_DEVICE_FUNC_SETTING, EventType.TYPE_AUDIO_MAC_CONNECT_STATUS
        )
    }

    /**
     * Goes to addDevice whatever the item is.
     */
    override fun onClickDevice(item: HomeDeviceItem) {
        addDevice()
    }

    /**
     * Clears the dialog flag so this attempt counts as a carousel attempt. If devices are stored
     * and one is connected, a switch confirmation naming both devices comes first; otherwise it
     * connects directly.
     */
    override fun onClickConnect(item: HomeDeviceItem) {
        mActiveClickDialogReConnect = false
        val mac = item.mac
        activeConnectMac = mac
        if (!DeviceDao.getDeviceList().isEmpty()) {
            if (mService.isConnected()) {
                val oldDevName = DeviceDao.getCurrentDevice().devName
                val newDevName: String = item.getBleName()
                switchDeviceConnectDialog(oldDevName, newDevName, mac)
            } else {
                reConnectMac(mac)
            }
        } else {
            reConnectMac(mac)
        }
    }

    override fun removeDevice(item: HomeDeviceItem) {
        deleteDevice(item.getMac())
    }

    override fun onClickContent(item: HomeDeviceItem) {
        val bundle = Bundle()
        bundle.putString("device_mac", item.getMac())
        Navigator.start(
            mContext,
            DeviceInfoActivity::class.java, bundle
        )
        MyApplication.showInterstitialsAds(activity)
    }



    /**
     * Stops with a toast if BLE is unsupported, and silently on an empty mac or a mac that is
     * already connected. Once permission is granted with Bluetooth off, it tries to turn Bluetooth
     * on and returns either way, so the user must tap again. With Bluetooth on, it arms the
     * carousel flag and connects; the outcome arrives as a TYPE_DEVICE_STATE event. A denial shows
     * the settings tip.
     */
    private fun reConnectMac(mac: String) {
        if (!BleUtils.isSupportBle(mContext)) {
            ToastUtils.showToast(getString(R.string.message_tip14))
            return
        }

        if (TextUtils.isEmpty(mac)) {
            return
        }

        if (mService.isConnected(mac)) {
            return
        }

        RequestPermissionHelper.requestBluetoothPermission(object : BaseCallback<Boolean?>() {
            override fun callback(code: Int, t: Boolean?) {
                if (t == true) {
                    if (!BleUtils.isBlueEnable) {
                        if (!BleUtils.openBle(mContext)) {
                            ToastUtils.showToast(mContext!!.getString(R.string.device_not_open_tip))
                        }
                        return
                    }
                    mActiveClickReConnect = !mActiveClickDialogReConnect
                    mService.connectDevice(mac)
                } else {
                    showDeniedPermissionTip(
                        getString(R.string.permission_access_request),
                        mContext!!.getString(
                            R.string.permission_ble_tip
                        )
                    )
                }
            }
        })
    }

    /**
     * Confirming opens this app's system details page so the permission can be granted there.
     */
    private fun showDeniedPermissionTip(title: String, content: String) {
        val dialog = CommonBottomPermissionsTipDialog(
            mContext!!,
            title, content,
            arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
        )
        dialog.setCallBack(object : CommonBottomPermissionsTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                AppUtils.launchAppDetailsSettings()
            }
        })
        dialog.show()
    }

    // 已连接且设备未停用 BT3.0 时返回 true
    private fun isDeviceDisableBt(): Boolean {
        if (mService.isConnected()) {
            val wristbandOtherFunction =
                DeviceInfoDao.getWristbandOtherFunction(mService.getConnectingMac()) ?: return false
            return !wristbandOtherFunction.isDisableBt3_0
        }
        return false
    }

    // 云端是否支持
    private fun isCloudSupportBt(): Boolean {
        if (mService.isConnected()) {
            val deviceModel = DeviceDao.getCurrentDevice() ?: return false

            if (!TextUtils.isEmpty(deviceModel.supports)) {
                return DeviceDao.isSupport(TJDWatchSupportEnum.BT.value)
            }
        }
        return false
    }

    /**
     * With no last device the prompt is hidden. When listener access is already granted it is
     * hidden too, and the BT3.0 status is queried if BT3.0 is enabled. Otherwise, when
     * NotifyViewManager allows, the show time is recorded, the audio prompt is hidden and this
     * prompt shown. The status query then runs in either case.
     */
    private fun showNotifyTip() {
        if (TextUtils.isEmpty(DeviceDao.getLastDeviceMac())) {
            mBinding?.notifyView?.visibility = View.GONE
            return
        }

        if (NotificationsUtils.isNotificationListenersEnabled(mContext)) {
            mBinding?.notifyView?.visibility = View.GONE

            if (isDeviceDisableBt()) {
                mService.getBlue30ConnectStatus()
            }
            return
        }

        if (NotifyViewManager.canShowDeiceTip()) {
            NotifyViewManager.refreshDeviceTipLastTime()

            if (mBinding!!.audioNotifyView.getVisibility() == View.VISIBLE) {
                mBinding!!.audioNotifyView.visibility = View.GONE
            }

            mBinding?.notifyView?.visibility = View.VISIBLE
        }

        if (isDeviceDisableBt()) {
            mService.getBlue30ConnectStatus()
        }
    }

    // 解绑音频设备
    private fun untieAudioDevice(mac: String) {
        mBinding?.audioNotifyView?.visibility = View.GONE

        val mac30 = BleDeviceUtil.getInstance().get30Mac()

        if (!TextUtils.isEmpty(mac30)) {
            DeviceUtils.clearBle(mac30)
        }
    }

    /**
     * The settings shortcut opens the system settings screen while the offline banner is visible.
     */
    private fun showNoNetWork(success: Boolean) {
        if (!success) {
            mBinding!!.layoutNoNetwork.llNetView.visibility = View.VISIBLE
            mBinding!!.layoutNoNetwork.llSettingNetwork.setOnClickListener { v: View? ->
                startActivity(
                    Intent(
                        Settings.ACTION_SETTINGS
                    )
                )
            }
        } else {
            mBinding!!.layoutNoNetwork.llNetView.visibility = View.GONE
        }
    }

    // -----------------------弹框提示------------------------------
    /**
     * 重连失败指导提示三
     */
    private fun openTipsThreeDialog() {
        DeviceTipsThreeDialog(mContext, object : DeviceTipsThreeDialog.OnDeviceTipsThreeCallBack {
            override fun onNext(solveProblem: Boolean) {
                if (solveProblem) {
                    openTipsFourDialog()
                } else {
                    openTipsFiveDialog()
                }
            }

            override fun onBack() {
                mService.setPauseAutoConnect(false)
            }

        }).show()
    }

    /**
     * 重连失败指导提示四
     */
    private fun openTipsFourDialog() {
        DeviceTipsFourDialog(mContext, object : DeviceTipsFourDialog.OnDeviceTipsFourCallBack {
            override fun onReConnect() {
                mActiveClickDialogReConnect = true
                mService.setPauseAutoConnect(false)
                reConnectMac(activeConnectMac)
            }

            override fun onBack() {
                openTipsThreeDialog()
            }
        }).show()
    }

    /**
     * 重连失败指导提示五
     */
    private fun openTipsFiveDialog() {
        DeviceTipsFiveDialog(mContext, object : DeviceTipsFiveDialog.OnDeviceTipsFiveCallBack {
            override fun onNext() {
                openTipsFourDialog()
            }

            override fun onBack() {
                openTipsThreeDialog()
            }
        }).show()
    }

    // 保活功能
    private fun showKeepAliveDialog() {
        NotifyViewManager.setKeepAliveTip(true)
    }

    /**
     * Confirming opens the system location-source settings.
     */
    private fun showOpenGpsDialog() {
        val dialog = CommonBottomTipDialog(
            mContext!!, getString(R.string.message_tip32),
            getString(R.string.message_tip34),
            arrayOf(getString(R.string.cancel), getString(R.string.message_tip33))
        )
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        })
        dialog.show()
    }

    /**
     * 蓝牙设置引导提示一
     */
    private fun openDeviceTipsOne() {
        if (btGuideDialog != null && btGuideDialog!!.isShowing) {
            return
        }
        btGuideDialog = DeviceTipsOneDialog(mContext,
            DeviceDao.getCurrentDevice().devName,
            object : DeviceTipsOneDialog.OnDeviceTipsOneCallBack {
                override fun onIgnore() {
                }

                override fun onGo() {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            }).also { it.show() }
    }

    /**
     * 首屏引导提示二
     */
    private fun openDeviceTipsTwo() {
        DeviceTipsTwoDialog(mContext) { v: View? ->
            if (isCloudSupportBt()) {
                openDeviceTipsOne()
            }
        }.show()
    }

    // --------------------AudioNotification Start---------------------------------
    private fun showBtDialog(infoModel: DeviceInfoModel) {
        if (infoModel.isAudioDeviceConnected) {
            mBinding!!.audioNotifyView.visibility = View.GONE
        } else {
            if ((DevicePlatformUtils.isJieli() || DevicePlatformUtils.isZk4())) {
                val wristbandOtherFunction = infoModel.getWristbandOtherFunction()
                if (wristbandOtherFunction != null && !wristbandOtherFunction.isDisableBt3_0) {
                    LogUtils.i(TAG, "连接3.0音频===>>>")
                    if (!TextUtils.isEmpty(infoModel.getAudioMac())) {
                        ClsUtils.pair(infoModel.getAudioMac(), "0000")
                    }
                }
            }
            val mac: String? = infoModel.getMac()
            if (!TextUtils.isEmpty(lastConnectMac) && lastConnectMac != mac) {
                AppCommonTool.getInstance().setNeglectFunc(false)
            }
            lastConnectMac = mac
            if (!AppCommonTool.getInstance().isNeglectFunc) {
                checkAudioDialog()
            } else {
                LogUtils.i(TAG, "蓝牙音频蓝牙忽略")
            }
        }
    }

    /**
     * Uses the compact form: the content line is hidden and the hint is resized.
     */
    private fun checkAudioDialog() {
        // 如需通知栏提示，则不显示
        if (mBinding!!.notifyView.getVisibility() == View.GONE) {
            mBinding!!.audioNotifyView.visibility = View.VISIBLE
            mBinding!!.audioNotifyView.setContentVisible(View.GONE)
            mBinding!!.audioNotifyView.setContentHintSize()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Confirm calls reConnectMac
     * for the new mac; this dialog does not disconnect the old device itself.
     */
    private fun switchDeviceConnectDialog(oldDevName: String, newDevName: String, newMac: String) {
        val dialog = CommonBottomTipDialog(
            mContext, getString(R.string.confirm_dilaog_title), String.format(
                Locale.getDefault(), mContext!!.getString(
                    R.string.dialog_tip7
                ), oldDevName, newDevName
            ), arrayOf(getString(R.string.cancel), getString(R.string.btn_confirm))
        )

        dialog.setImageVisible(View.GONE)
        dialog.setTvTipVisible(View.GONE)
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
            override fun onSuccess() {
                reConnectMac(newMac)
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shows the removal result with the device name formatted in; when the record was already
     * gone, the name is empty. Go opens Bluetooth settings.
     */
    private fun deleteBindBlueDialog(devName: String) {
        val dialog = DeviceDeleteTipDialog(
            mContext,
            getString(R.string.dialog_delete_success),
            String.format(
                Locale.getDefault(),
                mContext!!.getString(R.string.dialog_tip6),
                devName
            ),
            object : DeviceDeleteTipDialog.OnDeviceDeleteTipCallBack {
                override fun onGoSet() {
                    startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                }
            })
        dialog.startImageSlideshow()
        dialog.show()
    }

    /**
     * 固件提示
     */
    private fun firmwareUpdateDialog() {
        if (updateDialog != null && updateDialog!!.isShowing) {
            return
        }
        updateDialog = BasicDialog(
            mContext, getString(R.string.confirm_dilaog_title), getString(R.string.dialog_firmwareUpdate_content),
            getString(R.string.dialog_firmwareUpdate_left), getString(R.string.dialog_firmwareUpdate_right)
        ).apply {
            setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
                override fun onRight() {
                    if (mService.isConnected()) {
                        mFeatureHelper.startFirmwareUpdate()
                    } else {
                        ToastUtils.showToast(getString(R.string.device_ota_force_tip_3))
                    }
                }
            })
        }
        updateDialog?.setGravityFunc(Gravity.CENTER)
        updateDialog?.show()
    }

    // --------------------AudioNotification End---------------------------------
    private fun permissionsWithLocation() {
        if (getActivity() is MainActivity) {
            (getActivity() as MainActivity).requestPermissionsWithLocation()
        }
    }
}
