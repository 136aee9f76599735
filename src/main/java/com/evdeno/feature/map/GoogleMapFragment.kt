package com.evdeno.feature.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.MapView
import com.evdeno.common.base.BaseFragment
import com.evdeno.common.base.BaseViewModel

/**
 * A fragment whose layout holds a Google map view: the map view follows the fragment's
 * lifecycle, and the subclass sets the map up in initMap once its view is made (the screen
 * calls it again once location may be used).
 */
abstract class GoogleMapFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>() {
    private var mapView: MapView? = null

    abstract fun initMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapView = findMapView(view)
        mapView?.onCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        initMap()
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
    }

    private fun findMapView(view: View): MapView? {
        if (view is MapView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findMapView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
