/*
 * Keeps the friend list in memory and writes it to Preferences as JSON on every assignment, and
 * builds the lists and strings used by the friend data-sharing screens. The initialize* builders
 * turn a comma-joined permission string into four groups of selectable items. The show* methods
 * bind those groups to RecyclerViews through adapters kept in this object. getEmpowerStr later
 * reads the same adapters back into one comma-joined string, so the matching show* calls must run
 * first. The other helpers map message type strings to icons, labels and remote resources, convert
 * chat records into display models, and read or update single entries of the friend list.
 */
package com.evdeno.feature

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.common.storage.enums.TJDFriendShareDataEnum
import com.evdeno.common.storage.enums.TJDWatchMesTypeEnum
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.StringUtils
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.componentui.R
import com.evdeno.feature.adapter.ShareDataListAdapter
import com.evdeno.feature.bean.FriendChatMessage
import com.evdeno.feature.bean.FriendEmoBean
import com.evdeno.feature.bean.FriendShareDataObject
import com.evdeno.feature.bean.NoticesTaMessageBean
import com.evdeno.feature.friend.databinding.ActivitySharedUserInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A process-wide singleton: the friend list, the four adapters and the code sets are shared by
 * every caller. Two screens that use it at the same time therefore share the same adapters.
 */
object FriendDataHelp {
    const val TAG = "FriendShareDataHelp"
    /**
     * Starts empty on every process start. Only the friendList setter replaces it, and nothing in
     * this object reloads it from Preferences.
     */
    private var cacheMembersInfosList: List<FriendResponse.FriendInfoData> = mutableListOf()
    /**
     * Reading returns the in-memory list. Every assignment, even of the same list instance,
     * serializes the whole list with Gson and writes it under the key that getCacheFriendInfoById
     * reads. A caller that mutates an element must assign the list back for the change to be
     * persisted.
     */
    var friendList: List<FriendResponse.FriendInfoData>
        get() = cacheMembersInfosList
        set(value) {
            cacheMembersInfosList = value
            Preferences.putString("tjd_cache_Members", Gson().toJson(cacheMembersInfosList))
        }

    //从缓存中获取一个用户信息
    fun getCacheFriendInfoById(friendId: Int): FriendResponse.FriendInfoData? {
        // Reads the persisted JSON rather than friendList, so it can return data while the
        // in-memory list is still empty. Each call parses the whole stored list. It returns null
        // when nothing is stored or no entry has the given friend_user_id, and the first match
        // when several entries share it.
        val currentListJson = Preferences.getString("tjd_cache_Members", "")
        if (currentListJson.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds FriendInfoData objects
            // instead of maps.
            val type = object : TypeToken<List<FriendResponse.FriendInfoData>>() {}.type
            val currentList: List<FriendResponse.FriendInfoData> =
                Gson().fromJson(currentListJson, type)

            return currentList.find { it.friend_user_id == friendId }
        }
        return null
    }

    /**
     * All four are held for the life of the process and are replaced by each show* call.
     */
    var healthDataAdapter: ShareDataListAdapter? = null
    /**
     * Each adapter is set only by its own show* method. getEmpowerStr and getHealthEmpowerStr
     * dereference all four with !!, so they throw if any of the four show* methods has not run yet
     * in this process.
     */
    var sportAdapter: ShareDataListAdapter? = null
    var activitiesAdapter: ShareDataListAdapter? = null
    var friendsAdapter: ShareDataListAdapter? = null


    /**
     * Five fixed groups of numeric codes; their meaning is not defined in this object. Each getter
     * below joins its group with commas in insertion order, e.g. getSportOverStr() returns
     * "12099,12002".
     */
    val eventOver = setOf(11011, 11012, 11013, 11014)
    val healthOver = setOf(11001, 11005, 11002, 11003, 11015, 11008, 11016, 11018, 11017)
    val sportOver = setOf(12099, 12002)
    val friendsOver = setOf(51001, 61001)
    val friendMapsOver = setOf(61002, 61003, 61004)
    /**
     * Set plus keeps insertion order, so allOver lists the event, health, sport, friends and map
     * codes in that order. It holds 20 codes in total because no code repeats across the groups.
     * friendMapsOver has no getter of its own and reaches callers only through getAllOverStr.
     */
    val allOver = eventOver + healthOver + sportOver + friendsOver+friendMapsOver
    fun getEventOverStr(): String {
        return eventOver.joinToString(",")
    }

    fun getHealthOverStr(): String {
        return healthOver.joinToString(",")
    }

    fun getSportOverStr(): String {
        return sportOver.joinToString(",")
    }

    fun getFriendsOverStr(): String {
        return friendsOver.joinToString(",")
    }

    /**
     * createDefOwnInfo uses this string for the user's own entry, so that entry carries every code
     * from all five groups.
     */
    fun getAllOverStr(): String {
        return allOver.joinToString(",")
    }


    /**
     * An item is selected when empower contains the decimal text of its enum value anywhere in the
     * string. This is a substring test on the whole string, not a split on commas. A null empower
     * leaves all nine items unselected. The list below is handed to the health adapter in exactly
     * this order.
     */
    fun initializeHealthData(empower: String?): FriendShareDataObject.ShareData {
        // isAllSelect is true only when all nine items matched. showShareHealthData uses it to set
        // the group's select-all checkbox.
        val itemShareDataVos = mutableListOf<FriendShareDataObject.ItemShareDataVo>()
        // 初始化每个健康数据项
        val heartRateVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_HEART_RATE.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_HEART_RATE.value,
            StringUtils().getString(R.string.strId_hear_rate)
        )

        val sleepVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_SLEEP.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_SLEEP.value,
            StringUtils().getString(R.string.home_sleep)
        )

        val bloodPressureVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_PRESSURE.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_PRESSURE.value,
            StringUtils().getString(R.string.home_bloodpressure)
        )

        val bloodOxygenVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_OXYGEN.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_OXYGEN.value,
            StringUtils().getString(R.string.home_bloodoxygen)
        )

        val temperatureVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_TEMPERATURE.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_TEMPERATURE.value,
            StringUtils().getString(R.string.home_temperature)
        )

        val bloodSugarVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_SUGAR.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_SUGAR.value,
            StringUtils().getString(R.string.home_bs)
        )

        val uricAcidVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_URIC_ACID.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_URIC_ACID.value,
            StringUtils().getString(R.string.home_ua)
        )

        val bloodFatVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_FAT.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_BLOOD_FAT.value,
            StringUtils().getString(R.string.home_blood_fat)
        )

        val menstrualVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_PHYSIOLOGICAL_CYCLE.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_PHYSIOLOGICAL_CYCLE.value,
            StringUtils().getString(R.string.home_physiological_cycle)
        )

        // 将所有的数据添加到列表中
        itemShareDataVos.addAll(
            listOf(
                heartRateVo,
                sleepVo,
                bloodPressureVo,
                bloodOxygenVo,
                temperatureVo,
                bloodSugarVo,
                uricAcidVo,
                bloodFatVo,
                menstrualVo
            )
        )

        // 判断是否全部选中
        val isAllSelect = itemShareDataVos.all { it.isSelect }

        // 返回ShareData对象
        return FriendShareDataObject.ShareData(itemShareDataVos, isAllSelect)
    }

    /**
     * Same pattern as initializeHealthData, with four items added in this order: step, heat,
     * strength, stand. Example: if empower contains the text of only the step and stand values,
     * the result has two selected items out of four and isAllSelect is false.
     */
    fun initializeActivityRecordData(empower: String?): FriendShareDataObject.ShareData {
        val itemShareDataVos = mutableListOf<FriendShareDataObject.ItemShareDataVo>()
        // 初始化每个活动记录数据项
        val stepVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STEP.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_STEP.value,
            StringUtils().getString(R.string.home_step)
        )

        val heatVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_HEAT.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_HEAT.value,
            StringUtils().getString(R.string.home_activity_qh)
        )

        val strengthVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STRENGTH.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_STRENGTH.value,
            StringUtils().getString(R.string.home_strength)
        )

        val standVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_STAND.value.toString()) ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_STAND.value,
            StringUtils().getString(R.string.home_stand)
        )

        // 将活动记录数据添加到列表中
        itemShareDataVos.add(stepVo)
        itemShareDataVos.add(heatVo)
        itemShareDataVos.add(strengthVo)
        itemShareDataVos.add(standVo)

        // 判断是否全部选中
        val isAllSelect = itemShareDataVos.all { it.isSelect }

        // 返回ShareData对象
        return FriendShareDataObject.ShareData(itemShareDataVos, isAllSelect)
    }

    /**
     * Two items, sports overview then activity record, later bound by showSportsData. isAllSelect
     * is true only when both values appear in empower.
     */
    fun initializeSportsData(empower: String?): FriendShareDataObject.ShareData {
        val itemShareDataVos = mutableListOf<FriendShareDataObject.ItemShareDataVo>()
        // 初始化运动概览
        val sportsOverviewVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_SPORTS_OVERVIEW.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_SPORTS_OVERVIEW.value,
            StringUtils().getString(R.string.friend_probability_of_motion)
        )

        // 初始化活动记录
        val activityRecordVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_ACTIVITY_RECORD.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_ACTIVITY_RECORD.value,
            StringUtils().getString(R.string.sport_record)
        )

        // 将运动数据添加到列表中
        itemShareDataVos.add(sportsOverviewVo)
        itemShareDataVos.add(activityRecordVo)

        // 判断是否全部选中
        val isAllSelect = itemShareDataVos.all { it.isSelect }

        // 返回ShareData对象
        return FriendShareDataObject.ShareData(itemShareDataVos, isAllSelect)
    }

    /**
     * Builds the friend-interaction group. Despite their names, the locals sportsOverviewVo and
     * activityRecordVo here hold the compliance-reminder and relatives-friend items, added in that
     * order.
     */
    fun initializeFriendData(empower: String?): FriendShareDataObject.ShareData {
        val itemShareDataVos = mutableListOf<FriendShareDataObject.ItemShareDataVo>()
        val sportsOverviewVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_COMPLIANCE_REMINDER.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_COMPLIANCE_REMINDER.value,
            StringUtils().getString(R.string.friend_compliance_reminder)
        )

        val activityRecordVo = FriendShareDataObject.ItemShareDataVo(
            empower?.contains(TJDFriendShareDataEnum.FRIEND_SHARE_RELATIVES_FRIEND.value.toString())
                ?: false,
            TJDFriendShareDataEnum.FRIEND_SHARE_RELATIVES_FRIEND.value,
            StringUtils().getString(R.string.friend_interaction)
        )

        itemShareDataVos.add(sportsOverviewVo)
        itemShareDataVos.add(activityRecordVo)

        // 判断是否全部选中
        val isAllSelect = itemShareDataVos.all { it.isSelect }

        // 返回ShareData对象
        return FriendShareDataObject.ShareData(itemShareDataVos, isAllSelect)
    }

    /**
     * Builds a fresh list of 16 FriendEmoBean entries, each keyed by a fixed string. The add order
     * below is the order callers receive, and sortByEmoType or chartSortByEmoType can reorder it
     * afterwards.
     */
    fun initializeEmoData(): List<FriendEmoBean> {
        val friendEmoBeanList = mutableListOf<FriendEmoBean>()
        // 初始化每个表情数据项
        val emo = FriendEmoBean("Interactive_messages_emo")
        val zai = FriendEmoBean("Interactive_messages_zai")
        val kiss = FriendEmoBean("Interactive_messages_kiss")
        val heart = FriendEmoBean("Interactive_messages_heart")
        val poke = FriendEmoBean("Interactive_messages_poke")
        val tea = FriendEmoBean("Interactive_messages_tea")
        val hug = FriendEmoBean("Interactive_messages_hug")
        val bomber = FriendEmoBean("Interactive_messages_bomber")
        val safflower = FriendEmoBean("Interactive_messages_safflower")
        val applaud = FriendEmoBean("Interactive_messages_applaud")
        val praise = FriendEmoBean("Interactive_messages_praise")
        val refueling = FriendEmoBean("Interactive_messages_refueling")
        val poo = FriendEmoBean("Interactive_messages_poo")
        val sos = FriendEmoBean("Interactive_messages_sos")
        val honey = FriendEmoBean("Interactive_messages_honey")
        val love = FriendEmoBean("Interactive_messages_love")

        // 将数据添加到列表中
        friendEmoBeanList.add(emo)
        friendEmoBeanList.add(zai)
        friendEmoBeanList.add(kiss)
        friendEmoBeanList.add(heart)
        friendEmoBeanList.add(poke)
        friendEmoBeanList.add(tea)
        friendEmoBeanList.add(hug)
        friendEmoBeanList.add(bomber)
        friendEmoBeanList.add(safflower)
        friendEmoBeanList.add(applaud)
        friendEmoBeanList.add(praise)
        friendEmoBeanList.add(refueling)
        friendEmoBeanList.add(poo)
        friendEmoBeanList.add(sos)
        friendEmoBeanList.add(honey)
        friendEmoBeanList.add(love)

        return friendEmoBeanList
    }

    /**
     * Binds the friend-interaction group in three steps. First it sets the select-all box from
     * isAllSelect. Next it creates friendsAdapter over a copy of the item list; the item objects
     * themselves are shared with friendData. Last it attaches a listener that pushes the box state
     * to every row. itemShareDataVos must not be null, or the !! throws.
     */
    fun showFriendsData(
        mContent: Context,
        friendData: FriendShareDataObject.ShareData,
        mBinding: ActivitySharedUserInfoBinding
    ) {
        // The box is set before the new listener is attached, so this initial state does not
        // trigger selectAll on the new adapter.
        mBinding.layoutFriendInteractionData.ckFriendCustom.isChecked = friendData.isAllSelect
        friendsAdapter = ShareDataListAdapter(
            friendData.itemShareDataVos!!.toMutableList(),
            FriendsCheckedListener(mBinding)
        )
        // A new LinearLayoutManager is created on each call, because a layout manager can be
        // attached to only one RecyclerView.
        mBinding.layoutFriendInteractionData.rvFriendData.layoutManager = LinearLayoutManager(
            mContent
        )
        mBinding.layoutFriendInteractionData.rvFriendData.adapter = friendsAdapter
        // The lambda reads the friendsAdapter field at click time, so it always acts on the
        // adapter from the most recent showFriendsData call.
        mBinding.layoutFriendInteractionData.ckFriendCustom.setOnCheckedChangeListener { compoundButton, isCheckeds ->
            friendsAdapter!!.selectAll(isCheckeds)
        }
    }

    /**
     * Same three steps as showFriendsData, for the sport group, using sportAdapter and the sport
     * views.
     */
    fun showSportsData(
        mContent: Context,
        sportData: FriendShareDataObject.ShareData,
        mBinding: ActivitySharedUserInfoBinding
    ) {
        mBinding.layoutFriendSportData.ckSportCustom.isChecked = sportData.isAllSelect
        sportAdapter = ShareDataListAdapter(
            sportData.itemShareDataVos!!.toMutableList(),
            SportsCheckedListener(mBinding)
        )
        mBinding.layoutFriendSportData.rvSportData.layoutManager = LinearLayoutManager(
            mContent
        )
        mBinding.layoutFriendSportData.rvSportData.adapter = sportAdapter
        mBinding.layoutFriendSportData.ckSportCustom.setOnCheckedChangeListener { compoundButton, isCheckeds ->
            sportAdapter!!.selectAll(isCheckeds)
        }
    }

    /**
     * Same three steps as showFriendsData, for the activity-record group, using activitiesAdapter
     * and the activities views.
     */
    fun showActivitiesData(
        mContent: Context,
        activityRecordData: FriendShareDataObject.ShareData,
        mBinding: ActivitySharedUserInfoBinding
    ) {
        mBinding.layoutFriendActivitiesData.ckActivitiesCustom.isChecked =
            activityRecordData.isAllSelect
        activitiesAdapter = ShareDataListAdapter(
            activityRecordData.itemShareDataVos!!.toMutableList(),
            ActivitiesCheckedListener(mBinding)
        )
        mBinding.layoutFriendActivitiesData.rvActivitiesData.layoutManager =
            LinearLayoutManager(
                mContent
            )
        mBinding.layoutFriendActivitiesData.rvActivitiesData.adapter = activitiesAdapter
        mBinding.layoutFriendActivitiesData.ckActivitiesCustom
            .setOnCheckedChangeListener { compoundButton, isCheckeds ->
                activitiesAdapter!!.selectAll(isCheckeds)
            }
    }

    /**
     * Same three steps as showFriendsData, for the health group, using healthDataAdapter and the
     * health views.
     */
    fun showShareHealthData(
        mContent: Context,
        healthData: FriendShareDataObject.ShareData,
        mBinding: ActivitySharedUserInfoBinding
    ) {
        mBinding.layoutFriendHealthData.ckHealthCustom.isChecked = healthData.isAllSelect
        healthDataAdapter = ShareDataListAdapter(
            healthData.itemShareDataVos!!.toMutableList(),
            HealthCheckedListener(mBinding)
        )
        mBinding.layoutFriendHealthData.rvHealthData.layoutManager = LinearLayoutManager(mContent)
        mBinding.layoutFriendHealthData.rvHealthData.adapter = healthDataAdapter
        mBinding.layoutFriendHealthData.ckHealthCustom.setOnCheckedChangeListener { compoundButton, isCheckeds ->
            healthDataAdapter!!.selectAll(isCheckeds)
        }
    }

    /**
     * Collects the checked type codes into one comma-joined string. The adapters are read in the
     * order health, sport, activities, friends, followed by the three map switches: battery,
     * shared location, location-access reminder. Example: with only two health rows checked and
     * only the battery switch on, the result holds three codes, the two health codes followed by
     * the FRIEND_SHARE_FRIEND_POWER value. Codes that occur in more than one group are not
     * removed.
     */
    fun getEmpowerStr(mBinding: ActivitySharedUserInfoBinding): String {
        val mList = ArrayList<Int>()
        val friendsList = ArrayList<Int>()
        val mHealthList = healthDataAdapter!!.getSelectedTypes()
        val mSportList = sportAdapter!!.getSelectedTypes()
        val mActivitiesList = activitiesAdapter!!.getSelectedTypes()
        val mFriendList = friendsAdapter!!.getSelectedTypes()
        mList.addAll(mHealthList)
        mList.addAll(mSportList)
        mList.addAll(mActivitiesList)
        mList.addAll(mFriendList)
        // The switches are read straight from the binding and are not tracked by any adapter.
        // mBinding must therefore be the binding whose layout holds the map section.
        if (mBinding.layoutFriendMapNewAdd.swCheckBattery.isChecked) {
            friendsList.add(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_POWER.value)
        }
        if (mBinding.layoutFriendMapNewAdd.swSharedLocation.isChecked) {
            friendsList.add(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION.value)
        }
        if (mBinding.layoutFriendMapNewAdd.swLocationAccessReminder.isChecked) {
            friendsList.add(TJDFriendShareDataEnum.FRIEND_SHARE_FRIEND_LOCATION_ACCESS_REMINDER.value)
        }
        mList.addAll(friendsList)
        return mList.joinToString(",")
    }
    /**
     * Same as getEmpowerStr for the four adapters, but leaves out the three map switches and so
     * needs no binding. It also throws if any adapter is still null.
     */
    fun getHealthEmpowerStr(): String {
        val mList = ArrayList<Int>()
        val friendsList = ArrayList<Int>()
        val mHealthList = healthDataAdapter!!.getSelectedTypes()
        val mSportList = sportAdapter!!.getSelectedTypes()
        val mActivitiesList = activitiesAdapter!!.getSelectedTypes()
        val mFriendList = friendsAdapter!!.getSelectedTypes()
        mList.addAll(mHealthList)
        mList.addAll(mSportList)
        mList.addAll(mActivitiesList)
        mList.addAll(mFriendList)
        mList.addAll(friendsList)
        return mList.joinToString(",")
    }

    /**
     * Treats both arguments as comma-separated tokens and returns true when at least one token
     * appears in both. Example: "11001,11005" and "11005,12002" share "11005", so the result is
     * true. Tokens are compared as exact strings, so a surrounding space makes two tokens differ.
     */
    fun haveCommonElements(str1: String, str2: String): Boolean {
        val set1 = str1.split(",").toSet()
        val set2 = str2.split(",").toSet()
        val intersection = set1.intersect(set2)
        return intersection.isNotEmpty()
    }

    /**
     * Maps a message type string to its emoji mipmap for the 16 emoji types, and returns -1 for
     * anything else. -1 is not a valid resource id, so callers have to test for it before using
     * the result.
     */
    fun getFriendTypeIcon(type: String): Int {
        return when (type) {
            TJDWatchMesTypeEnum.TYPE_EMO.value -> com.evdeno.component.R.mipmap.ico_emo
            TJDWatchMesTypeEnum.TYPE_ZAI.value -> com.evdeno.component.R.mipmap.ico_emo_zai
            TJDWatchMesTypeEnum.TYPE_KISS.value -> com.evdeno.component.R.mipmap.ico_emo_kiss
            TJDWatchMesTypeEnum.TYPE_HEART.value -> com.evdeno.component.R.mipmap.ico_emo_heart
            TJDWatchMesTypeEnum.TYPE_POKE.value -> com.evdeno.component.R.mipmap.ico_emo_poke
            TJDWatchMesTypeEnum.TYPE_TEA.value -> com.evdeno.component.R.mipmap.ico_emo_tea
            TJDWatchMesTypeEnum.TYPE_HUG.value -> com.evdeno.component.R.mipmap.ico_emo_hug
            TJDWatchMesTypeEnum.TYPE_LOVE.value -> com.evdeno.component.R.mipmap.ico_emo_love
            TJDWatchMesTypeEnum.TYPE_HONEY.value -> com.evdeno.component.R.mipmap.ico_emo_honey
            TJDWatchMesTypeEnum.TYPE_SOS.value -> com.evdeno.component.R.mipmap.ico_emo_sos
            TJDWatchMesTypeEnum.TYPE_POO.value -> com.evdeno.component.R.mipmap.ico_emo_poo
            TJDWatchMesTypeEnum.TYPE_REFUELING.value -> com.evdeno.component.R.mipmap.ico_emo_refueling
            TJDWatchMesTypeEnum.TYPE_PRAISE.value -> com.evdeno.component.R.mipmap.ico_emo_praise
            TJDWatchMesTypeEnum.TYPE_APPLAUD.value -> com.evdeno.component.R.mipmap.ico_emo_applaud
            TJDWatchMesTypeEnum.TYPE_SAFFLOWER.value -> com.evdeno.component.R.mipmap.ico_emo_safflower
            TJDWatchMesTypeEnum.TYPE_BOMBER.value -> com.evdeno.component.R.mipmap.ico_emo_bomber
            else -> -1
        }
    }

    /**
     * Short label for each of the 16 emoji types plus the three clover types. The clover cases
     * return the same strings as in getFriendTypeTipStr. Any other type gives an empty string, and
     * each call creates a new StringUtils to resolve the resource.
     */
    fun getFriendTypeStr(type: String): String {
        return when (type) {
            TJDWatchMesTypeEnum.TYPE_EMO.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_emo)
            TJDWatchMesTypeEnum.TYPE_ZAI.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_zai)
            TJDWatchMesTypeEnum.TYPE_KISS.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_kiss)
            TJDWatchMesTypeEnum.TYPE_HEART.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_heart)
            TJDWatchMesTypeEnum.TYPE_POKE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_poke)
            TJDWatchMesTypeEnum.TYPE_TEA.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_tea)
            TJDWatchMesTypeEnum.TYPE_HUG.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_hug)
            TJDWatchMesTypeEnum.TYPE_LOVE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_love)
            TJDWatchMesTypeEnum.TYPE_HONEY.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_honey)
            TJDWatchMesTypeEnum.TYPE_SOS.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_sos)
            TJDWatchMesTypeEnum.TYPE_POO.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_poo)
            TJDWatchMesTypeEnum.TYPE_REFUELING.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_refueling)
            TJDWatchMesTypeEnum.TYPE_PRAISE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_praise)
            TJDWatchMesTypeEnum.TYPE_APPLAUD.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_applaud)
            TJDWatchMesTypeEnum.TYPE_SAFFLOWER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_safflower)
            TJDWatchMesTypeEnum.TYPE_BOMBER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_bomber)
            TJDWatchMesTypeEnum.TYPE_NOT_UP_TO_STANDARD_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_standard_clover_tip)
            TJDWatchMesTypeEnum.TYPE_VITALITY_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_vitality_clover_tip)
            TJDWatchMesTypeEnum.TYPE_PERFECT_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_perfect_clover_tip)
            else -> ""
        }
    }

    /**
     * Returns a fixed remote resource path for each of the 16 emoji types and an empty string for
     * anything else. The clover types have no entry here.
     */
    fun getFriendEmoUrl(type: String): String {
        return when (type) {
            TJDWatchMesTypeEnum.TYPE_EMO.value -> "https://cdn.vendor.example/pro/interactive/expression/emo.json"
            TJDWatchMesTypeEnum.TYPE_ZAI.value -> "https://cdn.vendor.example/pro/interactive/expression/zai.json"
            TJDWatchMesTypeEnum.TYPE_KISS.value -> "https://cdn.vendor.example/pro/interactive/expression/kiss.json"
            TJDWatchMesTypeEnum.TYPE_HEART.value -> "https://cdn.vendor.example/pro/interactive/expression/heart.json"
            TJDWatchMesTypeEnum.TYPE_POKE.value -> "https://cdn.vendor.example/pro/interactive/expression/poke.json"
            TJDWatchMesTypeEnum.TYPE_TEA.value -> "https://cdn.vendor.example/pro/interactive/expression/tea.json"
            TJDWatchMesTypeEnum.TYPE_HUG.value -> "https://cdn.vendor.example/pro/interactive/expression/hug.json"
            TJDWatchMesTypeEnum.TYPE_LOVE.value -> "https://cdn.vendor.example/pro/interactive/expression/love.json"
            TJDWatchMesTypeEnum.TYPE_HONEY.value -> "https://cdn.vendor.example/pro/interactive/expression/honey.json"
            TJDWatchMesTypeEnum.TYPE_SOS.value -> "https://cdn.vendor.example/pro/interactive/expression/sos.json"
            TJDWatchMesTypeEnum.TYPE_POO.value -> "https://cdn.vendor.example/pro/interactive/expression/poo.json"
            TJDWatchMesTypeEnum.TYPE_REFUELING.value -> "https://cdn.vendor.example/pro/interactive/expression/refueling.json"
            TJDWatchMesTypeEnum.TYPE_PRAISE.value -> "https://cdn.vendor.example/pro/interactive/expression/praise.json"
            TJDWatchMesTypeEnum.TYPE_APPLAUD.value -> "https://cdn.vendor.example/pro/interactive/expression/applaud.json"
            TJDWatchMesTypeEnum.TYPE_SAFFLOWER.value -> "https://cdn.vendor.example/pro/interactive/expression/safflower.json"
            TJDWatchMesTypeEnum.TYPE_BOMBER.value -> "https://cdn.vendor.example/pro/interactive/expression/bomber.json"
            else -> ""
        }
    }

    /**
     * Longer tip text per type, covering the same 19 cases as getFriendTypeStr with the same three
     * clover strings. Unknown types give an empty string.
     */
    fun getFriendTypeTipStr(type: String): String {
        return when (type) {
            TJDWatchMesTypeEnum.TYPE_EMO.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_emo_tip)
            TJDWatchMesTypeEnum.TYPE_ZAI.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_zai_tip)
            TJDWatchMesTypeEnum.TYPE_KISS.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_kiss_tip)
            TJDWatchMesTypeEnum.TYPE_HEART.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_heart_tip)
            TJDWatchMesTypeEnum.TYPE_POKE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_poke_tip)
            TJDWatchMesTypeEnum.TYPE_TEA.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_tea_tip)
            TJDWatchMesTypeEnum.TYPE_HUG.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_hug_tip)
            TJDWatchMesTypeEnum.TYPE_LOVE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_love_tip)
            TJDWatchMesTypeEnum.TYPE_HONEY.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_honey_tip)
            TJDWatchMesTypeEnum.TYPE_SOS.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_sos_tip)
            TJDWatchMesTypeEnum.TYPE_POO.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_poo_tip)
            TJDWatchMesTypeEnum.TYPE_REFUELING.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_refueling_tip)
            TJDWatchMesTypeEnum.TYPE_PRAISE.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_praise_tip)
            TJDWatchMesTypeEnum.TYPE_APPLAUD.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_applaud_tip)
            TJDWatchMesTypeEnum.TYPE_SAFFLOWER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_safflower_tip)
            TJDWatchMesTypeEnum.TYPE_BOMBER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_chart_bomber_tip)
            TJDWatchMesTypeEnum.TYPE_NOT_UP_TO_STANDARD_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_standard_clover_tip)
            TJDWatchMesTypeEnum.TYPE_VITALITY_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_vitality_clover_tip)
            TJDWatchMesTypeEnum.TYPE_PERFECT_CLOVER.value -> StringUtils().getString(com.evdeno.component.R.string.friend_perfect_clover_tip)
            else -> ""
        }
    }

    /**
     * Converts a chat record into a display row, choosing itemType from message_type and, for
     * location messages, from message_type_code. Each sender check compares sender_user_id with
     * currentUserId: rows sent by the current user get 0, 3 or 5, and rows from others get 1, 4 or
     * 6. 2 covers system messages and any unknown message_type, 7 covers location-read records,
     * and 404 covers unrecognised location codes.
     */
    fun FriendChartData.toFriendChatMessage(currentUserId: Int): FriendChatMessage {
        val adapterType = when (this.message_type) {
            FriendMessageType.FRIEND_CHAT_MESSAGE_TYPE.value -> {
                if (this.sender_user_id == currentUserId) 0
                else 1  // 接收方聊天信息
            }

            FriendMessageType.SYSTEM_MESSAGE_TYPE.value -> {
                2  // 系统消息
            }

            FriendMessageType.LOCATION_TYPE.value -> {
                // 根据消息类型码进一步细分位置相关类型
                val code = this.message_type_code
                when {
                    code == "friends_location_push" -> {
                        if (this.sender_user_id == currentUserId) 3
                        else 4  // 变化接收/发送位置消息
                    }

                    // Any code that begins with friends_quick_reply_location, whatever follows,
                    // gives 5 when the current user sent it and 6 otherwise. The other two
                    // location codes must match exactly.
                    code.startsWith("friends_quick_reply_location") -> {
                        if (this.sender_user_id == currentUserId) 5
                        else 6  // 关于快速回复位置的接收/发送消息
                    }

                    code == "friends_location_read" -> {
                        7  // 位置回读数据
                    }

                    else -> 404  // 其他未知位置信息
                }
            }

            else -> {
                2  // 其他消息类型按系统消息显示
            }
        }
        // Only these fields are carried over. The sender id is used solely to pick itemType above.
        return FriendChatMessage(
            avatar = this.friend_user_avatar,
            sendState = this.message_send_type,
            messageCode = this.message_type_code,
            time = this.create_timestamp,
            latitude = this.latitude,
            longitude = this.longitude,
            itemType = adapterType
        )
    }

    /**
     * 将列表转换并按照时间戳升序排序。
     *
     * @param currentUserId 当前用户的 ID，用于区分发送和接收消息。
     * @return 转换并排序后的 FriendChatMessage 列表。
     */
    fun List<FriendChartData>.toSortedFriendChatMessages(currentUserId: Int): List<FriendChatMessage> {
        // Orders rows oldest first by create_timestamp. sortedBy is stable, so records with equal
        // timestamps keep their input order.
        return this.map { it.toFriendChatMessage(currentUserId) }.sortedBy { it.time }
    }

    /**
     * Keeps type, code, time and coordinates. The coordinates are passed as positional arguments
     * with longitude before latitude, so this order has to follow the NoticesTaMessageBean
     * constructor.
     */
    fun FriendChartData.toNoticesMessage(): NoticesTaMessageBean {
        return NoticesTaMessageBean(
            this.message_type,
            this.message_type_code,
            this.create_timestamp,
            this.longitude,
            this.latitude
        )
    }

    /**
     * Returns at most 4 entries, newest first by createTime. Example: 10 records give the 4 with
     * the largest timestamps, and 3 records are all returned. The whole sequence is still sorted
     * before take applies.
     */
    fun List<FriendChartData>.toNoticesMessages(): List<NoticesTaMessageBean> {
        return this.asSequence()
            .map { it.toNoticesMessage() }
            .sortedByDescending { it.createTime }
            .take(4)  // Limit the result to 4 messages
            .toList()
    }

    /**
     * 根据 friend_emo 类型排序。
     *
     * @param emoType 需要优先排序的 friend_emo 类型。
     * @return 排序后的 FriendEmoBean 列表。
     */
    fun List<FriendEmoBean>.sortByEmoType(emoType: String): List<FriendEmoBean> {
        // Sorting by a Boolean key puts false before true, so beans whose emoType equals the
        // argument move to the front. The sort is stable, so the rest keep their prior order.
        // Example: passing the third bean's emoType gives that bean first, followed by beans one,
        // two, four and onward.
        return this.sortedBy { it.emoType != emoType }
    }

    // 指定类型的表情排到最后
    fun List<FriendEmoBean>.chartSortByEmoType(emoType: String): List<FriendEmoBean> {
        // Descending Boolean order puts true first, so every bean that does not match comes before
        // the matching one. The matching bean moves to the end, and the others keep their relative
        // order.
        return this.sortedByDescending { it.emoType != emoType }
    }

    /**
     * 获取好友聊天列表。
     *
     * 该方法在 IO 线程中启动一个协程，并执行 `fetchFriendChartList` 来操作好友聊天列表数据。
     */
    fun getFriendChartList() {
        // Each call creates a new CoroutineScope on Dispatchers.IO and keeps no reference to it.
        // The work cannot be cancelled from here, and the caller gets no result or error back.
        CoroutineScope(Dispatchers.IO).launch { fetchFriendChartList() }
    }

    /**
     * 获取首页好友统计数据。
     *
     * 该方法在 IO 线程中启动一个协程，并执行 `fetchHomeFriendsStatistics` 来操作好友统计数据。
     *
     * @param type 请求类型，用于区分不同类型的请求。
     */
    fun getHomeFriendsStatistics(type: String) {
        // Same fire-and-forget pattern as getFriendChartList; type is passed on unchanged.
        CoroutineScope(Dispatchers.IO).launch { fetchHomeFriendsStatistics(type) }
    }

    /**
     * Returns everything after the first occurrence of the 7-character marker "userid=", including
     * any later parameters. Example: "...?userid=42&x=1" gives "42&x=1". It returns null when the
     * marker is absent.
     */
    fun getUid(url: String): String? {
        try {
            val start = url.indexOf("userid=")
            if (start == -1) {
                return null
            }
            val uid = url.substring(start + 7)
            LogUtils.i("QrActivity", "uid = $uid")
            return uid
        } catch (e: Exception) {
            LogUtils.e("QrActivity", "getUid Exception: ${e.message}")
            return null
        }
    }

    /**
     * Examples: 0.defaultIfZero() is 1, 0.defaultIfZero(5) is 5, and 3.defaultIfZero() stays 3.
     * Negative values pass through unchanged.
     */
    fun Int.defaultIfZero(default: Int = 1): Int {
        return if (this == 0) default else this
    }

    /**
     * 更新 MutableList 中的 [friend_share_empower] 和 [friend_user_contact_details]
     *
     * @param friendId: 要更新的 friend _user_id
     * @param newEmpower: 要更新的 [friend_share_empower] 值
     * @param shareContact: 要更新的 [friend_user_contact_details] 值
     */
    fun updateFriendEmpowerAndCache(friendId: Int, newEmpower: String, shareContact: String) {
        // toMutableList copies the list but not the FriendInfoData objects, so the field writes
        // below also show up in the old list. Assigning friendList back is what persists the
        // change.
        val mutableList = friendList.toMutableList()
        val index = mutableList.indexOfFirst { it.friend_user_id == friendId }

        if (index != -1) {
            mutableList[index].empower = newEmpower
            mutableList[index].friend_user_contact_details = shareContact
            friendList = mutableList
        } else {
            // When the id is absent, nothing is changed or persisted. The message goes to standard
            // output, not to LogUtils.
            println("Friend with ID $friendId not found")
        }
    }

    /**
     * 更新 MutableList 中的 [friend_user_remark]
     *
     * @param friendId: 要更新的 friend_user_id
     * @param newRemark: 要更新的 [friend_user_remark] 值
     */
    fun updateFriendRemarkAndCache(friendId: Int, newRemark: String) {
        // No copy is made here: the current list is used as is and the element is changed in
        // place. The same list is assigned back only so the setter writes it to Preferences.
        val mutableList = friendList
        val index = mutableList.indexOfFirst { it.friend_user_id == friendId }

        if (index != -1) {
            mutableList[index].friend_user_remark = newRemark
            friendList = mutableList
        } else {
            println("Friend with ID $friendId not found")
        }
    }

    /**
     * 根据 friendId 从 MutableList 中获取 FriendInfoData
     *
     * @param friendId: 要查找的 friend_user_id
     * @return 找到的 FriendInfoData，如果不存在则返回 null
     */
    fun getFriendInfoById(friendId: Int): FriendResponse.FriendInfoData? {
        // Searches only the in-memory list, unlike getCacheFriendInfoById, which reads the
        // persisted copy. Returns the first match or null.
        return friendList.firstOrNull { it.friend_user_id == friendId }
    }

    /**
     * Removes every entry with this id and always assigns the result back. The list is therefore
     * rewritten to Preferences even when nothing matched.
     */
    fun delFriendInfoById(friendId: Int) {
        val mutableList = friendList.toMutableList()
        mutableList.removeIf { it.friend_user_id == friendId }
        friendList = mutableList
    }

    /**
     * 我的分享/查看他人分享的数据传入Bundle
     *
     * @param friendUserId 好友ID
     * @param formType 页面FriendMemberFormType
     * @param remake 我给对方的备注名/对方给我的备注
     *
     * @return [Bundle] 传输到 分享/查看他人分享的数据 页面
     */
    fun createShareBundle(friendUserId: Int, formType: Int, remake: String): Bundle {
        // The receiving share page has to read these same keys. formType and the remark are stored
        // exactly as given.
        return Bundle().apply {
            putInt("friend_member_user_id", friendUserId)
            putInt("friend_member_form_type", formType)
            putString("friend_member_remark", remake)
        }
    }

    /**
     * 创建默认的好友信息（ownInfo）
     */
    fun createDefOwnInfo(): FriendResponse.FriendInfoData {
        // Throws if UserDao has no current user, because of the !!. The entry gets the user's
        // avatar and id, the localized main_tab_mine label, and every code from getAllOverStr. The
        // remaining fields get empty or zero values.
        val user = UserDao.getUser()!!
        return FriendResponse.FriendInfoData(
            user.avatar,
            user.userId,
            StringUtils().getString(com.evdeno.component.R.string.main_tab_mine),
            getAllOverStr(),
            "",
            0,
            0,
            0L,
            ""
        )
    }

}
