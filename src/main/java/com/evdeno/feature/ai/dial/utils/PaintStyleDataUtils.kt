/*
 * Builds the fixed data behind the AI dial style picker. It returns two pages of nine paint
 * styles, each pairing an image resource with a localized label, plus ten localized example
 * descriptions. Each method creates a new ArrayList on every call and resolves strings through the
 * given Context, so labels follow that Context's locale and callers may change the returned list
 * freely. The leading number restarts at 1 on the second page, so that number alone does not tell
 * which page an entry came from.
 */
package com.evdeno.feature.ai.dial.utils

import android.content.Context

import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.dial.entity.AiDialModel

/**
 * Holds no state; an instance is needed only to call the builders.
 */
class PaintStyleDataUtils {

    /**
     * Returns styles 1 to 9 in display order, and the leading number of each entry equals its
     * 1-based position in the list.
     */
    fun initDataOnePage(mContext: Context): MutableList<AiDialModel.PaintStyleData> {
        val list: MutableList<AiDialModel.PaintStyleData> = ArrayList()
        list.add(AiDialModel.PaintStyleData(1, R.mipmap.img_ai_style_1, mContext.getString(R.string.ai_dial_style_1)))
        list.add(AiDialModel.PaintStyleData(2, R.mipmap.img_ai_style_2, mContext.getString(R.string.ai_dial_style_2)))
        list.add(AiDialModel.PaintStyleData(3, R.mipmap.img_ai_style_3, mContext.getString(R.string.ai_dial_style_3)))
        list.add(AiDialModel.PaintStyleData(4, R.mipmap.img_ai_style_4, mContext.getString(R.string.ai_dial_style_4)))
        list.add(AiDialModel.PaintStyleData(5, R.mipmap.img_ai_style_5, mContext.getString(R.string.ai_dial_style_5)))
        list.add(AiDialModel.PaintStyleData(6, R.mipmap.img_ai_style_6, mContext.getString(R.string.ai_dial_style_6)))
        list.add(AiDialModel.PaintStyleData(7, R.mipmap.img_ai_style_7, mContext.getString(R.string.ai_dial_style_7)))
        list.add(AiDialModel.PaintStyleData(8, R.mipmap.img_ai_style_8, mContext.getString(R.string.ai_dial_style_8)))
        list.add(AiDialModel.PaintStyleData(9, R.mipmap.img_ai_style_9, mContext.getString(R.string.ai_dial_style_9)))
        return list
    }

    /**
     * Uses images and strings 10 to 18, but the leading number again runs from 1 to 9. For
     * example, img_ai_style_10 carries 1, the same as style 1 on the first page, so code that
     * tells the pages apart must also use the image or know the page.
     */
    fun initDataTwoPage(mContext: Context): MutableList<AiDialModel.PaintStyleData> {
        val list: MutableList<AiDialModel.PaintStyleData> = ArrayList()
        list.add(AiDialModel.PaintStyleData(1, R.mipmap.img_ai_style_10, mContext.getString(R.string.ai_dial_style_10)))
        list.add(AiDialModel.PaintStyleData(2, R.mipmap.img_ai_style_11, mContext.getString(R.string.ai_dial_style_11)))
        list.add(AiDialModel.PaintStyleData(3, R.mipmap.img_ai_style_12, mContext.getString(R.string.ai_dial_style_12)))
        list.add(AiDialModel.PaintStyleData(4, R.mipmap.img_ai_style_13, mContext.getString(R.string.ai_dial_style_13)))
        list.add(AiDialModel.PaintStyleData(5, R.mipmap.img_ai_style_14, mContext.getString(R.string.ai_dial_style_14)))
        list.add(AiDialModel.PaintStyleData(6, R.mipmap.img_ai_style_15, mContext.getString(R.string.ai_dial_style_15)))
        list.add(AiDialModel.PaintStyleData(7, R.mipmap.img_ai_style_16, mContext.getString(R.string.ai_dial_style_16)))
        list.add(AiDialModel.PaintStyleData(8, R.mipmap.img_ai_style_17, mContext.getString(R.string.ai_dial_style_17)))
        list.add(AiDialModel.PaintStyleData(9, R.mipmap.img_ai_style_18, mContext.getString(R.string.ai_dial_style_18)))
        return list
    }

    /**
     * Returns ten example descriptions in resource order, 1 to 10.
     */
    fun initExampleDescription(mContext: Context): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_1))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_2))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_3))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_4))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_5))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_6))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_7))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_8))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_9))
        list.add(mContext.getString(com.evdeno.feature.ai.R.string.ai_description_example_10))
        return list
    }

}
