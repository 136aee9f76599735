/*
 * Builds new rounded linear-gradient backgrounds on each call. The colors are read from the given
 * Context's resources, and the 22dp corner radius goes through UIHelper.dp2px.
 */
package com.evdeno.componentui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.evdeno.componentui.R
import com.evdeno.componentui.utils.UIHelper

/**
 * @fileName：GradientDrawableView
 * @description：AI聊天相关渐变背景
 */
class GradientDrawableView {
    /**
     * AI 聊天发送按钮背景
     * 角度 RIGHT_LEFT
     * 渐变色
     * #CA6DFE   #9F74FE   #6E7DFE  #52C3E2  #55E59A
     * 圆角 22
     * @param mContext Context
     * @return GradientDrawable
     */
    fun createAIBtnDrawable( mContext: Context): GradientDrawable {
        // Each call returns a separate drawable, so callers can change one without affecting
        // another.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // RIGHT_LEFT puts the first color at the right edge and the last at the left.
        gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT

        // With no positions given, the five colors are spread at even steps across the width.
        gradientDrawable.colors = intArrayOf(
            mContext.resources.getColor(R.color.color_CA6DFE),
            mContext.resources.getColor(R.color.color_9F74FE),
            mContext.resources.getColor(R.color.color_6E7DFE),
            mContext.resources.getColor(R.color.color_52C3E2),
            mContext.resources.getColor(R.color.color_55E59A)
        )
        gradientDrawable.cornerRadius = UIHelper.dp2px(22F).toFloat()
        return gradientDrawable
    }

    /**
     * AI 聊天 config 条目
     * 角度 RIGHT_LEFT
     * 渐变色
     * #CA6DFE  #6585FA
     * 圆角 22
     * @param mContext Context
     * @return GradientDrawable
     */
    fun createAIChatBg( mContext: Context): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT

        // Two stops only: the gradient runs from the first color at the right to the second at the
        // left.
        gradientDrawable.colors = intArrayOf(
            mContext.resources.getColor(R.color.color_CA6DFE),
            mContext.resources.getColor(R.color.color_6585FA)
        )
        gradientDrawable.cornerRadius = UIHelper.dp2px(22F).toFloat()
        return gradientDrawable
    }


}
