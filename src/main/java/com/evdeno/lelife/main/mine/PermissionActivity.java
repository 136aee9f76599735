/*
 * Lists the runtime permissions the app currently holds, each with a name and an explanation, and
 * links to the system app-details screen where the user can revoke them. initData creates the list
 * and adapter once. Then refresh rebuilds the list in onResume, so a permission revoked in system
 * settings drops off the list when the user returns. Because refresh clears dataList and notifies
 * the adapter, initData must run before the first resume.
 */
package com.evdeno.lelife.main.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityPermissionBinding;
import com.evdeno.lelife.main.mine.adapter.PermissionAdapter;
import com.evdeno.lelife.main.mine.model.PermissionInfo;
import com.evdeno.lelife.utils.AntiShake;

import java.util.ArrayList;
import java.util.List;

import libs.tjd_module_base.permission.utils.TJDPermissionUtils;

/**
 * 撤销授权页面
 */
public class PermissionActivity extends TitleActivity {
    private ActivityPermissionBinding binding;

    private PermissionAdapter adapter;
    private List<PermissionInfo> dataList;

    @Override
    protected View loadLayoutView() {
        binding = ActivityPermissionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        binding.includeTitleBar.titleBar.setTitle(R.string.revoke_authorization);
        initData();
        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first start after initView, which is the first time the list is filled.
        refresh();
    }

    private void refresh() {
        // Clearing first keeps repeated resumes from adding the same entries twice.
        dataList.clear();

        // Entries are added in a fixed order: camera, call log, contacts, phone, location, SMS and
        // storage.
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.CAMERA)) {
            dataList.add(new PermissionInfo(R.string.permission_name_camera, R.string.permission_name_camera_info));
        }
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.READ_CALL_LOG)) {
            dataList.add(new PermissionInfo(R.string.permission_name_calllog, R.string.permission_name_calllog_info));
        }
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.READ_CONTACTS)) {
            dataList.add(new PermissionInfo(R.string.permission_name_contacts, R.string.permission_name_contacts_info));
        }
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            dataList.add(new PermissionInfo(R.string.permission_name_phone, R.string.permission_name_phone_info));
        }
        // Location, SMS and storage each pass two permissions to one hasPermissions call and
        // produce at most one entry.
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            dataList.add(new PermissionInfo(R.string.permission_name_location, R.string.permission_name_location_info));
        }
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)) {
            dataList.add(new PermissionInfo(R.string.permission_name_sms, R.string.permission_name_sms_info));
        }
        if (TJDPermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            dataList.add(new PermissionInfo(R.string.permission_name_storage, R.string.permission_name_storage_info));
        }

        // The adapter shares dataList, so it only needs notifying after the in-place rebuild.
        notifyDataSetChanged(adapter);
    }

    private void initData() {
        dataList = new ArrayList<>();
        // The adapter keeps this same list object; refresh changes it in place, so dataList must
        // never be reassigned or the adapter would show a stale list.
        adapter = new PermissionAdapter(mContext, dataList);
        binding.lvDatas.setAdapter(adapter);
    }

    // 点击监听
    private void addListener() {
        binding.tvToSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AntiShake.check is keyed by the view id and returns true for a rapid repeat,
                // which is then ignored.
                if(AntiShake.check(v.getId())) return;

                Intent intent = new Intent();
                // Uses the details-settings action with a "package:" URI for this app's own
                // package, which opens the system page for this app where its permissions can be
                // changed.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                mContext.startActivity(intent);
            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

}
