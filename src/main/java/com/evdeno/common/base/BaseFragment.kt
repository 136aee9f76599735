/*
 * Gives screens a base fragment that builds its view binding and view model by reflection from its
 * two type arguments, then runs a fixed setup sequence. onCreateView inflates the binding;
 * onViewCreated then sets the tag and context, gets the view model, attaches it to the lifecycle,
 * connects its defUI events to overridable hooks, and calls addObserve, initData, initViews and
 * loadData in that order. A one-time lazy load can run when the fragment is seen in the STARTED
 * state.
 */
package com.evdeno.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.evdeno.common.base.config.Message
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM:BaseViewModel,VB:ViewBinding>:Fragment() {

    protected lateinit var TAG:String
    /**
     * Returning true makes createViewModel use the activity's ViewModelStore, so fragments in one
     * activity asking for the same class share one instance.
     */
    open fun isShareVM():Boolean{
        return false
    }
    lateinit var mContext:Context
    lateinit var mViewModel:VM
    lateinit var mBinding:VB
    /**
     * Guards lazyLoadData so it runs at most once per fragment instance.
     */
    private var isFirst = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = createViewBinding(inflater)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TAG = javaClass.simpleName
        LogUtils.d(TAG,"页面激活:${TAG}")
        mContext = requireContext();
        mViewModel = createViewModel()
        lifecycle.addObserver(mViewModel)
        // Default UI observers are wired before the subclass hooks, so events raised during
        // initData or loadData are already handled.
        registerDefUIChange()
        addObserve()
        initData()
        initViews()
        loadData()
        onVisible();
    }

    override fun onResume() {
        super.onResume()
        onVisible();
    }

    private fun onVisible() {
        // Runs only when the state is exactly STARTED; any other state, such as CREATED, skips the
        // call and leaves isFirst true for a later check.
        if(lifecycle.currentState== Lifecycle.State.STARTED&&isFirst){
            // 第一次展示,用于懒加载
            lazyLoadData()
            isFirst=false
        }
    }
    open fun lazyLoadData(){

    }
    private fun registerDefUIChange() {
        // Observing with viewLifecycleOwner ties these observers to the view, so they stop when
        // the view is destroyed.
        mViewModel.defUI.showDialog.observe(viewLifecycleOwner) {showLoading()}
        mViewModel.defUI.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        mViewModel.defUI.toastEvent.observe(viewLifecycleOwner){ ToastUtils.showShort(it) }
        mViewModel.defUI.msgEvent.observe(viewLifecycleOwner){ handleEvent(it)}
        mViewModel.defUI.tokenExpire.observe(viewLifecycleOwner){ tokenExpire() }
        mViewModel.defUI.certificateExpire.observe(viewLifecycleOwner){certificateExpire() }
    }

    open fun initData(){}
    open fun initViews(){}
    open fun loadData(){}
    open fun addObserve(){}
    open fun handleEvent(msg: Message){}
    open fun showLoading(){}
    open fun dismissLoading(){}
    open fun certificateExpire(){}
    open fun tokenExpire(){}
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d(TAG,"销毁页面: $TAG")
    }


    private  fun createViewBinding(inflater: LayoutInflater):VB{
        // If the direct superclass is not parameterized, the lookup goes one level higher; for
        // class A : BaseFragment<MyVM, MyBinding>(), index 1 gives MyBinding, whose static
        // inflate(LayoutInflater) is invoked with a null receiver.
        val type = if (javaClass.genericSuperclass is ParameterizedType) javaClass.genericSuperclass else javaClass.superclass.genericSuperclass
        val actualTypeArguments = (type as ParameterizedType).actualTypeArguments
        return (actualTypeArguments[1] as Class<VB>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null,inflater) as VB
    }
    private  fun createViewModel(): VM {
        val type = if (javaClass.genericSuperclass is ParameterizedType) javaClass.genericSuperclass else javaClass.superclass.genericSuperclass
        val actualTypeArguments = (type as ParameterizedType).actualTypeArguments
        // If index 0 is not a concrete Class, for example a type variable, BaseViewModel is used.
        val vmClass = actualTypeArguments[0] as? Class<VM>?:BaseViewModel::class.java as Class<VM>
        val vmStoreOwner = if (isShareVM()) requireActivity() else this
        // The provider returns the instance already in the chosen store for this class, creating
        // one only if none exists.
        return ViewModelProvider(vmStoreOwner.viewModelStore, defaultViewModelProviderFactory)[vmClass]
    }

}
