/*
 * Shows the agent catalogue as a tabbed pager with one AgentSingleListFragment per category. It
 * also has a title-bar menu leading to agent creation, the user's own agents and feedback.
 * initData fills four fixed category tags. loadData then either builds the pages at once for VIP
 * users or calls the view model; for other users the pages are built only when aiVipNumber
 * delivers a non-null count. The remaining-use count held in vipNoNumber is copied into each
 * page's arguments and into the bundle for MyAgentListActivity, so each receiver gets the value
 * current when it was built.
 */
package com.evdeno.feature.ai.agent.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.adapter.ViewPager2Adapter
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.view.BaseIndicator
import com.evdeno.componentui.view.CustomIndicator
import com.evdeno.componentui.view.toPx
import com.evdeno.feature.ai.agent.fragment.AgentSingleListFragment
import com.evdeno.feature.ai.agent.viewmodel.AgentListViewModel
import com.evdeno.feature.ai.databinding.ActivityAgentListBinding
import com.evdeno.feature.device.R

class HomeAgentListActivity : BaseActivity<AgentListViewModel, ActivityAgentListBinding>() {
    /**
     * Created in initData and used by showAgentTagList, whose non-null assertion depends on
     * initData having run first.
     */
    private var adapter: ViewPager2Adapter? = null

    //Vip状态 使用次数
    private var vipNoNumber = 0;

    //需要显示的内容
    private val agentTagVOList:MutableList<AIResponse.AgentTagData> = ArrayList()
    override fun initData() {
        super.initData()
        adapter = ViewPager2Adapter(this)
        // Builds four tags, each taking the name and promptType of the i-th pair, so index 2 gives
        // the work-category string with promptType 2; the pair list is rebuilt for every field of
        // every tag.
        val tagVOList = MutableList(
            4) { i ->
            AIResponse.AgentTagData(
                listOf<Pair<String, Int>>(
                    getString(R.string.dial_market_recommend) to 0,
                    getString(R.string.ai_agent_study) to 1,
                    getString(R.string.ai_agent_work) to 2,
                    getString(R.string.ai_agent_life) to 3
                )[i].first,
                listOf<Pair<String, Int>>(
                    getString(R.string.dial_market_recommend) to 0,
                    getString(R.string.ai_agent_study) to 1,
                    getString(R.string.ai_agent_work) to 2,
                    getString(R.string.ai_agent_life) to 3
                )[i].second
            )
        }
        agentTagVOList.addAll(tagVOList)
    }
    override fun addObserve() {
        super.addObserve()
        mViewModel.aiVipNumber.observe(this) { useCountVOData ->
            if (useCountVOData == null) {
                // On a null count this path builds no pages, so the pager stays empty unless a
                // later emission carries a value.
                LogUtils.e(TAG,"获取AI VIP使用次数失败")
                return@observe
            }
            LogUtils.i(TAG, "AI 使用剩余次数：${useCountVOData.lefunGpt}")
            // A negative count is stored as 0, for example -1 becomes 0, so pages never receive a
            // negative remaining-use value.
            vipNoNumber = if (useCountVOData.lefunGpt >= 0) useCountVOData.lefunGpt else 0
            showAgentTagList(agentTagVOList)
        }
    }
    /**
     * Adds one fragment per tag to the shared adapter, passing the tag's promptType and the
     * current vipNoNumber as arguments, then attaches the adapter and links the TabLayout to the
     * pager.
     */
    private fun showAgentTagList(tagVOList: MutableList<AIResponse.AgentTagData>) {
        for (i in tagVOList.indices) {
            val promptType = tagVOList[i].promptType
            val fragment = AgentSingleListFragment()
            val bundle = Bundle()
            bundle.putInt("PromptType", promptType)
            bundle.putInt("vipNoNumber", vipNoNumber)
            fragment.arguments = bundle
            adapter!!.addFragment(fragment)
        }
        mBinding.viewPager2.adapter = adapter
        // The mediator names each tab from the tag at the same position; if that lookup throws,
        // the tab gets empty text and the exception is logged instead of crashing.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            try {
                tab.text = tagVOList[position].name
            } catch (e: Exception) {
                tab.text = ""
                LogUtils.i(TAG, "发生异常")
                e.printStackTrace()
            }
        }.attach()
    }

    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                showMenu()
            }
        })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The selected tab gets a centred, 18sp, bold TextView copying its text, which
                // replaces the default tab view until the tab is unselected.
                val textView = TextView(mContext)
                textView.textSize = 18f
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                textView.text = tab.text
                textView.paint.isFakeBoldText = true
                textView.gravity = Gravity.CENTER
                tab.customView = textView
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Clearing the custom view brings back the default tab rendering for tabs that
                // lose selection.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The indicator is created by reflection and cast to CustomIndicator to set its drawable
        // and an 18 by 6 size, converted with toPx, before bind; the drawable lookup is asserted
        // non-null.
        val indicator: BaseIndicator = CustomIndicator::class.java.newInstance()
        indicator.bindTabLayout(mBinding.tabLayout)
        (indicator as CustomIndicator).setDrawable(
            ContextCompat.getDrawable(
                mContext,
                R.mipmap.icon_tabbar_selected
            )!!
        )
            .setWidth(18.toPx())
            .setHeight(6.toPx())
            .bind()
        mBinding.tvRecordKeep.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // Opens a fixed web address in whichever app handles ACTION_VIEW.
            val content_url = Uri.parse("https://beian.cac.gov.cn")
            intent.data = content_url
            startActivity(intent)
        }

    }

    private fun showMenu() {
        showMenuDialog()
    }

    private fun showMenuDialog() {
        val menuList = mutableListOf<HomeTopDialog.MenuBean>().apply {
            add(HomeTopDialog.MenuBean(getString(R.string.ai_agent_create), 0))
            add(HomeTopDialog.MenuBean(getString(R.string.ai_agent_my_agent), 0))
            add(HomeTopDialog.MenuBean(getString(R.string.ai_agent_report), 0))
        }

        // Positions follow the order of menuList: 0 creates an agent, 1 opens the user's own
        // agents carrying vipNoNumber, and 2 opens feedback by route string.
        HomeTopDialog(mContext,menuList) { position: Int ->
            when (position) {
                0 -> Navigator.start(mContext, CreateAgentActivity::class.java)
                1 -> {
                    val bundle = Bundle()
                    bundle.putInt("vipNoNumber", vipNoNumber)
                    Navigator.start(mContext, MyAgentListActivity::class.java,bundle)
                }
                2 -> Navigator.start(mContext, "/userPage/FeedBackActivity")
            }
        }.showMenuDialog()
    }




    override fun loadData() {
        super.loadData()

        // VIP users get pages straight away, with vipNoNumber still at its initial 0; other users
        // wait for the aiVipNumber observer to build them.
        if (UserDao.isVip()){
            showAgentTagList(agentTagVOList)


        }else{
            mViewModel.getAppMessageCenter();
        }

    }


    override fun onDestroy() {
        // Drops only the observers this activity registered as owner on the global
        // showGptCountsLiveData.
        super.onDestroy()
        //移除observe
        GlobalLiveDataManager.getInstance().showGptCountsLiveData.removeObservers(this)
    }



}
