/*
 * Carries out SportMapFragment's drawing and camera calls on a Google MapView built in code and
 * added to the binding root at full size. getMapAsync delivers the map later, so whenMapReady
 * queues actions in pending until then. The map callback sets googleMap, runs onMapCreated and
 * replays the queue. The lifecycle events the MapView takes, including start, stop and low memory,
 * are forwarded, and onDestroyView drops the map, the view and the queue.
 */
package com.evdeno.feature.sport.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.sport.LocationEntity
import com.evdeno.feature.sport.databinding.FragmentSportLayoutBinding

/**
 * The sport track on a Google map view, which the fragment's root layout holds. The map arrives
 * asynchronously; work asked for before that waits for it.
 */
class SportGoogleMapFragment : SportMapFragment<BaseViewModel, FragmentSportLayoutBinding>() {
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private val pending = ArrayList<Runnable>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapView = MapView(requireContext())
        mBinding.root.addView(
            mapView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mapView.onCreate(savedInstanceState)
        this.mapView = mapView
        // mapView is set before super.onViewCreated is called, because initViews reads it with !!
        // to call getMapAsync.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        mapView!!.getMapAsync { map ->
            googleMap = map
            map.uiSettings.isZoomControlsEnabled = false
            // googleMap is already set here. The whenMapReady calls made by onMapCreated and by
            // the replay below therefore go straight to doOnLayout instead of back into pending.
            onMapCreated()
            // The queue is copied and emptied before its actions are handed on, so pending is not
            // iterated while it could change.
            val actions = ArrayList(pending)
            pending.clear()
            actions.forEach { whenMapReady(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        mapView = null
        googleMap = null
        // Clearing pending drops actions waiting for this view's map, so they cannot run against a
        // map made for a later view.
        pending.clear()
    }

    private fun LocationEntity.toLatLng() = LatLng(lat, lng)

    override fun clearMap() {
        googleMap?.clear()
    }

    override fun addLine(points: List<LocationEntity>, color: Int, width: Float): Any? =
        googleMap?.addPolyline(PolylineOptions().addAll(points.map { it.toLatLng() }).color(color).width(width))

    override fun addMarker(point: LocationEntity, icon: Bitmap): Any? = googleMap?.addMarker(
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
        // An empty list returns early, because LatLngBounds.Builder.build throws when no point was
        // included.
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it.toLatLng()) }
        val update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
        if (animate) googleMap?.animateCamera(update) else googleMap?.moveCamera(update)
    }

    override fun moveTo(point: LocationEntity, zoom: Float, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLngZoom(point.toLatLng(), zoom)
        if (animate) googleMap?.animateCamera(update) else googleMap?.moveCamera(update)
    }

    override fun setSatellite(satellite: Boolean) {
        googleMap?.mapType = if (satellite) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
    }

    /**
     * Bottom padding makes the camera centre on the area above the offset, and fit bounds into it,
     * instead of using the whole view.
     */
    override fun setBottomOffset(offset: Int) {
        // The visible part of the map ends where the bottom sheet starts.
        googleMap?.setPadding(0, 0, 0, offset)
    }

    override fun snapshot(callback: BaseCallback<Bitmap>) {
        val map = googleMap
        if (map == null) {
            // When the map has not arrived, the callback still gets code 0 and a blank 1 by 1
            // bitmap; a null snapshot below is reported the same way.
            callback.callback(0, emptyBitmap())
            return
        }
        map.snapshot { bitmap ->
            if (bitmap != null) callback.callback(1, bitmap) else callback.callback(0, emptyBitmap())
        }
    }

    override fun whenMapReady(action: Runnable) {
        // Before the view exists the action is dropped, and before the map arrives it waits in
        // pending. After that, doOnLayout runs it at once if the view is laid out, or after its
        // next layout.
        val view = mapView ?: return
        if (googleMap == null) pending.add(action) else view.doOnLayout { action.run() }
    }
}
