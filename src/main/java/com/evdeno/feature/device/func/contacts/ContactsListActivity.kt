/*
 * Shows the phone's contacts in a multi-select list and returns the chosen ones to the caller.
 * initViews sets up the list and opens the loading dialog, loadData starts the view model's fetch
 * on an IO coroutine, and the observer in addObserve closes the dialog and then fills the adapter
 * or shows a toast, depending on the result code. The isSelectAll flag and the title menu text are
 * updated both by the menu button and by the adapter's callback. On import, the adapter's selected
 * indices are looked up in mContactsList, so both must hold the same order.
 */
package com.evdeno.feature.device.func.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityContactsListBinding
import com.evdeno.lefun.sdk.other.model.ContactBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 联系人列表
 */
class ContactsListActivity :BaseActivity<ContactsViewModel, ActivityContactsListBinding>() {

    /**
     * Tracks whether every row is selected; it sets the menu label and decides whether a menu
     * click runs selectAll or unSelectAll.
     */
    private var isSelectAll = false
    private val mAdapter = ContactsListAdapter()
    /**
     * Holds the last list delivered with code 200 and stays empty until then; import indices are
     * read from it, and a copy is passed to the search screen.
     */
    private var mContactsList:List<ContactBean> = ArrayList()

    override fun initViews() {
        super.initViews()
        initListener()

        mBinding.rvContacts.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContacts.addItemDecoration(DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL))
        mBinding.rvContacts.adapter = mAdapter
        // The dialog stays open until the fetch result is observed, whatever its code.
        showLoading()
    }

    override fun loadData() {
        super.loadData()
        // contentResolver is read off the main thread; the outcome comes back only through
        // fetchContactsResult.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.fetchContacts(contentResolver)
        }
    }

    override fun addObserve() {
        super.addObserve()
        // The pair is result code and list: 200 carries the contacts, 201 and 202 only show a
        // toast, and any other code just closes the dialog.
        mViewModel.fetchContactsResult.observe(this){ it->
            dismissLoading()
            val result = it.first
            when(result){
                200->{
                    mContactsList = it.second
                    mAdapter.setList(mContactsList)
                }
                201->{
                    ToastUtils.showToast(getString(R.string.device_contacts_tips_3))
                }
                202->{
                    ToastUtils.showToast(getString(R.string.device_contacts_tips_4))
                }

            }
        }
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack{
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // The label names the action the next click performs, so selecting everything
                // switches it to the unselect text.
                if(!isSelectAll){
                    mBinding.mTopBar.setMenuText(getString(R.string.device_contacts_all_unselect))
                    isSelectAll = true
                    mAdapter.selectAll()
                }else{
                    mBinding.mTopBar.setMenuText(getString(R.string.device_contacts_all_select))
                    isSelectAll = false
                    mAdapter.unSelectAll()
                }
            }
        })
        mBinding.tvImport.setOnClickListener { view ->
            val selectIndex =  mAdapter.getSelectItems()
            // An empty selection returns here with a toast, before the debounce check, so it does
            // not use up the 2000 ms window.
            if(selectIndex.size < 1){
                ToastUtils.showToast(getString(R.string.device_contacts_tips_2))
                return@setOnClickListener
            }
            ClickUtils.applyPressedBgDark(view)
            //点击间隔过滤
            if(!(DebouncingUtils.isValid(mBinding.tvImport, 2000))){
                LogUtils.i(TAG,"连续点击无效")
                return@setOnClickListener
            }
            val listResult = ArrayList<ContactBean>()
            // Indices are adapter positions; for example, the selection {2, 0} yields
            // mContactsList[2] then mContactsList[0], in the set's insertion order.
            selectIndex.map { listResult.add(mContactsList[it]) }   //获取选中数据
            LogUtils.i(TAG,"选中的联系人 ${GsonUtils.toJson(listResult)}")
            val intent = Intent()
            // The caller receives the list under "SELECT_LIST" together with RESULT_OK.
            intent.putParcelableArrayListExtra("SELECT_LIST",listResult)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        mAdapter.setOnContactsSelectCallback(object :ContactsListAdapter.OnContactsSelectCallback{
            override fun isSelectAll(isAll: Boolean) {
                // Keeps the flag and label in step when rows are ticked one at a time.
                this@ContactsListActivity.isSelectAll = isAll
                if(isSelectAll)mBinding.mTopBar.setMenuText(getString(R.string.device_contacts_all_unselect))
                else mBinding.mTopBar.setMenuText(getString(R.string.device_contacts_all_select))
            }
        })
        mBinding.llSearchView.setOnClickListener {
            // The list is copied into a java.util.ArrayList because putParcelableArrayList
            // requires one.
            val dataList = java.util.ArrayList<ContactBean>()
            dataList.addAll(mContactsList)
            val bundle = Bundle()
            bundle.putParcelableArrayList("CONTACTS_LIST",dataList)
            Navigator.start(mContext,ContactsSearchActivity::class.java,bundle)
        }
    }

    override fun showLoading() {
        super.showLoading()
        LoadingBottomDialog.showLoading(mContext, true)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
