/*
 * Builds a shareable summary image of a finished workout: the user's name and avatar, a route map,
 * distance, duration, calories, pace or speed figures and a QR code. Route points from `sportData`
 * are gathered into `list` by `initData`. `initViews` then fills the header, attaches a map
 * fragment drawing those routes and fills the stats. After a short delay it asks the map for a
 * snapshot bitmap, which replaces the live map in `ivMap`. `share` only renders and shares the
 * layout once that snapshot is visible; otherwise it requests another snapshot.
 */
package com.evdeno.feature.sport.framgent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.UserDao
import com.evdeno.common.utils.CommonUtil
import com.evdeno.common.utils.DateUtil
import com.evdeno.common.utils.ShareUtils
import com.evdeno.common.utils.ToastUtils
import com.evdeno.component.module.data.SportData
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.component.module.sport.LocationStatisticsEntity
import com.evdeno.component.module.sport.SportTypeHelp
import com.evdeno.componentui.ShareView
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.componentui.utils.ImageUtils
import com.evdeno.componentui.utils.NumberUtils
import com.evdeno.componentui.utils.UIHelper
import com.evdeno.componentui.utils.UnitConvertUtils
import com.evdeno.feature.sport.R
import com.evdeno.feature.sport.databinding.FragmentSportShareTrailBinding
import com.evdeno.feature.sport.manager.SportTrailManager
import com.evdeno.feature.sport.map.SportAMapFragment
import com.evdeno.feature.sport.map.SportGoogleMapFragment
import com.evdeno.feature.sport.map.SportMapFragment
import com.evdeno.feature.sport.utils.SportUtils
import com.yzq.zxinglibrary.encode.CodeCreator

class SportShareTrailFragment :BaseFragment<BaseViewModel, FragmentSportShareTrailBinding>(), ShareView {

    /**
     * Must be assigned before `initData` and `initViews` run, since both read it and an unset
     * lateinit throws.
     */
    lateinit var sportData: SportData
    /**
     * Holds one inner list of points per `LocationStatisticsEntity` in `sportData.mLocationList`,
     * in the same order, and is handed to the map fragment as-is.
     */
    var list:ArrayList<List<LocationEntity>> = arrayListOf()
    /**
     * Height in pixels given to both the live map container and the snapshot image; it should be
     * set before `initViews`, as the default 0 sizes both views to zero height.
     */
    var mapHeight = 0
    private lateinit var mapFragment: SportMapFragment<*, *>
    /**
     * Bound to the main looper so the delayed snapshot and share work runs on the UI thread, where
     * views can be touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initData() {
        super.initData()
        for(location:LocationStatisticsEntity in sportData.mLocationList){
            list.add(location.statisticsList)
        }
    }

    /**
     * `initMapView` has to precede `getMapBitmap`, because the latter reads the lateinit
     * `mapFragment` when its delayed task fires.
     */
    override fun initViews() {
        super.initViews()
        initUser()
        initMapView()
        initDataView()
        getMapBitmap()
        showQrCode("http://app.example/download/en4.html")
    }

    private fun showQrCode(url: String) {
        val bitmap = CodeCreator.createQRCode(url,
            400, 400, BitmapFactory.decodeResource(resources, R.mipmap.icon_dial_share_app))
        mBinding.ivQr.setImageBitmap(bitmap)
    }

    /**
     * Waits 300 ms before requesting a snapshot from the map fragment. If the callback type is not
     * 1 and `isRestart` is true, it tries once more with `isRestart` false. The second attempt
     * then shows whatever bitmap arrives, so there is at most one automatic retry.
     */
    fun getMapBitmap(isRestart:Boolean = true){
        handler.postDelayed({
            mapFragment.getMapBitmap(object :BaseCallback<Bitmap>(){
                override fun callback(type: Int, get: Bitmap) {
                    if(type!=1 && isRestart){
                        getMapBitmap(false)
                        return
                    }
                    Glide.with(this@SportShareTrailFragment).load(get).into(mBinding.ivMap)
                    mBinding.ivMap.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the container's space, so the layout does
                    // not shift when the snapshot replaces the live map.
                    mBinding.flContainer.visibility = View.INVISIBLE
                }
            })
        },300)

    }

    private fun initMapView() {
        //展示方式
        UIHelper.setViewSize(mBinding.flContainer, ViewGroup.LayoutParams.MATCH_PARENT, mapHeight)
        UIHelper.setViewSize(mBinding.ivMap, ViewGroup.LayoutParams.MATCH_PARENT, mapHeight)

        mapFragment = if (CommonUtil.isOver()) {
            SportGoogleMapFragment()
        } else {
            SportAMapFragment()
        } as SportMapFragment<*, *>

        // The sport type, mode, routes and km markers are set before the fragment is added, so
        // they are in place when it is attached.
        mapFragment.setSportType(sportData.type)
        mapFragment.initType(4)
        mapFragment.initLocations(list)
        val kmList = SportUtils.getKmList(sportData.distance)
        mapFragment.kmNumberList = kmList
        val fm: FragmentManager = childFragmentManager
        val ft = fm.beginTransaction()

        ft.add(R.id.fl_container, mapFragment)
        // `commitNow` attaches the fragment synchronously, so it is in the view tree before the
        // snapshot request is posted.
        ft.commitNow()
    }

    /**
     * Does nothing when no user is stored, and skips loading the avatar when its value is empty.
     */
    private fun initUser() {
        val user = UserDao.getUser()
        if (user != null) {
            if (!TextUtils.isEmpty(user.avatar)) {
                ImageUtil.loadImageWithCircleCrop(mBinding.ivUserAvatar, user.avatar)
            }
            mBinding.tvUserName.text = user.userName
            if(SportTrailManager.showMapType==SportTrailManager.MAP_TYPE_NORMAL||SportTrailManager.showMapType==SportTrailManager.MAP_TYPE_NORMAL) {
                mBinding.tvUserName.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }else{
                mBinding.tvUserName.setTextColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
    }

    private fun initDataView() {
        // Divides the distance by 1000 before unit conversion and formats it to two decimals; for
        // example, 5000 becomes 5.0 before `Km2Mile` is applied.
        mBinding.tvKm.text = NumberUtils.formatNumberToStr(UnitConvertUtils.Km2Mile(sportData.distance / 1000f), 2)
        mBinding.tvUnit.text = getString(if (UnitConvertUtils.getUnit() == 0) R.string.unit_distance_km else R.string.mile)
        mBinding.tvType.text = getString(SportTypeHelp.getSportIdName(sportData.type))
        // `startTime` is multiplied by a Long literal, so the product is computed as Long.
        mBinding.tvTime.text = DateUtil.getTime(sportData.startTime * 1000L)
        mBinding.tvSportTime.text = SportUtils.formatDate(sportData.duration)
        mBinding.tvSportKcal.text = NumberUtils.formatNumberToInt(sportData.kcal).toString()

        val isKM = UnitConvertUtils.getUnit() == 0
        // Sets the threshold for the fastest and slowest lines by unit. A distance of 2500 shows
        // them in kilometre mode but hides them in mile mode, since 2500 is below 3218.
        val isDistanceMax =
            if (isKM) sportData.distance >= 2000 else sportData.distance >= 3218 // 2公里或2英里

        // For this category the panel shows average speed plus speed figures converted from the
        // stored paces. Every other category shows formatted paces instead.
        if (SportTypeHelp.getSportCategoryID(sportData.type) == 1004) {
            mBinding.tvSportPaceTitle.text = getString(R.string.sport_pingjunsudu)
            mBinding.tvSportPace.text = NumberUtils.formatNumberToStr(
                SportUtils.speedConversion(sportData.otherEntity.averageSpeed, isKM, true),
                2
            )
            mBinding.tvPaceSlowest.text =
                getString(R.string.sport_zuimanx) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(
                            if (isKM) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace
                        ), true
                    ), 2
                ) + getString(if (isKM) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
            mBinding.tvPaceFastest.text =
                getString(R.string.sport_zuikuaix) + NumberUtils.formatNumberToStr(
                    SportUtils.kmSpeedConversion(
                        SportUtils.paceToSpeed(
                            if (isKM) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace
                        ), true
                    ), 2
                ) + getString(if (isKM) R.string.sport_gonglixiaoshi else R.string.sport_yinglixiaoshi)
        } else {
            mBinding.tvSportPace.text = SportUtils.formatPace(
                SportUtils.paceConversion(
                    sportData.otherEntity.averagePace, isKM, false
                )
            )
            mBinding.tvPaceSlowest.text = getString(R.string.sport_zuimanx) + SportUtils.formatPace(
                SportUtils.paceConversion(
                    if (isKM) sportData.otherEntity.rapidKmPace else sportData.otherEntity.rapidMilePace, false
                )
            )
            mBinding.tvPaceFastest.text = getString(R.string.sport_zuikuaix) + SportUtils.formatPace(
                SportUtils.paceConversion(
                    if (isKM) sportData.otherEntity.slowKmPace else sportData.otherEntity.slowMilePace, false
                )
            )
        }

        mBinding.tvPaceFastest.visibility =
            if (isDistanceMax) View.VISIBLE else View.GONE
        mBinding.tvPaceSlowest.visibility =
            if (isDistanceMax) View.VISIBLE else View.GONE
    }

    /**
     * If the map snapshot is not yet shown, it shows a toast, requests one more snapshot without a
     * further retry and stops. A later call is needed to share.
     */
    override fun share() {
        if(mBinding.ivMap.visibility!=View.VISIBLE){
            ToastUtils.showToast("地图未初始化完成")
            getMapBitmap(false)
            return
        }
        // After 100 ms, renders `shareLayout` to a bitmap and saves it as a JPEG named with the
        // current time in milliseconds. The returned path is passed to the share helper.
        handler.postDelayed({
            val bitmap = ImageUtils.getBitmapFromView(mBinding.shareLayout)
            val path = ImageUtils.saveBitMap(bitmap,System.currentTimeMillis().toString()+".jpg")
            ShareUtils.shareImage(context,path)
        },100)
    }
}
