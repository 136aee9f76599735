/*
 * Base for dialogs whose layout comes from the view binding class named in the subclass's type
 * argument. The constructor inflates that binding by reflection, sets it as the content, sizes the
 * window and calls initData. initViews waits until the dialog is attached to a window. Because
 * initData runs inside the base constructor, a subclass override runs before the subclass's own
 * properties are initialized.
 */
package com.evdeno.componentui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseDialog<VB: ViewBinding>(context: Context, style: Int): Dialog(context, style) {

    lateinit var mBinding: VB
    lateinit var mContext:Context

    init {
        val vBinding = initViewBinding(layoutInflater)
        this.mBinding = vBinding
        mContext = context
        setContentView(vBinding.root)
        init()
        initData()

    }

    override fun onAttachedToWindow() {
        initViews()

    }


    private fun init() {
        val window = window!!
        val dm = DisplayMetrics();
        window.windowManager.getDefaultDisplay().getMetrics(dm);
        val params = window.attributes
        window.setLayout(dm.widthPixels, params.height);
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }


    @Suppress("UNCHECKED_CAST")
    private fun initViewBinding(inflater: LayoutInflater): VB {
        val type: Type = if (javaClass.genericSuperclass is ParameterizedType) {
            javaClass.genericSuperclass
        } else {
            // 直接父类未带泛型参数时，取上一级父类的泛型参数
            javaClass.superclass.genericSuperclass
        }
        // This works only one or two levels below BaseDialog. For a deeper subclass whose parent
        // passes no type argument, this cast fails.
        val ptype: ParameterizedType = type as ParameterizedType
        // Calls the binding class's static inflate(LayoutInflater), which is why the receiver is
        // null; for example, BaseDialog<DialogBasicBinding> yields
        // DialogBasicBinding.inflate(inflater).
        val binding = (ptype.actualTypeArguments[0] as Class<*>).getDeclaredMethod(
            "inflate", LayoutInflater::class.java
        )
            .invoke(null, inflater)
        return binding as VB
    }

    open fun initData(){}

    open fun initViews(){}

    fun setGravity(gravity: Int){
        window!!.setGravity(gravity)
    }

    fun setAnim(anim: Int){
        window!!.setWindowAnimations(anim)
    }
}
