/*
 * Builds a rounded-corner linear gradient from four colour resources; each call creates and
 * returns a new GradientDrawable, so callers can change one result without affecting another.
 */
package com.evdeno.feature.device.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.feature.device.R

class GradientDrawableView {

    fun createBtnDrawable(mContext: Context): GradientDrawable {

        var drawable = GradientDrawable()

        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        // RIGHT_LEFT places the first colour of the array at the right edge and the last colour at
        // the left edge.
        drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
        drawable.colors = intArrayOf(
            mContext.resources.getColor(R.color.vip_renew_btn_01),
            mContext.resources.getColor(R.color.vip_renew_btn_02),
            mContext.resources.getColor(R.color.vip_renew_btn_03),
            mContext.resources.getColor(R.color.vip_renew_btn_04)
        )
        // The radius is given in dp and converted because GradientDrawable takes its corner radius
        // in pixels.
        drawable.cornerRadius = UIHelper.dp2px(14f).toFloat()

        return drawable
    }
}
