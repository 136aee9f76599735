/*
 * Builds a shareable video of a finished workout: it replays the route on a map, records the
 * screen while the replay runs, and then merges the recording with a chosen music track. A tap on
 * the play bar asks for screen-capture permission. On approval, recording starts, music plays, and
 * once HBRecorder reports it has started, startAnim drives the map replay, the curve chart and the
 * counting distance text. When the map fragment reports the replay has ended, recording stops; the
 * completion callback asks the view model to mux video and music, and the muxerResult observer
 * saves and shares the file. CustomTrailManager holds the map, trail and music choices that the
 * style panel edits.
 */
package com.evdeno.feature.sport.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.Entry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.ProxyVideoCacheManager
import com.evdeno.common.base.BaseActivity
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.component.module.sport.SportHeartEntity
import com.evdeno.component.module.sport.SportSpeedEntity
import com.evdeno.component.module.sport.SportStepFrequencyEntity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.component.module.sport.util.LocationUtil
import com.evdeno.componentui.dialog.LoadingDialog
import com.evdeno.componentui.dialog.PermissionsDialog
import com.evdeno.componentui.expand.SimpleAnimationListener
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.componentui.viewHolder.HorizontalItemDecoration
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.adpter.CustomAdapter
import com.evdeno.feature.sport.bean.CustomItem
import com.evdeno.feature.sport.bean.CustomTrailEntity
import com.evdeno.feature.sport.databinding.ActivitySportDynamicTrailBinding
import com.evdeno.feature.sport.framgent.SportInfoFragment
import com.evdeno.feature.sport.framgent.SportTypeFragment
import com.evdeno.feature.sport.map.SportAMapFragment
import com.evdeno.feature.sport.map.SportGoogleMapFragment
import com.evdeno.feature.sport.map.SportMapFragment
import com.evdeno.feature.sport.trail.DynamicCallback
import com.evdeno.feature.sport.trail.TrailUtils
import com.evdeno.feature.sport.utils.CustomTrailManager
import com.evdeno.feature.sport.utils.SportUtils
import com.evdeno.feature.sport.viewmodel.SportTrailViewModel
import com.evdeno.module.record.HBRecorder
import com.evdeno.module.record.HBRecorderListener

/**
 * Owns the recording flags (isRecording, isClearRecord), the map fragment, the recorder, the media
 * player and the distance animator, which the screen-capture, recorder and animation callbacks all
 * read and change on the main thread.
 */
class SportDynamicTrailActivity :
    BaseActivity<SportTrailViewModel, ActivitySportDynamicTrailBinding>() {

    /**
     * Path of the muxed video, set by the muxerResult observer; once it is non-empty, the play bar
     * shares this file instead of starting a new recording.
     */
    private var shareFilePath: String? = null

    /**
     * Receives the screen-capture permission result: cancel shows an explanation dialog, and any
     * other result starts the recording run after a short delay.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        // Only RESULT_CANCELED counts as a refusal; any other code, together with its data intent,
        // is passed on to HBRecorder.
        if (resultCode == Activity.RESULT_CANCELED) {
            PermissionsDialog.create(
                getString(R.string.sport_trail_permission_title),
                getString(R.string.sport_trail_permission_content),
                getString(R.string.tip38)
            ).showNow(supportFragmentManager, TAG)
        } else {
            // The 100 ms delay lets the system permission UI go away before views are hidden and
            // recording begins.
            mHandler.postDelayed(
                {
                    startDynamicTrail(resultCode, result.data!!)
                }, 100
            )
        }
    }

    /**
     * Starts one recording run in a fixed order: hide the controls, start the recorder, then start
     * the music; the replay itself waits for HBRecorderOnStart.
     */
    private fun startDynamicTrail(resultCode: Int, data: Intent) {
        // Drops any second call under this key within 500 ms, so a repeated permission result
        // cannot start two recorders.
        if (!DebouncingUtils.isValid(
                "SportDynamicTrailActivity",
                500
            )
        ) {
            return
        }
        preHideView()
        startRecord(resultCode, data)
        startPlay()
    }

    /**
     * Hides the navigation bar, the customise button, the play bar and the back button, and shows
     * the mask, so the captured frames hold only the trail card.
     */
    private fun preHideView() {
        UIHelper.hideBottomUIMenu(this)
        mBinding.tvCustom.visibility = View.INVISIBLE
        mBinding.llPlay.visibility = View.GONE
        mBinding.maskView.visibility = View.VISIBLE
        mBinding.ivBack.visibility = View.GONE
    }

    /**
     * Back first closes an open style panel; while a recording is running it is ignored, so the
     * run cannot be left halfway.
     */
    override fun onBackPressed() {
        if (isShowStyle()) {
            hidStyle()
            return
        }
        if (isRecording) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Pending handler posts are removed first, so the delayed replay steps and recorder stop
     * cannot run on a destroyed screen.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        valueAnim?.cancel()
        super.onDestroy()
        mediaPlayer?.release()
        hbRecorder?.stopScreenRecording()
    }

    /**
     * Leaving the screen mid-recording abandons the run: isClearRecord makes HBRecorderOnComplete
     * skip muxing, and every view that the recording hid or changed goes back to its idle state.
     */
    override fun onPause() {
        super.onPause()
        hbRecorder?.let {
            if (it.isBusyRecording) {
                isClearRecord = true
                isRecording = false
                it.stopScreenRecording()
                mediaPlayer?.release()
                mBinding.chartView.clear()
                mBinding.tvCustom.visibility = View.VISIBLE
                mBinding.chartView.visibility = View.GONE
                mBinding.tvChartDescribe.visibility = View.GONE
                mBinding.llTime.visibility = View.VISIBLE
                mBinding.llPace.visibility = View.VISIBLE
                mBinding.llKcal.visibility = View.VISIBLE
                mBinding.tvKm.visibility = View.VISIBLE
                mBinding.tvKmUnit.visibility = View.VISIBLE
                mBinding.ivType.visibility = View.VISIBLE
                mBinding.llPlay.visibility = View.VISIBLE
                mBinding.maskView.visibility = View.GONE
                mBinding.ivBack.visibility = View.VISIBLE
                mBinding.llLabelSpeed.visibility = View.GONE
                mBinding.llLabelHeart.visibility = View.GONE
                mBinding.llLabelStep.visibility = View.GONE
                valueAnim?.cancel()
                // Puts back the full distance, because the interrupted animator left tvKm on a
                // partial value.
                mBinding.tvKm.text =
                    NumberUtils.formatNumberToStr(
                        UnitConvertUtils.Km2Mile(sportData.distance / 1000f),
                        2
                    )
                fragment.stopDynamicAnim()
            }
        }
    }

    /**
     * Closes the style panel and brings back the play bar without saving any choice; ivCommit
     * saves before calling this.
     */
    private fun hidStyle() {
        mBinding.ivCommit.visibility = View.GONE
        mBinding.llBottom.visibility = View.GONE
        mBinding.llPlay.visibility = View.VISIBLE
        val loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.custom_trail_out_anim)
        mBinding.llBottom.startAnimation(loadAnimation)
    }

    /**
     * The bottom style panel being visible is the only sign that customise mode is open.
     */
    private fun isShowStyle() = mBinding.llBottom.visibility == View.VISIBLE

    /**
     * Prepares and starts the replay: it fills the curve chart, finds the peak speed, heart-rate
     * and step-frequency samples, works out how far along the route each peak happened, and passes
     * them to the map fragment, whose callbacks drive the labels, the chart and the distance
     * counter.
     */
    private fun startAnim() {
        var maxSpeedEntity: SportSpeedEntity? = null
        var maxHeartEntity: SportHeartEntity? = null
        var maxStepEntity: SportStepFrequencyEntity? = null
        // For type 1003 the chart shows step frequency; every other type shows speed.
        if (sportData.type == 1003) {
            val values = ArrayList<Entry>()
            var stepSpeed = Int.MIN_VALUE
            for ((i, stepEntity) in sportData.stepFrequencyList.withIndex()) {
                // Uses >= so that, among equal peaks, the last sample becomes maxStepEntity.
                if (stepEntity.stepFrequency >= stepSpeed) {
                    stepSpeed = stepEntity.stepFrequency
                    maxStepEntity = stepEntity
                }
                values.add(Entry(i.toFloat(), stepEntity.stepFrequency.toFloat()))
            }
            // With an empty step list stepSpeed would still be Int.MIN_VALUE, so it is reset to 0
            // before being shown and used as a range.
            if (maxStepEntity == null) stepSpeed = 0
            mBinding.tvLabelStep.text = stepSpeed.toString()
            mBinding.chartView.setColor(Color.parseColor("#DFBF43"))
            // The range goes from minus the peak to 1.5 times the peak; for a peak of 160 that is
            // -160 to 240.
            mBinding.chartView.setValueRange(-stepSpeed.toFloat(), stepSpeed.toFloat() * 1.5f)
            mBinding.chartView.setData(values)
            mBinding.tvChartDescribe.text = getString(R.string.step_frequency_curve)
        } else {
            // Type 1004 caps speeds at 70, all others at 40, which trims spikes from the curve.
            val maxSpeed = if (sportData.type == 1004) {
                70f
            } else {
                40f
            }
            val values = ArrayList<Entry>()
            var mSpeed = Float.MIN_VALUE
            sportData.speedList.forEachIndexed { index, speedEntity ->
                var speed = speedEntity.distance.toFloat() / speedEntity.duration * 3.6f
                if (speed > maxSpeed) {
                    speed = maxSpeed
                }
                values.add(Entry(index.toFloat(), speed))
                // Peaks are found after capping, so several samples may reach the cap; the first
                // one to do so is kept, because the test is strictly greater.
                if (speed > mSpeed) {
                    mSpeed = speed
                    maxSpeedEntity = speedEntity
                }
            }
            mBinding.tvLabelSpeed.text =
                NumberUtils.formatNumber(UnitConvertUtils.Km2Mile(mSpeed), 1).toString()
            mBinding.tvLabelSpeedUnit.text =
                if (isKm) getString(R.string.sport_gonglixiaoshi) else
                    getString(R.string.sport_yinglixiaoshi)
            mBinding.chartView.setColor(Color.parseColor("#1EC972"))
            // The +2 leaves headroom above the top of the speed curve; for a peak of 18 the range
            // is -18 to 20.
            mBinding.chartView.setValueRange(-mSpeed, mSpeed + 2)
            mBinding.chartView.setData(values)
            mBinding.tvChartDescribe.text = getString(R.string.velocity_curve)
        }
        // The heart label is only set when heart data exists; otherwise maxHeartEntity stays null
        // and no heart peak is passed to the fragment.
        if (CollectionUtils.isNotEmpty(sportData.heartRateList)) {
            var maxHeart = Integer.MIN_VALUE
            sportData.heartRateList.forEach { sportHeart ->
                if (sportHeart.heart >= maxHeart) {
                    maxHeart = sportHeart.heart
                    maxHeartEntity = sportHeart
                }
            }
            mBinding.tvLabelHeart.text = maxHeart.toString()
        }
        // Joins all route segments into one ordered list, so each peak's timestamp can be found
        // between two consecutive fixes.
        val locations = ArrayList<LocationEntity>()
        list.forEach {
            it.forEach { entity ->
                locations.add(entity)
            }
        }
        // For each pair of neighbouring fixes, a peak whose timestamp lies between them gets
        // anchorDistance set to the route length from the first fix up to fix i; a timestamp equal
        // to a shared boundary matches two pairs, and the later pair wins. With fewer than two
        // fixes the loop does not run and no anchor is set.
        for (i in 0 until locations.size - 1) {
            val start = locations[i].timeStamp
            val end = locations[i + 1].timeStamp
            maxSpeedEntity?.apply {
                if (start <= this.timeStamp && this.timeStamp <= end) {
                    this.anchorDistance = LocationUtil.getDistance(locations.subList(0, i + 1))
                }
            }
            maxHeartEntity?.apply {
                if (start <= this.timeStamp && this.timeStamp <= end) {
                    this.anchorDistance = LocationUtil.getDistance(locations.subList(0, i + 1))
                }
            }
            maxStepEntity?.apply {
                if (start <= this.timeStamp && this.timeStamp <= end) {
                    this.anchorDistance = LocationUtil.getDistance(locations.subList(0, i + 1))
                }
            }
        }
        // The fragment calls onStartMove when the trail starts drawing, onStartLabelAnim when a
        // peak is reached, and onAnimEnd when drawing is finished.
        fragment.startDynamicAnim(object : DynamicCallback {
            override fun onStartMove() {
                mBinding.tvKm.visibility = View.VISIBLE
                mBinding.tvKmUnit.visibility = View.VISIBLE
                mBinding.ivType.visibility = View.VISIBLE
                // Counts the shown distance up to sportData.distance over 12 s at a steady rate,
                // to match the trail drawing.
                valueAnim = ValueAnimator.ofInt(sportData.distance).apply {
                    interpolator = LinearInterpolator()
                    duration = 12000L
                    start()
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        var mKM =
                            NumberUtils.formatNumberToStr(
                                UnitConvertUtils.Km2Mile(value / 1000f),
                                2
                            )
                        // maxKmWidth only grows, so tvKm is widened to the widest text seen and
                        // never shrinks as the digits change.
                        val measureText = mBinding.tvKm.paint.measureText(mKM)
                        if (measureText > maxKmWidth) {
                            maxKmWidth = measureText
                            UIHelper.setViewSize(
                                mBinding.tvKm,
                                maxKmWidth.toInt(),
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                        mBinding.tvKm.text = mKM
                    }
                }
                mBinding.chartView.startAnim()
            }

            // Steps after the replay, spaced in time: at 500 ms the map view is reset, at 600 ms
            // the stats and back button return, and at 1700 ms recording stops, so the final
            // frames are captured before HBRecorderOnComplete.
            override fun onAnimEnd() {
                mHandler.postDelayed({ fragment.resetLocation(true) }, 500)
                mHandler.postDelayed({
                    mBinding.maskView.visibility = View.GONE
                    mBinding.ivBack.visibility = View.VISIBLE
                    mBinding.llTime.visibility = View.VISIBLE
                    mBinding.llPace.visibility = View.VISIBLE
                    mBinding.llKcal.visibility = View.VISIBLE
                }, 600)
                mHandler.postDelayed({ hbRecorder?.stopScreenRecording() }, 1700)
            }

            // Index 1, 2 and 3 match the speed, heart and step peaks; the chart is paused first
            // and resumed only when the label animation ends.
            override fun onStartLabelAnim(index: Int) {
                mBinding.chartView.pauseAnim()
                when (index) {
                    1 -> {
                        showLabelAnim(mBinding.llLabelSpeed)
                    }
                    2 -> {
                        showLabelAnim(mBinding.llLabelHeart)
                    }
                    3 -> {
                        showLabelAnim(mBinding.llLabelStep)
                    }
                }
            }
        }, maxSpeedEntity, maxHeartEntity, maxStepEntity)
    }

    /**
     * Shows one peak label and holds the distance counter while it animates; at the end the chart,
     * the counter and the map replay are all resumed together.
     */
    private fun showLabelAnim(view: View) {
        view.visibility = View.VISIBLE
        val loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.trail_label_anim)
        view.startAnimation(loadAnimation)
        valueAnim?.pause()
        loadAnimation.setAnimationListener(object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation?) {
                mBinding.chartView.resumeAnim()
                valueAnim?.resume()
                fragment.resumeDynamicAnim()
            }
        })
    }

    /**
     * Either a Google map or an AMap fragment, chosen in initMapFragment; it must exist before
     * startAnim or any style callback runs.
     */
    private lateinit var fragment: SportMapFragment<*, *>
    private var hbRecorder: HBRecorder? = null
    private var isRecording = false
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * One list of location fixes per route segment, filled in initData from
     * sportData.mLocationList.
     */
    private val list = ArrayList<List<LocationEntity>>()
    /**
     * Map style row; its select item supplies mapType when the style is saved.
     */
    private val customMapAdapter = CustomAdapter()
    private val customTrailAdapter = CustomAdapter()
    /**
     * Music row; position 0 is the no-music item, so position n maps to trailMusicList entry n -
     * 1.
     */
    private val customMusicAdapter = CustomAdapter()
    /**
     * Index of the selected style tab; 2 is the music tab, where a style change also restarts
     * playback.
     */
    private var selectStyle = 0
    private var valueAnim: ValueAnimator? = null

    /**
     * 标记记录视频被清理
     */
    private var isClearRecord = false

    /**
     * 是否km轨迹
     */
    private var isKm = true

    /**
     * km文字占用最大宽度
     */
    private var maxKmWidth = 0f
    /**
     * Recorder callbacks: start begins the replay and complete hands the file to muxing.
     */
    private val hbRecorderListener: HBRecorderListener = object : HBRecorderListener {
        override fun HBRecorderOnStart() {
            LogUtils.i(TAG, "HBRecorder Start")
            // Replay starts 100 ms after the recorder reports it has started, so its first frames
            // are captured.
            mHandler.postDelayed(
                {
                    hideOtherView()
                    startAnim()
                }, 100
            )
        }

        override fun HBRecorderOnComplete() {
            LogUtils.i(TAG, "HBRecorder Complete")
            // Set by onPause when a run was abandoned; the partial video is then not muxed or
            // shared.
            if (isClearRecord) {
                LogUtils.i(TAG, "HBRecorder Complete isClearRecord")
                return
            }
            if (!isFinishing) {
                LogUtils.i(TAG, "filePath：" + hbRecorder?.filePath)
                mBinding.llPlay.visibility = View.VISIBLE
                mBinding.tvPlay.text = getString(R.string.share_dynamic_trajectory)
                val customEntity = CustomTrailManager.getCustomEntity()
                ToastUtils.showToast(getString(R.string.tracks_saved_album))
                // The stored music URL, which may be the text "null" when no music was chosen, is
                // sent along with the video; the result arrives through muxerResult.
                mViewModel.mux(hbRecorder!!.filePath, customEntity.musicUrl)
                isRecording = false
            }
        }

        override fun HBRecorderOnError(errorCode: Int, reason: String) {
            LogUtils.e(TAG, "HBRecorder Error errorCode" + errorCode + "reason:" + reason)
        }
    }

    /**
     * Requires a "sportData" parcelable extra; without it the !! fails and the screen cannot open.
     */
    override fun initData() {
        super.initData()
        isRecording = false
        sportData = intent.getParcelableExtra("sportData")!!
        sportData.mLocationList.forEach {
            list.add(it.statisticsList)
        }
        // Unit setting 0 means kilometres; any other value chooses the mile strings for labels.
        isKm =
            UnitConvertUtils.getUnit() == 0
    }

    override fun initViews() {
        super.initViews()
        UIHelper.setViewSize(
            mBinding.statusBarLayout.statusBar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            UIHelper.getStatusBarHeight()
        )
        UIHelper.hideBottomUIMenu(this)

        mBinding.ivBack.setOnClickListener {
            if (isShowStyle()) {
                hidStyle()
            } else {
                finish()
            }
        }
        // A logged-in user is required here; a missing user makes the !! fail.
        val user = UserDao.getUser()!!
        if (!TextUtils.isEmpty(user.avatar)) {
            Glide.with(this).load(user.avatar).into(mBinding.ivAvatar)
        } else {
            mBinding.ivAvatar.setBackgroundResource(R.mipmap.img_share_avatar)
        }
        mBinding.tvName.text = user.userName
        mBinding.tvKmUnit.text =
            getString(if (isKm) R.string.unit_distance_km else R.string.mile)
        mBinding.ivType.setImageResource(TrailUtils.getSportTypeTrailImg(sportData.type))
        // startTime is multiplied by 1000, so it holds seconds and DateUtils gets milliseconds.
        mBinding.tvDesc.text = DateUtils.formatDateTime(
            mContext,
            sportData.startTime * 1000,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
        )
        val distanceText = NumberUtils.formatNumberToStr(
            UnitConvertUtils.Km2Mile(sportData.distance / 1000f),
            2
        )
        mBinding.tvKm.text = distanceText
        // Seeds maxKmWidth with the width of the final distance text, the starting point for the
        // widening done during the replay.
        maxKmWidth = mBinding.tvKm.paint.measureText(distanceText)
        mBinding.tvTime.text = SportUtils.formatDate(sportData.duration)
        mBinding.tvPace.text = SportUtils.formatPace(
            SportUtils.paceConversion(
                sportData.otherEntity.averagePace,
                isKm,
                SportTypeHelp.getSportCategoryID(sportData.type) == 1004
            )
        )
        mBinding.tvKcal.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()

        // Once a muxed file exists the tap shares it again; otherwise it asks for screen capture,
        // whose result goes to activityResultLauncher.
        mBinding.llPlay.setOnClickListener {
            if (!TextUtils.isEmpty(shareFilePath)) {
                ShareUtils.shareFile(this, shareFilePath)
                mHandler.postDelayed({
                    UIHelper.hideBottomUIMenu(this@SportDynamicTrailActivity)
                }, 500)
                return@setOnClickListener
            }
            val mediaProjectionManager =
                getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            activityResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        }

        mBinding.ivCommit.setOnClickListener {
            mediaPlayer?.release()
            val customEntity = CustomTrailManager.getCustomEntity()
            // Builds the music choice from the selected row: position 0, or a position past the
            // loaded list, stores the text "null"; with 3 tracks, position 3 stores entry 2's
            // filePath.
            val musicUrl = if (customMusicAdapter.selectPosition == 0) {
                "null"
            } else {
                val value = mViewModel.trailMusicList.value
                if (value != null && value.size >= customMusicAdapter.selectPosition) {
                    value[customMusicAdapter.selectPosition - 1].filePath
                } else "null"
            }

            // The same save steps run in the selectSportTypeLiveData observer; both update the
            // fragment, save the entity, redraw the trail and recolour the text.
            customEntity.musicUrl = musicUrl
            customEntity.trailType = customTrailAdapter.select.type
            customEntity.mapType = customMapAdapter.select.type
            fragment.refreshCustomMap(customMapAdapter.select.type)
            CustomTrailManager.saveCustomEntity(customEntity)
            fragment.resetTrail()
            refreshTextColor()
            hidStyle()
        }

        mBinding.tvCustom.setOnClickListener {
            mBinding.llBottom.visibility = View.VISIBLE
            mBinding.ivCommit.visibility = View.VISIBLE
            mBinding.llPlay.visibility = View.GONE
            showCustomData()
            val loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.custom_trail_in_anim)
            mBinding.llBottom.startAnimation(loadAnimation)
        }

        // The map fragment is committed before the loading dialog, so the delayed preLoadTrailZoom
        // call finds it attached.
        initMapFragment()
        initCustomView()
        refreshTextColor()
        LoadingDialog.showLoading(mContext)
        // After 300 ms the fragment preloads the trail zoom; its callback, whatever code it
        // reports, closes the loading dialog, resets the map view and removes the second mask.
        mHandler.postDelayed({
            fragment.preLoadTrailZoom(object : BaseCallback<Boolean>() {
                override fun callback(code: Int, t: Boolean) {
                    LoadingDialog.dismissLoading()
                    fragment.resetLocation()
                    mBinding.maskView2.visibility = View.GONE
                }
            })
        }, 300)

        // Switching tabs changes which option row is shown; the pages of the view pager do not
        // hold these rows.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                hideOrShowStyle(tab.position)
                selectStyle = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Removes the custom view from a tab when it is deselected.
                tab.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Sets up the three style tabs over a ViewPager2 that cannot be swiped, plus the three
     * horizontal option rows and their adapters.
     */
    private fun initCustomView() {
        //多个页面切换
        val titleList: MutableList<String> = ArrayList()
        titleList.add(getString(R.string.sport_map_style))
        titleList.add(getString(R.string.sport_track_style))
        titleList.add(getString(R.string.sport_music))
        val fragmentList: MutableList<Fragment> = ArrayList()
        fragmentList.add(SportTypeFragment())
        fragmentList.add(SportInfoFragment())
        fragmentList.add(SportInfoFragment())
        // All three pages are kept alive, and user swiping is off, so pages change only through
        // the tabs.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.isUserInputEnabled = false
        // The adapter hands out the instances made above, so each page is built once and reused.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        // autoRefresh is true and smoothScroll false, so tab titles follow adapter changes and a
        // tab switch jumps straight to its page.
        val tabLayoutMediator =
            TabLayoutMediator(
                mBinding.tabLayout, mBinding.viewPager,
                true, false
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = titleList[position]
            }
        tabLayoutMediator.attach()
        mBinding.rvMapStyle.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        mBinding.rvTrailStyle.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        mBinding.rvMusic.layoutManager =
            LinearLayoutManager(
                mContext,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        val dp2px = UIHelper.dp2px(6f)
        mBinding.rvMapStyle.addItemDecoration(HorizontalItemDecoration(dp2px))
        mBinding.rvTrailStyle.addItemDecoration(HorizontalItemDecoration(dp2px))
        mBinding.rvMusic.addItemDecoration(HorizontalItemDecoration(dp2px))
        mBinding.rvMapStyle.adapter = customMapAdapter
        mBinding.rvTrailStyle.adapter = customTrailAdapter
        mBinding.rvMusic.adapter = customMusicAdapter
        showCustomData()
        // The same check that picks the Google map fragment also hides the map-style row.
        if (CommonUtil.isOver()) {
            mBinding.rvMapStyle.visibility = View.GONE
        }
    }

    /**
     * Positions 0, 1 and 2 show the map, trail and music rows; any other position changes nothing.
     */
    private fun hideOrShowStyle(position: Int) {
        when (position) {
            0 -> {
                mBinding.rvMapStyle.visibility = View.VISIBLE
                mBinding.rvTrailStyle.visibility = View.GONE
                mBinding.rvMusic.visibility = View.GONE
            }
            1 -> {
                mBinding.rvMapStyle.visibility = View.GONE
                mBinding.rvTrailStyle.visibility = View.VISIBLE
                mBinding.rvMusic.visibility = View.GONE
            }
            2 -> {
                mBinding.rvMapStyle.visibility = View.GONE
                mBinding.rvTrailStyle.visibility = View.GONE
                mBinding.rvMusic.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Rebuilds the map and trail rows from the saved entity, checking the item whose type matches;
     * the music row is filled by the trailMusicList observer instead.
     */
    private fun showCustomData() {
        val customEntity = CustomTrailManager.getCustomEntity()
        customMapAdapter.setNewInstance(
            mutableListOf(
                CustomItem(
                    icon = R.mipmap.img_share_map_standard,
                    title = getString(R.string.sport_map_standard),
                    type = CustomTrailEntity.MAP_TYPE_DEF,
                    isCheck = customEntity.mapType == CustomTrailEntity.MAP_TYPE_DEF
                ),
                CustomItem(
                    icon = R.mipmap.img_share_map_satellite,
                    title = getString(R.string.sport_map_satellite),
                    type = CustomTrailEntity.MAP_TYPE_SATELLITE,
                    isCheck = customEntity.mapType == CustomTrailEntity.MAP_TYPE_SATELLITE
                )
            )
        )

        customTrailAdapter.setNewInstance(
            mutableListOf(
                CustomItem(
                    icon = R.mipmap.img_track_default,
                    type = CustomTrailEntity.TRAIL_TYPE_NORMAL,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_NORMAL
                ),
                CustomItem(
                    icon = R.mipmap.img_track_2,
                    type = CustomTrailEntity.TRAIL_TYPE_ONE,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_ONE
                ),
                CustomItem(
                    icon = R.mipmap.img_track_3,
                    type = CustomTrailEntity.TRAIL_TYPE_TWO,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_TWO
                ),
                CustomItem(
                    icon = R.mipmap.img_track_4,
                    type = CustomTrailEntity.TRAIL_TYPE_THREE,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_THREE
                ),
                CustomItem(
                    icon = R.mipmap.img_track_5,
                    type = CustomTrailEntity.TRAIL_TYPE_FOUR,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_FOUR
                ),
                CustomItem(
                    icon = R.mipmap.img_track_6,
                    type = CustomTrailEntity.TRAIL_TYPE_FIVE,
                    isCheck = customEntity.trailType == CustomTrailEntity.TRAIL_TYPE_FIVE
                )
            )
        )
    }

    /**
     * Configures the fragment before adding it: sport type, the number passed to initType, the
     * route segments, the kilometre marks and the saved map type.
     */
    private fun initMapFragment() {
        fragment = if (CommonUtil.isOver())
            SportGoogleMapFragment() else
            SportAMapFragment()
        fragment.setSportType(sportData.type)
        fragment.initType(3)
        fragment.initLocations(list)
        val kmList = SportUtils.getKmList(sportData.distance)
        fragment.setKmNumberList(kmList)
        val customEntity = CustomTrailManager.getCustomEntity()
        fragment.setCustomType(customEntity.mapType)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fl_container, fragment)
            // commitNow attaches the fragment at once, so calls made right after initMapFragment
            // reach a fragment that has been added.
            commitNow()
        }
    }

    override fun addObserve() {
        super.addObserve()
        // A muxed file is stored for later taps, saved to the album and shared straight away; the
        // system bar is hidden again 500 ms later, after the share sheet.
        mViewModel.muxerResult.observe(this) {
            shareFilePath = it
            mViewModel.saveToAlbum(mContext, it)
            ShareUtils.shareFile(this, it)
            mHandler.postDelayed({
                UIHelper.hideBottomUIMenu(this@SportDynamicTrailActivity)
            }, 500)
        }

        // Builds the music row with a leading no-music item; if no music was ever saved and tracks
        // exist, the first track becomes the saved default.
        mViewModel.trailMusicList.observe(this) {
            val musicList = it.map { entity ->
                CustomItem(iconUrl = entity.cover, title = entity.musicName)
            }
            val customEntity = CustomTrailManager.getCustomEntity()
            if (TextUtils.isEmpty(customEntity.musicUrl) && it.isNotEmpty()) {
                customEntity.musicUrl = it[0].filePath
                CustomTrailManager.saveCustomEntity(customEntity)
            }
            val list: MutableList<CustomItem> = musicList.toMutableList()
            list.add(
                0,
                CustomItem(
                    icon = R.mipmap.img_track_music_none,
                    title = getString(R.string.no_music)
                )
            )
            // A stored "null" selects the no-music item; any other stored URL starts at the first
            // track and moves to the track whose filePath matches. For tracks A and B with B
            // saved, index becomes 2.
            var index = if (customEntity.musicUrl == "null") 0 else 1
            it.forEachIndexed { position, entity ->
                if (customEntity.musicUrl== entity.filePath) {
                    index = position + 1
                }
            }
            // With only the no-music item in the list, it is checked whatever index holds.
            if (list.size > 1) {
                list[index].isCheck = true
            } else {
                list[0].isCheck = true
            }
            customMusicAdapter.setNewInstance(
                list
            )
        }
        // Applies the current row selections without closing the panel; on the music tab it also
        // restarts playback so the new track can be heard.
        GlobalLiveDataManager.getInstance().selectSportTypeLiveData.observe(this) {
            val customEntity = CustomTrailManager.getCustomEntity()
            val musicUrl = if (customMusicAdapter.selectPosition == 0) {
                "null"
            } else {
                val value = mViewModel.trailMusicList.value
                if (value != null && value.size >= customMusicAdapter.selectPosition) {
                    value[customMusicAdapter.selectPosition - 1].filePath
                } else "null"
            }

            customEntity.musicUrl = musicUrl
            customEntity.trailType = customTrailAdapter.select.type
            customEntity.mapType = customMapAdapter.select.type
            fragment.refreshCustomMap(customMapAdapter.select.type)
            CustomTrailManager.saveCustomEntity(customEntity)
            fragment.resetTrail()
            refreshTextColor()
            if (selectStyle == 2) {
                startPlay()
            }
        }

    }


    /**
     * Switches the card to replay layout: the chart takes the place of the time, pace and kcal
     * stats, and the distance text starts at 0.00 and stays hidden until onStartMove.
     */
    private fun hideOtherView() {
        mBinding.tvCustom.visibility = View.INVISIBLE
        mBinding.chartView.visibility = View.VISIBLE
        mBinding.tvChartDescribe.visibility = View.VISIBLE
        mBinding.llTime.visibility = View.GONE
        mBinding.llPace.visibility = View.GONE
        mBinding.llKcal.visibility = View.GONE
        mBinding.tvKm.visibility = View.GONE
        mBinding.tvKmUnit.visibility = View.GONE
        mBinding.ivType.visibility = View.GONE
        mBinding.tvKm.text = "0.00"
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Any previous player is released first, so at most one track plays; an empty URL or the text
     * "null" means no music.
     */
    private fun startPlay() {
        mediaPlayer?.release()
        val musicUrl = CustomTrailManager.getCustomEntity().musicUrl
        if (TextUtils.isEmpty(musicUrl) || musicUrl == "null") return
        // A partial wake lock keeps the CPU awake during playback, and playback starts once async
        // preparation finishes.
        mediaPlayer = MediaPlayer().also { mediaPlayer ->
            mediaPlayer.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // 开始播放
            mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
            // A cached track is opened through a Uri of its proxy URL, an uncached one through the
            // URL string; the proxy URL is used in both cases.
            val cached =  ProxyVideoCacheManager.getMusicProxy().isCached(musicUrl)
            val proxyUrl = ProxyVideoCacheManager.getMusicProxy().getProxyUrl(musicUrl)
            try {
                if (cached) {
                    mediaPlayer.setDataSource(mContext, Uri.parse(proxyUrl))
                } else {
                    mediaPlayer.setDataSource(proxyUrl)
                }
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                LogUtils.e(TAG, "setMedPlay error")
            }
        }
    }


    /**
     * Asks for the track list, which arrives through the trailMusicList observer.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.getTrailMusic()
    }

    /**
     * Sets up a new recorder for each run: HEVC video, no HD mode, no audio, 45 fps and a bitrate
     * of window width × height × 3, so a 1080 × 2400 window gives 7,776,000.
     */
    private fun startRecord(resultCode: Int, data: Intent) {
        hbRecorder = HBRecorder(this, hbRecorderListener)
        hbRecorder!!.setVideoEncoder("HEVC")
        hbRecorder!!.recordHDVideo(false)
        hbRecorder!!.isAudioEnabled(false)
        hbRecorder!!.enableCustomSettings()
        hbRecorder!!.setVideoFrameRate(45)
        val width = UIHelper.getWindowWidth(mContext)
        val height = UIHelper.getWindowHeight(mContext)
        hbRecorder!!.setVideoBitrate(width * height * 3)
        // Each run writes to its own directory under the app cache, named with the current time in
        // seconds.
        val filePathDir =
            "${PathUtils.getExternalAppCachePath()}/trail/" + System.currentTimeMillis() / 1000
        FileUtils.createOrExistsDir(filePathDir)
        hbRecorder!!.setOutputPath(filePathDir)
        hbRecorder!!.startScreenRecording(data, resultCode)
        // Marks the run as live and clears any earlier abandon mark, so this run's completion goes
        // on to muxing.
        isRecording = true
        isClearRecord = false
    }


    /**
     * Set once in initData and read by every later step; it must be set before initViews and
     * initMapFragment.
     */
    private lateinit var sportData: SportData

    /**
     * Satellite maps get white text and the top and bottom masks; the standard map gets dark text,
     * no masks and a black tint on the sport-type icon.
     */
    private fun refreshTextColor() {
        val customEntity = CustomTrailManager.getCustomEntity()
        val isSatellite = customEntity.mapType == CustomTrailEntity.MAP_TYPE_SATELLITE
        val color = ContextCompat.getColor(
            mContext, if (isSatellite) R.color.white else
                R.color.textBlack
        )
        mBinding.ivMasksTop.visibility = if (isSatellite) View.VISIBLE else View.GONE
        mBinding.ivMasksBottom.visibility = if (isSatellite) View.VISIBLE else View.GONE
        mBinding.tvName.setTextColor(color)
        mBinding.tvDesc.setTextColor(color)
        mBinding.tvKm.setTextColor(color)
        mBinding.tvKmUnit.setTextColor(color)
        mBinding.tvTime.setTextColor(color)
        mBinding.tvTimeTip.setTextColor(color)
        mBinding.tvPace.setTextColor(color)
        mBinding.tvPaceTip.setTextColor(color)
        mBinding.tvKcal.setTextColor(color)
        mBinding.tvKcalTip.setTextColor(color)
        mBinding.tvLabelSpeed.setTextColor(color)
        mBinding.tvLabelSpeedUnit.setTextColor(color)
        mBinding.tvLabelHeart.setTextColor(color)
        mBinding.tvLabelHeartUnit.setTextColor(color)
        mBinding.tvChartDescribe.setTextColor(color)
        if (isSatellite) { //clearColor
            mBinding.ivType.colorFilter = null
        } else {
            mBinding.ivType.setColorFilter(
                ContextCompat.getColor(
                    mContext,
                    R.color.black
                )
            )
        }
    }
}
