/*
 * Builds a sport home tab for one sport type, which a subclass supplies along with the
 * start-button animation and the tip text. Weekly totals come from the view model and from week
 * data cached in Preferences, and a banner child fragment and an optional strip of fit games fill
 * the rest of the screen. Tapping GO runs a chain of steps: the view model first checks for
 * unfinished records, then login, activity-recognition permission, GPS and foreground and
 * background location permission, and only then does goSport open the sport screen. Each step can
 * stop the chain with a dialog. When it stops, the user must tap GO again. The fit-games observer
 * is registered with observeForever and removed in onDestroy.
 */
package com.evdeno.lelife.view.sport

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.RawRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tenmeter.smlibrary.entity.SMGameInfo
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.location.LocationUtils
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.sport.SportsResponse
import com.evdeno.common.permissions.PermissionsManager
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.Preferences
import com.evdeno.common.utils.ToastUtils
import com.evdeno.common.utils.UmengEventUtils
import com.evdeno.component.Navigator
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.HiDataManager
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.dialog.CommonBottomTipDialog
import com.evdeno.componentui.dialog.TopTipDialog
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.smgame.adapter.SportFitGamesAdapter
import com.evdeno.feature.smgame.ui.GameDetailsActivity
import com.evdeno.feature.smgame.ui.GameHomeActivity
import com.evdeno.feature.sport.activity.SportActivity
import com.evdeno.feature.sport.activity.SportGoActivity
import com.evdeno.feature.sport.activity.SportListActivity
import com.evdeno.feature.sport.activity.SportSetActivity
import com.evdeno.feature.sport.activity.SportWearSuggestionsActivity
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lelife.MyApplication
import com.evdeno.lelife.R
import com.evdeno.lelife.databinding.FragmentBaseSportBinding
import com.evdeno.lelife.utils.UserUtils

/**
 * Subclasses supply the sport type code, the raw Lottie resource, the tip string and the ad id.
 * The codes 1001 to 1004 are the only ones this class treats specially.
 */
abstract class BaseSportFragment : BaseFragment<HomeSportViewModel, FragmentBaseSportBinding>() {
  private val topBannerFragment = AdBannerFragment()
  private val gamesAdapter = SportFitGamesAdapter()
  /**
   * Kept as a field so that the very instance passed to observeForever can be removed again in
   * onDestroy.
   */
  private val showFitGamesObserver = Observer<Boolean> {
    showFitGames(it)
  }

  override fun initViews() {
    mBinding.btnGO.setOnClickListener {
      requestSportToGo(true)
    }
    mBinding.ivSetSport.setOnClickListener {
      onClickSet()
    }

    mBinding.llSportTip.setOnClickListener {
      MyApplication.showInterstitialsAds(activity)
      toJumpSportListActivity()
    }
    // Type 1002 is the only type that shows wearing suggestions, and it also skips the GPS and
    // location checks in requestStepPermission and toJumpSport.
    if (getSportType() == 1002) {
      mBinding.tvWearingSuggestions.visibility = View.VISIBLE
    }else{
      mBinding.tvWearingSuggestions.visibility = View.GONE
    }
    mBinding.tvWearingSuggestions.setOnClickListener {
      MyApplication.showInterstitialsAds(activity)
      Navigator.start(requireContext(), SportWearSuggestionsActivity::class.java)
    }

    // The subclass chooses the animation, and it restarts from the beginning in an endless loop.
    mBinding.btnGO.setAnimation(getSportGoIcon())
    mBinding.btnGO.repeatMode =  LottieDrawable.RESTART
    mBinding.btnGO.repeatCount = ValueAnimator.INFINITE
    mBinding.btnGO.playAnimation()

    // Sets the initial tip here. The totals observer calls it again each time data arrives.
    showTip()

    childFragmentManager.beginTransaction()
      .replace(R.id.fl_top_ad, topBannerFragment)
      .commit()

    mBinding.clWeekTotal.setOnClickListener {
      MyApplication.showInterstitialsAds(activity)
      toJumpSportListActivity()
    }

    showRideTipShow(getSportType())
    mBinding.ivDelTip.setOnClickListener {
      // Once false is stored, showRideTipShow reads it with a default of true and no longer shows
      // the ride tip on any later screen.
      CacheManager.saveBoolean("tjd_is_show_ride_tip", false)
      mBinding.clRideTip.visibility = View.GONE
    }
    // Shows placeholder text until the totals observer replaces it through showWeekTotal.
    showNotSpotDate()
  }

  private fun toJumpSportListActivity(){
    val sportType = getSportType()
    val bundle = Bundle()
    bundle.putInt("TJD_SPORT_TYPE", sportType)
    Navigator.start(
      mContext,
      SportListActivity::class.java, bundle
    )

  }

   /**
    * Type 1004 gets the ride title and every other type gets the run title. When the stored flag
    * is false, clRideTip's visibility is not touched here.
    */
   private fun showRideTipShow(sportType: Int) {
    mBinding.tvWeekRun.text = getString(if (sportType == 1004) R.string.sport_week_ride_title else R.string.sport_week_run_title)
    val canShow = CacheManager.getBoolean("tjd_is_show_ride_tip", true)
    if (canShow) {
      if (sportType == 1004) {
        mBinding.clRideTip.visibility = View.VISIBLE
      } else {
        mBinding.clRideTip.visibility = View.GONE
      }
    }
  }

  /**
   * When logged out, nothing is requested, so the totals observer never fires and the placeholders
   * stay on screen.
   */
  override fun loadData() {
    if(UserUtils.isLogin()) {
      mViewModel.requestTotalData(getSportType().toString())
    }
  }

  override fun addObserve() {
    // The pair carries the isFromApp flag first and the list of unfinished records second. An
    // empty list continues the start flow; a non-empty one asks the user whether to resume or end.
    mViewModel.hasUncompletedSportLiveData.observe(this) {
      if (it.second.isEmpty()) {
        onClickGo(it.first)
      } else {
        val dialog = CommonBottomTipDialog(
          mContext, getString(R.string.tip144), getString(R.string.sport_uncomplete_tip), arrayOf(
            getString(R.string.string_end), getString(R.string.string_continue)
          )
        )
        dialog.setCallBack(object : CommonBottomTipDialog.OnCommonBottomTipDialogCallBack {
          // Resumes only the first unfinished record, reopening SportActivity with that record's
          // type and start timestamp.
          override fun onSuccess() {
            val intent = Intent(context, SportActivity::class.java)
            intent.putExtra("TJD_SPORT_TYPE", it.second[0].type)
            intent.putExtra("TJD_SPORT_TIME_STAMP", it.second[0].startTime)
            mContext.startActivity(intent)
          }

          // Deletes every unfinished record but does not start a new sport, so the user has to tap
          // GO again.
          override fun onFail() {
            HiDataManager.deleteSportData(it.second.toMutableList())
          }
        })
        dialog.show()
      }
    }

    // The value is divided by 1000 before going to Km2Mile. For example, 12345 becomes 12.345f and
    // is then formatted with 2 decimals. showWeekTotal takes its figures from Preferences, not
    // from this value.
    mViewModel.totalStatisticsLiveData.observe(this) {
      mBinding.tvValue.text =
        NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(it.toFloat() / 1000f), 2)
      showTip()
      showWeekTotal()
    }
    GlobalLiveDataManager.getInstance().motionRecordLiveData.observe(this){
      // Compares categories, not exact types, so a record of any type in the same SportTypeHelp
      // category triggers a reload.
      if(SportTypeHelp.getSportCategoryID(getSportType()) == SportTypeHelp.getSportCategoryID(it)){
        loadData()
      }
    }
    // observeForever keeps delivering even while the fragment is stopped. The matching
    // removeObserver in onDestroy ends that.
    GlobalLiveDataManager.getInstance().showFitGamesLiveData.observeForever(showFitGamesObserver)
  }

  override fun onDestroy() {
    super.onDestroy()
    GlobalLiveDataManager.getInstance().showFitGamesLiveData.removeObserver(showFitGamesObserver)
    GlobalLiveDataManager.getInstance().motionRecordLiveData.removeObservers(this)
  }

  private fun showWeekTotal() {
    // The cache key is the sport type as a string, for example "1001". data is null-checked before
    // each use below.
    val data = GsonUtils.fromJson(
      Preferences.getString(getSportType().toString()),
      SportsResponse.SportHomePageData::class.java
    )
    // weekTotalTime goes through secondToMin. A null record or a zero time shows "--".
    mBinding.tvWeekVal.text =
      if (data != null && data.weekTotalTime > 0) UnitConvertUtils.secondToMin(data.weekTotalTime)
        .toString() else "--"
    // A positive weekCount gets the coloured summary; otherwise the placeholder text is shown.
    if (data != null && data.weekCount > 0) {
      setSportTipContent(data)
    } else {
      showNotSpotDate()
    }
  }

  private fun showNotSpotDate() {
    // Types 1001 to 1004 put a sport name into the format string. Any other type fetches the same
    // string with no argument.
    mBinding.tvCountNum.text = when (getSportType()) {
      1001 -> getString(
        R.string.sport_week_no_data_tip, getString(R.string.sport_type_run)
      )
      1002 -> getString(
        R.string.sport_week_no_data_tip, getString(R.string.sport_type_indoor_run)
      )
      1003 -> getString(
        R.string.sport_week_no_data_tip, getString(R.string.sport_buxing)
      )
      1004 -> getString(
        R.string.sport_week_no_data_tip, getString(R.string.sport_qixing)
      )
      else -> {
        getString(R.string.sport_week_no_data_tip)
      }
    }
  }


  @SuppressLint("SetTextI18n")
  private fun setSportTipContent(sportHomePageData: SportsResponse.SportHomePageData) {
    val builder = SpannableStringBuilder()
    // Each piece is a number followed by its unit string. The spans below find those pieces by
    // indexOf in the formatted text, so only the first match of each one is coloured.
    val countStr = "${sportHomePageData.weekCount}${getString(R.string.ke_21_8_18_2)}"
    val caloriesStr = "${sportHomePageData.weekCalorie}${getString(R.string.course_tip_97)}"
    val content =
      getString(R.string.sport_week_count_kcl, countStr, caloriesStr)
    builder.append(content)
    builder.setSpan(
      ForegroundColorSpan(Color.parseColor("#07C05D")),
      content.indexOf(countStr),
      content.indexOf(countStr) + countStr.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    builder.setSpan(
      ForegroundColorSpan(Color.parseColor("#07C05D")),
      content.indexOf(caloriesStr),
      content.indexOf(caloriesStr) + caloriesStr.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    mBinding.tvCountNum.text = builder
    mBinding.tvCountNum.movementMethod = LinkMovementMethod.getInstance()

    // The minutes unit label is set only on this path, which runs when weekCount is positive.
    mBinding.tvWeekUnit.text = getString(R.string.home_fenzhong)
  }


  /**
   * The GO button always passes true. The view model sends the flag back through
   * hasUncompletedSportLiveData, where it reaches onClickGo.
   */
  private fun requestSportToGo(isFromApp: Boolean) {
    mViewModel.hasUncompletedSport(isFromApp)
  }

  /**
   * A logged-out user is sent to login and the start flow ends there.
   */
  fun onClickGo(isFromApp: Boolean) {
    if(UserUtils.isLogin()) {
      requestStepPermission(isFromApp)
    }else{
      UserUtils.jumpLogin(mContext)
    }
  }

  private fun onClickSet() {
    MyApplication.showInterstitialsAds(activity)
    Navigator.start(requireContext(), SportSetActivity::class.java)
  }

  /**
   * On Q and above, missing activity recognition opens an explanatory tip first. Below Q, or once
   * granted, type 1002 goes straight to goSport and other types go through checkGps.
   */
  private fun requestStepPermission(isFromApp: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.checkPermission(
        Manifest.permission.ACTIVITY_RECOGNITION
      )
    ) {
      if (!PermissionsManager.checkPermission(Manifest.permission.ACTIVITY_RECOGNITION)) {
        showExercisePermissionsPermissionTip(isFromApp)
      } else {
        toJumpSport(isFromApp) // 有权限，再请求位置权限
      }
      return
    }
    if (1002 == getSportType()) {
      goSport(isFromApp)
    } else {
      checkGps(isFromApp)
    }
  }

  /**
   * Continues the chain after activity recognition is granted from the tip dialog. It branches the
   * same way as the end of requestStepPermission.
   */
  internal fun toJumpSport(isFromApp: Boolean){
    if (1002 == getSportType()) {
      goSport(isFromApp)
    } else {
      checkGps(isFromApp)
    }
  }
  /**
   * The system request runs only after the user confirms the tip dialog. A denial ends the flow
   * with a dialog that points to app settings.
   */
  private fun showExercisePermissionsPermissionTip(isFromApp: Boolean) {
    val dialog = TopTipDialog(mContext, getString(R.string.permission_exercise_tip))
    dialog.setCallBack {
      PermissionsManager.queryPermission(object :PermissionsManager.Callback {
        override fun onGranted() {
          toJumpSport(isFromApp) // 有权限，再请求位置权限
        }

        override fun onDenied() {
          showPermissionTip(getString(R.string.sport_step_permission_title),getString(R.string.sport_step_permission_content))
        }
      } , Manifest.permission.ACTIVITY_RECOGNITION)
    }
    dialog.showMenuDialog()
  }

  /**
   * With GPS off, the flow ends at a dialog that opens GPS settings, and it does not resume by
   * itself.
   */
  private fun checkGps(isFromApp: Boolean) {
    if (!LocationUtils.isGpsEnabled()) {
      showGpsTipDialog()
    } else {
      checkPermissions(isFromApp)
    }
  }

  /**
   * Coarse and fine location are checked and requested together as one call.
   */
  private val list = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
  )

  private fun checkPermissions(isFromApp: Boolean) {
    if (PermissionsManager.checkPermission(*list)) {
      checkBackgroundLocationPermission(isFromApp) // 有权限，再请求位置权限
    } else {
      showLocationPermissionTip(isFromApp)
    }
  }

  private fun showLocationPermissionTip(isFromApp: Boolean) {
    val dialog = TopTipDialog(mContext, getString(R.string.permission_location_tip))
    dialog.setCallBack {
      val callback = object :PermissionsManager.Callback {
        override fun onGranted() {
          checkBackgroundLocationPermission(isFromApp) // 有权限，再请求位置权限
        }

        override fun onDenied() {
          showPermissionTip(getString(R.string.sport_location_permission_title), getString(R.string.permission_tip_01))
        }
      }
      PermissionsManager.queryPermission(callback , *list)
    }
    dialog.showMenuDialog()
  }

  /**
   * On Q and above, background location is requested only after foreground location is in place. A
   * denial shows the settings tip and no sport starts.
   */
  internal fun checkBackgroundLocationPermission(isFromApp: Boolean){
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !PermissionsManager.checkPermission(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
      )
    ) {
      PermissionsManager.queryPermission(object : PermissionsManager.Callback{
        override fun onGranted() {
          goSport(isFromApp)
        }

        override fun onDenied() {
          showPermissionTip(getString(R.string.sport_location_permission_title), getString(R.string.permission_tip_01))
        }

      }
        , Manifest.permission.ACCESS_BACKGROUND_LOCATION
      )
    }else{
      goSport(isFromApp)
    }
  }

  /**
   * Confirming opens this app's details page in system settings. Permissions are not checked again
   * afterwards.
   */
  internal fun showPermissionTip(title: String, content: String){
    val dialog = CommonBottomTipDialog(
      mContext,
      title,
      content,
      arrayOf(getString(R.string.cancel), getString(R.string.sport_permission_go_to))
    )
    dialog.setCallBack {
      AppUtils.launchAppDetailsSettings()
    }
    dialog.show()
  }

  /**
   * The sport type and the isFromApp flag travel in the same bundle. true opens SportGoActivity
   * and false opens SportActivity directly.
   */
  private fun goSport(isFromApp: Boolean) {
    val bundle = Bundle()
    bundle.putInt("TJD_SPORT_TYPE", getSportType())
    bundle.putBoolean("TJD_SPORT_PARAM_1", isFromApp)
    if (isFromApp) {
      startActivity(Intent(activity, SportGoActivity::class.java).putExtras(bundle))
    } else {
      startActivity(Intent(activity, SportActivity::class.java).putExtras(bundle))
    }
  }

  private fun showGpsTipDialog() {
    val dialog = CommonBottomTipDialog(
      requireContext(), getString(R.string.message_tip32), getString(R.string.tip31), arrayOf(
        getString(R.string.cancel), getString(R.string.message_tip33)
      )
    )
    dialog.setCallBack {
      LocationUtils.openGpsSettings()
    }
    dialog.show()
  }

  private fun showTip() {
    mBinding.tvTotalTip.text = getString(getTipText())
  }

  /**
   * Requests games of type 1 from the game service. The callback hops to the UI thread before
   * touching views. Code 0 shows the list; any other code, or isShow false, hides the strip.
   */
  private fun showFitGames(isShow:Boolean){
    if(isShow) {
      ServiceManager.getSmGameService()
        .getTypeGameList(1, object : BaseCallback<Any>() {
          override fun callback(code: Int, t: Any) {
            LogUtils.d("Game", "code = $code")
            ThreadUtils.runOnUiThread {
              if (code == 0) {
                // Keeps at most six games: a list of 10 shows its first 6, and a list of 3 shows
                // all 3.
                val list = (t as MutableList<SMGameInfo>).take(6).toMutableList()
                LogUtils.d("game" , "新数据 " + GsonUtils.toJson(list))
                showFitGameList(list)
              } else {
                mBinding.clFitGames.visibility = View.GONE
              }
            }
          }

        })
    }else{
      mBinding.clFitGames.visibility = View.GONE
    }
  }

  /**
   * Each call sets the layout manager, adapter, list and both click listeners again.
   * setNewInstance replaces whatever list was shown before.
   */
  private fun showFitGameList(gameInfoList: MutableList<SMGameInfo>){
    mBinding.clFitGames.visibility = View.VISIBLE
    mBinding.tvMoreGames.setOnClickListener {
      // Both the more-games link and item clicks require a connected device, otherwise they show a
      // toast and stop.
      if (!LefunSdk.isConnected()) {
        val tip = getString(R.string.strId_not_conn)
        ToastUtils.showToast(tip)
        return@setOnClickListener
      }
      UmengEventUtils.eventUmeng("ST-gourdgame")
      Navigator.start(mContext, GameHomeActivity::class.java)
    }
    mBinding.rvGames.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    mBinding.rvGames.adapter = gamesAdapter
    gamesAdapter.setNewInstance(gameInfoList)
    gamesAdapter.setOnItemClickListener { _, _, position ->
      if (!LefunSdk.isConnected()) {
        val tip = getString(R.string.strId_not_conn)
        ToastUtils.showToast(tip)
        return@setOnItemClickListener
      }
      // position indexes gameInfoList, the same list that was handed to the adapter, so the two
      // stay aligned.
      val info = gameInfoList[position]
      val bundle = Bundle()
      bundle.putParcelable("gameInfo",info)
      Navigator.start(mContext, GameDetailsActivity::class.java , bundle )
    }
  }

  abstract fun getSportType(): Int

  @RawRes
  abstract fun getSportGoIcon(): Int

  abstract fun getTipText(): Int

  abstract fun getTopAdId(): Int

}
