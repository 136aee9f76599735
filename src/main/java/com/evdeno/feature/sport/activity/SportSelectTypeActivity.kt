/*
 * Lets the user pick which live sport value to display, previews that value from
 * SportServiceManger's current SportData, and returns the choice to the caller. initData reads the
 * intent extras and builds the option list for the given sport type, then initViews puts that list
 * into a three-column grid. A listener registered with SportServiceManger in initData keeps the
 * preview up to date until onDestroy unregisters it. Tapping an option marks it selected, previews
 * it, puts showType and the unchanged dataType into the result, and finishes.
 */
package com.evdeno.feature.sport.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.utils.CommonUtil
import com.evdeno.component.module.data.SportData
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.Constant
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.SportTypeAdapter
import com.evdeno.feature.sport.bean.SportTypeBean
import com.evdeno.feature.sport.databinding.ActivitySportSelectTypeBinding
import com.evdeno.feature.sport.manager.SportServiceManger
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.module.step.ISportListener

class SportSelectTypeActivity : BaseActivity<BaseViewModel, ActivitySportSelectTypeBinding>() {
    /**
     * The value kind whose preview is shown. The sport listener keeps rendering this kind.
     */
    private var showType = Constant.SPORT_SHOW_TYPE_DISTANCE
    /**
     * Read from the intent and returned unchanged with the result.
     */
    private var dataType = 0
    /**
     * Decides which options createList adds.
     */
    private var sportType = 0
    /**
     * Set only by an item click and sent back under the showType key.
     */
    private var type = 0
    private val mAdapter = SportTypeAdapter()
    private val mSportTypeList: MutableList<SportTypeBean> = ArrayList()

    override fun initData() {
        super.initData()
        SportServiceManger.getInstance().registerSportListener(mSportListener)

        // sportType must be read before createList runs, since createList branches on it.
        showType = intent.getIntExtra("showType", Constant.SPORT_SHOW_TYPE_DISTANCE)
        sportType = intent.getIntExtra("type", 0)
        dataType = intent.getIntExtra("dataType", 0)
        mSportTypeList.addAll(createList())
        // Marks the option that matches the incoming showType. If none matches, no option starts
        // selected.
        mSportTypeList.forEach {
            if (it.type == showType) {
                it.isSelected = true
            }
        }
        setSportType(showType, SportServiceManger.getInstance().getSportData())
    }

    /**
     * Writes the label and value for one kind. A null sportData, or a kind not listed here, leaves
     * both views unchanged.
     */
    private fun setSportType(showType: Int, sportData: SportData?) {
        if (sportData != null) {
            when (showType) {
                Constant.SPORT_SHOW_TYPE_DISTANCE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.home_juli))
                    mBinding!!.tvVal.setText(
                        NumberUtils.formatNumberToStr(
                            UnitConvertUtils.Km2Mile(sportData.getDistance() / 1000f), 2
                        )
                    )
                }

                Constant.SPORT_SHOW_TYPE_TIME_COST -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_yongshi))
                    mBinding!!.tvVal.setText(CommonUtil.convertSecond(sportData.getDuration()))
                }

                Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_real_time_speed))
                    // The speed is multiplied by 3.6 and then formatted to 2 decimals.
                    mBinding!!.tvVal.setText(NumberUtils.formatNumberToStr(3.6f * sportData.getSpeed(), 2))
                }

                Constant.SPORT_SHOW_TYPE_CALORIES -> {
                    mBinding!!.tvUnit.setText(getString(R.string.home_reliang))
                    mBinding!!.tvVal.setText(NumberUtils.formatNumberToStr(sportData.getKcal(), 0))
                }

                Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_real_time_pace))
                    mBinding!!.tvVal.setText(SportUtils.formatPace(sportData.getPace()))
                }

                Constant.SPORT_SHOW_TYPE_STEP_COUNT -> {
                    mBinding!!.tvUnit.setText(getString(R.string.step_num))
                    mBinding!!.tvVal.setText(sportData.getStep().toString() + "")
                }

                Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_leijipasheng))
                    mBinding!!.tvVal.setText(NumberUtils.formatNumberToStr(sportData.otherEntity.climb, 2))
                }

                Constant.SPORT_SHOW_TYPE_ALTITUDE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_altitude))
                    mBinding!!.tvVal.setText(NumberUtils.formatNumberToStr(sportData.currentAltitude, 2))
                }

                Constant.SPORT_SHOW_TYPE_CUMULATIVE_DECLINE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_cumulative_decline))
                    mBinding!!.tvVal.setText(NumberUtils.formatNumberToStr(sportData.otherEntity.decline, 2))
                }

                Constant.SPORT_SHOW_TYPE_CADENCE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_pingjunbuping))
                    // Steps per whole minute. For example, 1200 steps over 600 seconds gives 1200
                    // / 10 = 120. Any duration under 60 seconds makes the minute count 0, so "0"
                    // is shown instead of dividing by it.
                    mBinding!!.tvVal.setText(if (sportData.getDuration() / 60 > 0) (sportData.getStep() / (sportData.getDuration() / 60)).toString() else "0")
                }

                Constant.SPORT_SHOW_TYPE_HEART_RATE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.hr))
                    mBinding!!.tvVal.setText(sportData.getHeart().toString() + "")
                }

                Constant.SPORT_SHOW_TYPE_STRIDE -> {
                    mBinding!!.tvUnit.setText(getString(R.string.sport_stride))
                    // distance * 100 / steps. For example, 1500 and 2000 steps give 75. A result
                    // of 200 or more shows "--", and zero steps shows "0" so nothing is divided by
                    // zero.
                    mBinding!!.tvVal.setText(if (sportData.getStep() > 0) (if (sportData.getDistance() * 100 / sportData.getStep() >= 200) "--" else (sportData.getDistance() * 100 / sportData.getStep()).toString() + "") else "0")
                }
            }
        }
    }

    /**
     * Every sport type gets the first four options. Types 1001, 1003 and 1004 add seven more and
     * 1002 adds four, so any other value, including the default 0, shows only four. The order
     * built here is the grid order.
     */
    private fun createList(): MutableList<SportTypeBean> {
        val list: MutableList<SportTypeBean> = ArrayList<SportTypeBean>()
        list.add(createBean(Constant.SPORT_SHOW_TYPE_DISTANCE, R.string.home_juli))
        list.add(createBean(Constant.SPORT_SHOW_TYPE_TIME_COST, R.string.sport_yongshi))
        list.add(createBean(Constant.SPORT_SHOW_TYPE_REAL_TIME_SPEED, R.string.sport_real_time_speed))
        list.add(createBean(Constant.SPORT_SHOW_TYPE_CALORIES, R.string.home_reliang))
        if (sportType == 1001 || sportType == 1003 || sportType == 1004) {
            list.add(createBean(Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE, R.string.sport_real_time_pace))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_STEP_COUNT, R.string.step_num))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING, R.string.sport_leijipasheng))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_ALTITUDE, R.string.sport_altitude))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_CUMULATIVE_DECLINE, R.string.sport_cumulative_decline))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_CADENCE, R.string.sport_pingjunbuping))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_STRIDE, R.string.sport_stride))
        }
        if (sportType == 1002) {
            list.add(createBean(Constant.SPORT_SHOW_TYPE_REAL_TIME_PACE, R.string.sport_real_time_pace))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_STEP_COUNT, R.string.step_num))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_STRIDE, R.string.sport_stride))
            list.add(createBean(Constant.SPORT_SHOW_TYPE_CADENCE, R.string.sport_pingjunbuping))
        }
        return list
    }

    private fun createBean(type: Int, strId: Int): SportTypeBean {
        val string: String = getString(strId)
        return SportTypeBean(type, string)
    }

    override fun initViews() {
        // Lays the options out three per row, in the order createList produced.
        mBinding!!.rvTypeSport.setLayoutManager(GridLayoutManager(mContext, 3))
        mBinding!!.rvTypeSport.setAdapter(mAdapter)
        mAdapter.setList(mSportTypeList)
        mAdapter.setOnItemClickListener { _, _, position ->
            mSportTypeList.forEach {
                it.isSelected = false
            }
            val bean = mSportTypeList.get(position)
            bean.isSelected = true
            type = bean.type
            setSportType(type, SportServiceManger.getInstance().getSportData())
            mAdapter.notifyDataSetChanged()
            val intent = Intent()
            intent.putExtra("showType", type)
            intent.putExtra("dataType", dataType)
            // The caller gets the picked kind under showType, plus the dataType it passed in.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Callbacks may arrive off the main thread, so the view update is posted through
     * runOnUiThread. It renders the field showType, not the picked type.
     */
    private val mSportListener: ISportListener.Stub = object : ISportListener.Stub() {
        override fun onSportDataChange(sportData: SportData) {
            runOnUiThread {
                setSportType(
                    showType, sportData
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData. Without it the service would keep calling into
        // a destroyed activity.
        SportServiceManger.getInstance().unregisterSportListener(mSportListener)
    }

}
