/*
 * Shows which of a fixed set of runtime permissions the app currently holds, as a list of name and
 * description string pairs. initViews creates one mutable list and hands that same list to the
 * adapter, so later refreshes edit it in place rather than replacing it. Each onResume rebuilds
 * the list from PermissionsManager checks and notifies the adapter. A button opens the system
 * details page for this app, and returning from it triggers onResume, so changes made there show
 * up at once.
 */
package com.evdeno.feature.user.help

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.NoViewModel
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.feature.user.R
import com.evdeno.feature.user.adapter.PermissionAdapter
import com.evdeno.feature.user.databinding.ActivityPermissionBinding
import com.evdeno.feature.user.model.other.PermissionInfo

class PermissionMgrActivity : BaseActivity<NoViewModel, ActivityPermissionBinding>() {

    /**
     * Shared by reference with the adapter, so it must be mutated in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private lateinit var dataList : MutableList<PermissionInfo>

    private lateinit var adapter: PermissionAdapter

    override fun initViews() {
        super.initViews()
        init()
        addListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after the system settings page, so the
        // list tracks grants changed outside the app.
        refresh()
    }

    /**
     * Relies on init having run first, since reading dataList or adapter before assignment throws
     * UninitializedPropertyAccessException. Clearing first keeps entries from doubling across
     * resumes. Rows appear in the fixed order of the checks below, and a group that fails its
     * check is simply left out.
     */
    private fun refresh() {
        dataList.clear()
        if (PermissionsManager.checkPermission("android.permission.CAMERA")) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_camera,
                    R.string.permission_name_camera_info
                )
            )
        }
        if (PermissionsManager.checkPermission("android.permission.READ_CALL_LOG")) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_calllog,
                    R.string.permission_name_calllog_info
                )
            )
        }
        if (PermissionsManager.checkPermission("android.permission.READ_CONTACTS")) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_contacts,
                    R.string.permission_name_contacts_info
                )
            )
        }
        if (PermissionsManager.checkPermission("android.permission.READ_PHONE_STATE")) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_phone,
                    R.string.permission_name_phone_info
                )
            )
        }
        // Location is one row backed by two permission strings; how PermissionsManager combines
        // them is up to checkPermission.
        if (PermissionsManager.checkPermission(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_location,
                    R.string.permission_name_location_info
                )
            )
        }
        if (PermissionsManager.checkPermission(
                "android.permission.READ_SMS",
                "android.permission.RECEIVE_SMS"
            )
        ) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_sms,
                    R.string.permission_name_sms_info
                )
            )
        }
        if (PermissionsManager.checkPermission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ) {
            dataList.add(
                PermissionInfo(
                    R.string.permission_name_storage,
                    R.string.permission_name_storage_info
                )
            )
        }
        // One full refresh after all adds, since rows can both disappear and appear between
        // resumes.
        adapter.notifyDataSetChanged()
    }

    private fun init() {
        dataList = mutableListOf()
        adapter = PermissionAdapter(mContext, dataList)

        mBinding.lvDatas.setAdapter(adapter)

    }

    private fun addListener() {
        mBinding.tvToSetting.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package scheme with this app's package name makes the details page open for this
            // app rather than a generic settings list.
            val uri: Uri = Uri.fromParts("package", mContext.packageName, null)
            intent.data = uri;
            mContext.startActivity(intent)
        }

        mBinding.myTitle.setCallBack {
            finish()
        }

    }

}
