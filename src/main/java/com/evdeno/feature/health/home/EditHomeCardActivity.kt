/*
 * Lets the user choose which home cards are shown and in what order, using two two-column grids:
 * shown cards, which can be dragged, and hidden cards. The view model loads the cards, and its two
 * observed lists replace each adapter's contents. Tapping a tile's corner button moves the card to
 * the other grid and rewrites its position sign. The title-bar menu saves both lists and returns
 * RESULT_OK.
 */
package com.evdeno.feature.health.home

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.SpaceItemDecoration
import com.evdeno.feature.health.databinding.ActivityEditHomeCardBinding
import com.evdeno.feature.health.home.viewmodel.EditHomeCardViewModel

class EditHomeCardActivity : BaseActivity<EditHomeCardViewModel, ActivityEditHomeCardBinding>() {

    private val showAdapter = CustomizeHomeAdapter()
    private val hideAdapter = CustomizeHomeAdapter()
    override fun initData() {
        // Results do not come back here; they arrive through the showData and noShowData observers
        // registered in addObserve.
        mViewModel.getCard()
    }

    override fun addObserve() {
        mViewModel.showData.observe(this) { list ->
            showAdapter.setNewInstance(list)
        }
        mViewModel.noShowData.observe(this){ list ->
            hideAdapter.setNewInstance(list)
        }
    }

    override fun initViews() {
        mBinding.mTopBar.setCallBack(object :
            MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }
            override fun onClickMenu() {
            super.onClickMenu()
            // Saving happens only from the menu; leaving with back discards any moves.
            saveData()
            }
        })


        // Only the shown grid can be reordered; the hidden grid keeps its order.
        showAdapter.draggableModule.isDragEnabled = true
        mBinding.recyclerView.adapter = showAdapter
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext,2)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))

        showAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener{
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // The listener only logs; the new order lives in showAdapter.data, which saveData
                // reads.
                LogUtils.d("onItemDragEnd position = $pos")
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }
        })

        mBinding.recyclerview2.adapter = hideAdapter
        mBinding.recyclerview2.layoutManager = GridLayoutManager(mContext,2)
        mBinding.recyclerview2.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))

        showAdapter.setOnItemChildClickListener { _, view, position ->
            val item = showAdapter.getItem(position)
            // The count is read before the add. For example, with 2 hidden cards the value is -3,
            // which makes the adapter draw a plus.
            item.position = -(hideAdapter.itemCount+1)
            showAdapter.remove(item)
            hideAdapter.addData(item)
        }
        hideAdapter.setOnItemChildClickListener { _, view, position ->
            val item = hideAdapter.getItem(position)
            // With 4 shown cards the value is 5, and addData appends the card at the end.
            item.position = showAdapter.itemCount+1
            showAdapter.addData(item)
            hideAdapter.remove(item)
        }
    }

    private fun saveData() {
        // Passes the adapters' current lists, so the save includes drag order and any moves.
        mViewModel.saveData(showAdapter.data,hideAdapter.data)
        // The result is set before finish so that the calling screen receives it.
        setResult(Activity.RESULT_OK)
        finish()

    }
}
