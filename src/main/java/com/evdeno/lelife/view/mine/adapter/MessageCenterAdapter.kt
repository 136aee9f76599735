/*
 * Binds message-center entries to list rows. The current language picks the Chinese or English
 * title, text, cover image and link, and the effective timestamp is shown as a date. A row tap is
 * debounced for one second. Then it either opens the chosen link in the H5 service when the jump
 * type is "1", or passes the entry's page code to the OnMessageCenterCallback given at
 * construction.
 */
package com.evdeno.lelife.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.network.api.entity.BasicResponse
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.lelife.databinding.ItemMessageCenterBinding

class MessageCenterAdapter(
    private val mContext: Context,
    private val callback: OnMessageCenterCallback
) :
    BaseAdapter<BasicResponse.AppMessageCenterData, ItemMessageCenterBinding>(ItemMessageCenterBinding::inflate) {
    override fun convert(holder: BaseViewHolder<ItemMessageCenterBinding>, item: BasicResponse.AppMessageCenterData) {
        val binding = holder.binding

        //设置时间
        binding.tvMsgTime.text = DateUtil.formatDateToString(item.effectiveTimeStamp.toLong(), "yyyy/MM/dd HH:mm")
        //设置标题
        val title = if (LanguageUtils.isChineseLanguage()) item.titleZh else item.titleEn
        binding.tvMsgTitle.text = title
        //设置消息内容
        val content = if (LanguageUtils.isChineseLanguage()) item.descriptiveTextZh else item.descriptiveTextEn
        binding.tvMsgContent.text = content
        //设置消息图片
        val imgUrl = if (LanguageUtils.isChineseLanguage()) item.coverImageZh else item.coverImageEn
        ImageUtil.load(mContext, binding.ivMsgImage, imgUrl)
        //设置跳转链接
        val url = if (LanguageUtils.isChineseLanguage()) item.htmlUrlZh else item.htmlUrlEn
        //设置条目点击事件
        binding.clMsg.setOnClickListener {
            // Press feedback is applied before the debounce check, so even rejected taps darken
            // the row.
            ClickUtils.applyPressedBgDark(it)
            // The debounce is keyed on this row view with a 1000 ms window; a second tap 300 ms
            // after the first returns here.
            if (!DebouncingUtils.isValid(binding.clMsg, 1000)) {
                return@setOnClickListener
            }
            // Any other jump type, including null or "2", takes the in-app page branch below.
            if (item.jumpType == "1") {
                //打开h5 但是跳转链接为空则什么都不做
                if (TextUtils.isEmpty(url)){
                    return@setOnClickListener
                }
                // The localized title doubles as the H5 page title.
                ServiceManager.getH5Service().open(mContext,
                    H5Config.Builder().setTitle(title).setUrl(url).build()
                )
            } else {
                //页面id跳转
                callback.onClickItem(item.appPageCode)
            }
        }
    }

    /**
     * Implemented by the screen hosting the list, which turns a page code into navigation; the
     * code may be null.
     */
    interface OnMessageCenterCallback {
        fun onClickItem(appPageCode: String?)
    }
}
