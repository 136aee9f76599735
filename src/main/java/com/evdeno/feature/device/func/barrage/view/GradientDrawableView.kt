/*
 * Builds rounded button backgrounds in code from the same five color resources. One method returns
 * a horizontal gradient with 22dp corners. The other stacks a white rounded rectangle on top of an
 * identical gradient inside a LayerDrawable. Nothing is cached, so each call creates new drawable
 * objects.
 */
package com.evdeno.feature.device.func.barrage.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.device.R

class GradientDrawableView {
    fun createBtnDrawable(mContext: Context): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // With RIGHT_LEFT, the first color, barrage_btn_color_01, sits at the right edge and the
        // last color at the left.
        drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT

        drawable.colors = intArrayOf(
                mContext.resources.getColor(R.color.barrage_btn_color_01),
                mContext.resources.getColor(R.color.barrage_btn_color_02),
                mContext.resources.getColor(R.color.barrage_btn_color_03),
                mContext.resources.getColor(R.color.barrage_btn_color_04),
                mContext.resources.getColor(R.color.barrage_btn_color_05))
        drawable.cornerRadius = UIHelper.dp2px(22f).toFloat()
        return drawable
    }

    fun createCancelBtnDrawable(mContext: Context): LayerDrawable {
        // setStroke takes an int width, so the pixel value for 1dp is truncated.
        val strokeWidth = UIHelper.dp2px(1f).toInt()
        val drawable = GradientDrawable()
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT

        drawable.colors = intArrayOf(
                mContext.resources.getColor(R.color.barrage_btn_color_01),
                mContext.resources.getColor(R.color.barrage_btn_color_02),
                mContext.resources.getColor(R.color.barrage_btn_color_03),
                mContext.resources.getColor(R.color.barrage_btn_color_04),
                mContext.resources.getColor(R.color.barrage_btn_color_05)
        )
        drawable.cornerRadius = UIHelper.dp2px(22f).toFloat()

        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(Color.WHITE)
        // The stroke is transparent, so it takes up width but paints no color.
        gradientDrawable.setStroke(strokeWidth, Color.TRANSPARENT)
        gradientDrawable.cornerRadius = UIHelper.dp2px(22f).toFloat()
        // LayerDrawable draws its layers in array order. The white rectangle is therefore drawn
        // over the gradient, and both fill the same bounds because no insets are set.
        val layers = arrayOf(drawable, gradientDrawable)
        return LayerDrawable(layers)
    }
}
