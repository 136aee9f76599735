/*
 * Lets the user set up sport voice broadcasts: a frequency mode (by distance or by duration) with
 * one value from that mode, an on/off switch, and a voice. initData reads the saved settings from
 * BroadcastManager and turns them into list positions. initViews must run after it, because it
 * fills the labels from those positions. Each dialog choice or switch toggle is saved back to
 * BroadcastManager. Frequency and switch changes are also posted on sportSetLiveData as a Triple
 * of mode index, numeric value and switch state.
 */
package com.evdeno.feature.sport.activity

import android.widget.CompoundButton
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.h5.KeepAliveUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.ActivitySportSetBinding
import com.evdeno.feature.sport.dialog.BroadcastFrequencyDialog
import com.evdeno.feature.sport.dialog.BroadcastVoiceDialog
import com.evdeno.feature.sport.manager.BroadcastManager

class SportSetActivity : BaseActivity<BaseViewModel, ActivitySportSetBinding>() {

    /**
     * Index into firstData and into the outer lists of secondData and dataList: 0 for distance, 1
     * for duration.
     */
    private var firstPosition = 0
    /**
     * Index into the inner list that firstPosition picks; the same index selects a label in
     * secondData and a value in dataList.
     */
    private var secondPosition = 0
    private var voicePosition = 0
    private var firstData = listOf<Any>()
    private var voiceData = listOf<Any>()
    /**
     * Display labels for each mode; each inner list must keep the same length and order as the
     * matching list in dataList.
     */
    private var secondData:MutableList<MutableList<Any>> = mutableListOf()
    /**
     * Numeric values that are saved and posted, one for each label in secondData at the same
     * indexes.
     */
    private var dataList:MutableList<MutableList<Float>> = mutableListOf()

    private var broadcastSwitch:Boolean=true

    override fun initData() {
        super.initData()
        // Unit code 0 picks the first unit string for the distance labels; any other code picks
        // the mile string.
        val isKm = UnitConvertUtils.getUnit() == 0
        firstData = arrayListOf(getString(R.string.broadcast_by_distance), getString(R.string.broadcast_by_duration))
        voiceData = arrayListOf(getString(R.string.sport_broadcast_voice_woman), getString(R.string.sport_broadcast_voice_man))
        secondData = mutableListOf(
            mutableListOf("1" + getString(if (isKm) R.string.unit_gongli else R.string.mile),
                "2" + getString(if (isKm) R.string.unit_gongli else R.string.mile),
                "3" + getString(if (isKm) R.string.unit_gongli else R.string.mile),
                "5" + getString(if (isKm) R.string.unit_gongli else R.string.mile),
                "10" + getString(if (isKm) R.string.unit_gongli else R.string.mile)),
            mutableListOf("5" + getString(R.string.home_fenzhong),
                "10" + getString(R.string.home_fenzhong),
                "15" + getString(R.string.home_fenzhong),
                "20" + getString(R.string.home_fenzhong)))
        dataList = mutableListOf(
            mutableListOf(1f,2f,3f,5f,10f),
            mutableListOf(5f,10f,15f,20f)
        )

        // Example: a saved type 1 with data 15f gives firstPosition 1 and secondPosition 2, which
        // is the index of 15f in [5, 10, 15, 20].
        var type = BroadcastManager.getInstance().getBroadcastFrequencyType()
        var data = BroadcastManager.getInstance().getBroadcastFrequencyData()
        broadcastSwitch = BroadcastManager.getInstance().getBroadcastFrequencySwitch()
        // Only the upper bound is checked; with two modes, any saved type of 2 or more is
        // replaced.
        if (type >= firstData.size) {
            // 超出范围时回退到按距离播报
            type = BroadcastManager.TYPE_BROADCAST_DISTANCE
        }
        firstPosition = type
        // A saved value that is not in the mode's list, such as 7f under duration, falls back to
        // the first entry at index 0.
        secondPosition = if (dataList[type].indexOf(data) >= 0) dataList[firstPosition].indexOf(data) else 0
        // A value of 0 is shown as the female voice and any other value as the male voice, both
        // here in initViews and after a dialog choice.
        voicePosition = BroadcastManager.getInstance().getBroadcastVoiceType()
    }

    override fun initViews() {
        super.initViews()
        mBinding.mTopBar.setCallBack {
            finish()
        }

        mBinding.broadcastLayout.setOnClickListener {
            showBroadcastFrequencyDialog()
        }
        mBinding.broadcastVoice.setOnClickListener {
            showBroadcastDialog()
        }

        mBinding.broadcastContentTv.setText(getString(R.string.broadcast_by, secondData[firstPosition][secondPosition]))

        mBinding.broadcastSwitch.isChecked=broadcastSwitch
        // Toggling saves the switch and republishes the current frequency with the new state, so
        // listeners get all three values together.
        mBinding.broadcastSwitch.setOnCheckedChangeListener { buttonView:CompoundButton, isChecked:Boolean ->
            broadcastSwitch=isChecked
            BroadcastManager.getInstance().saveBroadcastFrequencySwitch(isChecked)
            GlobalLiveDataManager.getInstance().sportSetLiveData.postValue(Triple(
                firstPosition,dataList[firstPosition][secondPosition],broadcastSwitch
            ))
        }

        mBinding.clSportPermission.setOnClickListener {
            KeepAliveUtils.jumpSportPage(mContext)
        }

        mBinding.voiceBroadcastTv.setText(getString(if(voicePosition==0) R.string.sport_broadcast_voice_woman else R.string.sport_broadcast_voice_man))
    }

    private fun showBroadcastFrequencyDialog() {
        // The dialog opens on the current positions and hands the chosen pair back through
        // onSelect.
        var dialog = BroadcastFrequencyDialog(mContext,firstData,firstPosition,secondData, secondPosition, object : BroadcastFrequencyDialog.OnSelectListener {
            override fun onSelect(firstPosition: Int, secondPosition: Int) {
                this@SportSetActivity.firstPosition = firstPosition
                this@SportSetActivity.secondPosition = secondPosition

                // Saves the type index and the numeric value rather than the label, so initData
                // can find the value again with indexOf.
                BroadcastManager.getInstance().saveBroadcastFrequencyType(this@SportSetActivity.firstPosition)
                BroadcastManager.getInstance().saveBroadcastFrequencyData(dataList[
                        this@SportSetActivity.firstPosition][this@SportSetActivity.secondPosition])

                mBinding.broadcastContentTv.setText(getString(R.string.broadcast_by, secondData[this@SportSetActivity.firstPosition][secondPosition]))

                // Here firstPosition and secondPosition are the callback parameters, which were
                // just copied into the fields, so they hold the same values as the fields.
                GlobalLiveDataManager.getInstance().sportSetLiveData.postValue(Triple(
                    firstPosition,dataList[firstPosition][secondPosition],broadcastSwitch
                ))
            }

        })
        dialog.show()
    }

    private fun showBroadcastDialog() {
        var dialog = BroadcastVoiceDialog(mContext,voiceData,voicePosition, object : BroadcastVoiceDialog.OnSelectListener {
            override fun onSelect(position: Int) {
                this@SportSetActivity.voicePosition = position
                // Stores the position itself as the voice type, which initData later reads back
                // into voicePosition.
                BroadcastManager.getInstance().saveBroadcastVoiceType(voicePosition)
                mBinding.voiceBroadcastTv.setText(getString(if(voicePosition==0) R.string.sport_broadcast_voice_woman else R.string.sport_broadcast_voice_man))
            }

        })
        dialog.show()
    }
}
