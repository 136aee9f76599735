/*
 * Fills one list row per friend location entry with the avatar, remark name, battery badge,
 * last-update time and an address. convert picks a path from two facts: whether the entry is the
 * signed-in user, and the entry's location_empower state. Rows that have coordinates look up their
 * address asynchronously through FriendHomeManager. For friends, once setOwenLocation has supplied
 * the user's own position, a grey distance in km is appended to that address. The address view's
 * tag holds the bound item, so a late result can detect that the row was rebound. Taps are
 * forwarded to the four listeners passed to the constructor.
 */
package com.evdeno.feature.adapter

import android.graphics.Color
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.network.api.entity.friend.FriendResponse.FriendsLocation
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.utils.StringUtils
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.viewHolder.BaseAdapter
import com.evdeno.componentui.viewHolder.BaseViewHolder
import com.evdeno.feature.LocationShareEnum
import com.evdeno.feature.dialog.ShareLocationDialog
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ItemMemberFriendMapBinding
import com.evdeno.feature.friendMap.FriendHomeManager

class FriendsLocationListAdapter(
    private val listener: OnAllItemsCheckedListener,
    private val jumpMapListener: OnJumpMapByNavigationListener,
    private val inviteOpenLocationListener: OnInviteOpenLocationListener,
    val onRequestLocationCallback: OnRequestLocationCallback
) : BaseAdapter<FriendsLocation, ItemMemberFriendMapBinding>(ItemMemberFriendMapBinding::inflate) {

    /**
     * Invoked on a tap anywhere on the row with that row's friend_user_id, including the user's
     * own row.
     */
    interface OnAllItemsCheckedListener {
        fun onItemCheckedChanged(uid: Int)
    }

    /**
     * Receives the row's latitude and then its longitude; only reachable from friend rows, because
     * the navigation icon is hidden on the user's own row.
     */
    interface OnJumpMapByNavigationListener {
        fun onJumpMapByNavigation(latitude: Double, longitude: Double)
    }

    /**
     * Invoked with the whole entry when the address text of a friend who turned sharing off is
     * tapped.
     */
    interface OnInviteOpenLocationListener {
        fun onInviteOpenLocation(friendUserId: FriendsLocation)
    }

    /**
     * Invoked when the user confirms ShareLocationDialog, which opens from the hint of a row whose
     * getHoursDifference result exceeds 48.
     */
    interface OnRequestLocationCallback {
        fun onRequestLocation(friendInfo: FriendsLocation)
    }

    /**
     * Stays null until setOwenLocation is called; while null, friend rows show the address without
     * a distance. It is read only when an address result arrives, and setting it does not redraw
     * rows already shown.
     */
    private var owenLocation: Location? = null
    fun setOwenLocation(location: Location) {
        owenLocation = location
    }

    /**
     * The battery badge is first drawn in its normal style; loadHaveLocationView may redraw it in
     * the grey off style for stale entries.
     */
    override fun convert(holder: BaseViewHolder<ItemMemberFriendMapBinding>, item: FriendsLocation) {
        val avatar = item.friend_user_avatar
        if (!TextUtils.isEmpty(avatar)) {
            ImageUtil.loadAvatar(avatar, holder.binding.layoutFriendMapAvatarPower.ivAvatar)
        } else {
            holder.binding.layoutFriendMapAvatarPower.ivAvatar.setImageResource(R.mipmap.img_mine_login_not)
        }

        val friendRemark = item.friend_user_remark
        holder.binding.tvNikName.text = friendRemark
        // Set before the async address lookup so that the callback can compare identities and drop
        // results for an item this view no longer shows.
        holder.binding.tvAddress.tag = item

        val uid = item.friend_user_id

        val latitude = item.latitude
        val longitude = item.longitude

        val isUserEmpty = TextUtils.isEmpty(UserDao.getUid())
        // With no stored uid the current id becomes 0, so a row only counts as the user's own if
        // its friend_user_id is 0.
        val currentUid = if (isUserEmpty) 0 else UserDao.getUid().toInt()
        val isMyLocation = item.friend_user_id == currentUid
        //显示电量
        batterySetSateShow(holder, item, true)

        holder.binding.ivNavigation.visibility = if (isMyLocation) View.GONE else View.VISIBLE

        // The user's own row always takes the located path, whatever its location_empower value;
        // friend rows branch on that value.
        if (isMyLocation) {
            loadHaveLocationView(item, holder, longitude, latitude, true, item.location_empower)
        } else {
            if (item.location_empower == LocationShareEnum.SHARE_LOCATION_NOT_ALLOWED.state) {
                loadNotLocationView(holder, item)
            } else if (item.location_empower == LocationShareEnum.SHARE_LOCATION_ALWAYS_ALLOW.state || item.location_empower == LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state) {
                loadHaveLocationView(item, holder, longitude, latitude, false, item.location_empower)
            }
        }

        holder.binding.root.setOnClickListener {
            listener.onItemCheckedChanged(uid)
        }

        // Uses the entry's raw coordinates as bound, so a friend with no fix passes 0.0, 0.0.
        holder.binding.ivNavigation.setOnClickListener {
            jumpMapListener.onJumpMapByNavigation(latitude, longitude)
        }
    }

    /**
     * 显示电量状态
     */
    private fun batterySetSateShow(holder: BaseViewHolder<ItemMemberFriendMapBinding>, item: FriendsLocation, isLoadLocationData: Boolean) {
        // The badge shows only when the empower string contains the power-share enum value as
        // text.
        holder.binding.layoutFriendMapAvatarPower.llElectricityLevel.visibility = if (!item.empower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_POWER.value.toString())) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val battery = item.battery
        val batteryIcon: Int
        val colorRes: Int
        // True gives the normal icon with dark text; false gives the off icon with grey text,
        // which is used for stale rows.
        if (isLoadLocationData) {
            batteryIcon = FriendHomeManager.getInstance().getElectricity(battery)
            colorRes = com.evdeno.componentui.R.color.color_333333
        } else {
            batteryIcon = FriendHomeManager.getInstance().getBatOffElectricity(battery)
            colorRes = com.evdeno.componentui.R.color.color_BOBOB8
        }
        // For example, a battery value of 76 is shown as "76%".
        holder.binding.layoutFriendMapAvatarPower.tvElectricity.text = "${battery}%"
        holder.binding.layoutFriendMapAvatarPower.tvElectricity.setTextColor(BaseApplication.getContext().getColor(colorRes))
        holder.binding.layoutFriendMapAvatarPower.ivElectricity.setImageResource(batteryIcon)
    }

    /**
     * 加载不允许后台位置信息
     */
    private fun loadNotLocationView(holder: BaseViewHolder<ItemMemberFriendMapBinding>, item: FriendsLocation) {
        holder.binding.tvUpdateDate.text = StringUtils().getString(R.string.friend_map_turned_off_share_location)
        holder.binding.ivUpdateDate.setImageResource(R.mipmap.ico_friendlist_off)

        // The address line becomes a tip with the invitation part highlighted in the theme green;
        // tapping it calls inviteOpenLocationListener.
        val text = FriendHomeManager.getInstance().getChangeText(context, com.evdeno.componentui.R.string.friend_map_not_get_location_tip, com.evdeno.componentui.R.string.friend_map_invitation_open, com.evdeno.componentui.R.color.color_theme_green)
        holder.binding.tvAddress.text = text
        holder.binding.tvAddress.setOnClickListener {
            inviteOpenLocationListener.onInviteOpenLocation(item)
        }
    }

    /**
     * 加载允许后台位置信息
     */
    private fun loadHaveLocationView(item: FriendsLocation, holder: BaseViewHolder<ItemMemberFriendMapBinding>, longitude: Double, latitude: Double, isMyLocation: Boolean, locationEmpower: Int) {
        val differenceMs = FriendHomeManager.getInstance().getHoursDifference(item.timestamp)
        holder.binding.apply {
            tvUpdateDate.let {
                // A timestamp of zero or below hides the update time instead of formatting it.
                if (item.timestamp > 0) {
                    it.visibility = View.VISIBLE
                    val latestUpdateDateText = FriendHomeManager.getInstance().formatTime(item.timestamp)
                    it.text = latestUpdateDateText
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        // Clears any invite click listener left from an earlier binding of this recycled view to a
        // friend who turned sharing off.
        holder.binding.tvAddress.setOnClickListener(null)
        holder.binding.tvAddress.isClickable = false
        // Only when both coordinates are zero is the point treated as having no fix. If
        // either one is non-zero, the address is looked up.
        if (longitude == 0.0 && latitude == 0.0) {
            // With no fix, neither the address lookup nor the staleness check below runs.
            holder.binding.tvAddress.text = com.blankj.utilcode.util.StringUtils.getString(R.string.friend_map_loading_address)
        } else {
            FriendHomeManager.getInstance().getAddressByMapType(longitude, latitude, object : FriendHomeManager.AddressCallback {
                override fun onResult(result: FriendHomeManager.AddressInfo?) {
                    // A null result leaves the current address text unchanged.
                    if (result == null) {
                        return
                    }
                    ThreadUtils.runOnUiThread {
                        // Identity comparison: if the view was rebound to another entry while the
                        // lookup ran, this stale result is discarded.
                        if (holder.binding.tvAddress.tag !== item) {
                            return@runOnUiThread
                        }
                        // 其他用户的地址后面显示与自己的距离
                        if (isMyLocation) {
                            holder.binding.tvAddress.text = result.formattedAddress
                        } else {
                            if (owenLocation!=null) {
                                // If the user's own location has both coordinates zero, no
                                // distance can be computed, so only the address is shown.
                                if(owenLocation!!.longitude == 0.0 && owenLocation!!.latitude == 0.0){
                                    holder.binding.tvAddress.text = result.formattedAddress
                                }else{
                                    val distance = FriendHomeManager.getInstance().calculateDistanceInKm(latitude, longitude, owenLocation!!.latitude, owenLocation!!.longitude)
                                    // For example, the address "Main St" with a distanceStr of
                                    // "3.5 km" gives "Main St | 3.5 km"; the span then runs from
                                    // index 10 to index 16.
                                    val distanceStr = NumberUtils.formatNumberToStr(distance, 1) + " km"
                                    val  content = "${result.formattedAddress} | ${distanceStr}"
                                    // 2. 创建 SpannableString 并设置部分字符串颜色
                                    val spannable = SpannableString(content)
                                    val startIndex = content.indexOf(distanceStr)
                                    val endIndex = startIndex + distanceStr.length

                                    if (startIndex != -1) {
                                        // 设置距离文字颜色为灰色
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.parseColor("#9A9A9A")),
                                            startIndex,
                                            endIndex,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }

                                    // 3. 设置到 TextView
                                    holder.binding.tvAddress.text = spannable
                                }
                            }else{
                                holder.binding.tvAddress.text = result.formattedAddress
                            }
                        }
                    }

                }
            })
            // Staleness applies to the user's own row as well: the battery is redrawn in the off
            // style and an orange-highlighted hint is shown. Tapping the hint opens
            // ShareLocationDialog, whose confirmation reaches onRequestLocationCallback with this
            // entry.
            if (differenceMs > 48) {
                //大于2天  获取不到定位
               batterySetSateShow(holder,item,false)
                holder.binding.tvLocationDec.visibility = View.VISIBLE
                val text = FriendHomeManager.getInstance().getChangeText(context, com.evdeno.componentui.R.string.friend_map_long_term_no_update, com.evdeno.componentui.R.string.friend_map_check_the_reason, com.evdeno.componentui.R.color.color_ff6500)
                holder.binding.tvLocationDec.text = text
                holder.binding.tvLocationDec.setOnClickListener {
                    ThreadUtils.runOnUiThread {
                        ShareLocationDialog(context, object : ShareLocationDialog.RequestLocationCallback {
                            override fun onRequestLocation() {
                                onRequestLocationCallback.onRequestLocation(item)
                            }
                        }).show()
                    }
                }
            } else {
                // A recent update on the user's own row hides both the hint icon and the hint
                // text.
                if (isMyLocation) {
                    holder.binding.ivLocationDec.visibility = View.GONE
                    holder.binding.tvLocationDec.visibility = View.GONE
                } else {
                    // Friends who allow sharing always have both hints hidden here.
                    if (locationEmpower == LocationShareEnum.SHARE_LOCATION_EVERY_OPEN_APP.state) {
                        //最后一次上传的定位，时间小于2天我显示下面语句
                        holder.binding.ivLocationDec.visibility = View.VISIBLE
                        // A friend who shares only while the app is open gets a recent-update hint
                        // explaining that.
                        holder.binding.tvLocationDec.visibility = View.VISIBLE
                        holder.binding.tvLocationDec.text = com.blankj.utilcode.util.StringUtils.getString(R.string.friend_map_update_open_app)
                    } else {
                        // A friend with always-allow sharing has both hint views hidden.
                        holder.binding.ivLocationDec.visibility = View.GONE
                        holder.binding.tvLocationDec.visibility = View.GONE
                    }
                }
            }
        }
    }
}
