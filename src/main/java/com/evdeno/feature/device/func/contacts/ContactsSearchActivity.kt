/*
 * Lets the user filter a contacts list received through the launching intent and send the chosen
 * entries back to ContactsActivity. initData copies the passed list into mContactsList. Each query
 * change runs performSearch, which filters on a background coroutine and hands the matches to
 * SearchContactsAdapter. The import button reads the adapter's selected positions and maps them
 * onto mSelectContactsList. Those positions only make sense against the list currently shown, so
 * the result list and the adapter are always updated together.
 */
package com.evdeno.feature.device.func.contacts

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityContactsSearchBinding
import com.evdeno.lefun.sdk.other.model.ContactBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 联系人搜索页
 */
class ContactsSearchActivity : BaseActivity<ContactsViewModel, ActivityContactsSearchBinding>() {

    /**
     * Full list to search; filled once in initData and only read afterwards.
     */
    private var mContactsList: MutableList<ContactBean> = mutableListOf()

    /**
     * Matches of the latest search, in the same order as the adapter rows, so selected positions
     * index straight into it.
     */
    private var mSelectContactsList: List<ContactBean> = emptyList()

    private val mAdapter = SearchContactsAdapter()

    /**
     * Running filter coroutine, kept so that a newer query can cancel it.
     */
    private var mSearchJob: Job? = null

    override fun initData() {
        super.initData()
        val contactsList = intent.getParcelableArrayListExtra<ContactBean>("CONTACTS_LIST")
        // A missing extra leaves the list empty, so every search then shows nothing.
        mContactsList.addAll(contactsList ?: emptyList())
    }

    override fun initViews() {
        super.initViews()
        initListener()
        // 默认展开，用户不需要主动点击就直接可输入了
        mBinding.searchView.setIconified(false)
        mBinding.rvContacts.layoutManager = LinearLayoutManager(mContext)
        mBinding.rvContacts.addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL))
        mBinding.rvContacts.adapter = mAdapter
    }

    private fun initListener() {
        mBinding.mTopBar.setCallBack {
            finish()
        }

        // Both callbacks run the same search, so results follow each keystroke; returning false
        // keeps the SearchView's own handling.
        mBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                performSearch(query ?: "")
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                performSearch(newText ?: "")
                return false
            }
        })

        mBinding.tvImport.setOnClickListener {
            val selectItems = mAdapter.getSelectItems()
            if (selectItems.size < 1) {
                ToastUtils.showToast(getString(R.string.device_contacts_tips_2))
                return@setOnClickListener
            }
            ClickUtils.applyPressedBgDark(it)
            // Presses on this view within 2000 ms of the last accepted one are ignored, so the
            // selection is sent only once.
            if (!DebouncingUtils.isValid(mBinding.tvImport, 2000)) {
                LogUtils.i(TAG, "连续点击无效")
                return@setOnClickListener
            }

            val mSelectContacts = ArrayList<ContactBean>()
            // The selection set keeps insertion order, so tapping row 3 and then row 1 yields
            // [match 3, match 1].
            selectItems.map {
                mSelectContacts.add(mSelectContactsList[it])
            }
            LogUtils.i(TAG, "选中的联系人 ${GsonUtils.toJson(mSelectContacts)}")
            val intent = Intent(mContext, ContactsActivity::class.java)
            intent.putExtra("SELECT_LIST", mSelectContacts)
            // With both flags, an existing ContactsActivity in the task is brought forward, the
            // activities above it are finished, and it receives this intent instead of a new
            // instance being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * 搜索联系人
     */
    private fun performSearch(query: String) {
        LogUtils.i(TAG, "输入内容 $query")
        // Cancelling first and clearing the list, which also drops selections, stops a slower,
        // older filter from showing stale rows.
        mSearchJob?.cancel()
        mAdapter.setList(null)
        // An empty query leaves the list blank rather than showing all contacts.
        if (TextUtils.isEmpty(query)) return
        mSearchJob = lifecycleScope.launch(Dispatchers.IO) {
            val result = filterContacts(mContactsList, query)
            withContext(Dispatchers.Main) {
                // Assigned on the main thread together with setList so that positions and rows
                // stay aligned.
                mSelectContactsList = result
                mAdapter.setList(mSelectContactsList)
            }
        }
    }

    /**
     * 过滤
     */
    private fun filterContacts(contacts: List<ContactBean>, query: String): List<ContactBean> {
        // This is a case-insensitive substring match on either field. For example, the query "138"
        // keeps a contact whose number is "13800001111", whatever its name.
        return contacts.filter {
            it.name.contains(query, ignoreCase = true) ||
                    it.number.contains(query, ignoreCase = true)
        }
    }

}
