/*
 * Builds the quick-function cards on the device home page and routes taps on them. A
 * RenderingHotFunction is first bound to a fragment and adapter by deviceHotFunctionHelper, which
 * installs the click handler. setHotFunctionList then rebuilds its list from connection state and
 * feature support and hands it to the adapter. The click handler looks the tapped card up in that
 * same list, so positions follow the last list set. DeviceHotEnum values are the type tags stored
 * in each DeviceHotFunctionModel and compared on click.
 */
package com.evdeno.lelife.view.device.home

import android.content.Context
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.component.Navigator
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.component.tools.UserUtils
import com.evdeno.feature.ai.chat.ui.AIChatStartActivity
import com.evdeno.feature.ai.dial.AIDialActivity
import com.evdeno.feature.ai.translate.ui.TranslateAiChatActivity
import com.evdeno.feature.device.func.barrage.HandheldBarrageActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lelife.R
import com.evdeno.lelife.view.device.DeviceHomeFragment
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper.DeviceHotEnum.HOT_FUNC_AI_AGENT
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper.DeviceHotEnum.HOT_FUNC_BARRAGE
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper.DeviceHotEnum.HOT_FUNC_DIAL
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper.DeviceHotEnum.HOT_FUNC_GPT
import com.evdeno.lelife.view.device.home.DeviceHotFunctionHelper.DeviceHotEnum.HOT_FUNC_TRANSLATE
import com.evdeno.lelife.view.device.home.adapter.DeviceHotFunctionAdapter

object DeviceHotFunctionHelper {

    class RenderingHotFunction {
        private val TAG = "DeviceHotFunctionHelper"
        private lateinit var mAdapter: DeviceHotFunctionAdapter
        private lateinit var mFragment: DeviceHomeFragment
        /**
         * Mirrors the list last passed to the adapter, so a click position indexes the same card
         * the user saw.
         */
        private var mList = mutableListOf<DeviceHotFunctionModel>()

        //用 lateinit var 延迟初始化
        fun deviceHotFunctionHelper(
            fragment: DeviceHomeFragment,
            adapter: DeviceHotFunctionAdapter
        ) {
            // This must run before setHotFunctionList, which reads mAdapter; calling that first
            // throws for an uninitialized lateinit property.
            mFragment = fragment
            mAdapter = adapter
            mAdapter.setOnItemClickListener() { _, _, position ->
                if (!DebouncingUtils.isValid("DeviceHotFunctionHelperClickListener", 500)) {
                    return@setOnItemClickListener
                }
                val isLogin = UserUtils.isLogin()
                // A user who is not logged in is sent to login, and no function opens, whatever
                // card was tapped.
                if (!isLogin) {
                    UserUtils.jumpLogin(mFragment.mContext)
                    return@setOnItemClickListener
                }
                val type = mList[position].hotType
                if (type == DeviceHotEnum.HOT_FUNC_AI_AGENT.value) {
                    Navigator.start(mFragment.mContext, "/aiPage/HomeAgentListActivity")
                }else if (type == DeviceHotEnum.HOT_FUNC_GPT.value) {
                    EventPointUtils.deviceToEventPoint("AI-A-Dce")
                    Navigator.start(mFragment.mContext, AIChatStartActivity::class.java)
                } else if (type == DeviceHotEnum.HOT_FUNC_DIAL.value) {
                    EventPointUtils.deviceToEventPoint("AI-B-Dce")
                    Navigator.start(mFragment.mContext, AIDialActivity::class.java)
                } else if (type == DeviceHotEnum.HOT_FUNC_TRANSLATE.value) {
                    EventPointUtils.deviceToEventPoint("Device")
                    Navigator.start(mFragment.mContext, TranslateAiChatActivity::class.java)
                } else if (type == DeviceHotEnum.HOT_FUNC_BARRAGE.value) {
                    // The device id is recorded only when the fragment has a device model and the
                    // SDK reports a connection; otherwise the event uses "lefun".
                    val eventPoint = if (mFragment.getDeviceModel() == null)"lefun" else "${DeviceDao.currentDevice.devId}"
                    val eventPointName = if (LefunSdk.isConnected(null))eventPoint else "lefun"
                    EventPointUtils.eventRecordCountsPoint("barrage-A", eventPointName)
                    Navigator.start(mFragment.mContext, HandheldBarrageActivity::class.java)
                }
            }
        }

        /**
         * Cards appear in the order of the checks below: agent, GPT, dial, translate, barrage.
         */
        fun setHotFunctionList(context: Context) {
            val list = mutableListOf<DeviceHotFunctionModel>()
            val connect = LefunSdk.isConnected()
            mList.clear()
            // Agent and GPT cards need a connected watch with AI_ASSISTANT support. The live data
            // flag is posted either way, true here and false otherwise, and the hiding filter
            // below does not change it.
            if (connect && DeviceDao.isSupport(TJDWatchSupportEnum.AI_ASSISTANT.value)) {
                GlobalLiveDataManager.getInstance().showAgentListLiveData.postValue(true)
                list.add(DeviceHotFunctionModel(R.mipmap.img_hot_antibody, context.getString(R.string.ai_agent_title_name), context.getString(R.string.ai_agent_title_content), HOT_FUNC_AI_AGENT.value))
                list.add(DeviceHotFunctionModel(R.mipmap.img_hot_gpt, context.getString(R.string.member_interests_15), context.getString(R.string.device_hot_function_gpt_content), HOT_FUNC_GPT.value))
            }else{
                GlobalLiveDataManager.getInstance().showAgentListLiveData.postValue(false)
            }
            if (connect && DeviceDao.isSupport(TJDWatchSupportEnum.AI_DIAL.value)){
                list.add(DeviceHotFunctionModel(R.mipmap.img_hot_draw, context.getString(R.string.device_hot_function_dial), context.getString(R.string.device_hot_function_dial_content), HOT_FUNC_DIAL.value))
            }
            // The translate and barrage cards depend only on the app code check, not on the watch
            // connection.
            if (ComponentUtils.isAppCodeSupport(TJDWatchSupportEnum.APP_HANDHELD_AI_TRANSLATE.value)){
                list.add(DeviceHotFunctionModel(R.mipmap.img_hot_translate, context.getString(R.string.ai_translate_title_content), context.getString(R.string.device_hot_function_translate_content), HOT_FUNC_TRANSLATE.value))
            }
            if (ComponentUtils.isAppCodeSupport(TJDWatchSupportEnum.APP_HANDHELD_BARRAGE.value)){
                list.add(DeviceHotFunctionModel(R.mipmap.img_hot_bullet, context.getString(R.string.handheld_barrage_title), context.getString(R.string.device_hot_function_barrage_content), HOT_FUNC_BARRAGE.value))
            }
            mList = list
            // When this holds, the four AI types are removed; e.g. a connected watch supporting
            // every feature yields five cards, reduced to the barrage card alone.
            if (CommonUtil.versionIsFunctionHidden()) {
                val filterList = setOf(
                    HOT_FUNC_GPT.value,
                    HOT_FUNC_TRANSLATE.value,
                    HOT_FUNC_DIAL.value,
                    HOT_FUNC_AI_AGENT.value,
                )
                mList = mList.filter { it.hotType !in filterList }.toMutableList()
            }
            mAdapter.setList(mList)
        }
    }

    /**
     * These values are what the click handler compares with hotType; they are type tags, not list
     * positions.
     */
    enum class DeviceHotEnum(val value: Int) {
        HOT_FUNC_GPT(0),
        HOT_FUNC_DIAL(1),
        HOT_FUNC_TRANSLATE(2),
        HOT_FUNC_BARRAGE(3),//弹幕
        HOT_FUNC_AI_AGENT(4),
    }

    data class DeviceHotFunctionModel(
        var iconBackground: Int,//图标 背景底图
        var title: String,//title
        var content: String,//文本内容
        var hotType: Int,//点击标识
    )
}
