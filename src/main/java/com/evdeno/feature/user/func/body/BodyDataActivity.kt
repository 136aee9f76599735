/*
 * Shows a body-data screen with four cards: personal info (height, weight, BMI), sport record,
 * daily movement and health readings. Each card has an eye icon that switches between real values
 * and a placeholder string. loadData asks the view model for today's sport, movement and health
 * data and for the menstrual display. addObserve stores each result in a field and then renders
 * its card according to that card's eye flag, so an arriving result and a click on the eye both go
 * through the same show/hide pair. The title-bar menu draws the whole body view into a bitmap,
 * saves it and opens a share screen with the saved path.
 */
package com.evdeno.feature.user.func.body

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.UserCommonEnum
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityBodyDataBinding
import com.evdeno.feature.user.func.CommonShareActivity
import com.evdeno.feature.user.utils.UserCommonUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyDataActivity : BaseActivity<BodyDataViewModel, ActivityBodyDataBinding>() {
    /**
     * Filled only by the observers. Until the first result arrives, showing the movement or
     * health card leaves its texts as they are.
     */
    private lateinit var mHealthData: BodyDataModel.HealthData
    private lateinit var mMovementData: BodyDataModel.MovementData
    /**
     * Nullable rather than lateinit. showBodySportRecordData returns before touching any view
     * while this is null, so a sport toggle made before data arrives does not even switch the icon
     * to the visible image.
     */
    private var mSportData:BodyDataModel.DailySportData? = null

    /**
     * Eye flags: true means values are shown. All start true, so each card is drawn with values
     * when its first result arrives. Only the click listeners change them, and they live only in
     * this activity instance.
     */
    private var isInfoEye = true
    private var isSportEye = true
    private var isMovementEye = true
    private var isHealthEye = true

    /**
     * Listeners are wired before the first draw. The info card is drawn at once because it reads
     * UserCommonUtils directly and does not wait for a view-model result.
     */
    override fun initViews() {
        super.initViews()
        initListener()

        showBodyInfoData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These three requests feed the LiveData observed in addObserve. Their results reach the
     * screen only through those observers.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getTodaySportRecord()
        mViewModel.getTodayMovement()
        mViewModel.getTodayHealth()

        // The view model gets the current health flag and the menstrual layout binding, so it
        // fills that layout itself. This call runs at load time and again on every health toggle.
        mViewModel.queryMenstrualShowData(mContext,isHealthEye,mBinding.layoutBodyHealthData.layoutBodyHealthMc)

    }

    /**
     * Each observer stores the value before rendering because the show methods read the field, not
     * the callback argument. When a card is hidden, the fresh value is still stored while
     * placeholders are written, so a later toggle shows it without a new request.
     */
    override fun addObserve() {
        super.addObserve()
        mViewModel.todayMovementDataResult.observe(this) {
            mMovementData = it
            if (isMovementEye) showBodyMovementData() else hideBodyMovementData()
        }

        mViewModel.todayHealthDataResult.observe(this) {
            mHealthData = it
            if (isHealthEye) showBodyHealthData() else hideBodyHealthData()
        }

        mViewModel.todaySportDataResult.observe(this){
            mSportData = it
            if (isSportEye) showBodySportRecordData() else hideBodySportRecordData()
        }
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            // The menu button starts the screenshot-and-share flow in goBodyShare.
            override fun onClickMenu() {
                super.onClickMenu()
                goBodyShare()
            }
        })

        // showBodyInfoData checks the flag itself, so no separate hide method exists for this
        // card.
        mBinding.layoutBodyInfoData.ivBodyInfoEye.setOnClickListener {
            isInfoEye = !isInfoEye
            showBodyInfoData()
        }

        mBinding.layoutBodySportData.ivSportRecordEye.setOnClickListener {
            isSportEye = !isSportEye
            if (isSportEye) showBodySportRecordData() else hideBodySportRecordData()
        }

        mBinding.layoutBodyMovementData.ivMovementEye.setOnClickListener {
            isMovementEye = !isMovementEye
            if (isMovementEye) showBodyMovementData() else hideBodyMovementData()
        }

        mBinding.layoutBodyHealthData.ivBodyHealthEye.setOnClickListener {
            isHealthEye = !isHealthEye
            if (isHealthEye) showBodyHealthData() else hideBodyHealthData()

            // Runs after show/hide, so anything it writes to the menstrual layout at once is not
            // overwritten by hideBodyHealthData, which blanks that same layout. showBodyHealthData
            // never touches the menstrual layout, so this call is the only thing that refills it.
            mViewModel.queryMenstrualShowData(mContext,isHealthEye,mBinding.layoutBodyHealthData.layoutBodyHealthMc)
        }
    }

    /**
     * Unit labels are set only in the visible branch. The hidden branch replaces height, weight
     * and BMI with the placeholder and leaves the unit labels as they were last written.
     */
    private fun showBodyInfoData() {
        val layoutBodyInfoData = mBinding.layoutBodyInfoData
        if (isInfoEye) {
            layoutBodyInfoData.ivBodyInfoEye.setImageResource(R.mipmap.ico_data_visible)
            // The unit text from UserCommonUtils is inserted into the body_height_unit format
            // string using the default locale. The weight label below is built the same way.
            layoutBodyInfoData.tvHeightUnit.text =
                String.format(Locale.getDefault(), getString(R.string.body_height_unit), UserCommonUtils.getHeightUnit(mContext))
            layoutBodyInfoData.tvWeightUnit.text =
                String.format(Locale.getDefault(), getString(R.string.body_weight_unit), UserCommonUtils.getWeightUnit(mContext))
            layoutBodyInfoData.tvHeight.text = UserCommonUtils.height.toString()
            layoutBodyInfoData.tvWeight.text = UserCommonUtils.weight.toString()
            // BMI is whatever getUserBmi returns, converted with toString without rounding or
            // formatting here.
            layoutBodyInfoData.tvBmi.text = UserCommonUtils.getUserBmi().toString()
        } else {
            layoutBodyInfoData.ivBodyInfoEye.setImageResource(R.mipmap.ico_data_invisible)
            layoutBodyInfoData.tvHeight.text = getString(R.string.data_invisible)
            layoutBodyInfoData.tvWeight.text = getString(R.string.data_invisible)
            layoutBodyInfoData.tvBmi.text = getString(R.string.data_invisible)
        }
    }

    /**
     * Copies the model's strings into the views as they are, with no zero or empty check. Only the
     * cumulative-days count goes through the body_sport_total_day format string.
     */
    private fun showBodySportRecordData() {
        val layoutBodySportData = mBinding.layoutBodySportData
        val sportData = mSportData?:return
        layoutBodySportData.ivSportRecordEye.setImageResource(R.mipmap.ico_data_visible)
        layoutBodySportData.tvSportMinNumber.text = sportData.cumulativeDuration
        layoutBodySportData.tvCumulativeDay.text = String.format(Locale.getDefault(), getString(R.string.body_sport_total_day),sportData.cumulativeDays)
        layoutBodySportData.tvSportDuration.text = sportData.sportTodayDuration
        layoutBodySportData.tvSportConsume.text = sportData.sportTodayKcal
        layoutBodySportData.tvIndoorRunDuration.text = sportData.inDoorRunDuration
        layoutBodySportData.tvOutdoorRunDuration.text = sportData.outDoorRunDuration
        layoutBodySportData.tvOutdoorCyclingDuration.text = sportData.outDoorCyclingDuration
        layoutBodySportData.tvWalkDuration.text = sportData.walkingDuration
        layoutBodySportData.tvOtherSportDuration.text = sportData.otherDuration
    }

    /**
     * Writes the placeholder into all nine sport texts, so none of them keep an old value while
     * hidden.
     */
    private fun hideBodySportRecordData() {
        val layoutBodySportData = mBinding.layoutBodySportData
        layoutBodySportData.ivSportRecordEye.setImageResource(R.mipmap.ico_data_invisible)

        layoutBodySportData.tvSportMinNumber.text = getString(R.string.data_invisible)
        layoutBodySportData.tvCumulativeDay.text = getString(R.string.data_invisible)
        layoutBodySportData.tvSportDuration.text = getString(R.string.data_invisible)
        layoutBodySportData.tvSportConsume.text = getString(R.string.data_invisible)
        layoutBodySportData.tvIndoorRunDuration.text = getString(R.string.data_invisible)
        layoutBodySportData.tvOutdoorRunDuration.text = getString(R.string.data_invisible)
        layoutBodySportData.tvOutdoorCyclingDuration.text = getString(R.string.data_invisible)
        layoutBodySportData.tvWalkDuration.text = getString(R.string.data_invisible)
        layoutBodySportData.tvOtherSportDuration.text = getString(R.string.data_invisible)
    }

    /**
     * The icon is switched before the initialization check, so a toggle made before the first
     * result changes the icon but keeps the old texts.
     */
    private fun showBodyMovementData() {
        val layoutBodyMovementData = mBinding.layoutBodyMovementData
        layoutBodyMovementData.ivMovementEye.setImageResource(R.mipmap.ico_data_visible)
        if (!::mMovementData.isInitialized) return
        // A zero counter is shown as no_number_data instead of "0". For example, step 0 gives that
        // string and step 5230 gives "5230". Strength, calories and stand below follow the same
        // rule.
        layoutBodyMovementData.tvMovementStepNumber.text =
            if (mMovementData.step != 0) mMovementData.step.toString() else getString(R.string.no_number_data)
        layoutBodyMovementData.tvStrengthData.text =
            if (mMovementData.strength != 0) mMovementData.strength.toString() else getString(R.string.no_number_data)
        layoutBodyMovementData.tvCaloriesData.text =
            if (mMovementData.kcal != 0) mMovementData.kcal.toString() else getString(R.string.no_number_data)
        layoutBodyMovementData.tvStandData.text =
            if (mMovementData.active != 0) mMovementData.active.toString() else getString(R.string.no_number_data)
    }

    private fun hideBodyMovementData() {
        val layoutBodyMovementData = mBinding.layoutBodyMovementData
        layoutBodyMovementData.ivMovementEye.setImageResource(R.mipmap.ico_data_invisible)
        layoutBodyMovementData.tvMovementStepNumber.text = getString(R.string.data_invisible)
        layoutBodyMovementData.tvStrengthData.text = getString(R.string.data_invisible)
        layoutBodyMovementData.tvStandData.text = getString(R.string.data_invisible)
        layoutBodyMovementData.tvCaloriesData.text = getString(R.string.data_invisible)
    }

    /**
     * Like the movement card, the icon is set before the check. Health values are plain strings
     * from the model and are shown without a zero check.
     */
    private fun showBodyHealthData() {
        val layoutBodyHealthData = mBinding.layoutBodyHealthData
        layoutBodyHealthData.ivBodyHealthEye.setImageResource(R.mipmap.ico_data_visible)
        if (!::mHealthData.isInitialized) return

        //心率
        layoutBodyHealthData.layoutBodyHealthHr.tvMax.text = mHealthData.hrData.max
        layoutBodyHealthData.layoutBodyHealthHr.tvAverage.text = mHealthData.hrData.avg
        layoutBodyHealthData.layoutBodyHealthHr.tvLow.text = mHealthData.hrData.min

        // 睡眠
        layoutBodyHealthData.layoutBodyHealthSleep.tvAbedTime.text = mHealthData.sleepData.lieInBed
        layoutBodyHealthData.layoutBodyHealthSleep.tvSleepTime.text = mHealthData.sleepData.sleepDuration

        //血氧
        layoutBodyHealthData.layoutBodyHealthBo.tvMax.text = mHealthData.boData.max
        layoutBodyHealthData.layoutBodyHealthBo.tvAverage.text = mHealthData.boData.avg
        layoutBodyHealthData.layoutBodyHealthBo.tvLow.text = mHealthData.boData.min

        // 血压
        layoutBodyHealthData.layoutBodyHealthBp.tvMax.text = mHealthData.bpData.max
        layoutBodyHealthData.layoutBodyHealthBp.tvAverage.text = mHealthData.bpData.avg
        layoutBodyHealthData.layoutBodyHealthBp.tvLow.text = mHealthData.bpData.min

        // 血糖
        layoutBodyHealthData.layoutBodyHealthBs.tvMax.text = mHealthData.bsData.max
        layoutBodyHealthData.layoutBodyHealthBs.tvAverage.text = mHealthData.bsData.avg
        layoutBodyHealthData.layoutBodyHealthBs.tvLow.text = mHealthData.bsData.min

        //体温
        layoutBodyHealthData.layoutBodyHealthBt.tvTepUnit.text= if (UserDao.getUnit()== UserCommonEnum.UserUnitEnum.METRIC.value) "(℃)" else "(℉)"
        layoutBodyHealthData.layoutBodyHealthBt.tvMax.text = mHealthData.temperatureData.max
        layoutBodyHealthData.layoutBodyHealthBt.tvAverage.text = mHealthData.temperatureData.avg
        layoutBodyHealthData.layoutBodyHealthBt.tvLow.text = mHealthData.temperatureData.min

        //尿酸
        layoutBodyHealthData.layoutBodyHealthUa.tvMax.text = mHealthData.uaData.max
        layoutBodyHealthData.layoutBodyHealthUa.tvAverage.text = mHealthData.uaData.avg
        layoutBodyHealthData.layoutBodyHealthUa.tvLow.text = mHealthData.uaData.min

        //固醇
        layoutBodyHealthData.layoutBodyHealthBf.tvTotalCholesterol.text = mHealthData.bfData.cholesterolAvg
        layoutBodyHealthData.layoutBodyHealthBf.tvTriglyceride.text = mHealthData.bfData.triglycerideAvg
        layoutBodyHealthData.layoutBodyHealthBf.tvLowDensity.text = mHealthData.bfData.lowCholesterolAvg
        layoutBodyHealthData.layoutBodyHealthBf.tvHighDensity.text = mHealthData.bfData.highCholesterolAvg
    }

    /**
     * Blanks every health sub-card, including the menstrual layout that showBodyHealthData never
     * writes. The temperature unit label is still written, so the unit stays visible while the
     * values are hidden.
     */
    private fun hideBodyHealthData() =mBinding.layoutBodyHealthData.run {
        ivBodyHealthEye.setImageResource(R.mipmap.ico_data_invisible)

        layoutBodyHealthHr.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthHr.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthHr.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthSleep.tvAbedTime.text = getString(R.string.data_invisible)
        layoutBodyHealthSleep.tvSleepTime.text = getString(R.string.data_invisible)

        layoutBodyHealthBo.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthBo.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthBo.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthBp.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthBp.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthBp.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthBs.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthBs.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthBs.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthBt.tvTepUnit.text= if (UserDao.getUnit()== UserCommonEnum.UserUnitEnum.METRIC.value) "(℃)" else "(℉)"
        layoutBodyHealthBt.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthBt.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthBt.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthUa.tvMax.text = getString(R.string.data_invisible)
        layoutBodyHealthUa.tvAverage.text = getString(R.string.data_invisible)
        layoutBodyHealthUa.tvLow.text = getString(R.string.data_invisible)

        layoutBodyHealthMc.tvSate.text=getString(R.string.data_invisible)
        // INVISIBLE rather than GONE keeps the two lists' space, so the card does not change
        // height when hidden.
        layoutBodyHealthMc.rvFlow.visibility= View.INVISIBLE
        layoutBodyHealthMc.rvDysmenorrhea.visibility= View.INVISIBLE

        layoutBodyHealthBf.tvTotalCholesterol.text = getString(R.string.data_invisible)
        layoutBodyHealthBf.tvTriglyceride.text = getString(R.string.data_invisible)
        layoutBodyHealthBf.tvLowDensity.text = getString(R.string.data_invisible)
        layoutBodyHealthBf.tvHighDensity.text = getString(R.string.data_invisible)
    }

    /**
     * The loading dialog stays up until the background save reports back. If that save returns
     * false, the dialog is closed and no share screen opens.
     */
    private fun goBodyShare() {
        LoadingBottomDialog.showLoading(mContext,true)
        // Gives the captured view an opaque background. Capturing inside post lets this colour
        // change be applied before the view is drawn into the bitmap.
        mBinding.llBodyView.setBackgroundColor(getColor(R.color.color_f8f8f8))
        mBinding.llBodyView.post {
            // Software layer while drawing into the bitmap, switched to a hardware layer right
            // after the capture.
            mBinding.llBodyView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            val bitmap = ImageUtils.newView2Bitmap(mBinding.llBodyView)
            val fileName ="bitmapViewPath.jpg"
            // The path returned here is used as the target for the second write in doInBackground
            // and is the path passed to the share screen.
            val localPath =ImageUtils. saveBitMap(bitmap, fileName)
            mBinding.llBodyView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            CoroutineScope(Dispatchers.IO).launch {
                ThreadUtils.executeBySingle(object : ThreadUtils.SimpleTask<Boolean>() {
                    override fun doInBackground(): Boolean {
                        return ImageUtils.saveBitmapToFile(bitmap, localPath)
                    }

                    // ThreadUtils delivers onSuccess on the main thread, so the dialog and
                    // navigation calls run there.
                    override fun onSuccess(result: Boolean) {
                        LoadingBottomDialog.dismissLoading()
                        if (result){
                            // The share screen gets a one-element path array under "viewFilePaths"
                            // and the screen title under "title".
                            Navigator.start(mContext,CommonShareActivity::class.java,
                                Bundle().apply {
                                    putStringArray("viewFilePaths", arrayOf(localPath))
                                    putString("title", getString(R.string.mine_home_body_data_title))
                                })
                        }

                    }
                })
            }


        }
    }

}
