/*
 * Records one blood sugar reading. A scale sets the value in tenths, date and time pickers set
 * when it was taken, and a grid sets the time type. Times are held as epoch seconds, with the date
 * and the hour-minute kept apart and merged by getTime. On add, a future time is refused;
 * otherwise the view model is asked about a reading of the same type and time. Its
 * typeBloodSugarData result then either saves and uploads a new record (null) or opens a dialog to
 * replace the returned one.
 */
package com.evdeno.feature.health.home.bloodSugar

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.DatePickerDialog
import com.evdeno.componentui.dialog.TimePickerDialog
import com.evdeno.feature.health.R
import com.evdeno.feature.health.bean.BSTimeTypeBean
import com.evdeno.feature.health.databinding.ActivityBloodgSugarAddBinding
import java.util.Calendar

//血糖测量 添加页面
class BloodSugarAddActivity :BaseActivity<BloodSugarViewModel, ActivityBloodgSugarAddBinding>(){

    //记录所选择的时间 年-月-日
    var mDayTime:Long = 0
    //记录所选择的时间 时-分-秒
    var mMinuteTime:Long = 0
    /**
     * Time when the screen opened, in seconds. It seeds the day, the hour-minute and the first
     * time-type list.
     */
    private var mTime:Long = 0

    /** 血糖类型 */
    private var type:Int = 0

    /**
     * The adapter is handed mTimeTypeList itself, and selection is changed by editing those beans
     * in place.
     */
    private val mAdapter = BSTimeTypeAdapter()
    private val mTimeTypeList = ArrayList<BSTimeTypeBean>()
    /**血糖值（放大10倍） */
    private var mValue = 44f



    override fun initData() {
        super.initData()

        //拿到当前时间
        val startTime = Calendar.getInstance()
        mTime = startTime.timeInMillis /1000

        mDayTime = mTime
        mMinuteTime = mTime

        // Starts at 6 and changes only when a grid item is clicked, whatever the helper's list
        // marks as selected.
        type = 6



    }

    override fun initViews() {
        super.initViews()
        mBinding.titleBar.setCallBack { finish() }

        mBinding.scaleView.setColor(Color.parseColor("#FF645B"))
        // The range is in tenths: 10 to 330 shows as 1.0 to 33.0. The start value 44 matches
        // mValue, which is 4.4.
        mBinding.scaleView.setRang(10,330)
        mBinding.scaleView.setScaleType(1)
        mBinding.scaleView.setValue(44)
        refreshTime()
        // Stores the raw tenths; the label shows value/10, so 56 gives "5.6".
        mBinding.scaleView.setSelectedListener {value->
            mValue  = value.toFloat()
           mBinding.tvValue.text = (mValue/10).toString()
        }

        mBinding.llDate.setOnClickListener {
            // A date later than now is refused with a toast, and the previous date is kept.
            DatePickerDialog(mContext,mDayTime){
                if(it > DateUtil.getCurrentTime()){
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                }else{
                    mDayTime = it
                    refreshTime()
                }
            }.show()
        }

        mBinding.llTime.setOnClickListener {
            // mMinuteTime is set first so getTime can merge it with the chosen day, then restored
            // if the result is in the future. Only this picker rebuilds the time-type list;
            // picking a date just updates the text.
            TimePickerDialog(mContext,getString(R.string.helath_test_date),mMinuteTime){
                val oldMinuteTime = mMinuteTime
                mMinuteTime = it
                if(getTime() > DateUtil.getCurrentTime()){
                    mMinuteTime = oldMinuteTime
                    ToastUtils.showToast(getString(R.string.uric_acid_select_data_tip))
                }else{
                    mMinuteTime = it
                    refreshTime()
                    val t = getTime()
                    refreshTimeType(t)
                }
            }.show()
        }

        mBinding.rvTypeTime.layoutManager = GridLayoutManager(mContext,4)
        mBinding.rvTypeTime.adapter = mAdapter

        // The first list is built from the opening time.
        refreshTimeType(mTime)

        // All flags are cleared before the clicked one is set, so exactly one bean is selected.
        // notifyDataSetChanged rebinds every row so the icons swap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (bean in mTimeTypeList){
                bean.isSelected = false
            }
            val item = mTimeTypeList[position]
            item.isSelected = true

            val t = item.type
            type = t
            mAdapter.notifyDataSetChanged()

        }

        mBinding.tvAdd.setOnClickListener {
            // Repeat clicks on the button within the debounce window are ignored.
            if(!DebouncingUtils.isValid(mBinding.tvAdd)){
                return@setOnClickListener
            }
            queryData()
        }

    }


    override fun addObserve() {
        super.addObserve()
        // null means no matching record, so the reading is saved directly; a HealthData value is
        // the existing record to offer for replacement.
        mViewModel.typeBloodSugarData.observe(this){
            if(it == null){
                saveData()
            }else{
                showDialog(it)
            }
        }
    }



    /**
     * Clears and refills the same list the adapter holds, then passes it back with setList.
     */
    fun  refreshTimeType(time:Long){
        mTimeTypeList.clear()
        mTimeTypeList.addAll( BSTimeTypeHelp.getTimeTypeList(mContext,time))
        mAdapter.setList(mTimeTypeList)
    }



    //提示 是否覆盖原数据
    private fun showDialog(oldData:HealthData){
        val dialog = CommonBottomTipDialog(mContext,"",getString(R.string.blood_add_tip)
        , arrayOf(getString(R.string.cancel),getString(R.string.confirm)))
        // Only confirm is given a callback; it replaces the old record with one built from the
        // current inputs.
        dialog.setCallBack {
            replaceData(oldData)
            finish()
        }
        dialog.show()
    }


    private fun queryData(){
        // The chosen day and time together are checked, since the date can change after the
        // time was picked.
        if(getTime() > DateUtil.getCurrentTime()){
            ToastUtils.showToast(getString(R.string.add_data_time_out))
            return
        }
        mViewModel.requestTypeBloodSugar(getTime(),type)
    }

    //覆盖血糖数据
    private fun replaceData(
        oldData: HealthData
        ) {
     // Unlike saveData, this path starts no upload and no calibration sync.
     HiDataManager.replaceData(oldData,createData())
     finish()
    }


    //保存血糖数据
    private fun saveData(){
        // Saves the reading, starts the upload for blood sugar data tagged "Phone", then asks the
        // view model to sync calibration.
        HiDataManager.saveData(createData())
        HiDataManager.startUpload("Phone", HealthData.DATA_TYPE_BS)
        mViewModel.syncHealthCalibration()
        finish()
    }


    //创建 表中 血糖数据
    private fun createData():HealthData{
        // Converts tenths to the real value, so 56 is stored as 5.6, with the current type and the
        // merged time.
        return HealthData.createBS(getTime(),mValue/10f,type,"Phone")
    }



    //合并所选日期与所选时分，返回秒级时间戳
    fun getTime():Long{
        // Both calendars use the default time zone. The result takes the year, month and day from
        // mDayTime and the hour and minute from mMinuteTime, with seconds and milliseconds zeroed.
        // For example, a day held at 08:15:30 with a time of 21:40 gives that day at 21:40:00.
        val dayTime = Calendar.getInstance()
        dayTime.setTimeInMillis(mDayTime*1000)
        val minuteTime = Calendar.getInstance()
        minuteTime.setTimeInMillis(mMinuteTime*1000)

        dayTime[Calendar.HOUR_OF_DAY] = minuteTime[Calendar.HOUR_OF_DAY]
        dayTime[Calendar.MINUTE] = minuteTime[Calendar.MINUTE]
        dayTime[Calendar.SECOND] = 0
        dayTime[Calendar.MILLISECOND] = 0

        return dayTime.timeInMillis/1000

    }
    fun refreshTime(){
        // Both values are seconds and are multiplied by 1000 for formatting; each label shows only
        // its own part.
        mBinding.tvDate.text = DateUtil.toString(mDayTime * 1000, "yyyy/MM/dd")
        mBinding.tvTime.text = DateUtil.toString(mMinuteTime * 1000, "HH:mm")
    }

}
