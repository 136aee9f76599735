/*
 * Shows a read-only view of a custom agent that arrives in the launching intent as a serialized
 * AgentAiData under the key BUNDLE_AI_AGENT_DATA. initData stores the extra in a field, and
 * initViews then wires the back callback and fills the avatar, title, setting and opening remark
 * from it. The two section labels are always set, even when no agent data arrived.
 */
package com.evdeno.feature.ai.agent.ui

import android.text.TextUtils

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.network.api.entity.ai.AIResponse.AgentAiData
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityAgentCustomDetailsBinding

class AgentCustomDetailsActivity :
    BaseActivity<NoViewModel, ActivityAgentCustomDetailsBinding>() {

    private var agentAiData: AgentAiData? = null

    override fun initData() {
        super.initData()
        // The nullable cast turns a missing extra into null instead of throwing. The rest of the
        // screen then shows only the labels.
        agentAiData = intent.getSerializableExtra("BUNDLE_AI_AGENT_DATA") as AgentAiData?
    }

    override fun initViews() {
        super.initViews()
        addListener()
        loadAgentInfo(agentAiData)
    }

    private fun loadAgentInfo(agentAiData: AgentAiData?) {
        agentAiData?.let { data ->
            if (TextUtils.isEmpty(data.avatar)) {
                ImageUtil.load(
                    mContext,
                    com.evdeno.feature.device.R.mipmap.img_ai_defulat, mBinding.ivAvatar
                )
            } else {
                ImageUtil.load(
                    mContext,
                    data.avatar, mBinding.ivAvatar
                )
            }
            mBinding.myTitle.tvTitle.text = data.name
            mBinding.tvSetDec.text = data.profile
            mBinding.tvOpenRemark.text = data.openingRemark
        }
        // These labels are set outside the let block, so they appear even when agentAiData is
        // null.
        mBinding.tvTitleSetDec.text = formatAgentTitle(getString(R.string.ai_agent_set_dec))
        mBinding.tvOpenRemarkTitle.text = formatAgentTitle(getString(R.string.ai_agent_open_remark))
    }

    private fun addListener() {
        mBinding.myTitle.setCallBack { finish() }
    }

    /**
     * 用 ai_agent_info_title 模板格式化标题文本
     */
    private fun formatAgentTitle(name: String): String {
        return getString(R.string.ai_agent_info_title, name)
    }
}
