/*
 * Reads the device's phone contacts on an IO coroutine, normalizes each number and keeps the full
 * list in memory. Pages of ten are sent as one comma-joined phone string to the friend API, and
 * the reply is matched back by phone to fill each contact's uid, nickname, avatar and type.
 * Results build up in newContactsList, which membersInfoDataResult posts after each page.
 * getContactList must run first, because loadNextPage does nothing while allContactsList is empty;
 * a separate method opens an SMS invite.
 */
package com.evdeno.feature.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendRequest
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.ToastUtils
import com.evdeno.feature.bean.FriendContactBean
import com.evdeno.feature.friend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddMembersByContactViewModel : BaseViewModel() {
    /**
     * Zero-based index of the next page; loadNextPage advances it before the request goes out, so
     * the next call moves on whether or not the request succeeds.
     */
    private var currentPage = 0
    private val allContactsList = mutableListOf<FriendContactBean>()
    private val newContactsList = mutableListOf<FriendContactBean>()

    private val pageSize = 10


    val membersInfoDataResult = MutableLiveData<List<FriendContactBean>>(emptyList())

    fun getContactList(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactsList = mutableListOf<FriendContactBean>()
            val cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null
            )
            cursor?.use {
                val nameIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneIndex =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                while (it.moveToNext()) {
                    val name = it.getString(nameIndex) ?: "Unknown"
                    var phoneNumber = it.getString(phoneIndex) ?: "No Number"
                    // The regex removes whitespace, hyphens and parentheses, so "(555) 123-4567"
                    // becomes "5551234567", and the "No Number" placeholder becomes "NoNumber".
                    phoneNumber = phoneNumber.replace(Regex("[\\s-()]"), "")

                    val contact = FriendContactBean(
                        phone = phoneNumber,
                        name = name,
                        type = 0,
                        avatar = "",
                        reMark = "",
                        uid = 0
                    )
                    contactsList.add(contact)
                }
            }
            // A non-empty read replaces all earlier state and restarts paging at page 0; an empty
            // read leaves the old lists alone and posts whatever newContactsList already holds.
            if (contactsList.isNotEmpty()) {
                allContactsList.clear()
                allContactsList.addAll(contactsList)
                newContactsList.clear()
                currentPage = 0  // 重置页码
                loadNextPage()
            } else {
                membersInfoDataResult.postValue(newContactsList)
                ToastUtils.showToast(R.string.friend_no_contact_tip)
            }
        }
    }


    fun loadNextPage() {
        // Example: with 23 contacts, pages 0, 1 and 2 cover indices 0–9, 10–19 and 20–22; at page
        // 3, 30 >= 23, so the call returns.
        if (currentPage * pageSize >= allContactsList.size) return // 没有更多数据了

        val start = currentPage * pageSize
        val end = (start + pageSize).coerceAtMost(allContactsList.size)
        // toList copies the slice, so clearing allContactsList later cannot change the page being
        // sent.
        val pageContacts = allContactsList.subList(start, end).toList()
        currentPage++ // 增加页码
        requestContactsFromBackend(pageContacts)
    }


    private fun requestContactsFromBackend(pageContacts: List<FriendContactBean>) {
        // Example: contacts with phones 123 and 456 are sent as "123,456".
        val phoneNumbersString = pageContacts.joinToString(",") { it.phone }
        launchOnlyResult({
            RetrofitManager.instance.apiFriend()
                .getRegisteredContacts(FriendRequest.ContactsDate(phoneNumbersString))
        }, {
            val updatedContacts = updateFriendContactInfo(pageContacts.toMutableList(), it)
            // 更新新的好友
            newContactsList.addAll(updatedContacts)

            membersInfoDataResult.postValue(newContactsList)

        }, {
            // Any other error code leaves newContactsList and the posted value unchanged.
            if (it.code == 20602) {
                // 服务端返回 20602 时，按原样加入本页联系人
                newContactsList.addAll(pageContacts)
                membersInfoDataResult.postValue(ArrayList(newContactsList))
            }
        }, isShowDialog = false)
    }


    private fun updateFriendContactInfo(
        friends: MutableList<FriendContactBean>, serverFriends: List<FriendResponse.MembersInfoData>
    ): List<FriendContactBean> {
        // The stored value is split on commas as a uid list; a matched contact whose server uid is
        // in it gets type 2, any other matched contact gets type 1, and unmatched contacts keep
        // type 0 with blank fields.
        val loginUserUid = Preferences.getString("TJD_FRIEND_USER_ID")
        // 使用 Map 提高查找效率
        val serverFriendsMap =
            serverFriends.associateBy { it.user_phone.replace(Regex("[\\s-()]"), "") }
        friends.forEach { friend ->
            val normalizedFriendPhone = friend.phone.replace(Regex("[\\s-()]"), "")
            serverFriendsMap[normalizedFriendPhone]?.let { serverFriend ->
                friend.type = if (loginUserUid.split(",").contains(serverFriend.user_id.toString())) 2 else 1
                friend.uid = serverFriend.user_id
                friend.reMark = serverFriend.nick_name
                friend.avatar = serverFriend.avatar
            }
        }

        // The same contact objects passed in are changed in place and returned.
        return friends
    }


    fun naviToSystemShortNoteMessage(phoneNumber: String) {
        //发送短信
        val content = "邀你加入 乐动健康生活，让健康触手可及！http://dw.download.example/download/en4.html" + "?userId=${UserDao.uid}"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).apply {
            putExtra("sms_body", content)
        }
        // Opens an SMS compose screen addressed through the smsto URI, with the invite in the
        // sms_body extra.
        ActivityUtils.startActivity(intent)
    }
}
