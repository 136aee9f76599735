/*
 * Shows one category of agents in a single-column grid. The "PromptType" argument picks either
 * random agents (0) or a typed list from the view model. Results arrive through agentListResult
 * and replace the adapter contents; an empty result shows a placeholder whose button opens an H5
 * question page. Tapping an agent opens AIChatStartActivity with that agent in the bundle. A
 * global flag can switch the VIP badges back on.
 */
package com.evdeno.feature.ai.agent.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.network.api.entity.ai.AIResponse.AgentAiData
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.feature.ai.agent.adpter.AgentListAdapter
import com.evdeno.feature.ai.agent.viewmodel.AgentListViewModel
import com.evdeno.feature.ai.chat.ui.AIChatStartActivity
import com.evdeno.feature.ai.databinding.FragmentAgentsSingleLayoutBinding

class AgentSingleListFragment :
    BaseFragment<AgentListViewModel, FragmentAgentsSingleLayoutBinding>() {
    private var mPromptType = 0
    private var vipNoNumber = 0
    private var adapter: AgentListAdapter = AgentListAdapter()

    override fun initData() {
        if (arguments != null) {
            //参数
            mPromptType = requireArguments().getInt("PromptType")
            vipNoNumber = requireArguments().getInt("vipNoNumber")
        }
        adapter.setCount(vipNoNumber)
        mBinding.mRecyclerView.layoutManager =
            GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false)
        mBinding.mRecyclerView.adapter = adapter
    }

    override fun initViews() {
        loadData(mPromptType)
        initListener()
    }

    private fun initListener() {
        adapter.listener = object : AgentListAdapter.ClickListener {
            override fun onClickAgentDetails(item: AgentAiData) {
                val bundle = Bundle()
                // The agent is passed as a Serializable under "BUNDLE_AI_AGENT_DATA", so
                // AgentAiData has to remain Serializable for this call to compile.
                bundle.putSerializable("BUNDLE_AI_AGENT_DATA", item)
                Navigator.start(mContext, AIChatStartActivity::class.java, bundle)
            }
        }
        mBinding.clNoDate.tvAskedQuestion.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext,
                H5Config.Builder().isLoadInterface(true).setQuestionType("issues_market")
                    .setMenuType(1).build()
            )
        }
    }

    fun loadData(promptType: Int) {
        if (promptType == 0) {
            mViewModel.getAgentRandom()
        } else {
            mViewModel.getAgentList(promptType)
        }
    }

    override fun addObserve() {
        mViewModel.agentListResult.observe(this) {
            showData(it)
        }
        // A true value resets the count to 0 and rebinds every row, so badges reappear for non-VIP
        // users even when the fragment was opened with a nonzero vipNoNumber; a false value is
        // ignored.
        GlobalLiveDataManager.instance.showGptCountsLiveData.observe(this) {
            if (it) {
                adapter.setCount(0)
                adapter.notifyDataSetChanged()
            }

        }
    }

    private fun showData(dialModelList: List<AgentAiData>) {
        // An empty result shows the placeholder and returns early, so any rows from an earlier
        // load stay in the adapter behind it.
        if (CollectionUtils.isEmpty(dialModelList)){
            mBinding.clNoDate.root.visibility=View.VISIBLE
            return
        }
        mBinding.clNoDate.root.visibility=View.GONE
        // The copy into a new ArrayList gives the adapter its own mutable list instead of the one
        // the LiveData delivered.
        adapter.setNewInstance(ArrayList(dialModelList))
    }

}
