/*
 * Reads phone-number rows from the device contacts provider on the IO dispatcher and publishes
 * them through fetchContactsResult as a status code paired with a list. A successful query posts
 * 200 with the contacts in sort order. A run longer than 15 seconds posts 201, and any other
 * exception posts 202, both with an empty list. Callers observe the LiveData rather than using a
 * return value.
 */
package com.evdeno.feature.device.func.contacts

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.evdeno.common.base.BaseViewModel
import com.evdeno.lefun.sdk.other.model.ContactBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ContactsViewModel : BaseViewModel() {

    /**
     * postValue is used because the value is set from an IO thread; observers receive the latest
     * pair on the main thread.
     */
    val fetchContactsResult = MutableLiveData<Pair<Int, List<ContactBean>>>()

    suspend fun fetchContacts(contentResolver: ContentResolver) {
        withContext(Dispatchers.IO) {
            try {
                // 设置超时时间为15秒
                withTimeout(15000) {
                    val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    // 指定查询的列名（姓名 + 手机号 + 额外字段）
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 姓名
                        ContactsContract.CommonDataKinds.Phone.NUMBER,       // 手机号
                        ContactsContract.CommonDataKinds.Phone.TYPE,         // 手机号码的类型（用于过滤）
                        ContactsContract.CommonDataKinds.Phone.LABEL,        // 类型标签（如"家庭"）
                        ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY // 排序键（优先按此字段排序）
                    )
                    // 排除号码类型为0（自定义类型）的记录
                    val selection = "${ContactsContract.CommonDataKinds.Phone.TYPE} != '0'"
                    // The selection has no ? placeholders, so no arguments are passed.
                    val selectionArgs = null
                    // 排序规则：优先按SORT_KEY_PRIMARY排序（null值排在末尾）
                    val sortOrder = """
                        CASE WHEN ${ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY} IS NULL THEN 1 
                        ELSE 0 END,
                        ${ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY} COLLATE LOCALIZED ASC
                    """.trimIndent()
                    contentResolver.query(
                        uri,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                    ).use { cursor -> // use函数自动关闭资源
                        // 创建全量数据集合
                        val fullContacts = mutableListOf<ContactBean>()
                        val distinctContacts = mutableSetOf<ContactBean>()
                        // A null cursor skips the loop and still posts 200 with an empty list.
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                                val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // ContactBean takes the number first and the name second.
                                val contact = ContactBean(number, name)
                                // 添加到全量列表
                                fullContacts.add(contact)
                            }
                        }
                        // Every phone row is kept, so a contact with several numbers appears once
                        // per number.
                        fetchContactsResult.postValue(Pair(200, fullContacts))
                    }
                }
            } catch (e: TimeoutCancellationException) {
                e.printStackTrace()
                // A timeout posts 201. This catch must stay ahead of the Exception catch, which
                // would otherwise also match it.
                fetchContactsResult.postValue(Pair(201, ArrayList()))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure during the query or column reads posts 202.
                fetchContactsResult.postValue(Pair(202, ArrayList()))
            }
        }
    }

}
