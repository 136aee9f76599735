/*
 * Full-screen card showing how many times the user has done a sport and which kind, opened from
 * SportDetailsActivity once upload data is present. startSportExperienceActivity packs the count
 * as a string and the type as an int into the intent; initData reads them back before initViews
 * writes them into the layout.
 */
package com.evdeno.feature.sport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ActivityExperienceSportBinding
import com.evdeno.feature.sport.viewmodel.SportExperienceViewModel

class SportExperienceActivity:BaseActivity<SportExperienceViewModel,ActivityExperienceSportBinding>() {

    private lateinit var sportTimes: String
    private var sportType = 0

    override fun initData() {
        super.initData()
        // The count arrives already formatted as text and is shown as is.
        sportTimes = intent.getStringExtra("sportTimes").toString()
        sportType = intent.getIntExtra("sportType",0)
    }

    override fun initViews() {
        super.initViews()
        val layoutParams: ViewGroup.MarginLayoutParams =
            mBinding.ivClose.getLayoutParams() as ViewGroup.MarginLayoutParams
        // Pushes the close icon below the status bar with an extra 10dp gap.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + UIHelper.dp2px(10f)
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.sportCount.text = sportTimes

        // Only types 1001 to 1004 have their own label; any other value, including the default 0
        // when the extra is absent, shows sport_paobu.
        mBinding.sportType.text = when(sportType) {
            1001-> getString(R.string.outdoor_run)
            1002-> getString(R.string.indoor_run)
            1003-> getString(R.string.outdoor_walk)
            1004-> getString(R.string.sport_ride)
            else -> {getString(R.string.sport_paobu)}
        }

    }


    companion object {
        fun startSportExperienceActivity(context: Context, sportTimes: String, sportType:Int) {
            val intent = Intent(context, SportExperienceActivity::class.java)
            val bundle = Bundle()
            bundle.putString("sportTimes", sportTimes)
            bundle.putInt("sportType", sportType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun showLoading() {
        super.showLoading()
        LoadingDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingDialog.dismissLoading()
    }



}
