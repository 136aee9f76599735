/*
 * Bottom sheet with a single wheel of two localized choices, male then female. The incoming sex
 * value is used as the wheel position and is selected 50 ms after setup through a main-thread
 * Handler. On confirm, the current position and its string go to the callback and the dialog
 * closes. onStart places the window at the bottom at full display width.
 */
package com.evdeno.feature.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import com.evdeno.componentui.dialog.BaseDialog
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.DialogSexPickBinding

/**
 * description:用于[DialogSexPick]
 */
class SexPickDialog(
    context: Context,
    /**回显数据的position*/
    private val sex: Int,
    private val callback: (String, Int) -> Unit //返回选择的字符串和对应的index
) : BaseDialog<DialogSexPickBinding>(context, R.style.BaseDialog) {

    private val mHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        super.initViews()
        //数据
        mBinding.pickData.setData(getList())
        mBinding.pickData.isIndicator = false //设置是否画指示器，即顶部和底部的两条横线
        //设置选中
        mHandler.postDelayed({
            // sex is a list index: 0 selects male and 1 selects female.
            mBinding.pickData.setSelectedItemPosition(sex)
        }, 50)
        //点击事件
        mBinding.tvConfirm.setOnClickListener {
            // The string is looked up from a freshly built list with the same fixed order, so
            // index 1 maps back to the female string.
            val check = mBinding.pickData.currentItemPosition
            val item = getList()[check]
            callback.invoke(item, check)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The order here defines the index contract shared with the sex argument and the callback.
     */
    private fun getList(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(context.getString(R.string.male))
        list.add(context.getString(R.string.female))
        return list
    }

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
