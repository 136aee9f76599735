/*
 * Builds the recommended tab of the dial market from three sources. The category shortcuts and the
 * advert banner are parsed from JSON strings in the fragment arguments, and the dial collections
 * come from DialMarketViewModel for the current device. initData fills the horizontal category
 * list and the banner, loadData starts a request, and addObserve renders the result or switches to
 * the empty panel on a non-200 code. Almost every click handler first checks the network, then
 * opens an activity through Navigator or an H5 page through ServiceManager. mHandler and
 * dismissSynDialogEvent are shared by the load-more listener and onDestroyView, which cancels any
 * pending run.
 */
package com.evdeno.feature.device.dial

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialAdvertViewVo
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialCollection
import com.evdeno.common.network.api.entity.device.dial.DialResponse.DialKongDistrictVo
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ResponseErrorMsg
import com.evdeno.feature.device.R
import com.evdeno.feature.device.adapter.DialKongDistrictAdapter
import com.evdeno.feature.device.adapter.MarketTypeDialListAdapter
import com.evdeno.feature.device.databinding.FragmentRecommendListLayoutBinding
import com.evdeno.feature.device.exchange.EquityExchangeActivity
import com.evdeno.feature.device.viewmodel.DialMarketViewModel
import com.evdeno.feature.device.vip.DialVipActivity
import com.evdeno.feature.device.vip.my.VipMyCollectActivity
import com.evdeno.feature.device.vip.my.VipMyDialActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class DialRecommendListFragment : BaseFragment<DialMarketViewModel, FragmentRecommendListLayoutBinding>() {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the delayed runnable runs on that thread.
     */
    private val mHandler = Handler()

    /**
     * Stops the load-more indicator and posts true to the global dialSlideBottom LiveData.
     * postValue works from any thread, and observers get the value on the main thread.
     */
    private val dismissSynDialogEvent = Runnable {
        LogUtils.i(TAG, "dismissSynDialogEvent")
        mBinding.swipeRefreshLayout.finishLoadMore()
        GlobalLiveDataManager.instance.dialSlideBottom.postValue(true)
    }

    /**
     * Both argument keys are optional. A missing key becomes an empty string and that section is
     * skipped. The TypeToken carries the generic list type past erasure, and a JSON null parses to
     * null, which the CollectionUtils checks reject.
     */
    override fun initData() {
        if (arguments != null) {
            val kongDistrictListStr = requireArguments().getString("KongDistrictListStr") ?: ""
            val advertViewVoListStr = requireArguments().getString("AdvertViewVoListStr") ?: ""

            if (!TextUtils.isEmpty(kongDistrictListStr)) {
                val kongDistrictList = Gson().fromJson<List<DialKongDistrictVo>>(
                    kongDistrictListStr,
                    (object : TypeToken<List<DialKongDistrictVo?>?>() {}.type)
                )
                if (CollectionUtils.isNotEmpty(kongDistrictList)) {
                    showDialType(kongDistrictList)
                }
            }

            if (!TextUtils.isEmpty(advertViewVoListStr)) {
                val advertViewVoList = Gson().fromJson<List<DialAdvertViewVo>>(
                    advertViewVoListStr, object : TypeToken<List<DialAdvertViewVo?>?>() {}.type
                )
                if (CollectionUtils.isNotEmpty(advertViewVoList)) {
                    showBanner(advertViewVoList)
                }
            }
        }
    }

    /**
     * Only wires the listeners here. Content is filled by initData from the arguments and by
     * loadData from the view model.
     */
    override fun initViews() {
        addListener()
    }

    /**
     * Cancels a pending dismissSynDialogEvent before the view goes away, so that the runnable
     * cannot reach mBinding after destruction.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacks(dismissSynDialogEvent)
        super.onDestroyView()
    }

    private fun addListener() {
        // Load-more never fetches a page here. It only waits 3000 ms on mHandler and then runs
        // dismissSynDialogEvent.
        mBinding.swipeRefreshLayout.setOnLoadMoreListener {
            mHandler.postDelayed(
                dismissSynDialogEvent,
                3000
            )
        }
        // A pull-to-refresh reloads the collections. The refresh indicator is stopped later in
        // showDialList when the result arrives.
        mBinding.swipeRefreshLayout.setOnRefreshListener { loadData() }
        // The empty-state panel opens the H5 help page with question type "issues_market" and menu
        // type 1. Without a connection it shows the no-network dialog instead.
        mBinding.clNoDate.root.setOnClickListener {
            if (!NetworkUtils.isConnected()) {
                DialogHelper().noNetDialog(mContext); return@setOnClickListener
            }
            ServiceManager.h5Service.open(
                mContext,
                H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("issues_market")
                    .setMenuType(1)
                    .build()
            )
        }
    }

    /**
     * Reads the current device on every call, so a refresh always requests collections for
     * whichever device is current at that moment.
     */
    override fun loadData() {
        val currentDevice = DeviceDao.getCurrentDevice()
        mViewModel.getRecommendCollection(currentDevice)
    }

    override fun addObserve() {
        // The result is a pair: second is the status code and first is the collection list. Any
        // code other than 200 hides the refreshable list, shows the clNoDate panel and toasts the
        // message that ResponseErrorMsg maps from that code.
        mViewModel.dialRecommendCollectionResult.observe(this) { result ->
            result?.let {
                if (it.second != 200) {
                    mBinding.clNoDate.root.visibility = View.VISIBLE
                    mBinding.swipeRefreshLayout.visibility = View.GONE
                    ToastUtils.showToast(ResponseErrorMsg.getErrorMsg(it.second, ""))
                    return@observe
                }
                // A null list leaves the screen unchanged. Otherwise empty collections are dropped
                // before rendering.
                it.first?.let { dialCollections -> showDialList(filterDialCollections(dialCollections.toMutableList())) }
            }
        }
    }

    /**
     * Keeps only collections that have dials. For example, [A with 3 dials, B with null, C with 0]
     * becomes [A].
     */
    private fun filterDialCollections(dialCollections: List<DialCollection>): List<DialCollection> {
        return dialCollections.filter { !it.dialViewVoList.isNullOrEmpty() }
    }

    private fun showDialList(list: List<DialCollection>?) {
        // finishRefresh is called only while a refresh is running, so a result that arrives
        // without a pull does not touch the indicator.
        if (mBinding.swipeRefreshLayout!!.isRefreshing) {
            mBinding.swipeRefreshLayout!!.finishRefresh()
        }

        // With no collections the dial list is hidden rather than cleared, and the category row
        // and banner stay as they are.
        if (list.isNullOrEmpty()) {
            mBinding.rvDial.visibility = View.GONE
            return
        }

        // 筛选 dialViewVoList 不为空的DialCollection项
        val newList = list.filter {
            it.dialViewVoList?.isNotEmpty() == true
        }

        if (newList.isEmpty()) {
            mBinding.rvDial.visibility = View.GONE
        } else {
            mBinding.rvDial.visibility = View.VISIBLE

            // Each call builds a new adapter and layout manager, so every refresh replaces the
            // whole vertical list instead of merging into it.
            val adapter = MarketTypeDialListAdapter(newList.toMutableList()).apply {
                listener = object : MarketTypeDialListAdapter.MyClickListener {
                    // "More" on a collection opens DialMoreListActivity with that collection's
                    // title, code and the current device id.
                    override fun onClickMore(title: String, code: String) {
                        if (!NetworkUtils.isConnected()) {
                            DialogHelper().noNetDialog(mContext); return
                        }
                        jumpToDialMoreListActivity(title, code, DeviceDao.getCurrentDevice().devId)
                    }

                    // Tapping a dial sends the Umeng event "Dial-total" with a one-entry map
                    // {dialId: 1}, then opens DialInfoDetailActivity with dialId, price and type
                    // in the bundle.
                    override fun onClickItem(dialId: String, price: Double, type: Int) {
                        if (!NetworkUtils.isConnected()) {
                            DialogHelper().noNetDialog(mContext); return
                        }
                        val bundle = Bundle()
                        bundle.putString("dialId", dialId)
                        bundle.putDouble("price", price)
                        bundle.putInt("type", type)
                        val stringObjectMap: MutableMap<String, Any> = HashMap()
                        stringObjectMap[dialId] = 1
                        UmengEventUtils.eventUmObject("Dial-total", stringObjectMap)
                        Navigator.start(mContext, DialInfoDetailActivity::class.java, bundle)
                    }
                }
            }.also {
                val layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.VERTICAL
                }
                mBinding!!.rvDial.layoutManager = layoutManager
                mBinding!!.rvDial.adapter = it
            }
        }
    }

    /**
     * A null or empty list hides the category row. Otherwise it is shown as a horizontal list with
     * a click handler that routes by code.
     */
    private fun showDialType(list: List<DialKongDistrictVo>?) {
        if (CollectionUtils.isEmpty(list)) {
            mBinding.rvCategory.visibility = View.GONE
            return
        }
        mBinding.rvCategory.visibility = View.VISIBLE

        val adapter = DialKongDistrictAdapter(list!!)
        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        mBinding.rvCategory.layoutManager = layoutManager
        mBinding.rvCategory.adapter = adapter

        // The item view cache is sized to the number of categories, so a row of 8 keeps all 8
        // views bound while it scrolls.
        mBinding.rvCategory.setHasFixedSize(true)
        mBinding.rvCategory.setItemViewCacheSize(list!!.size)

        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            if (!NetworkUtils.isConnected()) {
                DialogHelper().noNetDialog(mContext)
                return@setOnItemClickListener
            }
            // Reads the tapped item from the adapter's own data list at the clicked position.
            val bean = (baseQuickAdapter as DialKongDistrictAdapter).data[position]
            val title: String
            // The four list codes set a title and fall through to jumpToKongDialListActivity. The
            // other named codes navigate directly and return. An unknown code still opens
            // KongDialCollectionActivity, with an empty title and that code.
            when (bean.code) {
                "soaring" -> {
                    title = getString(R.string.dial_district_soaring_list)
                    UmengEventUtils.eventUmeng("Dials-Diamond-Soaring") // 积攒攀升
                }

                "purchased" -> {
                    title = getString(R.string.dial_district_purchased_dial)
                    UmengEventUtils.eventUmeng("Dials-Diamond-Purchased") // 购买过的
                }

                "analog" -> {
                    title = getString(R.string.dial_district_analog_dial)
                    UmengEventUtils.eventUmeng("Dials-Diamond-Analog")
                } // 指针

                "digital" -> {
                    title = getString(R.string.dial_district_digital_dial)
                    UmengEventUtils.eventUmeng("Dials-Diamond-Digital")
                } // 数字

                "my_dial" -> {
                    Navigator.start(mContext, VipMyDialActivity::class.java)
                    return@setOnItemClickListener
                }

                "my_collection" -> {
                    Navigator.start(mContext, VipMyCollectActivity::class.java)
                    return@setOnItemClickListener
                }

                "custom" -> {
                    // Navigates by route string rather than by activity class.
                    Navigator.start(mContext, "/appPage/DialEditActivity")
                    return@setOnItemClickListener
                }

                "exchange_equity" -> {
                    Navigator.start(mContext, EquityExchangeActivity::class.java)
                    return@setOnItemClickListener
                }

                "dial_member" -> {
                    UmengEventUtils.eventUmeng("Dials-My-Members")
                    Navigator.start(mContext, DialVipActivity::class.java)
                    return@setOnItemClickListener
                }

                "faq" -> {
                    // "faq" opens the after-sales guide H5 page with a localized title, instead of
                    // a dial list.
                    ServiceManager.h5Service.open(
                        mContext, H5Config.Builder()
                            .isLoadInterface(true)
                            .setQuestionType("after_sales_guide")
                            .setTitle(getString(R.string.after_sales_guide))
                            .setMenuType(1)
                            .build()
                    )
                    return@setOnItemClickListener
                }

                else -> title = ""
            }

            jumpToKongDialListActivity(title, bean.code, DeviceDao.getCurrentDevice().devId)
        }
    }

    /**
     * An empty list returns without changing the banner's visibility. The banner is made visible
     * only when there is at least one advert.
     */
    private fun showBanner(list: List<DialAdvertViewVo>?) {
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        mBinding.banner.visibility = View.VISIBLE
        setBannerAdapter(list)
    }

    private fun setBannerAdapter(list: List<DialAdvertViewVo>?) {
        val images = ArrayList<String?>()
        for (advertViewVo in list!!) {
            images.add(advertViewVo.appAdvertImgUrl)
        }
        val imageAdapter: BannerImageAdapter<DialAdvertViewVo?> =
            object : BannerImageAdapter<DialAdvertViewVo?>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: DialAdvertViewVo?,
                    position: Int,
                    size: Int
                ) {
                    ImageUtil.load(mContext, holder.imageView, data!!.appAdvertImgUrl)
                }
            }
        // The click passes the advert at the tapped page. After the network check,
        // bannerJumpMethod decides where it goes.
        imageAdapter.setOnBannerListener { data, i ->
            if (!NetworkUtils.isConnected()) {
                DialogHelper().noNetDialog(mContext)
                return@setOnBannerListener
            }
            LogUtils.i(TAG, "点击了Banner 下标 $i")
            bannerJumpMethod(data!!)
        }
        mBinding.banner.apply {
            // Registering the fragment as a lifecycle observer ties the banner's auto-loop to the
            // fragment's lifecycle.
            addBannerLifecycleObserver(this@DialRecommendListFragment)
            setUserInputEnabled(true)
            isAutoLoop(true)
            setBannerGalleryMZ(0)
            addPageTransformer(AlphaPageTransformer())
            setAdapter(imageAdapter)
            setIndicator(CircleIndicator(mContext))
            setIndicatorSelectedColor(mContext.getColor(R.color.colorTheme))
        }
    }

    /**
     * A non-empty advertResourceCode takes precedence over the HTML URL. Only
     * "dial_small_dial_member" does something: it logs the event and opens DialVipActivity. Any
     * other code does nothing, even when appAdvertHtmlUrl is set.
     */
    private fun bannerJumpMethod(dataInfo: DialAdvertViewVo) {
        if (!TextUtils.isEmpty(dataInfo.advertResourceCode)) {
            if (dataInfo.advertResourceCode.equals("dial_small_dial_member")) {
                UmengEventUtils.eventUmeng("Dials-My-Members")
                Navigator.start(mContext, DialVipActivity::class.java)
            }
        } else if (!TextUtils.isEmpty(dataInfo.appAdvertHtmlUrl)) {
            // With no resource code, a non-empty appAdvertHtmlUrl is opened as an H5 page titled
            // with appAdvertTitle.
            ServiceManager.h5Service.open(
                mContext, H5Config.Builder()
                    .setTitle(dataInfo.appAdvertTitle)
                    .setUrl(dataInfo.appAdvertHtmlUrl)
                    .build()
            )
        }
    }

    /**
     * Puts the collection title, code and device id under the keys "title", "code" and "devId",
     * then starts DialMoreListActivity.
     */
    fun jumpToDialMoreListActivity(name: String, code: String, devId: Int) {
        val bundle = Bundle()
        bundle.putString("title", name)
        bundle.putString("code", code)
        bundle.putInt("devId", devId)
        Navigator.start(
            mContext,
            DialMoreListActivity::class.java, bundle
        )
    }

    /**
     * Uses the same three bundle keys as jumpToDialMoreListActivity, but targets
     * KongDialCollectionActivity for the category shortcuts.
     */
    private fun jumpToKongDialListActivity(toolbarTitle: String, code: String, devId: Int) {
        val bundle = Bundle()
        bundle.putString("title", toolbarTitle)
        bundle.putString("code", code)
        bundle.putInt("devId", devId)
        Navigator.start(
            mContext,
            KongDialCollectionActivity::class.java, bundle
        )
    }
}
