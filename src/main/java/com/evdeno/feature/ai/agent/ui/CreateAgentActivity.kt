/*
 * Builds a new local agent from a name, a setting, an opening remark and an optional avatar, then
 * opens the chat screen with it. Tapping the avatar checks the media-image permission. If it is
 * missing, a tip dialog leads to the system request, and a denial leads to a dialog that offers
 * the app settings page. Once the permission is granted, a single-image picker with crop stores
 * the chosen path in avatar. Creating validates the three fields, then loads the existing agents.
 * Non-VIP users who already have one are stopped. Otherwise the agent is saved and the screen
 * hands over to AIAgentDataManager, Navigator and AIChatActivity.
 */
package com.evdeno.feature.ai.agent.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.blankj.utilcode.util.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.network.api.entity.ai.AIResponse.AgentAiData
import com.evdeno.common.permissions.PermissionGroup
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.AIAgentDataManager
import com.evdeno.component.module.data.AgentData
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.R
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.pictureselector.PictureSelectorUtil
import com.evdeno.feature.ai.agent.viewmodel.AgentListViewModel
import com.evdeno.feature.ai.chat.AIChatActivity
import com.evdeno.feature.ai.databinding.ActivityCreateAgentLayoutBinding

class CreateAgentActivity : BaseActivity<AgentListViewModel, ActivityCreateAgentLayoutBinding>() {

    /**
     * Stays empty unless the picker returns an image, and it is copied as-is into the new agent.
     */
    private var avatar = ""

    override fun initViews() {
        super.initViews()
        addListener()
    }

    private fun addListener() {
        mBinding.mTopBar.setCallBack { finish() }

        mBinding.clAvatar.setOnClickListener {
            // The spread operator passes the permission array as varargs.
            if (!PermissionsManager.checkPermission(*PermissionGroup.MEDIA_IMAGES_PERMISSIONS)) {
                showPermissionTip()
            } else {
                // 已授权：前往相册
                toSelectPic()
            }
        }

        // The fields are checked in order: name, setting, opening remark. The first empty one gets
        // the error and the focus, and the handler returns without checking the rest.
        mBinding.tvCreateAgent.setOnClickListener {
            // agent名称
            val name = mBinding.edName.requireNonEmpty(getString(R.string.ai_agent_name_tip)) ?: return@setOnClickListener

            // 设定
            val setDec = mBinding.edSetDec.requireNonEmpty(getString(R.string.ai_agent_set_dec_tip)) ?: return@setOnClickListener

            // 开场白
            val openRemark = mBinding.edOpenRemark.requireNonEmpty(getString(R.string.ai_agent_open_remake_tip)) ?: return@setOnClickListener

            // 非会员已有智能体时不能再创建
            AIAgentDataManager.getMyAiAgentList(object: BaseCallback<List<AgentData>>() {
                override fun callback(code: Int, list: List<AgentData>?) {
                    // A VIP always passes this check. A non-VIP passes only when the list is null
                    // or empty. For example, a non-VIP with one saved agent sees the limit toast,
                    // and nothing is saved.
                    if (!UserDao.isVip() && !list.isNullOrEmpty()) {
                        val tip = getString(R.string.ai_agent_crate_agent_limit_tip)
                        ToastUtils.showToast(tip)
                        return
                    }

                    // 保存到本地
                    val agentData: AgentData = createAgentData(name, setDec, openRemark)
                    AIAgentDataManager.saveAiAgentData(agentData)
                    navigateToChat(agentData)
                }
            })
        }

        mBinding.tvDisclaimer.setOnClickListener {
            ServiceManager.getH5Service().open(
                mContext,
                H5Config.Builder().isLoadInterface(true).setQuestionType("ai_disclaimer").setTitle(getString(R.string.ai_agent_disclaimer)).build()
            )
        }
    }

    /**
     * 创建本地ai的对象
     * */
    private fun createAgentData(name: String, setDec: String, openRemark: String): AgentData {
        // Every agent made here gets id 0L and the current time as createTime.
        val agentData: AgentData = AgentData()
        agentData.agentAvatar = avatar
        agentData.agentName = name
        agentData.setDec = setDec
        agentData.openRemark = openRemark
        agentData.id = 0L
        agentData.createTime = DateUtil.getCurrentTime()
        return agentData
    }

    /**
     * 对 EditText 做非空校验：
     * - 若为空，显示错误提示并返回 null；
     * - 若不为空，返回去除首尾空白后的文本。
     *
     * @param errorMsg 空值时的错误提示文案
     * @return 去除首尾空白后的文本，空值时为 null
     */
    private fun EditText.requireNonEmpty(errorMsg: String): String? {
        // Trimming makes whitespace-only input such as "   " count as empty, and the trimmed text
        // is what gets stored.
        val text: String = this.text.toString().trim()
        return if (text.isEmpty()) {
            // Setting error shows the message on the field itself, and requestFocus moves the
            // cursor there.
            this.error = errorMsg
            this.requestFocus()
            null
        } else {
            text
        }
    }

    private fun showPermissionTip() {
        val tipDialog = TopTipDialog(mContext, getString(R.string.permission_avatar_update_tip))
        // The system permission request starts only after the user confirms this tip dialog.
        tipDialog.setCallBack {
            PermissionsManager.queryPermission(object : PermissionsManager.Callback {
                override fun onGranted() {
                    toSelectPic()
                }

                // On denial, the two-argument overload below shows a dialog whose confirm action
                // opens the app settings.
                override fun onDenied() {
                    // 拒绝了，弹窗提示去系统设置页开启权限
                    showPermissionTip(
                        getString(R.string.permission_access_request),
                        getString(R.string.permission_avatar_update_tip)
                    )
                }
            }, *PermissionGroup.MEDIA_IMAGES_PERMISSIONS)
        }
        tipDialog.showMenuDialog()
    }

    fun toSelectPic() {
        PictureSelectorUtil.selectPicSingleWithCrop(
            this@CreateAgentActivity,
            true,
            object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    val localMedia = result[0]
                    // A cropped image's cutPath is preferred, and realPath is used otherwise.
                    val cutPath = if (localMedia.isCut()) {
                        localMedia.cutPath
                    } else {
                        localMedia.realPath
                    }
                    avatar = cutPath
                    ImageUtil.loadHead(mBinding.ivAgentImg, avatar)
                    // The edit hint icon is hidden once a chosen avatar is shown.
                    mBinding.ivEdAgent.visibility = View.GONE
                }

                override fun onCancel() {}
            }
        )
    }

    fun showPermissionTip(title: String?, content: String?) {
        val permissionsTipDialog =
            CommonBottomPermissionsTipDialog(
                mContext, title, content,
                arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
            )
        // Only the confirm button is wired here, and it opens this app's system details page.
        permissionsTipDialog.setCallBack { AppUtils.launchAppDetailsSettings() }
        permissionsTipDialog.show()
    }

    /**
     * 跳转到聊天页（带到本地临时参数）
     * */
    fun navigateToChat(agentData: AgentData) {
        // 封装ai对象和ai用户数据
        val aiAgentData = AgentAiData(
            "",
            agentData.agentAvatar,
            "",
            "",
            "",
            agentData.agentName,
            "",
            agentData.openRemark,
            agentData.setDec,
            -1,
            true,
            false
        )

        // This is the same key the detail screens read back with getSerializableExtra.
        val bundle = Bundle().apply {
            putSerializable("BUNDLE_AI_AGENT_DATA", aiAgentData)
        }
        Navigator.start(mContext, AIChatActivity::class.java, bundle)
        // Finishing removes the creation form, so the user does not come back to it from the chat.
        finish()
    }
}
