/*
 * Lets the user reorder and remove device feature cards in a two-column grid, then save the
 * result. The view model loads the cards in initData and publishes them through showData, which
 * replaces the adapter's data. Dragging and child clicks then edit that adapter list directly. The
 * title bar menu passes the current list to the view model, sets RESULT_OK and closes, while back
 * closes without saving.
 */
package com.evdeno.feature.device

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.model.DeviceFeatureModel
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.viewHolder.SpaceItemDecoration
import com.evdeno.feature.device.adapter.CustomizeDeviceAdapter
import com.evdeno.feature.device.databinding.ActivityEditFunctionCardBinding
import com.evdeno.feature.device.viewmodel.EditDeviceCardViewModel

class EditDeviceCardActivity : BaseActivity<EditDeviceCardViewModel, ActivityEditFunctionCardBinding>() {

    private val cardAdapter = CustomizeDeviceAdapter()


    override fun initData() {
        mViewModel.getCard()
    }

    override fun addObserve() {
        mViewModel.showData.observe(this) {
            // A mutable copy is handed over so drag moves and removals can change the adapter's
            // list.
            cardAdapter.setNewInstance(it.toMutableList())
        }
    }


    override fun initViews() {
        val mTopBar = mBinding.mTopBar
        mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                saveData()
            }
        })
        // 允许拖动
        cardAdapter.draggableModule.isDragEnabled = true
        mBinding.recyclerView.adapter = cardAdapter

        // Two columns, with 6dp spacing added by the decoration on the next line.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 2)
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(UIHelper.dp2px(6f)))
        //拖动排序，监听位置移动
        cardAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
            ) {
            }

            // The listener only logs; the new order lives in the adapter data and is read when
            // saving.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                LogUtils.d("onItemDragEnd position = $position")
            }
        })
        // A click on any child view removes the card at that position, whichever view was tapped.
        cardAdapter.setOnItemChildClickListener { _, _, position ->
            val item: DeviceFeatureModel = cardAdapter.getItem(position)
            cardAdapter.remove(item)
        }
    }


    private fun saveData() {
        // Saves whatever order and contents the adapter holds at this moment, including removals.
        mViewModel.saveData(cardAdapter.data)
        setResult(RESULT_OK)
        finish()
    }
}
