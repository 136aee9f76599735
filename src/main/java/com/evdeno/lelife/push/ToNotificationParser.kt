/*
 * Routes push payloads to friend-data refreshes, screen navigation and the paired wearable. Each
 * entry point switches on a type string. Interactive_messages refreshes the friend chat list,
 * while friends_request and friends_request_pass refresh home friend statistics with the type
 * passed through. parseNotificationExtras and parseNotificationToJump parse a JSON string, and
 * parseFcmNotificationExtras takes a type already read by the FCM service. Of the three, only
 * parseNotificationExtras also forwards message_type and sender_username to the device.
 * toDeviceInteractionContent does nothing when no device is connected.
 */
package com.evdeno.lelife.push

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evdeno.common.log.LogUtils
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.friend.FriendChatActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendData
import com.evdeno.lefun.sdk.device.work.transfer.friend.DeviceFriendEnums
import com.evdeno.lelife.view.MainActivity
import org.json.JSONObject

object ToNotificationParser {
    const val TAG = "ToNotificationParser"

    @JvmStatic
    fun parseNotificationExtras(notificationExtras: String?) {
        try {
            // 将 JSON 字符串解析为 JSONObject
            val jsonObject = JSONObject(notificationExtras)

            // 获取 type 字段
            val type = jsonObject.optString("type", "")

            // 根据 type 执行不同逻辑
            when (type) {
                "Interactive_messages" -> {
                    FriendDataHelp.getFriendChartList()
                    LogUtils.i(TAG, "收到亲友互动消息")
                }

                "friends_request" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request")
                    LogUtils.i(TAG, "收到亲友添加请求")
                }

                "friends_request_pass" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request_pass")
                    LogUtils.i(TAG, "收到亲友同意请求")
                }

                else -> println("Unhandled notification type: $type")
            }

            // This runs for every parsed payload, whatever its type, including unhandled ones;
            // missing keys become empty strings.
            val messageType = jsonObject.optString("message_type", "")
            val senderUserName = jsonObject.optString("sender_username", "")
            toDeviceInteractionContent(messageType, senderUserName)
        } catch (e: Exception) {
            println("Failed to parse notificationExtras: ${e.message}")
        }
    }

    /**
     *  跳转处理
     */
    @JvmStatic
    fun parseNotificationToJump(context: Context, notificationExtras: String?) {
        try {
            // 将 JSON 字符串解析为 JSONObject
            val jsonObject = JSONObject(notificationExtras)

            // A missing sender id becomes -1, which toJumpOpenApp then looks up in the friend
            // cache.
            val senderUserId = jsonObject.optInt("sender_user_id", -1)

            // 获取 type 字段
            val type = jsonObject.optString("type", "")

            // 根据 type 执行不同逻辑
            when (type) {
                "Interactive_messages" -> {
                    FriendDataHelp.getFriendChartList()

                    // Only chat messages navigate; the two friend-request types refresh statistics
                    // and log but open nothing.
                    toJumpOpenApp(context, senderUserId, "Interactive_messages")

                }

                "friends_request" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request")
                    LogUtils.i(TAG, "Jump收到亲友添加请求")
                }

                "friends_request_pass" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request_pass")
                    LogUtils.i(TAG, "Jump收到亲友同意请求")
                }

                else -> println("Unhandled notification type: $type")
            }

        } catch (e: Exception) {
            println("Failed to parse notificationExtras: ${e.message}")
        }
    }

    private fun toJumpOpenApp(
        openActivity: Context, senderUserId: Int, messageType: String
    ) {
        // Navigation happens only if the sender is in the cached friend list; otherwise an error
        // is logged and no activity starts.
        val friendInfo = FriendDataHelp.getCacheFriendInfoById(senderUserId)
        if (friendInfo != null) {

            val bundle = Bundle().apply {
                putInt("friend_member_user_id", senderUserId)
                putInt("friend_member_form_type", 1)
                putString(
                    "friend_member_messages_type", messageType
                )
            }
            //首先跳转到主页
            val mainIntent = Intent(openActivity, MainActivity::class.java)
            // NEW_TASK lets startActivity work from a non-activity context. CLEAR_TOP reuses an
            // existing instance of the target in the task and removes activities above it.
            mainIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.putExtras(bundle)

            //然后跳转到聊天页
            val chatIntent = Intent(openActivity, FriendChatActivity::class.java)
            chatIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            chatIntent.putExtras(bundle)


            // 检查主页面是否在前台运行
            if (isActivityRunning(openActivity, "com.evdeno.lelife.view.MainActivity")) {
                // 如果主页面已存在,直接跳转到聊天页面
                openActivity.startActivity(chatIntent)
            } else {
                // 如果主页面不存在,先启动主页面
                openActivity.startActivity(mainIntent)
            }

            LogUtils.i("FriendShareDataHelp", "收到亲友互动消息，跳转亲友聊天页面 $friendInfo")
        } else {
            LogUtils.e(TAG, "未找到对应的亲友信息，跳转失败")
        }
    }


    private fun isActivityRunning(context: Context, activityClassName: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every task. On recent Android versions getRunningTasks returns
        // only the caller's own tasks, so the check covers this app's tasks.
        return activityManager.getRunningTasks(Int.MAX_VALUE).any {
            it.topActivity?.className == activityClassName
        }
    }

    /*** FCM推送消息通知 */
    fun parseFcmNotificationExtras(type: String) {
        // Nothing in this branch parses, so the catch only guards the FriendDataHelp calls.
        try {

            // 根据 type 执行不同逻辑
            when (type) {
                "Interactive_messages" -> {
                    FriendDataHelp.getFriendChartList()
                    LogUtils.i(TAG, "FCM收到亲友互动消息")

                }

                "friends_request" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request")
                    LogUtils.i(TAG, "FCM收到亲友添加请求")
                }

                "friends_request_pass" -> {
                    FriendDataHelp.getHomeFriendsStatistics("friends_request_pass")
                    LogUtils.i(TAG, "FCM收到亲友同意请求")
                }

                else -> println("Unhandled notification type: $type")
            }



        } catch (e: Exception) {
            println("Failed to parse notificationExtras: ${e.message}")
        }
    }


    /**
     * 设备互动消息发送
     */
    fun toDeviceInteractionContent(messageType: String, senderUserName: String) {
        // Returns early when no device is connected, so messages received meanwhile are not queued
        // for later delivery.
        if (!LefunSdk.isConnected()) {
            LogUtils.i(TAG, "设备未连接 不发送互动消息内容")
            return
        }
        // The device receives only the message type and sender name; the notification title and
        // body are not sent.
        val dataInfo = DeviceFriendData.InteractionData()
        dataInfo.messageType = messageType
        dataInfo.senderUserName = senderUserName

        LefunSdk.startFriendHealthTransData(
            DeviceFriendEnums.FriendFuncEnums.FRIEND_INTERACTION_INFO, dataInfo
        )
    }
}
