/*
 * Shows the user's and their friends' shared locations on a map, with a bottom-sheet list, a
 * member panel for one selected friend and an emoji interaction panel. When CommonUtil.isOver() is
 * true, every map call goes to a FriendGoogleMapFragment; otherwise it goes to a
 * FriendAMapFragment, and only the matching field is ever created. The first in-range position
 * from GlobalLiveDataManager triggers the friend list request, and its result fills both the list
 * adapter and the friendsLocations cache, which later selections and map rebuilds read. Selecting
 * a friend sets selectFriendInfo, which the send, share and refresh observers use to label and
 * store chat records through FriendChartDataManager. Permission and sharing state flow through
 * SharedPreferences flags, several dialogs and onResume, which closes dialogs once the system
 * reports the permission.
 */
package com.evdeno.feature.friendMap

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.gms.maps.model.LatLng
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendChatSendMessageType
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.storage.enums.TDFriendsLocationInvitationType
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.StringUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.FriendChartDataManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.componentui.dialog.CommonBottomPermissionsTipDialog
import com.evdeno.componentui.dialog.HomeTopDialog
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.LocationShareEnum
import com.evdeno.feature.adapter.FriendInteractiveRecycleAdapter
import com.evdeno.feature.adapter.FriendsLocationListAdapter
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.dialog.AlwaysAllowLocationPermissionDialog
import com.evdeno.feature.dialog.ExitFriendMapDialog
import com.evdeno.feature.dialog.FriendMapGuideDialog
import com.evdeno.feature.dialog.MapChooseNavigationDialog
import com.evdeno.feature.dialog.NotifyFriendLocationDialog
import com.evdeno.feature.dialog.PermissionChooseDialog
import com.evdeno.feature.dialog.UseIngLocationPermissionDialog
import com.evdeno.feature.friend.FamilyFriendSpaceActivity
import com.evdeno.feature.friend.databinding.ActivityFriendsMapBinding
import com.evdeno.feature.map.FriendAMapFragment
import com.evdeno.feature.map.FriendGoogleMapFragment
import com.evdeno.feature.viewmodel.FriendMapViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FriendsFamilyMapActivity : BaseActivity<FriendMapViewModel, ActivityFriendsMapBinding>() {

    //定位所需权限
    private val locationList = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION",
    )

    /**
     * Created by initMapView and replaced by reStartMap only when CommonUtil.isOver() is false,
     * and null otherwise. Callers reach it through a null-safe call or behind the same isOver()
     * check.
     */
    internal var mapFragment: FriendAMapFragment? = null //高德地图Fragment
    /**
     * Google counterpart of mapFragment, created only when CommonUtil.isOver() is true. Callers
     * test the same flag before using it.
     */
    internal var mapGoogleFragment: FriendGoogleMapFragment? = null

    //分享当前位置的状态
    var shareLocationState = LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state

    /**
     * Mirror of the last list given to the adapter, including the user's own entry at index 0 when
     * one was built. Uid lookups in toSelectFriendLocation and freshView, and the marker rebuild
     * in reStartMap, all read it.
     */
    private val friendsLocations = mutableListOf<FriendResponse.FriendsLocation>()

    /**
     * 好友列表Adapter
     */
    val adapter = FriendsLocationListAdapter(
        object : FriendsLocationListAdapter.OnAllItemsCheckedListener {
            // A row tap focuses the map on that friend. Rows whose friend has a zero latitude or
            // longitude are ignored by toSelectFriendLocation.
            override fun onItemCheckedChanged(uid: Int) {
                toSelectFriendLocation(uid)
            }
        },
        object : FriendsLocationListAdapter.OnJumpMapByNavigationListener {
            // Opens the navigation-app chooser for the row's coordinates.
            override fun onJumpMapByNavigation(latitude: Double, longitude: Double) {
                showMapChoiceDialog(latitude, longitude)
            }
        },
        object : FriendsLocationListAdapter.OnInviteOpenLocationListener {
            // Sends a location invitation and also makes this row's friend the selected one.
            override fun onInviteOpenLocation(friendUserInfo: FriendResponse.FriendsLocation) {
                toLocationInvitation(friendUserInfo)
            }
        },
        object : FriendsLocationListAdapter.OnRequestLocationCallback {
            // Takes the same path as the invite callback, so both row actions behave identically.
            override fun onRequestLocation(friendInfo: FriendResponse.FriendsLocation) {
                toLocationInvitation(friendInfo)
            }
        })

    /**
     * Emoji list for the interaction panel. It is reordered by sortByEmoType whenever a chat-type
     * message is sent, and the last code is persisted so the order is rebuilt at the next start.
     */
    private var emolist: MutableList<FriendEmoBean> = mutableListOf()

    private var interactiveRecycleAdapter: FriendInteractiveRecycleAdapter? = null

    /**
     * Own position from the first in-range reading, and 0.0 until then. toShareLocation sends
     * nothing while both are zero, and location chat records copy these values.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0

    /**
     * Shared by list taps, the refresh LiveData and reBackLocation. It looks up the uid in
     * friendsLocations and returns silently when there is no match. Otherwise it swaps the list
     * for the member panel and centres the active map on that one friend with their avatar.
     */
    private fun toSelectFriendLocation(uid: Int) {
        LogUtils.i(TAG, "用户Id: $uid")
        val selectFriend = friendsLocations.firstOrNull { it.friend_user_id == uid } ?: return
        //没有有效坐标时不处理
        if (selectFriend.latitude == 0.0 || selectFriend.longitude == 0.0) {
            return
        }
        // Set before the panel refresh, so the send, share and refresh actions started from the
        // panel act on this friend.
        selectFriendInfo = selectFriend
        val friend_user_latitude = selectFriend.latitude
        val friend_user_longitude = selectFriend.longitude
        val friend_user_avatar = selectFriend.friend_user_avatar
        isShowFriendsList(false)
        freshMemberInfo(selectFriend)

        // Reached only when both coordinates are non-zero; for example, latitude 0.0 with
        // longitude 12.5 never moves the map. toShareLocation, by contrast, needs just one
        // non-zero value.
        if (CommonUtil.isOver()) {
            mapGoogleFragment?.freshSingleMapPoint(
                LatLng(friend_user_latitude, friend_user_longitude), friend_user_avatar
            )
        } else {
            mapFragment?.freshSingleMapPoint(
                com.amap.api.maps.model.LatLng(
                    friend_user_latitude, friend_user_longitude
                ), friend_user_avatar
            )
        }

    }

    private var selectFriendInfo: FriendResponse.FriendsLocation? = null

    private fun showMapChoiceDialog(friendLat: Double, friendLng: Double) {
        // Posting through ThreadUtils keeps the dialog on the main thread whichever thread the
        // caller is on.
        ThreadUtils.runOnUiThread {
            MapChooseNavigationDialog(mContext, friendLat, friendLng).show()
        }
    }

    /**
     * 权限选择Dialog
     */
    private var permissionChooseDialog: PermissionChooseDialog? = null

    /**
     * 权限被拒绝Dialog
     */
    private var deniedLocationDialog: CommonBottomPermissionsTipDialog? = null

    /**
     * 使用ing Dialog
     */
    internal var useAppDialog: UseIngLocationPermissionDialog? = null

    /**
     * 始终 Dialog
     */
    internal var alwaysAllowDialog: AlwaysAllowLocationPermissionDialog? = null

    /**
     * Sets up listeners, the map fragment, the offline views, both lists and the sharing switch
     * from stored state, then starts the guide or permission flow. That last step is the only one
     * here that can open a dialog.
     */
    override fun initViews() {
        addListener()
        initMapView()
        toUpdateDateView()
        initLocationList()
        initEmoRecycler()
        freshLocationSwitchState()
        showFriendMapGuide()
    }

    /**
     * The guide appears while tjd_is_show_friend_map_clover is false, and within this class only
     * fistShowAlwaysDialog writes that flag, after permission is held. Confirming the guide and
     * skipping it both lead to checkPermissions.
     */
    private fun showFriendMapGuide() {
        if (!SPUtils.getInstance().getBoolean("tjd_is_show_friend_map_clover", false)) {
            FriendMapGuideDialog(
                mContext,
                object : FriendMapGuideDialog.OnSureCallback {
                    override fun reQuery() {
                        checkPermissions()
                    }
                }).show()
        }else{
            checkPermissions()
        }
    }

    /**
     * Starts from FriendDataHelp's default emoji list and, when a last-used code is stored under
     * TJD_FRIEND_LAST_EMO_CODE, reorders the list by that code. A tap sends the emoji's emoType to
     * the selected friend, or to id 0 when none is selected. The reply reaches the sendStateResult
     * observer, which hides the loading dialog.
     */
    private fun initEmoRecycler() {
        val string = Preferences.getString("TJD_FRIEND_LAST_EMO_CODE")
        emolist = FriendDataHelp.initializeEmoData().toMutableList()
        if (!TextUtils.isEmpty(string)) {
            emolist = with(FriendDataHelp) { emolist.sortByEmoType(string!!) }.toMutableList()
        }
        interactiveRecycleAdapter = FriendInteractiveRecycleAdapter(this) { _, emoCode ->
            LoadingDialog.showLoading(mContext)
            val selectFriendInfoFriend = selectFriendInfo?.friend_user_id ?: 0
            mViewModel.sendFriendsMessage(emoCode.emoType, selectFriendInfoFriend)
        }
        mBinding.friendMapMember.rvMeo.apply {
            // Keeps any layout manager already set; otherwise it installs a four-column vertical
            // grid.
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
            }
            adapter = interactiveRecycleAdapter
        }
    }

    private fun initLocationList() {
        // One adapter instance serves every row callback declared in its constructor. The sheet is
        // bound to this list after the adapter is attached.
        mBinding.rvLocation.layoutManager = LinearLayoutManager(this)
        mBinding.rvLocation.adapter = adapter
        mBinding.sheetLayout.bindRecyclerView(mBinding.rvLocation)
    }

    /**
     * All observers are tied to this activity's lifecycle. Most results are interpreted through
     * selectFriendInfo, so it must be set by a tap or an invitation before the matching request is
     * made.
     */
    override fun addObserve() {
        super.addObserve()
        // Builds the full list from the response entries, or from an empty list on null. The own
        // entry from FriendHomeManager is inserted first when it is not null. Example: two friends
        // plus a non-null own entry give three rows in both the adapter and friendsLocations.
        mViewModel.friendsLocationResult.observe(this) { locations ->
            val updateList = locations?.toMutableList() ?: mutableListOf()
            val ownLocationFriend = FriendHomeManager.getInstance().initLocalUserBasic(this, currentLatitude, currentLongitude)
            if (ownLocationFriend != null) {
                updateList.add(0, ownLocationFriend)
            }
            // Map markers never include the user's own entry, and only entries with a non-zero
            // latitude get one. The list adapter still receives every entry.
            val validLatitudeList = updateList.filter { !it.isOwen && it.latitude != 0.0 }
            // The adapter receives the fragment's own location only when the fragment already has
            // one.
            if (CommonUtil.isOver()) {
                mapGoogleFragment?.toInitMarkData(validLatitudeList.toMutableList())
                mapGoogleFragment?.myLocation?.let { location -> adapter.setOwenLocation(location) }
            } else {
                mapFragment?.toInitMarkData(validLatitudeList.toMutableList())
                mapFragment?.myLocation?.let { location -> adapter.setOwenLocation(location) }
            }
            adapter.setList(updateList)
            // Cleared and refilled with the same list, so after each result the cache matches the
            // adapter.
            friendsLocations.clear()
            friendsLocations.addAll(updateList)
            toUpdateDateView()
            // On every result, the sheet is reset to state 1 and to its minimum height, whatever
            // the user had dragged it to.
            mBinding.sheetLayout.state = 1
            mBinding.sheetLayout.changeHeight(mBinding.sheetLayout.minHeight, false)
        }

        //分享位置结果
        mViewModel.shareLocationResult.observe(this) { (code, message) ->
            LoadingDialog.dismissLoading()
            //自己的Id
            val user_id = if (TextUtils.isEmpty(UserDao.uid)) 0 else UserDao.uid.toInt()
            //消息
            val friend_send_message = message
            //时间戳
            val timestamp = System.currentTimeMillis()
            //好友ID
            val friend_user_id = selectFriendInfo?.friend_user_id ?: 0
            //好友备注
            val friend_user_remark = selectFriendInfo?.friend_user_remark ?: "666"
            //好友头像地址
            val friend_user_avatar = selectFriendInfo?.friend_user_avatar ?: ""
            //消息状态
            var friend_message_result = FriendChatSendMessageType.SEND_FAIL.value

            // Maps a response code to a toast text and a stored status, and any code not in the
            // map uses the -1 entry. Example: 20506 shows the no-friend tip and stores
            // NO_EXIST_FRIEND, while an unlisted code such as 500 shows the failure text and
            // stores SEND_FAIL.
            val resultMap = mapOf(
                10000 to (getString(com.evdeno.feature.friend.R.string.friend_map_share_location_success) to FriendChatSendMessageType.SEND_SUCCESSFUL.value),
                20506 to (getString(com.evdeno.feature.friend.R.string.friend_send_no_friend_tip) to FriendChatSendMessageType.NO_EXIST_FRIEND.value),
                -1 to (getString(com.evdeno.feature.friend.R.string.friend_send_message_fail) to FriendChatSendMessageType.SEND_FAIL.value),
                20508 to (getString(com.evdeno.feature.friend.R.string.friend_enabled_interactive_permissions) to FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value)
            )
            // this is the nullable lookup result, so the elvis fallback inside apply covers
            // unlisted codes.
            resultMap[code].apply {
                val (msg, statusCode) = this ?: resultMap[-1]!!
                ToastUtils.showToast(msg)
                friend_message_result = statusCode
            }
            // The permission-refused outcome only logs after its toast and saves no record.
            if (friend_message_result == FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value) {
                LogUtils.i(TAG, getString(com.evdeno.feature.friend.R.string.friend_enabled_interactive_permissions))
                return@observe
            }
            // A record is saved for every other outcome, failures included, so the chat history
            // shows failed shares too. Friend fields fall back to defaults when no friend is
            // selected.
            val friendMapShareLocationData = createLocationChartData(
                user_id,
                friend_user_id,
                friend_user_avatar,
                friend_user_remark,
                friend_send_message,
                timestamp,
                this@FriendsFamilyMapActivity,
                friend_message_result
            )
            FriendChartDataManager.saveFriendChart(friendMapShareLocationData)  //存储到本地
        }

        //联系方式
        mViewModel.friendContactResult.observe(this) { (contact, type) ->
            val phone = contact?.friend_user_contact_details?.takeIf { it.isNotEmpty() }
            // Blank or missing contact details show the no-phone tip instead of opening an app.
            // type echoes the second argument of getPhoneNumber: 1 from toDial opens the dialer, 2
            // from toMessage opens an SMS composer, and any other value only shows a toast.
            if (phone != null) {
                if (type == 1) {
                    val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                    startActivity(dialIntent)
                } else if (type == 2) {
                    val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                    startActivity(smsIntent)
                } else {
                    ToastUtils.showToast("未知操作类型")
                }
            } else {
                val message = getString(com.evdeno.feature.friend.R.string.friend_map_phone_none_tip)
                ToastUtils.showToast(message)
            }
        }

        //发送消息
        mViewModel.sendStateResult.observe(this) { (code, message) ->
            LoadingDialog.dismissLoading()

            // A missing or non-numeric uid becomes 0.
            val userId = UserDao.uid?.toIntOrNull() ?: 0
            val messageText = message
            val isInteractive = messageText.startsWith("Interactive")
            val remarkName = selectFriendInfo?.friend_user_remark ?: ""
            val gif = if (isInteractive) FriendDataHelp.getFriendEmoUrl(messageText) else ""
            val timestamp = System.currentTimeMillis()
            val friendUserId = selectFriendInfo?.friend_user_id ?: 0
            val friend_user_avatar = selectFriendInfo?.friend_user_avatar ?: ""

            // Classifies the echoed message. Text starting with friends_quick_reply_location, or
            // equal to friends_location_read, is a location record. Every other text, including
            // Interactive emoji codes, is a chat record.
            val message_type = when {
                messageText.startsWith("Interactive") ->
                    FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value

                messageText.startsWith("friends_quick_reply_location") ->
                    FriendMessageType.LOCATION_TYPE.value

                messageText == "friends_location_read" ->
                    FriendMessageType.LOCATION_TYPE.value

                else ->
                    FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value
            }

            // Same code mapping as the share observer, except that 10000 shows the message-sent
            // text.
            val statusMap = mapOf(
                10000 to (getString(com.evdeno.feature.friend.R.string.friend_send_message_success) to FriendChatSendMessageType.SEND_SUCCESSFUL.value),
                20506 to (getString(com.evdeno.feature.friend.R.string.friend_send_no_friend_tip) to FriendChatSendMessageType.NO_EXIST_FRIEND.value),
                -1 to (getString(com.evdeno.feature.friend.R.string.friend_send_message_fail) to FriendChatSendMessageType.SEND_FAIL.value),
                20508 to (getString(com.evdeno.feature.friend.R.string.friend_enabled_interactive_permissions) to FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value)
            )

            // Unlisted codes fall back to the -1 entry; for example, code 404 yields SEND_FAIL.
            val (msg, send_status) = statusMap[code] ?: statusMap[-1]!!

            // Messages not starting with Interactive get no toast, whatever their status.
            if (messageText.startsWith("Interactive")) {
                ToastUtils.showToast(msg)
            }

            // A successful quick-reply location send also shows NotifyFriendLocationDialog.
            if (send_status == FriendChatSendMessageType.SEND_SUCCESSFUL.value &&
                messageText.startsWith("friends_quick_reply_location")
            ) {
                ThreadUtils.runOnUiThread {
                    NotifyFriendLocationDialog(this).show()
                }
            }

            // Permission refusal stores no record.
            if (send_status == FriendChatSendMessageType.NO_FRIENDS_PERMISSIONS.value) {
                LogUtils.i(TAG, getString(com.evdeno.feature.friend.R.string.friend_enabled_interactive_permissions))
                return@observe
            }

            // The daily read receipt from checkLocationMessage is never written to chat history,
            // whatever its status.
            if (messageText == "friends_location_read") return@observe

            // All remaining messages are stored with their status, so failed sends appear as well.
            // gif holds the emoji URL only for Interactive messages.
            val fbmList = createChatChartData(
                userId,
                friendUserId,
                friend_user_avatar,
                remarkName,
                messageText,
                gif,
                timestamp,
                message_type,
                send_status
            )

            FriendChartDataManager.saveFriendChart(fbmList)

            // Every chat-type message, not only emoji codes, becomes the stored last code and
            // reorders the emoji list. The active provider's fragment is dereferenced without a
            // null check, so it must already exist here.
            if (message_type == FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value) {
                Preferences.putString("TJD_FRIEND_LAST_EMO_CODE", messageText)
                emolist =
                    with(FriendDataHelp) { emolist.sortByEmoType(messageText) }.toMutableList()
                interactiveRecycleAdapter?.setList(emolist)
                if (CommonUtil.isOver()) {
                    mapGoogleFragment!!.interactiveAnimation(messageText)
                } else {
                    mapFragment!!.interactiveAnimation(messageText)
                }
            }
        }

        //好友电量信息
        mViewModel.friendBatteryInfoResult.observe(this) { (friendUserBatteryInfo, _) ->
            val electricity = friendUserBatteryInfo?.battery ?: 0
            // A null result shows 0%, and FriendHomeManager picks the battery icon for the value.
            mBinding.friendMapMember.tvElectricity.text = "$electricity%"
            val res = FriendHomeManager.getInstance().getElectricity(electricity)
            mBinding.friendMapMember.ivElectricity.setImageResource(res)

        }

        //好友位置信息
        mViewModel.friendLocationResult.observe(this) { (friendLocation, _) ->
            if (friendLocation != null) {
                // Coordinates come from the fresh response, while the avatar and the update time
                // still come from the cached selectFriendInfo. selectFriendInfo must therefore be
                // non-null when this result arrives; refreshFriendInfo only makes the request when
                // a friend is selected.
                val longitude = friendLocation.longitude
                val latitude = friendLocation.latitude
                val friend_user_avatar = selectFriendInfo!!.friend_user_avatar
                updateAddress(longitude, latitude, false)
                updateDate(selectFriendInfo!!)
                if (CommonUtil.isOver()) {
                    mapGoogleFragment?.freshSingleMapPoint(
                        LatLng(
                            latitude,
                            longitude
                        ), friend_user_avatar
                    )
                } else {
                    mapFragment?.freshSingleMapPoint(
                        com.amap.api.maps.model.LatLng(
                            latitude, longitude
                        ), friend_user_avatar
                    )
                }
            } else {
                ToastUtils.showToast("获取地址失败")
            }
        }
        //更新位置权限信息
        mViewModel.upDateLocationResult.observe(this){
            // Only a 10000 response persists shareLocationState, which updateMapAndLocation set
            // earlier, and then redraws the switch from the stored value. Any other code leaves
            // both the stored state and the switch unchanged.
            if (it.first == 10000){
                SPUtils.getInstance().put("friend_location_switch_state", shareLocationState)
                freshLocationSwitchState()
            }
        }

        // Takes the first reading inside the valid latitude and longitude ranges, stores it,
        // requests the friend list and stops observing. Example: (91.0, 10.0) is ignored and
        // observing continues, while (22.5, 114.0) is accepted. (0.0, 0.0) also passes the range
        // check.
        GlobalLiveDataManager.getInstance().locationLivedata.observe(this) { (lat, lng) ->
            if (lat in -90.0..90.0 && lng in -180.0..180.0) {
                currentLatitude = lat
                currentLongitude = lng
                mViewModel.getFriendsLocationList()
                GlobalLiveDataManager.getInstance().locationLivedata.removeObservers(this)
            }
        }
        //获取之前列表地图需要刷新的位置Id
        GlobalLiveDataManager.getInstance().friendMapRefreshLiveData.observe(this){
            // Selects a friend whose id another screen posted, with the same zero-coordinate guard
            // as a list tap.
            toSelectFriendLocation(it)
        }
    }

    /**
     * user_id fills both the first and the fifth argument, and the gif slot is empty. The message
     * type is LOCATION_TYPE, and the last two arguments are the activity's current longitude, then
     * latitude.
     */
    private fun createLocationChartData(
        user_id: Int,    // 用户ID
        friend_user_id: Int,   // 好友用户ID
        friend_user_avatar: String,  // 好友头像
        friend_user_remark: String,  // 好友备注
        friend_send_message: String,  // 发送的消息
        timestamp: Long,    // 时间戳
        activity: FriendsFamilyMapActivity,  // 传入的 activity 对象
        friend_message_result: Int // 消息发送结果
    ): FriendChartData {
        return FriendChartData().create(
            user_id,
            friend_user_id,
            friend_user_avatar,
            friend_user_remark,
            user_id,
            friend_send_message,
            "",
            friend_message_result,
            timestamp,
            0,
            FriendMessageType.LOCATION_TYPE.value,
            0,
            activity.currentLongitude,  // 使用传入的 activity 的经度
            activity.currentLatitude  // 使用传入的 activity 的纬度
        )
    }

    /**
     * Same argument layout as createLocationChartData, except that the caller supplies the gif and
     * message type and both coordinates are 0.0.
     */
    private fun createChatChartData(
        userId: Int,
        friendUserId: Int,
        friendUserAvatar: String,
        friendUserRemark: String,
        messageContent: String,
        gif: String,
        timestamp: Long,
        messageType: Int,
        friendMessageResult: Int
    ): FriendChartData {
        return FriendChartData().create(
            userId,
            friendUserId,
            friendUserAvatar,
            friendUserRemark,
            userId,
            messageContent,
            gif,
            friendMessageResult,
            timestamp,
            0,
            messageType,
            0,
            0.0,
            0.0
        )

    }


    /**
     * Only toggles the offline views. Without a connection, both offline views show and the
     * location description hides; with one, the reverse happens. It runs at start-up and after
     * every list result.
     */
    private fun toUpdateDateView() {

        val isConnected = NetworkUtils.isConnected()
        mBinding.friendMapNotNet.root.visibility = if (!isConnected) View.VISIBLE else View.GONE
        mBinding.clNotNet.visibility = if (!isConnected) View.VISIBLE else View.GONE
        mBinding.clLocationDescription.visibility = if (isConnected) View.VISIBLE else View.GONE
    }

    /**
     * Shows the formatted update time in both the panel and the title. It tells batterySetSateShow
     * whether the reading is recent, meaning at most 48 hours old. Example: a timestamp 30 hours
     * old gives true, and one 49 hours old gives false.
     */
    private fun updateDate(friendInfo: FriendResponse.FriendsLocation) {
        val timestamp = friendInfo.timestamp
        val friendHomeManager = FriendHomeManager.getInstance()
        val formatTime = friendHomeManager.formatTime(timestamp)
        mBinding.friendMapMember.tvUpdateDate.text = formatTime
        mBinding.tvTitleUpdateDate.text = StringUtils().getString(com.evdeno.feature.friend.R.string.friend_map_last_update_time) + formatTime
        val hoursDifference = friendHomeManager.getHoursDifference(timestamp)
        val isBattery = hoursDifference <= 48L
        friendHomeManager.batterySetSateShow(mBinding, friendInfo, isBattery)
    }

    /**
     * Resolves the address asynchronously and writes it on the UI thread. When isMe is true, the
     * plain address is shown; otherwise a grey distance to the user's own map location is
     * appended. Each successful lookup also restores the sync icon that locationNotAllowedView may
     * have replaced.
     */
    private fun updateAddress(longitude: Double, latitude: Double, isMe: Boolean) {
        // Zero coordinates skip the lookup, so the address text keeps its previous value.
        if (longitude != 0.0 && latitude != 0.0) {
            FriendHomeManager.getInstance().getAddressByMapType(
                longitude, latitude,
                object : FriendHomeManager.AddressCallback {
                    override fun onResult(addressInfo: FriendHomeManager.AddressInfo?) {
                        addressInfo?.let { addressInfo ->
                            ThreadUtils.runOnUiThread {
                                mBinding.friendMapMember.ivUpdate.setImageResource(com.evdeno.feature.friend.R.mipmap.ico_friendlist_sync)
                                if (!isMe) {
                                    val myLocation = if (CommonUtil.isOver()) mapGoogleFragment?.myLocation else mapFragment?.myLocation
                                    // Distance is appended only when the user's own map location
                                    // has non-zero coordinates. Otherwise just the address is
                                    // shown.
                                    if (myLocation != null && myLocation.longitude != 0.0 && myLocation.latitude != 0.0) {
                                        // The distance is formatted to one decimal place with a km
                                        // suffix. For example, an address of Park Road and a
                                        // distance of 3.3 km give Park Road | 3.3 km.
                                        val distance = NumberUtils.formatNumberToStr(
                                            FriendHomeManager.getInstance().calculateDistanceInKm(
                                                latitude, longitude, myLocation.latitude, myLocation.longitude
                                            ), 1
                                        ) + " km"
                                        val fullText = "${addressInfo.formattedAddress} | $distance"
                                        val spannable = SpannableString(fullText)
                                        // The span covers only the distance part, which is found
                                        // by searching the full text, so the address keeps the
                                        // default colour.
                                        val start = fullText.indexOf(distance)
                                        if (start != -1) {
                                            spannable.setSpan(
                                                ForegroundColorSpan(Color.parseColor("#9A9A9A")),
                                                start,
                                                start + distance.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        mBinding.friendMapMember.tvAddress.text = spannable
                                    } else {
                                        mBinding.friendMapMember.tvAddress.text = addressInfo.formattedAddress
                                    }
                                } else {
                                    mBinding.friendMapMember.tvAddress.text = addressInfo.formattedAddress
                                }
                            }
                        }
                    }
                })

        }
    }

    private fun checkPermissions() {
        // Without the location permissions, a tip dialog leads to the system request. With them,
        // the one-time always-allow dialog may show.
        val isHasPermission = PermissionsManager.checkPermission(*locationList)
        if (!isHasPermission) {
            showLocationPermissionTip()
        } else {
            fistShowAlwaysDialog()
        }
    }

    /**
     * Runs on every return to the screen. With background location granted, it closes the
     * chooser's always-allow step, and, only if this class's always-allow dialog is still showing,
     * dismisses it and switches sharing to ALWAYS_ALLOW. With foreground permission, it closes the
     * chooser's while-in-use step.
     */
    override fun onResume() {
        super.onResume()
        if (FriendHomeManager.getInstance().isBackgroundLocationEnabled(this)) {
            if (permissionChooseDialog?.isShowing == true) permissionChooseDialog?.dismissAlwaysAllowDialog()
            alwaysAllowDialog?.takeIf { it.isShowing }?.let {
                it.dismiss()
                updateMapAndLocation(LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state)
            }
        }
        if (PermissionsManager.checkPermission(*locationList)){
            if (permissionChooseDialog?.isShowing == true) permissionChooseDialog?.dismissUseAppDialog()
        }
    }

    /**
     * Reinitialises the active map, records the requested state and asks the server to store it.
     * The preference and the switch change only when upDateLocationResult reports 10000.
     */
    private fun updateMapAndLocation(status: Int) {
        if (CommonUtil.isOver()) {
            mapGoogleFragment?.initMap()
        } else {
            mapFragment?.initMap()
        }
        shareLocationState = status
        mViewModel.upDateLocationEmpower(status)
    }

    private fun showLocationPermissionTip() {
        val dialog = TopTipDialog(mContext, getString(com.evdeno.feature.friend.R.string.friend_map_location_permission_tip))
        // The system request starts only from the tip's callback, and
        // FriendsFamilyMapLocationPermissionCallback receives the outcome.
        dialog.setCallBack {
            PermissionsManager.queryPermission(FriendsFamilyMapLocationPermissionCallback(this), *locationList)
        }
        dialog.showMenuDialog()
    }

    /**
     * Shows the always-allow dialog at most once by setting tjd_is_show_friend_map_clover right
     * after showing it. That same flag stops showFriendMapGuide from showing the guide on later
     * launches. The dialog is kept in alwaysAllowDialog so onResume can close it.
     */
    internal fun fistShowAlwaysDialog() {
        if (!SPUtils.getInstance().getBoolean("tjd_is_show_friend_map_clover")) {
            alwaysAllowDialog = AlwaysAllowLocationPermissionDialog(mContext)
            alwaysAllowDialog?.show()
            SPUtils.getInstance().put("tjd_is_show_friend_map_clover", true)
        }
    }

    fun isFirstExitDialog() {
        // The flag is cleared before the dialog shows, so a first exit that is dismissed without
        // confirming still counts. From then on, the screen closes directly.
        val isFirst = SPUtils.getInstance().getBoolean("isFirstExit", true)
        if (isFirst) {
            SPUtils.getInstance().put("isFirstExit", false)
            ExitFriendMapDialog(this,object : ExitFriendMapDialog.OnSureCallback {
                override fun reQuery() {
                    finish()
                }
            }).show()
        } else {
            finish()
        }
    }


    private fun freshLocationSwitchState() {
        // Reads the stored state, defaulting to NOT_ALLOWED, and picks an icon, a title and a
        // description. EVERY_OPEN_APP and ALWAYS_ALLOW share the on icon and description and
        // differ only in title. An unknown value is logged and leaves the views as they were.
        val switchState = SPUtils.getInstance().getInt("friend_location_switch_state", LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state)
        LogUtils.d("LocationSwitchState", "当前 switchState: $switchState")
        val (iconRes, titleRes, decRes) = when (switchState) {
            LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state -> Triple(
                com.evdeno.feature.friend.R.mipmap.ico_location_off,
                com.evdeno.feature.friend.R.string.friend_map_location_not_share,
                com.evdeno.feature.friend.R.string.friend_map_location_no_visible
            )
            LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state, LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state -> {
                val switchTitleRes = if (switchState == LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state)
                    com.evdeno.feature.friend.R.string.friend_map_location_always
                else
                    com.evdeno.feature.friend.R.string.friend_map_location_updates

                Triple(
                    com.evdeno.feature.friend.R.mipmap.ico_location_on,
                    switchTitleRes,
                    com.evdeno.feature.friend.R.string.friend_map_location_is_visible
                )
            }
            else -> {
                LogUtils.e("LocationSwitchState", "未知的 switchState: $switchState")
                return
            }
        }
        mBinding.apply {
            ivLocation.setImageResource(iconRes)
            tvLocation.text = getString(titleRes)
            tvLocationDec.text = getString(decRes)
        }
    }


    private fun addListener() {
        // Most controls get their own new FriendMapHomeClickListener built with this activity. The
        // close button and the offline refresh are handled inline.
        mBinding.apply {
            tvBack.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            ivBack.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            clLocationDescription.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            ivMenu.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            ivResetLocation.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            ivTrajectory.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            friendMapMember.tvMembers.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            friendMapMember.tvShareLocation.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            friendMapMember.tvInteractive.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            friendMapMember.tvMessage.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            llAddFriend.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))
            // Closing the emoji panel shows the friend info section again, reversing
            // toFriendInteractive.
            friendMapMember.ivClose.setOnClickListener {
                friendMapMember.llFriendInfo.visibility = View.VISIBLE
                friendMapMember.llMeo.visibility = View.GONE
            }
            ivFriendUpdate.setOnClickListener(FriendMapHomeClickListener(this@FriendsFamilyMapActivity))

            friendMapNotNet.tvRefresh.setOnClickListener {
                // Retry reloads the friend list, and the offline views are re-evaluated when the
                // result arrives.
                mViewModel.getFriendsLocationList()
            }
        }
    }

    /**
     * 分享当前位置
     */
    fun toShareLocation() {
        // Requires a selected friend; with none, the method returns at once.
        val select_friend_user_id = selectFriendInfo?.friend_user_id ?: return
        // Either coordinate being non-zero is enough to share. If the address lookup gives null,
        // nothing is sent and no loading dialog appears.
        if (currentLongitude != 0.0 || currentLatitude != 0.0) {
            FriendHomeManager.getInstance().getAddressByMapType(
                currentLongitude, currentLatitude,
                object : FriendHomeManager.AddressCallback {
                    override fun onResult(addressInfo: FriendHomeManager.AddressInfo?) {
                        addressInfo?.let {
                            // The loading dialog starts only after the address resolves, and
                            // shareLocationResult dismisses it.
                            ThreadUtils.runOnUiThread {
                                val addressStr = it.formattedAddress
                                mViewModel.toShareFriendLocation(select_friend_user_id, currentLongitude, currentLatitude, addressStr)
                                LoadingDialog.showLoading(mContext)
                            }
                        }
                    }
                })
        }
    }


    /**
     * 和朋友互动
     * 切换到互动表情面板
     */
    fun toFriendInteractive() {
        // Swaps the info section for the emoji panel and refills the panel in the current emoji
        // order.
        mBinding.friendMapMember.llFriendInfo.visibility = View.GONE
        mBinding.friendMapMember.llMeo.visibility = View.VISIBLE
        interactiveRecycleAdapter?.setList(emolist)
    }

    /**
     * 打电话
     */
    private fun toDial(friendInfo: FriendResponse.FriendsLocation) {
        val selectFriendInfoFriend = friendInfo.friend_user_id
        // Type 1 tells the friendContactResult observer to open the dialer.
        mViewModel.getPhoneNumber(selectFriendInfoFriend, 1)
    }

    private fun toLocationInvitation(friendUserInfo: FriendResponse.FriendsLocation) {
        // Selecting first makes the sendStateResult observer label the record with this friend.
        selectFriendInfo = friendUserInfo
        mViewModel.sendFriendsMessage(TDFriendsLocationInvitationType.randomRawValue(),
            friendUserInfo.friend_user_id)
    }

    /**
     * 发送消息
     */
    private fun toMessage(friendInfo: FriendResponse.FriendsLocation) {
        val selectFriendInfoFriend = friendInfo.friend_user_id
        // Type 2 makes the friendContactResult observer open an SMS composer.
        mViewModel.getPhoneNumber(selectFriendInfoFriend, 2)
    }

    /**
     * Hides the emoji panel, centres on the user's own map location with their avatar, then
     * selects the own uid through toSelectFriendLocation. That last step needs the own entry in
     * friendsLocations with non-zero coordinates. When the fragment has no location yet, only the
     * panel is hidden.
     */
    fun reBackLocation() {
        if (CommonUtil.isOver()) {
            mapGoogleFragment?.let {
                mBinding.friendMapMember.llMeo.visibility = View.GONE
                val myLocation = it.myLocation
                if (myLocation != null) {
                    it.freshSingleMapPoint(LatLng(myLocation.latitude, myLocation.longitude), UserDao.avatar)
                    toSelectFriendLocation(UserDao.uid.toIntOrNull() ?: 0)
                    changerTitleSate(false)
                }
            }
        } else {
            mapFragment?.let {
                mBinding.friendMapMember.llMeo.visibility = View.GONE
                val myLocation = it.myLocation
                if (myLocation != null) {
                    it.freshSingleMapPoint(com.amap.api.maps.model.LatLng(myLocation.latitude, myLocation.longitude), UserDao.avatar)
                    toSelectFriendLocation(UserDao.uid.toIntOrNull() ?: 0)
                    changerTitleSate(false)
                }
            }
        }
    }


    fun showAllMakes() {
        // Zooms the active map so that all markers fit.
        if (CommonUtil.isOver()) {
            mapGoogleFragment?.zoomToFitMarkers()
        } else {
            mapFragment?.zoomToFitMarkers()
        }
    }

    fun showMenuDialog() {
        // The menu has a single item, and index 0 opens the usage instructions.
        val menuData = ArrayList<HomeTopDialog.MenuBean>()
        menuData.add(HomeTopDialog.MenuBean(getString(com.evdeno.feature.friend.R.string.ai_instructions_for_use), 0))
        HomeTopDialog(mContext, menuData) { index ->
            if (index == 0) {
                instructions()
            }
        }.showMenuDialog()
    }

    fun showLocationShareDialog() {
        ThreadUtils.runOnUiThread {
            // Kept in permissionChooseDialog so that onResume can close its sub-dialogs once the
            // permissions change.
            permissionChooseDialog = PermissionChooseDialog(mContext, FriendsFamilyMapLocationShareCallback(this))
            permissionChooseDialog?.show()
        }
    }


    /**
     * 使用介绍
     */
    private fun instructions() {
        // Opens the H5 help page identified by the question type, with a localised title.
        ServiceManager.getH5Service().open(mContext, H5Config.Builder()
            .isLoadInterface(true)
            .setQuestionType("lefun_instructions_friends_map")
            .setTitle(getString(com.evdeno.feature.friend.R.string.friend_map_use_dec_title))
            .build())
    }


    private fun initMapView() {
        // Adds only the active provider's fragment to fl_map_container. commitAllowingStateLoss
        // schedules the add rather than running it at once, so the fragment may not be attached
        // when this returns.
        if (CommonUtil.isOver()) {
            mapGoogleFragment = FriendGoogleMapFragment()
            supportFragmentManager.beginTransaction().add(com.evdeno.feature.friend.R.id.fl_map_container, mapGoogleFragment!!).commitAllowingStateLoss()
        } else {
            mapFragment = FriendAMapFragment()
            supportFragmentManager.beginTransaction().add(com.evdeno.feature.friend.R.id.fl_map_container, mapFragment!!).commitAllowingStateLoss()
        }
    }
    /**
     * 刷新好友信息
     */
    fun freshView(uid: Int) {
        // Unlike toSelectFriendLocation, there is no coordinate check and no map move. An unknown
        // uid leaves selectFriendInfo null, and the member panel still opens with its previous
        // contents.
        LogUtils.i(TAG, "点中亲友ID $uid")
        isShowFriendsList(false)
        val selectFriend = friendsLocations.firstOrNull { it.friend_user_id == uid }
        selectFriendInfo = selectFriend
        freshMemberInfo(selectFriend)//刷新了底部的View
    }

    /**
     * 刷新好友信息
     */
    private fun freshMemberInfo(friendInfo: FriendResponse.FriendsLocation?) {
        // A null entry changes nothing. isFriend is true for the logged-in user's own entry, which
        // hides the type row and navigation and always shows date and address. Other entries also
        // switch the title bar and may send the daily read receipt.
        if (friendInfo != null) {
            val isFriend = (UserDao.uid.toIntOrNull() ?: 0) == friendInfo.friend_user_id
            if (!isFriend) {
                changerTitleSate(true)
                checkLocationMessage(friendInfo)
            }
            val friend_user_remark = friendInfo.friend_user_remark
            mBinding.friendMapMember.apply {
                llType.visibility = if (isFriend) View.GONE else View.VISIBLE
                ivNavigation.visibility = if (!isFriend) View.VISIBLE else View.GONE
                tvNikName.text = friend_user_remark
                val url = friendInfo.friend_user_avatar
                if (!url.isNullOrEmpty()) {
                    ImageUtil.loadAvatar(url, ivAvatar)
                } else {
                    ivAvatar.setImageResource(com.evdeno.feature.friend.R.mipmap.img_mine_login_not)
                }
            }
            FriendHomeManager.getInstance().batterySetSateShow(mBinding, friendInfo, true)
            mBinding.tvFriendNikName.text = friend_user_remark
            if (isFriend) {
                updateDate(friendInfo)
                updateAddress(friendInfo.longitude, friendInfo.latitude, true)
            } else {
                // A friend's details depend on location_empower. NOT_ALLOWED shows the invite
                // text; EVERY_OPEN_APP or ALWAYS_ALLOW show date and address; any other value
                // leaves both as they were.
                val location_empower = friendInfo.location_empower
                if (location_empower == LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state) {
                    locationNotAllowedView(friendInfo)
                } else if (location_empower == LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state ||
                    location_empower == LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state
                ) {
                    updateDate(friendInfo)
                    updateAddress(friendInfo.longitude, friendInfo.latitude, false)
                }
            }

            // Handlers are rebound on each refresh so that they capture this friend. Navigation
            // needs at least one non-zero coordinate.
            mBinding.friendMapMember.ivNavigation.setOnClickListener {
                if (friendInfo.longitude != 0.0 || friendInfo.latitude != 0.0) {
                    showMapChoiceDialog(friendInfo.latitude, friendInfo.longitude)
                }
            }

            mBinding.friendMapMember.tvViewHealthData.setOnClickListener {
                checkFriendHealthData(friendInfo)
            }
            mBinding.friendMapMember.tvDial.setOnClickListener { toDial(friendInfo) }
            mBinding.friendMapMember.tvMessage.setOnClickListener { toMessage(friendInfo) }
        }
    }


    /**
     * 好友没有开启位置权限
     */
    private fun locationNotAllowedView(friendInfo: FriendResponse.FriendsLocation) {
        // Replaces date, icon and address with the sharing-off texts. Tapping the address sends a
        // random invitation type to this friend without changing selectFriendInfo.
        mBinding.friendMapMember.tvUpdateDate.text = StringUtils().getString(com.evdeno.feature.friend.R.string.friend_map_turned_off_share_location)
        mBinding.friendMapMember.ivUpdate.setImageResource(com.evdeno.feature.friend.R.mipmap.ico_friendlist_off)
        mBinding.friendMapMember.tvAddress.text = FriendHomeManager.getInstance().getChangeText(
            this, com.evdeno.componentui.R.string.friend_map_not_get_location_tip,
            com.evdeno.componentui.R.string.friend_map_invitation_open, com.evdeno.componentui.R.color.color_theme_green
        )
        mBinding.friendMapMember.tvAddress.setOnClickListener {

            mViewModel.sendFriendsMessage(
                TDFriendsLocationInvitationType.randomRawValue(), friendInfo.friend_user_id
            )
        }
    }

    private fun checkLocationMessage(friendInfo: FriendResponse.FriendsLocation) {
        // Applies only to friends whose friend_empower string contains the reminder value. It
        // sends at most one read receipt per friend per local calendar day.
        if (!friendInfo.friend_empower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION_ACCESS_REMINDER.value.toString())) return

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDate = dateFormat.format(Date())
        //记录一下今天是否发过
        val key = "friend_location_read_${friendInfo.friend_user_id}"
        // Example: opening the panel on two different dates gives two sends, while a second open
        // on the same day returns here. The date is stored right after the request is made,
        // whatever its result.
        if (SPUtils.getInstance().getString(key, null) == currentDate) return

        mViewModel.sendFriendsMessage("friends_location_read", friendInfo.friend_user_id)
        SPUtils.getInstance().put(key, currentDate)
    }


    private fun changerTitleSate(state: Boolean) {
        // true shows rlTop and hides the title bar and the location description; false does the
        // reverse.
        mBinding.clLocationDescription.visibility = if (state) View.GONE else View.VISIBLE
        mBinding.rlTitle.visibility = if (state) View.GONE else View.VISIBLE
        mBinding.rlTop.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * 查看好友健康数据
     * 跳转到好友详情界面
     */
    private fun checkFriendHealthData(friendInfo: FriendResponse.FriendsLocation) {
        val bundle = Bundle()
        // The friend's id is passed to FamilyFriendSpaceActivity under FRIEND_MAP_FRIEND_ID.
        bundle.putSerializable("FRIEND_MAP_FRIEND_ID", friendInfo.friend_user_id)
        val targetPage = FamilyFriendSpaceActivity::class.java
        Navigator.start(mContext, targetPage, bundle)
    }

    //是否显示好友列表
    fun isShowFriendsList(isShow: Boolean) {
        // Showing the list hides the member and emoji panels, restores the title and rebuilds the
        // map fragment from scratch. Hiding it shows the member panel with its info section and
        // hides the trajectory button.
        if (isShow) {
            mBinding.sheetLayout.visibility = View.VISIBLE
            mBinding.friendMapMember.root.visibility = View.GONE
            mBinding.friendMapMember.llMeo.visibility = View.GONE
            changerTitleSate(false)
            reStartMap()
            mBinding.ivTrajectory.visibility = View.VISIBLE

        } else {
            mBinding.sheetLayout.visibility = View.GONE
            mBinding.friendMapMember.root.visibility = View.VISIBLE
            mBinding.friendMapMember.llFriendInfo.visibility = View.VISIBLE
            mBinding.ivTrajectory.visibility = View.GONE

        }
    }


    /**
     * 重启地图
     */
    private fun reStartMap() {
        // Removal and re-add use commitNow, so the old fragment is gone before the new one joins
        // the same container. The new fragment then gets markers for everyone in friendsLocations
        // except the user. The provider's fragment must already exist.
        if (CommonUtil.isOver()) {
            //先移除地图
            supportFragmentManager.beginTransaction().remove(mapGoogleFragment!!).commitNowAllowingStateLoss()
            mapGoogleFragment = FriendGoogleMapFragment()
            supportFragmentManager.beginTransaction().add(com.evdeno.feature.friend.R.id.fl_map_container, mapGoogleFragment!!).commitNowAllowingStateLoss()
            val uid = UserDao.uid.toIntOrNull() ?: 0
            // Only the user's own uid is dropped here. Unlike the list observer, entries with zero
            // latitude are kept.
            val filterList = friendsLocations.filter { it.friend_user_id != uid }.toMutableList()
            mapGoogleFragment?.toInitMarkData(filterList)
        } else {
            supportFragmentManager.beginTransaction().remove(mapFragment!!).commitNowAllowingStateLoss()
            mapFragment = FriendAMapFragment()
            supportFragmentManager.beginTransaction().add(com.evdeno.feature.friend.R.id.fl_map_container, mapFragment!!).commitNowAllowingStateLoss()
            val uid = UserDao.uid.toIntOrNull() ?: 0
            val filterList = friendsLocations.filter { it.friend_user_id != uid }.toMutableList()
            mapFragment?.toInitMarkData(filterList)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears this owner's observers on the shared refresh LiveData when the screen is
        // destroyed.
        GlobalLiveDataManager.getInstance().friendMapRefreshLiveData.removeObservers(this)
    }

    fun refreshFriendInfo() {
        // Does nothing without a selected friend. Results arrive in the battery and location
        // observers.
        selectFriendInfo?.let {
            mViewModel.getFriendBattery(it.friend_user_id)
            mViewModel.getFriendLocation(it.friend_user_id)
        }
    }

    fun showDeniedPermissionTip(title: String, content: String) {
        // Each call builds a new dialog with cancel and go-to buttons. Its callback opens the
        // app's system settings page.
        deniedLocationDialog = CommonBottomPermissionsTipDialog(
            mContext,
            title,
            content,
            arrayOf(
                getString(com.evdeno.feature.friend.R.string.cancel),
                getString(com.evdeno.feature.friend.R.string.sport_permission_go_to)
            )
        )
        deniedLocationDialog?.setCallBack {
            AppUtils.launchAppDetailsSettings()
        }

        deniedLocationDialog?.show()
    }

}
