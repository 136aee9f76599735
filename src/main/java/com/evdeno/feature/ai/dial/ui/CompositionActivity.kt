/*
 * Lists saved compositions in a two-column grid, filled from CompositionViewModel, and layers two
 * modes on top of that list. The menu icon starts a multi-select mode with select-all and delete;
 * deletion goes through the view model's confirmation dialog. When that result arrives, the mode
 * closes and the list reloads. When the "ai_image_select_composition" extra is 4, either at start
 * or through onNewIntent, a pick panel appears instead: tapping an item selects it, and confirm
 * opens UCropImageActivity with its path. The isOpenSelect flag is shared by the system back key
 * and the title bar back button, so back first leaves select mode. A null list shows a placeholder
 * that leads to AIDialActivity.
 */
package com.evdeno.feature.ai.dial.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.module.data.AIData
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.componentui.view.GradientDrawableView
import com.evdeno.feature.ai.R
import com.evdeno.feature.ai.databinding.ActivityCompositionBinding
import com.evdeno.feature.ai.dial.AIDialActivity
import com.evdeno.feature.ai.dial.adapter.CompositionDialAdapter
import com.evdeno.feature.ai.dial.viewmodel.CompositionViewModel

class CompositionActivity : BaseActivity<CompositionViewModel, ActivityCompositionBinding>() {
    private lateinit var mAdapter: CompositionDialAdapter
    /**
     * Holds the int extra, which is -1 when it is missing. Only the value 4 changes behavior.
     */
    private var isFromCustom = -1
    /**
     * Adapter positions from getSelectItems index into this list, which is why it is replaced in
     * the same step as mAdapter.setList.
     */
    private var mCompositionList: List<AIData.CompositionData> = mutableListOf()

    /**
     * The last item the adapter reported through the custom-select callback. The confirm button
     * reads it.
     */
    private var mCompositionData: AIData.CompositionData? = null
    private var isOpenSelect = false
    /**
     * Toggled by the select-all row and overwritten whenever the adapter reports a change in
     * whether all items are selected.
     */
    var isSelectAll = false

    override fun initData() {
        super.initData()
        isFromCustom = intent.getIntExtra("ai_image_select_composition", -1)
        mViewModel?.getCompositionData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isFromCustom = intent.getIntExtra("ai_image_select_composition", -1)
        // The panel is shown right away, and the observer shows it again once the reloaded list
        // arrives.
        if (isFromCustom == 4) showCustomUCropView()
        mViewModel?.getCompositionData()
    }

    override fun initViews() {
        super.initViews()
        mAdapter = CompositionDialAdapter()
        mBinding.rvView.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        mBinding.rvView.adapter = mAdapter
        initListener()

    }

    override fun addObserve() {
        super.addObserve()
        // A null list is the no-data case. Only then is the placeholder shown, and the menu icon
        // is set with setIvMenu(0).
        mViewModel?.compositionDataResult?.observe(this) { list ->
            if (list != null) {
                mCompositionList = list
                mBinding.rvView.visibility = View.VISIBLE
                mBinding.layoutNoComposition.clMail.visibility = View.GONE
                mAdapter.setList(mCompositionList)
                // The pick panel is reapplied after every list load for as long as the extra is 4.
                if (isFromCustom == 4) showCustomUCropView()

            } else {
                mBinding.rvView.visibility = View.GONE
                mBinding.layoutNoComposition.clMail.visibility = View.VISIBLE
                mBinding.layoutNoComposition.tvCreateAiDial.background =
                    GradientDrawableView().createAIBtnDrawable(mContext)
                mBinding.myTitle.setIvMenu(0)
            }
        }
        // The emitted value is ignored. Loading is dismissed, select mode closes, and the reload
        // refreshes mCompositionList through the observer above.
        mViewModel?.deleteCompositionResult?.observe(this) {
            dismissLoading()
            //关闭编辑界面
            closeSelectImageView()

            mViewModel?.getCompositionData()
        }
    }

    override fun onBackPressed() {
        if (isOpenSelect) {
            closeSelectImageView()
            return
        }
        super.onBackPressed()
    }

    /**
     * 自定义裁剪界面显示
     */
    private fun showCustomUCropView() {
        // Makes the same setIvMenu(0) call as the empty state while the pick panel is shown.
        mBinding.myTitle.setIvMenu(0)
        mBinding.flUCropComposition.visibility = View.VISIBLE
        mBinding.llConfirm.background = GradientDrawableView().createAIBtnDrawable(mContext)
        mAdapter.isFromCustom(true)
        // Replaces any earlier item click handler. The adapter then reports the chosen item
        // through the callback registered below.
        mAdapter.setOnItemClickListener { _, _, position ->
            //选中
            mAdapter.setSelect(position)
        }
        mAdapter.setOnCompositionCustomSelectCallback(object :
            CompositionDialAdapter.OnCompositionCustomSelectCallback {
            override fun onSelect(item: AIData.CompositionData) {
                mCompositionData = item
            }
        })
        mBinding.llConfirm.setOnClickListener {
            //跳转到裁剪界面
            val bundle = Bundle()
            // This is null until an item has been picked, so the crop screen is not opened then.
            val path = mCompositionData?.compositionPath
            if (path == null) {
                ToastUtils.showToast(getString(R.string.dialog_dial_please_composition))
                return@setOnClickListener
            }
            bundle.putString("ai_image_local_path", path)
            Navigator.start(
                mContext,
                UCropImageActivity::class.java,
                bundle
            )
        }
    }

    private fun initListener() {
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                if (isOpenSelect) {
                    closeSelectImageView()
                    return
                }
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                openSelectImageView()
            }
        })
        // From the empty placeholder, the user goes to the creation screen and this one finishes.
        mBinding.layoutNoComposition.tvCreateAiDial.setOnClickListener {
            Navigator.start(
                mContext,
                AIDialActivity::class.java
            )
            finish()
        }
    }

    /**
     * 开启选择
     */
    private fun openSelectImageView() {
        isOpenSelect = true
        // The back icon becomes a cancel icon in select mode, and closeSelectImageView puts the
        // normal icon back.
        mBinding.myTitle.ivBack.setImageResource(R.mipmap.ico_tabbar_cancel)
        mBinding.myTitle.ivMenu.visibility = View.GONE
        mBinding.flSelectView.visibility = View.VISIBLE
        mAdapter.isSelected(true)
        mBinding.ivSelectView.setImageResource(R.mipmap.ico_ai_work_unselect)

        // These listeners are set again each time select mode opens, replacing the earlier ones.
        mBinding.llSelectAll.setOnClickListener {
            if (!isSelectAll) {
                isSelectAll = true
                mAdapter.selectAll()
                mBinding.ivSelectView.setImageResource(R.mipmap.ico_ai_work_select)
            } else {
                isSelectAll = false
                mAdapter.unSelectAll()
                mBinding.ivSelectView.setImageResource(R.mipmap.ico_ai_work_unselect)
            }
        }
        mBinding.llDelete.setOnClickListener {
            val selectItems = mAdapter.getSelectItems()
            // With nothing selected, the dialog_dial_please_composition string is shown as a toast
            // and no delete is attempted.
            if (selectItems.size < 1) {
                val text = getString(R.string.dialog_dial_please_composition)
                ToastUtils.showToast(text)
                return@setOnClickListener
            }

            ClickUtils.applyPressedBgDark(it)

            // A tap within 2000 ms of the last accepted tap on llDelete is logged and dropped.
            // Empty-selection taps return earlier, so they never reach this check.
            if (!DebouncingUtils.isValid(mBinding.llDelete, 2000L)) {
                LogUtils.i(TAG, "连续点击无效")
                return@setOnClickListener
            }

            val selectItemData: MutableList<Long> = mutableListOf()
            // Positions are mapped to ids and null ids are skipped. For example, positions [0, 2]
            // with ids 5 and null produce [5].
            selectItems.forEach { position ->
                val id = mCompositionList[position].id
                if (id != null) selectItemData.add(id)
            }
            //删除确认
            mViewModel?.showDeleteDialog(mContext, selectItemData)
        }
        // The adapter reports whether every item is selected after single toggles, which keeps
        // isSelectAll and the select-all icon in step.
        mAdapter.setCompositionSelectCallback(object : CompositionDialAdapter.OnCompositionSelectCallback {
            override fun isSelectAll(isAll: Boolean) {
                isSelectAll = isAll
                if (isSelectAll) {
                    mBinding.ivSelectView.setImageResource(R.mipmap.ico_ai_work_select)
                } else {
                    mBinding.ivSelectView.setImageResource(R.mipmap.ico_ai_work_unselect)
                }
            }
        })
    }

    /**
     * 关闭选择
     */
    private fun closeSelectImageView() {
        // Clears the selection before switching the adapter out of select mode, and restores the
        // back and menu icons.
        isOpenSelect = false
        mBinding.flSelectView.visibility = View.GONE
        mBinding.myTitle.ivBack.setImageResource(R.mipmap.ico_tabbar_back)
        mBinding.myTitle.ivMenu.visibility = View.VISIBLE
        mAdapter.unSelectAll()
        mAdapter.isSelected(false)
    }

    override fun showLoading() {
        super.showLoading()
        // Adds the bottom loading dialog on top of the base behavior. dismissLoading closes it,
        // for example when the delete result arrives.
        LoadingBottomDialog.showLoading(mContext)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
