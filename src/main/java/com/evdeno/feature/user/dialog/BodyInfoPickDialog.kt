/*
 * Shows a bottom sheet with two wheel pickers for choosing a height or weight: one wheel holds the
 * whole number and the other a single tenths digit. initViews fills both wheels from lists that
 * depend on the type and on the unit stored in UserDao. It splits the incoming value to find the
 * starting positions and selects them 50 ms later through a main-thread Handler. On confirm, the
 * two selected strings are joined and parsed back into a Double for the callback, and onStart pins
 * the window to the bottom at full screen width.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.UserCommonEnum.UserUnitEnum
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogBodyInfoPickBinding

/**
 * description:用于[DialogBodyInfoPick]
 */
class BodyInfoPickDialog(
    context: Context,
    /**身高或体重的数值*/
    private val value: Double,
    /**单位*/
    private val unit: String,
    /**选择的类型，用于区分身高和体重,
     * 目前可选：
     * HEIGHT：身高
     * WEIGHT：体重
     * */
    private val type: String,
    private val callback: (Double) -> Unit //返回选择的数值
) : BaseDialog<DialogBodyInfoPickBinding>(context, R.style.BaseDialog) {

    /**
     * Posts the delayed initial selection on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set in initViews from type and read later by the delayed selection and the confirm listener,
     * so all three pick the same list; any type other than "HEIGHT" is treated as weight.
     */
    private var isHeight = true

    override fun initViews() {
        super.initViews()
        mBinding.run {
            //单位
            pickUnit.text = unit
            //标题和集合等UI逻辑
            isHeight = type == "HEIGHT"
            val mIntegerList= if (isHeight){
                tvPickTitle.text = context.getString(R.string.dialog_please_select_height)
                tvPickTips.text = context.getString(R.string.dialog_please_select_height_tips)
                getHeightIntegerList()
            }else{
                tvPickTitle.text = context.getString(R.string.dialog_please_select_weight)
                tvPickTips.text = context.getString(R.string.dialog_please_select_weight_tips)
                getWeightIntegerList()
            }
            //初始化数据
            pickDataInteger.setData(mIntegerList)
            pickDataInteger.isIndicator = false //设置是否画指示器，即顶部和底部的两条横线
            pickDataInteger.isAtmospheric = true //设置是否开启环绕大气效果，即滚动时，两边的数据会明暗变化
            pickDataDecimal.setData(getDecimalList())
            pickDataDecimal.isIndicator = false
            pickDataDecimal.isAtmospheric = true
            //分割数值，获得对应的index
            val split = value.toString().split(".")
            //整数
            val valueInteger = split[0]
            //小数
            val valueDecimal = ".${ if (split.lastIndex >= 1) split[1].take(1) else "0" }"
            //设置选中
            mHandler.postDelayed({
                // The value was split on its decimal point: 170.5 gives "170" and ".5", and 65.38
                // gives "65" and ".3", because only the first digit after the point is kept, which
                // truncates rather than rounds. Each part is then turned into a position with
                // indexOf, which gives -1 for a whole number outside the list's range.
                pickDataInteger.setSelectedItemPosition(if (isHeight) getHeightIntegerPosition(valueInteger) else getWeightIntegerPosition(valueInteger))
                pickDataDecimal.setSelectedItemPosition(getDecimalPosition(valueDecimal))
            }, 50)
            //点击事件
            tvConfirm.setOnClickListener {
                //选中整数位
                val integerPosition = pickDataInteger.currentItemPosition
                // Positions map back to values by rebuilding the same list, so UserDao.getUnit()
                // is read again at confirm time.
                val integer = if (isHeight) getHeightIntegerList()[integerPosition] else getWeightIntegerList()[integerPosition]
                //选中小数位
                val decimalPosition = pickDataDecimal.currentItemPosition
                val decimal = getDecimalList()[decimalPosition]
                // Joins the two strings, for example "170" and ".5" into "170.5", which parses to
                // 170.5.
                callback.invoke("${integer}${decimal}".toDouble())
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * 获得身高整数数据
     */
    private fun getHeightIntegerList():List<String>{
        // The metric list has 206 entries, so a stored 170 sits at index 120; any unit other than
        // metric falls to the 10 to 99 range.
        return when (UserDao.getUnit()) {
            UserUnitEnum.METRIC.value -> (50..255).map { it.toString() } //50-255 cm
            else -> (10..99).map { it.toString() } //10-99 in
        }
    }

    /**
     * 获得体重整数数据
     */
    private fun getWeightIntegerList():List<String>{
        // The metric list runs from 10 to 255; any other unit gives 10 to 560, which is 551
        // entries.
        return when (UserDao.getUnit()) {
            UserUnitEnum.METRIC.value -> (10..255).map { it.toString() } //10-255 kg
            else -> (10..560).map { it.toString() } //10-560 lb
        }
    }

    /**所有的小数都是一样的*/
    private fun getDecimalList():List<String>{
        // Ten entries, ".0" to ".9", so each decimal's index equals its digit.
        return (0..9).map { ".${it}" }
    }

    /**通过体重的值，获得对应集合的index*/
    private fun getWeightIntegerPosition(value: String): Int {
        return getWeightIntegerList().indexOf(value)
    }

    /**通过身高的值，获得对应集合的index*/
    private fun getHeightIntegerPosition(value: String): Int {
        return getHeightIntegerList().indexOf(value)
    }

    /**通过小数的值，获得对应集合的index*/
    private fun getDecimalPosition(value: String): Int {
        return getDecimalList().indexOf(value)
    }

    /**
     * Places the dialog at the bottom and stretches it to the display width while keeping the
     * height from the window attributes. It also clears the window background, so only the
     * layout's own drawing shows.
     */
    override fun onStart() {
        super.onStart()
        val window = this.window!!
        window.setGravity(Gravity.BOTTOM) //显示在底部
        //获取屏幕宽高
        val dm = DisplayMetrics()
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, window.attributes.height) //显示宽度
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //背景消失
    }

}
