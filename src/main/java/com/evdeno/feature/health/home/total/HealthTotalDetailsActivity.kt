/*
 * Lists one day's records of a single health type for one device, opened with a type, a day
 * timestamp in seconds and a mac. initData reads those extras and builds the adapter; a click on
 * an item opens HealthSingleDataDetailsActivity with that record serialised to JSON. initViews
 * attaches the adapter and titles the bar with the date, so the adapter is still null on the
 * RecyclerView if initViews runs before initData. loadData asks HealthDataViewModel for the day's
 * time window. The healthLiveData observer then reduces the returned list according to the type,
 * and setData turns the result into normal or icon rows.
 */
package com.evdeno.feature.health.home.total

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.HealthData
import com.evdeno.feature.health.adapter.HealthDayDetailsAdapter
import com.evdeno.feature.health.bean.HealthDayDetailsItem
import com.evdeno.feature.health.databinding.ActivityHealthTotalDetailBinding
import com.evdeno.feature.health.home.viewmodel.HealthDataViewModel

class HealthTotalDetailsActivity : BaseActivity<HealthDataViewModel, ActivityHealthTotalDetailBinding>() {

    private var healthType = HealthData.DATA_TYPE_STEP
    /**
     * Day timestamp in seconds taken from the "time" extra, or 0 when that extra is absent.
     */
    private var currentTime: Long = 0
    private var mac = ""
    /**
     * Reduced records. Most branches reassign this list, but the step, calorie and strength
     * branches append to it.
     */
    private var dataList = mutableListOf<HealthData>()

    private var adapter: HealthDayDetailsAdapter? = null
    override fun initData() {
        super.initData()
        // The !! only fails when intent is null. A missing extra falls back to the step type or to
        // 0.
        healthType = intent?.getIntExtra("type", HealthData.DATA_TYPE_STEP)!!
        currentTime = intent?.getLongExtra("time", 0)!!
        mac = intent?.getStringExtra("mac") ?: ""

        adapter =  HealthDayDetailsAdapter(mContext, healthType, object : HealthDayDetailsAdapter.OnSingleDetailsCallBack {
            override fun onClickItem(item: HealthData) {
                val bundle = Bundle()
                bundle.putInt("HealthType", healthType)
                // The record travels as JSON under "SingleData", with its type under "HealthType",
                // for the single-record screen to read.
                bundle.putString("SingleData", GsonUtils.toJson(item))
                Navigator.start(mContext, HealthSingleDataDetailsActivity::class.java, bundle)
            }
        })
    }

    override fun initViews() {
        super.initViews()

        mBinding.recyclerview.adapter = adapter

        mBinding.mTopBar.setCallBack {
            finish()
        }

        // currentTime is in seconds, so it is scaled to milliseconds before being formatted as
        // month/day.
        mBinding.mTopBar.setTitle(DateUtil.toString(currentTime * 1000, "MM/dd"))

    }

    override fun loadData() {
        super.loadData()

        // type 10005 is queried for the following day
        var startTime = if (healthType == HealthData.DATA_TYPE_SLEEP) {
            // addDay works in milliseconds, so the time is scaled up, moved forward one day, then
            // scaled back to seconds before getDayStartTime and getDayEndTime take it.
            DateUtil.getDayStartTime(DateUtil.addDay(currentTime * 1000, 1) / 1000)

        } else {
            DateUtil.getDayStartTime(currentTime)
        }

        var endTime = if (healthType == HealthData.DATA_TYPE_SLEEP) {
            DateUtil.getDayEndTime(DateUtil.addDay(currentTime * 1000, 1) / 1000)

        } else {
            DateUtil.getDayEndTime(currentTime)
        }

        // The bounds come from the branches above. The sixth argument is false only for sleep.
        mViewModel.requestHealthData(healthType, startTime, endTime, mac, 1, healthType != HealthData.DATA_TYPE_SLEEP, false)

    }

    /**
     * viewType= 0；时间+数值
     * viewType= 1；时间+数值+图标
     * */
    private fun setData(vieType: Int, dataList: List<HealthData>) {
        // Any vieType other than 0 yields icon rows. Each call builds a fresh list and passes it
        // to the adapter's setList.
        var listData = arrayListOf<HealthDayDetailsItem>()
        dataList.forEach {
            if (vieType == 0) {
                listData.add(HealthDayDetailsItem.createNormal(it))
            } else {
                listData.add(HealthDayDetailsItem.createIcon(it))
            }
        }
        adapter?.setList(listData)

    }


    override fun addObserve() {
        super.addObserve()

        // Entries repeating the same time and value are shown once
        mViewModel.healthLiveData.observe(this) { data ->
            if (data?.second?.isNotEmpty() == true) {
                when (healthType) {
                    HealthData.DATA_TYPE_BS -> {
                        // Two readings with the same time and the same value compared as a double
                        // count as one, and the first of them is kept.
                        data?.second?.distinctBy {
                            listOf(it.time, it.valueF.toDouble())
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_STEP, HealthData.DATA_TYPE_ACTIVE_KCAL -> {
                        // highest step total per hour
                        mutableSetOf<Int>().let { para ->
                            data?.second?.forEach {
                                // Collects each distinct hour present, then for each hour keeps
                                // only the record with the largest positive value_step_total.
                                // Example: records at 9:10 with 300 and 9:40 with 800 leave only
                                // the 800 record, and an hour whose totals are all 0 adds nothing.
                                // The calorie type is reduced by the same step key.
                                val h = DateUtil.getHour(it.time)
                                para.add(h)
                            }
                            para.forEach { t ->
                                data?.second?.filter { data ->
                                    data.getValue("value_step_total") > 0 && DateUtil.getHour(
                                        data.time
                                    ) == t
                                }
                                    ?.maxByOrNull { data -> data.getValue("value_step_total") }?.let {
                                        dataList.add(it)
                                    }
                            }
                            // Shows the kept records newest first. The sorted copy goes to
                            // setData, while dataList keeps its insertion order.
                            dataList.sortedByDescending { it.time }.let {
                                setData(0, it)
                            }
                        }
                    }

                    HealthData.DATA_TYPE_URIC_ACID -> {
                        data?.second?.distinctBy {
                            // Values are truncated to Int before comparing, so 5.2 and 5.7
                            // recorded at the same time collapse into one row.
                            listOf(it.time, it.valueF.toInt())
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_ACTIVE_TIME -> {
                        // Duplicates are removed first, then only records whose
                        // value_is_activity_finish is 1 are kept.
                        data?.second?.distinctBy {
                            listOf(it.time, it.getValue("value_is_activity_finish"))
                        }?.filter {
                            it.getValue("value_is_activity_finish") == 1
                        }?.let {
                            dataList = it.toMutableList()
                            setData(0, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_ACTIVE_STRENGTH -> {
                        // highest total strength per hour
                        mutableSetOf<Int>().let { para ->
                            data?.second?.forEach {
                                // Applies the same per-hour maximum as the step branch, keyed on
                                // value_total_strength instead.
                                val h = DateUtil.getHour(it.time)
                                para.add(h)
                            }
                            para.forEach { t ->
                                data?.second?.filter { data ->
                                    data.getValue("value_total_strength") > 0 && DateUtil.getHour(
                                        data.time
                                    ) == t
                                }
                                    ?.maxByOrNull { data -> data.getValue("value_total_strength") }?.let {
                                        dataList.add(it)
                                    }
                            }
                            dataList.sortedByDescending { it.time }.let {
                                setData(0, it)
                            }
                        }
                    }

                    HealthData.DATA_TYPE_TEMPERATURE -> {
                        data?.second?.distinctBy {
                            listOf(it.time, it.valueF.toDouble())
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_BF -> {
                        data?.second?.distinctBy {
                            // Uses the same Int truncation as the uric acid branch, so fractional
                            // differences at the same time are dropped.
                            listOf(it.time, it.valueF.toInt())
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_HEART -> {
                        data?.second?.distinctBy {
                            listOf(it.time, it.value)
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_BP -> {
                        // Blood pressure readings count as duplicates only when time, systolic and
                        // diastolic all match.
                        data?.second?.distinctBy {
                            listOf(
                                it.time,
                                it.getValue("value_systolic"),
                                it.getValue("value_diastolic"),
                            )
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    HealthData.DATA_TYPE_BO -> {
                        data?.second?.distinctBy {
                            listOf(it.time, it.value)
                        }?.let {
                            dataList = it.toMutableList()
                            setData(1, dataList)
                        }
                    }

                    else -> {
                        // Types without a branch show the raw list unfiltered as normal rows, and
                        // dataList is left unchanged.
                        data?.second?.let {
                            setData(0, it)
                        }
                    }
                }
            }
        }
    }


    companion object {
        fun startHealthTotalDetailActivity(
            context: Context,
            healthType: Int,
            timeStamp: Long,
            mac: String,
        ) {
            val intent = Intent(context, HealthTotalDetailsActivity::class.java)
            // These keys must match the ones initData reads, and timeStamp is expected in seconds.
            intent.putExtra("type", healthType)
            intent.putExtra("time", timeStamp)
            intent.putExtra("mac", mac)

            context.startActivity(intent)
        }

    }
}
