/*
 * Shows the user and their friends as avatar markers on a Google map and keeps the user's own
 * marker in step with fused location updates. initMap configures the map once it is ready, then
 * installs the marker click handler and starts location updates. Each location fix is published to
 * GlobalLiveDataManager and then moves or creates the own marker. Marker icons are built
 * asynchronously: a marker layout is inflated, the avatar is loaded with Glide, and the view is
 * drawn into a bitmap. markerMap links markers to user ids, so a tap reports that id to the
 * hosting FriendsFamilyMapActivity and switches to a single-point view with a floating info window
 * and a Lottie animation, while allFriendsLocations feeds avatar lookup and zoomToFitMarkers.
 */
package com.evdeno.feature.map

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.bean.emojiMapConfigs
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.FragmentGoogelMapBinding
import com.evdeno.feature.friendMap.FriendsFamilyMapActivity

/**
 * Every map call below goes through googleMap?, so nothing happens on the map until initMap's
 * async callback has stored it.
 */
class FriendGoogleMapFragment : GoogleMapFragment<BaseViewModel, FragmentGoogelMapBinding>() {


    /**
     * Null until getMapAsync delivers the map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last fix from the location callback. It is the fallback position in freshMapPoint and one of
     * the points framed by zoomToFitMarkers.
     */
    var myLocation: Location? = null
    /**
     * Null until the first avatar bitmap is drawn, and again after freshSingleMapPoint clears the
     * map.
     */
    private var myMarker: Marker? = null
    /**
     * Assigned only in showCustomInfoWindowInCenter, so interactiveAnimation has no view to update
     * before the first info window is shown.
     */
    private var myLottieView: LottieAnimationView? = null
    /**
     * Friend entries are added by addMarkers; the own marker is mapped to the user's uid in
     * freshMapPoint.
     */
    private val markerMap = mutableMapOf<Marker, Int>()
    /**
     * Replaced on every toInitMarkData call, including with an empty list.
     */
    private var allFriendsLocations: List<FriendResponse.FriendsLocation> =
        emptyList()
    private lateinit var fusedLocationClient: FusedLocationProviderClient // 定位客户端
    /**
     * Kept so the registered callback can be removed before re-registering and in onDestroyView.
     */
    private var locationCallback: LocationCallback? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so it exists before initMap can request updates and before
        // onDestroyView reads it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onDestroyView() {
        // Stops updates when the view goes away, so the callback no longer touches the map or
        // binding.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroyView()
    }
    override fun initMap() {
        // All map setup happens inside this callback because the GoogleMap instance is only
        // available asynchronously.
        mBinding.mMapView.getMapAsync { map ->
            googleMap = map
            // 隐藏缩放控制按钮
            googleMap?.uiSettings?.isZoomControlsEnabled = false
            // 禁用倾斜手势
            googleMap?.uiSettings?.isTiltGesturesEnabled = false
            // 设置地图类型为普通地图
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            // Sets only the zoom level, without a target; freshMapPoint later centres the camera
            // at zoom 18.
            googleMap?.moveCamera(CameraUpdateFactory.zoomTo(16f))
            googleMap?.isTrafficEnabled = false  // 隐藏交通信息

            // 检查权限并显示当前位置
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Enabled only if fine location was granted at this moment; otherwise the
                // my-location layer stays off.
                googleMap?.isMyLocationEnabled = true
            }

            // The click handler is installed before location updates start, so the own marker
            // reacts to taps as soon as it is created.
            setOnGlobalMarkerClickListener()
            initLocationUpdates()

        }
    }

    /***
     * 初始化定位更新
     */
    private fun initLocationUpdates() {
        // 设置定位请求对象
        val locationRequest = LocationRequest.create().apply {
            // Values are in milliseconds: fixes about every 50 s, but never more often than every
            // 25 s.
            interval = 50000 // 设置更新间隔为50秒
            fastestInterval = 25000 // 设置最快更新间隔为25秒
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY // 设置高精度定位
        }

        // 创建定位回调对象
        val locationCallback = object : LocationCallback() {
            // For each fix, myLocation is stored, the latitude and longitude pair is posted for
            // other observers, and the own marker is refreshed with the current avatar.
            override fun onLocationResult(locationResult: LocationResult) {
                // locationResult.lastLocation 获取最新的位置
                locationResult.lastLocation?.let { location ->
                    // 在这里调用 freshMapPoint 更新地图上的点
                    myLocation=location
                    GlobalLiveDataManager.instance.locationLivedata.postValue(
                        Pair(
                            location.latitude,
                            location.longitude
                        )
                    )
                    val avatar = UserDao.avatar
                    // A uid that is not numeric, such as "abc", becomes 0.
                    val uid = UserDao.uid.toIntOrNull() ?: 0
                    freshMapPoint(LatLng(location.latitude, location.longitude),avatar,uid)
                }
            }
        }

        // 检查权限并请求位置更新
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Unregistering the previous callback first means repeated initMap calls leave only
            // one registration.
            this.locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
            // A null Looper delivers results on the calling thread's looper, which here is the
            // main thread running the map callback.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
            // Stored only after registering, so onDestroyView removes exactly the callback that is
            // active.
            this.locationCallback = locationCallback
        }
    }

    /***
     * 添加好友标注
     */
    private fun addMarkers( avatarMap: Map<LatLng, FriendResponse.FriendsLocation>) {
        // Friend markers are removed from the map, but the own marker stays. Clearing the map also
        // drops the own marker's id, but taps on it are still recognised through the myMarker
        // check.
        markerMap.keys.forEach { if (it != myMarker) it.remove() }
        markerMap.clear()
        // One avatar load per friend. Markers appear as each bitmap finishes, in no fixed order.
        avatarMap.forEach { (key, value) ->
            // 转换布局为位图，并在成功后设置为Marker的图标
            convertLayoutToBitmap(value.friend_user_avatar,false) { bitmap ->
                val friendMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(key)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                // The id is recorded only if the map existed and returned a marker.
                friendMarker?.let {
                    // 将Marker与其associatedValue关联并存储在Map中
                    markerMap[friendMarker] = value.friend_user_id
                }
            }
        }
    }



    private fun setOnGlobalMarkerClickListener() {
        googleMap?.setOnMarkerClickListener { marker ->
            if (marker == myMarker) {
                // A tap on the own marker reports the user's own uid and shows the user's own
                // avatar in the info window.
                val uid = UserDao.uid.toIntOrNull() ?: 0//我的用户id是uid
                onMarkerClicked(uid)
                freshSingleMapPoint(marker.position, UserDao.avatar)
                return@setOnMarkerClickListener true // 消耗事件，不显示默认的信息窗口
            } else {
                // 尝试从markerMap中获取关联值
                val associatedValue = markerMap[marker]
                // Markers without an id, such as the transparent anchor added by showMark, fall
                // through to the map's default click behaviour.
                if (associatedValue != null) {
                    // 如果associatedValue不为null，则调用getFriendAvatarUrl获取相应的头像URL
                    val avatarUrl = getFriendAvatarUrl(associatedValue)
                    freshSingleMapPoint(marker.position, avatarUrl)
                    onMarkerClicked(associatedValue)
                    return@setOnMarkerClickListener true // 消耗事件，不显示默认的信息窗口
                } else {
                    return@setOnMarkerClickListener false // 允许默认的InfoWindow显示
                }
            }
        }
    }

    // 根据用户id获取对应的头像URL
    private fun getFriendAvatarUrl(associatedValue: Int): String {
        // 在allFriendsLocations中查找匹配的friend_user_id
        val friend = allFriendsLocations.find { it.friend_user_id == associatedValue }
        // 返回找到的friend的头像URL，如果未找到则返回一个默认头像URL
        return friend?.friend_user_avatar ?: "默认头像URL"
    }

    /***
     * 点击 拉取到标注所在位置
     */
    fun freshSingleMapPoint(currentLocation: LatLng, headUrl: String) {
        // Removes every marker so that only the tapped point is shown. The own marker is gone
        // with them, so the next location update adds it again.
        googleMap?.clear()
        // Resetting this makes the next freshMapPoint build a fresh own marker instead of moving a
        // removed one.
        myMarker = null
        // 禁用当前位置按钮
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permission check guards this setter, which requires location permission.
            googleMap?.isMyLocationEnabled = false
        }
        // 禁用各种手势，以防止用户与地图交互
        googleMap?.uiSettings?.apply {
            isZoomGesturesEnabled = false
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
        }
        // Centres on the tapped point before showMark reads screen positions from the projection.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16f))
        showMark(currentLocation,headUrl)
    }

    /**
     * Adds an invisible anchor marker at the point. The camera is offset and the info window shown
     * only once the map reports it has loaded.
     */
    private fun showMark(latlng: LatLng,headUrl: String?) {
        // 首先在定位点添加一个透明标注
        googleMap?.addMarker(
            MarkerOptions()
                .position(latlng)
                .alpha(0f)
                .draggable(false)
        )

        // 地图加载完成后执行动画
        googleMap?.setOnMapLoadedCallback {
            // 使用googleMap?.projection将地理坐标转换为屏幕坐标
            googleMap?.projection?.let { projection ->
                val screenPosition = projection.toScreenLocation(latlng)

                // 根据屏幕高度偏移地图中心点至1/3位置
                val offsetY = resources.displayMetrics.heightPixels / 3
                // 使用新的偏移后的屏幕位置获取对应的地理坐标
                val newCenter = projection.fromScreenLocation(Point(screenPosition.x, screenPosition.y + offsetY))


                // 执行动画并在完成后展示InfoWindow
                googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(newCenter, 16f),
                    300, // 动画时长
                    object : GoogleMap.CancelableCallback {
                        // Both onFinish and onCancel show the window, so it appears whether or not
                        // the animation completes.
                        override fun onFinish() {
                            // 动画完成后展示自定义InfoWindow
                            showCustomInfoWindowInCenter(latlng,headUrl)
                        }

                        override fun onCancel() {
                            // 动画被取消时也展示InfoWindow
                            showCustomInfoWindowInCenter(latlng,headUrl)
                        }
                    }
                )
            }


        }
    }

    /***
     * 刷新点
     */
    private fun freshMapPoint(currentLocation: LatLng?,headUrl: String,uid:Int) {
        // Falls back to myLocation when no position is given, and does nothing when neither is
        // available.
        val position = currentLocation ?: myLocation?.let {
            LatLng(it.latitude, it.longitude)
        } ?: return
        // Once the own marker exists, later updates only move it. Its avatar icon is built again
        // only after freshSingleMapPoint has cleared the map.
        if (myMarker != null) {
            // Moving keeps the existing icon, so avatar changes show only after the marker is
            // rebuilt.
            myMarker?.setPosition(position) // 更新现有标记的位置
        } else {
            // isMyHead=true hides the point indicator in the own marker's icon.
            convertLayoutToBitmap(headUrl,true) { bitmap ->
                myMarker =  googleMap?.addMarker(
                    MarkerOptions()
                        .position(position)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            )

                // 将Marker与uid关联并存储在Map中
                myMarker?.let { marker ->
                    markerMap[marker] = uid
                }
            }
        }
       // Runs on every fix, even before the async icon is ready, so each update recentres the
       // camera at zoom 18.
       googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 18f)) // 移动相机到新位置并设置缩放级别

    }


    /***
     * 缩放地图以适应所有标注
     */
    fun zoomToFitMarkers() {
        // 使用所有标注的位置信息来计算边界
        val positions = allFriendsLocations.filter {
            // A coordinate of exactly 0.0 in either field is treated as missing, and that friend
            // is left out.
            it.latitude != 0.0 && it.longitude != 0.0
        }.map {
            LatLng(it.latitude, it.longitude)
        }.toMutableList()
        myLocation?.let {
            // 确保 myLocation 的经纬度不为0
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                positions.add(LatLng(it.latitude, it.longitude))
            }
        }

        // LatLngBounds.Builder.build() throws when no point was included, so the empty case must
        // return here.
        if (positions.isEmpty()) return  // 如果没有标注，则不执行缩放

        // The bounds are later applied with up to 500 px of padding on each side, less on small views.
        val boundsBuilder = LatLngBounds.builder()
        positions.forEach { position ->
            boundsBuilder.include(position)
        }
        val bounds = boundsBuilder.build()

        // 移动和缩放相机以显示所有标注
        val padding = minOf(500, minOf(mBinding.mMapView.width, mBinding.mMapView.height) / 4)
        // Padding is a quarter of the smaller view side, capped at 500. For example, a 1080x2200
        // view gives 270, while a 2400x4000 view gives 600, which is capped to 500.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))  // 500 是边距

    }

    /**
     * Friends sharing identical coordinates collapse to one map key, so only the last of them gets
     * a marker. An empty list keeps the existing markers on the map but still replaces
     * allFriendsLocations.
     */
    fun toInitMarkData(friendsLocations: List<FriendResponse.FriendsLocation>) {
        // 仅为location转换并存储为LatLng
        val avaMap = mutableMapOf<LatLng, FriendResponse.FriendsLocation>()
        friendsLocations.forEach {
            avaMap[LatLng(it.latitude, it.longitude)] = it
        }
        if (avaMap.isNotEmpty()) {
            addMarkers(avaMap)
        }
        allFriendsLocations = friendsLocations
    }


    /**
     * Cancels whatever is playing and restarts the bundled looping animation.
     */
    fun loadLottieAnimation(lottieView: LottieAnimationView) {
        // 安全地显示动画
        lottieView.visibility = View.VISIBLE
        lottieView.cancelAnimation()
        lottieView.setAnimation(R.raw.map_iris)
        lottieView.repeatCount = LottieDrawable.INFINITE // 动画将无限循环
        lottieView.playAnimation()
    }
    fun interactiveAnimation(messageTypeCode:String){
        // The request time serves as a token, so only the most recent request may apply its
        // animation.
        val currentRequestTime = System.currentTimeMillis() // 记录当前请求时间
        // An unknown type code matches no config, and nothing happens.
        val emojiMapConfig = emojiMapConfigs.find {
            it.type==messageTypeCode
        }
        emojiMapConfig?.let { config->
            LottieCompositionFactory.fromUrl(mContext, config.url)
                .addListener { composition ->
                    // 检查当更新时间和动画加载完成的时间是否匹配，确保只更新最新的动画
                    if (myLottieView?.tag == currentRequestTime) {
                        myLottieView?.apply {
                            setComposition(composition)
                            // The downloaded animation plays once, and its end listener then
                            // switches back to the looping animation.
                            repeatCount = 0
                            // 添加动画结束时的监听器
                            addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // 动画结束时，移除所有监听器，取消动画，并重新加载原始动画
                                    removeAllAnimatorListeners()
                                    cancelAnimation()
                                    loadLottieAnimation(this@apply)
                                }
                            })
                            playAnimation()
                            visibility = View.VISIBLE
                        }

                    }
                }
                .addFailureListener { e ->
                    // 动画加载失败
                    LogUtils.e("LottieError", "Animation loading failed", e)
                }
            // 更新请求时间
            myLottieView?.tag = currentRequestTime
        }
    }
    /**
     * Only a FriendsFamilyMapActivity host is notified; any other context is ignored.
     */
    private fun onMarkerClicked(uid: Int) {
        // 获取当前的Activity实例并调用freshView方法
        (requireContext() as? FriendsFamilyMapActivity)?.freshView(uid)
    }


    /**
     * The callback runs after the avatar load finishes or is skipped, so every call ends with one
     * bitmap, unless Glide clears the load first.
     */
    private fun convertLayoutToBitmap(friendHeadUrl: String? , isMyHead:Boolean, onBitmapCreated: (Bitmap) -> Unit) {
        // 使用 View.inflate 方法加载布局文件
        val view = View.inflate(mContext, R.layout.view_map_marker, null)

        // 查找布局中的 ImageView
        val imageView = view.findViewById<ImageView>(R.id.ivHead)
        var ivPoint = view.findViewById<ImageView>(R.id.iv_point)
        // Own markers hide the point indicator; friend markers show it.
        ivPoint.visibility = if(isMyHead) View.GONE else View.VISIBLE

        // 加载头像
        loadImageWithCircleCrop(imageView, friendHeadUrl) {
            // 在图像加载完成后进行视图测量和布局
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // The view must be laid out before draw, otherwise it would have zero size.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            // 创建一个与视图大小相同的位图
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )

            // 将视图绘制到位图上
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            // 调用回调返回结果
            onBitmapCreated(bitmap)
        }
    }

    private fun loadImageWithCircleCrop(imageView: ImageView, avatarUrl: String?, onLoadFinished: () -> Unit) {
        // With no URL, the default avatar is used and the callback runs at once.
        if (avatarUrl.isNullOrEmpty()) {
            LogUtils.e(TAG, "Avatar URL is null or empty. Using default avatar.")
            imageView.setImageResource(R.mipmap.icon_login_default_nomal)
            onLoadFinished()
            return
        }

        // When the fragment is not active, the callback still runs, so a marker is drawn with
        // whatever image the layout already has.
        if (!isAdded || isDetached || activity == null || activity?.isDestroyed == true) {
            LogUtils.w(TAG, "Fragment is not active. Skipping image load.")
            onLoadFinished()
            return
        }

        // Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this)
            .asBitmap()
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.icon_login_default_nomal)
            .error(R.mipmap.icon_login_default_nomal)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                    imageView.setImageBitmap(resource) // 设置加载的位图
                    onLoadFinished()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The error drawable is the default avatar set above. Calling back here means
                    // a marker is still produced when the load fails.
                    imageView.setImageDrawable(errorDrawable)
                    onLoadFinished()
                }
            })
    }



    fun showCustomInfoWindowInCenter(latlng: LatLng, headUrl: String?) {
        // The info window is a view in the fragment layout that is positioned over the map, not a
        // map InfoWindow.
        val infoWindowContainer = mBinding.root.findViewById<View>(R.id.markerInfoContainer)
        val ivHead = infoWindowContainer.findViewById<ImageView>(R.id.ivHead)
        val ivPoint = infoWindowContainer.findViewById<ImageView>(R.id.iv_point)
        myLottieView = infoWindowContainer.findViewById<LottieAnimationView>(R.id.lottie_diffusion)
        if (headUrl.isNullOrEmpty()) {
            // 加载默认图片
            ImageUtil.loadImageWithCircleCrop(ivHead,R.mipmap.icon_login_default_nomal)
        } else {
            // 加载指定的图片URL
            ImageUtil.loadImageWithCircleCrop(ivHead,headUrl)
        }
        loadLottieAnimation(myLottieView!!)
        // The 1000 ms delay gives the container time to be measured and the camera time to settle
        // before the point is projected.
        infoWindowContainer.postDelayed({
            // 将地理坐标转换为屏幕坐标
            googleMap?.projection?.toScreenLocation(latlng)?.let { screenPosition ->
                val offsetX = screenPosition.x - (infoWindowContainer.width / 2f)  // 自定义视图的宽度一半
                // For example, with the point at (540, 800), a 300x200 container and density 3 (30
                // dp = 90 px), the translation is X=390 and Y=510.
                val offsetY = screenPosition.y - infoWindowContainer.height.toFloat() - dpToPx(30f)  // 自定义视图的高度，加上额外的偏移以避免与标注重叠

                infoWindowContainer.translationX = offsetX
                infoWindowContainer.translationY = offsetY
                ivPoint.visibility = View.VISIBLE
                infoWindowContainer.visibility = View.VISIBLE
            }
        }, 1000)

    }

    // 将dp转换为像素的方法
    private fun dpToPx(dp: Float): Float {
        // For example, 30 dp at density 2.75 gives 82.5 px.
        return dp * resources.displayMetrics.density
    }


}
