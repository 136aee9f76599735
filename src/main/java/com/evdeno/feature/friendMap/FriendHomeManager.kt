/*
 * Supplies the friend-map screen with helpers that work on location data: it builds the local
 * user's FriendsLocation snapshot from stored user data and the current battery level, turns
 * coordinates into an address through a background HTTP call whose result is handed back on the
 * main thread, and formats relative times, distances and battery icons for display. It also
 * launches external navigation apps by deep link, showing a toast when the target app cannot be
 * resolved. The class holds no fields of its own, and callers reach it through getInstance(),
 * whose holder object creates the single instance on first use. batterySetSateShow ties the
 * battery helpers together by choosing an icon set and text color from the online flag and writing
 * them into the map binding.
 */
package com.evdeno.feature.friendMap

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.BatteryManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse.FriendsLocation
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TDFriendsLocationInvitationType
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.StringUtils
import com.evdeno.feature.FriendDataHelp
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.ActivityFriendsMapBinding

import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FriendHomeManager {

    /**
     * 初始化本地用户的基本位置信息（纬度、经度、电量等）
     */
    fun initLocalUserBasic(
        context: Context,
        latitude: Double,
        longitude: Double,
    ): FriendsLocation? {
        val user = UserDao.getUser()
        // The battery capacity arrives as a float percentage and is truncated to an Int, e.g. 87.0
        // becomes 87; it is 0 when the BatteryManager service cannot be obtained.
        val localBattery = getBatteryPercentage(context).toInt()
        // When no nickname is stored, a fallback name is built by appending the uid to a fixed
        // prefix.
        val nickName = UserDao.getUserNickName() ?: ("lefun" + UserDao.getUid())
        val offLineSetting = SPUtils.getInstance().getInt("friend_location_switch_state")
        // Returns null when UserDao has no stored user; the battery, nickname and setting values
        // above are still read first and then discarded.
        return user?.let {
            // Arguments are positional, so reordering them changes which FriendsLocation field
            // receives each value; note that latitude and longitude are separated by the offline
            // setting, and the timestamp comes from DateUtil at call time.
            FriendsLocation(
                localBattery,
                user.avatar ?: "",
                user.userId,
                nickName,
                latitude,
                offLineSetting,
                longitude,
                DateUtil.getCurrentTime(),
                UserDao.getUserPhone(),
                FriendDataHelp.getAllOverStr(),
                FriendDataHelp.getAllOverStr(),
                true
            )
        }
    }

    /**
     * 计算给定时间戳与当前时间的小时差
     */
    fun getHoursDifference(timestampInSeconds: Long): Long {
        // The input is in seconds, and integer division truncates, so a timestamp 7199 s old gives
        // 1, and a timestamp in the future gives 0 or a negative number.
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        val diffSeconds = currentTimeSeconds - timestampInSeconds
        return diffSeconds / 3600
    }

    /**
     * 生成带点击事件的高亮显示文本（适用于邀请跳转）
     */
    fun getChangeText(
        mContext: Context,
        originText: Int,
        fillText: Int,
        colorRes: Int,
        onClick: (() -> Unit)? = null
    ): SpannableString {
        val content = mContext.getString(fillText)                              // 高亮部分
        // The fill text is passed as the format argument of originText, so the originText resource
        // must take one argument for the highlighted part to appear in the result.
        val fullText = mContext.getString(originText, content)                  // 拼接后的完整文本
        val spannable = SpannableString(fullText)

        // indexOf finds the first occurrence, so if the same words also appear earlier in the
        // template, that earlier copy gets the styling; e.g. a template "Tap %s" filled with
        // "here" gives "Tap here", start 4, end 8.
        val start = fullText.indexOf(content)
        val end = start + content.length

        // 设置高亮颜色
        val color = ForegroundColorSpan(ContextCompat.getColor(mContext, colorRes))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // color span.
        spannable.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 如果传入点击事件，设置点击处理
        onClick?.let {
            // A ClickableSpan only receives taps when the hosting TextView has a movement method
            // such as LinkMovementMethod.
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.invoke()
                }

                // Replaces the default link styling so the clickable part keeps the highlight
                // color and shows no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(mContext, colorRes)
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /**
     * 根据邀请类型拼接邀请语
     */
    fun getInvitationContent(invitationType: String, nickName: String): String =
        when (invitationType) {
            // Each of the nine known raw values selects its own string resource and inserts
            // nickName using the default locale; any other value, including a differently cased
            // one, falls through to the fixed message in the else branch.
            TDFriendsLocationInvitationType.INVITATION_TYPE_1.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_one_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_2.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_two_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_3.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_three_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_4.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_four_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_5.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_five_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_6.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_six_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_7.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_seven_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_8.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_eight_content),
                    nickName
                )
            }

            TDFriendsLocationInvitationType.INVITATION_TYPE_9.rawValue -> {
                String.format(
                    Locale.getDefault(),
                    StringUtils().getString(R.string.friend_map_invitation_type_nine_content),
                    nickName
                )
            }

            else -> {
                "未知的邀请类型"
            }
        }


    // 检查是否开启了后台定位权限
    fun isBackgroundLocationEnabled(context: Context): Boolean {
        // Only the background location grant is checked; the foreground location permissions are
        // not examined here.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 定义回调接口
    interface AddressCallback {
        /**
         * Receives null whenever the address lookup fails or the response lacks the expected data.
         */
        fun onResult(addressInfo: AddressInfo?)
    }

    /**
     * 获取地址信息（详细地址和街道），海外使用 OpenStreetMap，国内使用高德
     */
    fun getAddressByMapType(longitude: Double, latitude: Double, callback: AddressCallback) {
        // The coroutine starts on Main and moves only the network work to IO, so callback.onResult
        // runs on the main thread after the request finishes.
        CoroutineScope(Dispatchers.Main).launch {
            val addressInfo = withContext(Dispatchers.IO) {
                val currentLanguage = Locale.getDefault().language
                // Chinese locales add no language value; otherwise "en" is used as the
                // OpenStreetMap accept-language value, or "&language=en" is appended to the AMap
                // query, e.g. a French locale on the OpenStreetMap path sends accept-language=en.
                val language = if (currentLanguage.startsWith("zh")) {
                    ""
                } else if (CommonUtil.isOver()) {
                    "en"
                } else {
                    "&language=en"
                }
                // Placeholder text used when neither service returns a district or street-level
                // name.
                var streetValue = "街道信息未知"
                // Any exception from connecting, reading or parsing in either branch lands in the
                // catch below and turns the result into null.
                return@withContext try {
                    if (CommonUtil.isOver()) {
                        //海外地址使用 OpenStreetMap 逆地理编码
                        val urlString =
                            "https://nominatim.openstreetmap.org/reverse?lat=$latitude&lon=$longitude&format=json&accept-language=$language"
                        val url = URL(urlString)
                        val connection = url.openConnection() as HttpURLConnection
                        connection.requestMethod = "GET"
                        // Connect and read are each limited to 5 seconds, so a stalled server
                        // fails into the catch instead of blocking the IO thread.
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        // The finally block disconnects whether reading succeeds or throws; a read
                        // failure still propagates to the outer catch.
                        val response = try {
                            connection.inputStream.bufferedReader().use { it.readText() }
                        } finally {
                            connection.disconnect()
                        }
                        LogUtils.i("Google地址响应：$response")
                        val jsonObject = JSONObject.parseObject(response)
                        val addressObject = jsonObject.getJSONObject("address")
                        val displayName = jsonObject.getString("display_name")
                        // Prefers suburb, then road, then the placeholder; e.g. a response whose
                        // address has only a road uses that road name as the township.
                        var quarterValue = addressObject.getString("suburb")
                            ?: addressObject.getString("road")
                        if (quarterValue == null) quarterValue = streetValue
                        AddressInfo(displayName, quarterValue)

                    } else {
                        //高德地图   国内地址用高德详细地址
                        val urlString =
                            "https://restapi.amap.com/v3/geocode/regeo?location=$longitude,$latitude&extensions=base&batch=false&roadlevel=0&key=${AMAP_KEY}${language}"
                        // The AMap query above puts longitude before latitude, the reverse of the
                        // OpenStreetMap query, and appends the language suffix after the key.
                        val url = URL(urlString)
                        val connection = url.openConnection() as HttpURLConnection
                        connection.requestMethod = "GET"
                        connection.connectTimeout = 5000
                        connection.readTimeout = 5000
                        val response = try {
                            connection.inputStream.bufferedReader().use { it.readText() }
                        } finally {
                            connection.disconnect()
                        }
                        LogUtils.i("AMap地址响应：$response")
                        val jsonObject = JSONObject.parseObject(response)
                        val regeocode = jsonObject.getJSONObject("regeocode")
                        // A response without regeocode yields null rather than placeholders, while
                        // a missing addressComponent or township only falls back to the
                        // placeholder.
                        regeocode?.let {
                            val regeocodeString = it.getString("formatted_address")
                            streetValue = it.getJSONObject("addressComponent")
                                ?.getString("township") ?: streetValue

                            // The labeled return ends the whole withContext block, so the null
                            // return below is reached only when regeocode is absent.
                            return@withContext AddressInfo(regeocodeString, streetValue)
                        }
                        return@withContext null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.e("地址解析异常：" + e.message)
                    null
                }
            }
            // Called once per request with either the parsed address or null.
            callback.onResult(addressInfo)
        }
    }

    /**
     * Result handed to AddressCallback; township may hold the placeholder text instead of a real
     * place name.
     */
    data class AddressInfo(
        val formattedAddress: String,  // OpenStreetMap display_name 或 AMap formatted_address
        val township: String         // AMap township，或 OpenStreetMap suburb/road
    )

    /**
     * Holds an address split into parts, each optional except fullAddress.
     */
    data class AddressOverInfo(
        val road: String?,
        val quarter: String?,
        val suburb: String?,
        val city: String?,
        val state: String?,
        val postcode: String?,
        val country: String?,
        val fullAddress: String
    )


    /**
     * Turns a server timestamp in seconds into relative text: up to 180 s is "just now", up to an
     * hour is whole minutes, up to 48 hours is hours plus minutes, and beyond that whole days,
     * e.g. 200000 s gives 2 days; future timestamps give a negative difference and show "just
     * now".
     */
    fun formatTime(serverTimestamp: Long): String {
        val currentTime = System.currentTimeMillis() / 1000
        val diff = currentTime - serverTimestamp

        return when {
            diff <= 180 -> StringUtils().getString(R.string.friend_map_just_now)
            // Minutes are truncated, so 3599 s gives 59 and exactly 3600 s gives 60.
            diff <= 3600 -> String.format(
                StringUtils().getString(R.string.friend_map_minutes_ago),
                diff / 60
            )

            // 172800 s is 48 hours; e.g. 5400 s gives 1 h 30 min and 100000 s gives 27 h 46 min.
            diff <= 172800 -> {
                val hours = diff / 3600
                val minutes = (diff % 3600) / 60
                String.format(
                    StringUtils().getString(R.string.friend_map_hours_minutes_ago),
                    hours,
                    minutes
                )
            }

            else -> String.format(
                StringUtils().getString(R.string.friend_map_days_ago),
                diff / 86400
            )
        }
    }

    /**
     * 打开腾讯地图
     */
    fun openTencentMap(mContext: Context, friendLat: Double, friendLng: Double) {
        // Coordinates are joined as latitude,longitude into tocoord, with drive route planning and
        // policy 0.
        val uriString =
            "qqmap://map/routeplan?type=drive&tocoord=" + friendLat + "," + friendLng + "&policy=" + 0
        val intent = Intent(Intent.ACTION_VIEW, uriString.toUri())
        // 设置访问地址的目标app包名
        intent.setPackage("com.tencent.map")
        // setPackage restricts the intent to that one app, so resolveActivity returns null when it
        // is not installed and the toast is shown instead of calling startActivity.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent)
        } else {
            // The toast text fills the shared not-installed template with the app's display name.
            val format = String.format(
                StringUtils().getString(R.string.friend_map_not_installed),
                StringUtils().getString(R.string.friend_map_tencent_maps)
            )
            Toast.makeText(
                mContext, format, Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 打开高德导航
     */
    fun openAmpNavigation(mContext: Context, friendLat: Double, friendLng: Double) {
        // AMap receives the destination as dlat/dlon with a fixed destination name; the same
        // resolve-or-toast pattern follows.
        val uri =
            ("amapuri://route/plan/?dlat=$friendLat&dlon=$friendLng&dname=目的地&dev=0&t=0")
        val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
        intent.setPackage("com.autonavi.minimap")
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        } else {
            Toast.makeText(
                mContext, String.format(
                    StringUtils().getString(R.string.friend_map_not_installed),
                    StringUtils().getString(R.string.friend_map_amap)
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * 打开百度导航
     */
    fun openBaiduMap(context: Context, friendLat: Double, friendLng: Double) {
        // Baidu takes latitude,longitude in the destination parameter with driving mode.
        val uri =
            ("baidumap://map/direction?destination=$friendLat,$friendLng&mode=driving")
        val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
        intent.setPackage("com.baidu.BaiduMap")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context,
                String.format(
                    StringUtils().getString(R.string.friend_map_not_installed),
                    StringUtils().getString(R.string.friend_map_baidu_map)
                ),
                Toast.LENGTH_SHORT
            )
                .show()
        }

    }

    /**
     * 打开谷歌导航
     */
    fun openGoogolplexNavigation(mContext: Context, friendLat: Double, friendLng: Double) {
        // Google navigation takes latitude,longitude in q, with mode=d.
        val uri =
            ("google.navigation:q=$friendLat,$friendLng&mode=d")
        val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        } else {
            Toast.makeText(
                mContext,
                String.format(
                    StringUtils().getString(R.string.friend_map_not_installed),
                    StringUtils().getString(R.string.friend_map_google_map)
                ),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    private fun getBatteryPercentage(context: Context): Float {
        // The safe cast plus elvis operators make this return 0 when the battery service is
        // unavailable.
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        return bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)?.toFloat() ?: 0f
    }

    fun calculateDistanceInKm(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double
    ): Float {
        val result = FloatArray(1) // 用于存储距离结果（以米为单位）
        // distanceBetween writes the distance in meters into result[0].
        Location.distanceBetween(
            lat1, lon1,
            lat2, lon2, result
        )
        // e.g. 1500 m becomes 1.5 km.
        return result[0] / 1000 // 将距离从米转换为公里
    }

    /**
     * 获取在线状态的电池电量图标
     */
    fun getElectricity(battery: Int): Int {
        // Each branch covers a band of ten points rounded up to the next icon, e.g. 35 picks
        // ico_bat_40; 0 or below picks the empty icon and anything above 90 picks the full one.
        return when {
            battery <= 0 -> R.mipmap.ico_bat_0
            battery <= 10 -> R.mipmap.ico_bat_10
            battery <= 20 -> R.mipmap.ico_bat_20
            battery <= 30 -> R.mipmap.ico_bat_30
            battery <= 40 -> R.mipmap.ico_bat_40
            battery <= 50 -> R.mipmap.ico_bat_50
            battery <= 60 -> R.mipmap.ico_bat_60
            battery <= 70 -> R.mipmap.ico_bat_70
            battery <= 80 -> R.mipmap.ico_bat_80
            battery <= 90 -> R.mipmap.ico_bat_90
            else -> R.mipmap.ico_bat_100
        }
    }

    //离线的禁用状态图片稍微有些不同
    fun getBatOffElectricity(battery: Int): Int {
        // Same bands as getElectricity, using the offline icon set, e.g. 95 picks ico_batoff_100.
        return when {
            battery <= 0 -> R.mipmap.ico_batoff_0
            battery <= 10 -> R.mipmap.ico_batoff_10
            battery <= 20 -> R.mipmap.ico_batoff_20
            battery <= 30 -> R.mipmap.ico_batoff_30
            battery <= 40 -> R.mipmap.ico_batoff_40
            battery <= 50 -> R.mipmap.ico_batoff_50
            battery <= 60 -> R.mipmap.ico_batoff_60
            battery <= 70 -> R.mipmap.ico_batoff_70
            battery <= 80 -> R.mipmap.ico_batoff_80
            battery <= 90 -> R.mipmap.ico_batoff_90
            else -> R.mipmap.ico_batoff_100
        }
    }

    fun batterySetSateShow(
        binding: ActivityFriendsMapBinding,
        item: FriendsLocation,
        isOnline: Boolean
    ) {
        // The battery row is shown only when empower contains the friend-power sharing value in
        // its string form.
        val showElectricity =
            item.empower.contains(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_POWER.value.toString())

        binding.friendMapMember.llElectricityLevel.visibility = if (showElectricity) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Online friends get the normal icon and dark text color, offline friends the offline icon
        // set and grey text color.
        val (imageRes, colorRes) = if (isOnline) {
            getElectricity(item.battery) to com.evdeno.componentui.R.color.color_333333
        } else {
            getInstance().getBatOffElectricity(item.battery) to com.evdeno.componentui.R.color.color_BOBOB8
        }

        // The percentage text and icon are set whether or not the row is visible.
        binding.friendMapMember.tvElectricity.text = "${item.battery}%"
        // The color resource is resolved through the application context, not the binding's view.
        binding.friendMapMember.tvElectricity.setTextColor(BaseApplication.getContext().getColor(colorRes))
        binding.friendMapMember.ivElectricity.setImageResource(imageRes)
    }

    /**
     * AMAP_KEY is sent as the key parameter of each AMap reverse-geocoding request.
     */
    companion object {
        // 高德 Web 服务 Key
        private const val AMAP_KEY = "YOUR_AMAP_KEY"

        // 静态内部类单例实现
        private object SingletonHolder {
            /**
             * A Kotlin object is initialized on first access, so the instance is created once,
             * when getInstance is first called.
             */
            val INSTANCE = FriendHomeManager()
        }

        fun getInstance(): FriendHomeManager {
            return SingletonHolder.INSTANCE
        }
    }
}
