/*
 * Shows a three-page, tab-driven editor for one day's record. initData reads the page index and
 * the RecordDateModel from the launching Intent and puts the model into the shared view model.
 * initViews then turns the model's stored selections into starting arguments for the sex, body
 * condition and mood fragments, and hosts them in a ViewPager2 tied to the tab bar.
 */
package com.evdeno.feature.health.home.menstrual

import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.base.BaseActivity
import com.evdeno.componentui.adapter.ViewPager2Adapter
import com.evdeno.feature.health.R
import com.evdeno.feature.health.databinding.ActivityMenstruationRecordLayoutBinding
import com.evdeno.feature.health.home.menstrual.bean.RecordDateModel
import com.evdeno.feature.health.home.menstrual.viewmodel.MenstrualRecordViewModel

class MenstruationRecordActivity : BaseActivity<MenstrualRecordViewModel, ActivityMenstruationRecordLayoutBinding>() {

    private lateinit var adapter: ViewPager2Adapter
    private var pageIndex = 0;
    private lateinit var recordDateModel: RecordDateModel

    private var selectSexType: Int = 0
    private var selectBodyConditionType: List<Int> = mutableListOf(0)
    private var selectMoodType: List<Int> = mutableListOf(0)

    /**
     * Needs recordDateModel to be set by initData first, because reading an unset lateinit
     * property throws; each list is also dereferenced with !!, so a null list throws.
     */
    override fun initViews() {
        mBinding.mTopBar.setCallBack {
            finish()
        }
        if (recordDateModel.sexuality!!.isNotEmpty()){
            selectSexType = recordDateModel.sexuality!![0]
        }
        // Body condition selections start from the 0 already in the list and append physical
        // symptoms, skin and excreta in that order, e.g. [3] and [5] give [0, 3, 5].
        if (recordDateModel.physicalSymptom!!.isNotEmpty()){
            selectBodyConditionType = selectBodyConditionType + recordDateModel.physicalSymptom!!
        }
        if (recordDateModel.skin!!.isNotEmpty()){
            selectBodyConditionType = selectBodyConditionType + recordDateModel.skin!!
        }
        if (recordDateModel.excreta!!.isNotEmpty()){
            selectBodyConditionType = selectBodyConditionType + recordDateModel.excreta!!
        }
        if (recordDateModel.mood!!.isNotEmpty()){
            selectMoodType = selectMoodType + recordDateModel.mood!!
        }

        var sexualBehaviorRecordsFragment = SexualBehaviorRecordsFragment.newInstance(selectSexType)
        var bodyConditionFragment = BodyConditionFragment.newInstance(selectBodyConditionType)
        var recordMoodFragment = RecordMoodFragment.newInstance(selectMoodType)

        adapter = ViewPager2Adapter(this).apply {
            addFragment(sexualBehaviorRecordsFragment)
            addFragment(bodyConditionFragment)
            addFragment(recordMoodFragment)
        }
        mBinding.viewPager2.adapter = adapter
        // Swiping is turned off, so pages change only through the tabs.
        mBinding.viewPager2.isUserInputEnabled = false

        val pageTitles = resources.getStringArray(R.array.menstruationRecordArr)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = pageTitles[position]
        }.attach() // 将tabLayout关联到ViewPager上

        // Runs after the mediator is attached, so selecting the tab also moves the pager; an index
        // with no tab gives null and leaves page 0 shown.
        selectPage(pageIndex)

        sexualBehaviorRecordsFragment.arguments
    }

    override fun initData() {
        // pageIndex falls back to 0 when the extra is missing.
        pageIndex = intent.getIntExtra("pageIndex",0)
        recordDateModel = intent.getSerializableExtra("RecordDateModel") as RecordDateModel
        mViewModel.setSharedData(recordDateModel)
    }

    private fun selectPage(position: Int) {
        mBinding.tabLayout.getTabAt(position)?.select()
    }
}
