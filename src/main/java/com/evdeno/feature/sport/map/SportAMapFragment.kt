/*
 * Carries out SportMapFragment's drawing and camera calls on an AMap TextureMapView that is built
 * in code and added to the binding root at full size. The map is read synchronously in initViews,
 * after which onMapCreated lets the base class draw; whenMapReady only waits for layout. Lines and
 * markers go back to the base class as untyped handles and return through moveMarker and
 * removeOverlay, which act only on AMap Marker and Polyline objects.
 */
package com.evdeno.feature.sport.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.feature.sport.databinding.FragmentSportLayoutBinding

/**
 * The sport track on an AMap map view, which the fragment's root layout holds.
 */
class SportAMapFragment : SportMapFragment<BaseViewModel, FragmentSportLayoutBinding>() {
    private var mapView: TextureMapView? = null
    private var aMap: AMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mapView is assigned before super.onViewCreated is called, because initViews reads it
        // with !! and that read must find it set.
        val mapView = TextureMapView(requireContext())
        mBinding.root.addView(
            mapView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Restores the map from the state that onSaveInstanceState stored in the same bundle.
        mapView.onCreate(savedInstanceState)
        this.mapView = mapView
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        val map = mapView!!.map
        aMap = map
        map.uiSettings.isZoomControlsEnabled = false
        // Only the live sport map shows where the user is now.
        map.isMyLocationEnabled = initType == 1
        // Called only after aMap is set, so the drawing the base class starts from here reaches
        // the map.
        onMapCreated()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared after destroy. Every map call in this class goes through
        // aMap?. or mapView?., so later calls have no effect, and addLine and addMarker return
        // null.
        mapView?.onDestroy()
        mapView = null
        aMap = null
    }

    private fun LocationEntity.toLatLng() = LatLng(lat, lng)

    override fun clearMap() {
        aMap?.clear()
    }

    override fun addLine(points: List<LocationEntity>, color: Int, width: Float): Any? =
        aMap?.addPolyline(PolylineOptions().addAll(points.map { it.toLatLng() }).color(color).width(width))

    /**
     * An anchor of 0.5, 0.5 puts the middle of the icon on the point.
     */
    override fun addMarker(point: LocationEntity, icon: Bitmap): Any? = aMap?.addMarker(
        MarkerOptions().position(point.toLatLng()).icon(BitmapDescriptorFactory.fromBitmap(icon)).anchor(0.5f, 0.5f)
    )

    override fun moveMarker(marker: Any?, point: LocationEntity) {
        (marker as? Marker)?.position = point.toLatLng()
    }

    override fun removeOverlay(overlay: Any?) {
        when (overlay) {
            is Polyline -> overlay.remove()
            is Marker -> overlay.remove()
        }
    }

    override fun fitBounds(points: List<LocationEntity>, padding: Int, animate: Boolean) {
        // With no points there are no bounds to build, so the camera is left where it is.
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it.toLatLng()) }
        val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        if (animate) aMap?.animateCamera(update) else aMap?.moveCamera(update)
    }

    override fun moveTo(point: LocationEntity, zoom: Float, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLngZoom(point.toLatLng(), zoom)
        if (animate) aMap?.animateCamera(update) else aMap?.moveCamera(update)
    }

    override fun setSatellite(satellite: Boolean) {
        aMap?.mapType = if (satellite) AMap.MAP_TYPE_SATELLITE else AMap.MAP_TYPE_NORMAL
    }

    override fun setBottomOffset(offset: Int) {
        // Example: a view 1080 by 2000 with a 600 px offset centres the map on screen point (540,
        // 700), the middle of the 1400 px left above the offset.
        val view = mapView ?: return
        // The visible part of the map ends where the bottom sheet starts.
        aMap?.setPointToCenter(view.width / 2, (view.height - offset) / 2)
    }

    override fun snapshot(callback: BaseCallback<Bitmap>) {
        val map = aMap
        if (map == null) {
            // Without a map the callback still gets an answer: code 0 and a blank 1 by 1 bitmap.
            callback.callback(0, emptyBitmap())
            return
        }
        map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            // This overload is left empty; results are reported only from the overload that also
            // takes a status.
            override fun onMapScreenShot(bitmap: Bitmap?) {}

            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                if (bitmap != null) callback.callback(1, bitmap) else callback.callback(0, emptyBitmap())
            }
        })
    }

    override fun whenMapReady(action: Runnable) {
        // doOnLayout runs the action at once if the view is already laid out, otherwise after its
        // next layout. With no map view the action is dropped.
        mapView?.doOnLayout { action.run() }
    }
}
