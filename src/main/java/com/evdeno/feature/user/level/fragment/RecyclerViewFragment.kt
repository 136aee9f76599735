/*
 * Shows one growth level's card on a level progress screen. The fragment is built by newInstance
 * with a level id, which initViews reads back from its arguments. initViews loads the user's level
 * data from LevelManage and fills the unlock badge, level names, minimum growth values, next-level
 * row and progress bar. The global level-icon LiveData, observed in addObserve, shows the icon
 * marker only on the card whose id matches the emitted value.
 */
package com.evdeno.feature.user.level.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse
import com.evdeno.component.tools.LevelManage
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.FragmentNewLevelProgressModuleBinding
import com.evdeno.feature.user.level.manager.UserLevelManage

class RecyclerViewFragment : BaseFragment<NoViewModel, FragmentNewLevelProgressModuleBinding>(){

    /**
     * Stays 0 when arguments are missing; 0 is treated as the first level, which shows the start
     * mark, level name row and icon marker.
     */
    private var levelId: Int = 0
    private var levelData : PointsLevelResponse.UserLevelData? = null
    companion object {
        /**
         * 实例化
         */
        fun newInstance(levelId: Int, levelStr: String): RecyclerViewFragment {
            val fragment = RecyclerViewFragment()
            val bundle = Bundle()
            // Only the id is stored, under the "levelId" key that initViews reads back.
            bundle.putInt("levelId", levelId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun addObserve() {
        super.addObserve()
        // The observer is tied to the fragment's lifecycle; a null value or another level's id
        // hides the marker with INVISIBLE, which keeps its layout space.
        GlobalLiveDataManager.getInstance().userLevelIconLiveData.observe(this,{
            if(it == null || it !=levelId){
                mBinding.llLevelIcon.visibility= View.INVISIBLE
            }else{
                mBinding.llLevelIcon.visibility= View.VISIBLE
            }
        })
    }

    override fun initViews() {
        super.initViews()
        if (arguments != null) {
            levelId = requireArguments().getInt("levelId")
            // Level data is fetched only when arguments exist; without it, only the icon at the
            // end of initViews is set.
            levelData = LevelManage.getUserLevel()
        }
        if (levelId == 0) {
            mBinding.llLevelIcon.visibility =View.VISIBLE
        }
        //设置等级内容
        if (levelData != null) {
           // Finds the entry whose level_id matches this page; if none matches, labels keep their
           // layout defaults.
           val userNewLevel =  levelData!!.level_infos.firstOrNull(){
                levelId == it.level_id
            }
            if(userNewLevel != null){
                if (levelData!!.total_growth_value >=  userNewLevel.exp_max ) { //成长值达到等级最大值时，隐藏是否解锁
                    mBinding.tvIsUnlock.visibility = View.INVISIBLE
                }else{
                    mBinding.tvIsUnlock.visibility = View.VISIBLE
                }
                //是否解锁
                if (userNewLevel.has_unlocked == 1) {
                    mBinding.tvIsUnlock.setBackgroundResource(R.drawable.bg_shape_00ce79_r12)
                    mBinding.tvIsUnlock.text = getString(R.string.user_level_current_level)
                } else {
                    mBinding.tvIsUnlock.setBackgroundResource(R.drawable.bg_shape_b300ce79_r12)
                    mBinding.tvIsUnlock.text = getString(R.string.user_level_to_be_unlocked)
                    mBinding.levelIcon.setImageDrawable(resources.getDrawable(UserLevelManage.getLevelIcon(levelId),null))
                    mBinding.levelIcon.drawable?.alpha =  179
                }
                mBinding.levelName.text = UserLevelManage.getLevelName(levelId)
                mBinding.targetFraction.text = userNewLevel.exp_min.toString()
                /***
                 * 下一等级内容
                 */
                if (levelId < 18) {  //最后一级时，隐藏下一等级名称和成长值
                    mBinding.llBelowLevelName.visibility = View.VISIBLE
                    mBinding.endMark.visibility = View.VISIBLE
                    mBinding.levelNameBelow.text = UserLevelManage.getLevelName(levelId + 1)
                    mBinding.targetFractionBelow.text = UserLevelManage.getLevelMinGrowthValue(levelId + 1).toString()
                }else{
                    mBinding.llBelowLevelName.visibility = View.INVISIBLE
                    mBinding.endMark.visibility = View.INVISIBLE
                }
            }
            /***
             * 设置级别进度
             */
            setProgressBarProgress(levelData!!, mBinding.progressBar, levelId)
            //c.设置起始标志文字内容和是否显示
            if (levelId == 0) {
                mBinding.startMark.visibility = View.VISIBLE
                mBinding.llLevelName.visibility = View.VISIBLE
            } else {
                mBinding.startMark.visibility = View.GONE
                mBinding.llLevelName.visibility = View.GONE
            }
        }
        // Runs whether or not level data was found, so every card gets its icon.
        mBinding.levelIcon.setImageResource(UserLevelManage.getLevelIcon(levelId))
    }

    /**
     * 设置各个级别进度内容
     */
    private fun setProgressBarProgress(levelData: PointsLevelResponse.UserLevelData, progressBar: ProgressBar, levelId: Int) {
        val growthValue = levelData.total_growth_value

        val userNewLevel =  levelData.level_infos.firstOrNull(){
            levelId == it.level_id
        }
        // 计算进度条进度
        if(userNewLevel != null){
            if (growthValue >=  userNewLevel.exp_max) {  //成长值达到等级最大值时，设置为100%
                progressBar.progress = 100
            } else if(growthValue <= userNewLevel.exp_min){ //成长值不超过等级最小值时，设置为0%
                progressBar.progress = 0
            }else{
                progressBar.progress = ((  growthValue-userNewLevel.exp_min) * 100 / (userNewLevel.exp_max-userNewLevel.exp_min))
            }
        }
    }

}
