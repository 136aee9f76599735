/*
 * Shows a looping image banner of adverts for the sport home page. A lazy load asks
 * AdBannerViewModel for the "sport_home_page" ads. The observed list goes to showBanner, which
 * skips empty results, notifies loadListener, reveals the banner and builds its adapter. A tap
 * first reports the advert to the optional click listener, then acts on its resource type: 0 does
 * nothing, 1 opens its HTML URL in H5, and 2 starts an in-app page by resource code.
 */
package com.evdeno.lelife.view.sport

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.lelife.databinding.FragmentBannberAdBinding
import com.evdeno.lelife.utils.AppPageStart
import com.evdeno.lelife.view.model.AdBannerViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

class AdBannerFragment :
    BaseFragment<AdBannerViewModel, FragmentBannberAdBinding>() {
    /**
     * Can be assigned directly or through setOnAdClickListener; while null, taps still navigate.
     */
    var listener: OnAdClickListener? = null
    var loadListener: OnAdLoadListener? = null

    override fun lazyLoadData() {
        mViewModel.getAds("sport_home_page")
    }

    override fun addObserve() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mViewModel.adData.observe(this) {
            showBanner(it)
        }
    }

    interface OnAdLoadListener{
        fun onLoaded()
    }

    fun setOnAdClickListener(onAdClickListener: OnAdClickListener) {
        this.listener = onAdClickListener
    }

    interface OnAdClickListener {
        fun onBannerClick(adModel: SportsResponse.AppAdvertViewVO)
    }


    private fun showBanner(banners: List<SportsResponse.AppAdvertViewVO>?) {
        // A null or empty list leaves the banner untouched and loadListener uncalled.
        if (CollectionUtils.isEmpty(banners)) {
            return
        }

        loadListener?.onLoaded()
        mBinding.banner.visibility = View.VISIBLE
        mBinding.banner.tag = banners
        // The emptiness check above has already excluded null.
        setBannerAdapter(banners!!)
    }

    private fun setBannerAdapter(banners: List<SportsResponse.AppAdvertViewVO>) {
        val urls = java.util.ArrayList<String?>()
        for (banner in banners) {
            urls.add(banner.appAdvertImgUrl)
        }

        val mAdapter: BannerImageAdapter<SportsResponse.AppAdvertViewVO> =
            object : BannerImageAdapter<SportsResponse.AppAdvertViewVO>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: SportsResponse.AppAdvertViewVO,
                    position: Int,
                    size: Int
                ) {
                    // Each page loads its image from the advert's appAdvertImgUrl.
                    ImageUtil.load(mContext, holder.imageView, data.appAdvertImgUrl)
                }
            }
        mAdapter.setOnBannerListener { data: SportsResponse.AppAdvertViewVO, position: Int ->
            LogUtils.i(TAG, "点击了Banner 下标 $position")
            callBack(position)

            // The advert is read by position from the ViewModel's current list, not from the data
            // argument.
            val vo = mViewModel.adData.value!![position]
            // The resource type is a string parsed to Int. Values other than 0, 1 and 2, such as
            // "3", match no branch and do nothing.
            when (vo.appAdvertResType!!.toInt()) {
                0 -> {
                    LogUtils.i(TAG, "图片不需要跳转")
                }

                1 -> {
                    val url = vo.appAdvertHtmlUrl
                    val title = vo.appAdvertTitle
                    ServiceManager.getH5Service().open(
                        mContext,
                        H5Config.Builder().setTitle(title).setUrl(url).build()
                    )
                }

                2 -> {
                    //跳转app页面
                    val pageId = vo.advertResourceCode
                    AppPageStart().commonStartAppPage(mContext, pageId)
                }
            }
        }
        // Ties the banner's looping to this fragment's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this)
        mBinding.banner.setIndicator(CircleIndicator(mContext))
        mBinding.banner.setUserInputEnabled(true)
        mBinding.banner.isAutoLoop(true)
        mBinding.banner.setBannerGalleryMZ(0)
        mBinding.banner.addPageTransformer(AlphaPageTransformer())
        mBinding.banner.setAdapter(mAdapter)
    }


    /**
     * Hands the tapped advert, taken from adData by position, to the listener when one is set.
     */
    private fun callBack(position: Int) {
        if (listener != null) {
            listener!!.onBannerClick(mViewModel.adData.value!![position])
        }
    }
}
