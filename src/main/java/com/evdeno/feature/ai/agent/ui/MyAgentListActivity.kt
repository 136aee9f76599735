/*
 * Lists the user's locally created agents in a RecyclerView, with an empty-state layout that
 * offers agent creation and a disclaimer page. loadData asks the view model for data, and the
 * agentDataResult observer either fills list and the adapter or switches to the empty state. The
 * adapter reports taps and delete requests back here. A tap opens a chat start screen for that
 * agent. A delete goes through a confirmation dialog before the agent is removed from
 * AIAgentDataManager, the adapter and list. The remaining-use count comes from the intent and is
 * reset to 0 when the global showGptCountsLiveData emits true.
 */
package com.evdeno.feature.ai.agent.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.AIAgentDataManager
import com.evdeno.component.module.data.AgentData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.feature.ai.agent.adpter.MyAgentListAdapter
import com.evdeno.feature.ai.agent.viewmodel.MyAgentViewModel
import com.evdeno.feature.ai.chat.ui.AIChatStartActivity
import com.evdeno.feature.ai.databinding.ActivityMyAgentListBinding
import com.evdeno.feature.device.R

class MyAgentListActivity : BaseActivity<MyAgentViewModel,ActivityMyAgentListBinding>() {
    /**
     * Holds the agents last shown; deleteAgent removes entries from it as well and uses its size
     * to choose between the list and the empty layout.
     */
    val list:MutableList<AgentData> = ArrayList<AgentData>()

    private val myAgentListAdapter = MyAgentListAdapter(object : MyAgentListAdapter.OnDeleteLabelListening {
        override fun onDeleteLabel(item: AgentData) {
            deleteAgent(mContext,item)
        }
    }, object : MyAgentListAdapter.OnClickListening {
        override fun onClick(item: AgentData) {
            // Only avatar, name, openRemark and setDec come from the agent; the other text fields
            // are empty, with -1, true and false for the remaining values, and the result is sent
            // serialised under BUNDLE_AI_AGENT_DATA.
            val aiData = AIResponse.AgentAiData("", item.agentAvatar,"","","",item.agentName,"",item.openRemark,item.setDec,-1,
                true,
                false)

            val bundle = Bundle()
            bundle.putSerializable("BUNDLE_AI_AGENT_DATA",aiData)
            Navigator.start(mContext, AIChatStartActivity::class.java,bundle)
        }

    })

    override fun initData() {
        super.initData()
        // Defaults to 0 when the caller passed no vipNoNumber extra.
        val vipNoNumber = intent.getIntExtra("vipNoNumber", 0)
        myAgentListAdapter.setCount(vipNoNumber)
    }

    override fun initViews() {
        super.initViews()
        initListener()
        initRecyclerView()
    }

    private fun initListener() {

        mBinding.mTopBar.setCallBack {
            finish()
        }

        mBinding.includeNoAgentLayout.tvCreateAgent.setOnClickListener { v: View ->
            Navigator.start(
                mContext,
                CreateAgentActivity::class.java
            )
            // Finishes this screen after starting creation, so it does not stay behind the new
            // screen.
            finish()
        }
        mBinding.includeNoAgentLayout.tvDisclaimer.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext,
                H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("ai_disclaimer")
                    .setTitle(getString(R.string.ai_agent_disclaimer))
                    .build()
            )
        }

    }

    override fun addObserve() {
        super.addObserve()
        mViewModel.agentDataResult.observe(this, { data ->

            mBinding.run {
                // Null and empty results are handled the same way: the list is hidden and the
                // empty-state layout is shown.
                if (data == null || data.isEmpty()){
                    mRecyclerView.visibility = View.GONE
                    includeNoAgentLayout.root.visibility = View.VISIBLE
                    return@observe
                }

                // Replaces the contents rather than appending, so a repeated emission does not
                // duplicate rows.
                list.clear()
                list.addAll(data)
                myAgentListAdapter.setList(list)
                mRecyclerView.visibility = View.VISIBLE
                includeNoAgentLayout.root.visibility = View.GONE
            }  })
        GlobalLiveDataManager.getInstance().showGptCountsLiveData.observe(this) {
            // Only a true value acts: the count is forced to 0 and every row is rebound, while
            // false is ignored.
            if (it) {
                myAgentListAdapter.setCount(0)
                myAgentListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getCompositionData()
    }

    private fun initRecyclerView() {
        mBinding.run {
            mRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            mRecyclerView.adapter = myAgentListAdapter
        }
        // Attaches the adapter's touch helper so its gestures apply to these rows.
        myAgentListAdapter.itemTouchHelper.attachToRecyclerView(mBinding.mRecyclerView)
    }

    /**
     * Shows a confirmation dialog; only the right-hand confirm callback deletes anything.
     */
    fun deleteAgent(context: Context, item: AgentData) {
        val msg = getString(R.string.ai_agent_is_del_tip)
        val title = getString(R.string.tip89)
        val dialog = BasicDialog(
            context, title, msg,
            context.getString(R.string.cancel),
            context.getString(R.string.confirm)
        )
        dialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            override fun onRight() {
                mBinding.run {
                    // 执行删除操作
                    val indexOf = myAgentListAdapter.data.indexOf(item)
                    if (indexOf != -1) {
                        // Stored data is deleted by createTime before the row leaves the adapter.
                        AIAgentDataManager.deleteAiAgentData(item.createTime)
                        myAgentListAdapter.data.removeAt(indexOf)
                        myAgentListAdapter.notifyItemRemoved(indexOf)
                        // Rebinds rows from the removed index to the end; with 5 rows and index 1
                        // removed, the 3 rows now at positions 1 to 3 are refreshed.
                        myAgentListAdapter.notifyItemRangeChanged(indexOf, myAgentListAdapter.data.size - indexOf)
                        list.remove(item)
                    }
                    if (list.size == 0) {
                        // 数据为空，隐藏 RecyclerView，展示数据为空的 UI
                        mRecyclerView.visibility = View.GONE
                        includeNoAgentLayout.root.visibility = View.VISIBLE
                    } else {
                        // 数据不为空，显示 RecyclerView，隐藏数据为空的 UI
                        mRecyclerView.visibility = View.VISIBLE
                        includeNoAgentLayout.root.visibility = View.GONE
                    }
                }

            }
        })
        dialog.show()

    }
    /**
     * Removes the observer that addObserve registered on the global LiveData with this activity as
     * owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除observe
        GlobalLiveDataManager.getInstance().showGptCountsLiveData.removeObservers(this)
    }

}
