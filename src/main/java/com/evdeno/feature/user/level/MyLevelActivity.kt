/*
 * Builds the growth-value level screen: weekly progress, a pager with one page per level and that
 * level's privileges, three task lists, up to six recommended dials and an ad banner. loadData
 * requests level info and dials once, while onResume requests unfinished tasks and ads on every
 * return, and the observers in addObserve fill the views as each result arrives. levelData,
 * unfinishedTask and currentUserLevelInfo are shared between those observers, the pager listener
 * and the click handlers, and the methods that read them with !! must only run after the matching
 * observer has set them. Click listeners are registered in initViews when the guidance preference
 * is true, and otherwise by userLevelGuidance, one second after level info arrives.
 */
package com.evdeno.feature.user.level

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.network.api.entity.sport.SportsResponse.AppAdvertViewVO
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse.UnfinishedTaskBean
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse.UserLevelData
import com.evdeno.common.network.api.entity.user.points.PointsLevelResponse.UserLevelInfo
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.DialUtils
import com.evdeno.common.utils.EventPointUtils
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.h5.H5Config
import com.evdeno.component.module.temp.OldNet
import com.evdeno.component.tools.AppPageStart
import com.evdeno.component.tools.ComponentUtils
import com.evdeno.componentui.dialog.BasicDialog
import com.evdeno.componentui.dialog.DialogHelper
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.user.R
import com.evdeno.feature.user.databinding.ActivityMyLevelBinding
import com.evdeno.feature.user.dialog.DailyTaskDescriptionDialog
import com.evdeno.feature.user.dialog.LevelGuideDialog
import com.evdeno.feature.user.level.adapter.InterestsAdapter
import com.evdeno.feature.user.level.adapter.RecommendDialAdapter
import com.evdeno.feature.user.level.adapter.TaskListAdapter
import com.evdeno.feature.user.level.fragment.RecyclerViewFragment
import com.evdeno.feature.user.level.manager.UserLevelManage
import com.evdeno.feature.user.level.viewmodel.MyLevelViewModel
import com.evdeno.lefun.sdk.LefunSdk
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import npwidget.nopointer.utils.SizeUtils

/**
 * @describe：成长值 积分等级界面
 */
class MyLevelActivity : BaseActivity<MyLevelViewModel, ActivityMyLevelBinding>() {

    /**
     * Latest level info from userLevelInfoResult; initListLayout and initPrivilegeLayout
     * dereference it with !!, so they must only run after the observer has set it.
     */
    private var levelData: UserLevelData? = null
    /**
     * Replaced on every task emission; initRecyclerLayout reassigns task_daily and task_once on
     * this same bean after filtering them.
     */
    private var unfinishedTask: UnfinishedTaskBean? = null


    /**
     * Level of the currently selected pager page; a privilege click indexes its privilege_infos by
     * the clicked position, so it must hold the same list that mVipAdapter shows.
     */
    private var currentUserLevelInfo: UserLevelInfo? = null

    //任务描述的
    private var mDailyMaxValue = 0


    /**
     * 等级引导 弹框
     */
    private var guideDialog: LevelGuideDialog? = null

    /**
     * 是否显示过, 等级引导数据
     */
    private var isShowUserLevelGuidance = false

    /**
     * Level info and dials are requested once here, while tasks and ads are requested in onResume
     * so they refresh each time the screen returns.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getUserLevelInfo()
        refreshDialList()

    }

    override fun addObserve() {
        super.addObserve()
        //获取未完成的任务
        mViewModel.unfinishedTaskLiveData.observe(this) {
            // A null emission is ignored, so the previously shown task lists stay in place.
            if (it == null) return@observe
            unfinishedTask = it
            // Each emission rebuilds all three task lists, reassigning their layout managers and
            // adapters.
            initRecyclerLayout()
        }
        //获取基本信息
        mViewModel.userLevelInfoResult.observe(this) {
            if (it == null) return@observe
            levelData = it
            // Stored in a field because the daily task description dialog reads it when tapped,
            // not when tasks arrive.
            mDailyMaxValue = it.daily_max_value
            val maxWeekValue = it.weekly_max_value
            val currentWeekValue = it.weekly_growth_value
            mBinding.tvGrowthValueTarget.text = "$currentWeekValue/$maxWeekValue"
            // Integer percentage, truncated: for example, 30 of 120 shows "30/120" and sets the
            // progress bar to 30*100/120 = 25.
            mBinding.weekProgressBar.progress = currentWeekValue * 100 / maxWeekValue

            // The pager and privilege list must be filled before userLevelGuidance, because the
            // guide later captures snapshots of the level title and the privilege list.
            initListLayout()
            userLevelGuidance()
        }

        //广告
        mViewModel.adData.observe(this) {
            // Clearing before adding makes each ad emission replace the banner list instead of
            // appending to it.
            bannerDate.clear()
            bannerDate.addAll(ComponentUtils.controlCommonBannerShow(it))
            refreshViewStatus()
        }
    }

    private fun refreshViewStatus() {
        // With no connected device the banner is not touched, so cvBanner keeps whatever
        // visibility it had.
        val lefunDevice = LefunSdk.getConnectedDevice()
        if (lefunDevice != null) {
            showBanner(bannerDate)
        }
    }

    override fun initViews() {
        super.initViews()
        // Network state is checked only when the views are created; a later reconnection does not
        // switch these layouts here.
        if (NetworkUtils.isConnected()) {
            mBinding.noNetworkLayout.visibility = View.GONE
            mBinding.nestedScrollView.visibility = View.VISIBLE
        } else {
            mBinding.noNetworkLayout.visibility = View.VISIBLE
            mBinding.nestedScrollView.visibility = View.GONE
        }
        mBinding.backImg.setOnClickListener {
            finish()
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // When this preference is false, initViews returns early and the click listeners are
        // registered later by userLevelGuidance after its delay.
        isShowUserLevelGuidance =
            Preferences.getBoolean("tjd_user_level_guidance", false)

        if (!isShowUserLevelGuidance) {
            return
        }
        registerClickListen()


    }

    /**
     * 注册点击监听
     */
    private fun registerClickListen() {
        // Called from initViews or from the guide; setOnClickListener keeps a single listener, so
        // a repeated call replaces the handlers instead of stacking them.
        mBinding.rlLevelDetails.setOnClickListener {
            Navigator.start(mContext, GrowthDetailsActivity::class.java)
        }
        mBinding.tvTotalDial.setOnClickListener {
            openDialPage()
        }

        mBinding.ivSearch.setOnClickListener {
            ServiceManager.getH5Service().open(mContext,
                H5Config.Builder()
                    .isLoadInterface(true)
                    .setQuestionType("ugs_levle_rules")
                    .setTitle(getString(R.string.user_level_rule_introduction))
                    .build()
            )

        }
        mBinding.tvDoTasks.setOnClickListener {
            // Scrolls the page down to the daily tasks card.
            scrollToView(mBinding.nestedScrollView, mBinding.layoutDailyTasks.clMain)
        }

    }


    private fun scrollToView(nestedScrollView: NestedScrollView, view: View) {
        // Posted so the target has been laid out. Its y position in the window, minus the scroll
        // view's top padding, is used as an absolute scroll offset.
        view.post {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            nestedScrollView.smoothScrollTo(
                0,
                location[1] - nestedScrollView.paddingTop
            )
        }
    }

    /**
     * 更多表盘 点击，跳转到对应的页面
     */
    fun openDialPage() {
        // Checks run in order: no network shows the no-network dialog, and no connected watch
        // returns without any feedback.
        if (!NetworkUtils.isConnected()) {
            DialogHelper().noNetDialog(mContext)
            return
        }
        if (!LefunSdk.isConnected()) {
            return
        }
        goToDialNewMarket()
    }

    private fun goToDialNewMarket() {
        // The flag reads as false when it was never stored, so the first visit opens the dial
        // guide page and later visits log the event and open the market.
        if (!SPUtils.getInstance().getBoolean("CACHE_IS_SHOW_DIAL_GUIDANCE")) {
            Navigator.start(mContext, "/dialInfo/DialGuidActivity")
        }else{
            EventPointUtils.deviceToEventPoint("Device-dial")
            Navigator.start(mContext, "/devicePage/DialNewMarketActivity")
        }


    }





    /**
     * 顶部 积分信息以及下方 滑动的布局，跟 主题相关
     */
    private fun initListLayout() {
        // Requires levelData to be set, which holds because this is only called from the level
        // info observer.
        mBinding.tvGrowthValue.text = levelData!!.total_growth_value.toString() + getString(R.string.user_level_growth_value)
        // Keeps up to three pages on each side of the current one alive.
        mBinding.vpLevelProgress.offscreenPageLimit = 3
        mBinding.vpLevelProgress.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence {
                return ""
            }

            override fun getCount(): Int {
                // One page per entry in level_infos, or a single placeholder page while no data is
                // loaded.
                return levelData?.level_infos?.size ?: 1
            }

            override fun getItem(position: Int): Fragment {
                return if (levelData != null) {
                    // Each page gets its level_id and the whole level data serialized as JSON.
                    RecyclerViewFragment.newInstance(
                        levelData!!.level_infos[position].level_id,
                        GsonUtils.toJson(levelData)
                    )
                } else {
                    // The placeholder page gets level id 0 and an empty JSON string.
                    RecyclerViewFragment.newInstance(0, "")
                }
            }
        }
        mBinding.vpLevelProgress.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //positionOffset 表示当前屏幕滑动的比例
                LogUtils.e("zjw======>>>", "当前偏移比例：$positionOffset")
            }

            override fun onPageSelected(position: Int) {
                LogUtils.i(TAG, "现在切换完成没：$position")
                if (levelData == null) return
                // The first page shows indicator 2; every other page shows indicator 1.
                if (position == 0) {
                    mBinding.ivTriangleIndicator1.visibility = View.GONE
                    mBinding.ivTriangleIndicator2.visibility = View.VISIBLE
                } else {
                    mBinding.ivTriangleIndicator1.visibility = View.VISIBLE
                    mBinding.ivTriangleIndicator2.visibility = View.GONE
                }
                // The page position indexes level_infos directly, so the page order must match
                // that list.
                currentUserLevelInfo = levelData!!.level_infos[position]
                mBinding.levelTitle.text =
                    UserLevelManage.getLevelName(currentUserLevelInfo!!.level_id) + getString(R.string.user_level_unlock_rights)
                //广播通知界面
                GlobalLiveDataManager.getInstance().userLevelIconLiveData.postValue(currentUserLevelInfo!!.level_id)

                // Copies the level's unlocked flag onto each of its privileges, so the adapter
                // shows one lock state per level; this changes the shared beans held in levelData.
                for (infos in currentUserLevelInfo!!.privilege_infos) {
                    infos.has_unlocked = currentUserLevelInfo!!.has_unlocked
                }
                mVipAdapter.setList(currentUserLevelInfo!!.privilege_infos)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        var userLevel = levelData!!.user_level
        // -1 is mapped to 0, so the pager opens on the first page. Otherwise user_level is used
        // directly as the page index, for example user_level 2 opens level_infos[2].
        if (userLevel == -1) userLevel = 0
        GlobalLiveDataManager.getInstance().userLevelIconLiveData.postValue(userLevel)
        mBinding.vpLevelProgress.currentItem = userLevel
        initPrivilegeLayout(userLevel)
    }


    /**
     * Shared by initPrivilegeLayout and the pager's onPageSelected, which both replace its list.
     */
    private var mVipAdapter: InterestsAdapter = InterestsAdapter()
    private fun initPrivilegeLayout(position: Int) {
        mBinding.interestsRecyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        mBinding.interestsRecyclerView.adapter = mVipAdapter
        // position is a page index into level_infos, the same one the pager was just moved to.
        currentUserLevelInfo = levelData!!.level_infos[position]
        mBinding.levelTitle.text =
            UserLevelManage.getLevelName(currentUserLevelInfo!!.level_id) + getString(R.string.user_level_unlock_rights)
        for (infos in currentUserLevelInfo!!.privilege_infos) {
            infos.has_unlocked = currentUserLevelInfo!!.has_unlocked
        }
        mVipAdapter.setList(currentUserLevelInfo!!.privilege_infos)

        // Here position is the tapped item's index. It is looked up in currentUserLevelInfo at tap
        // time, so it follows the page selected then; an empty code is sent if no level is set.
        mVipAdapter.setOnItemClickListener { _, _, position ->
            val privilegeCode = if (currentUserLevelInfo != null) {
                val infosBean =
                    currentUserLevelInfo!!.privilege_infos[position]
                infosBean.privilege_code
            } else {
                ""
            }
            val bundle = Bundle()
            bundle.putString("privilege_code", privilegeCode)
            Navigator.start(mContext, LevelEquityDescribeActivity::class.java, bundle)
        }
    }


    /**
     * The constructor argument is 1 for the daily list and 2 for both the newbie and recharge
     * lists.
     */
    private var dailyTasksAdapter: TaskListAdapter = TaskListAdapter(1)
    private var newbieTaskAdapter: TaskListAdapter = TaskListAdapter(2)
    private var rechargeTaskAdapter: TaskListAdapter = TaskListAdapter(2)

    private fun initRecyclerLayout() {
        //日常任务
        mBinding.layoutDailyTasks.ivDescription.visibility = View.VISIBLE
        mBinding.layoutDailyTasks.tvTaskListTitle.text = getString(R.string.user_level_daying_task)
        var runTypeUpperLimit = 10
        var fitnessTypeUpperLimit = 10
        // The limits default to 10 when the matching task is absent. If both 510001 and 510003 are
        // present, the later one in task_daily wins. They are read here, before task_daily is
        // filtered below, and the click listener captures the values at this point.
        for (bean in unfinishedTask!!.task_daily) {
            if (bean.task_code == "510001" || bean.task_code == "510003") {
                runTypeUpperLimit = bean.upper_value
            }
            if (bean.task_code == "510004") {
                fitnessTypeUpperLimit = bean.upper_value
            }
        }
        // The limits are captured when the list is built, while mDailyMaxValue is read when
        // tapped; it stays 0 until level info has arrived. For example, a daily max of 50 with no
        // limit tasks formats the text with 50, 10, 10.
        mBinding.layoutDailyTasks.ivDescription.setOnClickListener {
            val title = getString(R.string.user_level_task_description)
            val content = getString(
                R.string.user_level_description,
                mDailyMaxValue,
                runTypeUpperLimit,
                fitnessTypeUpperLimit
            )
            showPromptDialog(title, content)


        }
        //日常任务
        mBinding.layoutDailyTasks.levelTaskList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.layoutDailyTasks.levelTaskList.adapter = dailyTasksAdapter
        // 510006 is kept only while a watch is connected and supports DIAL_MARKET, and 510007 only
        // when it supports CUSTOM_DIAL. The filtered list is written back to the bean, so removed
        // tasks stay gone until a new emission replaces unfinishedTask.
        if (!LefunSdk.isConnected() || !DeviceDao.isSupport(TJDWatchSupportEnum.DIAL_MARKET.value)) {
            unfinishedTask!!.task_daily = unfinishedTask!!.task_daily.filter { it.task_code != "510006" }
        }
        if (!LefunSdk.isConnected() || !DeviceDao.isSupport(TJDWatchSupportEnum.CUSTOM_DIAL.value)) {
            unfinishedTask!!.task_daily = unfinishedTask!!.task_daily.filter { it.task_code != "510007" }
        }
        dailyTasksAdapter.setList(unfinishedTask!!.task_daily)


        //新手任务
        mBinding.layoutNewbieTask.tvTaskListTitle.text = getString(R.string.user_level_newbie_task)
        mBinding.layoutNewbieTask.levelTaskList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.layoutNewbieTask.levelTaskList.adapter = newbieTaskAdapter

        // The hide applies only when the current device's dialMemberClose is "1" and
        // isMemberClosed() returns false.
        if (DeviceDao.getCurrentDevice().dialMemberClose == "1" && !DeviceDao.isMemberClosed()) {
            //有会员关闭的表盘时，把 500016 任务隐藏
            unfinishedTask!!.task_once = unfinishedTask!!.task_once.filter { it.task_code != "500016" }
        }
        //不显示表盘时，把表盘相关的任务删除掉
        if (!DialUtils.isShowDial(LefunSdk.getConnectingMac())) {
            // The dial check uses the MAC of the device being connected, not the stored last MAC.
            unfinishedTask!!.task_once = unfinishedTask!!.task_once.filter { it.task_code != "500010" }

        }

        newbieTaskAdapter.setList(unfinishedTask!!.task_once)


        // 充值任务
        mBinding.layoutRechargeTask.tvTaskListTitle.text = getString(R.string.user_level_recharge_task)

        mBinding.layoutRechargeTask.levelTaskList.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mBinding.layoutRechargeTask.levelTaskList.adapter = rechargeTaskAdapter
        // Recharge tasks are shown without any filtering.
        rechargeTaskAdapter.setList(unfinishedTask!!.task_loop)


        // Three-column grid; it uses the same adapter that showData fills, so dials appear only
        // after both this method and the dial request have run.
        mBinding.rvDial.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        mBinding.rvDial.adapter = adapter


    }


    override fun onResume() {
        super.onResume()
        // Re-requesting tasks on each resume makes the lists show completions made on other
        // screens.
        mViewModel.getUnfinishedTask()

        if (NetworkUtils.isConnected()) {
            // Without network the banner is hidden and no ad request is made.
            mViewModel.geDeviceAds("device_home_page")
        } else {
            mBinding.cvBanner.visibility = View.GONE
        }
    }

    /**
     * Shared by the dial grid set up in initRecyclerLayout and by showData.
     */
    private var adapter: RecommendDialAdapter = RecommendDialAdapter()

    /**
     * Filled by the adData observer and passed to showBanner.
     */
    private var bannerDate: MutableList<AppAdvertViewVO> = mutableListOf()

    /**
     * 刷新表盘列表
     */
    private fun refreshDialList() {
        // The dial section appears only when a stored record exists for the last device MAC and a
        // watch is connected; otherwise it is hidden.
        val mac = DeviceDao.getLastDeviceMac()
        val device = DeviceDao.getDevice(mac)
        if (device != null && LefunSdk.isConnected()) {
            getDialList(device)
        } else {
            mBinding.dialModule.visibility = View.GONE
        }
    }

    private fun getDialList(deviceModel: DeviceModel) {
        OldNet().getDialList(deviceModel, "", object : OldNet.OnDialListCallback {
            override fun onSuccess(dialList: MutableList<DialResponse.DialViewVo>?) {
                // The list is dereferenced with !!, so the callback must deliver a non-null list;
                // onError does nothing, leaving dialModule as it was.
                showData(dialList!!)
            }

            override fun onError() {
            }
        })
    }


    private fun showData(dialViewVos: MutableList<DialResponse.DialViewVo>) {
        if (CollectionUtils.isEmpty(dialViewVos)) {
            mBinding!!.dialModule.visibility = View.GONE
            return
        }
        mBinding!!.dialModule.visibility = View.VISIBLE

        var list = dialViewVos
       // At most six dials are shown: ten results keep the first six, and four keep all four.
       // drop(0) removes nothing.
       val shownDials= if (list.size>6){
            list.drop(0).take(6)
        }else{
           list
        }
        adapter.setNewInstance(shownDials.toMutableList())

        // The listener is replaced on each showData call.
        adapter.listener = (object : RecommendDialAdapter.ClickListener {
            override fun onClickDialDetails(market_id: String, price: Double, type: Int) {
                // Taps while no watch is connected show a notice dialog and do not navigate.
                if (LefunSdk.getConnectedDevice() == null) {
                    BasicDialog(mContext, StringUtils.getString(R.string.confirm_dilaog_title), StringUtils.getString(R.string.device_toast_device_no_connect),
                        mContext.getString(R.string.login_knew)
                    ).show()
                    return
                }
                val bundle = Bundle()
                bundle.putString("dialId", market_id)
                // The bundle carries the dial id and a fixed type of 1.
                bundle.putInt("type", 1)

                val map: MutableMap<String, Any> = HashMap()
                // The analytics map is keyed by the dial id with a count of 1.
                map[market_id] = 1
                UmengEventUtils.eventUmObject("Dial-total", map)
                Navigator.start(mContext, "/dialInfo/DialInfoDetailActivity", bundle)
            }
        })
    }

    /**
     * 等级引导
     */
    private fun userLevelGuidance() {
        // Runs only when the guidance preference was false in initViews.
        if (isShowUserLevelGuidance) {
            return
        }
        // Waits one second on the main looper, then registers the click listeners and builds the
        // dialog.
        Handler(Looper.getMainLooper()).postDelayed({
            registerClickListen()
            guideDialog = LevelGuideDialog(mContext)
            // Each of the three posted blocks adds one entry, and whichever runs third shows the
            // dialog. All of them run on the main thread, so the entries follow the order in which
            // they run.
            val guideDatas: MutableList<UserLevelManage.LevelGuideDialogData> = ArrayList()

            mBinding.clTabPar.post {
                val tabParBitmap = ImageUtils.view2Bitmap(mBinding.clTabPar)
                // Crops a strip of the full width, starting at clTab's height plus 44dp and 160dp
                // tall. For example, with clTab 200px and a density of 3, the strip starts at
                // 332px and is 480px high; clTabPar must be at least that tall or createBitmap
                // throws.
                val guideStrip = Bitmap.createBitmap(
                    tabParBitmap,
                    0,
                    mBinding.clTab.height + SizeUtils.dpToPx(44),
                    tabParBitmap.width,
                    SizeUtils.dpToPx(160)
                )
                val mark1_1 = getString(R.string.level_dialog_describe_one_1)
                val mark1_2 = getString(R.string.level_dialog_describe_one_2)
                guideDatas.add(UserLevelManage.LevelGuideDialogData(mark1_1, mark1_2, guideStrip))
                if (guideDatas.size == 3) {
                    guideDialog?.setData(guideDatas)
                    guideDialog?.show()
                }
            }


            mBinding.interestsRecyclerView.post {

                // Both snapshots are dereferenced with !!, so view2Bitmap must return a bitmap for
                // each view.
                val titleBitmap = ImageUtils.view2Bitmap(mBinding.levelTitle)
                val interestsBitmap = ImageUtils.view2Bitmap(mBinding.interestsRecyclerView)
                val mergedBitmap = mergeBitmapsVertically(titleBitmap!!, interestsBitmap!!)


                val mark1_1 = getString(R.string.level_dialog_describe_two_1)
                val mark1_2 = getString(R.string.level_dialog_describe_two_2)
                guideDatas.add(UserLevelManage.LevelGuideDialogData(mark1_1, mark1_2, mergedBitmap))
                if (guideDatas.size == 3) {
                    guideDialog?.setData(guideDatas)
                    guideDialog?.show()
                }
            }

            mBinding.layoutDailyTasks.levelTaskList.post {
                // Snapshots the whole daily tasks card, posted on its list so it is taken after
                // the list has been laid out.
                val dailyTasksBitmap = ImageUtils.view2Bitmap(mBinding.layoutDailyTasks.clMain)
                val mark1_1 = getString(R.string.level_dialog_describe_three_1)
                val mark1_2 = getString(R.string.level_dialog_describe_three_2)
                guideDatas.add(UserLevelManage.LevelGuideDialogData(mark1_1, mark1_2, dailyTasksBitmap))
                if (guideDatas.size == 3) {
                    guideDialog?.setData(guideDatas)
                    guideDialog?.show()
                }
            }
        }, 1_000)
    }


    // 合并两个Bitmap纵向合并
    private fun mergeBitmapsVertically(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap {
        // Places the bitmaps one above the other, centered horizontally. For example, 300x50 on
        // top of 500x200 gives a 500x250 bitmap with the top image drawn at x = 100.
        val width = topBitmap.width.coerceAtLeast(bottomBitmap.width)
        val totalHeight = topBitmap.height + bottomBitmap.height
        // The result uses the top bitmap's config.
        val resultBitmap = Bitmap.createBitmap(width, totalHeight, topBitmap.config)
        val canvas = Canvas(resultBitmap)
        // 将第一个Bitmap绘制在Canvas上
        canvas.drawBitmap(topBitmap, (width - topBitmap.width) / 2f, 0f, null)
        // 将第二个Bitmap绘制在Canvas上，放在第一个Bitmap之后
        canvas.drawBitmap(bottomBitmap, (width - bottomBitmap.width) / 2f, topBitmap.height.toFloat(), null)
        return resultBitmap
    }


    private fun showPromptDialog(title: String, content: String) {
        // The dialog closes itself through its callback.
        val dailyDialog = DailyTaskDescriptionDialog(mContext, title, content)
        dailyDialog.setCallBack(object : DailyTaskDescriptionDialog.OnCommonBottomTipDialogCallBack {


            override fun onSuccess() {
                dailyDialog.dismiss()
            }
        })
        dailyDialog.show()

    }

    private fun showBanner(data: List<AppAdvertViewVO>) {
        // An empty or null list hides the banner card.
        if (CollectionUtils.isEmpty(data)) {
            mBinding.cvBanner.visibility = View.GONE
            return
        }
        mBinding.cvBanner.visibility = View.VISIBLE
        // The current ad list is stored as the banner's tag.
        mBinding.banner.tag = data
        //设置适配器以及数据
        setBannerAdapter(data)
    }

    private fun setBannerAdapter(data: List<AppAdvertViewVO>) {
        val list: ArrayList<String?> = ArrayList()
        for (vo in data) {
            list.add(vo.appAdvertImgUrl)
        }
        val bannerImageAdapter: BannerImageAdapter<AppAdvertViewVO> =
            object : BannerImageAdapter<AppAdvertViewVO>(data) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: AppAdvertViewVO,
                    position: Int,
                    size: Int,
                ) {
                    // Each page loads the image URL of its own ad.
                    ImageUtil.load(mContext, holder.imageView, data.appAdvertImgUrl)
                }
            }
        bannerImageAdapter.setOnBannerListener { vo, position ->
            com.evdeno.common.log.LogUtils.i(TAG, "点击了Banner 下标 $position")
            // appAdvertResType must be a numeric string. 0 does nothing, 1 opens the ad's URL in
            // the H5 page, 2 opens an app page from its resource code, and any other value does
            // nothing.
            when (vo.appAdvertResType!!.toInt()) {
                0 -> com.evdeno.common.log.LogUtils.i(TAG, "图片不需要跳转")
                1 -> {
                    val web_url = vo.appAdvertHtmlUrl
                    val web_title = vo.appAdvertTitle
                    ServiceManager.getH5Service().open(mContext,
                        H5Config.Builder()
                            .setTitle(web_title)
                            .setUrl(web_url)
                            .build()
                    )
                }

                2 -> run {
                    val resCode: String? = vo.advertResourceCode
                    // The page is opened with the source name "DeviceHomeFragment".
                    AppPageStart().commonStartAppPage(mContext, resCode, "DeviceHomeFragment")
                }

                else -> {}
            }
        }
        // Binds the banner to this activity's lifecycle, with auto-loop, swiping, gallery spacing
        // 0 and an alpha page transition, and sets the adapter last.
        mBinding.banner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(mContext))
            .setUserInputEnabled(true)
            .isAutoLoop(true).setBannerGalleryMZ(0).addPageTransformer(AlphaPageTransformer())
            .setAdapter(bannerImageAdapter)
    }
}
