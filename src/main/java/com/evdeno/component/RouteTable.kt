/*
 * Builds ARouter's route table at runtime from two maps of path to class name, not from generated
 * route classes. seed must run before ARouter.init so that the cache holds ARouter's built-in
 * routes. register then turns both maps into route groups keyed by the first path segment and
 * skips any class that fails to load. Activities and providers are grouped the same way, so a
 * path's first segment decides its group whatever its type.
 */
package com.evdeno.component

import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route table that Navigator's paths and ServiceManager's service paths are looked up in,
 * handed to ARouter once it is initialised. A group is the first segment of its paths.
 */
object RouteTable {

    /**
     * Activity paths. One class may sit under two paths, as HealthCheckInPlanSetActivity does
     * under /healthCheckIn and /healthPage, and each path then lands in its own group.
     */
    private val activities = mapOf(
        "/appPage/mainActivity" to "com.evdeno.lelife.view.MainActivity",
        "/appPage/DeviceUpdateActivity" to "com.evdeno.lelife.view.device.ota.DeviceUpdateActivity",
        "/appPage/DialEditActivity" to "com.evdeno.lelife.main.device.dialMarkket.DialEditActivity",
        "/appPage/msgNotification" to "com.evdeno.lelife.main.device.MsgNotificationActivity",
        "/aiPage/AIChatStartActivity" to "com.evdeno.feature.ai.chat.ui.AIChatStartActivity",
        "/aiPage/AIDialActivity" to "com.evdeno.feature.ai.dial.AIDialActivity",
        "/aiPage/CustomDialActivity" to "com.evdeno.feature.ai.dial.ui.CustomDialActivity",
        "/aiPage/HomeAgentListActivity" to "com.evdeno.feature.ai.agent.ui.HomeAgentListActivity",
        "/aiPage/TranslateAiChatActivity" to "com.evdeno.feature.ai.translate.ui.TranslateAiChatActivity",
        "/devicePage/DialNewMarketActivity" to "com.evdeno.feature.device.dial.DialNewMarketActivity",
        "/devicePage/DialVipActivity" to "com.evdeno.feature.device.vip.DialVipActivity",
        "/devicePage/HandheldBarrageActivity" to "com.evdeno.feature.device.func.barrage.HandheldBarrageActivity",
        "/devicePage/connect" to "com.evdeno.feature.device.connect.DeviceConnectActivity",
        "/devicePage/myOrder" to "com.evdeno.feature.device.dial.MyOrderActivity",
        "/dialInfo/DialGuidActivity" to "com.evdeno.feature.device.dial.DialGuidActivity",
        "/dialInfo/DialInfoDetailActivity" to "com.evdeno.feature.device.dial.DialInfoDetailActivity",
        "/redemption/MyRedeemCodeActivity" to "com.evdeno.feature.device.exchange.MyRedeemCodeActivity",
        "/friend/FamilyFriendSpaceActivity" to "com.evdeno.feature.friend.FamilyFriendSpaceActivity",
        "/friend/FriendAddMembersActivity" to "com.evdeno.feature.friend.FriendAddMembersActivity",
        "/friend/FriendMyQrCodeActivity" to "com.evdeno.feature.friend.FriendMyQrCodeActivity",
        "/friendMap/FriendsFamilyMapActivity" to "com.evdeno.feature.friendMap.FriendsFamilyMapActivity",
        "/friendMap/FriendsMapPermissionActivity" to "com.evdeno.feature.friendMap.FriendsMapPermissionActivity",
        "/game/GameHomeActivity" to "com.evdeno.feature.smgame.ui.GameHomeActivity",
        "/healthCheckIn/HealthCheckInPlanSetActivity" to "com.evdeno.feature.health.home.healthCheckIn.HealthCheckInPlanSetActivity",
        "/healthCheckIn/HealthCheckInRemindSetActivity" to "com.evdeno.feature.health.home.healthCheckIn.HealthCheckInRemindSetActivity",
        "/healthPage/HealthCheckInPlanSetActivity" to "com.evdeno.feature.health.home.healthCheckIn.HealthCheckInPlanSetActivity",
        "/healthPage/CloverActivity" to "com.evdeno.feature.health.home.clover.CloverActivity",
        "/menstrualPage/MenstrualActivity" to "com.evdeno.feature.health.home.menstrual.MenstrualActivity",
        "/userPage/FeedBackActivity" to "com.evdeno.feature.user.help.FeedBackActivity",
        "/userPage/OneKeyLoginActivity" to "com.evdeno.feature.user.uverify.OneKeyLoginActivity",
        "/userPage/login" to "com.evdeno.feature.user.LoginActivity",
    )

    /**
     * Service paths. Their first segments (h5, user, pay, ai, ble, device, data, sm) form groups
     * beside the activity groups, so /ai/api is in group ai while /aiPage/... is in aiPage.
     */
    private val providers = mapOf(
        "/h5/api" to "com.evdeno.module.h5.H5ServiceImpl",
        "/user/login/api" to "com.evdeno.feature.user.UserServiceImpl",
        "/pay/api" to "com.evdeno.module.pay.PayServiceImpl",
        "/ai/api" to "com.evdeno.feature.ai.AIServiceImpl",
        "/ble/watch/api" to "com.evdeno.module.ble.BleWatchServiceImpl",
        "/device/manager/api" to "com.evdeno.module.device.DeviceServiceImpl",
        "/data/health/api" to "com.evdeno.module.data.HealthDataServiceImpl",
        "/data/healthTask/api" to "com.evdeno.module.data.HealthTaskDataServiceImpl",
        "/data/ai/api" to "com.evdeno.module.data.AIDataServiceImpl",
        "/data/ai/agent" to "com.evdeno.module.data.AIAgentDataServiceImpl",
        "/data/ai/ebook" to "com.evdeno.module.data.EBookServiceImpl",
        "/data/friend/api" to "com.evdeno.module.data.FriendChartDataServiceImpl",
        "/data/rankTop/api" to "com.evdeno.module.data.FriendRankTopDataServiceImpl",
        "/data/rankLike/api" to "com.evdeno.module.data.FriendRankLikeDataServiceImpl",
        "/data/sport/api" to "com.evdeno.module.data.SportDataServiceImpl",
        "/data/event/api" to "com.evdeno.module.data.EventDataServiceImpl",
        "/sm/game/api" to "com.evdeno.feature.smgame.SmGameServiceImpl",
    )

    /**
     * ARouter finds route classes by scanning the app's dex files, which a JVM host doesn't have;
     * this stores ARouter's own route classes in the cache that it reads instead, so its
     * interceptor service is found when it initialises. Call before ARouter.init.
     */
    @JvmStatic
    fun seed(context: Context) {
        // The version name and code written here are those of the installed app, so the cache is
        // recorded for exactly this version.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // commit writes synchronously, so the entries are stored before the call returns and
        // ARouter.init can follow right after.
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    /** Hands every group to ARouter; a class that is not in this build is left out. */
    @JvmStatic
    fun register() {
        // Each entry is tagged with its RouteType, with activity entries first and providers after
        // them.
        val metas = activities.map { RouteType.ACTIVITY to it } + providers.map { RouteType.PROVIDER to it }
        // split("/") on a path with a leading slash gives an empty first element, so index 1 is
        // the first segment: "/data/ai/agent" goes to group "data" with the other /data paths. One
        // IRouteGroup is added per group, and its lambda fills the atlas that ARouter passes in.
        metas.groupBy { it.second.key.split("/")[1] }.values.forEach { group ->
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                group.forEach { (type, route) ->
                    val target = runCatching { Class.forName(route.value) }.getOrNull() ?: return@forEach
                    // A class missing from this build makes Class.forName throw; runCatching turns
                    // that into null, and only that entry is skipped. A group whose classes all
                    // fail is still added, with an empty atlas. The group given to RouteMeta is
                    // computed the same way, so it always equals the key the entry was grouped
                    // under.
                    atlas[route.key] = RouteMeta.build(type, target, route.key, route.key.split("/")[1], -1, Int.MIN_VALUE)
                }
            })
        }
    }
}
