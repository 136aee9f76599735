/*
 * Lets the user file the barrage setting passed in by intent under a label: either the row
 * currently checked in the list or a new label typed into the text field. initData reads the text,
 * font size, speed and colour positions from the intent. initViews binds the list to the shared
 * allBarrageData, and the checkbox observer leaves at most one row checked. The title menu builds
 * a BarrageDataBean, stores it through MyBarrageManager, calls saveBarrageData(false) and closes.
 * onResume re-sets the list so label changes made in LabelManageActivity show on return.
 */
package com.evdeno.feature.device.func.barrage

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.blankj.utilcode.util.ToastUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityLabelBarrageBinding
import com.evdeno.feature.device.func.barrage.adapter.BarrageLabelAdapter
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageDataBean
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.addBarrage
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.addBarrageToLabel
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.allBarrageData
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.init
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.isCheckItem
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.saveBarrageData
import com.evdeno.feature.device.func.barrage.model.BarrageViewModel

class BarrageLabelActivity : BaseActivity<BarrageViewModel, ActivityLabelBarrageBinding>() {

    /**
     * Its barrageCheckboxResult LiveData emits the index of the tapped row, which addObserve turns
     * into the single checked row.
     */
    private val myBarrageLabelAdapter = BarrageLabelAdapter()

    /**
     * Nullable because getStringExtra returns null when the extra is absent.
     */
    private var mBarrageText: String? = ""
    /**
     * These defaults are overwritten in initData, which also falls back to 1 when an extra is
     * missing.
     */
    private var mFontSize = 1
    private var mRollingSpeed = 1
    private var mTextColorPosition = 1
    private var mBackgroundColorPosition = 1

    override fun addObserve() {
        super.addObserve()
        // Toggles the tapped row and clears every other row, so tapping the checked row unchecks
        // it and a null index clears all. Example: with rows 0 to 2 and row 1 checked, tapping 2
        // leaves only 2 checked, and tapping 1 instead leaves none checked.
        myBarrageLabelAdapter.barrageCheckboxResult.observe(this) {
            for(i in 0 until allBarrageData.size){
                if (it != null && i == it) {
                    allBarrageData[i].isCheckbox = !allBarrageData[i].isCheckbox
                }else{
                    allBarrageData[i].isCheckbox = false
                }
            }
            // Use a full refresh because more than one row can change in one tap.
            myBarrageLabelAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        // If this is null, onClickMenu builds no bean and only saves and closes.
        mBarrageText = intent.getStringExtra("barrage_text")
        mFontSize = intent.getIntExtra("font_size", 1)
        mRollingSpeed = intent.getIntExtra("rolling_speed", 1)
        mTextColorPosition = intent.getIntExtra("text_color_position", 1)
        mBackgroundColorPosition = intent.getIntExtra("background_color_position", 1)
        init()
    }

    override fun initViews() {
        super.initViews()
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                // Back leaves without storing anything and uses the slide-bottom-out animation.
                finish()
                overridePendingTransition(R.anim.slide_activity_in, R.anim.slide_bottom_out)
            }

            override fun onClickMenu() {
                super.onClickMenu()
                //点击保存
                val barrageDataBean = mBarrageText?.let {
                    BarrageDataBean(
                        it, mFontSize,
                        mRollingSpeed,
                        mTextColorPosition, mBackgroundColorPosition
                    )
                }
                if (barrageDataBean != null) {
                    // When isCheckItem() is true, the entry goes to addBarrageToLabel; otherwise a
                    // new label must be named.
                    if (isCheckItem()) {
                        //选中了一个标签
                        addBarrageToLabel(barrageDataBean)
                    } else {
                        //未选中标签，需要创建一个标签然后添加弹幕文字
                        val text = mBinding.etLabel.text.toString()
                        // An empty name shows a toast and returns early, so nothing is saved and
                        // the screen stays open.
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showLong(mContext.getString(R.string.please_select_a_label))
                            return
                        } else {
                            val dataList: MutableList<BarrageDataBean> =
                                ArrayList()
                            dataList.add(barrageDataBean)
                            // The new label starts with the false flag and holds just this one
                            // entry.
                            val barrageBean = BarrageBean(text, false, dataList)
                            addBarrage(barrageBean)
                        }
                    }
                }
                // This runs both after storing and when the text was null.
                saveBarrageData(false)
                finish()
                overridePendingTransition(R.anim.slide_activity_in, R.anim.slide_activity_out)
            }
        })
        myBarrageLabelAdapter.setList(allBarrageData)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, VERTICAL, false)
        mBinding.recyclerView.adapter = myBarrageLabelAdapter
        // Opens label management; onResume refreshes this list when the user comes back.
        mBinding.tvLabelManage.setOnClickListener { v ->
            //标签管理
            Navigator.start(
                mContext, LabelManageActivity::class.java
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the same exit animation as the save path.
        overridePendingTransition(R.anim.slide_activity_in, R.anim.slide_activity_out)
    }

    override fun onResume() {
        super.onResume()
        // Re-sets the list because LabelManageActivity may have added or deleted labels.
        myBarrageLabelAdapter.setList(allBarrageData)
        myBarrageLabelAdapter.notifyDataSetChanged()
    }

}
