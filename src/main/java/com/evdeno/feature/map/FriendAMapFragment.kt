/*
 * Shows the current user and friends on an AMap map, and switches between a view with many markers
 * and a single focused point. Each avatar is loaded with Glide into an inflated marker layout,
 * which is drawn into a bitmap and used as the marker icon. markerMap links each friend marker
 * back to a user id so that a click can be resolved. A click, or a call to freshSingleMapPoint,
 * clears the map and shows one invisible marker whose info window carries the avatar and a looping
 * Lottie ring. That ring view is kept so that interactiveAnimation can swap in a one-shot
 * animation and then return to the loop.
 */
package com.evdeno.feature.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.friend.FriendResponse
import com.evdeno.common.storage.UserDao
import com.evdeno.componentui.utils.ImageUtil
import com.evdeno.feature.bean.emojiMapConfigs
import com.evdeno.feature.friend.R
import com.evdeno.feature.friend.databinding.FragmentAmapBinding
import com.evdeno.feature.friendMap.FriendsFamilyMapActivity

class FriendAMapFragment : AMapFragment<BaseViewModel, FragmentAmapBinding>(), AMap.InfoWindowAdapter {
    /**
     * Last fix from the my-location layer; freshMapPoint and zoomToFitMarkers fall back on it.
     */
    var myLocation: Location? = null
    /**
     * Own avatar marker, created by freshMapPoint and afterwards only moved.
     */
    private var myMarker: Marker? = null
    /**
     * Read by getInfoContents, so it must be set before an info window is shown.
     */
    private var avatarUrl: String? = null
    /**
     * Maps each friend marker to its user id, and is filled as each avatar bitmap becomes ready.
     */
    private val markerMap = mutableMapOf<Marker, Int>()
    /**
     * Last list passed to toInitMarkData, used for the avatar lookup by id and for
     * zoomToFitMarkers.
     */
    private var allFriendsLocations = listOf<FriendResponse.FriendsLocation>()

    override fun initMap() {
        mBinding.mMapView.map.uiSettings.apply {
            //隐藏缩放按钮.
            isZoomControlsEnabled = false
            //禁用倾斜手势
            isTiltGesturesEnabled = false
        }
        mBinding.mMapView.map.mapType = AMap.MAP_TYPE_NORMAL
        mBinding.mMapView.map.moveCamera(CameraUpdateFactory.zoomTo(16f))
        mBinding.mMapView.map.isTrafficEnabled = false
        mBinding.mMapView.map.isMyLocationEnabled = false

        // Each fix is stored, published as a latitude/longitude pair and used to move the own
        // marker; a uid that does not parse becomes 0.
        mBinding.mMapView.map.setOnMyLocationChangeListener { location ->
            myLocation = location
            GlobalLiveDataManager.instance.locationLivedata.postValue(Pair(location.latitude, location.longitude))
            freshMapPoint(LatLng(location.latitude, location.longitude), UserDao.avatar, UserDao.uid.toIntOrNull() ?: 0)
        }

        val myLocationStyle = MyLocationStyle().apply {
            myLocationType(5)
            interval(50000)
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_map_directional))
            strokeColor(Color.TRANSPARENT)
            radiusFillColor(Color.TRANSPARENT)
        }
        mBinding.mMapView.map.myLocationStyle = myLocationStyle
        // The listener and the style are set before the layer is enabled, so the first fix is
        // already styled and handled.
        mBinding.mMapView.map.isMyLocationEnabled = true

        setOnGlobalMarkerClickListener()
    }

    private fun addMarkers(avatarMap: Map<LatLng, FriendResponse.FriendsLocation>) {
        // Old friend markers are removed from the map before the lookup is reset; the own marker
        // stays.
        markerMap.keys.forEach { if (it != myMarker) it.remove() }
        markerMap.clear()
        // Each marker is added only when its avatar bitmap is ready, so markers appear in load
        // order rather than list order.
        avatarMap.forEach { (latLng, pos) ->
            convertLayoutToBitmap(pos.friend_user_avatar, false) { bitmap ->
                var m = mBinding.mMapView.map.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
                m?.let { markerMap[m] = pos.friend_user_id }
            }
        }
    }
    private fun setOnGlobalMarkerClickListener() {
        // Returning true consumes the click. A marker that is neither myMarker nor in markerMap,
        // such as the invisible marker from showMark, returns false and keeps AMap's default
        // handling.
        mBinding.mMapView.map.setOnMarkerClickListener { marker ->
            if (marker == myMarker) {
                val uid = UserDao.uid.toIntOrNull() ?: 0
                onMarkerClicked(uid)
                // myMarker cannot be null here, because it equals the clicked marker.
                freshSingleMapPoint(myMarker!!.position, UserDao.avatar)
                return@setOnMarkerClickListener true
            } else {
                val uid = markerMap[marker]
                uid?.let {
                    val url = getFriendAvatarUrl(it)
                    freshSingleMapPoint(marker.position, url)

                    onMarkerClicked(it)
                    return@setOnMarkerClickListener true
                }
            }
            false
        }
    }

    private fun getFriendAvatarUrl(userId: Int): String {
        // Does a linear search by id. An unknown id yields the fixed fallback literal, which
        // getInfoContents then treats as a non-empty URL.
        return allFriendsLocations.find { it.friend_user_id == userId }?.friend_user_avatar ?: "默认头像URL"
    }

    /**
     * avatarUrl and the adapter must be in place before showMark, because showInfoWindow makes
     * AMap call getInfoContents, which reads them.
     */
    fun freshSingleMapPoint(currentLocation: LatLng, headUrl: String) {
        avatarUrl = headUrl
        mBinding.mMapView.map.isMyLocationEnabled = false
        mBinding.mMapView.map.uiSettings.isZoomGesturesEnabled = false
        // clear() removes myMarker and the friend markers from the map, while myMarker and
        // markerMap still hold them.
        mBinding.mMapView.map.clear()
        mBinding.mMapView.map.setInfoWindowAdapter(this)
        val latlng = LatLng(currentLocation.latitude, currentLocation.longitude)
        mBinding.mMapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18f))
        showMark(latlng)
    }

    private fun showMark(latlng: LatLng) {
        // Alpha 0 hides the pin, so only the info window content is visible.
        val m = mBinding.mMapView.map.addMarker(MarkerOptions().position(latlng).alpha(0F).draggable(false))
        m?.showInfoWindow()
    }

    private fun onMarkerClicked(userId: Int) {
        val mapActivity = requireContext() as? FriendsFamilyMapActivity
        mapActivity?.freshView(userId)
    }

    /**
     * isOwen hides iv_point on the own marker. onBitmapReady runs once loadImageWithCircleCrop
     * reports completion, and it runs immediately when the URL is null or empty.
     */
    private fun convertLayoutToBitmap(avatarUrl: String?, isOwen: Boolean, onBitmapReady: (Bitmap) -> Unit) {
        val view = View.inflate(mContext, R.layout.view_map_marker, null)
        val ivHead = view.findViewById<ImageView>(R.id.ivHead)
        val point = view.findViewById<ImageView>(R.id.iv_point).apply {
            visibility = if (isOwen) View.GONE else View.VISIBLE
        }

        // The snapshot is taken only after the avatar is in place. If Glide fails, the default
        // avatar is drawn instead.
        loadImageWithCircleCrop(ivHead, avatarUrl) {
            // UNSPECIFIED specs let the layout take its natural size, which then sets the bitmap
            // size. The view has no parent, so it must be measured and laid out by hand before it
            // can be drawn.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            onBitmapReady(bitmap)
        }
    }

    private fun loadImageWithCircleCrop(imageView: ImageView, avatarUrl: String?,onLoadFinished: () -> Unit) {
        // For a null or empty URL, the default avatar is set and the callback runs before this
        // method returns.
        if (avatarUrl.isNullOrEmpty()) {
            LogUtils.e("Glide", "Avatar URL is null or empty. Using default avatar.")
            imageView.setImageResource(R.mipmap.icon_login_default_nomal)
            onLoadFinished()
            return
        }

        LogUtils.d("Glide", "Loading avatar from URL: $avatarUrl")
        Glide.with(mContext)
            .asBitmap()
            .load(avatarUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.icon_login_default_nomal)
            .error(R.mipmap.icon_login_default_nomal)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                    onLoadFinished()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    LogUtils.e("Glide", "Avatar load failed. Using default avatar.")
                    imageView.setImageResource(R.mipmap.icon_login_default_nomal)
                    onLoadFinished()
                }

                // A cleared load calls no callback, so no bitmap is produced for it.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun freshMapPoint(currentLocation: LatLng?, headUrl: String, uid: Int) {
        // Uses the given point, or else the last fix; with neither, nothing happens.
        val location = currentLocation ?: myLocation?.let { LatLng(it.latitude, it.longitude) } ?: return

        myMarker?.apply { position = location } ?: run {
            convertLayoutToBitmap(headUrl, true) { bitmap ->
                myMarker = mBinding.mMapView.map.addMarker(
                    MarkerOptions().position(location).draggable(false).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                )
            }
            // This runs right after the bitmap request, so myMarker is set here only if the
            // callback has already run, as with an empty headUrl. Otherwise the marker appears
            // later without a markerMap entry, and clicks on it are found through the myMarker
            // check.
            myMarker?.let { markerMap[myMarker as Marker] = uid }
        }
        // The camera follows every call at zoom 18.
        mBinding.mMapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18f))
    }

    fun zoomToFitMarkers() {
        // Points with a latitude or longitude of exactly 0.0 are dropped; for example (0.0, 116.4)
        // is skipped. The own fix is filtered the same way.
        val validLatLngs = allFriendsLocations.filter { it.latitude != 0.0 && it.longitude != 0.0 }
        val latLngs = validLatLngs.map { LatLng(it.latitude, it.longitude) }.toMutableList()
        myLocation?.takeIf { it.latitude != 0.0 && it.longitude != 0.0 }?.let {
            latLngs.add(LatLng(it.latitude, it.longitude))
        }
        // With no points left, there are no bounds to fit.
        if (latLngs.isEmpty()) return

        val boundsBuilder = LatLngBounds.Builder().apply {
            latLngs.forEach { include(it) }
        }
        // Uses a padding of 500 pixels. A single point gives bounds of zero size around it.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 500)
        mBinding.mMapView.map.animateCamera(cameraUpdate)
    }

    fun toInitMarkData(friendsLocations: List<FriendResponse.FriendsLocation>) {
        // Keyed by LatLng, so friends at identical coordinates collapse to the last one and get a
        // single marker.
        val locationsList = friendsLocations.associateBy { LatLng(it.latitude, it.longitude) }
        // An empty list leaves the current markers on the map but still empties
        // allFriendsLocations.
        if (locationsList.isNotEmpty()) {
            addMarkers(locationsList)
        }
        allFriendsLocations = friendsLocations
    }

    //信息窗口的布局
    override fun getInfoContents(marker: Marker): View {
        // Builds the content for the info window opened by showMark; when avatarUrl is empty, the
        // default resource is shown instead.
        val createMarkerInfo = View.inflate(mContext, R.layout.view_map_singe_marker, null)
        val ivHead = createMarkerInfo.findViewById<ImageView>(R.id.ivHead)
        val diffusionLottieView = createMarkerInfo.findViewById<LottieAnimationView>(R.id.lottie_diffusion)
        val point = createMarkerInfo.findViewById<ImageView>(R.id.iv_point).apply{
            visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadImageWithCircleCrop(ivHead, avatarUrl)
        }else{
            ImageUtil.loadImageWithCircleCrop(ivHead, R.mipmap.icon_login_default_nomal)
        }
        // Kept so that interactiveAnimation can reach the ring of the window shown most recently.
        myLottieView = diffusionLottieView
        loadLottieAnimation(diffusionLottieView)
        return createMarkerInfo
    }

    /**
     * Returning null makes AMap wrap getInfoContents in its default window frame.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    private var myLottieView: LottieAnimationView? = null
    /**
     * Cancels first to stop whatever composition was playing, then sets map_iris to repeat without
     * end.
     */
    fun loadLottieAnimation(lottieView: LottieAnimationView) {
        lottieView.visibility = View.VISIBLE
        lottieView.cancelAnimation()
        lottieView.setAnimation(R.raw.map_iris)
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
    }

    /**
     * Plays the emoji animation whose type matches messageTypeCode once on the ring view, then
     * returns to the loop; an unknown code or a missing ring view does nothing. The timestamp tag
     * keeps only the latest request: if a second call retags the view before the first download
     * finishes, the first result fails the tag check and is dropped.
     */
    fun interactiveAnimation(messageTypeCode: String) {
        val currentTimeMillis = System.currentTimeMillis()

        val config = emojiMapConfigs.firstOrNull { it.type == messageTypeCode }
        config?.let {
            // Tag the view first: a cached composition is delivered synchronously
            myLottieView?.tag = currentTimeMillis
            LottieCompositionFactory.fromUrl(mContext, it.url)
                .addListener { composition ->
                    if (myLottieView?.tag is Long && myLottieView?.tag == currentTimeMillis) {
                        val currentLottieView = myLottieView
                        currentLottieView?.apply {
                            setComposition(composition)
                            repeatCount = 0
                            addAnimatorListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Listeners are removed so that handlers from earlier plays do
                                    // not pile up on the view.
                                    removeAllAnimatorListeners()
                                    cancelAnimation()
                                    loadLottieAnimation(this@apply)
                                }
                            })
                            playAnimation()
                            visibility = View.VISIBLE
                        }
                    }
                }.addFailureListener { e ->
                    LogUtils.e("LottieError", "Animation loading failed", e)
                }
        }
    }

}
