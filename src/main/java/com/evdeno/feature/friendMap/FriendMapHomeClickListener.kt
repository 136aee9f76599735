/*
 * Routes taps on the friend map home screen to the matching action on the FriendsFamilyMapActivity
 * passed in. The same listener instance is meant to be set on many views, and the view id picks
 * the action. Two ids, back text and back icon, share the exit path, and each other id maps to
 * exactly one action. Taps whose id matches no branch do nothing.
 */
package com.evdeno.feature.friendMap

import android.view.View

import com.evdeno.component.Navigator
import com.evdeno.feature.friend.FriendAddMembersActivity
import com.evdeno.feature.friend.R

class FriendMapHomeClickListener(private val familyMapActivity: FriendsFamilyMapActivity) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        // A null view has no id to branch on, so the tap is ignored.
        if (view == null) {
            return
        }
        when (view.id) {
            R.id.tv_back, R.id.iv_back -> {//返回
                familyMapActivity.isFirstExitDialog()
            }
            R.id.iv_menu -> {//地图菜单
                familyMapActivity.showMenuDialog()
            }
            R.id.cl_location_description -> {//位置共享点击事件
                familyMapActivity.showLocationShareDialog()
            }

            R.id.iv_reset_location -> {//中心点
                familyMapActivity.reBackLocation()
            }

            R.id.iv_trajectory -> {  //点击轨迹
                familyMapActivity.showAllMakes()
            }
            R.id.tv_members -> {  //成员
                // Passing true asks the activity to show the members list; this branch only ever
                // shows it.
                familyMapActivity.isShowFriendsList(true)
            }
            R.id.tv_share_location -> {  //分享位置
                familyMapActivity.toShareLocation()
            }
            R.id.tv_interactive -> {  //好友互动
                familyMapActivity.toFriendInteractive()
            }
            R.id.ll_add_friend -> {  //加好友
                // Adding a friend is the only branch that leaves the map screen itself; it starts
                // FriendAddMembersActivity through Navigator instead of calling the map activity.
                Navigator.start(familyMapActivity, FriendAddMembersActivity::class.java)
            }
            R.id.iv_friend_update -> {  //点击刷新
                familyMapActivity.refreshFriendInfo()
            }
        }
    }
}
