/*
 * Lists the labels held in the shared allBarrageData so the user can add and delete them, and
 * attaches the adapter's itemTouchHelper for touch gestures on rows. The title menu opens a
 * LabelManagerDialog that adds a label. The adapter's delete callback opens a confirm dialog that
 * removes one. After every change the adapter is re-set from allBarrageData and the empty-state
 * view is toggled. Changes are written with saveBarrageData(true) only in onDestroy.
 */
package com.evdeno.feature.device.func.barrage

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.blankj.utilcode.util.CollectionUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityLabelManageBinding
import com.evdeno.feature.device.func.barrage.adapter.LabelManageAdapter
import com.evdeno.feature.device.func.barrage.dialog.LabelManagerDialog
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.BarrageBean
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.addBarrage
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.allBarrageData
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.deleteBarrage
import com.evdeno.feature.device.func.barrage.manage.MyBarrageManager.saveBarrageData
import com.evdeno.feature.device.func.barrage.model.BarrageViewModel

class LabelManageActivity : BaseActivity<BarrageViewModel, ActivityLabelManageBinding>() {

    /**
     * The delete callback passes whether the label's barrageDataList is empty.
     */
    internal val myBarrageLabelAdapter = LabelManageAdapter(object:LabelManageAdapter.OnDeleteLabelListening{
        override fun onDeleteLabel(barrageBean: BarrageBean) {
            // CollectionUtils.isEmpty is true for a null or empty list, so isExistBarrage is true
            // for a label without entries.
            deleteLabel(mContext, CollectionUtils.isEmpty(barrageBean.barrageDataList), barrageBean)
        }
    })

    override fun initViews() {
        super.initViews()
        mBinding.myTitle.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                showUserSettingDialog()
            }
        })
        myBarrageLabelAdapter.setList(allBarrageData)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, VERTICAL, false)
        mBinding.recyclerView.adapter = myBarrageLabelAdapter
        // Attached after the adapter is set, so the helper works on this RecyclerView.
        myBarrageLabelAdapter.itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
        // Shows the no-data view only when there are no labels.
        if (allBarrageData.size == 0) {
            mBinding.llNoData.visibility = View.VISIBLE
        } else {
            mBinding.llNoData.visibility = View.GONE
        }
    }

    private fun showUserSettingDialog() {
        val userSettingDialog = LabelManagerDialog(
            mContext, getString(R.string.handheld_barrage_edit_label),
            "", getString(R.string.handheld_barrage_add_label),
            object : LabelManagerDialog.OnConfirmCallback {
                override fun onConfirm(text: String) {
                    // A new label is built from the dialog text with the false flag and no entry
                    // list.
                    val barrageBean = BarrageBean(text, false)
                    addBarrage(barrageBean)
                    // Re-set and redraw so the added label appears.
                    myBarrageLabelAdapter.setList(allBarrageData)
                    myBarrageLabelAdapter.notifyDataSetChanged()
                    if (allBarrageData.size == 0) {
                        mBinding.llNoData.visibility = View.VISIBLE
                    } else {
                        mBinding.llNoData.visibility = View.GONE
                    }
                }
            })
        userSettingDialog.show()
    }

    fun deleteLabel(
        context: Context, isExistBarrage: Boolean,
        barrageBean: BarrageBean
    ) {
        // The summary stays empty for a label with no entries; the tip text is shown only when
        // isExistBarrage is false, that is when the label still holds entries.
        var summary = ""
        if (!isExistBarrage) {
            summary = context.getString(R.string.handheld_barrage_dialog_tip)
        }
        // The buttons are cancel then confirm; only onRight is handled, and it performs the
        // delete.
        val systemDialog = BasicDialog(
            context,
            context.getString(R.string.handheld_barrage_delete_label),
            summary, *arrayOf<String>(
                context.getString(R.string.cancel),
                context.getString(R.string.confirm)
            )
        )
        systemDialog.setBasicCallBack(object : BasicDialog.OnBasicDialogCallBack {
            override fun onRight() {
                // Removal happens in the manager; the adapter and empty view are then rebuilt from
                // allBarrageData.
                deleteBarrage(barrageBean)
                myBarrageLabelAdapter.setList(allBarrageData)
                myBarrageLabelAdapter.notifyDataSetChanged()
                if (allBarrageData.size == 0) {
                    mBinding.llNoData.visibility = View.VISIBLE
                } else {
                    mBinding.llNoData.visibility = View.GONE
                }
            }
        })
        systemDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves here, so every add and delete made on this screen is written once, when the
        // activity is destroyed.
        saveBarrageData(true)
    }

}
