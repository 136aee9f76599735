/*
 * Draws one week row of a calendar as a WeekView subclass, with each day's number near the top of
 * its cell and a four-leaf clover below it showing that day's goal progress. For every day,
 * onDrawText draws the number and then calls drawClover. drawClover reads the day's scheme JSON
 * into four percentages and a status, and picks colours and a progress value for each leaf.
 * drawHeart places and rotates each leaf, then draws a second, smaller leaf for progress, using
 * the outline that getHeartPath builds. The single `paint` has its colour rewritten before every
 * leaf, so the leaves must be drawn one after another.
 */
package com.evdeno.componentui.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import com.evdeno.common.network.api.entity.health.RainbowList
import com.evdeno.common.utils.CommonUtil
import com.evdeno.componentui.R
import com.evdeno.componentui.utils.UIHelper
import kotlin.math.sqrt

class CloverWeekView(context: Context) : WeekView(context) {

    private var mTextPaint = Paint()
    private val mSchemeBasicPaint = Paint()

    /**
     * The stroke width of the leaf paint. With FILL_AND_STROKE and round caps, each leaf is drawn
     * about half this width larger than its path on every side.
     */
    private val paintWidth = UIHelper.dp2px(3f).toFloat()
    private val paint = Paint()
    private val standDefaultColor = resources.getColor(R.color.color_b4f0d5)
    private val standProgressColor = resources.getColor(R.color.color_38cc7d)
    private val heatDefaultColor = resources.getColor(R.color.color_feeabf)
    private val heatProgressColor = resources.getColor(R.color.color_fb9929)
    private val stepDefaultColor = resources.getColor(R.color.color_c9deff)
    private val stepProgressColor = resources.getColor(R.color.color_3888ff)
    private val strengthDefaultColor = resources.getColor(R.color.color_fdd3ce)
    private val strengthProgressColor = resources.getColor(R.color.color_fe7b6b)
    /**
     * The neutral grey used for all four leaves on days whose scheme holds no data.
     */
    private val colorActive = Color.parseColor("#DDDDDD")

    private var rainbowStart: Float = 0.toFloat()

    private var mRadius: Float = 0.toFloat()
    private var padding: Float = 0.toFloat()
    private var fixY: Float = 0.toFloat()
    private var mTop: Float = 0.toFloat()
    private var mRainbowHeight: Float = 0.toFloat()

    init {

        paint.isAntiAlias = true
        paint.strokeWidth = paintWidth
        paint.color = standDefaultColor
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeCap = Paint.Cap.ROUND

        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        mTextPaint.textAlign = Paint.Align.CENTER
        mTextPaint.color = context.resources.getColor(R.color.color_999999)
        mTextPaint.isFakeBoldText = true
        mTextPaint.textSize = UIHelper.dp2px(10f).toFloat()

        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.STROKE
        mSchemeBasicPaint.strokeWidth = UIHelper.dp2px(1f).toFloat()
        mSchemeBasicPaint.color = resources.getColor(R.color.color_theme_green)
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true

        mRadius = UIHelper.dp2px(10f).toFloat()
        padding = UIHelper.dp2px(4f).toFloat()
        fixY = UIHelper.dp2px(1f).toFloat()
        mTop = UIHelper.dp2px(15f).toFloat()
        mRainbowHeight = UIHelper.dp2px(30f).toFloat()
    }



    override fun onPreviewHook() {
        super.onPreviewHook()

        // Centres a band of mRainbowHeight across the cell width. For example, with mItemWidth 140
        // and mRainbowHeight 90, the band starts at 25.
        rainbowStart = (mItemWidth - mRainbowHeight) / 2
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {

        // Today gets a filled circle and other selected days get an outline. onDrawText sets white
        // text for today so it stays readable on the fill.
        mSchemeBasicPaint.style =
            if (calendar.isCurrentDay) Paint.Style.FILL else Paint.Style.STROKE
        val cx: Float = (x + mItemWidth / 2).toFloat()
        // Places the circle at the top of the cell, so its top edge sits at padding plus fixY and
        // it surrounds the raised day number.
        val cy: Float = padding + mRadius + fixY
        canvas.drawCircle(cx, cy, mRadius, mSchemeBasicPaint)
        return false
    }


    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Raises the text baseline by a third of the item height, using integer division, so the
        // number sits inside the top circle and leaves the lower part of the cell for the clover.
        var sxOffset = -mItemHeight / 3
        val cx: Int = x + mItemWidth / 2
        if (isSelected) {
            mSelectTextPaint.color = Color.parseColor(
                if (calendar.isCurrentDay) "#ffffff" else "#01DC82"
            )
            // For today, shows "今" when CommonUtil reports a Chinese locale, and the day number
            // otherwise.
            canvas.drawText(
                if (calendar.isCurrentDay && CommonUtil.isCN_ZH())"今" else calendar.day.toString(),
                cx.toFloat(),
                (mTextBaseLine + sxOffset + padding).toFloat(),
                mSelectTextPaint
            )
        } else {
            // The paint for an unselected day depends on the day: the current day first, then
            // current-month days, then days from other months.
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                (mTextBaseLine + sxOffset + padding).toFloat(),
                if (calendar.isCurrentDay)
                    mCurDayTextPaint else
                    if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
        }
        // The clover is drawn after the text on every day, whether or not the day is selected.
        drawClover(canvas,calendar,x)

    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {

    }

    /**
     * The scheme holds a JSON [RainbowList]; an empty scheme or "C" means no data for the day.
     */
    private fun drawClover(canvas: Canvas, calendar: Calendar, x: Int) {
        var activeGoalPercent: Int = 0
        var activeKcalPercent: Int = 0
        var stepGoalPercent: Int = 0
        var intensityGoalPercent: Int = 0
        var cloverStatus: Int = 0
        var hasTodayData = false
        // If the scheme is empty or "C", hasTodayData stays false and every percentage stays 0,
        // which leads to the all-grey clover below.
        if (!TextUtils.isEmpty(calendar.scheme) && !TextUtils.equals(calendar.scheme, "C")) {
            val list = GsonUtils.fromJson(calendar.scheme, RainbowList::class.java)
            activeGoalPercent = list.activeGoalPercent
            activeKcalPercent = list.activeKcalPercent
            stepGoalPercent = list.stepGoalPercent
            intensityGoalPercent = list.intensityGoalPercent
            cloverStatus = list.cloverStatus
            hasTodayData = true
        }


        // When the status is 1, all four leaves are drawn in the full stand-green colour with no
        // progress layer, whatever the percentages are.
        if (cloverStatus == 1) {

            drawHeart(canvas, -45f, standProgressColor,0,0, x)
            drawHeart(canvas, 45f, standProgressColor,0,0, x)

            drawHeart(canvas, 135f, standProgressColor,0,0, x)
            drawHeart(canvas, 225f, standProgressColor,0,0, x)
        } else {
            // Caps each percentage at 100 so the progress leaf is never larger than its base leaf.
            // Zero or negative values are left as they are, and drawHeart skips drawing progress
            // for them.
            if (activeGoalPercent>100)activeGoalPercent=100
            if (activeKcalPercent>100)activeKcalPercent=100
            if (stepGoalPercent>100)stepGoalPercent=100
            if (intensityGoalPercent>100)intensityGoalPercent=100
            if (!hasTodayData){
                drawHeart(canvas, -45f, colorActive,0,0, x)
                drawHeart(canvas, 45f, colorActive,0,0, x)

                drawHeart(canvas, 135f, colorActive,0,0, x)
                drawHeart(canvas, 225f, colorActive,0,0, x)
            }else{
                // Each angle maps to one goal: -45 is the top-left leaf for stand, 45 the
                // top-right for heat, 135 the bottom-right for steps and 225 the bottom-left for
                // intensity.
                drawHeart(canvas, -45f, standDefaultColor, standProgressColor,activeGoalPercent, x)
                drawHeart(canvas, 45f, heatDefaultColor, heatProgressColor,activeKcalPercent, x)

                drawHeart(canvas, 135f, stepDefaultColor, stepProgressColor,stepGoalPercent, x)
                drawHeart(canvas, 225f, strengthDefaultColor, strengthProgressColor,intensityGoalPercent, x)
            }

        }
    }

    /**
     * Draws one clover leaf rotated by [angle], then a smaller leaf scaled by [progress] (0..100) on top.
     */
    private fun drawHeart(
        canvas: Canvas,
        angle: Float,
        defaultColor: Int,
        progressColor: Int,
        progress: Int,
        x: Int,
    ){
        // Starts from the cell centre, lowered by twice the padding. The per-leaf offsets below
        // are raw pixels, not dp.
        var cx: Float = (x + mItemWidth / 2).toFloat()
        var cy: Float = (mItemHeight / 2 + 2 * padding).toFloat()
        // The angle is compared exactly, so any angle other than these four leaves the leaf at the
        // unshifted centre.
        if (angle == -45f) {
            cx -= 20f
            cy -= 10f
        } else if (angle == 45f) {
            cx += 20f
            cy -= 10f
        } else if (angle == 135f) {
            cx += 20f
            cy += 30f
        } else if (angle == 225f) {
            cx -= 20f
            cy += 30f
        }

        // The full leaf size in raw pixels, so it does not scale with screen density.
        val maxRadius = 30f
        paint.color = defaultColor
        // Saving and restoring the canvas keeps this rotation from affecting the leaves drawn
        // after it.
        canvas.save()
        canvas.rotate(angle, cx, cy)
        canvas.drawPath(getHeartPath(cx, cy, maxRadius), paint)
        canvas.restore()

        if (progress > 0) {

            val ratio = progress / 100.0f
            // Taking the square root makes the leaf's area, not its radius, proportional to
            // progress. For example, 25 percent gives a ratio of 0.25 and a radius of 15, which is
            // a quarter of the area.
            val radius = sqrt(ratio) * maxRadius
            paint.color = progressColor
            canvas.save()
            canvas.rotate(angle, cx, cy)
            // Shifts along the rotated axis so that the small leaf's tip meets the big leaf's tip.
            // With a radius of 15, the shift is 9, and 9 plus 0.6×15 equals 0.6×30, which is 18.
            canvas.translate(0f, (maxRadius - radius) * 0.6f)
            val progressPath = getHeartPath(cx, cy, radius)
            canvas.drawPath(progressPath, paint)
            canvas.restore()
        }
    }

    private fun getHeartPath(cx: Float, cy: Float, heartRadius: Float): Path {
        val path = Path()
        // The outline starts at the notch 0.7·r above the centre. Two mirrored cubic curves, with
        // control points reaching 1.25·r to either side, meet at the tip 0.6·r below the centre
        // and then return to the notch.
        path.moveTo(cx, cy - 0.7f * heartRadius)
        path.cubicTo(
            cx + 0.55f * heartRadius, cy - 1.25f * heartRadius, cx + 1.25f * heartRadius,
            cy - 0.25f * heartRadius, cx, cy + 0.6f * heartRadius
        )
        path.cubicTo(
            cx - 1.25f * heartRadius, cy - 0.25f * heartRadius, cx - 0.55f * heartRadius,
            cy - 1.25f * heartRadius, cx, cy - 0.7f * heartRadius
        )
        return path
    }

}
