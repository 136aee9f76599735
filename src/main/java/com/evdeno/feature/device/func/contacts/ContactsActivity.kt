/*
 * Shows an editable list of contacts for a connected watch and pushes it to the device through
 * LefunSdk. Contacts come in from ContactsListActivity, either as an activity result or through
 * onNewIntent, and both paths go through showImportContacts, which drops duplicate numbers.
 * Long-press drag reorders mContactList in place, and the adapter's delete callback removes
 * entries; judgeContactSize switches between the list and the empty view. The device's maximum
 * contact count arrives asynchronously through mDeviceCallback, which must be registered in
 * initData before initViews requests it. The push itself is guarded by the isPushing flag.
 */
package com.evdeno.feature.device.func.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.NumUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.componentui.MyTitleBar
import com.evdeno.componentui.dialog.LoadingBottomDialog
import com.evdeno.feature.device.R
import com.evdeno.feature.device.databinding.ActivityContactsBinding
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.OnEventListener
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.callback.PushCallback
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.model.ContactBean
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections
import java.util.Locale

class ContactsActivity : BaseActivity<NoViewModel, ActivityContactsBinding>() {

    companion object {
        private const val CONTACT_LIST = "mContactList"
        private const val READ_CONTACT = 101
    }

    private var isPushing = false
    /**
     * Upper limit on how many contacts may be pushed; defaults to 5 until the device reports its
     * own value through mDeviceCallback, and is forwarded to ContactsListActivity when picking
     * contacts.
     */
    private var mContactsNumber = 5
    private lateinit var mContactsAdapter: ContactsAdapter
    private val mContactList = mutableListOf<ContactBean>()


    /**
     * Tells the swipe-menu RecyclerView which directions each item may move, based on the layout
     * manager in use; returning 0 disables the gesture for that item.
     */
    private val mItemMovementListener: OnItemMovementListener = object : OnItemMovementListener {

        override fun onDragFlags(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            LogUtils.i(TAG, "onDragFlags = ${targetViewHolder.itemViewType}")
            val manager = recyclerView.layoutManager
            // Grids can reorder in any direction, so all four drag flags are set; a linear list
            // only drags along its scroll axis.
            if (manager is GridLayoutManager) {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                return dragFlags
            } else if (manager is LinearLayoutManager) {
                val orientation = manager.orientation
                val dragFlags = if (orientation == LinearLayout.HORIZONTAL) {
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
                return dragFlags
            }
            return 0
        }

        override fun onSwipeFlags(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only view type 1 may be swiped; swiping runs across the scroll axis, for example
            // LEFT or RIGHT for the vertical list set up in initViews, though swipe is switched
            // off there.
            if (targetViewHolder.itemViewType != 1) return 0
            val manager = recyclerView.layoutManager
            if (manager is GridLayoutManager) {
                val orientation = manager.orientation
                return if (orientation != LinearLayout.HORIZONTAL) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else if (manager is LinearLayoutManager) {
                val orientation = manager.orientation
                return if (orientation != LinearLayout.HORIZONTAL) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            return 0
        }
    }
    /**
     * Only logs the touch state (idle, swipe or drag) and changes no data.
     */
    private val mOnItemStateChangedListener =
        OnItemStateChangedListener { holder, actionState ->  //0：松开   1：交换  2：拖拽
            when (actionState) {
                ItemTouchHelper.ACTION_STATE_IDLE -> LogUtils.i(TAG, "松开")
                ItemTouchHelper.ACTION_STATE_SWIPE -> LogUtils.i(TAG, "交换")
                ItemTouchHelper.ACTION_STATE_DRAG -> LogUtils.i(TAG, "拖拽")
            }
        }

    private val onItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {

        // Keeps mContactList in step with the visible order: the two entries at the adapter
        // positions are swapped and the adapter is told of the move. Both branches do the same
        // thing, so the move is accepted whatever the view types are.
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            LogUtils.i(TAG, "srcHolder = ${srcHolder.itemViewType}")
            LogUtils.i(TAG, "targetHolder = ${targetHolder.itemViewType}")
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            if (srcHolder.itemViewType != targetHolder.itemViewType) {
                Collections.swap(mContactList, fromPosition, toPosition)
                mContactsAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            } else {
                Collections.swap(mContactList, fromPosition, toPosition)
                mContactsAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }

        // Removes the swiped item from the backing list by adapter position, so the list and the
        // adapter stay index-aligned.
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            val position = srcHolder.adapterPosition
            mContactList.removeAt(position)
            mContactsAdapter.notifyItemRemoved(position)
        }
    }
    /**
     * Result from ContactsListActivity; selected contacts are read from the "SELECT_LIST" extra,
     * and a missing extra becomes an empty list so nothing is added.
     */
    private val mContactsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode== Activity.RESULT_OK){
            val list = it.data?.getParcelableArrayListExtra<ContactBean>("SELECT_LIST")
            showImportContacts(list?: emptyList())
        }
    }
    /**
     * Handles device-setting events only; when the event is the maximum-contacts reply, its
     * payload is cast to Int, stored as the new limit, and the limit text is shown.
     */
    private val mDeviceCallback: OnEventListener = object : OnEventListener {
        override fun onEvent(msgType: EventType, code: Int, data: Any?) {
            if (msgType !== EventType.TYPE_DEVICE_FUNC_SETTING) return
            if (code ==DeviceFunctionEnum.DEVICE_CONTACTS_MAX_PUSH.value){
                mContactsNumber = data as Int
                mBinding.llContactsNumber.visibility = View.VISIBLE
                mBinding.tvContactsNumber.text = String.format(Locale.getDefault(), getString(R.string.device_contacts_number_tips, mContactsNumber))
            }
        }
    }

    /**
     * Second entry point for imported contacts when this activity is re-delivered an intent
     * carrying "SELECT_LIST" instead of returning a result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("SELECT_LIST")) {
            val list = intent.getParcelableArrayListExtra<ContactBean>("SELECT_LIST")
            showImportContacts(list?: emptyList())
        }
    }

    override fun initData() {
        super.initData()
        // Registering here ensures the reply to getContactsMaxPush, requested in initViews, is
        // received.
        LefunSdk.registerDeviceListener(mDeviceCallback, EventType.TYPE_DEVICE_FUNC_SETTING)//注册设备功能设置监听
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener so device events no longer reach this destroyed activity's
        // views.
        LefunSdk.unRegisterDeviceListener(mDeviceCallback) //注销设备事件监听
    }

    override fun initViews() {
        super.initViews()
        //获取联系人最大存储数量
        LefunSdk.getContactsMaxPush()
        mBinding.mTopBar.setCallBack(object : MyTitleBar.OnTopBarCallBack {
            override fun onClickBack() {
                finish()
            }

            override fun onClickMenu() {
                super.onClickMenu()
                // Passes the current limit so the picker can cap its selection; the chosen
                // contacts come back through mContactsResultLauncher.
                val intent =Intent(mContext, ContactsListActivity::class.java)
                intent.putExtra("mContactsNumber",mContactsNumber)
                mContactsResultLauncher.launch(intent)
            }
        })

        mBinding.contactsView.setLongPressDragEnabled(true)
        mBinding.contactsView.setItemViewSwipeEnabled(false)
        mBinding.contactsView.layoutManager = LinearLayoutManager(this)
        mBinding.contactsView.setOnItemMoveListener(onItemMoveListener)
        mBinding.contactsView.setOnItemStateChangedListener(mOnItemStateChangedListener)
        // Deleting is refused with a toast on the Jieli 2 platform unless the SDK reports Jieli
        // authorization. Otherwise the first entry equal to data is removed, the given position is
        // animated out, and the empty view is re-evaluated.
        mContactsAdapter = object : ContactsAdapter(mContactList) {
            override fun onDelete(position: Int, data: ContactBean) {
                if (DevicePlatformUtils.isJieli2()&&!LefunSdk.isAuthJieli()){
                    ToastUtils.showToast(getString(R.string.auth_fail_prompt))
                    return
                }
                mContactList.remove(data)
                mContactsAdapter.notifyItemRemoved(position)
                judgeContactSize()
            }
        }
        mBinding.contactsView.adapter = mContactsAdapter
        mBinding.contactsView.setOnItemMovementListener(mItemMovementListener)
        // Sets the initial visibility while the list is still empty.
        judgeContactSize()
        mBinding.btnPush.setOnClickListener {
            // A push already in progress blocks another one until onSuccess or onFailure clears
            // the flag.
            if (isPushing){
               ToastUtils.showToast(getString(R.string.device_push_error_engaged))
                return@setOnClickListener
            }
            if (DevicePlatformUtils.isJieli2()&&!LefunSdk.isAuthJieli()){
                ToastUtils.showToast(getString(R.string.auth_fail_prompt))
                return@setOnClickListener
            }
            startPushContacts()
        }
    }

    /**
     * 开始推送联系人
     */
    private fun startPushContacts() {
        // Checks run in order: connection, then an empty list (silently ignored), then the device
        // limit, e.g. 6 contacts against a limit of 5 shows a tip, then battery.
        if (!LefunSdk.isConnected()) {
            ToastUtils.showToast(getString(R.string.device_toast_device_no_connect))
            return
        }
        if (mContactList.isEmpty()) return
        if (mContactList.size > mContactsNumber) {
            ToastUtils.showToast(getString(R.string.device_contacts_tips_1))
            return
        }
        //电量不高于20%时提示低电量，不推送
        val batteryKey = NumUtils.getBatteryKey(LefunSdk.getConnectingMac())
        // The battery value is compared as a percentage, so a reading of 20 or less blocks the
        // push.
        if (batteryKey <= 20) {
            ToastUtils.showToast(getString(R.string.dial_low_powwer_install))
            return
        }
        // Sends copies, leaving mContactList unchanged: spaces are removed from numbers ("138 0013
        // 8000" becomes "13800138000") and names are cut to their first 10 characters.
        val list = mutableListOf<ContactBean>()
        for (bean in mContactList) {
            list.add(ContactBean(bean.number.replace(" ",""), bean.name.take(10)))
        }
        showLoading()
        // Set only once every check has passed, so an early return never leaves the button locked.
        isPushing = true
        LefunSdk.startPushContactList(list, object : PushCallback {
            override fun onProgress(progress: Float) {
                super.onProgress(progress)
            }

            override fun onSuccess() {
                LogUtils.i(TAG,"通讯录联系人推送完成")
                dismissLoading()
                ToastUtils.showToast(R.string.push_success_tip)
                //推送完成后获取联系人最大存储数量并刷新显示
                LefunSdk.getContactsMaxPush()
                isPushing = false
            }

            override fun onFailure() {
                super.onFailure()
                LogUtils.i(TAG, "通讯录推送失败")
                dismissLoading()
                ToastUtils.showToast(R.string.push_failed_tip)
                isPushing = false
            }
        })

    }

    /**
     * 是否存在联系人
     * @param contactBean
     * @param mContactList
     * @return
     */
    private fun isExistContact(contactBean: ContactBean, mContactList: List<ContactBean>): Boolean {
        // Compares numbers exactly as stored, before the space removal done at push time, and
        // scans the whole list rather than stopping at the first match.
        var flag = false
        for (i in mContactList.indices) {
            if (contactBean.number == mContactList[i].number) {
                flag = true
            }
        }
        return flag
    }
    /**
     * 根据通讯录大小来判断显示
     */
    private fun judgeContactSize() {
        // Shows the list container when at least one contact exists, otherwise the empty-state
        // layout.
        if (mContactList.size > 0) {
            mBinding.llHasContact.visibility = View.VISIBLE
            mBinding.llNotContact.visibility = View.GONE
        } else {
            mBinding.llHasContact.visibility = View.GONE
            mBinding.llNotContact.visibility = View.VISIBLE
        }
    }
    /**
     * 显示导入的联系人
     *
     * @param selectContracts
     */
    private fun showImportContacts(selectContracts: List<ContactBean>) {
        // Each selected contact is copied and appended unless its number is already present; for
        // each duplicate, a toast names the skipped contact, so several duplicates produce several
        // toasts.
        for (bean in selectContracts) {
            val contactBean = ContactBean(bean.number, bean.name)
            if (!isExistContact(contactBean, mContactList)) {
                mContactList.add(contactBean)
            } else {
                ToastUtils.showToast(String.format(Locale.getDefault(), getString(R.string.device_contacts_import_tips), bean.name))
            }
        }
        // Rebinds the adapter to the same backing list so it shows the appended entries.
        mContactsAdapter.setList(mContactList)
        judgeContactSize()
    }

    /**
     * 保存联系人
     *
     * @param list
     */
    private fun saveContacts(list: List<ContactBean>) {
        // Stores the whole list as one JSON string under the CONTACT_LIST key.
        val json = Gson().toJson(list)
        CacheManager.saveString(CONTACT_LIST,json)
    }

    /**
     * 获取联系人
     */
    private fun getContacts(): List<ContactBean> {
        val json = CacheManager.getString(CONTACT_LIST)
        // An absent cache entry or an empty list results in a new empty ArrayList.
        val list = Gson().fromJson<List<ContactBean>>(json, object : TypeToken<List<ContactBean>>() {}.type)
        if (!CollectionUtils.isEmpty(list)) {
            return list
        }
        return ArrayList()
    }

    /**
     * Adds the bottom loading dialog to the base class behaviour; dismissLoading closes it again.
     */
    override fun showLoading() {
        super.showLoading()
        LoadingBottomDialog.showLoading(mContext, true)
    }

    override fun dismissLoading() {
        super.dismissLoading()
        LoadingBottomDialog.dismissLoading()
    }
}
