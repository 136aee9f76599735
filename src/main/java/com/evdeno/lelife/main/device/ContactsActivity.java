/*
 * Edits the contact list that is pushed to the watch. initViews loads the last saved list from
 * SpHelper into contactList, the same list object the adapter displays and the drag handlers
 * reorder. The title menu opens the system contact picker, and onActivityResult appends the picked
 * name and first number unless that number is already listed. The push button sends the whole list
 * through LefunSdk. A delete removes the entry and pushes at once. The list is written back to
 * SpHelper only when a push succeeds, so unpushed additions and reorders are not stored.
 */
package com.evdeno.lelife.main.device;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdeno.common.base.BaseActivity;
import com.evdeno.common.base.BaseViewModel;
import com.evdeno.common.log.LogUtils;
import com.evdeno.common.utils.ToastUtils;
import com.evdeno.componentui.MyTitleBar;
import com.evdeno.componentui.dialog.LoadingDialog;
import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils;
import com.evdeno.lefun.sdk.other.callback.PushCallback;
import com.evdeno.lefun.sdk.other.helper.ContactsPushHelper;
import com.evdeno.lefun.sdk.other.model.ContactBean;
import com.evdeno.lelife.R;
import com.evdeno.lelife.common.utils.SpHelper;
import com.evdeno.lelife.databinding.ActivityContactsBinding;
import com.evdeno.lelife.main.device.model.ContactInfoBean;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemMovementListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsActivity extends BaseActivity<BaseViewModel, ActivityContactsBinding> {
    // Filled only by ContactsActivity_ViewBinding (ButterKnife); the screen itself uses mBinding.
    View llHasContact;
    View llNotContact;
    SwipeRecyclerView contactsView;
    private final static String TAG = "ContactsActivity";

    /**
     * This instance is handed to the adapter. Edits made here show up after a notify call, and the
     * row order is the order that gets pushed.
     */
    private List<ContactInfoBean> contactList = new ArrayList<>();
    private ContactsAdapter contactsAdapter;
    /**
     * The request code links the picker launched from the title menu to the branch in
     * onActivityResult.
     */
    private static int REDE_CONTACT = 101;
    private ContactsPushHelper contactsPushHelper = null;

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
            @Override
            public void onClickMenu() {
                // The check is strictly greater than 50. With 50 entries the picker still opens
                // and a 51st can be added; from 51 onward only the tip is shown.
                if (contactList.size() > 50) {
                    ToastUtils.showToast(R.string.max_select_tips);
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REDE_CONTACT);
            }
        });

        mBinding.contactsView.setLongPressDragEnabled(true);
        mBinding.contactsView.setItemViewSwipeEnabled(false);
        mBinding.contactsView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.contactsView.setOnItemMoveListener(onItemMoveListener);
        mBinding.contactsView.setOnItemStateChangedListener(mOnItemStateChangedListener);

        // Restores the list from the last successful push; a null or empty result leaves
        // contactList empty.
        List<ContactInfoBean> contacts = SpHelper.getContacts();
        if (contacts != null && contacts.size() > 0) {
            contactList.addAll(contacts);
        }
        // The anonymous subclass supplies the delete behaviour that the adapter's delete icon
        // calls.
        contactsAdapter = new ContactsAdapter(contactList) {

            @Override
            protected void onDelete(int position, ContactBean data) {
                // On the isJieli2 platform, deleting requires isAuthJieli to pass. Otherwise a
                // toast is shown and the list stays untouched.
                if(DevicePlatformUtils.INSTANCE.isJieli2()) {
                    if(!LefunSdk.INSTANCE.isAuthJieli()) {
                        ToastUtils.showToast(getString(R.string.auth_fail_prompt));
                        return;
                    }
                }
                // The entry is removed by object equality, and the position argument is ignored.
                // The new list is pushed at once; if that push fails, the stored copy still holds
                // the deleted contact.
                contactList.remove(data);
                contactsAdapter.notifyDataSetChanged();
                judgeContactSize();
                pushContacts(contactList);
            }
        };

        mBinding.contactsView.setAdapter(contactsAdapter);
        mBinding.contactsView.setOnItemMovementListener(mItemMovementListener);

        judgeContactSize();
        // The push button applies the same Jieli authorisation gate as delete before sending the
        // current list.
        findViewById(R.id.btnPush).setOnClickListener(view -> {
            if(DevicePlatformUtils.INSTANCE.isJieli2()) {
                if(!LefunSdk.INSTANCE.isAuthJieli()) {
                    ToastUtils.showToast(getString(R.string.auth_fail_prompt));
                    return;
                }
            }
            pushContacts(contactList);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. Cancelled picks and other request codes fall
        // through with no change.
        if (resultCode == RESULT_OK && requestCode == REDE_CONTACT) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            // managedQuery leaves the cursor's lifetime to the activity, which is why only the
            // phone cursor is closed below.
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            LogUtils.i(TAG, "name = " + username);
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // The contact's phone rows are looked up by its id, and only the first row is read. A
            // contact with several numbers therefore contributes just one.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);//取数据库的表

            if (phone.moveToNext()) {
                String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                LogUtils.i(TAG, "name = " + username);
                LogUtils.i(TAG, "phone = " + usernumber);

                // A pick without a name or a number is dropped silently.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(usernumber)) {
                    ContactInfoBean contactInfoBean = new ContactInfoBean(username, usernumber);
                    // Duplicates are matched on the exact number string. Spaces are removed only
                    // at push time, so "138 0000" and "1380000" both get in.
                    if (isExistContact(contactInfoBean, contactList)) {
                        ToastUtils.showToast(getString(R.string.repeat_contact_reminder_tip));
                        phone.close();
                        return;
                    }
                    contactList.add(contactInfoBean);
                    contactsAdapter.notifyDataSetChanged();
                    judgeContactSize();
                }
            }
            phone.close();
        }
    }

    /**
     * The loop scans the whole list without stopping early and returns true if any entry's number
     * equals the candidate's.
     */
    private boolean isExistContact(ContactInfoBean contactBean, List<ContactInfoBean> contactList) {
        boolean ishas = false;
        for (int i=0; i<contactList.size(); i++) {
            if (contactBean.getNumber().equals(contactList.get(i).getNumber())) {
                ishas = true;
            }
        }
        return ishas;
    }

    /**
     * Exactly one of the two panels is visible: the list panel when there is at least one contact,
     * otherwise the empty-state panel.
     */
    private void judgeContactSize() {
        if (contactList != null && contactList.size() > 0) {
            mBinding.llHasContact.setVisibility(View.VISIBLE);
            mBinding.llNotContact.setVisibility(View.GONE);
        } else {
            mBinding.llHasContact.setVisibility(View.GONE);
            mBinding.llNotContact.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts each entry in list order, stripping spaces from the number, e.g. "138 0013 8000"
     * becomes "13800138000". The loading dialog stays up until the success or failure callback
     * dismisses it.
     */
    public void pushContacts(List<ContactInfoBean> contactInfoBeans) {
        List<ContactBean> pushData  = new ArrayList<ContactBean>();
        for (ContactInfoBean contactInfoBean : contactInfoBeans) {
            ContactBean cb = new ContactBean(contactInfoBean.getNumber().replace(" ", ""), contactInfoBean.getName());
            pushData.add(cb);
        }
        LoadingDialog.showLoading(mContext);
        if (contactsPushHelper == null) {
            contactsPushHelper = ContactsPushHelper.getInstance();
        }

        LefunSdk.INSTANCE.startPushContactList(pushData, new PushCallback() {
            @Override
            public void onProgress(float v) {
                // v is multiplied by 100 for the log, so 0.25 is logged as 25.0%.
                LogUtils.i(TAG, "通讯录推送：" + 100.0f * v + "%");
            }

            @Override
            public void onSuccess() {
                // Only this path writes to SpHelper, and it saves the list that was just pushed,
                // normally contactList itself.
                SpHelper.saveContacts(contactInfoBeans);
                LogUtils.i(TAG, "通讯录推送完成");
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(R.string.push_success_tip);
            }

            @Override
            public void onFailure() {
                LogUtils.i(TAG, "通讯录推送失败");
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(R.string.push_failed_tip);
            }
        });
    }

    //首先覆写onItemMovementListener
    private OnItemMovementListener mItemMovementListener = new OnItemMovementListener() {
        @Override
        public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {

            LogUtils.i(TAG, "onDragFlags = " + targetViewHolder.getItemViewType());

            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                return 15;
            } else if (lm instanceof LinearLayoutManager) {
                int dragFlags;
                if (((LinearLayoutManager) lm).getOrientation()
                        == LinearLayoutManager.HORIZONTAL)
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                else
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return dragFlags;
            }
            return 0;
        }

        @Override
        public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
            int position = targetViewHolder.getItemViewType();
            if (position != 1) {
                return 0;
            }

            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                int dragFlags;
                if (((LinearLayoutManager) lm).getOrientation()
                        == LinearLayoutManager.HORIZONTAL)
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                else
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return dragFlags;
            } else if (lm instanceof LinearLayoutManager) {
                int dragFlags;
                if (((LinearLayoutManager) lm).getOrientation()
                        == LinearLayoutManager.HORIZONTAL)
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                else
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return dragFlags;
            }
            return 0;
        }
    };

    /**
     * The state-change listener only logs drag, swipe and release.
     */
    private OnItemStateChangedListener mOnItemStateChangedListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                LogUtils.i(TAG, "拖拽");
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                LogUtils.i(TAG, "交换");
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                LogUtils.i(TAG, "松开");
            }
        }

    };

    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            LogUtils.i(TAG, "srcHolder = " + srcHolder.getItemViewType());
            LogUtils.i(TAG, "targetHolder = " + targetHolder.getItemViewType());
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                Collections.swap(contactList, fromPosition, toPosition);
                contactsAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            Collections.swap(contactList, fromPosition, toPosition);
            contactsAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int position = srcHolder.getAdapterPosition();
            contactList.remove(position);
            contactsAdapter.notifyItemRemoved(position);
        }
    };
}
