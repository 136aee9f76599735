/*
 * Shows a horizontal row of VIP benefit entries, with the title, one or two description texts and
 * the image of the selected entry below it. The selection is held as a type value. initData reads
 * it from the "position" extra, and the adapter's vipInterestsSelected LiveData updates it later.
 * Each time it changes, every entry's isSelected flag is recomputed by comparing its
 * vipInterestsType with the current type, and then the detail views are refreshed from the flagged
 * entry.
 */
package com.evdeno.feature.device.vip

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.device.databinding.ActivityDialVipInterestsBinding
import com.evdeno.feature.device.vip.adapter.VipInterestsAdapter

class DialVipInterestsActivity :
    BaseActivity<NoViewModel, ActivityDialVipInterestsBinding>() {
    /**
     * Filled once in initData. The isSelected flags on these beans decide which entry's details
     * are shown.
     */
    private val vipDataList: MutableList<VipInterestsHelper.DescribeVipBean> = ArrayList()

    //当前选中的type
    private var mCurrentInterestsType = 0

    private var mVipAdapter: VipInterestsAdapter =
        VipInterestsAdapter()

    override fun addObserve() {
        super.addObserve()
        // On each pick, every flag is reset so that only entries of the chosen type are selected.
        // The list is then handed back to the adapter so its highlighting matches.
        mVipAdapter.vipInterestsSelected.observe(this) { interestsType: Int ->
            mCurrentInterestsType = interestsType
            for (i in vipDataList.indices) {
                vipDataList[i].isSelected = vipDataList[i].vipInterestsType == mCurrentInterestsType
            }
            mVipAdapter.setList(vipDataList)
            showVipInterestsContent()
        }
    }

    override fun initData() {
        super.initData()
        vipDataList.addAll(VipInterestsHelper.getDescribeVipBean(this))
        // The extra holds a type value that is compared with vipInterestsType, not a list index.
        // If no extra is present, type 0 is selected.
        mCurrentInterestsType = intent.getIntExtra("position", 0)
        LogUtils.i(TAG, "当前选中权益的type:$mCurrentInterestsType")
        for (i in vipDataList.indices) {
            vipDataList[i].isSelected = vipDataList[i].vipInterestsType == mCurrentInterestsType
        }
        showVipInterestsContent()
    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }
        initVip()
    }

    private fun initVip() {
        mBinding.vipRecyclerView.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.vipRecyclerView.adapter = mVipAdapter
        mVipAdapter.setList(vipDataList)
    }

    /**
     * Scans the whole list without stopping at the first match. If no entry has the type, the
     * views keep their previous content; if several match, the last one's texts and image are the
     * ones left showing.
     */
    private fun showVipInterestsContent() {
        for (i in vipDataList.indices) {
            if (vipDataList[i].isSelected) {
                mBinding.vipInterestsName.setText(vipDataList[i].nameDescribe)
                mBinding.vipInterestsDescribe01.setText(vipDataList[i].interestsDescribe01)
                // An empty or null second description hides its view. Otherwise the view is made
                // visible again, because an earlier selection may have hidden it.
                if (TextUtils.isEmpty(vipDataList[i].interestsDescribe02)) {
                    mBinding.vipInterestsDescribe02.visibility = View.GONE
                } else {
                    mBinding.vipInterestsDescribe02.visibility = View.VISIBLE
                    mBinding.vipInterestsDescribe02.setText(vipDataList[i].interestsDescribe02)
                }
                mBinding.vipInterestsContent.setImageResource(vipDataList[i].interestsContent)
            }
        }
    }
}
