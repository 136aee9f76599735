/*
 * Shows the phone's contacts in a selectable list and sends the chosen ones to a device through
 * ContactsPushHelper. initView sets the title and calls initData, which asks for READ_CONTACTS.
 * Only when it is granted does getContacts read the contacts, which are wrapped in a
 * ContactAdapter before the button listeners are attached. The select-all button and the adapter's
 * change callback both compare the selection size with the full list size to pick the button
 * label. The push button filters fast clicks and checks the selection size, then pushContacts
 * hands the list to the helper, whose callbacks close the loading dialog and show a toast.
 */
package com.evdeno.lelife.main.device;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import com.evdeno.common.utils.ClickUtils;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.base.TitleActivity;
import com.evdeno.lelife.databinding.ActivityPushContactsBinding;
import com.evdeno.lelife.main.device.adapter.ContactAdapter;
import com.evdeno.lelife.push.contacts.ContactsPushHelper;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_sdk_lib.manager.pushOrSync.contacts.ContactBean;

import libs.tjd_module_base.log.core.TJDLog;
import libs.tjd_module_base.permission.core.TJDPermissionInfo;
import libs.tjd_module_base.permission.tjdImpl.permission.ActivityPermissionManager;
import libs.tjd_module_base.permission.tjdImpl.permission.PermissionCallback;

public class PushContactsActivity extends TitleActivity {

    private ContactAdapter adapter;
    private ActivityPushContactsBinding binding;

    /**
     * Each row under this URI is one phone number, so a contact with two numbers becomes two list
     * entries.
     */
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    private static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    /**
     * Set to this activity in initData and read by getContacts to reach the content resolver.
     */
    private Context context;
    /**
     * The full list given to the adapter; its size is the reference for every "all selected"
     * check.
     */
    private List<ContactBean> contactList;
    /**
     * Obtained from ContactsPushHelper.getInstance on the first push and reused; each push
     * replaces its list and callback.
     */
    private ContactsPushHelper contactsPushHelper = null;

    @Override
    protected View loadLayoutView() {
        // initView and all the listeners read binding, so they rely on it being set here first.
        binding = ActivityPushContactsBinding.inflate(getLayoutInflater());
        return binding.getRoot(); // 返回一个 View 控件
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The bar is registered with initTitle before its text is set to the push-contacts title.
        initTitle(binding.includeTitleBar.titleBar);
        binding.includeTitleBar.titleBar.setTitle(R.string.push_contacts);

        //init
        initData();
    }

    /**
     * Called from the grant callback. It uses adapter and contactList, and those are only
     * assigned inside the grant callback.
     */
    private void addListener() {
        // Runs after each row tap, when the selection may have grown or shrunk by one.
        adapter.setOnSelectChangedListener(new ContactAdapter.OnSelectChangedListener() {
            @Override
            public void onSelectedChanged() {
                //全部都选中了
                if (adapter.getSelectList().size() == contactList.size()) {
                    binding.btnSel.setText(R.string.unselect_all);
                } else {
                    binding.btnSel.setText(R.string.select_all);
                }
            }
        });

        // The button toggles. With 3 contacts all selected it clears the selection; with 2 of 3
        // selected it selects all 3.
        binding.btnSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部都选中了
                if (adapter.getSelectList().size() == contactList.size()) {
                    adapter.unSelectAll();
                    binding.btnSel.setText(R.string.select_all);
                } else {
                    adapter.selectAll();
                    binding.btnSel.setText(R.string.unselect_all);
                }
            }
        });

        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns early when ClickUtils.isFastClick flags the tap, so a quick repeat press
                // does not start a second push.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                List<ContactBean> contacts = adapter.getSelectList();
                // An empty selection shows a hint and pushes nothing.
                if (contacts.size() == 0) {
                    showToast(R.string.please_select);
                    return;
                }

                // at most 50 contacts per push
                if (contacts.size() > 50) {
                    // The selection is refused whole rather than trimmed: 51 contacts are
                    // rejected, while 50 pass.
                    showToast(R.string.max_select_tips);
                    return;
                }

                pushContacts(contacts);
            }
        });
    }

    private void initData() {
        // This is set before the permission request because getContacts, called from the grant
        // callback, reads it.
        context = this;
        //权限申请
        TJDPermissionInfo permissionInfo = createPermissionStencilInfo();
        permissionInfo.setMessage(getResources().getString(R.string.contacts_permission_for_sync));
        // Only the contacts-reading permission is requested. The message set above is the
        // explanation shown with the request.
        permissionInfo.setPermissionGroup("android.permission.READ_CONTACTS");
        basePermissionService.setTjdPermissionInfo(permissionInfo);

        // Nothing is loaded unless permission is granted. On refusal or onDisagree, adapter stays
        // null and no listeners are attached.
        ActivityPermissionManager.requestPermission(basePermissionService, this, new PermissionCallback() {
            @Override
            public void onGetPermissionResult(boolean isPermit) {
                if (isPermit) {//得到通讯录权限。
                    // Contacts are read once, on grant. Later changes to the phone book are not
                    // picked up by this screen.
                    contactList = getContacts();
                    adapter = new ContactAdapter(mContext, contactList);
                    binding.lvDatas.setAdapter(adapter);
                    //listener
                    addListener();
                }
            }

            @Override
            public void onDisagree() {//不同意。

            }
        });
    }

    /**
     * Queries the number and display name of every phone row, with no sort order, and builds one
     * ContactBean per row in the order the provider returns.
     */
    public List<ContactBean> getContacts() {
        List<ContactBean> mContactsBeanList = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(phoneUri, new String[]{NUM, NAME}, null, null, null);
        while (cursor.moveToNext()) {

            // skip names longer than 21 bytes
            if (cursor.getString(cursor.getColumnIndex(NAME)).getBytes().length > 21) {
                // Android's default charset is UTF-8, so an 8-character Chinese name takes 24
                // bytes and is dropped, while a 21-letter Latin name takes 21 bytes and is kept.
                continue;
            }

            mContactsBeanList.add(new ContactBean(cursor.getString(cursor.getColumnIndex(NAME)), cursor.getString(cursor.getColumnIndex(NUM))));
        }

        // Closed after the loop, once every row has been copied into beans.
        cursor.close();
        return mContactsBeanList;
    }

    public void pushContacts(List<ContactBean> contactBeanList) {
        // The loading dialog shown here is dismissed only in onSuccess and onError.
        showLoadingDialog();
        if (contactsPushHelper == null) {
            contactsPushHelper = ContactsPushHelper.getInstance();
        }

        // The list and callback are set before start, and they replace whatever this helper held
        // from an earlier push in this activity.
        contactsPushHelper.setContactBeanList(contactBeanList);
        contactsPushHelper.setSyncPushCallback(new ContactsPushHelper.SyncPushCallback() {
            @Override
            public void onProgress(float progress) {
                // The code treats progress as a fraction, so 0.25 is logged as 25.0%.
                TJDLog.log("通讯录推送：" + progress * 100 + "%");
            }

            @Override
            public void onSuccess() {
                TJDLog.log("通讯录推送完成");
                dismissLoadingDialog();
                showToast(R.string.push_success_tip);
            }

            @Override
            public void onError(int code, String desp) {
                TJDLog.log("通讯录推送失败");
                dismissLoadingDialog();
                showToast(R.string.push_failed_tip);
            }
        });
        contactsPushHelper.start();
    }


    /**
     * 启动该页面
     *
     * @param context
     */
    public static void start(Context context) {
        // Builds an explicit intent from the caller's context, so any context can open this
        // screen.
        Intent intent = new Intent(context, PushContactsActivity.class);
        context.startActivity(intent);
    }
}
