/*
 * Shows a watch-face market screen whose tabs are built from one server response for the current
 * device. initData registers a device-state listener and creates the pager adapter, loadData asks
 * the view model for the market data, and addObserve turns the result into tabs or an empty state.
 * showDialTagList fills the adapter and the TabLayoutMediator from the same filtered tag list, so
 * the tab titles line up with the pages. A disconnect event closes the screen, and onDestroy
 * removes the listener that initData added.
 */
package com.evdeno.feature.device.dial

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.adapter.ViewPager2Adapter
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.componentui.view.CustomIndicator
import com.evdeno.componentui.view.toPx
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityDialMarketLayoutBinding
import com.evdeno.feature.device.viewmodel.DialMarketViewModel
import com.evdeno.feature.device.vip.DialVipActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType

/**
 * 表盘新市场
 */
class DialNewMarketActivity : BaseActivity<DialMarketViewModel, ActivityDialMarketLayoutBinding>(), View.OnClickListener {

    /**
     * Adapter
     */
    private var adapter: ViewPager2Adapter? = null

    /**
     * 表盘 Tag 列表
     */
    var dialMarketTagVOList: MutableList<DialResponse.DialMarketTagVo>? = null

    /**
     * 存放推荐列表的表盘列表
     */
    var kongDistrictVOList: List<DialResponse.DialKongDistrictVo>? = null

    /**
     * 广告
     */
    var dialAdvertViewVoList: List<DialResponse.DialAdvertViewVo>? = null

    /**
     * 设备的SDK
     */
    private lateinit var mService: LefunSdk

    override fun initData() {
        mService = LefunSdk
        // The same mCallback instance is passed to unRegisterDeviceListener in onDestroy, so the
        // listener must stay in this field rather than be recreated.
        mService.registerDeviceListener(mCallback, EventType.TYPE_DEVICE_STATE)
        // The adapter must exist before a successful result arrives, because showDialTagList
        // dereferences it with !!.
        adapter = ViewPager2Adapter(this)
    }

    // 设备断开时关闭页面
    private val mCallback = OnEventListener { type, code, _ ->
        if (type == EventType.TYPE_DEVICE_STATE) {
            // Only code 0 closes the screen; code 3 is only logged, and every other code is
            // ignored.
            when (code) {
                0 -> {
                    LogUtils.i(TAG, "未连接")
                    finish()
                }
                3 -> LogUtils.i(TAG, "连接成功咯")
                else -> {}
            }
        }
    }

    override fun loadData() {
        mViewModel.getDialMarketTrunk(DeviceDao.getCurrentDevice())
    }

    override fun initViews() {
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the bundled
        // mipmap instead of the user's avatar.
        if (TextUtils.isEmpty(UserDao.avatar)) {
            ImageUtil.load(
                mContext,
                mBinding.includeHeaderSeriesSearch.vipNoUserAvatar,
                R.mipmap.ico_dail_mine
            )
        } else {
            ImageUtil.load(
                mContext,
                mBinding.includeHeaderSeriesSearch.vipNoUserAvatar,
                UserDao.avatar
            )
        }
        initListener()
    }

    override fun addObserve() {
        mViewModel.dialTrunkLiveDateResult.observe(this) {
            // The result is a pair: the second value is the status code and the first value is the
            // response body.
            val code = it.second
            when (code) {
                200 -> {
                    val data = it.first
                    // The three lists are kept in fields because showDialTagList later reads
                    // kongDistrictVOList and dialAdvertViewVoList to build the first page.
                    dialMarketTagVOList = data!!.dialMarketTagVOList as MutableList<DialResponse.DialMarketTagVo>?
                    kongDistrictVOList = data.kongDistrictVOList
                    dialAdvertViewVoList = data.appAdvertViewVOList
                    showDialTagList(dialMarketTagVOList!!)
                }

                else -> {
                    // Any code other than 200 hides the pager and the tabs and shows the empty
                    // layout, whose question link is handled in onClick.
                    mBinding.clNoDate.root.visibility = View.VISIBLE
                    mBinding.viewPager2.visibility = View.GONE
                    mBinding.tabLayout.visibility = View.GONE
                    val errorMsg = ResponseErrorMsg.getErrorMsg(code, "")
                    ToastUtils.showToast(errorMsg)
                }
            }
        }

        // 切换到第二个标签页
        GlobalLiveDataManager.getInstance().dialSlideBottom.observe(this) {
            // This size counts the tag list before the VIP filter in showDialTagList runs. With a
            // single tag, the jump to page 1 is skipped.
            if (dialMarketTagVOList != null) {
                if (dialMarketTagVOList!!.size > 1) {
                    mBinding.viewPager2.currentItem = 1
                }
            }
        }
    }

    /**
     * 通过 Tag 显示不同的表盘数据
     */
    private fun showDialTagList(oldList: MutableList<DialResponse.DialMarketTagVo>) {
        // For an empty list the method returns early, so the pager never gets an adapter.
        if (CollectionUtils.isEmpty(oldList)) {
            return
        }
        var list = oldList
        // Only the exact string "1" counts as closed; null or any other value keeps the flag
        // false.
        val dialMemberClose = DeviceDao.getCurrentDevice().dialMemberClose == "1"

        // 会员功能关闭且不是 VIP 时不显示 VIP 标签
        if (!dialMemberClose && !DeviceDao.isMemberClosed() || UserDao.isVip()) {
            // 显示 VIP 专区
        } else {
            // The VIP tag is removed only when membership is closed (device flag "1" or
            // DeviceDao.isMemberClosed()) and the user is not VIP. Because && binds tighter than ||,
            // a VIP user always keeps the tab.
            list = list.filter { it.code != "vip" }.toMutableList()
        }
        // Index 0 always becomes the recommendation page, whatever its tag code is. For example,
        // [recommend, vip, new] filtered for a non-VIP user gives [recommend, new], so page 1 is a
        // single list that receives tagCode "new".
        for (i in list.indices) {
            if (i == 0) {
                // 自定义推荐的页面
                val fragment = DialRecommendListFragment()
                // Gson writes a null list as the JSON text "null", so the fragment receives a
                // string even when no lists were stored.
                val kongDistrictVOListStr = Gson().toJson(kongDistrictVOList)
                val dialMarketAdvertVOListStr = Gson().toJson(dialAdvertViewVoList)
                val bundle = Bundle().apply {
                    putString("KongDistrictListStr", kongDistrictVOListStr)
                    putString("AdvertViewVoListStr", dialMarketAdvertVOListStr)
                }
                fragment.arguments = bundle
                adapter!!.addFragment(fragment)
            } else {
                // 其他单独一个的界面
                val tagCode = list[i].code
                val fragment = DialSingleListFragment()
                val bundle = Bundle().apply {
                    putString("tagCode", tagCode)
                }
                fragment.arguments = bundle
                adapter!!.addFragment(fragment)
            }
        }
        // The adapter is attached only after every fragment has been added, so the pager sees the
        // full page count.
        mBinding.viewPager2.adapter = adapter
        // The title callback indexes the same filtered list that created the pages, so position n
        // names page n.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            try {
                // Chinese locales use nameZh and all other locales use nameEn.
                val tabStr: String? = if (LanguageUtils.isChineseLanguage()) {
                    list[position].nameZh
                } else {
                    list[position].nameEn
                }
                tab.text = tabStr
            } catch (e: Exception) {
                // If the lookup throws, for example because the index is out of range, the tab is
                // left with an empty title instead of crashing the mediator.
                tab.text = ""
                LogUtils.i(TAG, "发生异常")
                e.printStackTrace()
            }
        }.attach()
    }

    private fun initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab shows a bold 18sp TextView that copies the tab text; clearing
            // customView on unselect returns the tab to its default look.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = TextView(mContext)
                customView.textSize = 18f
                customView.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                customView.text = tab.text
                customView.paint.isFakeBoldText = true
                customView.gravity = Gravity.CENTER
                tab.customView = customView
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val tabLayout = mBinding.tabLayout
        // Reflection needs a public no-argument constructor on CustomIndicator.
        val customIndicator = CustomIndicator::class.java.newInstance()
        customIndicator.bindTabLayout(tabLayout)
        // The indicator draws the selected-tab image at 18 by 6, converted with toPx, under the
        // selected tab.
        customIndicator.setDrawable(
            ContextCompat.getDrawable(
                mContext, R.mipmap.icon_tabbar_selected
            )!!
        )
            .setWidth(18.toPx())
            .setHeight(6.toPx())
            .bind()
        // Back uses its own lambda, so it closes the screen even with no network. The other three
        // views go through onClick.
        mBinding.includeHeaderSeriesSearch.llBack.setOnClickListener { finish() }
        mBinding.includeHeaderSeriesSearch.llSearch.setOnClickListener(this)
        mBinding.includeHeaderSeriesSearch.myDialVip.setOnClickListener(this)
        mBinding.clNoDate.tvAskedQuestion.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mService.unRegisterDeviceListener(mCallback)
    }

    /**
     * 接口加载 loading 显示
     */
    override fun showLoading() {
        // The base class's loading handling runs first, and then the bottom loading dialog is
        // shown. dismissLoading below follows the same order.
        super.showLoading()
        LoadingBottomDialog.showLoading(
            mContext
        )
    }

    /**
     * 接口加载 loading 隐藏
     */
    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }

    /**
     * 实现单击接口
     *
     * @param v View
     */
    override fun onClick(v: View?) {
        // Without a network, all three onClick targets only show the no-network dialog and do
        // nothing else.
        if (!NetworkUtils.isConnected()) {
            DialogHelper()
                .noNetDialog(mContext)
            return
        }
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        if (id == R.id.llSearch) {
            // 搜索dial界面
            UmengEventUtils.eventUmeng("Dials-search")
            Navigator.start(
                mContext,
                SearchDialListActivity::class.java
            )
        } else if (id == R.id.myDialVip) {
            // VIP界面
            UmengEventUtils.eventUmeng("Dials-My-Members")
            Navigator.start(
                mContext,
                DialVipActivity::class.java
            )
        } else if (id == R.id.tv_asked_question) {
            // Opens the H5 help page with question type "issues_market" and menu type 1.
            ServiceManager.h5Service.open(
                mContext, H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("issues_market")
                    .setMenuType(1)
                    .build()
            )
        }
    }
}
