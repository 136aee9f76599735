/*
 * Shows one watch dial's details from the server, its tags and up to six other dials by the same
 * designer, and drives buying, downloading and pushing the dial to the connected watch. initData
 * reads the dial id and current device, loadData asks the view model for details, and the
 * dialDetailResult observer either redraws the page through refreshDialStatus or, after a
 * successful payment, starts downloadDial, which hands the saved file to install. isInstallDial is
 * the shared flag set by download and install progress callbacks and cleared by setInstallStatus;
 * while it is true, back, share, tag, designer, help and favorite actions only show a toast.
 * isPaySuccess links executePay to the next detail reload, so that reload installs instead of only
 * redrawing. A connectivity receiver registered in initViews and unregistered in onDestroy swaps
 * between the detail view and the empty page.
 */
package com.evdeno.feature.device.dial

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.broadcast.NetworkChangeReceiver
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.Host
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.pay.PayRequest
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.PayWayEnum
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.temp.DownloadHelp
import com.evdeno.common.utils.AppPath
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PayMethodDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.utils.TextCollectionUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.view.ExpandLayout
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialMoreListAdapter
import com.evdeno.feature.device.adapter.DialTagAdapter
import com.evdeno.feature.device.databinding.ActivityDialInfoDetailBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel
import com.evdeno.feature.device.vip.DialVipActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.callback.PushCallback
import java.util.Locale

/**
 * Acts as the click listener for the views wired in addListener and routes them by view id in
 * onClick; the spannable help links built by getChangeText reach the same onClick.
 */
class DialInfoDetailActivity :
    BaseActivity<DialMarketViewModel, ActivityDialInfoDetailBinding>(),
    View.OnClickListener {
    /**
     * Set only when executePay reports success and cleared only when install fails; while true,
     * every dialDetailResult runs the install checks and a download instead of a plain redraw.
     */
    private var isPaySuccess = false
    /**
     * Created and registered in initViews and unregistered in onDestroy, so initViews must have
     * run before the activity is destroyed.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver

    // 是否正在安装表盘
    private var isInstallDial = false

    // 表盘id
    private var mDialId = 0
    /**
     * Page index sent with getDesignerRelatedDial; nothing here increases it, and showData sets it
     * back to 1 when the related list comes back empty.
     */
    private var pageNum = 1
    /**
     * One grid adapter is kept for the activity's life; each related-dial result replaces its list
     * and its click listener in showData.
     */
    private val adapter = DialMoreListAdapter()

    // 获取表盘详细数据
    private lateinit var mDialDesc: DialResponse.DialDetails

    // 当前设备
    private lateinit var currentDevice: DeviceModel

    // 用户是否开通表盘VIP
    private var isDialVip = false
    /**
     * The dial id arrives as a string extra; a non-empty value is parsed with toInt, so a
     * non-numeric id throws NumberFormatException, while a missing or empty one leaves mDialId at
     * 0.
     */
    override fun initData() {
        intent.getStringExtra("dialId")?.let {
            if (!TextUtils.isEmpty(it)) {
                mDialId = it.toInt()
            }
        }
        // VIP status is read once here; afterwards it changes only through the VIP activity
        // result.
        isDialVip = UserDao.isVip()
        // Three columns in a vertical grid; since showData keeps at most six dials, the grid has
        // at most two rows.
        mBinding.rvDial.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        mBinding.rvDial.adapter = adapter
        // Read here, before loadData, because the detail request, the battery check and the
        // payment order all use this device.
        currentDevice = DeviceDao.getCurrentDevice()
    }

    /**
     * Also called again after a successful payment and after a failed install, so the observer
     * reruns with the current value of isPaySuccess.
     */
    override fun loadData() {
        mViewModel.getDialDetailInfo(currentDevice, mDialId)
    }

    override fun addObserve() {
        // 获取得表盘详细信息返回结果
        mViewModel.dialDetailResult.observe(this) {
            // it.second is the status code; anything but 200 shows the empty page, hides details
            // and the install bar, and returns before mDialDesc is set.
            if (it.second != 200) {
                LogUtils.d(TAG, "没有表盘详情数据 直接展示错误页面")
                mBinding.clNoDate.root.visibility = View.VISIBLE
                mBinding.clNoDataTitle.visibility = View.VISIBLE
                mBinding.llDialInfo.visibility = View.GONE
                mBinding.clInstall.visibility = View.GONE
                ToastUtils.showToast(
                    ResponseErrorMsg.getErrorMsg(
                        code = it.second,
                        msg = ""
                    )
                )
                return@observe
            }
            // A 200 result is asserted to carry details; each reload replaces mDialDesc, which
            // every later UI and install step reads.
            mDialDesc = it.first!!
            // After a payment the dial must be installed: a Jieli device without SDK
            // authorization, or a disconnected watch, only gets a toast and a redraw, and
            // isPaySuccess is left set.
            if (isPaySuccess) {
                // 安装逻辑
                if (DevicePlatformUtils.isJieli2() && !LefunSdk.isAuthJieli()) {
                    ToastUtils.showToast(StringUtils().getString(com.evdeno.feature.device.R.string.auth_fail_prompt))
                    refreshDialStatus()
                    return@observe
                }
                if (!LefunSdk.isConnected()) {
                    ToastUtils.showToast(R.string.device_ota_force_tip_3)
                    refreshDialStatus()
                    return@observe
                }

                // On this path the page is not redrawn first; the button area is then driven by
                // setProgress and setInstallStatus.
                downloadDial()
            } else {
                refreshDialStatus()
            }
        }

        // 设计师相关表盘列表
        mViewModel.designerRelatedDialResult.observe(this) {
            // Related dials requested by showDesignDial arrive here.
            showData(it)
        }

        // 收藏表盘
        mViewModel.addCollectDialResult.observe(this) {
            // For favorite results the status code is it.first, unlike dialDetailResult which
            // reads it.second.
            if (it.first == 200) {
                // The local flag is flipped so updateCollectState can show the new state without
                // reloading details.
                mDialDesc.isCollect = "1"
                updateCollectState()
                ToastUtils.showToast(R.string.dial_collected)
            } else {
                ToastUtils.showToast(R.string.dial_collected_error)
            }
        }

        // 取消收藏表盘
        mViewModel.cancelCollectDialResult.observe(this) {
            if (it.first == 200) {
                mDialDesc.isCollect = "0"
                updateCollectState()
                ToastUtils.showToast(R.string.dial_cancel_favorites)
            } else {
                ToastUtils.showToast(R.string.dial_collected_error)
            }
        }
    }


    /**
     * 刷新表盘状态
     */
    private fun refreshDialStatus() {
        // showDialDesc sets prices and the button text; showDesignDial only sends a request, whose
        // list arrives later through designerRelatedDialResult.
        showDialDesc() // 表盘描述信息
        showDialTag() // 表盘标签
        showDesignDial() // 设计师表盘
        updateCollectState()
    }

    /**
     * 根据收藏状态 更新UI
     */
    private fun updateCollectState() {
        // Only the string "1" counts as collected; "0", null or any other value is treated as not
        // collected.
        val hasCollect = "1" == mDialDesc.isCollect
        if (hasCollect) {
            // When collected, the animation plays and is cancelled once its progress reaches 1, so
            // it stops on the last frame.
            mBinding.lvLike.addAnimatorUpdateListener { animation ->
                if (animation.animatedValue as Float >= 1.0f) {
                    mBinding.lvLike.cancelAnimation()
                }
            }
            mBinding.lvLike.playAnimation()
        } else {
            // When not collected, the animation resource is set again without playing it.
            mBinding.lvLike.setAnimation(R.raw.dial_like)
        }
        // The listener captures hasCollect as it is now, so it is set again on each state change;
        // a click calls the opposite view-model action, and its observer calls back here.
        mBinding.lvLike.setOnClickListener {
            // 点击事件
            if (isInstallDial) { // 正在安装 不能退出当前页面
                ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
                return@setOnClickListener
            }
            if (hasCollect) { // 已收藏点击 取消收藏
                mViewModel.cancelCollectDial(mDialId)
            } else {
                mViewModel.addCollectDial(mDialId)
            }
        }
    }

    /**
     * 设计师列表数据
     */
    private fun showData(dialViewVoS: List<DialResponse.DialViewVo>?) {
        // A null or empty list hides the designer header and grid and resets pageNum to 1.
        if (CollectionUtils.isEmpty(dialViewVoS)) {
            mBinding.clDesignerDial.visibility = View.GONE
            mBinding.rvDial.visibility = View.GONE
            pageNum = 1
            return
        } else {
            mBinding.clDesignerDial.visibility = View.VISIBLE
            mBinding.rvDial.visibility = View.VISIBLE
        }
        // 数据只展示6个
        val shownList = if (dialViewVoS!!.size > 6) dialViewVoS.drop(0).take(6) else dialViewVoS
        adapter.setNewInstance(shownList.toMutableList())
        // Opening a related dial is blocked during an install; otherwise the view model opens that
        // dial's detail with its id, price and charge flag.
        adapter.listener = object : DialMoreListAdapter.ClickListener {
            override fun onClickDialDetails(dialId: String, price: Double, isCharge: Int) {
                if (isInstallDial) {
                    ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
                    return
                }
                UmengEventUtils.eventUmeng("Dial-product")
                mViewModel.toJumpDialInfoDetails(mContext, dialId, price, isCharge)
            }
        }
    }

    /**
     * 设计师表盘
     */
    private fun showDesignDial() {
        // With no designer name the section is hidden; otherwise it is shown before data arrives,
        // and showData hides it again if the request returns nothing.
        val designerEn = mDialDesc.designerEn
        if (TextUtils.isEmpty(designerEn)) {
            mBinding.rvDial.visibility = View.GONE
            mBinding.clDesignerDial.visibility = View.GONE
        } else {
            mBinding.clDesignerDial.visibility = View.VISIBLE
            mBinding.rvDial.visibility = View.VISIBLE
            mViewModel.getDesignerRelatedDial(true, designerEn, pageNum)
        }
    }

    /**
     * 表盘标签
     */
    private fun showDialTag() {
        // An empty or null tag list hides the tag row.
        val keywordsVo = mDialDesc.keywordsVo
        if (CollectionUtils.isEmpty(keywordsVo)) {
            mBinding.rvDialTag.visibility = View.GONE
        } else {
            mBinding.rvDialTag.visibility = View.VISIBLE
            // A new adapter is built on each call, so the tags always match the latest mDialDesc.
            val adapter = DialTagAdapter(keywordsVo!!)
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBinding.rvDialTag.layoutManager = linearLayoutManager
            mBinding.rvDialTag.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                if (isInstallDial) {
                    ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
                    return@setOnItemClickListener
                }
                // 点击标签
                val data = adapter.data[position]
                setEdSearchContent(
                    if (!LanguageUtils.isChineseLanguage()) data.nameEn else data.nameZh
                )
            }
        }
    }

    /**
     * 获取表盘搜索内容
     */
    private fun setEdSearchContent(content: String?) {
        // Empty or null text does nothing; otherwise it is saved to search history first, then the
        // search result page opens with it as queryParam.
        if (!TextUtils.isEmpty(content)) {
            val bundle = Bundle()
            bundle.putString("queryParam", content)
            mViewModel.saveHistoricalSearch(content!!, isRefresh = false)
            Navigator.start(mContext, SearchDialResultActivity::class.java, bundle)
        }
    }

    /**
     * 表盘描述信息
     */
    private fun showDialDesc() {
        // The name follows the app language, and the same text goes to both the title bar and the
        // name label.
        val dialName: String = run {
            if (LanguageUtils.isChineseLanguage()) {
                mDialDesc.dialNameZh
            } else {
                mDialDesc.dialNameEn
            }
        }
        mBinding.tvTitle.text = dialName
        mBinding.tvDialName.text = dialName
        val dialDiscr = run {
            if (LanguageUtils.isChineseLanguage()) {
                mDialDesc.dialDiscrZh
            } else {
                mDialDesc.dialDiscrEn
            }
        }
        // An empty description hides the expandable text, though setContent is still called with
        // it below.
        if (TextUtils.isEmpty(dialDiscr)) {
            mBinding.myExpandText.visibility = View.GONE
        } else {
            mBinding.myExpandText.visibility = View.VISIBLE
        }
        mBinding.myExpandText.setContent(dialDiscr, object : ExpandLayout.OnExpandStateChangeListener {
            override fun onExpand() {

            }

            override fun onCollapse() {
            }
        })
        // newPreviewUrl is used when present; otherwise a fixed host is prefixed to prepicUrl, the
        // same rule dialShareFunc uses for sharing.
        val dialImage = run {
            if (TextUtils.isEmpty(mDialDesc.newPreviewUrl)) {
                "https://app.dials.example" + mDialDesc.prepicUrl
            } else {
                mDialDesc.newPreviewUrl
            }
        }
        // Charge flag is a string: "0" means free, "1" means paid.
        val charge = mDialDesc.isCharge
        // 使用问题说明
        mBinding.tvUsageIssues.text = getChangeText(
            R.string.dial_usage_issues,
            R.string.usage_issues_text,
            this
        )
        // 售后问题说明
        mBinding.tvAfterSalesIssues.text = getChangeText(
            R.string.dial_after_sales_issues,
            R.string.after_sales_ussues_text,
            this
        )
        if (TextUtils.isEmpty(dialImage)) {
            ImageUtil.load(this, R.mipmap.bg_device_add, mBinding.ivImage)
        } else {
            ImageUtil.load(this, dialImage, mBinding.ivImage)
        }
        // A VIP-tagged dial for a non-VIP user gets the VIP-only button; every other case goes
        // through getDialStateContent, which also restyles the button for VIP users or
        // member-closed devices.
        mBinding.btnPayDial.text = if (mDialDesc.tagCode == "vip" && !isDialVip) {
            isVipOnlyShowBtn() // 表盘是VIP的 且用户未开通VIP
        } else {
            getDialStateContent()
        }
        // Locale.US keeps a dot as decimal separator; for example priceOverseas 3.5 becomes "$
        // 3.50".
        val priceDomestic = String.format(Locale.US, "\u00A5 %.2f", mDialDesc.priceDomestic) // 国内价格
        val priceOverseas = String.format(Locale.US, "$ %.2f", mDialDesc.priceOverseas) // 海外价格
        // "0" shows the free label; any other charge value shows the domestic price unless
        // CommonUtil.isOver() is true, in which case the overseas price is shown.
        mBinding.tvDialPrice.text = if (charge == "0") {
            // 免费
            getString(R.string.free)
        } else {
            if (!CommonUtil.isOver()) {
                priceDomestic
            } else {
                priceOverseas
            }
        }
        // Integer division by 1024: a resSize of 153600 gives "150KB", and anything under 1024
        // gives "0KB".
        val formatStr = String.format(Locale.US, "%dKB", mDialDesc.resSize.toLong() / 1024)
        mBinding.tvDialSizes.text = "| $formatStr"
        // A missing install count is shown as "0".
        val actPeople =
            if (mDialDesc.virtuallyDwCount == null) "0" else mDialDesc.virtuallyDwCount
        mBinding.tvDialInstallNum.text = "| " + getString(R.string.dial_info_human_installation, actPeople)
    }

    // 获取安装按钮的状态文案
    private fun getDialStateContent(): String {
        // Called for its side effect before the text is chosen: restyles the buttons for VIP users
        // or member-closed devices.
        isDialVipShowUI() // 是否是Vip 解锁UI
        return when {
            // existingDial is parsed with toInt, so it must be numeric; 1 means the user already
            // owns the dial, and the text then depends only on whether it was the last one
            // installed.
            mDialDesc.existingDial.toInt() == 1 -> {
                // install writes this key on success, so it holds only the most recently installed
                // dial; -1 is the default when nothing is stored.
                val dialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1)
                if (dialId == mDialDesc.dialId) {
                    getString(R.string.dial_was_installed)
                } else {
                    getString(R.string.install)
                }
            }
            else -> {
                // A paid dial for a non-VIP shows the price of the user's region when above zero,
                // otherwise the install label; for example priceDomestic 0.0 in the domestic
                // region shows install.
                if (mDialDesc.isCharge == "1") {
                    if (!isDialVip) {
                        if (!CommonUtil.isOver()) {
                            if (mDialDesc.priceDomestic > 0.00) {
                                String.format(Locale.US, "\u00A5 %.2f", mDialDesc.priceDomestic)
                            } else {
                                getString(R.string.install)
                            }
                        } else {
                            if (mDialDesc.priceOverseas > 0.00) {
                                String.format(Locale.US, "$ %.2f", mDialDesc.priceOverseas)
                            } else {
                                getString(R.string.install)
                            }
                        }
                    } else {
                        // A VIP user sees a paid dial the same way as a free one: installed if it
                        // was the last one installed, install otherwise.
                        val dialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1)
                        if (dialId == mDialDesc.dialId) {
                            getString(R.string.dial_was_installed)
                        } else {
                            getString(R.string.install)
                        }
                    }
                } else {
                    val dialId = Preferences.getInt("TJD_LAST_INSTALL_DIAL_ID", -1)
                    if (dialId == mDialDesc.dialId) {
                        getString(R.string.dial_was_installed)
                    } else {
                        getString(R.string.install)
                    }
                }
            }
        }
    }

    /**
     * @description: 文本多视图设置
     */
    private fun getChangeText(originText: Int, fillText: Int, clickListener: View.OnClickListener): SpannableString {
        // originText is formatted with the fill text as its argument, and indexOf finds the first
        // place the fill text occurs; the origin string must contain it, since a -1 index makes
        // setSpan throw.
        val fillTextString = getString(fillText)
        val spannableString = SpannableString(
            getString(
                originText, fillTextString
            )
        )
        val indexOf = spannableString.indexOf(fillTextString)
        // Normal weight, theme green and a click handler all cover the same range, so only the
        // fill text looks and acts like a link.
        spannableString.setSpan(
            StyleSpan(Typeface.NORMAL), indexOf, indexOf + fillTextString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_theme_green)),
            indexOf, indexOf + fillTextString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click forwards the TextView to clickListener; the activity passes itself, so onClick
        // sees tv_Usage_issues or tv_after_sales_issues as the id.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed, so the link is marked only by its color.
                ds.isUnderlineText = false
            }
        }, indexOf, indexOf + fillTextString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun initViews() {
        // Each connectivity broadcast toggles between the detail view and the empty page through
        // showNoNetWork.
        networkChangeReceiver = NetworkChangeReceiver(object : NetworkChangeReceiver.OnNetworkCallback {
            override fun isConnected(isConnected: Boolean) {
                showNoNetWork(isConnected)
            }
        })
        // Listens for the system connectivity-change broadcast.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, filter)
        addListener() // 点击事件
    }

    // 表盘监听是否有网 进行展示UI
    private fun showNoNetWork(isHaveNetWork: Boolean) {
        if (!isHaveNetWork) {
            // Losing network during an install leaves the progress UI in place; otherwise the
            // empty page replaces the details.
            if (isInstallDial) { // 安装中 不受影响
                return
            } else {
                mBinding.clNoDate.root.visibility = View.VISIBLE
                mBinding.clNoDataTitle.visibility = View.VISIBLE
                mBinding.llDialInfo.visibility = View.GONE
                mBinding.clInstall.visibility = View.GONE
            }
        } else {
            // Regaining network shows the details again without reloading them.
            mBinding.clNoDate.root.visibility = View.GONE
            mBinding.clNoDataTitle.visibility = View.GONE
            mBinding.llDialInfo.visibility = View.VISIBLE
            mBinding.clInstall.visibility = View.VISIBLE
        }
    }

    private fun addListener() {
        mBinding.ivBack.setOnClickListener { // 返回
            onBackPressed()
        }
        mBinding.clDesignerDial.setOnClickListener(this)
        mBinding.ivCopyrightNotice.setOnClickListener(this)
        mBinding.ivDialShare.setOnClickListener(this)
        mBinding.btnPayDial.setOnClickListener(this)
        mBinding.btnActivateVip.setOnClickListener(this)
        // LinkMovementMethod is what lets the ClickableSpan from getChangeText receive taps.
        mBinding.tvUsageIssues.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAfterSalesIssues.movementMethod = LinkMovementMethod.getInstance()
        mBinding.clNoDataTitle.setCallBack { this@DialInfoDetailActivity.finish() } // 返回
        mBinding.clNoDate.tvAskedQuestion.setOnClickListener(this) // 问题回复
    }

    // 点击事件
    override fun onClick(view: View) {
        // Every click needs a network connection; without one only a toast is shown, before any id
        // is checked.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(R.string.dialog_no_network_tips)
            return
        }
        val id = view.id
        if (id == R.id.cl_designer_dial) { // 设计师的表盘
            designerDialFunc()
        } else if (id == R.id.ivDialShare) { // 表盘分享
            dialShareFunc()
        } else if (id == R.id.iv_copyright_notice) { // 跳转FQ 售后说明
            startFq("after_sales_guide", getString(R.string.after_sales_guide))
        } else if (id == R.id.btnPayDial) { // 付费or安装
            UmengEventUtils.eventUmeng("Dial-install")
            // performInstall decides between paying and installing from the details already
            // loaded.
            performInstall()
        } else if (id == R.id.btnActivateVip) { // 激活VIP
            UmengEventUtils.eventUmeng("Dial-payment")
            val bundle = Bundle().apply {
                putString("from", "DialInfoDetailActivity")
            }
            val intent = Intent(mContext, DialVipActivity::class.java)
            intent.putExtras(bundle)
            // The outcome is handled by mDialVipActivityResult, which can unlock VIP mode on this
            // page.
            mDialVipActivityResult.launch(intent)
        } else if (id == R.id.tv_Usage_issues) { // 使用问题说明
            startFq("installation_guide_for_dial", getString(R.string.usage_issues_title))
        } else if (id == R.id.tv_after_sales_issues) { // 售后问题
            startFq("after_sales_guide_for_dial", getString(R.string.sales_issues_title))
        } else if (id == R.id.tv_asked_question) { // 有问题回复
            if (!NetworkUtils.isConnected()) {
                DialogHelper().noNetDialog(mContext)
                return
            }
            startFq("issues_market", getString(R.string.help))
        }
    }

    /**
     * 跳转其他页面后结果返回
     */
    private val mDialVipActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) { // 返回成功
            // Only RESULT_OK with isVip true counts; then isDialVip is set and showDialDesc
            // recomputes the button text and style, without fetching details again.
            result.data?.run {
                LogUtils.i(TAG, "嘿嘿 " + getBooleanExtra("isVip", false))
                if (getBooleanExtra("isVip", false)) {
                    LogUtils.i(TAG, "VIP表盘返回开通哟")
                    isDialVip = true
                    showDialDesc()
                }
            }
        }
    }

    // 表盘安装或者支付
    private fun performInstall() {
        // If the watch is not connected, a message is shown and the page stays open.
        if (!LefunSdk.isConnected()) {
            ToastUtils.showToast(R.string.device_ota_force_tip_3)
            return
        }
        // A VIP-tagged dial that a non-VIP user does not own (existingDial "0") stops here; an
        // owned one goes on to install.
        if (mDialDesc.tagCode == "vip" && !isDialVip) { // vip表盘未开通
            if (mDialDesc.existingDial == "0") { // 未开通 -> 提示文案 未开通会员该表盘
                ToastUtils.showToast(R.string.response_error_15010)
                return
            } // 已开通 -> 去安装
        }
        // The battery level is looked up by the device's macAddr; 20 or below blocks the install.
        if (NumUtils.getBatteryKey(currentDevice.macAddr) <= 20) {
            ToastUtils.showToast(getString(R.string.dial_low_powwer_install))
            return
        }
        // Stops a second install while one is running.
        if (isInstallDial) { // 是否正在安装表盘
            LogUtils.w(TAG, "表盘安装中....")
            ToastUtils.showToast(R.string.dial_installing_wait)
            return
        }

        // Payment or download only start once file permission is granted; a denial shows a tip
        // that can open the app settings.
        PermissionsManager.queryFilePermission(object : PermissionsManager.Callback {
            override fun onGranted() {
                //有权限
                LogUtils.i(TAG, "有权限 去下载")
                if (!isDialVip) {
                    val isOver = CommonUtil.isOver()
                    // The same region choice as for displayed prices: overseas when
                    // CommonUtil.isOver() is true, domestic otherwise.
                    val price: Double = if (isOver) mDialDesc.priceOverseas else {
                        mDialDesc.priceDomestic
                    }
                    // A paid dial with a price above zero that is not owned goes to payment, and
                    // success later starts the download through the detail observer; owned or
                    // zero-priced dials download at once.
                    if (mDialDesc.isCharge == "1" && price > 0.00) { // 收费表盘
                        if (mDialDesc.existingDial == "0") { // 未拥有该表盘 -> 支付
                            // 支付
                            startPayDialog()
                        } else {
                            downloadDial()
                        }
                    } else { // 免费表盘 下载
                        downloadDial()
                    }
                } else { // VIP用户 下载
                    // A VIP user downloads any dial without paying.
                    downloadDial()
                }
            }

            override fun onDenied() {
                // 拒绝权限
                LogUtils.w(TAG, "拒绝权限")
                val title = getString(R.string.permission_access_request)
                val content = getString(R.string.permission_dial_file_tip)
                showDeniedPermissionTip(title, content)
            }
        })
    }

    private fun showDeniedPermissionTip(title: String, content: String) {
        // Two buttons, cancel and go to settings; the callback opens this app's system settings
        // page.
        CommonBottomPermissionsTipDialog(mContext, title, content, arrayOf(
            getString(R.string.cancel),
            getString(R.string.sport_permission_go_to)
        )).apply {
            setCallBack {
                // 前往开启
                AppUtils.launchAppDetailsSettings()
            }
        }.show()
    }

    // 表盘下载
    private fun downloadDial() {
        // resUrl must be non-empty even when newResUrl will be used.
        if (TextUtils.isEmpty(mDialDesc.resUrl)) {
            LogUtils.e(TAG, "文件下载地址是个null")
            ToastUtils.showToast(R.string.dial_download_abnormal)
            return
        }
        // A relative resUrl is joined to the service host; a non-empty newResUrl is used as is.
        val downUrl = if (TextUtils.isEmpty(mDialDesc.newResUrl)) {
            Host.getServiceUrl() + mDialDesc.resUrl
        } else {
            mDialDesc.newResUrl
        }
        // Without a file name the install area is reset to show the download-failed text.
        if (TextUtils.isEmpty(mDialDesc.fileName)) {
            LogUtils.e(TAG, "fileName is null")
            setInstallStatus(getString(R.string.dial_download_fail), false)
            return
        }
        // 加载弹框
        showLoading()
        // Saved as fileName plus ".bin" in the dial cache folder; onDownloadSuccess builds the
        // same path to install it.
        val name = mDialDesc.fileName + ".bin"
        // 下载文件名
        LogUtils.i(TAG, "保存地址 name = $name")
        LogUtils.i(TAG, "下载地址 downUrl = $downUrl")
        DownloadHelp(object : DownloadHelp.OnDownloadListener {
            override fun onDownloadSuccess() {
                LogUtils.i(TAG, "表盘下载成功 " + AppPath.getAppDialCache() + name)
                val filePath = AppPath.getAppDialCache() + name
                install(filePath)
            }

            override fun onDownloading(onProgress: Int) {
                // The install flag is set on progress callbacks; progress is a whole percent, so
                // 45 becomes 0.45 for setProgress.
                isInstallDial = true
                LogUtils.i(TAG, "表盘下载进度 onProgress = $onProgress")
                setProgress(getString(R.string.dial_download_ing), onProgress / 100f)
            }

            override fun onDownloadFail() {
                LogUtils.e(TAG, "表盘下载失败")
                // A failed download clears the install flag and restores the button with the
                // failure text.
                setInstallStatus(getString(R.string.dial_download_fail), false)
            }
        }).download(downUrl, name, AppPath.getAppDialCache())
    }


    /**
     * 开始安装
     *
     * @param filePath 本地文件路径
     */
    private fun install(filePath: String) {
        // The SDK's push callbacks drive the page: progress keeps the flag set, success records
        // the dial, and failure clears isPaySuccess and reloads details.
        LefunSdk.startPushDial(mContext, filePath, object : PushCallback {
            override fun onSuccess() {
                LogUtils.e(TAG, "表盘安装成功")
                // The UI is reset first, then the server is told the dial was added to the user's
                // dials.
                setInstallStatus(getString(R.string.dial_was_installed), true)
                mViewModel.addMyDial(mDialId)
                // Lets getDialStateContent show the installed text for this dial on later visits.
                Preferences.putInt("TJD_LAST_INSTALL_DIAL_ID", mDialDesc.dialId)
            }

            override fun onProgress(progress: Float) {
                // 安装进度
                isInstallDial = true
                // The loading dialog shown by downloadDial is closed once install progress
                // arrives.
                dismissLoading()
                LogUtils.e(TAG, "表盘安装进度$progress")
                // Install progress is already a fraction from 0 to 1, which setProgress scales to
                // a percentage.
                setProgress(getString(R.string.dial_install_ing), progress)
            }

            override fun onFailure() {
                LogUtils.e(TAG, "表盘安装失败")
                setInstallStatus(getString(R.string.dial_installe_fail), false)
                // Clearing isPaySuccess before loadData makes the reloaded details only redraw the
                // page, not start another download.
                isPaySuccess = false
                loadData() // 重新查询表盘详情
            }
        })
    }

    /**
     * @description: 设置进度
     */
    private fun setProgress(text: String, progress: Float) {
        // Example: progress 0.456 shows "text 45.60%" and sets the bar to 45, since toInt
        // truncates.
        val startProgress = String.format(Locale.US, "%s %.2f%%", text, progress * 100)
        mBinding.llPayDial.visibility = View.GONE
        mBinding.rlDialPushPro.visibility = View.VISIBLE
        mBinding.progressBarPush.progress = (100 * progress).toInt()
        mBinding.tvPushPro.text = startProgress
    }

    /**
     * @description: 安装状态
     */
    private fun setInstallStatus(text: String, isSuccess: Boolean) {
        // Ends any install state: clears the flag so guards and back work again, and swaps the
        // progress row back to the button showing the given text; only success changes the
        // button's colors.
        dismissLoading()
        isInstallDial = false
        mBinding.rlDialPushPro.visibility = View.GONE
        mBinding.llPayDial.visibility = View.VISIBLE
        mBinding.btnPayDial.text = text
        if (isSuccess) {
            mBinding.btnPayDial.setBackgroundResource(R.drawable.bg_shape_01dc82_trans16_r24)
            mBinding.btnPayDial.setTextColor(resources.getColor(R.color.color_07C05D))
        }
    }

    /**
     * 表盘分享
     */
    private fun dialShareFunc() {
        // Sharing is blocked during an install.
        if (isInstallDial) {
            ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
            return
        }
        val dialImage = run {
            if (TextUtils.isEmpty(mDialDesc.newPreviewUrl)) {
                "https://app.dials.example" + mDialDesc.prepicUrl
            } else {
                mDialDesc.newPreviewUrl
            }
        }
        // The share page receives only the preview image URL.
        val dialBundle = Bundle()
        dialBundle.putString("dialUrl", dialImage)
        Navigator.start(mContext, DialShareActivity::class.java, dialBundle)
    }

    /**
     * 设计师作品
     */
    private fun designerDialFunc() {
        if (isInstallDial) {
            ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
            return
        }
        val designerEn = mDialDesc.designerEn
        // With no designer name a click does nothing.
        if (!TextUtils.isEmpty(designerEn)) {
            val dialBundle = Bundle()
            dialBundle.putString("title", getString(R.string.dial_info_designer_works))
            dialBundle.putString("designerEn", designerEn)
            Navigator.start(mContext, DialDesignerListActivity::class.java, dialBundle)
        }
    }

    override fun onBackPressed() {
        // Back is swallowed with a toast while a dial is downloading or installing.
        if (isInstallDial) { // 正在安装中 不能退出
            ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
        } else {
            super.onBackPressed()
        }
    }

    // 表盘支付弹框
    private fun startPayDialog() {
        UmengEventUtils.eventUmeng("Dial-payment")
        val isOver = CommonUtil.isOver()
        // The dialog shows the same region price that executePay charges.
        val realCost = if (isOver) mDialDesc.priceOverseas else mDialDesc.priceDomestic
        val dialName = if (LanguageUtils.isChineseLanguage()) {
            mDialDesc.dialNameZh
        } else {
            mDialDesc.dialNameEn
        }
        PayMethodDialog(mContext, realCost, dialName, object : PayMethodDialog.OnGoPaymentCallback {
            override fun onPay(payWayEnum: PayWayEnum) {
                // 支付
                LogUtils.i(TAG, "选择了 " + TextCollectionUtils.payMethod(mContext, payWayEnum) + " 支付")
                // The loading dialog is labelled with the chosen method and closed in the payment
                // callback through dismissLoading.
                LoadingDialog.showLoading(mContext, TextCollectionUtils.payMethod(mContext, payWayEnum), true)
                executePay(payWayEnum)
            }

            override fun onStartQA() {
                startFq("after_sales_guide_for_dial", getString(R.string.sales_issues_title))
            }

        }).show()


    }

    // 支付
    private fun executePay(payWayEnum: PayWayEnum) {
        // The order is built from the dial id, the localized name, the region price as a Double
        // string (3.0 becomes "3.0"), the pay type code and the device id.
        val productId = mDialDesc.dialId.toString()
        val dialName = if (LanguageUtils.isChineseLanguage()) {
            mDialDesc.dialNameZh
        } else {
            mDialDesc.dialNameEn
        }
        val isOver = CommonUtil.isOver()
        val realCost = if (isOver) mDialDesc.priceOverseas else mDialDesc.priceDomestic
        val price = realCost.toString()
        val payType = payWayEnum.payType.toString()
        val devId = currentDevice.devId.toString()
        val orderNumber = PayRequest.CreateDialOrderNumber(productId, dialName, price, payType, devId)
        // On success isPaySuccess is set before loadData so the detail observer starts the
        // install; failure shows the mapped error, with a generic payment-failed message as
        // fallback.
        ServiceManager.getPayService().dialPay(this, payWayEnum, orderNumber) {
            dismissLoading()
            if (it.isSuccess()) {
                isPaySuccess = true
                loadData()
            } else {
                ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.code, msg = getString(R.string.pay_failure)))
            }
        }
    }

    /**
     * 是否是VIP 解锁UI
     */
    private fun isDialVipShowUI() {
        // Unlocks when the user is VIP, the device's dialMemberClose is "1", or DeviceDao reports
        // membership closed: hides the activate-VIP button and gives the pay button green styling
        // and a 22dp end margin; otherwise layout is unchanged.
        if (isDialVip || currentDevice.dialMemberClose == "1" || DeviceDao.isMemberClosed()) { // 是VIP -> 解锁UI
            mBinding.btnActivateVip.visibility = View.GONE
            mBinding.btnPayDial.background =
                ContextCompat.getDrawable(mContext, R.drawable.bg_shape_01dc82_r24)
            mBinding.btnPayDial.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            val params = mBinding.btnPayDial.layoutParams as ViewGroup.MarginLayoutParams
            params.marginEnd = UIHelper.dp2px(22f)
            mBinding.btnPayDial.layoutParams = params
        } else {
            return
        }
    }

    /**
     * VIP表盘 && 未开通VIP ->
     * 原表盘 -> 待开通VIP
     * 已开通 -> 安装
     */
    private fun isVipOnlyShowBtn(): String {
        // Applies the same styling as the VIP unlock in every case, then chooses text: not owned
        // gives the VIP-only label, owned gives install.
        mBinding.btnActivateVip.visibility = View.GONE
        mBinding.btnPayDial.background =
            ContextCompat.getDrawable(mContext, R.drawable.bg_shape_01dc82_r24)
        mBinding.btnPayDial.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        val params = mBinding.btnPayDial.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = UIHelper.dp2px(22f)
        mBinding.btnPayDial.layoutParams = params
        return if (mDialDesc.existingDial == "0") {
            getString(R.string.dial_vip_only)
        } else {
            getString(R.string.install)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        unregisterReceiver(networkChangeReceiver)
    }

    private fun startFq(code: String, title: String) {
        // 正在安装表盘 不能去
        if (isInstallDial) {
            ToastUtils.showToast(R.string.dial_installe_unable_to_exit)
            return
        }
        // Opens a web help page chosen by the question type code, with the given title.
        ServiceManager.getH5Service().open(
            mContext,
            H5Config.Builder()
                .isLoadInterface(true)
                .setQuestionType(code)
                .setTitle(title)
                .setMenuType(1)
                .build()
        )
    }

    /**
     * Shows both the base loading state and the shared LoadingDialog; dismissLoading closes both.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }
}
